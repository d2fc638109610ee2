// Stand-in for Unity LevelPlay's com.unity3d.mediation.LevelPlayAdError (SDK not available here).
package com.unity3d.mediation;

public class LevelPlayAdError {
    private final int errorCode;

    public LevelPlayAdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
