package unnamed

abstract class MainDispatcher : kotlinx.coroutines.CoroutineDispatcher() {

    abstract val immediate: MainDispatcher

    /** Name of the main dispatcher this instance stands for, or null if it is neither of them. */
    val dispatcherName: String?
        get() {
            val main = q60.a
            if (this === main) {
                return "Dispatchers.Main"
            }
            // A main dispatcher without an immediate variant throws here, and that case counts as
            // no match.
            val immediate = try {
                main.immediate
            } catch (e: UnsupportedOperationException) {
                null
            }
            if (this === immediate) {
                return "Dispatchers.Main.immediate"
            }
            return null
        }

    /**
     * Any other dispatcher prints as its class name followed by gh.b(this).
     */
    override fun toString(): String = dispatcherName ?: "${this::class.java.simpleName}@${gh.b(this)}"
}
