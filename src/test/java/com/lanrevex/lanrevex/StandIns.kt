package com.lanrevex.lanrevex

import com.lanrevex.lanrevex.di.module.provide.XmppConnectionModule
import com.lanrevex.lanrevex.network.Urls
import org.jivesoftware.smack.ConnectionConfiguration.DnssecMode
import org.jivesoftware.smack.SmackConfiguration
import org.jivesoftware.smack.util.DNSUtil
import org.jivesoftware.smack.util.dns.DNSResolver
import org.jivesoftware.smack.util.dns.HostAddress
import org.jivesoftware.smack.util.dns.SRVRecord
import org.minidns.dnsname.DnsName
import stubs.backend.BackendServer
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.security.cert.CertificateFactory

/**
 * The stand-ins on loopback, started once per Robolectric sandbox (normally once per test JVM): the
 * REST backend in-process, and prosody (stubs/xmpp) as a child process. The app is pointed at them
 * through its settings (Urls.BASE_URL, XmppConnectionModule's host, port and domain), and the
 * server's fresh certificate is trusted the way the app's SSL context allows: through the default
 * trust store.
 */
object StandIns {

    val backend: BackendServer by lazy {
        BackendServer.start(0).also { Urls.BASE_URL = it.baseUrl().trimEnd('/') }
    }

    /** The XMPP server's HTTP port (upload slots and the /stub/ endpoints). */
    var xmppHttpPort = 0
        private set

    private val xmppStarted: Boolean by lazy {
        val port = freePort()
        xmppHttpPort = freePort()
        // A run dir of its own: each Robolectric sandbox loads this object (and its backend) anew.
        val runDir = File("target/xmpp-run/$port").absoluteFile
        val process = ProcessBuilder("bash", "stubs/xmpp/start.sh", runDir.path, "$port", "$xmppHttpPort")
            .apply { environment()["XMPP_BACKEND_URL"] = backend.baseUrl().trimEnd('/') }
            .redirectErrorStream(true).redirectOutput(File("target/xmpp-run-$port.log"))
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 30_000
        while (!canConnect(port)) {
            check(process.isAlive && System.currentTimeMillis() < deadline) { "prosody did not start: see target/xmpp-run-$port.log" }
            Thread.sleep(100)
        }
        trust("$port", File(runDir, "certs/${XmppConnectionModule.domain}.crt"))
        // Smack starts with MiniDNS, which asks a DNS server even for an address; there is none on loopback, so
        // host names and addresses are looked up by the JVM instead.
        SmackConfiguration.getVersion()
        DNSUtil.setDNSResolver(object : DNSResolver(false) {
            override fun lookupSRVRecords0(name: DnsName, failed: MutableList<HostAddress>, mode: DnssecMode): List<SRVRecord>? = null
        })
        XmppConnectionModule.host = "127.0.0.1"
        XmppConnectionModule.port = port
        backend.xmppStubUrl("http://127.0.0.1:$xmppHttpPort")   // accepted applications open conversations there
        true
    }

    /** Starts the backend and the XMPP server (once) and points the app at both. */
    fun startAll(): BackendServer = backend.also { check(xmppStarted) }

    private fun freePort() = ServerSocket(0).use { it.localPort }

    private fun canConnect(port: Int) = try {
        Socket("127.0.0.1", port).close(); true
    } catch (e: Exception) {
        false
    }

    /** Adds the certificate to the trust store file, keeping those of servers started by other sandboxes. */
    private fun trust(alias: String, cert: File) = synchronized(System.getProperties()) {
        val file = File("target/xmpp-truststore.p12").absoluteFile
        val store = KeyStore.getInstance("PKCS12").apply {
            if (file.path == System.getProperty("javax.net.ssl.trustStore")) file.inputStream().use { load(it, "changeit".toCharArray()) }
            else load(null, null)
            setCertificateEntry(alias, cert.inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) })
        }
        file.outputStream().use { store.store(it, "changeit".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }
}
