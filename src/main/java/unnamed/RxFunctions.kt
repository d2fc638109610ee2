package unnamed

import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions

/** The no-op callbacks that RxJava 2's Observable.subscribe(onNext, onError) fills in. */
object RxFunctions {
    /** The onComplete action: Functions.EMPTY_ACTION. */
    @JvmField
    val emptyAction: Action = Functions.EMPTY_ACTION

    /** The onSubscribe consumer: Functions.emptyConsumer(). */
    @JvmField
    val emptyConsumer: io.reactivex.functions.Consumer<Any> = Functions.emptyConsumer()
}
