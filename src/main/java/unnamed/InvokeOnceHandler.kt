/*
 * Wraps a handler so it runs at most once. The first invokeOnce atomically flips _invoked from 0
 * to 1 and passes the cause on. Later calls, from any thread, do nothing.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InvokeOnceHandler(
    private val handler: (Throwable?) -> Unit
) : CancelHandler() {
    @Volatile
    @Suppress("UNUSED")
    private var _invoked = 0

    override fun invokeOnce(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }

    override fun invoke(cause: Any?): Unit { invokeOnce(cause = cause as Throwable?) }

    companion object {
        private val invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler::class.java, "_invoked")
    }
}
