package unnamed;

/**
 * Stand-in for the floating-window library's listener (used here under another name). The app's
 * PopTranslateService implements it and overrides none of its callbacks, so it has none.
 */
public interface FloatingWindowListener {
}
