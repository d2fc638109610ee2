// Stand-in for Unity LevelPlay's com.unity3d.mediation.banner.LevelPlayBannerAdViewListener (SDK not
// available here); the app only names it.
package com.unity3d.mediation.banner;

public interface LevelPlayBannerAdViewListener {
}
