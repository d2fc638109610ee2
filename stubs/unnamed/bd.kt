// Stand-in for kotlin's Continuation under its shortened name: kotlin.coroutines.Continuation.
package unnamed

typealias bd<T> = kotlin.coroutines.Continuation<T>
