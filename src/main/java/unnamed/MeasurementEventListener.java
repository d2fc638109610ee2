package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Registered by AnalyticsBridge with AppMeasurementSdk: passes each measurement event whose name is
 * in the bridge's firebaseEvents on to the bridge's callback.
 */
public final class MeasurementEventListener implements AppMeasurementSdk.OnEventListener {
    private final AnalyticsBridge bridge;

    public MeasurementEventListener(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        if (bridge.firebaseEvents != null && bridge.firebaseEvents.contains(name)) {
            bridge.firebaseEventsListener.onEvent(origin, name, params, timestampMillis);
        }
    }
}
