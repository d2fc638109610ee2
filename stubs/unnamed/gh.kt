// Stand-in for kotlinx.coroutines' internal debug strings (shortened gh): b = the hex identity
// address that dispatchers print.
package unnamed

object gh {
    @JvmStatic
    fun b(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
}
