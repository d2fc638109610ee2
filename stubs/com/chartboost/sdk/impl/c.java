// Stand-in for a Chartboost SDK internal under its shortened name com.chartboost.sdk.impl.c (SDK not
// available here). Plain: the deferred call a(...) reaches onDeferred of the instance it names,
// which does nothing here.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;

public class c {
    public static void a(Ad ad, c target, String first, String second) {
        target.onDeferred(ad, first, second);
    }

    protected void onDeferred(Ad ad, String first, String second) {
    }
}
