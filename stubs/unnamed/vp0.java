// Stand-in for an RxJava functions constant under its shortened name vp0: d_4 is the empty consumer
// (io.reactivex.internal.functions.Functions.emptyConsumer()).
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class vp0 {
    public static final Consumer<Object> d_4 = Functions.emptyConsumer();

    private vp0() {
    }
}
