package unnamed

/** kotlinx.coroutines' CoroutineExceptionHandler, reached with its context key as ExceptionHandler.Key. */
interface ExceptionHandler : kotlinx.coroutines.CoroutineExceptionHandler {
    companion object {
        val Key = kotlinx.coroutines.CoroutineExceptionHandler.Key
    }
}
