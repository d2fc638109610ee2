package unnamed

import java.util.Random

/** Chooses which ad network serves the next interstitial. */
class AdProviderSelector {
    /**
     * Weights by provider index, comma-separated (0 Audience Network, 1 LevelPlay, e.g. "70,30").
     * An entry that is not a number weighs 0.
     */
    class WeightedPicker(config: String) {
        private val weights = config.split(",").map { it.trim().toIntOrNull()?.coerceAtLeast(0) ?: 0 }

        /** A provider index drawn in proportion to its weight, or -1 when all weights are 0. */
        fun pick(): Int {
            val total = weights.sum()
            if (total <= 0) return -1
            var draw = Random().nextInt(total)
            for ((index, weight) in weights.withIndex()) {
                if (draw < weight) return index
                draw -= weight
            }
            return -1
        }
    }
}
