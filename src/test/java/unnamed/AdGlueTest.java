/*
 * Checks that DeferredCall, built from each of five argument shapes, calls its target's onDeferred
 * with the arguments it was given when run. Each anonymous target appends a tag, made of its index
 * followed by its arguments or identity checks, to reached. The final comparison covers the whole
 * list in order, which also requires each run() to call back before it returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.impl.c;
import com.chartboost.sdk.impl.u2;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.qr;
import com.ironsource.rr;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AdGlueTest {
    /**
     * Filled in call order by the five targets.
     */
    private final List<String> reached = new ArrayList<>();

    @Test
    public void eachKindOfDeferredCallReachesItsTarget() {
        // Identity checks in the callbacks compare against these exact instances.
        Ad ad = new Ad() { };
        StartCallback callback = new StartCallback() { };
        NativeAdSmashListener listener = new NativeAdSmashListener() { };
        new DeferredCall(ad, new c() {
            @Override
            protected void onDeferred(Ad a, String first, String second) {
                reached.add("0:" + (a == ad) + first + second);
            }
        }, "x", "y").run();
        new DeferredCall(new u2() {
            @Override
            protected void onDeferred(String first, String second, StartCallback cb) {
                reached.add("1:" + first + second + (cb == callback));
            }
        }, "x", "y", callback).run();
        new DeferredCall(new IronSourceNativeAdAdapter() {
            @Override
            protected void onDeferred(JSONObject config, NativeAdSmashListener l, String value) {
                reached.add("2:" + (l == listener) + value);
            }
        }, new JSONObject(), listener, "x").run();
        new DeferredCall(new LevelPlayNativeAd() {
            @Override
            protected void onDeferred(AdapterNativeAdData data, AdapterNativeAdViewBinder binder, AdInfo info) {
                reached.add("3:" + (info != null));
            }
        }, new AdapterNativeAdData(), new AdapterNativeAdViewBinder(), new AdInfo()).run();
        rr value = new rr();
        // The first and last arguments are null, and the target must still receive value as its rr
        // argument.
        new DeferredCall(null, new qr() {
            @Override
            protected void onDeferred(android.content.Context context, rr r, android.content.Context other) {
                reached.add("4:" + (r == value));
            }
        }, value, null).run();

        // For example "0:truexy" is tag 0, the ad passed through unchanged, then "x" and "y" in
        // their original order.
        assertEquals(List.of("0:truexy", "1:xytrue", "2:truex", "3:true", "4:true"), reached);
    }
}
