/*
 * Coroutine exception handler that acts only on Android API 26 and 27. There it forwards the
 * exception to the handler returned by Thread's getUncaughtExceptionPreHandler, found by
 * reflection. _preHandler starts as this, meaning the lookup has not run yet, and afterwards holds
 * the Method or null. If no UncaughtExceptionHandler comes back, nothing is forwarded. On other
 * API levels the call does nothing.
 */
package unnamed

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PreHandlerExceptionHandler : AbstractCoroutineContextElement(ExceptionHandler.Key), ExceptionHandler {
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        fun handleExceptionOnSdk26(exception: Throwable) {
            var preHandler = _preHandler

            // The method is looked up once; a missing or unusable one is cached as null.
            if (preHandler === this) {
                preHandler = try {
                    val method: Method = java.lang.Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")

                    // Only a public static method is kept, because it is later invoked with no
                    // receiver.
                    if (Modifier.isPublic(method.modifiers) &&
                        Modifier.isStatic(method.modifiers))
                            method

                    else null
                }

                catch (throwable: Throwable) { null }

                _preHandler = preHandler
            }

            val preHandlerReturn = (preHandler as java.lang.reflect.Method?)?.invoke(null)

            if (preHandlerReturn is Thread.UncaughtExceptionHandler) {
                preHandlerReturn.uncaughtException(java.lang.Thread.currentThread(), exception)
            }
        }

        when (Build.VERSION.SDK_INT) {
            in 26..27 -> handleExceptionOnSdk26(exception = exception)
        }
    }
}
