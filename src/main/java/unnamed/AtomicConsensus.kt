/*
 * Agrees on one shared value across concurrent select calls and keeps it in a volatile field
 * changed atomically through the field updater. ConsensusSymbols.empty means that nothing has been
 * agreed yet. Each call hands its own object and the agreed value to onConsensus and then returns
 * that value. Subclasses define how a proposal is made and what happens on agreement.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class AtomicConsensus<T : Any?> : Selector() {
    @Volatile
    private var _consensus: Any? = ConsensusSymbols.empty

    // The first proposal to be stored wins; later callers adopt the stored value.
    @Suppress("UNCHECKED_CAST")
    final override fun select(`object`: Any?): Any? {
        var consensus: Any? = consensusUpdater[this]

        if (consensus === ConsensusSymbols.empty) {
            // createProposal can run on several threads at once; only one result is stored and the
            // others are discarded.
            consensus = createProposal(`object` as T)
            val current = consensusUpdater.get(this)

            when {
                current !== ConsensusSymbols.empty -> {
                    consensus = current
                }

                !consensusUpdater.compareAndSet(this, ConsensusSymbols.empty, consensus) -> {
                    consensus = consensusUpdater.get(this)
                }
            }
        }

        onConsensus(`object` as T, consensus)

        return consensus
    }

    abstract fun createProposal(`object`: T): Any?
    abstract fun onConsensus(`object`: T, consensus: Any?)

    companion object {
        private val consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(
            AtomicConsensus::class.java,
            Any::class.java,
            "_consensus"
        )
    }
}
