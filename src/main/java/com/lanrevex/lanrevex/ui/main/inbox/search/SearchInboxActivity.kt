/*
 * Shows a searchable list of conversations and messages and opens the chosen one. onViewReady
 * focuses the search field and attaches the result adapter to the list. The observers then push
 * every list the view model publishes in filteredConversations into that adapter, and hand every
 * value of searchQuery to viewModel.onTextChanged, which recomputes that list. A tap on a row
 * opens ChatActivity with a chat type picked from the history flag and the current theme, then
 * finishes this screen.
 */
package com.lanrevex.lanrevex.ui.main.inbox.search

import android.view.View
import android.widget.EditText

import androidx.lifecycle.Observer

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.ActivityInboxSearchBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.DividerItemDecoration
import com.lanrevex.lanrevex.ui.main.chat.ChatActivity
import com.lanrevex.lanrevex.ui.main.chat.ChatType
import com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter
import com.lanrevex.lanrevex.xmpp.model.CombineModel

import kotlinx.android.synthetic.main.activity_inbox_search.*

/**
 * Activity for searching and displaying chats.
 */
class SearchInboxActivity : BaseToolbarActivity<ActivityInboxSearchBinding, SearchInboxViewModel>(),
    InboxAdapter.InboxAdapterListener {
    // Assigned in onViewReady; the filteredConversations observer calls submitList on it, so an
    // emission before that assignment would throw UninitializedPropertyAccessException.
    private lateinit var searchAdapter: InboxAdapter

    override val layoutViewRes: Int
        get() = R.layout.activity_inbox_search
    override val viewModelClass: Class<SearchInboxViewModel>
        get() = SearchInboxViewModel::class.java

    /**
     * Notifies the view is ready. Sets up the search field, toolbar and result list.
     */
    override fun onViewReady() {
        super.onViewReady()

        findViewById<EditText>(R.id.et_search).requestFocus()
        setCallback(this)
        setToolbar(toolbar)
        // isSearch is true when the view model holds a Search or its invitation flag is set, so
        // the adapter is told which search mode it is in.
        searchAdapter = InboxAdapter(this@SearchInboxActivity, viewModel.isSearch)
        rv_inbox.adapter = searchAdapter
        // With no item animator, rows are replaced without change animations each time a new
        // result list is submitted.
        rv_inbox.itemAnimator = null
        rv_inbox.addItemDecoration(DividerItemDecoration(this, 0, 0))


    }

    /**
     * Observes the filtered conversations and the search query.
     */
    override fun observeProgressDialog() {
        super.observeProgressDialog()
        viewModel.filteredConversations.observe(this, Observer {
            searchAdapter.submitList(it)
        })

        viewModel.searchQuery.observe(this, Observer {
            viewModel.onTextChanged(it)
        })

    }

    /**
     * Handles the item click event. Launches Chat activity for selected conversation.
     */
    override fun onItemClick(v: View, `object`: Any) {
        // Unchecked cast: a row object that is not a CombineModel throws ClassCastException; after
        // this line it is smart-cast for the rest of the method.
        `object` as CombineModel
        // The history flag wins over the theme: history gives TYPE_HISTORY, otherwise theme
        // "poster" gives TYPE_POSTER, and any other theme gives TYPE_TASKER.
        val chatType =
                when {
                    viewModel.isHistory -> {
                        ChatType.TYPE_HISTORY
                    }
                    getCurrentTheme() == "poster" -> {
                        ChatType.TYPE_POSTER
                    }
                    else -> {
                        ChatType.TYPE_TASKER
                    }
                }
        // The last argument is null when the row has no message item, for example on a matched
        // conversation row.
        ChatActivity.open(
            this@SearchInboxActivity,
            getCurrentTheme(),
            chatType,
            `object`.conversation.cId,
            `object`.conversation.senderJID,
            `object`,
            `object`.getMessageItem()?.mId
        )
        // Finishing removes the search screen, so going back from the chat does not return to
        // these results.
        finish()
    }

    /**
     * Overrides the long press event. Do nothing.
     */
    override fun onItemLongPress(v: View, `object`: Any) = false

    companion object {
        /**
         * Intent extra key whose value is a JSON list of CombineModel, decoded by the view model's
         * handleIntent as the unfiltered starting list.
         */
        const val EXTRA_CONVERSATION_DATA = "conversation_data"
    }
}
