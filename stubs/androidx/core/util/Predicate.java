package androidx.core.util;

import unnamed.PredicateDefaults;

/**
 * Stand-in for androidx.core.util.Predicate (core 1.9+, not in the served core 1.6.0): a test on
 * one value, composed by and/or/negate, whose rules live in unnamed.PredicateDefaults.
 */
public interface Predicate<T> {
    boolean test(T t);

    default Predicate<T> and(Predicate<? super T> other) {
        return PredicateDefaults.and(this, other);
    }

    default Predicate<T> or(Predicate<? super T> other) {
        return PredicateDefaults.or(this, other);
    }

    default Predicate<T> negate() {
        return PredicateDefaults.negate(this);
    }
}
