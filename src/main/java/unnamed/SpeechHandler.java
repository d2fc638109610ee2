package unnamed;

import android.app.Activity;

/**
 * A speech job started from a screen: reading a text aloud or listening for one.
 */
public abstract class SpeechHandler {
    /** May be null: the popup passes none. */
    public final EmptyCallback callback;

    public SpeechHandler(EmptyCallback callback) {
        this.callback = callback;
    }

    public abstract void start(String text, Activity activity);

    public abstract void stop();
}
