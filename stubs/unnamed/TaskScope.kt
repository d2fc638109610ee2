// Stand-in for the coroutine task runner's scope that ResumeTask runs in (a shortened library
// internal): its scheduler, whose executor runs the scheduler with a coroutine state.
package unnamed

class TaskScope(@JvmField val scheduler: Scheduler) {
    class Scheduler(@JvmField val executor: Executor)

    fun interface Executor {
        fun run(scheduler: Scheduler, state: CoroutineState)
    }
}
