// Stand-in for Unity LevelPlay's com.unity3d.mediation.LevelPlay (SDK not available here). Plain:
// no network; init() only marks the stand-in initialised and reports success at once.
package com.unity3d.mediation;

import android.content.Context;

public final class LevelPlay {
    private static volatile boolean initialized;

    private LevelPlay() {
    }

    public static void init(Context context, LevelPlayInitRequest initRequest, LevelPlayInitListener listener) {
        initialized = true;
        listener.onInitSuccess(new LevelPlayConfiguration());
    }

    /** The stand-in's own state: whether init() has run in this process. */
    public static boolean isInitialized() {
        return initialized;
    }

    public enum AdFormat {
        INTERSTITIAL
    }
}
