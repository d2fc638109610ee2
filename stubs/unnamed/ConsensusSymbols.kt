// Stand-in for kotlinx.coroutines' internal NO_DECISION symbol: empty marks that no consensus
// has been stored yet.
package unnamed

object ConsensusSymbols {
    @JvmField
    val empty: Any = Any()
}
