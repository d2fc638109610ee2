package unnamed;

/** Segments of a list, each with its info; SegmentOrderComparator orders them by info.order. */
public final class SegmentList {
    private SegmentList() {
    }

    public static final class Segment {
        public final Info info;

        public Segment(Info info) {
            this.info = info;
        }
    }

    public static final class Info {
        public final int order;

        public Info(int order) {
            this.order = order;
        }
    }
}
