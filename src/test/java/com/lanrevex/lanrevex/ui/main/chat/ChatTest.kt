package com.lanrevex.lanrevex.ui.main.chat

import android.Manifest
import android.app.Activity
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.data.db.AppDatabase
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.placepicker.map.MapActivity
import com.lanrevex.lanrevex.ui.main.rating.RatingActivity
import com.willy.ratingbar.ScaleRatingBar
import com.google.gson.JsonParser
import com.baidu.mapapi.map.SupportMapFragment
import com.lanrevex.lanrevex.ui.main.placepicker.map.MapFragment
import com.lanrevex.lanrevex.xmpp.Peer
import com.lanrevex.lanrevex.xmpp.XmppBackend
import com.lanrevex.lanrevex.xmpp.awaitServed
import com.lanrevex.lanrevex.xmpp.awaitShown
import com.lanrevex.lanrevex.xmpp.longPress
import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.service.ConversationSyncService
import com.lanrevex.lanrevex.xmpp.service.MessageSyncService
import com.lanrevex.lanrevex.xmpp.validatedNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import com.lanrevex.lanrevex.xmpp.openChat
import com.lanrevex.lanrevex.xmpp.openCardsInbox

/** From the app's start through a post's inbox to its chat with the tasker: messages both ways, chat actions, archive sync. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.startAll()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex
    private val peers = mutableListOf<Peer>()
    // The app's own singletons, as its graph injects them into this service.
    private val conversations by lazy { ConversationSyncService().also { app.androidInjector().inject(it) } }
    private val messages by lazy { MessageSyncService().also { app.androidInjector().inject(it) }.mMessageDBHelper }

    @Before
    fun network() = validatedNetwork()

    @After
    fun disconnect() {
        app.mXmppConnectionManager.disconnect()
        peers.forEach { it.close() }
    }

    private fun number() = "139${(10_000_000..99_999_999).random()}"

    private data class Opened(val me: StandInUsers.User, val tasker: Peer, val conversationId: String, val chat: ChatActivity)

    /**
     * The poster's way to a chat: a post on the backend, the tasker's conversation about it on the chat server, then the
     * app's start, the dashboard's post card, its inbox and the tasker's row there.
     */
    private fun openChatWithTasker(whileAway: (me: StandInUsers.User, tasker: Peer, conversationId: String) -> Unit = { _, _, _ -> }): Opened {
        val me = StandInUsers.signUp(number(), "Poster Pat").signedInOn(app)
        val postId = StandInUsers.call("POST", "cn/job/v1/job-post", """{"postTitle":"Paint the fence","postDescription":"Two coats",
            "postCategories":[3],"currencyId":1,"budget":200.0,"jobTermId":1,"paymentRateId":1,"paymentMethodId":1,
            "startDate":0,"postCreationCountryCode":"CN","timeZoneId":"Asia/Shanghai"}""", me.tokens.accessToken)["postId"].asString
        val tasker = Peer(StandInUsers.signUp(number(), "Tasker Tom")).also { peers.add(it) }
        XmppBackend.vcard(tasker.id, "Tasker Tom")
        val conversationId = XmppBackend.conversation("""{"poster":"${me.profile.userId}","tasker":"${tasker.id}",
            "job_post":"$postId","job_search":"s1","title":"Paint the fence"}""")["id"].asString
        whileAway(me, tasker, conversationId)

        return Opened(me, tasker, conversationId, openCardsInbox("Paint the fence").openChat("Tasker Tom"))
    }

    @Test
    fun posterChatsWithTheTaskerFromThePostsInbox() {
        val (me, tasker, conversationId, chat) = openChatWithTasker()
        chat.type(R.id.et_input_text, "Can you start on Monday?")
        chat.tap(R.id.ib_sent)
        val sent = tasker.next { it.body == "Can you start on Monday?" }
        assertEquals(conversationId, sent.getExtension<MessageExtension>(MessageExtension.ELEMENT, MessageExtension.NAMESPACE).conversationsId)
        chat.awaitShown("Can you start on Monday?")
        // The send chain ends with the archive sync, which fetches what came after the newest stored row: the tasker
        // answers once it has run, as a reply comes seconds later (the clock runs; a retry waits out the back-off).
        awaitServed("the sent message archived") {
            passTime(200)
            messages.getMessage(conversationId, sent.stanzaId)?.let {
                it.status != MessageItem.Status.NONE && it.mamId.isNotEmpty()
            } == true
        }

        tasker.say(me.profile.userId, conversationId, "Yes, at nine")
        chat.awaitShown("Yes, at nine")
        val rows = messages.getMessagesByConversationList(conversationId).filter { it.messageType == MessageItem.MessageType.TEXT }
        assertEquals(listOf("Can you start on Monday?", "Yes, at nine"), rows.sortedBy { it.timestamp }.map { it.text })
    }

    /** Blocking from the chat menu goes through the backend to the chat server's block list; the tasker is told. */
    @Test
    fun blockingTheTaskerFromTheChatMenu() {
        val (me, tasker, _, chat) = openChatWithTasker()
        awaitServed("the tasker's vCard") { chat.viewModel.combineModel.value?.user?.name == "Tasker Tom" }
        chat.tapMenu(R.id.action_more)
        tapInDialog("H003402")
        tapInDialog("H003331")   // the confirmation's block button

        assertNotNull(tasker.next { it.hasExtension("blocked", "http://lanrevex.com/privacy:0") })
        chat.awaitShown("H001076")
        val blocked = StandInUsers.call("GET", "cn/user/v1/connection/blocked?page=0&size=10", null, me.tokens.accessToken)
        assertTrue(blocked.toString().contains(tasker.id))
        assertFalse(chat.viewModel.getCallMenuEnable())
    }

    /** The poster makes the tasker a favourite from the chat menu, then takes it back; the backend keeps both. */
    @Test
    fun favouritingTheTaskerFromTheChatMenu() {
        val (me, tasker, _, chat) = openChatWithTasker()
        fun favourites() = StandInUsers.call("GET", "cn/user/v1/connection/favourites?page=0&size=10", null, me.tokens.accessToken)
            .getAsJsonArray("favouritesList").map { it.asJsonObject["userId"].asString }
        awaitServed("the tasker's vCard") { chat.viewModel.combineModel.value?.user?.name == "Tasker Tom" }
        chat.tapMenu(R.id.action_more)
        tapInDialog("H001073")
        awaitServed("the tasker a favourite in the chat") { chat.viewModel.isFavoriteStatus() }
        assertEquals(listOf(tasker.id), favourites())

        chat.tapMenu(R.id.action_more)
        tapInDialog("H000689")   // the sheet now offers to remove the favourite
        awaitServed("the favourite gone from the chat") { !chat.viewModel.isFavoriteStatus() }
        assertEquals(emptyList<String>(), favourites())
    }

    /** The chat's rate entry, once the backend allows it, opens the rating screen for the tasker of this post. */
    @Test
    fun ratingTheTaskerFromTheChat() {
        val (me, tasker, _, chat) = openChatWithTasker()
        // The profile, then the backend's chat-rating status, load behind the chat.
        awaitServed("the tasker's rating status") { chat.viewModel.userDetails != null && chat.viewModel.profileLoading.value == false }
        chat.tapMenu(R.id.action_more)
        tapInDialog("H000104")
        val rate = chat.awaitNextStarted()
        val screen = launch(RatingActivity::class.java, rate)
        shadowOf(screen).setIsTaskRoot(false)   // opened over the chat
        screen.findViewById<ScaleRatingBar>(R.id.ratingbar).rating = 5f
        screen.type(R.id.et_review, "Quick to answer")
        screen.tap(R.id.tv_submit)
        awaitServed("the rating screen to close") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val postId = chat.viewModel.conversation!!.jobPost
        val ratings = JsonParser.parseString(StandIns.backend.ratings()).asJsonArray.map { it.asJsonObject }
            .filter { it["raterUserId"].asString == me.profile.userId }
        assertEquals(listOf(listOf(tasker.id, "5", "Quick to answer", "1", "2", postId)), ratings.map { r ->
            listOf("rateeUserId", "rating", "review", "raterTypeId", "rateeTypeId", "postId").map { r[it].asString }
        })
    }

    /** Muting from the chat menu is kept by the chat server, which gives it back in the conversation. */
    @Test
    fun mutingTheChatFromItsMenu() {
        val (_, _, conversationId, chat) = openChatWithTasker()
        awaitServed("the tasker's vCard") { chat.viewModel.combineModel.value?.user?.name == "Tasker Tom" }
        chat.tapMenu(R.id.action_more)
        tapInDialog("H003424")

        var muted: Boolean? = null
        awaitServed("the muted conversation on the server") {
            conversations.xmppConversationManager.getConversationById(conversationId, { muted = it.muted })
            Thread.sleep(300)
            muted == true
        }
        chat.tapMenu(R.id.action_more)
        tapInDialog("H000348")   // the sheet now offers to unmute
        awaitServed("the conversation unmuted on the server") {
            conversations.xmppConversationManager.getConversationById(conversationId, { muted = it.muted })
            Thread.sleep(300)
            muted == false
        }
    }

    /** What the tasker wrote while the poster was away is fetched from the archive into the chat. */
    @Test
    fun messagesSentWhileAwayComeFromTheArchive() {
        val (_, _, conversationId, chat) = openChatWithTasker { me, tasker, conversationId ->
            tasker.say(me.profile.userId, conversationId, "Hello?")
            tasker.say(me.profile.userId, conversationId, "Are you there?")
        }
        chat.awaitShown("Are you there?")
        chat.awaitShown("Hello?")
        val rows = messages.getMessagesByConversationList(conversationId).filter { it.messageType == MessageItem.MessageType.TEXT }
        assertEquals(setOf("Hello?", "Are you there?"), rows.map { it.text }.toSet())
        assertTrue(rows.all { it.mamId.isNotEmpty() })
    }

    /** The location kind: a place picked on the map screen the chat opens goes to the tasker. */
    @Test
    fun locationPickedOnTheMapGoesToTheTasker() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (_, tasker, conversationId, chat) = openChatWithTasker()
        awaitServed("the country table") { AppDatabase.getInstance(app).countryDao().getCountry("CN") != null }
        System.setProperty("baidu.location.lat", "31.2401")
        System.setProperty("baidu.location.lng", "121.4902")
        try {
            chat.tap(R.id.ib_attach)
            tapInDialog("Location")
            val mapIntent = chat.awaitNextStarted()
            val map = launch(MapActivity::class.java, mapIntent)
            val view = (map.supportFragmentManager.findFragmentByTag(MapActivity.MAP_FRAGMENT_TAG) as MapFragment)
                .childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment
            awaitServed("the map on the fix") { view.baiduMap.mapStatus.target.latitude == 31.2401 }
            map.tap(R.id.btn_select_location)
            awaitServed("the map screen to close") { map.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
            shadowOf(chat).receiveResult(mapIntent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        } finally {
            System.clearProperty("baidu.location.lat")
            System.clearProperty("baidu.location.lng")
        }

        awaitServed("the location in the chat") {
            messages.getMessagesByConversationList(conversationId).any { it.messageType == MessageItem.MessageType.LOCATION }
        }
        val sent = tasker.next { it.hasExtension("location", "message:location") }
        assertEquals(conversationId, sent.getExtension<MessageExtension>(MessageExtension.ELEMENT, MessageExtension.NAMESPACE).conversationsId)
        val location = messages.getMessage(conversationId, sent.stanzaId)!!.location
        assertEquals(31.2401 to 121.4902, location.latitude to location.longitude)
    }

    /** A sent message deleted from the chat's selection menu leaves the chat, and the chat server tells the tasker. */
    @Test
    fun deletingASentMessage() {
        val (_, tasker, conversationId, chat) = openChatWithTasker()
        chat.type(R.id.et_input_text, "Wrong number, sorry")
        chat.tap(R.id.ib_sent)
        val sent = tasker.next { it.body == "Wrong number, sorry" }
        // As the user waits for the sent tick: the row has its archive id (the archive sync rewrites the row, and with
        // it its selection), and the chat's list and its adapter's page hold that row as it is saved (the chat finds
        // the pressed row in its list by equality).
        awaitServed("the message shown as sent") {
            passTime(200)
            val saved = messages.getMessage(conversationId, sent.stanzaId)?.takeIf { it.mamId.isNotEmpty() }
            saved != null && listOf(chat.viewModel.messages.value, chat.chatAdapter.currentList).all { list ->
                list?.any { it?.mId == sent.stanzaId && it.mamId == saved.mamId && it.status == MessageItem.Status.SENT } == true
            }
        }

        chat.longPress("Wrong number, sorry")
        // the selection is saved on a thread of its own; the user's next taps come long after
        awaitServed("the selection saved") { messages.getSelectedItems(conversationId).any { it.mId == sent.stanzaId } }
        chat.tapMenu(R.id.action_menu_delete)
        tapInDialog("H001277")   // the confirmation's delete button

        val notice = tasker.next { it.hasExtension("deleted-message", "http://lanrevex.com/mam:0#delete") }
        assertTrue(notice.toXML(null).toString().contains(sent.stanzaId))
        awaitServed("the message gone from the chat") { !chat.shownTexts().contains("Wrong number, sorry") }
        assertEquals(null, messages.getMessage(conversationId, sent.stanzaId))
    }
}
