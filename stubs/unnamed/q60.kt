// Stand-in for kotlinx.coroutines' main-dispatcher holder (shortened q60): a = the main
// dispatcher, a MainDispatcher that posts to Android's main Looper; its immediate variant runs at
// once when already on that Looper.
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext

object q60 {
    @JvmField
    val a: MainDispatcher = MainLooperDispatcher(false)

    private class MainLooperDispatcher(private val invokeImmediately: Boolean) : MainDispatcher() {
        private val handler by lazy { Handler(Looper.getMainLooper()) }

        override val immediate: MainDispatcher by lazy { if (invokeImmediately) this else MainLooperDispatcher(true) }

        override fun isDispatchNeeded(context: CoroutineContext) =
            !invokeImmediately || Looper.myLooper() != Looper.getMainLooper()

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }
    }
}
