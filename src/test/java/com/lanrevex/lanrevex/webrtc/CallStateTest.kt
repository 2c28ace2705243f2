/*
 * Drives an outgoing audio call through WebRtcCallService on the PeerConnection the class comment
 * describes. The test signs a caller up over REST, starts the service with the call extras, and
 * waits for the local offer on the application's call model. It then answers from a second peer
 * connection and feeds that answer to the signalling helper as a parsed chat stanza. Next it
 * reports ICE failure, broadcasts an ICE restart and expects a new offer with a different
 * ice-ufrag. Finally it hangs up and expects the call model cleared. await idles the main looper
 * between reads.
 */
package com.lanrevex.lanrevex.webrtc

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanrevex.lanrevex.common.extension.doBroadCast
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.TokenDetails
import com.lanrevex.lanrevex.di.module.provide.XmppConnectionModule
import com.lanrevex.lanrevex.webrtc.extension.AcceptExtension
import com.lanrevex.lanrevex.webrtc.model.CallModel.CallState
import com.lanrevex.lanrevex.webrtc.model.CallModel.ConnectionState
import com.lanrevex.lanrevex.webrtc.model.SdpModel
import com.lanrevex.lanrevex.webrtc.observer.CustomSdpObserver
import com.lanrevex.lanrevex.webrtc.service.WebRtcCallService
import com.lanrevex.lanrevex.webrtc.utils.WebRtcUtils
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.util.PacketParserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * An outgoing call in WebRtcCallService and WebRTCHelper, on the stand-in
 * PeerConnection. The callee's answer comes in as a chat message through the app's signalling.
 */
