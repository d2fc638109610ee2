package unnamed

/**
 * Data class representing a value with its index.
 */
public data class IndexedValue<out T>(public val index: Int, public val value: T)
