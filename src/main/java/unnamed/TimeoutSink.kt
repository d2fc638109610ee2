package unnamed

import java.io.IOException

class TimeoutSink(
  val timeout: m3,
  val sink: il0,
) : il0 {

  override fun N(source: b7, byteCount: Long) {
    // byteCount may not exceed the bytes buffered in source.
    checkOffsetAndCount(source.c, 0L, byteCount)
    var remainingByteCount = byteCount

    while (remainingByteCount > 0L) {
      // Count how many bytes to write. This loop guarantees we split on a segment boundary.
      var toWrite = 0L
      var s: aj0 = source.b!!
      // Whole segments are summed until 64 KiB is reached or nothing remains. For example, eight
      // full 8192-byte segments stop the sum at 65536.
      while (toWrite < TIMEOUT_WRITE_SIZE) {
        val segmentSize = (s.c - s.b).toLong()
        toWrite += segmentSize
        if (toWrite >= remainingByteCount) {
          toWrite = remainingByteCount
          break
        }
        s = s.f!!
      }

      // Emit one write. Only this section is subject to the timeout.
      var throwOnTimeout = false
      timeout.h()
      try {
        sink.N(source, toWrite)
        remainingByteCount -= toWrite
        // The flag is set only after a successful write. The finally block then turns an expired
        // timeout into an error only when no IOException is already leaving.
        throwOnTimeout = true
      } catch (e: IOException) {
        throw if (timeout.i()) timeout.j(e) else e
      } finally {
        if (timeout.i() && throwOnTimeout) {
          throw timeout.j(null)
        }
      }
    }
  }

  override fun close() {
    var throwOnTimeout = false
    timeout.h()
    try {
      sink.close()
      throwOnTimeout = true
    } catch (e: IOException) {
      throw if (timeout.i()) timeout.j(e) else e
    } finally {
      if (timeout.i() && throwOnTimeout) {
        throw timeout.j(null)
      }
    }
  }

  override fun e(): okio.Timeout {
    return timeout
  }

  override fun flush() {
    var throwOnTimeout = false
    timeout.h()
    try {
      sink.flush()
      throwOnTimeout = true
    } catch (e: IOException) {
      throw if (timeout.i()) timeout.j(e) else e
    } finally {
      if (timeout.i() && throwOnTimeout) {
        throw timeout.j(null)
      }
    }
  }

  override fun toString(): String {
    return "AsyncTimeout.sink($sink)"
  }

  companion object {
    /**
     * Largest number of bytes handed to the wrapped sink in one write; each such write runs
     * under its own timeout.
     */
    private const val TIMEOUT_WRITE_SIZE = 64L * 1024L
  }
}
