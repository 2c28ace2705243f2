/*
 * Adds TLS 1.2 to outgoing TLS sockets on devices below API 22 (LOLLIPOP_MR1) and sets up an
 * OkHttp builder to use them. Tls12SocketFactory passes every socket request to a wrapped factory,
 * then adds TLS 1.2 to the protocols each resulting SSLSocket has enabled. enableTls12 builds a
 * TLS 1.2 SSLContext from the shared default trust manager and installs the wrapped factory. It
 * also sets the connection specs OkHttp may use, and returns the same builder in every case.
 */
package com.lanrevex.lanrevex.network

import android.os.Build

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

import timber.log.Timber

class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    /**
     * Appends TLS 1.2 to whatever protocols the socket already has enabled, so none are removed; a
     * socket that is not an SSLSocket is returned untouched.
     */
    private fun patchForTls12(socket: Socket): Socket {
        if (socket is SSLSocket) {
            socket.enabledProtocols = socket.enabledProtocols + TlsVersion.TLS_1_2.javaName
        }
        return socket
    }

    /**
     * Layers TLS over the existing socket s; like every overload below, it creates through the
     * delegate and then patches the result.
     */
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

    /**
     * Both cipher suite lists come straight from the delegate, so the protocol list is the only
     * thing the wrapper changes.
     */
    override fun getDefaultCipherSuites() = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites() = delegate.supportedCipherSuites

    companion object {
        /**
         * Built once on first access and shared, so enableTls12 gives the SSLContext and OkHttp
         * the same instance; initialising with a null KeyStore loads the platform's default trust
         * store, and first throws if no X509TrustManager exists.
         */
        val trustManager: X509TrustManager by lazy {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }
    }

}

fun OkHttpClient.Builder.enableTls12(): OkHttpClient.Builder {
    // On API 22 and above the builder is returned unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
        try {
            val sc = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
            sc.init(null, arrayOf(Tls12SocketFactory.trustManager), null)
            sslSocketFactory(
                    Tls12SocketFactory(sc.socketFactory),
                    Tls12SocketFactory.trustManager)
            // Keeps MODERN_TLS's cipher suites but allows only TLS 1.2.
            val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()
            // Also lists COMPATIBLE_TLS and CLEARTEXT, so connections those specs allow, including
            // plain http, stay permitted.
            val specs = ArrayList<ConnectionSpec>().apply {
                add(cs)
                add(ConnectionSpec.COMPATIBLE_TLS)
                add(ConnectionSpec.CLEARTEXT)
            }
            connectionSpecs(specs)
        } catch (exc: Exception) {
            // The error is only logged and not rethrown, so building the client goes on.
            Timber.v(exc, "Error while setting TLS 1.2 compatibility")
        }
    }
    return this
}
