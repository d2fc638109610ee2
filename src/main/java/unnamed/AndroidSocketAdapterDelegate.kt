/*
 * Lazily builds and caches one SocketAdapter. Matching is answered by the factory directly, while
 * protocol lookup and TLS extension setup go through a delegate made from the first matching
 * socket seen. Until then both calls do nothing, and protocol lookup returns null. Creation is
 * synchronized, so concurrent callers build at most one delegate.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.Protocol

/**
 * Delegates to a [SocketAdapter] that [socketAdapterFactory] creates for the first socket it matches.
 */
class AndroidSocketAdapterDelegate(
    private val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {

    /**
     * Cached adapter instance.
     */
    private var delegate: SocketAdapter? = null

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = socketAdapterFactory.matchesSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = getOrCreateDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun isSupported(): Boolean = true

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getOrCreateDelegate(sslSocket)?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    @Synchronized private fun getOrCreateDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // Once set, the delegate is never replaced, so later sockets reuse the adapter built for
        // the first match.
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.create(sslSocket)
        }

        return delegate
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
