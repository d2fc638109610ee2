package unnamed;

import okio.Buffer;

/**
 * Stand-in for Okio's Buffer under its shortened name: an okio.Buffer read as c (its size) and
 * b (its head segment).
 */
public final class b7 {
    public final Buffer buffer = new Buffer();

    public long getC() {
        return buffer.size();
    }

    public aj0 getB() {
        return buffer.head == null ? null : new aj0(buffer.head);
    }
}
