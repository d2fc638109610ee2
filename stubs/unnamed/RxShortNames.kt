// Stand-ins for RxJava 2 pieces under their shortened names, joined to the served io.reactivex
// types: pb0 ObservableEmitter, nv Function, rb0 ObservableMap, and the Observable operators c
// (subscribeOn), a (doOnNext) and f (onErrorResumeNext).
package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

typealias pb0<T> = io.reactivex.ObservableEmitter<T>

typealias nv<T, R> = Function<T, R>

typealias rb0<T, U> = io.reactivex.internal.operators.observable.ObservableMap<T, U>

fun <T> Observable<T>.c(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

fun <T> Observable<T>.a(onNext: Consumer<in T>): Observable<T> = doOnNext(onNext)

fun <T> Observable<T>.f(resume: Function<in Throwable, out ObservableSource<out T>>): Observable<T> =
    onErrorResumeNext(resume)
