// Stand-in for Meta Audience Network's com.facebook.ads.AudienceNetworkAds (SDK not available
// here). The stand-in needs no set-up, so it always counts as initialised.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return true;
    }
}
