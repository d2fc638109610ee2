/*
 * Checks the byte-range helpers, TimeoutSink and AndroidSocketAdapterDelegate against small
 * hand-made collaborators. SlowSink sits under TimeoutSink. It can sleep and can throw a given
 * IOException; otherwise it logs each byte count it receives and copies the bytes into its own
 * Buffer, so a test sees both how writes were split and what arrived. The delegate test hands in a
 * factory that matches one socket and counts the adapters it creates.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Bytes and I/O: BufferUtil, TimeoutSink (over Okio) and AndroidSocketAdapterDelegate. */
class BytesAndSocketsTest {

    /** A sink that takes its time, may fail, and records what it was asked to write. */
    private class SlowSink(private val millis: Long = 0, private val failure: IOException? = null) : il0 {
        /**
         * One entry per successful N call, in call order, holding the byte count asked for.
         */
        val writes = mutableListOf<Long>()
        val out = Buffer()

        /**
         * Sleeps first and throws second, so a slow failing write outlasts the deadline before it
         * fails; a failed call records and copies nothing.
         */
        override fun N(source: b7, byteCount: Long) {
            Thread.sleep(millis)
            failure?.let { throw it }
            writes += byteCount
            out.write(source.buffer, byteCount)
        }

        override fun e(): okio.Timeout = okio.Timeout.NONE

        override fun close() = Thread.sleep(millis)

        override fun flush() {}
    }

    private fun timeout(millis: Long) = m3().apply { timeout(millis, TimeUnit.MILLISECONDS) }

    @Test
    fun rangeEqualsAndCheckOffsetAndCount() {
        val bytes = "hello world".toByteArray()
        // Offset 6 of "hello world" and offset 2 of "a world" both start "world", and all 5 bytes
        // match.
        assertTrue(bytes.rangeEquals(6, "a world".toByteArray(), 2, 5))
        assertFalse(bytes.rangeEquals(0, "help".toByteArray(), 0, 4))
        // Offset 2 plus count 8 ends exactly at size 10 and passes; 2 plus 9 reaches 11 and
        // throws.
        checkOffsetAndCount(10, 2, 8)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { checkOffsetAndCount(10, -1, 1) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { checkOffsetAndCount(10, 2, 9) }
    }

    @Test
    fun timeoutSinkWritesWholeSegmentsUpToAbout64KiBAtATime() {
        val data = ByteArray(12 * 8192) { it.toByte() }
        val source = b7().apply { buffer.write(data); buffer.skip(100) }
        val sink = SlowSink()
        TimeoutSink(m3(), sink).N(source, source.c)
        // 8092 + 7 * 8192 is still under 64 KiB, so the step takes one more whole segment.
        assertEquals(listOf(8092L + 8 * 8192L, 3 * 8192L), sink.writes)
        assertArrayEquals(data.copyOfRange(100, data.size), sink.out.readByteArray())
    }

    @Test
    fun timedOutWriteAndCloseThrow() {
        val source = b7().apply { buffer.writeUtf8("late") }
        // A 10 ms limit against a sink that sleeps 200 ms, so both the write and the close run far
        // past the deadline.
        val sink = TimeoutSink(timeout(10), SlowSink(millis = 200))
        assertEquals("timeout", assertThrows(InterruptedIOException::class.java) { sink.N(source, 4) }.message)
        assertThrows(InterruptedIOException::class.java) { sink.close() }
    }

    @Test
    fun ioErrorIsWrappedOnlyWhenTimedOut() {
        val failure = IOException("broken pipe")
        val source = b7().apply { buffer.writeUtf8("data") }
        // With no timeout set, the sink's IOException comes out as the very same instance.
        assertSame(failure, assertThrows(IOException::class.java) {
            TimeoutSink(m3(), SlowSink(failure = failure)).N(source, 4)
        })
        val wrapped = assertThrows(InterruptedIOException::class.java) {
            // Once the deadline has passed, the same failure arrives wrapped in
            // InterruptedIOException as its cause.
            TimeoutSink(timeout(10), SlowSink(millis = 200, failure = failure)).N(source, 4)
        }
        assertSame(failure, wrapped.cause)
    }

    @Test
    fun firstMatchingSocketFixesTheDelegate() {
        val factory = SSLContext.getDefault().socketFactory
        val first = factory.createSocket() as SSLSocket
        val other = factory.createSocket() as SSLSocket
        var created = 0
        val adapter = object : SocketAdapter {
            override fun isSupported() = true
            override fun matchesSocket(sslSocket: SSLSocket) = true
            override fun getSelectedProtocol(sslSocket: SSLSocket) = "h2"
            override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {}
        }
        val delegate = AndroidSocketAdapterDelegate(object : AndroidSocketAdapterDelegate.SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket) = sslSocket === first
            override fun create(sslSocket: SSLSocket): SocketAdapter = adapter.also { created++ }
        })
        // Only first satisfies the factory, so before any adapter exists another socket yields
        // null.
        assertNull(delegate.getSelectedProtocol(other))
        assertEquals("h2", delegate.getSelectedProtocol(first))
        assertFalse(delegate.matchesSocket(other))
        // After first has created the adapter, the delegate keeps it and answers for other too,
        // and create ran once.
        assertEquals("h2", delegate.getSelectedProtocol(other))
        assertEquals(1, created)
    }
}
