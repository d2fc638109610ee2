// Stand-in for kotlinx.coroutines' internal default-dispatcher holder: kotlinx's Dispatchers.Default.
package unnamed

object DispatcherHolder {
    @JvmField
    val dispatcher: kotlinx.coroutines.b = kotlinx.coroutines.Dispatchers.Default
}
