// Stand-in for Unity LevelPlay's com.unity3d.mediation.LevelPlayAdInfo (SDK not available here).
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
