package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Implements [Executor] interface to make a bridge to kotlin coroutines and any other
 * asynchronous model.
 */
class DispatcherExecutor(
    private val dispatcher: CoroutineDispatcher
) : Executor {

    override fun execute(command: Runnable) {
        dispatcher.let {
            val context = EmptyCoroutineContext
            // Runs the command inline on the calling thread when the dispatcher needs no dispatch
            // for an empty context.
            if (it.isDispatchNeeded(context))
                it.dispatch(context, command)
            else command.run()
        }
    }

    override fun toString(): String = dispatcher.toString()
}
