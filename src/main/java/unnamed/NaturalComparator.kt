package unnamed

import java.util.Comparator

/** Orders comparables in their natural order; reversed gives ReverseNaturalComparator. */
public object NaturalComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalComparator
}
