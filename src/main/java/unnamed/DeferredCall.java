/*
 * Packs one of five fixed argument sets into a Runnable so that a static call into an ad SDK can
 * be run later. Each constructor stores a kind tag and up to four arguments in the shared fields.
 * run() switches on that tag, casts the fields back to their types and calls the matching static
 * method. The field names are storage slots, not argument positions: some constructors fill the
 * slots out of parameter order, and run() reads each argument back from the same slot it was
 * written to.
 */
package unnamed;

import android.content.Context;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.StartCallback;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import org.json.JSONObject;

public final class DeferredCall implements Runnable {
    /**
     * Selects the call in run(): 0 and 1 go to the two Chartboost calls, 2 and 3 to the two
     * ironSource native ad calls, and 4 falls to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredCall(Context first, com.ironsource.qr second, com.ironsource.rr third, Context fourth) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public DeferredCall(Ad first, com.chartboost.sdk.impl.c second, String third, String fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The callback goes into second and the two strings into third and fourth, which are the slots
     * run() reads for kind 1.
     */
    public DeferredCall(com.chartboost.sdk.impl.u2 first, String third, String fourth, StartCallback second) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * The listener is stored in fourth and the string in third, so for kind 2 run() passes fourth
     * before third.
     */
    public DeferredCall(IronSourceNativeAdAdapter first, JSONObject second, NativeAdSmashListener fourth, String third) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    public DeferredCall(LevelPlayNativeAd first, AdapterNativeAdData second, AdapterNativeAdViewBinder third, AdInfo fourth) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Kind 4 has no case label and reaches default. Kind 0 matches the empty case, leaves the
        // switch and runs the call after it.
        switch (this.kind) {
            default: {
                com.ironsource.xr.b((Context)this.first, (com.ironsource.qr)this.second, (com.ironsource.rr)this.third, (Context)this.fourth);
                return;
            }
            case 3: {
                LevelPlayNativeAd.f((LevelPlayNativeAd)this.first, (AdapterNativeAdData)this.second, (AdapterNativeAdViewBinder)this.third, (AdInfo)this.fourth);
                return;
            }
            case 2: {
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter)this.first, (JSONObject)this.second, (NativeAdSmashListener)this.fourth, (String)this.third);
                return;
            }
            case 1: {
                com.chartboost.sdk.impl.u2.a((com.chartboost.sdk.impl.u2)this.first, (String)this.third, (String)this.fourth, (StartCallback)this.second);
                return;
            }
            case 0: 
        }
        com.chartboost.sdk.impl.c.a((Ad)this.first, (com.chartboost.sdk.impl.c)this.second, (String)this.third, (String)this.fourth);
    }
}
