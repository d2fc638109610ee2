// Stand-in for Meta Audience Network's com.facebook.ads.AdError (SDK not available here).
package com.facebook.ads;

public class AdError {
    /** What every load of the stand-in reports: no ad is ever filled. */
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
