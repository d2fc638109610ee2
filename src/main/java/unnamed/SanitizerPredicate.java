/*
 * A Predicate whose test passes each object to a static check on IntentSanitizer.Builder; and, or
 * and negate build composed predicates through PredicateDefaults.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final SanitizerPredicate INSTANCE;

    @Override
    public Predicate and(Predicate object) {
        object = PredicateDefaults.and(this, object);
        return object;
    }

    @Override
    public final boolean test(Object object) {
        return IntentSanitizer.Builder.l(object);
    }

    static {
        INSTANCE = new SanitizerPredicate();
    }

    public SanitizerPredicate() {
        super();
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }
}
