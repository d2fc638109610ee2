// Stand-in for RxJava's Schedulers under its shortened name d2: a() is Schedulers.io().
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class d2 {
    private d2() {
    }

    public static Scheduler a() {
        return Schedulers.io();
    }
}
