// Stand-in for Guava's Throwables under its shortened name np0; b is propagateIfPossible (rethrows
// the throwable when it is of the declared type, a RuntimeException or an Error).
package unnamed;

import com.google.common.base.Throwables;

public final class np0 {
    private np0() {
    }

    @SuppressWarnings("deprecation")
    public static <X extends Throwable> void b(Throwable throwable, Class<X> declaredType) throws X {
        Throwables.propagateIfPossible(throwable, declaredType);
    }
}
