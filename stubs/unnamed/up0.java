// Stand-in for an RxJava functions constant under its shortened name up0: e is the empty consumer
// (io.reactivex.internal.functions.Functions.emptyConsumer()).
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class up0 {
    public static final Consumer<Object> e = Functions.emptyConsumer();

    private up0() {
    }
}
