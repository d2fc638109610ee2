package unnamed;

/**
 * Listener of a speech job; its methods do nothing until a caller overrides them.
 */
public class EmptyCallback {
    /** The text voice input heard. */
    public void onResult(String text) {
    }

    /** A speech engine failed with this error code. */
    public void onError(int error) {
    }
}
