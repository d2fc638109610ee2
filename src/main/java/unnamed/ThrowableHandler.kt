package unnamed

/**
 * Subclasses receive the failure through handle, and instances can be passed wherever a
 * (Throwable) -> Unit is expected.
 */
abstract class ThrowableHandler : (Throwable) -> Unit {
    abstract fun handle(cause: Throwable)
}
