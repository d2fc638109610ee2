package androidx.core.content;

/**
 * Stand-in for androidx.core.content.IntentSanitizer (core 1.9+, not in the served core 1.6.0):
 * only its Builder's shortened default filter l, which lets no value through.
 */
public class IntentSanitizer {
    public static final class Builder {
        public static boolean l(Object value) {
            return false;
        }
    }
}
