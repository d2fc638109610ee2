package unnamed

/**
 * Subclasses receive the failure through handle, and instances can be passed wherever a
 * dv<Throwable, ns0> is expected.
 */
abstract class ThrowableHandler : dv<Throwable, ns0> {
    abstract fun handle(cause: Throwable)
}
