// Stand-in for an RxJava error-resume function under its shortened name ji0: a_4 ends the stream
// quietly on any error (Functions.justFunction(Observable.empty())).
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

public final class ji0 {
    public static final Function<Throwable, ObservableSource<Object>> a_4 = Functions.justFunction(Observable.empty());

    private ji0() {
    }
}
