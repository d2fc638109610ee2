// Stand-in for Unity LevelPlay's com.unity3d.mediation.interstitial.LevelPlayInterstitialAd (SDK not
// available here). Plain: no network, never ready. A load reports at once to the listener: error
// 625 while LevelPlay.init has not run, otherwise 509 (no fill).
package com.unity3d.mediation.interstitial;

import android.app.Activity;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdError;

public class LevelPlayInterstitialAd {
    private final String adUnitId;
    private LevelPlayInterstitialAdListener listener;

    public LevelPlayInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(LevelPlayInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // 509: no fill; 625: LevelPlay is not initialised.
            listener.onAdLoadFailed(new LevelPlayAdError(LevelPlay.isInitialized() ? 509 : 625));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void showAd(Activity activity) {
    }
}
