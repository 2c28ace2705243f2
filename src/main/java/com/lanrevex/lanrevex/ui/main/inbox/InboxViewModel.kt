/*
 * Drives an inbox screen that lists chat conversations, limited to one job post, one saved search,
 * invitations, or closed history. handleIntent reads the screen's extras into post, search,
 * mInvitation and isHistory. It then builds a SQL query whose live results become
 * conversationsList. handleReady and applyFilters start a server sync with a matching query model
 * built from the same fields plus the stored filter settings. Selection mode keeps its flags in
 * the conversation database and a count in selectedItemCount; mute, hide and export act on the
 * selected rows. handleCreate must run before anything that touches mInboxFilterHelper, and
 * handleIntent before anything that reads conversationsList.
 */
package com.lanrevex.lanrevex.ui.main.inbox

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.RadioItem
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.data.remote.request.ApplicationCount
import com.lanrevex.lanrevex.data.remote.response.InvitationCount
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.data.repository.InvitationRepository
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.export.ExportHelper
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.xmpp.XmppConversationManager
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.Conversation
import com.lanrevex.lanrevex.xmpp.model.getSelectedConversation
import com.lanrevex.lanrevex.xmpp.query.ConversationsQueryModel
import com.lanrevex.lanrevex.xmpp.query.ConversationsSort
import com.lanrevex.lanrevex.xmpp.query.ConversationsStates
import com.lanrevex.lanrevex.xmpp.service.ConversationSyncService
import java.util.Locale
import javax.inject.Inject

/**
 * Post, search and invitation act as one scope, checked in that order of precedence by both query
 * builders and by applyFilters, so a set post hides any search.
 */
