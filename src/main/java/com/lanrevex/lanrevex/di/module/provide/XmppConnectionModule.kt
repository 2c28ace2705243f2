/*
 * Builds the single XMPP-over-TCP connection and the objects it depends on for injection. The SSL
 * context feeds the configuration, the configuration feeds the connection, and the reconnection
 * manager then wraps that connection. The companion's host and port are read only when the
 * configuration is built. The domain is also read on every server certificate check, so changes
 * must come before first injection.
 */
package com.lanrevex.lanrevex.di.module.provide

import dagger.Module
import dagger.Provides
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.inject.Singleton
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.TlsVersion
import okhttp3.internal.tls.OkHostnameVerifier
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jxmpp.jid.impl.JidCreate

@Module
class XmppConnectionModule {

	companion object {
		var domain = "xmpp.example"
		var host = "xmpp-host.example"
		var port = 5222
	}

    @Singleton
    @Provides
    fun configSSLContext():SSLContext {
        // A null KeyStore makes the factory fall back to the platform's default trusted
        // certificates.
        val trustManagerFactory = TrustManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
		// first throws NoSuchElementException if the factory offers no X509 trust manager.
		val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
		// The trust manager also checks that the server's certificate names the XMPP domain.
		val domainChecking = object : X509TrustManager {
			override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = trustManager.checkClientTrusted(chain, authType)
			override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
				trustManager.checkServerTrusted(chain, authType)
				// The usual chain check runs first, then chain[0], the server's own certificate,
				// must match domain rather than host, so a server reached at host needs a
				// certificate for domain.
				if (!OkHostnameVerifier.verify(domain, chain[0])) throw CertificateException("The certificate does not name $domain")
			}
			override fun getAcceptedIssuers(): Array<X509Certificate> = trustManager.acceptedIssuers
		}
		// With no key managers, no client certificate is offered during the handshake.
		return SSLContext.getInstance(TlsVersion.TLS_1_2.javaName).apply {
			init(null, arrayOf(domainChecking), SecureRandom())
		}
    }

	@Singleton
	@Provides
	fun provideReconnectionManager(xMPPTCPConnection : XMPPTCPConnection) : ReconnectionManager {
		// These static defaults only affect managers created later, so the same settings are also
		// applied directly to this connection's manager below.
		ReconnectionManager.setDefaultReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY)
		ReconnectionManager.setDefaultFixedDelay(5)
		ReconnectionManager.setEnabledPerDefault(true)
		return ReconnectionManager.getInstanceFor(xMPPTCPConnection).apply {
			setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY)
			enableAutomaticReconnection()
			setFixedDelay(5)
		}
	}

	@Singleton
	@Provides
	fun provideXMPPTCPConnection(xmppTcpConnectionConfiguration: XMPPTCPConnectionConfiguration) : XMPPTCPConnection {
		return XMPPTCPConnection(xmppTcpConnectionConfiguration).apply {
			// The static call changes the default for later connections, while the instance call
			// covers this one.
			XMPPTCPConnection.setUseStreamManagementResumptionDefault(true)
			setUseStreamManagementResumption(true)
		}
	}

    @Singleton
    @Provides
    fun provideXMPPTCPConnectionConfiguration(sslContext: SSLContext): XMPPTCPConnectionConfiguration{
        // With security mode disabled, Smack does not negotiate STARTTLS, so TLS comes from the
        // SSL socket factory wrapping the socket from the start. No initial presence is sent at
        // login.
        val builder = XMPPTCPConnectionConfiguration
                .builder()
                .setSendPresence(false)
				.allowEmptyOrNullUsernames()
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
				.setCompressionEnabled(true)
                .setCustomSSLContext(sslContext)
                .setSocketFactory(sslContext.socketFactory)
                .setXmppDomain(JidCreate.domainBareFrom(domain))
                .setHost(host)
                .setPort(port)

		return builder.build()
    }
}
