// Stand-in for RxJava's Functions constants under its shortened name bw: b the empty action, c the
// empty consumer (for onSubscribe).
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class bw {
    public static final Action b = Functions.EMPTY_ACTION;
    public static final Consumer<Disposable> c = Functions.emptyConsumer();

    private bw() {
    }
}
