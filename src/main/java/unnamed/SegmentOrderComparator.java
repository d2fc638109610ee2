/*
 * Orders SegmentList.Segment objects ascending by info.order; Integer.compare avoids the overflow
 * a subtraction could hit with extreme values. Objects of any other type fail the cast with
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class SegmentOrderComparator implements Comparator {
    public static final SegmentOrderComparator INSTANCE;

    @Override
    public final int compare(Object o, Object o2) {
        return Integer.compare(((SegmentList.Segment)o).info.order, ((SegmentList.Segment)o2).info.order);
    }

    static {
        INSTANCE = new SegmentOrderComparator();
    }

    public SegmentOrderComparator() {
        super();
    }
}
