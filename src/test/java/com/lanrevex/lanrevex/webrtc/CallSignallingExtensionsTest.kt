/*
 * Round-trips the app's call-signalling XMPP extension elements through Smack. Every element in
 * sent, plus a RejectExtension carrying a token, is added to one chat Message. The stanza is
 * serialized to XML and parsed back with PacketParserUtils, and each element is looked up by its
 * element name and namespace. A parsed element must have the sent element's class and serialize to
 * the same XML, ignoring carriage returns. Parsing relies on the providers the app registers when
 * Lanrevex starts, so the Robolectric application must be running. The second test sends a reject
 * built without a token.
 */
package com.lanrevex.lanrevex.webrtc

import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.webrtc.extension.AcceptExtension
import com.lanrevex.lanrevex.webrtc.extension.ActiveExtension
import com.lanrevex.lanrevex.webrtc.extension.AudioStatusExtension
import com.lanrevex.lanrevex.webrtc.extension.HoldExtension
import com.lanrevex.lanrevex.webrtc.extension.ICERestartExtension
import com.lanrevex.lanrevex.webrtc.extension.IceCandidateExtension
import com.lanrevex.lanrevex.webrtc.extension.OfferExtension
import com.lanrevex.lanrevex.webrtc.extension.RejectExtension
import com.lanrevex.lanrevex.webrtc.extension.SdpRequestExtension
import com.lanrevex.lanrevex.webrtc.extension.SdpResponseExtension
import com.lanrevex.lanrevex.webrtc.extension.UserBusyExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoAcceptExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoRejectExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoRequestExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoStatusExtension
import com.lanrevex.lanrevex.webrtc.model.Candidate
import com.lanrevex.lanrevex.webrtc.model.SdpModel
import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import com.lanrevex.lanrevex.xmpp.extension.message.TokenExtension
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.util.PacketParserUtils
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.RobolectricTestRunner

/**
 * Each call-signalling element the app sends is read back by the
 * provider the app registers for it (XmppConnectionManager, injected when Lanrevex starts).
 */
@RunWith(RobolectricTestRunner::class)
class CallSignallingExtensionsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun signallingElementsAreReadBackAsSent() {
        // SDP lines end in CRLF; those CR characters are why the comparison below strips "\r".
        val sdp = "v=0\r\no=- 42 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=group:BUNDLE 0\r\n" +
            "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=ice-ufrag:Ab+1\r\na=sendrecv\r\n"
        // Values include '&', '<', '>' and a non-ASCII letter, so escaping on write and unescaping
        // on read are both exercised.
        val sent = listOf<ExtensionElement>(
            MessageExtension("c-17-4"),
            TokenExtension("tok&1"),
            OfferExtension("s-1", "video", SdpModel("offer", sdp), "tok&1", "Zoë <Z>", "https://files.example/p.png"),
            AcceptExtension("s-1", "video", SdpModel("answer", sdp)),
            ICERestartExtension("s-1", "video", SdpModel("offer", sdp)),
            SdpResponseExtension("s-1", "video", SdpModel("answer", sdp)),
            IceCandidateExtension(Candidate("1700000000000", "0", 1,
                "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host generation 0 ufrag Ab+1 network-id 1")),
            AudioStatusExtension("s-1", "video", false),
            VideoStatusExtension("s-1", "video", true),
            UserBusyExtension("s-1", "audio"),
            HoldExtension("s-1", "audio"),
            ActiveExtension("s-1", "audio"),
            SdpRequestExtension("s-1", "audio"),
            VideoRequestExtension("s-1", "audio"),
            VideoAcceptExtension("s-1", "audio"),
            VideoRejectExtension("s-1", "audio")
        )
        val message = Message(JidCreate.from("peer@xmpp.example/phone")).apply {
            type = Message.Type.chat
            from = JidCreate.from("me@xmpp.example/phone")
            sent.forEach { addExtension(it) }
            // The reject with a token is kept out of sent, because its parsed form drops the token
            // and could not pass the XML equality; it is checked on its own below.
            addExtension(RejectExtension("s-2", "audio", "tok&1"))
        }

        // toXML(null) serializes with no enclosing namespace; the generic result type is inferred
        // as Message from the declared type.
        val read: Message = PacketParserUtils.parseStanza(message.toXML(null).toString())

        for (element in sent) {
            // A missing provider or element gives null here, which fails the class check with the
            // element name as the message.
            val got = read.getExtension<ExtensionElement>(element.elementName, element.namespace)
            assertEquals(element.elementName, element.javaClass, got?.javaClass)
            // XML reading turns the SDP's CRLF line ends into LF, which SDP readers accept.
            assertEquals(element.toXML(null).toString().replace("\r", ""), got.toXML(null).toString())
        }
        // The reject provider keeps the session and drops the token (the receiver reads only the
        // session).
        val reject = read.getExtension<RejectExtension>(RejectExtension.ELEMENT, RejectExtension.NAMESPACE)
        // Only session id and type are compared, since those are what the reject provider keeps.
        assertEquals("s-2" to "audio", reject.sessionId to reject.sessionType)
    }

    @Test
    fun rejectWithoutTokenIsSentAndReadBack() {
        // Neither type nor sender is set, so this checks only that a tokenless reject survives the
        // round trip.
        val message = Message(JidCreate.from("peer@xmpp.example/phone")).apply {
            addExtension(RejectExtension("s-3", "audio"))
        }

        val read: Message = PacketParserUtils.parseStanza(message.toXML(null).toString())

        val reject = read.getExtension<RejectExtension>(RejectExtension.ELEMENT, RejectExtension.NAMESPACE)
        assertEquals("s-3" to "audio", reject.sessionId to reject.sessionType)
    }
}
