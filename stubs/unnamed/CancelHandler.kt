// Stand-in for kotlinx.coroutines' internal CancelHandler: a handler called with the cause of a
// cancellation, at most once through invokeOnce.
package unnamed

abstract class CancelHandler : (Any?) -> Unit {
    abstract fun invokeOnce(cause: Throwable?)
}
