/*
 * Holds the state for inbox search and runs the searches. handleIntent reads the history and
 * invitation flags, an optional Post or Search filter, and a JSON list that is published
 * unfiltered. onTextChanged brings that list back for empty text; for other text filterMethod runs
 * two raw queries through ConversationDBHelper. One matches conversations by sender name, or by
 * post title too in search or invitation mode; the other matches message text. Each non-empty
 * group gets a header row, and the two groups are published together in filteredConversations.
 */
package com.lanrevex.lanrevex.ui.main.inbox.search

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.sqlite.db.SimpleSQLiteQuery

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.Conversation

import java.util.Locale

import javax.inject.Inject

@ActivityScope
class SearchInboxViewModel @Inject constructor(private val mConversationDBHelper: ConversationDBHelper) :
    BaseActivityViewModel() {

    /**
     * Set from the "isInvitation" extra; adds the invite-favourite clause when no post or search
     * filter applies, and widens the conversation match to post titles.
     */
    private var mInvitation: Boolean = false
    /**
     * Set from the "isHistory" extra; limits both queries to CLOSED conversations, and the
     * activity then opens chats as TYPE_HISTORY.
     */
    var isHistory: Boolean = false
    /**
     * When set, both queries filter on c.jobPost; the search and invitation clauses are then
     * skipped by the when branches.
     */
    var post: Post? = null

    /**
     * Observed by the activity; written by handleIntent, by onTextChanged for empty text and by
     * filterMethod.
     */
    val filteredConversations = MutableLiveData<List<CombineModel>>()
    val searchQuery = MutableLiveData<String>()
    /**
     * The unfiltered list decoded from the intent, shown again whenever the query becomes empty;
     * it stays empty if handleIntent never sets it.
     */
    private var conversations: List<CombineModel> = listOf()

    /*
    * Build SQL Query for get Searched Conversation
    * */
    private fun buildConversationQuery(newText: String): SimpleSQLiteQuery {
        val arguments = ArrayList<Any>(5)
        // Example: not history, a Post with id P, text "an" gives "... WHERE c.hidden == 0 AND
        // c.currentUserID = ? AND c.jobPost = ? AND u.name LIKE ?" with arguments [userId, P,
        // "%an%"].
        val builder = StringBuilder("SELECT * FROM uservcard u INNER JOIN conversation c ON u.uId = c.senderUID")
        if (isHistory) {
            builder.append(" WHERE c.state == 'CLOSED' AND c.hidden == 0")
        } else {
            builder.append(" WHERE c.hidden == 0")
        }
        builder.append(" AND c.currentUserID = ?")
        // An empty string stands in for a missing user id, so the number of placeholders still
        // matches the number of arguments.
        arguments.add(userManager.userId ?: "")

        // Only the first true branch adds a clause: post, then search, then invitation; a post or
        // search whose id is null adds nothing.
        when {
            post != null -> {
                post?.postId?.let { postID ->
                    builder.append(" AND c.jobPost = ?")
                    arguments.add(postID)
                }
            }
            search != null -> {
                search?.searchId?.let { postID ->
                    builder.append(" AND c.jobSearch = ?")
                    arguments.add(postID)
                }
            }
            mInvitation -> {
                builder.append("AND c.isInviteFavourite = 1")
            }
        }
        // The condition is the same as isSearch; in that mode the text is bound twice to match
        // either the sender name or the post title.
        if (search != null || mInvitation) {
            builder.append(" AND (u.name LIKE ? OR c.postTitle LIKE ?)")
            arguments.add("%$newText%")
            arguments.add("%$newText%")
        } else {
            builder.append(" AND u.name LIKE ?")
            arguments.add("%$newText%")
        }
        return SimpleSQLiteQuery(builder.toString(), arguments.toTypedArray())
    }

    /*
    * Build SQL Query for get OldMessages by searching.
    * */
    private fun buildMessageConversationQuery(newText: String): SimpleSQLiteQuery {
        val arguments = ArrayList<Any>(4)
        // The joins give each matching message together with its conversation and the sender's
        // vcard, and the same scope clauses follow.
        val builder = StringBuilder("SELECT * FROM messageitem m INNER JOIN conversation c ON c.cId = m.conversationId INNER JOIN uservcard u ON u.uId = c.senderUID")
        if (isHistory) {
            builder.append(" WHERE c.state == 'CLOSED' AND c.hidden == 0")
        } else {
            builder.append(" WHERE c.hidden == 0")
        }
        builder.append(" AND c.currentUserID = ?")
        arguments.add(userManager.userId ?: "")

        when {
            post != null -> {
                post?.postId?.let { postID ->
                    builder.append(" AND c.jobPost = ?")
                    arguments.add(postID)
                }
            }
            search != null -> {
                search?.searchId?.let { postID ->
                    builder.append(" AND c.jobSearch = ?")
                    arguments.add(postID)
                }
            }
            mInvitation -> {
                builder.append("AND c.isInviteFavourite = 1")
            }
        }
        // HEADER messages are left out, and only message text is matched here, never names or
        // titles.
        builder.append(" AND m.messageType != 'HEADER'")
            .append(" AND m.text LIKE ?")
        arguments.add("%$newText%")
        return SimpleSQLiteQuery(builder.toString(), arguments.toTypedArray())
    }

    /*
    * Execute SQL Queries for and returns result
    * */
    private fun filterMethod(newText: String) {
        // The local list hides the conversations field, which stays unchanged so an empty query
        // can bring the starting list back.
        val conversations = ArrayList<CombineModel>(5)
        val coversationList =
            mConversationDBHelper.getCombineModels(buildConversationQuery(newText))
        if (!coversationList.isEmpty()) {
            coversationList.map {
                // rowType marks which section a row belongs to, and query keeps the search text on
                // the row for the adapter.
                it.conversation.rowType = "inbox"
                it.conversation.query = newText
                conversations.add(it)

            }
        }
        if (conversations.size > 0) {
            // A header is added only when its section has hits; example: 2 conversation hits and 0
            // message hits give [chatHeader, c1, c2].
            conversations.add(0, chatHeader)
        }

        //messageConversationQuery
        val messages = ArrayList<CombineModel>(5)
        val messageList = mConversationDBHelper.getCombineModels(buildMessageConversationQuery(newText))
        if (!messageList.isEmpty()) {
            messageList.map {
                it.conversation.rowType = "message"
                it.conversation.query = newText
                messages.add(it)
            }
        }
        if (messages.size > 0) {
            messages.add(0, messageHeader)
        }

        val combineModels = ArrayList<CombineModel>()
        combineModels.addAll(conversations)
        combineModels.addAll(messages)
        // Conversation hits always come before message hits in the published list.
        filteredConversations.value = combineModels
    }

    /**
     * A new row is built on each read; it carries only rowType "header" and the string resource in
     * upper case for the default locale.
     */
    private val chatHeader: CombineModel
        get() {
            val combineModel = CombineModel()
            val conversation = Conversation()
            conversation.rowType = "header"
            conversation.headerTitle = mContext.getString(R.string.H000905).toUpperCase(Locale.getDefault())
            combineModel.conversation = conversation
            return combineModel
        }

    private val messageHeader: CombineModel
        get() {
            val combineModel = CombineModel()
            val conversation = Conversation()
            conversation.rowType = "header"
            conversation.headerTitle = mContext.getString(R.string.H001963).toUpperCase(Locale.getDefault())
            combineModel.conversation = conversation
            return combineModel
        }

    /**
     * Handles the argument bundle for extracting data from an item.
     *
     * @param intent The intent to filter the data from.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        intent.extras?.let { bundle ->
            isHistory = bundle.getBoolean("isHistory", false)
            mInvitation = bundle.getBoolean("isInvitation", false)
            // job_info becomes post if it is a Post, otherwise search if it is a Search; any other
            // type leaves both as they were.
            if (bundle.getSerializable("job_info") != null && bundle.getSerializable("job_info") is Post) {
                post = bundle.getSerializable("job_info") as Post
            } else if (bundle.getSerializable("job_info") != null && bundle.getSerializable("job_info") is Search) {
                search = bundle.getSerializable("job_info") as Search
            }
            val gson = Gson()
            // The TypeToken keeps the generic List<CombineModel> type, so Gson builds CombineModel
            // elements.
            conversations = gson.fromJson(bundle.getString(SearchInboxActivity.EXTRA_CONVERSATION_DATA), object :
                TypeToken<List<CombineModel>>() {
            }.type)
            // toMutableList publishes a new list object rather than the stored field itself.
            filteredConversations.value = conversations.toMutableList()

        }

    }

    var search: Search? = null


    /**
     * True in search or invitation mode; the same condition makes conversation search also match
     * post titles.
     */
    internal val isSearch: Boolean
        get() = search != null || mInvitation

    fun onTextChanged(newText: String) {
        // Empty text skips the database and brings back the list from the intent.
        if (newText.isEmpty()) {
            filteredConversations.value = conversations.toMutableList()
        } else {
            filterMethod(newText)
        }
    }
}
