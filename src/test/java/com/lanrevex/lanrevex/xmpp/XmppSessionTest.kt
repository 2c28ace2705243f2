/*
 * Runs one long scenario against the app's XMPP session in Robolectric: a user signed in on the
 * app, a Peer on plain Smack, and the app launched from its splash screen. Each step changes
 * something on the peer's or backend's side and then uses awaitUntil to watch either the app's
 * user table, read through the helper injected into a WebRtcCallService instance, or the peer's
 * roster view of the app's presence. The steps must run in this order, because each one builds on
 * the connection and roster state the previous step left.
 */
package com.lanrevex.lanrevex.xmpp

import android.provider.Settings
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.splash.SplashScreenActivity
import com.lanrevex.lanrevex.webrtc.service.WebRtcCallService
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.roster.Roster
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The XMPP session the app keeps from its start: presence that follows the app to the background and back,
 * the roster's contacts with their vCards and presence, profile changes pushed by PEP, and block-list pushes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class XmppSessionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.startAll()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex
    private val peers = mutableListOf<Peer>()
    // The app's own singletons, as its graph injects them into this service.
    private val users by lazy { WebRtcCallService().also { app.androidInjector().inject(it) }.mUserDBHelper }

    @Before
    fun network() = validatedNetwork()

    @After
    fun disconnect() {
        // The app's connection is closed first and then every peer's, after each test.
        app.mXmppConnectionManager.disconnect()
        peers.forEach { it.close() }
    }

    /**
     * "139" plus eight random digits gives an 11-digit number, so each call signs up a likely
     * unused number.
     */
    private fun number() = "139${(10_000_000..99_999_999).random()}"

    @Test
    fun presenceRosterVCardsAndBlockListFollowTheApp() {
        val me = StandInUsers.signUp(number(), "Poster Pat").signedInOn(app)
        val tasker = Peer(StandInUsers.signUp(number(), "Tasker Tom")).also { peers.add(it) }
        XmppBackend.vcard(tasker.id, "Tasker Tom")
        // This registers a conversation with the app user as poster and the peer as tasker, before
        // the app starts; the roster wait below expects the tasker to appear with the vCard name.
        XmppBackend.conversation("""{"poster":"${me.profile.userId}","tasker":"${tasker.id}","job_post":"p1","job_search":"s1"}""")
        val taskersView = Roster.getInstanceFor(tasker.connection)
        val myJid = userJid(me.profile.userId)

        // A fixed device id is set before the app's first activity starts.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4068")
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // The session is waited for only once the splash screen has started its next activity.
        start.get().awaitNextStarted()
        awaitUntil("the tasker from the roster, with the vCard") { users.getUser(tasker.id)?.name == "Tasker Tom" }
        tasker.connection.sendStanza(Presence(Presence.Type.available))
        awaitUntil("the tasker's presence") { users.getUser(tasker.id)?.online == true }
        awaitUntil("the app online for the tasker") { taskersView.getPresence(myJid).isAvailable }

        // Pausing and stopping the only activity sends the app to the background, and the peer
        // must then see it as unavailable; starting and resuming it brings it back.
        start.pause().stop()
        awaitUntil("the app away for the tasker") { !taskersView.getPresence(myJid).isAvailable }
        start.start().resume()
        awaitUntil("the app back online for the tasker") { taskersView.getPresence(myJid).isAvailable }

        // The new name must reach the app's table as a PEP push, without the app asking again.
        XmppBackend.vcard(tasker.id, "Tom the Tasker")
        awaitUntil("the new name, pushed by PEP") { users.getUser(tasker.id)?.name == "Tom the Tasker" }

        // The poster blocks the tasker over REST (as from the profile screens): the chat server pushes its block list here.
        StandInUsers.call("POST", "cn/user/v1/connection/blocked", """{"userIds":["${tasker.id}"]}""", me.tokens.accessToken)
        awaitUntil("the tasker marked blocked") { users.getUser(tasker.id)?.blocked == true }
        StandInUsers.call("DELETE", "cn/user/v1/connection/blocked", """{"userIds":["${tasker.id}"]}""", me.tokens.accessToken)
        awaitUntil("the tasker unblocked") { users.getUser(tasker.id)?.blocked == false }

        // Closing the peer's connection must show up in the app's table as offline.
        tasker.close()
        awaitUntil("the tasker offline") { users.getUser(tasker.id)?.online == false }
    }
}
