package com.lanrevex.lanrevex.network

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.TlsVersion

class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    private fun patchForTls12(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Appends TLS 1.2 to the protocols the delegate already enables. Sockets that are not
            // SSLSocket are returned unchanged.
            socket.enabledProtocols = socket.enabledProtocols + TlsVersion.TLS_1_2.javaName
        }
        return socket
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean) =
            patchForTls12(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int) =
            patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) =
            patchForTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int) =
            patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int) =
            patchForTls12(delegate.createSocket(address, port, localAddress, localPort))

    override fun getDefaultCipherSuites() = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites() = delegate.supportedCipherSuites

    companion object {
        /**
         * Built once on first use and shared by the SSLContext and OkHttp's sslSocketFactory, so
         * both use the same trust manager.
         */
        val trustManager: X509TrustManager by lazy {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            // A null KeyStore makes the factory use the platform's default trust store. first()
            // throws NoSuchElementException if no X509TrustManager is returned.
            trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }
    }

}
