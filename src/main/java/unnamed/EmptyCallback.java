package unnamed;

/**
 * Listener handed to each speech job; the screens pass MainActivity.speechCallback, which adds
 * nothing.
 */
public class EmptyCallback {
}
