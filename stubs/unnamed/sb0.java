// Stand-in for an RxJava ObservableOnSubscribe under its shortened name sb0: a(emitter) is its
// subscribe call, so an sb0 is the served io.reactivex.ObservableOnSubscribe.
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public interface sb0<T> extends ObservableOnSubscribe<T> {
    void a(ObservableEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        a(emitter);
    }
}
