/*
 * Builds new predicates from existing ones, and each returned lambda calls the given predicates
 * afresh on every test.
 */
package unnamed;

import androidx.core.util.Predicate;

/** The composition rules of androidx.core.util.Predicate: and, or and negate. */
public final class PredicateDefaults {
    private PredicateDefaults() {
    }

    public static <T> Predicate<T> and(Predicate<T> left, Predicate<? super T> right) {
        // Short-circuits: right is not tested when left is false, and in or it is not tested when
        // left is true.
        return t -> left.test(t) && right.test(t);
    }

    public static <T> Predicate<T> or(Predicate<T> left, Predicate<? super T> right) {
        return t -> left.test(t) || right.test(t);
    }

    public static <T> Predicate<T> negate(Predicate<T> predicate) {
        return t -> !predicate.test(t);
    }
}
