// Stand-in for Meta Audience Network's com.facebook.ads.AdError (SDK not available here).
package com.facebook.ads;

public class AdError {
    /** What every load of the stand-in reports: no ad is ever filled. */
    public static final AdError NO_FILL = new AdError(1001);

    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
