// Stand-in for kotlinx.coroutines' internal CompletedExceptionally (shortened kb): the completion
// state of a failure, holding its cause as a.
package unnamed

class kb(@JvmField val a: Throwable)
