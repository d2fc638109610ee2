package unnamed

/** RxJava 2's Observable. */
typealias Observable<T> = io.reactivex.Observable<T>

/** RxJava 2's Consumer. */
typealias Consumer<T> = io.reactivex.functions.Consumer<T>

/** RxJava 2's ObservableEmitter, handed to an ObservableSource. */
typealias Emitter<T> = io.reactivex.ObservableEmitter<T>

/** RxJava 2's ObservableOnSubscribe, the body of Observable.create. */
typealias ObservableSource<T> = io.reactivex.ObservableOnSubscribe<T>

/** RxJava 2's map operator (Observable.map without the assembly hook). */
typealias ObservableChain<T, U> = io.reactivex.internal.operators.observable.ObservableMap<T, U>

/** RxJava 2's standard schedulers. */
typealias Schedulers = io.reactivex.schedulers.Schedulers
