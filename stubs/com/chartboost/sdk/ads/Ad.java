// Stand-in for Chartboost's com.chartboost.sdk.ads.Ad (SDK not available here): an ad object.
package com.chartboost.sdk.ads;

public interface Ad {
}
