// Stand-in for ironSource's
// com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder (SDK not
// available here).
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
