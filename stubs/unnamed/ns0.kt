// Stand-in for kotlin's Unit under its shortened name: kotlin.Unit.
package unnamed

typealias ns0 = Unit
