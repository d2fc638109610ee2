// Stand-in for ironSource's com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
// (SDK not available here); the app only passes it on.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}
