package unnamed;

import io.reactivex.observers.DisposableObserver;

/** RxJava 2's DisposableObserver: an Observer that can be disposed of from outside. */
public abstract class ResultObserver<T> extends DisposableObserver<T> {
}
