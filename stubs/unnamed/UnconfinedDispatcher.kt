// Stand-in for kotlinx.coroutines' internal Unconfined dispatcher: kotlinx's Dispatchers.Unconfined.
package unnamed

object UnconfinedDispatcher {
    @JvmField
    val instance: kotlinx.coroutines.b = kotlinx.coroutines.Dispatchers.Unconfined
}
