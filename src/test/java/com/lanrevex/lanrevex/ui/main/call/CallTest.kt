package com.lanrevex.lanrevex.ui.main.call

import android.Manifest
import android.media.AudioManager
import android.content.ComponentName
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.work.impl.constraints.trackers.Trackers
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.account.tap
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.di.module.provide.XmppConnectionModule
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.call.audiocall.AudioCallFragment
import com.lanrevex.lanrevex.ui.main.call.audiocall.IncomingAudioCallFragment
import com.lanrevex.lanrevex.ui.main.call.audiocall.OutgoingAudioCallFragment
import com.lanrevex.lanrevex.ui.main.call.videocall.IncomingVideoCallFragment
import com.lanrevex.lanrevex.ui.main.call.videocall.OutgoingVideoCallFragment
import com.lanrevex.lanrevex.ui.main.call.videocall.VideoCallFragment
import com.lanrevex.lanrevex.ui.main.chat.ChatActivity
import com.lanrevex.lanrevex.ui.main.chat.ChatType
import com.lanrevex.lanrevex.webrtc.extension.AcceptExtension
import com.lanrevex.lanrevex.webrtc.extension.ActiveExtension
import com.lanrevex.lanrevex.webrtc.extension.AudioStatusExtension
import com.lanrevex.lanrevex.webrtc.extension.HoldExtension
import com.lanrevex.lanrevex.webrtc.extension.OfferExtension
import com.lanrevex.lanrevex.webrtc.extension.RejectExtension
import com.lanrevex.lanrevex.webrtc.extension.UserBusyExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoAcceptExtension
import com.lanrevex.lanrevex.webrtc.extension.VideoRequestExtension
import com.lanrevex.lanrevex.webrtc.model.CallModel.CallState
import com.lanrevex.lanrevex.webrtc.model.CallModel.ConnectionState
import com.lanrevex.lanrevex.webrtc.model.SdpModel
import com.lanrevex.lanrevex.webrtc.observer.CustomSdpObserver
import com.lanrevex.lanrevex.webrtc.service.WebRtcCallService
import com.lanrevex.lanrevex.webrtc.utils.WebRtcUtils
import com.lanrevex.lanrevex.xmpp.extension.message.CallExtension
import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.service.ConversationSyncService
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.facebook.network.connectionclass.ConnectionClassManager
import com.lanrevex.lanrevex.webrtc.service.CallRatingService
import com.willy.ratingbar.ScaleRatingBar
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * Audio and video calls between the signed-in app and a second user on plain Smack, over the
 * prosody stand-in, from the chat's call button or the peer's offer, through CallActivity and WebRtcCallService. The
 * peer answers with a call leg of its own on the WebRTC stand-in and reads the app's signalling off the wire.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.startAll()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex
    /**
     * Created only on first use and injected from the app's injector; chatWithPeer uses it to
     * check the conversation and to read the app's full JID from its connection.
     */
    private val sync by lazy { ConversationSyncService().also { app.androidInjector().inject(it) } }
    /**
     * Every peer's Smack connection, collected so hangUp disconnects them even when a test fails
     * part way through.
     */
    private val connections = mutableListOf<XMPPTCPConnection>()
    /**
     * Null until startCallScreen runs; the rating test destroys it itself and sets it back to
     * null, so hangUp does not destroy it a second time.
     */
    private var service: ServiceController<WebRtcCallService>? = null
    /**
     * Set by chatWithPeer and startCallScreen; reading either one before that throws, since both
     * are lateinit.
     */
    private lateinit var chatScreen: ActivityController<ChatActivity>
    private lateinit var callScreen: ActivityController<CallActivity>

    @Before
    fun device() {
        // Clears WorkManager's cached Trackers instance by reflection, so the next use creates a
        // fresh one rather than one built on an earlier test's application.
        Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is marked as having internet and as validated, so checks on its
        // capabilities see a working connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Microphone and camera are granted up front, so no test stops at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // the ring, caller and busy tones play as a device's would (Robolectric's player wants their length)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
    }

    @After
    fun hangUp() {
        // The service goes first, then the app's XMPP connection, then every peer connection.
        service?.destroy()
        app.mXmppConnectionManager.disconnect()
        connections.forEach { it.disconnect() }
    }

    @Test
    fun audioCallFromTheChatRingsThePeerConnectsOnItsAnswerAndEndsWhenThePeerHangsUp() {
        val (chat, peer) = chatWithPeer()
        chat.tapMenu(R.id.action_call)

        val call = startCallScreen()
        val offer = peer.await<OfferExtension>(OfferExtension.ELEMENT, OfferExtension.NAMESPACE)
        // The offer carries the caller's own name; its session id has the form "<millis>-s1", so
        // element 1 of the split on "-" is "s1".
        assertEquals(listOf("audio", "Poster Pat", "s1"), listOf(offer.sessionType, offer.userName, offer.sessionId.split("-")[1]))
        val outgoing = call.shown<OutgoingAudioCallFragment>()
        // The app is the caller, so the outgoing screen shows the callee's name.
        assertEquals("Tasker Tom", outgoing.requireView().findViewById<TextView>(R.id.tv_caller_name).text.toString())

        // The peer's leg builds a real answer to the app's SDP and sends it back as an
        // AcceptExtension.
        peer.answer(offer)
        // Both the call state and the media connection must reach their states before the in-call
        // screen is checked.
        awaitThat("the call answered and connected") { callState() == CallState.ANSWERED && connection() == ConnectionState.CONNECTED }
        val inCall = call.shown<AudioCallFragment>()
        awaitThat("the timer shown") { inCall.requireView().findViewById<View>(R.id.tv_timer).isShown }

        // The peer hangs up: the in-call controls lock, so mute can no longer be tapped
        peer.send(RejectExtension(offer.sessionId, offer.sessionType, peer.user.tokens.accessToken))
        awaitThat("the call ended") { callState() == CallState.DISCONNECTED }
        assertFalse(inCall.requireView().findViewById<View>(R.id.ll_mute).isEnabled)
    }

    @Test
    fun aBusyPeerEndsTheCallAndLeavesAMissedCallInTheChat() {
        val (chat, peer) = chatWithPeer()
        chat.tapMenu(R.id.action_video_call)
        val call = startCallScreen()
        val offer = peer.await<OfferExtension>(OfferExtension.ELEMENT, OfferExtension.NAMESPACE)
        assertEquals("video", offer.sessionType)
        call.shown<OutgoingVideoCallFragment>()

        // A busy reply instead of an answer.
        peer.send(UserBusyExtension(offer.sessionId, offer.sessionType))
        awaitThat("the call ended") { callState() == CallState.DISCONNECTED }
        // The app logs the ended call into the conversation; the log's call id is the offer's
        // session id.
        val log = peer.await<CallExtension>(CallExtension.ELEMENT, CallExtension.NAMESPACE)
        assertEquals(offer.sessionId, log.call.id)
        // Each check moves the main looper on by 1.1 s, so a delayed finish of the call screen
        // gets to run.
        awaitThat("the call screen closed") { passTime(1100); call.isFinishing }
    }

    @Test
    fun aVideoCallShrunkToPictureInPictureStillShowsThePeerMuting() {
        val (chat, peer) = chatWithPeer()
        chat.tapMenu(R.id.action_video_call)
        val call = startCallScreen()
        val offer = peer.await<OfferExtension>(OfferExtension.ELEMENT, OfferExtension.NAMESPACE)
        peer.answer(offer)
        awaitThat("connected") { connection() == ConnectionState.CONNECTED }
        val screen = call.shown<VideoCallFragment>().requireView()
        val muteIcons = listOf(R.id.mute_max_view, R.id.mute_min_view).map { screen.findViewById<View>(it) }
        assertTrue(muteIcons.none { it.visibility == View.VISIBLE })

        // Home: the call goes to picture-in-picture, which pauses its screen; then the peer mutes
        callScreen.userLeaving().pause()
        // Leaving the activity through userLeaving while a video call is connected puts the screen
        // into picture-in-picture.
        assertTrue(call.isInPictureInPictureMode)
        // An audio status of false tells the app the peer has muted.
        peer.send(AudioStatusExtension(offer.sessionId, offer.sessionType, false))
        awaitThat("the peer's mute in the small window") { muteIcons.any { it.visibility == View.VISIBLE } }
    }

    @Test
    fun incomingCallRingsOnTheCallScreenAndAnsweringSendsTheAnswer() {
        val (_, peer) = chatWithPeer()
        // Built in the same "<millis>-s1" form as the app's own session ids.
        val sessionId = "${System.currentTimeMillis()}-s1"
        // peer.offer() creates a real SDP offer on the peer's leg, so the app can set it as its
        // remote description.
        peer.send(OfferExtension(sessionId, "audio", SdpModel("offer", peer.offer().description), null, "Tasker Tom", null))

        val call = startCallScreen()
        val ringing = call.shown<IncomingAudioCallFragment>()
        awaitThat("the caller's name") { ringing.requireView().findViewById<TextView>(R.id.tv_caller_name).text == "Tasker Tom" }
        ringing.requireView().findViewById<View>(R.id.btn_answer_call).tap()

        val answer = peer.await<AcceptExtension>(AcceptExtension.ELEMENT, AcceptExtension.NAMESPACE)
        assertEquals(sessionId, answer.sessionId)
        // The app's answer is set on the peer's leg, which completes the negotiation on the peer's
        // side.
        peer.accept(answer)
        awaitThat("answered and connected") { callState() == CallState.ANSWERED && connection() == ConnectionState.CONNECTED }
        call.shown<AudioCallFragment>()

        // A second offer while this call is on gets "busy" back, with its own session
        peer.send(OfferExtension("${System.currentTimeMillis()}-s1", "video", SdpModel("offer", peer.offer(restart = true).description)))
        val busy = peer.await<UserBusyExtension>(UserBusyExtension.ELEMENT, UserBusyExtension.NAMESPACE)
        assertEquals("video", busy.sessionType)
        // The busy reply leaves the app's call model on the first session.
        assertEquals(sessionId, app.mCallModel!!.sessionId)
    }

    @Test
    fun anAnsweredVideoCallKeepsItsCameraRunningAndSwitchesIt() {
        // a phone's front and back cameras
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_FRONT, "1" to CameraCharacteristics.LENS_FACING_BACK)) {
            shadowOf(app.getSystemService(CameraManager::class.java)).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics()
                .also { shadowOf(it).set(CameraCharacteristics.LENS_FACING, facing) })
        }
        val (_, peer) = chatWithPeer()
        peer.send(OfferExtension("${System.currentTimeMillis()}-s1", "video", SdpModel("offer", peer.offer().description), null, "Tasker Tom", null))
        val call = startCallScreen()
        val ringing = call.shown<IncomingVideoCallFragment>()
        ringing.requireView().findViewById<View>(R.id.btn_answer_call).tap()
        // The type parameter of await is inferred from accept's AcceptExtension argument.
        peer.accept(peer.await(AcceptExtension.ELEMENT, AcceptExtension.NAMESPACE))
        awaitThat("answered and connected") { callState() == CallState.ANSWERED && connection() == ConnectionState.CONNECTED }
        val inCall = call.shown<VideoCallFragment>()
        // The ringing fragment's view must be destroyed once the in-call fragment has replaced it.
        awaitThat("the ringing screen gone") { ringing.view == null }

        // The camera switches only while it captures
        inCall.requireView().findViewById<View>(R.id.ll_switch).tap()
        // isCameraSwitch turns true once the capture has moved to the other camera.
        awaitThat("the back camera") { app.mCallModel!!.isCameraSwitch }
    }

    @Test
    fun decliningAnIncomingCallRejectsItAtTheCaller() {
        val (_, peer) = chatWithPeer()
        val sessionId = "${System.currentTimeMillis()}-s1"
        peer.send(OfferExtension(sessionId, "audio", SdpModel("offer", peer.offer().description), null, "Tasker Tom", null))
        val call = startCallScreen()
        call.shown<IncomingAudioCallFragment>().requireView().findViewById<View>(R.id.btn_decline_call).tap()

        val reject = peer.await<RejectExtension>(RejectExtension.ELEMENT, RejectExtension.NAMESPACE)
        // The reject names the same session the peer offered.
        assertEquals(sessionId, reject.sessionId)
        awaitThat("the call screen closed") { passTime(1100); call.isFinishing }
    }

    @Test
    fun anOfferOfACallTypeTurnedOffForPostsIsDroppedWithoutAReplyWhileTheOtherTypeRings() {
        val (_, peer) = chatWithPeer()
        // The app's user is the poster here, so disabling audio under post notifications applies
        // to this chat.
        app.sharedPreferenceHelper.settings.set(Settings().apply { postNotifications.disableAudio = 1 })
        peer.send(OfferExtension("${System.currentTimeMillis()}-s1", "audio", SdpModel("offer", peer.offer().description)))
        // For two seconds of wall time the looper is moved on 100 ms per pass and no service may
        // be started; the 50 ms sleep gives the network threads time to deliver the offer.
        val quiet = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < quiet) {
            passTime(100)
            assertEquals(null, shadowOf(app).nextStartedService)
            Thread.sleep(50)
        }
        // Dropped means no reply at all, not even the busy reply an offer during a call gets.
        assertTrue(peer.received.none { it.hasExtension(UserBusyExtension.ELEMENT, UserBusyExtension.NAMESPACE) })
        // No call model is created for the dropped offer.
        assertEquals(null, app.mCallModel)

        // Sent with restart because the same leg has already made an offer.
        peer.send(OfferExtension("${System.currentTimeMillis()}-s1", "video", SdpModel("offer", peer.offer(restart = true).description)))
        startCallScreen()
        assertEquals("video", app.mCallModel!!.sessionType)
    }

    @Test
    fun inCallControlsReachThePeerAndThePeersHoldShowsOnScreen() {
        val (chat, peer) = chatWithPeer()
        chat.tapMenu(R.id.action_call)
        val call = startCallScreen()
        val offer = peer.await<OfferExtension>(OfferExtension.ELEMENT, OfferExtension.NAMESPACE)
        peer.answer(offer)
        awaitThat("connected") { connection() == ConnectionState.CONNECTED }
        val screen = call.shown<AudioCallFragment>().requireView()

        // Mute: the peer is told the app's audio is off
        screen.findViewById<View>(R.id.ll_mute).tap()
        // AudioStatusExtension messages are skipped until one carries audioStatus false.
        peer.await<AudioStatusExtension>(AudioStatusExtension.ELEMENT, AudioStatusExtension.NAMESPACE) { !it.audioStatus }

        // Speaker: one tap puts the call on the loudspeaker
        screen.findViewById<View>(R.id.ll_switch).tap()
        // One tap on ll_switch must turn the system's speakerphone on.
        awaitThat("the speakerphone on") { app.getSystemService(AudioManager::class.java).isSpeakerphoneOn }

        // The peer holds (a phone call on its side): the screen says so; then resumes
        peer.send(HoldExtension(offer.sessionId, offer.sessionType))
        val hold = screen.findViewById<TextView>(R.id.tv_call_hold)
        awaitThat("on hold") { callState() == CallState.HOLD && hold.isShown }
        // The hold banner shows the H004416 text.
        assertEquals(call.getString(R.string.H004416), hold.text.toString())
        peer.send(ActiveExtension(offer.sessionId, offer.sessionType))
        awaitThat("resumed") { callState() == CallState.ANSWERED && !hold.isShown }

        // Video: the request goes to the peer; its accept turns the call to video on both screens
        screen.findViewById<View>(R.id.ll_video).tap()
        peer.await<VideoRequestExtension>(VideoRequestExtension.ELEMENT, VideoRequestExtension.NAMESPACE)
        // Asking for video first brings up the outgoing video screen, while the peer has not yet
        // accepted.
        call.shown<OutgoingVideoCallFragment>()
        peer.send(VideoAcceptExtension(offer.sessionId, "video"))
        call.shown<VideoCallFragment>()
        assertEquals("video", app.mCallModel!!.sessionType)

        // Hanging up: the peer gets the reject and a completed call in the chat
        call.findViewById<View>(R.id.btn_callend).tap()
        peer.await<RejectExtension>(RejectExtension.ELEMENT, RejectExtension.NAMESPACE)
        val log = peer.await<CallExtension>(CallExtension.ELEMENT, CallExtension.NAMESPACE)
        assertEquals(offer.sessionId, log.call.id)
    }

    @Test
    fun aPoorCallAsksForARatingOnTheChatAfterwardsAndTheRatingReachesTheBackend() {
        val (chat, peer) = chatWithPeer()
        chat.tapMenu(R.id.action_call)
        // The chat is paused before the call screen opens and stopped after, in the order Android
        // moves between two activities.
        chatScreen.pause()
        val call = startCallScreen()
        chatScreen.stop()
        val offer = peer.await<OfferExtension>(OfferExtension.ELEMENT, OfferExtension.NAMESPACE)
        peer.answer(offer)
        awaitThat("connected") { connection() == ConnectionState.CONNECTED }
        val status = call.shown<AudioCallFragment>().requireView().findViewById<TextView>(R.id.tv_connection_status)

        // The network measures a poor bandwidth (100 kbps) during the call
        ConnectionClassManager.getInstance().reset()
        repeat(10) { ConnectionClassManager.getInstance().addBandwidth(12_500, 1_000) }
        awaitThat("the poor connection shown") { status.isShown && status.text == call.getString(R.string.H001459) }

        call.findViewById<View>(R.id.btn_callend).tap()
        peer.await<RejectExtension>(RejectExtension.ELEMENT, RejectExtension.NAMESPACE)
        awaitThat("the call screen closed") { passTime(1100); call.isFinishing }
        // The service is destroyed here, before the chat comes back, and set to null so hangUp
        // skips it.
        service!!.destroy().also { service = null }
        chatScreen.restart().start().resume()

        // Only a dialog that is actually showing counts; the latest dialog may already be
        // dismissed.
        val dialog = awaitValue("the rating dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<ScaleRatingBar>(R.id.ratingbar).rating = 4f
        dialog.findViewById<View>(R.id.tv_ok_action).tap()
        // The app starts CallRatingService to post the rating; Robolectric only records the
        // intent, so the test runs the service itself below.
        val post = awaitValue("the rating posted") {
            shadowOf(app).nextStartedService?.takeIf { it.component?.className == CallRatingService::class.java.name }
        }
        Robolectric.buildService(CallRatingService::class.java, post).create().startCommand(0, 1)
        val rating = """"conversationId":"${peer.conversationId}","rateeUserId":"${peer.user.profile.userId}","rating":4"""
        awaitThat("the rating at the backend") { StandIns.backend.callRatings().contains(rating) }
        assertTrue(StandIns.backend.callRatings().contains(""""callTypeId":1"""))
        // Once the rating is sent, the stored rating object is no longer marked as set.
        assertEquals(false, app.sharedPreferenceHelper.callRatingObject.isSet)
    }

    // ---- the two users and their chat

    /** Poster Pat signed in on the app with XMPP up, Tasker Tom on plain Smack, their conversation open in ChatActivity. */
    private fun chatWithPeer(): Pair<ChatActivity, Peer> {
        val me = StandInUsers.signUp(number(), "Poster Pat").signedInOn(app)
        val peer = Peer(StandInUsers.signUp(number(), "Tasker Tom"))
        // Takes the form "p1-s1-<poster id>x<tasker id>", with the same p1 and s1 given as
        // job_post and job_search in the body below.
        val id = "p1-s1-${me.profile.userId}x${peer.user.profile.userId}"
        xmppHttp("conversations", """{"id":"$id","poster":"${me.profile.userId}","tasker":"${peer.user.profile.userId}",
            "job_post":"p1","job_search":"s1","title":"Paint the fence"}""")
        xmppHttp("vcard", """{"user":"${peer.user.profile.userId}","FN":"Tasker Tom","COUNTRY":"CN"}""")
        app.mXmppConnectionManager.connect()
        // The app's XMPP log-in must finish before the conversation is checked on that connection.
        awaitThat("the app's XMPP log-in") { app.mXmppConnectionManager.isConnected() }
        var model: CombineModel? = null
        // checkConversation reports through its callback; the await below polls until the callback
        // has filled in model.
        sync.xmppConversationManager.checkConversation(id, onSuccess = { model = it })
        awaitThat("the conversation") { model != null }
        peer.conversationId = id
        // The peer addresses its messages to the full JID the app is logged in with.
        peer.appJid = sync.mConnection.user.toString()
        chatScreen = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)
            .putExtra("conversationId", id).putExtra("chatType", ChatType.TYPE_POSTER).putExtra("theme", "poster")).setup()
        val chat = chatScreen.get()
        // opened from the inbox, so not the root of its task
        shadowOf(chat).setIsTaskRoot(false)
        // Waits for the peer's name and an enabled call menu, since most tests tap that menu
        // first.
        awaitThat("the peer in the chat") { chat.viewModel.combineModel.value?.user?.name == "Tasker Tom" && chat.viewModel.getCallMenuEnable() }
        return chat to peer
    }

    /**
     * "139" followed by eight random digits makes an 11-digit number such as 13912345678.
     */
    private fun number() = "139${(10_000_000..99_999_999).random()}"

    private fun xmppHttp(path: String, body: String) {
        val connection = URL("http://127.0.0.1:${StandIns.xmppHttpPort}/stub/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Any status outside 200 to 299 fails the test, with the path and status in the message.
        check(connection.responseCode in 200..299) { "$path answered ${connection.responseCode}" }
    }

    /** The other user: a Smack log-in as the app's, and a call leg of its own on the WebRTC stand-in. */
    private inner class Peer(val user: StandInUsers.User) {
        lateinit var conversationId: String
        lateinit var appJid: String
        /**
         * Every message from the app, in arrival order; await takes messages off the queue, so one
         * skipped by one await is gone for the next.
         */
        val received = LinkedBlockingQueue<Message>()
        /**
         * Logs in as the peer's user id with "<country code>:<access token>" as password, using
         * the app module's host, port and socket factory.
         */
        val connection: XMPPTCPConnection = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
            .setXmppDomain(XmppConnectionModule.domain).setHost(XmppConnectionModule.host).setPort(XmppConnectionModule.port)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
            .setSocketFactory(XmppConnectionModule().configSSLContext().socketFactory)
            .setUsernameAndPassword(user.profile.userId, "${user.profile.country.code}:${user.tokens.accessToken}")
            .build()).apply {
            // The listener runs on Smack's thread and only adds to the queue, which await drains
            // on the test thread.
            addAsyncStanzaListener({ received.add(it as Message) }, StanzaTypeFilter(Message::class.java))
            // Connected and logged in when the Peer is built, and registered at once so hangUp
            // disconnects it.
            connect().login()
            connections.add(this)
        }
        /**
         * Created on first use, so a leg exists only once a test needs SDP; the observer is a
         * proxy that ignores every callback, as only the descriptions are used.
         */
        private val leg: PeerConnection by lazy {
            val observer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PeerConnection.Observer::class.java)) { _, _, _ -> null }
            WebRtcUtils.getPeerConnectionFactory(app, WebRtcUtils.getEglBase())
                .createPeerConnection(WebRtcUtils.getRTCConfiguration(null), observer as PeerConnection.Observer)!!
        }

        /**
         * Each message carries the conversation id first, then the given extensions, addressed to
         * the app as a chat message.
         */
        fun send(vararg extensions: ExtensionElement) {
            connection.sendStanza(Message(JidCreate.from(appJid), Message.Type.chat).apply {
                addExtension(MessageExtension(conversationId))
                extensions.forEach { addExtension(it) }
            })
        }

        /** The next message from the app carrying this element; the ones before it are skipped. */
        fun <T : ExtensionElement> await(element: String, namespace: String, where: (T) -> Boolean = { true }): T {
            // Fails after 15 seconds without a matching message.
            val deadline = System.currentTimeMillis() + 15_000
            while (true) {
                // The main looper is idled each pass so the app's main-thread work carries on
                // while the peer waits.
                shadowOf(Looper.getMainLooper()).idle()
                // Each poll waits up to 20 ms; a message without the element, or one that fails
                // where, is dropped.
                received.poll(20, TimeUnit.MILLISECONDS)?.getExtension<T>(element, namespace)?.takeIf(where)?.let { return it }
                check(System.currentTimeMillis() < deadline) { "no <$element xmlns='$namespace'/> reached the peer" }
            }
        }

        /**
         * An offer is made with no remote description set first.
         */
        fun offer(restart: Boolean = false): SessionDescription = describe(true, null, restart)

        /** Answers the app's offer from this leg. */
        fun answer(offer: OfferExtension) {
            // The app's SDP is set as the leg's remote offer before the answer is created.
            val answer = describe(false, SessionDescription(SessionDescription.Type.OFFER, offer.sdpModel.msdpDescription))
            send(AcceptExtension(offer.sessionId, offer.sessionType, SdpModel("answer", answer.description)))
        }

        fun accept(answer: AcceptExtension) {
            // Waits up to five seconds for the remote answer to be applied; get throws a
            // TimeoutException after that.
            val done = CompletableFuture<Unit>()
            leg.setRemoteDescription(object : CustomSdpObserver() {
                override fun onSetSuccess() { done.complete(Unit) }
            }, SessionDescription(SessionDescription.Type.ANSWER, answer.sdpModel.msdpDescription))
            done.get(5, TimeUnit.SECONDS)
        }

        private fun describe(offering: Boolean, remote: SessionDescription?, restart: Boolean = false): SessionDescription {
            val made = CompletableFuture<SessionDescription>()
            // Only answers pass a remote description, and it is set before the answer is created.
            remote?.let { leg.setRemoteDescription(CustomSdpObserver(), it) }
            val observer = object : CustomSdpObserver() {
                override fun onCreateSuccess(description: SessionDescription?) {
                    // The new description is set as the leg's own local one before the future is
                    // completed with it.
                    leg.setLocalDescription(CustomSdpObserver(), description)
                    made.complete(description)
                }
            }
            val constraints = MediaConstraints().apply {
                // The leg adds no tracks of its own, so OfferToReceiveAudio keeps an audio section
                // in its offer.
                mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
                if (restart) mandatory.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
            }
            // Answers are created with empty constraints; only offers use the ones built above.
            if (offering) leg.createOffer(observer, constraints) else leg.createAnswer(observer, MediaConstraints())
            return made.get(5, TimeUnit.SECONDS)
        }
    }

    // ---- the system's part: the call service the app starts, and the call screen it opens

    /** Runs the call service the app asked for, as the system would, then the screen it opens, bound to it. */
    private fun startCallScreen(): CallActivity {
        // The intent the app passed to startService, which Robolectric recorded without running
        // the service.
        val started = awaitValue("the call service started") { shadowOf(app).nextStartedService }
        assertEquals(WebRtcCallService::class.java.name, started.component?.className)
        // The service is created and given onStartCommand with flags 0 and start id 1, as the
        // system would.
        service = Robolectric.buildService(WebRtcCallService::class.java, started).create().startCommand(0, 1)
        val screen = awaitValue("the call screen opened") { shadowOf(app).nextStartedActivity }
        assertEquals(CallActivity::class.java.name, screen.component?.className)
        // A bind to WebRtcCallService returns the binder this instance gives for the screen's
        // intent, so CallActivity binds to the service just started.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WebRtcCallService::class.java),
            service!!.get().onBind(screen))
        callScreen = Robolectric.buildActivity(CallActivity::class.java, screen).setup()
        return callScreen.get()
    }

    /**
     * Waits until the call frame holds a fragment of type T with its view created, then returns
     * it; the == true check also covers an empty frame.
     */
    private inline fun <reified T : Fragment> CallActivity.shown(): T {
        awaitThat("${T::class.java.simpleName} on the call screen") {
            supportFragmentManager.findFragmentById(R.id.frame_view)?.let { it is T && it.view != null } == true
        }
        return supportFragmentManager.findFragmentById(R.id.frame_view) as T
    }

    /**
     * Both read null until the app has a call model.
     */
    private fun callState() = app.mCallModel?.callState?.value
    private fun connection() = app.mCallModel?.connectionState?.value

    /**
     * Moves the main looper's clock on by ms and runs every task that comes due.
     */
    private fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun awaitThat(what: String, condition: () -> Boolean) {
        // Maps the condition to true or null, so awaitValue keeps waiting while it is false.
        awaitValue(what) { true.takeIf { condition() } }
    }

    /**
     * Each pass idles the main looper and then asks get again; after 15 seconds it fails with
     * what, and the 20 ms sleep between passes gives background threads time to run.
     */
    private fun <T : Any> awaitValue(what: String, get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}