@RunWith(RobolectricTestRunner::class)
class CallStateTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    private val app get() = Lanrevex.applicationContext()

    /**
     * Polls for up to 10 000 ms: each round idles the main looper so queued work runs, returns the
     * first non-null value, and otherwise sleeps 10 ms; on timeout, check throws
     * IllegalStateException naming the awaited thing.
     */
    private fun <T : Any> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /** The caller signs up through the REST stand-in and keeps the session, as the sign-up screens do. */
    private fun signIn() {
        // The range always gives 8 digits, so "139" plus the suffix is an 11-digit number; the
        // random suffix keeps repeated runs from reusing a number on the same backend.
        val number = "139${(10_000_000..99_999_999).random()}"
        val signUp = post("onboarding/v2/signup", """{"mobileNumber":"$number","name":"Caller"}""")
        // The OTP is read back from StandIns.backend for country "cn" and the number just signed
        // up.
        val signedIn = post("onboarding/v2/validate-otp", """{"userId":"${signUp["userId"].asString}",
            "otpReferenceId":"${signUp["otpDetails"].asJsonObject["referenceId"].asString}","otpValue":"${StandIns.backend.lastOtp("cn", number)}",
            "scenarioCode":1,"name":"Caller","password":"Secret#1"}""")
        // The profile and tokens in the validate-otp reply are parsed with Gson and stored with
        // the number and password as the caller's account.
        app.userManager.createAccount(number, "Secret#1", Gson().fromJson(signedIn["userDetails"], Profile::class.java),
            Gson().fromJson(signedIn["tokenDetails"], TokenDetails::class.java))
    }

    private fun post(path: String, body: String): JsonObject {
        // Trimming trailing slashes and then adding one gives exactly one '/' between base and
        // path, whether or not the base URL ends with a slash.
        val connection = URL("${StandIns.backend.baseUrl().trimEnd('/')}/cn/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The body is written before inputStream is read; reading the input stream completes the
        // request, and a non-2xx status throws IOException, failing the test.
        connection.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(connection.inputStream.bufferedReader().use { it.readText() }).asJsonObject["response"].asJsonObject
    }

    /** The callee: a peer connection of its own answers the offer. */
    private fun answerTo(offer: SessionDescription): SessionDescription {
        // A dynamic proxy implements PeerConnection.Observer and returns null for every callback,
        // so the callee ignores all connection events.
        val observer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PeerConnection.Observer::class.java)) { _, _, _ -> null }
        val callee = WebRtcUtils.getPeerConnectionFactory(app, WebRtcUtils.getEglBase())
            .createPeerConnection(WebRtcUtils.getRTCConfiguration(null), observer as PeerConnection.Observer)
        val answer = CompletableFuture<SessionDescription>()
        // The offer has to be the remote description before createAnswer can produce an answer, so
        // this call comes first.
        callee.setRemoteDescription(CustomSdpObserver(), offer)
        callee.createAnswer(object : CustomSdpObserver() {
            override fun onCreateSuccess(description: SessionDescription?) {
                answer.complete(description)
            }
        }, MediaConstraints())
        // Blocks for at most 5 seconds; get throws TimeoutException if no answer was created by
        // then.
        return answer.get(5, TimeUnit.SECONDS)
    }

    /**
     * Takes the first a=ice-ufrag value; !! fails the test if the SDP has none.
     */
    private fun iceUfrag(sdp: SessionDescription) = Regex("a=ice-ufrag:(\\S+)").find(sdp.description)!!.groupValues[1]

    @Test
    fun outgoingCallConnectsOnAnswerRestartsIceOnFailureAndEndsClosed() {
        signIn()
        // The conversation and session ids here must match those in the answer stanza below;
        // callType "outgoing" makes this side the caller.
        val extras = bundleOf(
            "conversationId" to "c-17-4", "userId" to "peer", "jabberId" to "peer@${XmppConnectionModule.domain}",
            "userName" to "Peer", "userPicture" to "https://files.example/p.png",
            "sessionId" to "s-1", "sessionType" to "audio", "callType" to "outgoing"
        )
        val controller = Robolectric.buildService(WebRtcCallService::class.java, Intent().putExtras(extras))
            .create().startCommand(0, 1)
        val service = controller.get()
        // The service sets mCallModel on the application; !! fails the test if starting the
        // service did not create it.
        val call = app.mCallModel!!
        assertEquals(CallState.RINGING, call.callState.value)
        // The offer is created asynchronously, so the test polls until the model holds it.
        val offer = await("the local offer") { call.sessionDescription }
        assertEquals(SessionDescription.Type.OFFER, offer.type)

        // Built as the callee would send it: from the peer's full JID, with the same conversation
        // id, session id and type as the call.
        val answer = Message().apply {
            type = Message.Type.chat
            from = JidCreate.from("peer@${XmppConnectionModule.domain}/phone")
            addExtension(MessageExtension("c-17-4"))
            addExtension(AcceptExtension("s-1", "audio", SdpModel("answer", answerTo(offer).description)))
        }
        // The stanza is serialized and parsed again, so the handler receives the extensions as the
        // registered providers produce them.
        service.mWebRTCSignalingHelper.handleCallMessage(PacketParserUtils.parseStanza(answer.toXML(null).toString()))
        await("answered and connected") {
            // true.takeIf turns the condition into a non-null value only when both states hold,
            // which is what await needs.
            true.takeIf { call.callState.value == CallState.ANSWERED && call.connectionState.value == ConnectionState.CONNECTED }
        }

        // ICE failure: the model shows it, and an ICE restart then makes an offer with new credentials.
        service.mWebRTCHelper.onIceConnectionChange(PeerConnection.IceConnectionState.FAILED)
        await("failed") { true.takeIf { call.connectionState.value == ConnectionState.FAILED } }
        app.doBroadCast(XmppConnectionManager.SEND_ICE_RESTART)
        await("reconnecting") { true.takeIf { call.connectionState.value == ConnectionState.RECONNECTING } }
        // The identity check !== requires a new description object, so the original offer still
        // held in the model cannot satisfy the wait.
        val restart = await("the restart offer") { call.sessionDescription?.takeIf { it.type == SessionDescription.Type.OFFER && it !== offer } }
        // A different ice-ufrag shows the restart offer carries new ICE credentials.
        assertNotEquals(iceUfrag(offer), iceUfrag(restart))

        // Hanging up ends the call; the service's end closes the peer connection.
        service.localCallRejected()
        controller.destroy()
        await("ended and closed") {
            true.takeIf { call.callState.value == CallState.DISCONNECTED && call.connectionState.value == ConnectionState.CLOSED }
        }
        // After the call ends the application no longer holds a call model.
        assertNull(app.mCallModel)
    }
}
