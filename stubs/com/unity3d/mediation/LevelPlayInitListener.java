// Stand-in for Unity LevelPlay's com.unity3d.mediation.LevelPlayInitListener (SDK not available
// here).
package com.unity3d.mediation;

public interface LevelPlayInitListener {
    void onInitFailed(LevelPlayInitError error);

    void onInitSuccess(LevelPlayConfiguration configuration);
}
