// Stand-in for kotlinx.coroutines' internal CompletedWithCancellation (shortened lb): a result
// (a) together with the handler to call if it is cancelled (b).
package unnamed

class lb(@JvmField val a: Any?, @JvmField val b: (Throwable) -> Unit)
