// Stand-in for ironSource's com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData (SDK not
// available here).
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
