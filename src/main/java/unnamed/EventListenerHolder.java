package unnamed;

import android.os.Bundle;

/**
 * Holds the callback type that AnalyticsBridge hands measurement events to.
 */
public final class EventListenerHolder {
    private EventListenerHolder() {
    }

    public interface EventCallback {
        void onEvent(String origin, String name, Bundle params, long timestampMillis);
    }
}
