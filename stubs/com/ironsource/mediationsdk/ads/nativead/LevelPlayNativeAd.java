// Stand-in for ironSource's com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd (SDK not
// available here). Plain: the deferred call f(...) reaches onDeferred of the ad it names, which
// shows nothing.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayNativeAd {
    public static void f(LevelPlayNativeAd target, AdapterNativeAdData data, AdapterNativeAdViewBinder binder, AdInfo adInfo) {
        target.onDeferred(data, binder, adInfo);
    }

    protected void onDeferred(AdapterNativeAdData data, AdapterNativeAdViewBinder binder, AdInfo adInfo) {
    }
}
