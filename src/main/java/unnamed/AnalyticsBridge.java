/*
 * Keeps the event callback and a set of event names. On construction it subscribes a
 * MeasurementEventListener, built around this bridge, to the measurement SDK's events.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsBridge {
    public EventListenerHolder.EventCallback firebaseEventsListener;
    public Set<String> firebaseEvents;

    public AnalyticsBridge(AppMeasurementSdk analyticsDriver, EventListenerHolder.EventCallback eventListener) {
        this.firebaseEventsListener = eventListener;
        analyticsDriver.registerOnMeasurementEventListener(new MeasurementEventListener(this));
        this.firebaseEvents = new HashSet<>();
    }
}