@ActivityScope
class InboxViewModel @Inject constructor(
        private val invitationRepository: InvitationRepository,
        private val postsRepository: PostsRepository,
        private val alertsRepository: AlertsRepository,
        private val mXmppConversationManager: XmppConversationManager,
        private val mConversationDBHelper: ConversationDBHelper,
        private val mMessageDBHelper: MessageDBHelper,
        private val sharedPreferenceHelper: SharedPreferenceHelper) : BaseActivityViewModel() {
    /**
     * Set only from the "job_info" extra; the else-if in handleIntent sets at most one of post and
     * search.
     */
    var post: Post? = null
    var search: Search? = null
    var mInvitation = false
    /**
     * Assigned in handleCreate; getFilters, applyFilters and the sync query throw
     * UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var mInboxFilterHelper: InboxFilterHelper
    /**
     * Assigned at the end of handleIntent; selection, export and attachment checks read its
     * current value for positions and the selected row.
     */
    lateinit var conversationsList: LiveData<List<CombineModel>>
    /**
     * Gates every selection action, so taps outside selection mode do nothing.
     */
    var selectionEnable = false
    val isHistory = MutableLiveData<Boolean>().apply { value = false }
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    /**
     * In-memory count kept beside the database flags; getSelectedCount reads the database instead,
     * so the two can differ.
     */
    val selectedItemCount = MutableLiveData<Int>().apply { value = 0 }
    val uiEvents = EventLiveData<InboxViewEvent>()
    val bottomTitle = MutableLiveData<String>()
    val uiLoader = MutableLiveData<Boolean>()
    /**
     * Filled from activity results and network counts; only handleResult clamps negatives to zero.
     */
    var matchingPostCount = MutableLiveData<Int>()

    enum class InboxViewEvent {
        ON_CHANGE_SELECTION_MODE,
        ON_CHANGE_SELECTION,
        SHARE_ZIP_FILE,
        SHARE_TEXT_FILE,
        SHOW_PROGRESS,
        HIDE_PROGRESS,
        SHOW_ERROR
    }

    /**
     * Each known request code, on RESULT_OK, replaces the count. Code 104 reads the cached value
     * from alertsRepository; 111 and 112 read "application_count" or "invitation_count" from the
     * result extras. Bundle.getInt gives 0 for a missing key, and a value of -3 is clamped to 0.
     * Results with no extras, with other codes, or with other result codes leave the count
     * unchanged.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        if (requestCode == 104) {
            if (resultCode == Activity.RESULT_OK) {
                matchingPostCount.value = alertsRepository.getInvitationCount()
                if ((matchingPostCount.value ?: 0) < 0) {
                    matchingPostCount.value = 0
                }
            }
        } else if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val bundle = data.extras
                    if (bundle != null) {
                        matchingPostCount.value = bundle.getInt("application_count")
                        if ((matchingPostCount.value ?: 0) < 0) {
                            matchingPostCount.value = 0
                        }
                    }
                }
            }
        } else if (requestCode == 112) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val bundle = data.extras
                    if (bundle != null) {
                        matchingPostCount.value = bundle.getInt("invitation_count")
                        if ((matchingPostCount.value ?: 0) < 0) {
                            matchingPostCount.value = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * After the sync starts, the count matches the scope: applications for a post, invitations for
     * a search unless in history, otherwise the global invitation count.
     */
    override fun handleReady() {
        super.handleReady()
        ConversationSyncService.startSync(buildConversationQueryForXmpp())
        if (post != null) {
            getTaskerApplicationCount()
        } else if (search != null) {
            if (isHistory.value == false)
                getInvitationCountForSearch()
        } else {
            getInvitationCount()
        }
    }

    /**
     * Done and failed both clear the loading flag; refresh restarts the sync with the current
     * scope and filters; other actions are ignored.
     */
    internal fun handleBroadCast(intent: Intent) {
        when (intent.action) {
            "com.lanrevex.lanrevex.sync_conversation" -> isLoading.value = true
            "com.lanrevex.lanrevex.sync_conversation_done", "com.lanrevex.lanrevex.sync_conversation_failed" -> isLoading.value = false
            "com.lanrevex.lanrevex.refresh_conversation" -> ConversationSyncService.startSync(buildConversationQueryForXmpp())
        }
    }

    /**
     * Selection flags are cleared on the executor rather than the calling thread, so rows marked
     * in an earlier session start unselected.
     */
    override fun handleCreate() {
        super.handleCreate()
        mInboxFilterHelper = InboxFilterHelper(this.mContext, sharedPreferenceHelper)
        this.executor.execute({ this.mConversationDBHelper.clearSelection() })
    }

    /**
     * isHistory and the scope fields must be set before the query is built, because
     * buildConversationQueryForDB reads them. Without extras all defaults stay and the query
     * covers every visible conversation of the user.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        val bundle = intent.extras
        if (bundle != null) {
            isHistory.value = bundle.getBoolean("isHistory", false)
            mInvitation = bundle.getBoolean("isInvitation", false)
            // A job_info value of neither type is ignored; the invitation title is used only when
            // no post or search matched.
            if (bundle.getSerializable("job_info") != null && bundle.getSerializable("job_info") is Post) {
                post = bundle.getSerializable("job_info") as Post
                bottomTitle.value = mContext.getString(R.string.H001263)
            } else if (bundle.getSerializable("job_info") != null && bundle.getSerializable("job_info") is Search) {
                search = bundle.getSerializable("job_info") as Search
                bottomTitle.value = mContext.getString(R.string.H000029)
            } else if (mInvitation) {
                bottomTitle.value = mContext.getString(R.string.H000029)
            }
        }
        conversationsList = mConversationDBHelper.getCombineModelsLive(buildConversationQueryForDB())
    }

    /* ******************* Private Helpers ************************* */

    private fun buildConversationQueryForDB(): SimpleSQLiteQuery {
        // Values are bound through ? placeholders in param order. Example: a post with id "p1" in
        // history mode gives "... WHERE c.hidden == 0 AND c.currentUserID = ? AND c.jobPost = ?
        // AND c.state == 'CLOSED' ORDER BY c.priority ASC" with params [userId, "p1"]. A null
        // userId binds an empty string.
        val param: MutableList<Any> = ArrayList()
        val query = StringBuilder("SELECT * FROM UserVCard u INNER JOIN Conversation c ON u.uId = c.senderUID")
        query.append(" WHERE c.hidden == 0 AND c.currentUserID = ?")
        param.add(userManager.userId ?: "")

        // A post with a null postId adds no scope filter, and search is not consulted in that
        // case.
        if (post != null) {
            if (post!!.postId != null) {
                query.append(" AND c.jobPost = ?")
                param.add(post!!.postId!!)
            }
        } else if (search != null) {
            if (search!!.searchId != null) {
                query.append(" AND c.jobSearch = ?")
                param.add(search!!.searchId!!)
            }
        } else {
            if (mInvitation) {
                query.append(" AND c.isInviteFavourite = 1")
            }
        }

        if (isHistory.value == true) {
            query.append(" AND c.state == 'CLOSED'")
        }

        // Local order is always by priority; the filter helper's sort key affects only the sync
        // query.
        query.append(" ORDER BY c.priority ASC")

        return SimpleSQLiteQuery(query.toString(), param.toTypedArray())
    }


    /**
     * Mirrors the database scope for the server sync; invitation mode sets the invitation flag and
     * an empty search.
     */
    private fun buildConversationQueryForXmpp(): ConversationsQueryModel {
        val query = ConversationsQueryModel()
        if (post != null) {
            query.post = post!!.postId
        } else if (search != null) {
            query.search = search!!.searchId
        } else if (mInvitation) {
            query.invitationQuery = true
            query.search = ""
        }
        if (isHistory.value == true) {
            query.state = ConversationsStates().apply {
                closed = true
                active = false
            }
        } else {
            // A default ConversationsStates is used outside history; history asks only for closed
            // conversations.
            query.state = ConversationsStates()
        }
        // "date" is left as the server's default order; any other key is sent with descending
        // order.
        if (mInboxFilterHelper.getSortKey(post, search, mInvitation) != "date") {
            query.sort = ConversationsSort().apply {
                sortBy = mInboxFilterHelper.getSortKey(post, search, mInvitation)
                orderBy = "desc"
            }
        }
        query.unReadOnly = mInboxFilterHelper.getFilterType(post, search, mInvitation)
        return query
    }

    /**
     * uiLoader is true while the request runs. A successful response with a body sets the
     * application count and posts HIDE_PROGRESS. Non-success responses and stream errors both go
     * to the empty onError, so the count keeps its previous value. A null postId is sent as an
     * empty string.
     */
    private fun getTaskerApplicationCount() {
        // Request errors are ignored
        val onError: (Throwable) -> Unit = {}
        postsRepository.getApplicationCount(
                post?.postId ?: ""
        ).applyIoScheduler()
                .doOnSubscribe { uiLoader.value = true }
                .doOnTerminate { uiLoader.value = false }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        response.response?.let {
                            matchingPostCount.value = it.countApplications
                            uiEvents.post(InboxViewEvent.HIDE_PROGRESS)
                        }
                    } else {
                        onError(HzException(response.status!!, Gson().toJson(response.response, ApplicationCount::class.java)))
                    }
                }, { onError(it) })
                .disposeWith(compositeDisposable)
    }

    /**
     * Same flow as the application count, using the search id (empty if null) and the invitation
     * count of that search.
     */
    private fun getInvitationCountForSearch() {
        // Request errors are ignored
        val onError: (Throwable) -> Unit = {}
        invitationRepository.invitationCount(search?.searchId
                ?: "").applyIoScheduler()
                .doOnSubscribe { uiLoader.value = true }
                .doOnTerminate { uiLoader.value = false }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        response.response?.let {
                            matchingPostCount.value = it.numberOfInvitations
                            uiEvents.post(InboxViewEvent.HIDE_PROGRESS)
                        }
                    } else {
                        onError(HzException(response.status!!, Gson().toJson(response.response, InvitationCount::class.java)))
                    }
                }, { onError(it) })
                .disposeWith(compositeDisposable)
    }

    /**
     * Totals are written to alertsRepository first and then read back, so the screen shows the
     * same cached value that request code 104 reads later. No HIDE_PROGRESS is posted on this
     * path.
     */
    private fun getInvitationCount() {
        // Request errors are ignored
        val onError: (Throwable) -> Unit = {}
        invitationRepository.invitationCount()
                .applyIoScheduler()
                .doOnSubscribe { uiLoader.value = true }
                .doOnTerminate { uiLoader.value = false }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        response.response?.let { countModel ->
                            alertsRepository.updateInvitationsCount(countModel.numberOfInvitations)
                            alertsRepository.updateUnreadInvitationsCount(countModel.numberOfUnreadInvitations)
                            matchingPostCount.value = alertsRepository.getInvitationCount()
                        }
                    } else {
                        onError(HzException(response.status!!, Gson().toJson(response.response, InvitationCount::class.java)))
                    }
                }, { onError(it) })
                .disposeWith(compositeDisposable)
    }

    /* **************** UI Helper ********************** */

    val mInboxTitle: String
        get() {
            // Post title wins over search keyword; invitation-only and unscoped screens get an
            // empty title.
            if (post != null && post!!.postTitle != null) {
                return post!!.postTitle!!
            }
            if (search != null && search!!.searchKeyword != null) {
                return search!!.searchKeyword!!
            }
            return ""
        }

    /**
     * True in invitation mode as well, not only when a search is set.
     */
    internal val isSearch: Boolean
        get() = search != null || mInvitation

    internal fun isInvitation(): Boolean {
        return mInvitation
    }

    /**
     * Builds a row for display only: rowType "header" with an upper-cased title in the default
     * locale. It is not written to the database.
     */
    internal fun getChatHeader(): CombineModel {
        val combineModel = CombineModel()
        val conversation = Conversation()
        conversation.rowType = "header"
        conversation.headerTitle = mContext.getString(R.string.H000905).toUpperCase(Locale.getDefault())
        combineModel.conversation = conversation
        return combineModel
    }

    internal fun getFilters(): List<RadioItem> {
        return mInboxFilterHelper.getFilters(post, search, mInvitation)
    }

    /**
     * Only when the helper reports a change are the cached rows for the current scope deleted and
     * the sync restarted, so the list refills under the new filter. With neither post nor search,
     * invitation rows are cleared even when mInvitation is false.
     */
    internal fun applyFilters(filters: List<RadioItem>) {
        if (mInboxFilterHelper.applyFilters(post, search, mInvitation, filters)) {
            if (post != null) {
                mConversationDBHelper.clearPostConversations(post!!.postId
                        ?: "")
            } else if (search != null) {
                mConversationDBHelper.clearSearchConversations(search!!.searchId
                        ?: "")
            } else {
                mConversationDBHelper.clearInviteConversations()
            }
            ConversationSyncService.startSync(buildConversationQueryForXmpp())
        }
    }

    internal fun getSelectedCount(): Int {
        return mConversationDBHelper.getSelectedCount()
    }


    /* **************** Selection Mode ******************* */

    internal fun selectChat(combineModel: CombineModel) {
        // Toggles one row. The position comes from list equality, and -1 (row not in the current
        // list) sends no event. On deselect, when the count reaches 0 disableSelection clears all
        // flags before clearItem runs for this row.
        if (selectionEnable) {
            if (combineModel.conversation.conversationSelected) {
                selectedItemCount.value = selectedItemCount.value?.minus(1)
                val position = conversationsList.value?.indexOf(combineModel)
                if (position != null && position != -1) {
                    uiEvents.postValue(Event(InboxViewEvent.ON_CHANGE_SELECTION, position))
                }
                if (selectedItemCount.value == 0) {
                    disableSelection()
                }
                mConversationDBHelper.clearItem(combineModel.conversation.cId)
            } else {
                selectedItemCount.value = selectedItemCount.value?.plus(1)
                val position = conversationsList.value?.indexOf(combineModel)
                if (position != null && position != -1) {
                    uiEvents.postValue(Event(InboxViewEvent.ON_CHANGE_SELECTION, position))
                }
                mConversationDBHelper.selectItem(combineModel.conversation.cId)
            }
        }
    }

    /**
     * Enters selection mode with the tapped row counted as the first selection; the count is
     * incremented rather than set, so it relies on having been reset to 0.
     */
    internal fun enableSelection(combineModel: CombineModel) {
        if (!selectionEnable) {
            selectionEnable = true
            selectedItemCount.value = selectedItemCount.value?.plus(1)
            mConversationDBHelper.enableSelection()
            mConversationDBHelper.selectItem(combineModel.conversation.cId)
            uiEvents.postValue(Event(InboxViewEvent.ON_CHANGE_SELECTION_MODE))
        }
    }

    /**
     * postValue applies the zero asynchronously, so selectedItemCount can briefly still hold the
     * old value after this returns.
     */
    internal fun disableSelection() {
        if (selectionEnable) {
            selectionEnable = false
            selectedItemCount.postValue(0)
            mConversationDBHelper.clearSelection()
            uiEvents.postValue(Event(InboxViewEvent.ON_CHANGE_SELECTION_MODE))
        }
    }

    /**
     * Each selected row flips on its own. With 3 selected and 1 muted, muteList gets 2 and
     * unmuteList gets 1. Selection flags are cleared on the objects handed to the manager. Success
     * leaves selection mode; failure shows an error and keeps the selection.
     */
    internal fun muteChats() {
        if (selectionEnable) {
            val muteList = arrayListOf<Conversation>()
            val unmuteList = arrayListOf<Conversation>()
            mConversationDBHelper.getSelectedItems()
                    .forEach {
                        it.selectionEnable = false
                        it.conversationSelected = false
                        if (it.muted) {
                            it.muted = false
                            unmuteList.add(it)
                        } else {
                            it.muted = true
                            muteList.add(it)
                        }
                    }
            mXmppConversationManager.doMuteUnMute(muteList, unmuteList, {
                disableSelection()
            }, {
                uiEvents.postValue(Event(InboxViewEvent.SHOW_ERROR, mContext.getString(R.string.H002112)))
            })
        }
    }

    /**
     * Rows are hidden, not removed; the c.hidden == 0 condition keeps them out of the list.
     */
    internal fun deleteChats() {
        if (selectionEnable) {
            val selectedList = mConversationDBHelper.getSelectedItems()
            selectedList.forEach {
                it.hidden = true
                it.selectionEnable = false
                it.conversationSelected = false
            }
            mXmppConversationManager.hideConversations(selectedList, {
                disableSelection()
            }, {
                uiEvents.postValue(Event(InboxViewEvent.SHOW_ERROR, mContext.getString(R.string.H002112)))
            })
        }
    }

    internal fun isExportEnable(): Boolean {
        return mConversationDBHelper.checkExport() > 0
    }

    /**
     * True when no selected conversation is found or when it has media messages, so the
     * attach-media choice is offered in both cases.
     */
    internal fun showAttachMediaDialog(): Boolean {
        val model = conversationsList.value?.getSelectedConversation()
        return model == null || mMessageDBHelper.getAllMediaMessagesCount(model.conversation.cId) > 0
    }

    /**
     * Exports the selected conversation found in the current list; nothing happens if none is
     * found. Messages are sorted by timestamp ascending. Either export callback leaves selection
     * mode and posts the file path for sharing.
     */
    internal fun exportChat(attachMedia: Boolean) {
        conversationsList.value?.getSelectedConversation()?.let { model ->
            val messageList = mMessageDBHelper.getMessagesByConversationList(model.conversation.cId)
            val sortedMessages = messageList.sortedBy {
                it.timestamp
            }
            val exportHelper = ExportHelper(sortedMessages.toMutableList(), object : ExportHelper.ExportListener {
                override fun onExportTextFile(textFilePath: String) {
                    disableSelection()
                    uiEvents.postValue(Event(InboxViewEvent.SHARE_TEXT_FILE, textFilePath))
                }

                override fun onExportZip(zipFilePath: String) {
                    disableSelection()
                    uiEvents.postValue(Event(InboxViewEvent.SHARE_ZIP_FILE, zipFilePath))
                }
            })
            exportHelper.createMessageExport(userManager.getUserDetails()?.fullname.toString(), model.user.name, attachMedia)
        }
    }
}
