// Stand-in for kotlinx.coroutines' CoroutineDispatcher under its shortened name: the real one.
package kotlinx.coroutines

typealias b = CoroutineDispatcher
