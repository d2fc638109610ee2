/*
 * Sorts Comparable values in descending order by comparing b to a, and reversed() returns
 * NaturalComparator.
 */
package unnamed

import java.util.Comparator

public object ReverseNaturalComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalComparator
}
