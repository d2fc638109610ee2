// Stand-in for the coroutine task runner's state (a shortened library internal) that ResumeTask
// hands to its scope's executor.
package unnamed

open class CoroutineState
