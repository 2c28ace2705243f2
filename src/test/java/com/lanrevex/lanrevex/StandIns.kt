package com.lanrevex.lanrevex

import com.lanrevex.lanrevex.di.module.provide.XmppConnectionModule
import com.lanrevex.lanrevex.network.Urls
import stubs.backend.BackendServer
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.security.cert.CertificateFactory

/**
 * The stand-ins on loopback, started once per test JVM: the REST backend in-process, and prosody
 * (stubs/xmpp) as a child process. The app is pointed at them through its settings (Urls.BASE_URL,
 * XmppConnectionModule's host, port and domain), and the server's fresh certificate is trusted the
 * way the app's SSL context allows: through the default trust store.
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
        val runDir = File("target/xmpp-run").absoluteFile
        val process = ProcessBuilder("bash", "stubs/xmpp/start.sh", runDir.path, "$port", "$xmppHttpPort")
            .apply { environment()["XMPP_BACKEND_URL"] = backend.baseUrl().trimEnd('/') }
            .redirectErrorStream(true).redirectOutput(File("target/xmpp-run.log"))
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 30_000
        while (!canConnect(port)) {
            check(process.isAlive && System.currentTimeMillis() < deadline) { "prosody did not start: see target/xmpp-run.log" }
            Thread.sleep(100)
        }
        trust(File(runDir, "certs/${XmppConnectionModule.domain}.crt"))
        XmppConnectionModule.host = "127.0.0.1"
        XmppConnectionModule.port = port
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

    private fun trust(cert: File) {
        val store = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("xmpp", cert.inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) })
        }
        val file = File("target/xmpp-truststore.p12")
        file.outputStream().use { store.store(it, "changeit".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }
}
