// Stand-in for ironSource's com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
// (SDK not available here). Plain: the deferred call a(...) reaches onDeferred of the adapter it
// names, which loads nothing.
package com.ironsource.adapters.ironsource.nativeAd;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;

import org.json.JSONObject;

public class IronSourceNativeAdAdapter {
    public static void a(IronSourceNativeAdAdapter target, JSONObject config, NativeAdSmashListener listener, String value) {
        target.onDeferred(config, listener, value);
    }

    protected void onDeferred(JSONObject config, NativeAdSmashListener listener, String value) {
    }
}
