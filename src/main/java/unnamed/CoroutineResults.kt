package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation

/** Wraps [state] in a [Result]; a [kb] becomes a failure carrying its cause. */
fun <T> recoverResult(state: Any?, uCont: Continuation<in T>): Result<T> =
    if (state is kb) Result.failure(state.a) else Result.success(state as T)

/**
 * Turns [result] into a completion state: a failure becomes a [kb], a success is wrapped in an
 * [lb] when [onCancellation] is given and returned as is otherwise.
 */
fun <T> toCancellableResult(result: Result<T>, onCancellation: ((Throwable) -> Unit)?): Any? {
    val exception = result.exceptionOrNull()
    return if (exception == null) {
        // When a handler is given, even a null success value is wrapped in an lb.
        if (onCancellation != null) lb(result.getOrNull(), onCancellation) else result.getOrNull()
    } else {
        // Any failure becomes a kb carrying its exception, whether or not a handler is given.
        kb(exception)
    }
}
