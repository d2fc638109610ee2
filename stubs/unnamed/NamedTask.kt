// Stand-in for the coroutine task runner's task (a shortened library internal): a named task
// whose execute returns the delay before it runs again, -1 for never.
package unnamed

abstract class NamedTask(@JvmField val name: String, @JvmField val isDaemon: Boolean) {
    abstract fun execute(): Long
}
