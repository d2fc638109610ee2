// Stand-in for kotlin's one-argument function type under its shortened name: kotlin.Function1.
package unnamed

typealias dv<P1, R> = (P1) -> R
