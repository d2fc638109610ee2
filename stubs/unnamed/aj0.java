package unnamed;

import okio.Segment;

/**
 * Stand-in for Okio's Segment under its shortened name: an okio.Segment read as b (pos),
 * c (limit) and f (next).
 */
public final class aj0 {
    private final Segment segment;

    public aj0(Segment segment) {
        this.segment = segment;
    }

    public int getB() {
        return segment.pos;
    }

    public int getC() {
        return segment.limit;
    }

    public aj0 getF() {
        return segment.next == null ? null : new aj0(segment.next);
    }
}
