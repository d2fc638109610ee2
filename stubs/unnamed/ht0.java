// Stand-in for OkHttp's internal Util under its shortened name ht0; hands on to okhttp3.internal.Util.
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class ht0 {
    private ht0() {
    }

    /** checkDuration: the duration in milliseconds, rejecting negative or too large values. */
    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }

    /** checkOffsetAndCount. */
    public static void c(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    /** toImmutableList. */
    public static <T> List<T> x(List<? extends T> list) {
        return Util.toImmutableList(list);
    }
}
