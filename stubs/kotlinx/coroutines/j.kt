// Stand-in for a kotlinx.coroutines dispatcher holder under its shortened name (j), touched
// only to initialize it: c is kotlinx's IO dispatcher.
package kotlinx.coroutines

object j {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
