/*
 * Writes vCards, conversations, messages and posts into a fresh in-memory AppDatabase and reads
 * them back through the DAO queries the screens use. One pass checks both the Room-generated code
 * and the type converters for enums, locations, attachments, calls and post lists. Each test
 * instance builds its own database, and the database is closed after the test.
 */
package com.lanrevex.lanrevex.data.db

import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.xmpp.model.Call
import com.lanrevex.lanrevex.xmpp.model.Conversation
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType
import com.lanrevex.lanrevex.xmpp.model.UserVCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Room-generated DAOs and type converters of AppDatabase, through the queries the inbox, chat
 * and post jobs run.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Kept in memory, so nothing outlives the test; main-thread queries are allowed because the
     * test calls the DAOs synchronously on Robolectric's main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun inboxChatAndPostQueriesReadBackWhatWasStored() {
        // Only u2 gets a vCard, so the inner joins below keep c1 and c2 and leave out c3.
        db.userVCard().insert(UserVCard(uId = "u2", name = "Ann", online = true))
        // c1 carries a non-default state, chat type and priority 2, and c2 has priority 1.
        // Ordering by priority ascending therefore puts c2 before c1, and the enum converters are
        // read back from c1.
        db.conversationDao().insert(listOf(
            Conversation(cId = "c1", senderUID = "u2", currentUserID = "u1", state = Conversation.State.CLOSED,
                chatType = Conversation.ChatType.MEDIA, priority = 2),
            Conversation(cId = "c2", senderUID = "u2", currentUserID = "u1", priority = 1),
            Conversation(cId = "c3", senderUID = "u9", currentUserID = "u1")))   // no vCard: left out by the join
        val messages = db.messageItemDao()
        // Three messages of c1 with rising timestamps 100, 200 and 300: a HEADER, a TEXT with an
        // archive id and a location, and an ATTACHMENT.
        messages.insertData(listOf(
            MessageItem("m1", "c1", "u1", "u2@x", MessageType.HEADER, timestamp = 100),
            MessageItem("m2", "c1", "u1", "u2@x", MessageType.TEXT, mamId = "a2", text = "hello", timestamp = 200,
                location = Location(latitude = 1.5, type = Location.Type.SEARCH)),
            MessageItem("m3", "c1", "u1", "u1@x", MessageType.ATTACHMENT, timestamp = 300)))

        // The inbox (InboxViewModel's query shape) and the search over messages (SearchInboxViewModel's)
        val inbox = db.conversationDao().getCombineModels(SimpleSQLiteQuery(
            "SELECT * FROM UserVCard u INNER JOIN Conversation c ON u.uId = c.senderUID" +
                " WHERE c.hidden == 0 AND c.currentUserID = ? ORDER BY c.priority ASC", arrayOf("u1")))
        assertEquals(listOf("c2", "c1"), inbox.map { it.conversation.cId })
        assertEquals(Conversation.State.CLOSED, inbox[1].conversation.state)
        assertEquals(Conversation.ChatType.MEDIA, inbox[1].conversation.chatType)
        assertEquals("Ann", inbox[1].user.name)
        // Only m2 is not a HEADER and has text matching %ell%, so exactly one row comes back. It
        // carries m2's Location, whose SEARCH type must survive the converter.
        val found = db.conversationDao().getCombineModels(SimpleSQLiteQuery(
            "SELECT * FROM messageitem m INNER JOIN conversation c ON c.cId = m.conversationId" +
                " INNER JOIN uservcard u ON u.uId = c.senderUID WHERE c.currentUserID = ?" +
                " AND m.messageType != 'HEADER' AND m.text LIKE ?", arrayOf("u1", "%ell%"))).single()
        assertEquals("c1", found.conversation.cId)
        assertEquals(Location.Type.SEARCH, found.getMessageItem()?.location?.type)
        assertEquals("Ann", db.conversationDao().getCombineModel("c1")?.user?.name)

        // The chat's pages, last message, status and export count
        assertEquals(listOf("m3", "m2"), messages.messages("c1", 2).map { it.mId })
        // With timestamp 200 and limit 10, only m1 (timestamp 100) comes back, so the bound is
        // exclusive and the rows are the earlier ones.
        assertEquals(listOf("m1"), messages.messagesAfter("c1", 200, 10).map { it.mId })
        // m3 is newer, yet m2 is reported as the last message, so this query does not go by
        // timestamp alone.
        assertEquals("m2", messages.getLastMessage("c1")?.mId)
        messages.updateStatus("m2", MessageItem.Status.READ)
        assertEquals(MessageItem.Status.READ, messages.getMessage("c1", "m2")?.status)
        assertEquals(2, messages.checkExport("c1"))
        // A null attachment or call is written as the text null and reads back as the default
        db.openHelper.writableDatabase.execSQL("UPDATE MessageItem SET attachment = 'null', call = 'null' WHERE mId = 'm1'")
        assertEquals(Attachment() to Call(), messages.getMessage("c1", "m1")?.let { it.attachment to it.call })

        // Posts: converters of categories, location and attachments, and the scheduled count
        val post = Post(postId = "p1", postTitle = "Paint", postCategories = listOf(3, 5),
            postLocation = Location(address = "Main St", latitude = 3.0), currencyId = 1, budget = 20.5,
            jobTermId = 1, paymentRateId = 1, paymentMethodId = 1, startDate = 1L, totalApplications = 0,
            attachments = listOf(Attachment(id = "a1", type = 1)))
        // p2 is an empty post with isFailed set, stored next to p1; the scheduled count below
        // comes to 1 over these two rows.
        db.postDao().insert(listOf(post, Post.emptyPost("p2").apply { isFailed = true }))
        db.postDao().updateApplicationCount("p1", 4)
        // The whole post read back, converted fields included, must equal the written one with
        // only totalApplications changed from 0 to 4; this rests on Post's data-class equality.
        assertEquals(post.copy(totalApplications = 4), db.postDao().getPost("p1"))
        assertEquals(1, db.postDao().getScheduledPostsCount())
    }
}
