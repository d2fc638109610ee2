package unnamed

import io.reactivex.Scheduler
import io.reactivex.functions.Function

/** RxJava 2 constants the app's streams share. */
object RxConstants {
    /** Schedulers.io(). */
    @JvmField
    val IO_SCHEDULER: Scheduler = io.reactivex.schedulers.Schedulers.io()

    /** For onErrorResumeNext: an error ends the stream as an empty one. */
    @JvmField
    val errorHandler: Function<Throwable, io.reactivex.ObservableSource<Nothing>> =
        Function { io.reactivex.Observable.empty() }
}
