// Stand-in for RxJava's error consumer under its shortened name oq0: d is Functions.ERROR_CONSUMER
// (hands the error to RxJavaPlugins.onError).
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class oq0 {
    public static final Consumer<Throwable> d = Functions.ERROR_CONSUMER;

    private oq0() {
    }
}
