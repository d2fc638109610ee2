/*
 * Pins value rules. VideoSize stores its four fields under the keys "0" to "3" and compares all
 * four. ParamsHolder hands back one cached map until its cache is cleared. The comparators put
 * values in reverse order and put segments in the order of their order field.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Values and rules: VideoSize, ParamsHolder, the comparators. */
@RunWith(RobolectricTestRunner::class)
class ValuesAndRulesTest {

    @Test
    fun videoSizeBundlesItsFieldsUnderIndexKeysAndComparesAllFour() {
        val size = VideoSize(640, 480, 90, 1.5f)
        val bundle = size.toBundle()
        assertEquals(listOf("0", "1", "2", "3"), listOf(VideoSize.FIELD_WIDTH, VideoSize.FIELD_HEIGHT,
            VideoSize.FIELD_ROTATION_DEGREES, VideoSize.FIELD_PIXEL_WIDTH_HEIGHT_RATIO))
        assertEquals(listOf(640, 480, 90), listOf("0", "1", "2").map { bundle.getInt(it) })
        assertEquals(1.5f, bundle.getFloat("3"), 0f)
        assertEquals(VideoSize(640, 480, 90, 1.5f), size)
        assertEquals(VideoSize(640, 480, 90, 1.5f).hashCode(), size.hashCode())
        // Only the rotation differs here, and that alone breaks equality.
        assertNotEquals(VideoSize(640, 480, 0, 1.5f), size)
        assertEquals(VideoSize(0, 0, 0, 1f), VideoSize.UNKNOWN)
    }

    @Test
    fun paramsHolderKeepsItsSnapshotUntilReset() {
        val holder = ParamsHolder()
        holder.params["a"] = "1"
        val snapshot = holder.getParams()
        holder.params["b"] = "2"
        // Still the same object, and it lacks "b", since the cached map is not rebuilt.
        assertSame(snapshot, holder.getParams())
        assertEquals(mapOf("a" to "1"), snapshot)
        // Clearing cache makes the next getParams build a new map with both entries.
        holder.cache = null
        assertEquals(mapOf("a" to "1", "b" to "2"), holder.getParams())
        assertNotSame(snapshot, holder.getParams())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun comparatorsOrderValuesAndSegments() {
        val numbers = listOf(1, 3, 2) as List<Comparable<Any>>
        assertEquals(listOf(3, 2, 1), numbers.sortedWith(ReverseNaturalComparator))
        assertEquals(listOf(1, 2, 3), numbers.sortedWith(ReverseNaturalComparator.reversed()))
        // Int.MIN_VALUE and Int.MAX_VALUE check ordering across the whole int range.
        val segments = listOf(Int.MAX_VALUE, Int.MIN_VALUE, 0).map { SegmentList.Segment(SegmentList.Info(it)) }
        val sorted = segments.sortedWith(SegmentOrderComparator.INSTANCE as Comparator<SegmentList.Segment>)
        assertEquals(listOf(Int.MIN_VALUE, 0, Int.MAX_VALUE), sorted.map { it.info.order })
    }
}
