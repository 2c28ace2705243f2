@file:JvmName("Tls12SocketFactoryKt")

package com.lanrevex.lanrevex.network

import android.os.Build

import javax.net.ssl.SSLContext

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

import timber.log.Timber

fun OkHttpClient.Builder.enableTls12(): OkHttpClient.Builder {
    // Only devices below API 22 are changed. Newer ones keep OkHttp's default socket factory and
    // connection specs.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
        try {
            val sc = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
            sc.init(null, arrayOf(Tls12SocketFactory.trustManager), null)
            sslSocketFactory(
                    Tls12SocketFactory(sc.socketFactory),
                    Tls12SocketFactory.trustManager)
            val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()
            // The list order sets preference: TLS 1.2 only, then compatible TLS, then cleartext.
            val specs = ArrayList<ConnectionSpec>().apply {
                add(cs)
                add(ConnectionSpec.COMPATIBLE_TLS)
                add(ConnectionSpec.CLEARTEXT)
            }
            connectionSpecs(specs)
        } catch (exc: Exception) {
            // On failure the builder is still returned. The socket factory may already be set
            // while the connection specs stay default.
            Timber.v(exc, "Error while setting TLS 1.2 compatibility")
        }
    }
    return this
}
