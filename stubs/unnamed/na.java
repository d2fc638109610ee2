// Stand-in for Guava's Closer under its shortened name na: c is its stack of Closeables (first one
// closed first), d the throwable already thrown, e its suppressor. close() hands on to
// com.google.common.io.Closer, which closes them all, suppressing close failures onto d.
package unnamed;

import com.google.common.io.Closer;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class na implements Closeable {
    public static final Object e = new Object();

    public final ArrayDeque<Closeable> c = new ArrayDeque<>();
    public Throwable d;

    public na(Object suppressor) {
    }

    @Override
    public void close() throws IOException {
        Closer closer = Closer.create();
        for (Iterator<Closeable> it = c.descendingIterator(); it.hasNext(); ) {
            closer.register(it.next());
        }
        if (d != null) {
            try {
                throw closer.rethrow(d);
            } catch (Throwable alreadyThrown) {
                // Only records d as thrown, so close() suppresses instead of throwing.
            }
        }
        closer.close();
    }
}
