/*
 * Tests the tasker's inbox for one of their own job searches. poster() signs up a poster as an
 * XMPP peer, gives them a job post, and creates a conversation on the chat server that links that
 * post to a search id. The first test opens the search's inbox, checks that a chat filed under
 * another search id is left out, and opens a chat into ChatActivity's view model. The second test
 * applies the inbox's Unread filter through its dialog. The peers share a list that disconnect
 * closes after each test, together with the app's XMPP connection.
 */
package com.lanrevex.lanrevex.ui.main.inbox

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.chat.ChatType
import com.lanrevex.lanrevex.ui.main.search.TaskerSearchTest
import com.lanrevex.lanrevex.xmpp.Peer
import com.lanrevex.lanrevex.xmpp.XmppBackend
import com.lanrevex.lanrevex.xmpp.awaitServed
import com.lanrevex.lanrevex.xmpp.awaitShown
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication
import com.lanrevex.lanrevex.xmpp.openChat
import com.lanrevex.lanrevex.xmpp.openCardsInbox

/** The tasker's side: a search's inbox from the dashboard's search tab, its chat, and the inbox's unread filter. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TaskerInboxTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Runs once before any test in the class.
            StandIns.startAll()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex
    private val peers = mutableListOf<Peer>()

    @Before
    fun device() {
        validatedNetwork()
    }

    @After
    fun disconnect() {
        app.mXmppConnectionManager.disconnect()
        peers.forEach { it.close() }
    }

    /**
     * Always 11 characters: 139 followed by 8 random digits.
     */
    private fun number() = "139${(10_000_000..99_999_999).random()}"

    /**
     * LOCATION is spliced in without quotes, so it must already be a JSON value; the searchId of
     * the response is returned.
     */
    private fun search(me: StandInUsers.User, keyword: String) = StandInUsers.call("POST", "cn/job/v1/job-search",
        """{"searchKeyword":"$keyword","searchCategories":[3],"searchLocation":${TaskerSearchTest.LOCATION},"jobTermId":1,
        "paymentRateId":1,"paymentMethodId":1,"searchRadius":{"radius":0,"searchRadiusId":1,"unit":1},
        "searchCreationCountryCode":"CN"}""", me.tokens.accessToken)["searchId"].asString

    /** A poster with a post, and the conversation the chat server holds between them and me about my search. */
    private fun poster(me: StandInUsers.User, name: String, searchId: String): Pair<Peer, String> {
        // Recorded in peers so disconnect closes it; the vCard holds the name that the inbox rows
        // are matched against.
        val poster = Peer(StandInUsers.signUp(number(), name)).also { peers.add(it); XmppBackend.vcard(it.id, name) }
        val postId = TaskerSearchTest.post(poster.user.tokens.accessToken, "Job of $name", 3)["postId"].asString
        return poster to XmppBackend.conversation("""{"poster":"${poster.id}","tasker":"${me.profile.userId}",
            "job_post":"$postId","job_search":"$searchId","title":"Job of $name"}""")["id"].asString
    }

    @Test
    fun searchesInboxListsItsChatsAndOpensOne() {
        val me = StandInUsers.signUp(number(), "Tasker Tia").signedInOn(app)
        val (pia, withPia) = poster(me, "Poster Pia", search(me, "Garden work"))
        poster(me, "Poster Pete", "another-search")
        pia.say(me.profile.userId, withPia, "Is Saturday fine?")

        // search = true opens the inbox of a search rather than of a post.
        val inbox = openCardsInbox("Garden work", search = true)
        inbox.awaitShown("Poster Pia")
        assertFalse(inbox.shownTexts().contains("Poster Pete"))
        val chat = inbox.openChat("Poster Pia")
        chat.awaitShown("Is Saturday fine?")
        // The chat must be bound to Pia's conversation and opened from the tasker's side.
        assertEquals(withPia, chat.viewModel.conversationId)
        assertEquals(ChatType.TYPE_TASKER, chat.viewModel.type)
    }

    @Test
    fun unreadFilterListsOnlyChatsWithUnreadMessages() {
        val me = StandInUsers.signUp(number(), "Tasker Tia").signedInOn(app)
        val searchId = search(me, "Garden work")
        val (pia, withPia) = poster(me, "Poster Pia", searchId)
        // Unlike the first test, both chats sit under the same search, so only the filter can
        // remove Pete's.
        poster(me, "Poster Pete", searchId)
        // Only Pia writes, so Pete's chat has no unread message.
        pia.say(me.profile.userId, withPia, "Is Saturday fine?")

        val inbox = openCardsInbox("Garden work", search = true)
        inbox.awaitShown("Poster Pia")
        inbox.awaitShown("Poster Pete")
        inbox.tapMenu(R.id.action_menu_filter)
        // The dialog is shown after the tap has been handled, so the radio button is polled for
        // until it exists.
        awaitServed("the filter dialog") { unreadChoice() != null }
        unreadChoice()!!.performClick()
        tapInDialog("H003747")   // the dialog's apply button
        // Waits until Pete's row is gone, then checks that Pia's row survived the filter.
        awaitServed("Pete's read chat gone") { !inbox.shownTexts().contains("Poster Pete") }
        inbox.awaitShown("Poster Pia")
    }

    /**
     * Walks the newest dialog's view tree depth first and returns the first RadioButton, in child
     * order, whose text is exactly Unread. It returns null when there is no dialog, when the
     * dialog is not showing, or when no such button exists.
     */
    private fun unreadChoice(): RadioButton? {
        fun find(view: View): RadioButton? = when {
            view is RadioButton && view.text.toString() == "Unread" -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { find(it) }
    }
}
