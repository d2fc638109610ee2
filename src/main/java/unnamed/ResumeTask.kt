/*
 * A NamedTask whose execute passes the scope's scheduler and the CoroutineState held in stateRef
 * to that scheduler's executor, then returns -1.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ResumeTask(tag: String, isRepeat: Boolean, name: String, isDaemon: Boolean, val scope: TaskScope, val stateRef: Ref.ObjectRef<CoroutineState>, isCancelled: Boolean, initialState: CoroutineState, elapsed: Ref.LongRef, resultRef: Ref.ObjectRef<*>) : NamedTask(name, isDaemon) {
    override fun execute(): Long {
        scope.scheduler.executor.run(scope.scheduler, stateRef.element as CoroutineState)
        return -1
    }
}
