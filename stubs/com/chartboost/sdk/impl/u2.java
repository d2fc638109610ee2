// Stand-in for a Chartboost SDK internal under its shortened name com.chartboost.sdk.impl.u2 (SDK not
// available here). Plain: the deferred call a(...) reaches onDeferred of the instance it names,
// which does nothing here (no network, no start).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;

public class u2 {
    public static void a(u2 target, String first, String second, StartCallback callback) {
        target.onDeferred(first, second, callback);
    }

    protected void onDeferred(String first, String second, StartCallback callback) {
    }
}
