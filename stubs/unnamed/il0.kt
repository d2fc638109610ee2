// Stand-in for Okio's Sink under its shortened name: N = write(source, byteCount),
// e = timeout(), plus close and flush.
package unnamed

import java.io.Closeable
import java.io.Flushable

interface il0 : Closeable, Flushable {
    fun N(source: b7, byteCount: Long)

    fun e(): okio.Timeout
}
