// Stand-in for Chartboost's com.chartboost.sdk.callbacks.StartCallback (SDK not available here);
// the app only passes it on.
package com.chartboost.sdk.callbacks;

public interface StartCallback {
}
