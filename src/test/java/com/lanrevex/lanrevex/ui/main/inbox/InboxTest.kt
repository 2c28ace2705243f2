/*
 * Drives the poster's inbox end to end under Robolectric. It signs a user in on the app, creates
 * two job posts for them, and registers three taskers as XMPP peers with vCards. It opens a
 * conversation on the chat server for each tasker, then opens the inbox for one post. The test
 * checks that only that post's chats are listed, that search narrows them by name, and that the
 * selection menu's mute and delete reach the server, read back through serverCopy. Every peer must
 * go into the shared list so that disconnect closes it after the test.
 */
package com.lanrevex.lanrevex.ui.main.inbox

import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.checkControlsTappable
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.inbox.search.SearchInboxActivity
import com.lanrevex.lanrevex.xmpp.Peer
import com.lanrevex.lanrevex.xmpp.XmppBackend
import com.lanrevex.lanrevex.xmpp.awaitServed
import com.lanrevex.lanrevex.xmpp.awaitShown
import com.lanrevex.lanrevex.xmpp.longPress
import com.lanrevex.lanrevex.xmpp.model.Conversation
import com.lanrevex.lanrevex.xmpp.service.ConversationSyncService
import com.lanrevex.lanrevex.xmpp.validatedNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import com.lanrevex.lanrevex.xmpp.openCardsInbox

/** A post's inbox from the app's start, with the chat server's conversations; its search, mute and delete. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InboxTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Runs once for the whole class, before any @Before or test method.
            StandIns.startAll()
        }
    }

    /**
     * A getter rather than a stored value, so each access reads the application of the test that
     * is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex
    private val peers = mutableListOf<Peer>()
    // The app's own singletons, as its graph injects them into this service.
    private val conversations by lazy { ConversationSyncService().also { app.androidInjector().inject(it) } }

    @Before
    fun network() = validatedNetwork()

    @After
    fun disconnect() {
        // Closes the app's XMPP connection, then every peer that tasker() recorded, so no session
        // carries over into the next test.
        app.mXmppConnectionManager.disconnect()
        peers.forEach { it.close() }
    }

    /**
     * The range always gives 8 digits, so each number is 11 characters, such as 13945678901; a new
     * one is drawn for every sign-up.
     */
    private fun number() = "139${(10_000_000..99_999_999).random()}"

    /**
     * Sends the post JSON with the user's access token and returns the postId field of the
     * response, which open() later links each conversation to.
     */
    private fun post(me: StandInUsers.User, title: String) = StandInUsers.call("POST", "cn/job/v1/job-post", """{"postTitle":"$title",
        "postDescription":"Two coats","postCategories":[3],"currencyId":1,"budget":200.0,"jobTermId":1,"paymentRateId":1,
        "paymentMethodId":1,"startDate":0,"postCreationCountryCode":"CN","timeZoneId":"Asia/Shanghai"}""", me.tokens.accessToken)["postId"].asString

    /**
     * Signs up a fresh user, records the peer for teardown and publishes a vCard carrying the name
     * that the inbox rows are expected to show.
     */
    private fun tasker(name: String) = Peer(StandInUsers.signUp(number(), name)).also { peers.add(it); XmppBackend.vcard(it.id, name) }

    /**
     * Each call makes a new request, so a poll that calls this function repeatedly sees the
     * server's latest state rather than a cached one.
     */
    private fun serverCopy(id: String): Conversation {
        var found: Conversation? = null
        conversations.xmppConversationManager.getConversationById(id, { found = it })
        // Blocks until the callback has stored a result; the !! below relies on this wait having
        // passed.
        awaitServed("conversation $id from the server") { found != null }
        return found!!
    }

    @Test
    fun postsInboxListsSearchesMutesAndDeletesChats() {
        val me = StandInUsers.signUp(number(), "Poster Pat").signedInOn(app)
        val postId = post(me, "Paint the fence")
        val otherPost = post(me, "Mow the lawn")
        val tom = tasker("Tasker Tom")
        val tina = tasker("Tasker Tina")
        // Creates the conversation on the chat server with me as poster and returns its id; every
        // conversation here shares the job_search value s1.
        fun open(tasker: Peer, post: String) = XmppBackend.conversation("""{"poster":"${me.profile.userId}","tasker":"${tasker.id}",
            "job_post":"$post","job_search":"s1"}""")["id"].asString
        val withTom = open(tom, postId)
        val withTina = open(tina, postId)
        // Ted's chat belongs to the other post, so it is the case the inbox must leave out.
        open(tasker("Tasker Ted"), otherPost)

        val inbox = openCardsInbox("Paint the fence")
        inbox.awaitShown("Tasker Tom")
        inbox.awaitShown("Tasker Tina")
        // This is checked only after both Tom and Tina are shown, so the list has loaded before
        // the absence of Ted's row is asserted.
        assertFalse(inbox.shownTexts().contains("Tasker Ted"))
        inbox.checkControlsTappable()   // the chat rows are not laid under the screen's other views

        // Search filters the listed chats by the tasker's name
        inbox.tapMenu(R.id.action_menu_search)
        // Robolectric only records the activity the inbox starts, so the search screen is launched
        // here from that recorded intent.
        val search = launch(SearchInboxActivity::class.java, inbox.awaitNextStarted())
        search.type(R.id.et_search, "Tina")
        // Both conditions are polled together, so the wait ends only once the filter has kept Tina
        // and dropped Tom.
        awaitServed("Tina alone") { search.shownTexts().contains("Tasker Tina") && !search.shownTexts().contains("Tasker Tom") }

        // Mute Tom's chat from the selection menu: the chat server keeps it
        inbox.longPress("Tasker Tom")
        inbox.tapMenu(R.id.action_menu_mute)
        // Polls the server until it reports the chat as muted; the inbox screen itself is not
        // asserted for the mute.
        awaitServed("Tom's chat muted on the server") { serverCopy(withTom).muted }

        // Delete Tina's chat: hidden on the server, gone from the inbox
        inbox.longPress("Tasker Tina")
        inbox.tapMenu(R.id.action_menu_delete)
        tapInDialog("H001277")   // the confirmation's delete button
        // The row must leave the inbox first; only then is the server's hidden flag read.
        awaitServed("Tina's chat gone") { !inbox.shownTexts().contains("Tasker Tina") }
        assertEquals(true, serverCopy(withTina).hidden)
        // Tom's chat was muted but not deleted, so it must still be visible on the server.
        assertFalse(serverCopy(withTom).hidden)
    }
}
