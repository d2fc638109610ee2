package unnamed;

import io.reactivex.ObservableOnSubscribe;

/** RxJava 2's ObservableOnSubscribe, the body of an ObservableCreate. */
public interface OnSubscribeAction<T> extends ObservableOnSubscribe<T> {
}
