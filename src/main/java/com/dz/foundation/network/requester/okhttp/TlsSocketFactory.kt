/*
 * Wraps another SSLSocketFactory and limits every socket it creates to TLSv1.1 and TLSv1.2. Each
 * createSocket overload forwards its arguments to delegate and passes the result through
 * enableProtocols. Cipher suite queries go straight to delegate.
 */
package com.dz.foundation.network.requester.okhttp

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * 为创建的SSLSocket开启TLSv1.1和TLSv1.2
 */
class TlsSocketFactory(val delegate: SSLSocketFactory) : SSLSocketFactory() {

    @Throws(IOException::class)
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {

        // This layered form wraps an already connected plain socket, and autoClose decides whether
        // closing the SSL socket also closes s.
        return enableProtocols(delegate.createSocket(s, host, port, autoClose))
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.getDefaultCipherSuites()
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.getSupportedCipherSuites()
    }

    companion object {
        /**
         * This one array is shared by every instance and every socket it configures.
         */
        val ENABLED_PROTOCOLS = arrayOf("TLSv1.1", "TLSv1.2")
    }

    fun enableProtocols(socket: Socket): Socket {
        // Sockets that are not SSLSockets are returned unchanged; setEnabledProtocols throws
        // IllegalArgumentException if the platform does not support a listed protocol.
        if (socket is SSLSocket) {
            socket.setEnabledProtocols(ENABLED_PROTOCOLS)
        }
        return socket
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int): Socket {
        return enableProtocols(delegate.createSocket(host, port))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return enableProtocols(delegate.createSocket(host, port, localHost, localPort))
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int): Socket {
        return enableProtocols(delegate.createSocket(host, port))
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return enableProtocols(delegate.createSocket(address, port, localAddress, localPort))
    }
}
