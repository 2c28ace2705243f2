/*
 * Runs one chat screen. It reads the conversation from the launching Intent, wires database-backed
 * live data, and passes the user's actions to the XMPP managers, the database helpers and the REST
 * repositories. Control enters through handleIntent and then checkConversation, which sets
 * `conversation`, builds the paged `messages` list and starts the profile load; a successful
 * profile load chains into the rating check. Results reach the screen mostly as ChatEvent values
 * on uiEvents. Message selection is kept three ways at once: flags on the in-memory PagedList
 * items, the counter LiveData fields, and database writes handed to `executor`. conversationId,
 * userJID and getUserId all derive from `conversation`, so they are empty strings until a
 * conversation is resolved.
 */
package com.lanrevex.lanrevex.ui.main.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Config
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.db.RoomFactoryWrapper
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.remote.request.ReportUserRequest
import com.lanrevex.lanrevex.data.repository.PaymentRepository
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.notification.HzNotificationManager
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.extensions.getChatDeletedItems
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.main.chat.adapter.ChatAdapter
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.xmpp.XmppBlockManager
import com.lanrevex.lanrevex.xmpp.XmppChatStateManager
import com.lanrevex.lanrevex.xmpp.XmppConversationManager
import com.lanrevex.lanrevex.xmpp.XmppMessageManager
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper
import com.lanrevex.lanrevex.xmpp.helper.jabberIdToJID
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.Conversation
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.model.UserVCard
import com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationManager
import com.lanrevex.lanrevex.xmpp.worker.MessageSyncWorker
import java.util.concurrent.Executors
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class ChatViewModel @Inject constructor(
    private val chatAdapter: ChatAdapter,
    private val mHzNotificationManager: HzNotificationManager,
    private val mChatNotificationManager: ChatNotificationManager,
    private val mXmppChatStateManager: XmppChatStateManager,
    private val mXmppMessageManager: XmppMessageManager,
    internal val mMessageDBHelper: MessageDBHelper,
    internal val mUserDBHelper: UserDBHelper,
    private val mConversationDBHelper: ConversationDBHelper,
    private val mXmppConversationManager: XmppConversationManager,
    private val mProfileRepository: UserRepository,
    private val mXmppBlockManager: XmppBlockManager,
    private val mPaymentRepository: PaymentRepository
) : BaseActivityViewModel() {

    /**
     * Assigned only in checkConversation. Every conversationId, userJID and getUserId read goes
     * through it, and each falls back to "" while it is null.
     */
    var conversation: Conversation? = null
    /**
     * Assigned only by getMessagesFromDB. Any method that reads messages.value before a
     * conversation has been resolved throws UninitializedPropertyAccessException, because the
     * property is lateinit.
     */
    lateinit var messages: LiveData<PagedList<MessageItem>>

    /**
     * Filled from the profile response in loadsUserProfile and overwritten on every reload,
     * including reloads triggered by request code 105; it may stay null.
     */
    var userDetails: Profile? = null
    /**
     * Defaults to TYPE_POSTER until handleIntent reads "chatType" or "chatTypeString". It decides
     * the payment roomType, the rate type, the menu sheet and the closed/blocked label.
     */
    var type: ChatType = ChatType.TYPE_POSTER
    /**
     * Set from the rating-status response, forced to false on any failure, and reset to false by
     * result code 1055. It is read when the chat menu sheet is built.
     */
    internal var isRatingEnabled = false

    // livedata
    val combineModel = MediatorLiveData<CombineModel>()
    /**
     * Fed by the database count source that getMessagesFromDB attaches.
     */
    val messagesCount = MediatorLiveData<Int>()
    /**
     * Starts at 0. selectMessageItem adds or subtracts one per toggle, and checkDisableSelection
     * leaves selection mode when the count returns to 0.
     */
    val selectedItemCount = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Number of selected messages whose type is not TEXT.
     */
    val mediaSelected = MutableLiveData<Int>().apply { value = 0 }
    val isPosterChat = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Number of selected ATTACHMENT messages whose file is not stored locally.
     */
    val unDownloadedMediaSelected = MutableLiveData<Int>().apply { value = 0 }
    val chatHeaderDate = MutableLiveData<String>()
    /**
     * One-shot events for the screen. They are sent either through post(event, args...) or through
     * postValue(Event(...)).
     */
    val uiEvents = EventLiveData<ChatEvent>()
    val selectionMode = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Holds the closed/blocked label text that showHideBlockOrCloseCell gets from the helper.
     */
    val disableSessionMessage = MutableLiveData<String>().apply { value = "" }
    /**
     * Set to true when the profile request is subscribed. It is set back to false when the rating
     * check terminates or when the profile request fails.
     */
    val profileLoading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Used only as the paging fetch executor in getMessagesFromDB and shut down in onCleared.
     */
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    // lazy initializers
    private val mChatViewModelHelper: ChatViewModelHelper by lazy {
        // Built on first access and then kept. It holds whatever userManager.userDetails returned
        // at that moment, together with the context and the two database helpers.
        ChatViewModelHelper(
            mContext, mMessageDBHelper,
            mConversationDBHelper, userManager.userDetails
        )
    }

    //region private methods
    /**
     * check the conversation from bundle
     *
     * @param bundle Bundle , get the parameters from bundle
     */
    private fun checkConversation(bundle: Bundle) {
        // The cases are tried in order: a Serializable CombineModel, then a JSON string, then a
        // bare conversation id. The first two cases do the same work and differ only in how the
        // model is obtained.
        when {
            // The Serializable form is used only when the "combineModel" key exists and its value
            // really is a CombineModel.
            bundle.containsKey("combineModel") && bundle.getSerializable("combineModel") is CombineModel -> {
                val model = bundle.getSerializable("combineModel") as CombineModel
                combineModel.postValue(model)
                conversation = model.conversation
                // Clears any stored selection and turns the selection flag off for this
                // conversation, so the chat opens with nothing selected.
                executor.execute {
                    mMessageDBHelper.clearSelection(conversationId)
                    mMessageDBHelper.changeSelectionMode(conversationId, false)
                }
                Timber.v("Conversation %s", conversation.toString())
                // This must come after `conversation` is set, because getMessagesFromDB reads
                // conversationId. scrollToMessage must follow it, because it reads `messages`.
                getMessagesFromDB()
                scrollToMessage(bundle)
                conversation?.let {
                    // After the bundle's snapshot, later database changes to this conversation's
                    // combined model (user, block and mute state) are reposted into combineModel.
                    combineModel.addSource(mConversationDBHelper.getCombineModelLive(it.cId)) { model ->
                        combineModel.postValue(model)
                    }
                    // True when the logged-in user's id equals the user id taken from the
                    // conversation's poster JID.
                    isPosterChat.value = userManager.userId == it.poster.jidToUserId()
                    mXmppBlockManager.checkMyBlockStatus(it.senderJID.jabberIdToJID(), it.senderUID)
                    // Loads the other party's profile. On success this chains into
                    // checkRatingStatus.
                    loadsUserProfile(it.senderUID)
                }
            }
            // Taken only when the "combineModel" key is present and a "combineModelString" extra
            // exists; the model is parsed from that JSON with Gson.
            bundle.containsKey("combineModel") && bundle.getString("combineModelString") != null -> {
                val model = Gson().fromJson(
                    bundle.getString("combineModelString"),
                    CombineModel::class.java
                )
                combineModel.postValue(model)
                conversation = model.conversation
                executor.execute {
                    mMessageDBHelper.clearSelection(conversationId)
                    mMessageDBHelper.changeSelectionMode(conversationId, false)
                }
                Timber.v("Conversation String %s", conversation.toString())
                getMessagesFromDB()
                scrollToMessage(bundle)
                conversation?.let {
                    combineModel.addSource(mConversationDBHelper.getCombineModelLive(it.cId)) { model ->
                        combineModel.postValue(model)
                    }
                    isPosterChat.value = userManager.userId == it.poster.jidToUserId()
                    mXmppBlockManager.checkMyBlockStatus(it.senderJID.jabberIdToJID(), it.senderUID)
                    loadsUserProfile(it.senderUID)
                }
            }
            else -> {
                // Last case: only a conversation id is passed, defaulting to "" when the extra is
                // missing.
                val conversationId = bundle.getString("conversationId", "")
                Timber.v("Conversation Id %s", conversationId)
                // Queued before the empty-id check, so it runs even when the id is "".
                executor.execute {
                    mMessageDBHelper.clearSelection(conversationId)
                }
                // An empty id stops here, so `conversation` stays null and `messages` is never
                // built.
                if (conversationId.isNullOrEmpty().not()) {
                    combineModel.addSource(
                        mConversationDBHelper.getCombineModelLive(
                            conversationId
                        )
                    ) { model ->
                        combineModel.postValue(model)

                    }
                    // Reads the conversation synchronously on the calling thread. If it returns
                    // null, no messages, block check or profile are loaded.
                    conversation = mConversationDBHelper.getConversation(conversationId)
                    conversation?.let {
                        getMessagesFromDB()
                        isPosterChat.value = userManager.userId == it.poster.jidToUserId()
                        scrollToMessage(bundle)
                        mXmppBlockManager.checkMyBlockStatus(
                            it.senderJID.jabberIdToJID(),
                            it.senderUID
                        )
                        loadsUserProfile(it.senderUID)
                    }
                }
            }
        }
    }

    /**
     * Disable the selection mode if no selection in list
     */
    private fun checkDisableSelection() {
        Timber.v("checkDisableSelection")
        // Acts only when the count is exactly 0; a null count leaves selection mode as it is.
        if (selectedItemCount.value != null && selectedItemCount.value == 0) {
            disableSelectionMode()
        }
    }

    /**
     * check payment is Possible
     *
     * @param userVCard UserProfile
     * @param postId String jobPost
     * @param searchId String jobSearch
     * @param isRefund [Boolean] indicate whether this is refund
     */
    private fun checkPaymentPossible(
        userVCard: UserVCard, postId: String, searchId: String,
        isRefund: Boolean
    ) {
        // Checks payment using the other user's country and uid together with the job post and job
        // search ids.
        val payment = mPaymentRepository.checkPaymentPossible(
            userVCard.userCountry, userVCard.uId, postId, searchId
        )

        // A progress dialog is shown on subscribe and hidden on terminate, which covers both
        // success and error.
        val disposable = payment.applyIoScheduler()
            .doOnSubscribe {
                uiEvents.post(ChatEvent.SHOW_PROGRESS, mContext.getString(R.string.H004207))
            }.doOnTerminate {
                uiEvents.post(ChatEvent.HIDE_PROGRESS)
            }
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        // Example: type TYPE_POSTER sends roomType "1"; TYPE_TASKER, or any other
                        // type, sends "2".
                        val roomType = if (type == ChatType.TYPE_POSTER) {
                            "1"
                        } else {
                            "2"
                        }
                        // PAY_IN carries everything the payment screen needs: the user card,
                        // searchId, postId, roomType, the refund flag and the non-null response
                        // body.
                        uiEvents.post(
                            ChatEvent.PAY_IN, userVCard, searchId, postId, roomType,
                            isRefund, response.response!!
                        )
                    } else {
                        // On a non-success status, the server's message is shown in a dialog, or
                        // "" when it has none.
                        uiEvents.post(ChatEvent.SHOW_DIALOG, response.status?.message.orEmpty())
                    }
                }, {
                    uiEvents.post(ChatEvent.SHOW_ERROR, mContext.localizedError(it))
                }
            )
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * check rating status
     *
     * @param uId String userId
     */
    internal fun checkRatingStatus(uId: String) {
        Timber.v("checkRatingStatus %s", uId)
        // Called only after a profile load succeeds. Its doOnTerminate is what clears the
        // profileLoading flag that loadsUserProfile set.
        val disposable = mProfileRepository.checkRatingStatus(uId)
            .applyIoScheduler()
            .doOnSubscribe {
            }.doOnTerminate {
                profileLoading.value = false
            }
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        // A missing body or a missing flag counts as false.
                        isRatingEnabled = response.response?.isChatRatingAllowed ?: false
                    } else {
                        isRatingEnabled = false
                    }
                }, {
                    isRatingEnabled = false
                    profileLoading.value = false
                }
            )
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * delete selected messages
     *
     * @param messageItems List<MessageItem>, list of messages, need to delete
     */
    private fun deleteSelectedItems(messageItems: List<MessageItem>) {
        Timber.v("deleteSelectedItems %s", messageItems)
        // The success and failure callbacks are the same: both leave selection mode and hide the
        // progress that deleteMessage showed.
        mXmppMessageManager.deleteMessages(
            conversationId, messageItems,
            {
                disableSelectionMode()
                uiEvents.postValue(Event(ChatEvent.HIDE_PROGRESS))
            },
            {
                disableSelectionMode()
                uiEvents.postValue(Event(ChatEvent.HIDE_PROGRESS))
            }
        )
    }

    /**
     * enable the selection mode and select current clicked message
     *
     * @param message MessageItem
     */
    private fun enableSelectionMode(message: MessageItem) {
        Timber.v("enableSelectionMode %s", message)
        // The database selection flag is updated on `executor`. The UI state changes below take
        // effect straight away.
        executor.execute {
            mMessageDBHelper.changeSelectionMode(conversationId, true)
        }
        // Selects the long-pressed message, so selectedItemCount goes from 0 to 1.
        selectMessageItem(message)
        uiEvents.postValue(Event(ChatEvent.INVALIDATE_MENU_OPTION))
        // Uses .value, so this must run on the main thread.
        selectionMode.value = true
    }

    /**
     * manage export flow, generate the text format of messages
     *
     * @param messageItems List<MessageItem>
     * @param attachMedia Boolean
     */
    private fun export(messageItems: List<MessageItem>, attachMedia: Boolean) {
        Timber.v("export %s", messageItems)
        // Passes the logged-in user's full name and the other user's name. A missing name becomes
        // the text "null" through toString().
        mChatViewModelHelper.exportChat(messageItems, attachMedia,
            userManager.userDetails?.fullname.toString(),
            combineModel.value?.user?.name.toString(),
            {
            },
            {
                uiEvents.postValue(Event(ChatEvent.SHARE_ZIP_FILE, it))
            },
            {
                uiEvents.postValue(Event(ChatEvent.SHARE_TEXT_FILE, it))
            }
        )
    }


    /**
     * get all messages from database associated with this conversation
     */
    private fun getMessagesFromDB() {
        Timber.v("getMessagesFromDB ")
        // Attaches the database count source. Its values are reposted into messagesCount.
        messagesCount.addSource(
            mMessageDBHelper.getMessagesCountLive(conversationId)
        ) {
            messagesCount.postValue(it)
        }
        // Pages hold 30 items, and prefetchDistance is 30 * 2 / 3 = 20 in integer maths. With
        // placeholders off, the list holds only loaded items, so indexOf searches only the pages
        // already loaded.
        val pagedLSConfig = Config(
            pageSize = 30,
            prefetchDistance = 30 * 2 / 3,
            enablePlaceholders = false
        )
        val factoryWrapper = RoomFactoryWrapper(
            mMessageDBHelper.getAllMessagesByConversation(conversationId)
        )
        // Each call reuses the view model's five-thread fetch pool and replaces `messages`.
        messages = LivePagedListBuilder(factoryWrapper, pagedLSConfig)
            .setFetchExecutor(fetchExecutor)
            .build()
    }

    /**
     * get the user details fetch the details from the server
     * call webservice to get userProfile from his userId
     * @param userId String
     */
    private fun loadsUserProfile(userId: String) {
        Timber.v("loadsUserProfile %s", userId)
        // Sets profileLoading to true on subscribe. A success does not clear it, because
        // checkRatingStatus clears it later; an error clears it here.
        val disposable = mProfileRepository.getUserProfile(userId)
            .applyIoScheduler()
            .doOnSubscribe {
                profileLoading.value = true
            }.doOnTerminate {
            }
            .subscribe(
                { response ->
                    userDetails = response.response
                    checkRatingStatus(userId)
                }, {
                    profileLoading.value = false
                    uiEvents.post(ChatEvent.SHOW_ERROR, mContext.localizedError(it))
                }
            )
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * if the message scroll to the message
     *
     * @param bundle Bundle
     */
    private fun scrollToMessage(bundle: Bundle) {
        // Does nothing unless a non-empty "messageId" extra is present.
        val messageId = bundle.getString("messageId")
        if (messageId.isNullOrEmpty().not()) {
            executor.execute {
                val selectedMessageId = bundle.getString("messageId", "")
                // The message is looked up on `executor` and then searched for in the currently
                // loaded pages.
                val selectedItem = mMessageDBHelper.getMessage(conversationId, selectedMessageId)
                // If messages has no value yet, the index falls back to 0 and the event asks for
                // position 0. A message that is loaded at index 12 produces ADD_NEW_MESSAGE with
                // 12.
                val indexOfItem = messages.value?.indexOf(selectedItem) ?: 0
                // A message outside the loaded pages gives -1, and no event is posted.
                if (indexOfItem != -1) {
                    uiEvents.postValue(Event(ChatEvent.ADD_NEW_MESSAGE, indexOfItem))
                }
            }
        }
    }

    /**
     * updated the selected message item
     *
     * @param message MessageItem
     */
    private fun selectMessageItem(message: MessageItem) {
        Timber.v("selectMessageItem %s", message)
        val currentList = messages.value
        currentList?.let {
            // indexOf finds the matching item in the loaded list, and that item is then changed in
            // place.
            val indexOfMessage = it.indexOf(message)
            if (indexOfMessage != -1) {
                val selectedMessage = it[indexOfMessage]
                selectedMessage?.let { item ->
                    when {
                        // Deselecting lowers the total by one, then recounts media and
                        // undownloaded media across the whole list. Those two counts are
                        // recomputed rather than decremented.
                        item.messageSelected -> {
                            item.messageSelected = false
                            selectedItemCount.value = selectedItemCount.value?.minus(1)

                            mediaSelected.value = currentList.count { message ->
                                message.messageSelected
                                        && message.messageType != MessageItem.MessageType.TEXT
                            }

                            unDownloadedMediaSelected.value = currentList.count { message ->
                                message.messageSelected
                                        && message.messageType == MessageItem.MessageType.ATTACHMENT
                                        && !message.attachment.fileExistInLocal
                            }
                        }
                        else -> {
                            // Example: selecting an ATTACHMENT whose file is not local moves
                            // selectedItemCount from 0 to 1, mediaSelected up by 1 and
                            // unDownloadedMediaSelected up by 1. A TEXT message raises only
                            // selectedItemCount.
                            item.messageSelected = true
                            selectedItemCount.value = selectedItemCount.value?.plus(1)

                            if (message.messageType != MessageItem.MessageType.TEXT) {
                                mediaSelected.value = mediaSelected.value?.plus(1)
                            }

                            if (message.messageType == MessageItem.MessageType.ATTACHMENT &&
                                !message.attachment.fileExistInLocal
                            ) {
                                unDownloadedMediaSelected.value =
                                    unDownloadedMediaSelected.value?.plus(1)
                            }
                        }
                    }
                    // Persists the changed messageSelected flag, so database reads of selected
                    // items (delete, copy, export) see it.
                    executor.execute {
                        mMessageDBHelper.updateMessageItemToDB(item)
                    }
                    // The list item was changed in place, so the adapter row has to be refreshed
                    // by hand.
                    chatAdapter.notifyItemChanged(indexOfMessage)
                    // Runs after every toggle. Deselecting the last selected item ends selection
                    // mode.
                    checkDisableSelection()
                }
            }
        }
    }

    /**
     * toggle message status on non selection mode
     *
     * @param message MessageItem
     */
    private fun toggleMessageStatus(message: MessageItem) {
        Timber.v("toggleMessageStatus %s", message)
        val currentList = messages.value
        currentList?.let {
            val indexOfMessage = it.indexOf(message)
            if (indexOfMessage != -1) {
                val selectedMessage = it[indexOfMessage]
                // Flips whether the status is shown for this one message and persists the flag.
                // Unlike selection, no adapter refresh is triggered here.
                selectedMessage?.let { item ->
                    item.statusVisibility = !item.statusVisibility
                    executor.execute {
                        mMessageDBHelper.updateMessageItemToDB(item)
                    }
                }
            }
        }
    }

    /**
     * update attachment of Message
     *
     * @param attachments ArrayList<Attachment>
     */
    private fun updateAttachments(attachments: ArrayList<Attachment>) {
        Timber.v("updateAttachments %s", attachments)
        // Only the attachments that getChatDeletedItems returns are turned into message deletions.
        val deletedItems =
            attachments.toMutableList().getChatDeletedItems()
        val selectedAttachments = arrayListOf<MessageItem>()
        if (deletedItems.isNullOrEmpty().not()) {
            for (selectedAttachment in deletedItems.orEmpty()) {
                // Each attachment is matched by id against the loaded messages. Attachments whose
                // message is not loaded are skipped.
                val selectedMessage = messages.value?.find {
                    it.attachment.id == selectedAttachment.id
                }
                if (selectedMessage != null) {
                    selectedAttachments.add(selectedMessage)
                }
            }
            // Deletes only when at least one loaded message matched.
            if (selectedAttachments.isNullOrEmpty().not()) {
                deleteSelectedItems(selectedAttachments)
            }
        }
    }

    /**
     * make current window active or inactive
     */
    private fun updateWindowState(active: Boolean) {
        Timber.v("updateWindowState %s", active)
        // Sends the chat state string "active" or "inactive" to the other user's JID for this
        // conversation.
        when (active) {
            true -> mXmppChatStateManager.updateWindowState(
                "active",
                userJID.jabberIdToJID(), conversationId
            )
            else -> mXmppChatStateManager.updateWindowState(
                "inactive",
                userJID.jabberIdToJID(), conversationId
            )
        }
    }
    //endregion


    //region public methods
    /**
     * add simple text message
     *
     * @param textMessage String, entered by user in edit text
     */
    internal fun addTextMessage(textMessage: String) {
        // All message-creation calls pass the current conversation id and the other user's JID, so
        // `conversation` must already be resolved.
        mChatViewModelHelper.addTextMessage(
            textMessage, conversationId, userJID
        )
    }

    /**
     * add voice message
     *
     * @param voiceStoragePath String, file path
     * @param totalTime Long, total audio file duration
     */
    internal fun addVoiceMessage(voiceStoragePath: String, totalTime: Long) {
        mChatViewModelHelper.addVoiceMessage(
            voiceStoragePath, totalTime, conversationId, userJID
        )
    }

    /**
     * get all selected messageItems for copy operation
     *
     */
    internal fun copySelectedMessages() {
        Timber.v("copySelectedMessages ")
        // Reads the selected messages from the database on the calling thread, then passes them to
        // the helper.
        val selectedMessages = mMessageDBHelper.getSelectedItems(conversationId)
        mChatViewModelHelper.copySelectedMessages(selectedMessages)
    }

    /**
     * delete selected messages
     *
     */
    internal fun deleteMessage() {
        // Shows progress first. The selected messages are read from the database on `executor`,
        // and the progress is hidden by the callbacks in deleteSelectedItems.
        uiEvents.postValue(Event(ChatEvent.SHOW_PROGRESS, mContext.getString(R.string.H003454)))
        executor.execute {
            val messages = mMessageDBHelper.getSelectedItems(conversationId)
            deleteSelectedItems(messages)
        }
    }

    /**
     * disable selection mode
     *
     */
    internal fun disableSelectionMode() {
        Timber.v("disableSelectionMode ")
        // Uses postValue throughout, so this can be called from the delete callbacks off the main
        // thread.
        selectedItemCount.postValue(0)
        executor.execute {
            // Clears the stored selection flags and turns selection mode off in the database for
            // this conversation.
            mMessageDBHelper.clearSelection(conversationId)
            mMessageDBHelper.changeSelectionMode(conversationId, false)
        }
        uiEvents.postValue(Event(ChatEvent.INVALIDATE_MENU_OPTION))
        selectionMode.postValue(false)
    }

    /**
     * manage export flow
     *
     * @param allMessages Boolean
     * @param attachMedia Boolean
     */
    internal fun exportChat(allMessages: Boolean, attachMedia: Boolean) {
        // allMessages exports the whole conversation; otherwise only the messages marked as
        // selected in the database are exported.
        uiEvents.postValue(Event(ChatEvent.SHOW_PROGRESS, mContext.getString(R.string.H002901)))
        executor.execute {
            if (allMessages) {
                val messages = mMessageDBHelper.getMessagesByConversationList(conversationId)
                // Sorted oldest first. Timestamps 30, 10, 20 export in the order 10, 20, 30.
                val sortedMessages = messages.sortedBy { it.timestamp }
                export(sortedMessages, attachMedia)
            } else {
                val messages = mMessageDBHelper.getSelectedItems(conversationId)
                val sortedMessages = messages.sortedBy { it.timestamp }
                export(sortedMessages, attachMedia)
            }
        }
    }

    /**
     * @return List<Action>
     */
    internal fun getAttachmentSheet(): List<Action> {
        return mChatViewModelHelper.getAttachmentSheet()
    }

    /**
     * @return Boolean
     */
    fun getCallMenuEnable(): Boolean {
        // Calls are disabled while the app-wide call model exists and is not DISCONNECTED.
        if (mCallModel != null && mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
            return false
        }
        // The comparison is `!= false`, so a null user or a null flag also disables calls.
        // Example: before combineModel has a value, this returns false.
        if (combineModel.value?.user?.blocked != false) {
            return false
        }
        // Likewise, an unknown own-block status disables calls.
        if (combineModel.value?.conversation?.myBlockStatus != false) {
            return false
        }
        if (combineModel.value?.conversation?.state == Conversation.State.CLOSED) {
            return false
        }
        return true
    }

    /**
     * @return List<Action>
     */
    internal fun getChatMenuSheet(): List<Action> =
        combineModel.value?.let {
            // Returns an empty list until combineModel has a value.
            mChatViewModelHelper.getChatMenuSheet(it, type, isRatingEnabled)
        } ?: emptyList()

    /**
     * id of the current conversation, empty if none
     */
    val conversationId: String
        get() = conversation?.cId ?: ""

    /**
     * the CallModel of the application
     */
    val mCallModel: CallModel?
        get() = Lanrevex.applicationContext().mCallModel

    /**
     * @return String
     */
    fun getUserId(): String {
        // The other party's uid. Block, favourite and profile reload all use it.
        return conversation?.senderUID ?: ""
    }

    /**
     * jid of the other user, empty if none
     */
    val userJID: String
        get() = conversation?.senderJID ?: ""

    /**
     * check The MenuShow or not
     *
     * @return Boolean
     */
    fun getShowAttachMediaDialog(): Boolean {
        // Counts media messages in the database on the calling thread; returns true when there is
        // at least one.
        val imagesCount = mMessageDBHelper.getAllMediaMessagesCount(conversationId)
        return imagesCount > 0
    }

    /**
     * @return Int , type of logged in user , tasker == 2 , poster == 1
     */
    internal fun getRateType(): Int {
        // TYPE_TASKER gives 2. Every other type, including the default TYPE_POSTER, gives 1.
        return if (type == ChatType.TYPE_TASKER)
            2
        else
            1
    }

    /**
     * check if chat is muted
     *
     * @return Boolean
     */
    fun isChatMuted(): Boolean {
        // A missing model or a missing flag reads as not muted. isFavoriteStatus and isUserBlocked
        // follow the same rule.
        return combineModel.value?.conversation?.muted == true
    }

    /**
     * check user favorite status
     *
     * @return Boolean
     */
    fun isFavoriteStatus(): Boolean {
        return combineModel.value?.user?.favourite == true
    }

    /**
     * get the block status of user
     *
     * @return Boolean
     */
    fun isUserBlocked(): Boolean {
        return combineModel.value?.user?.blocked == true
    }

    /**
     * handle broadcast listener
     *
     */
    internal fun handleBroadCast(intent: Intent) {
        Timber.v("handleBroadCast %s", intent)
        // Only the refresh_messages action is handled; any other action is ignored.
        when (intent.action) {
            "com.lanrevex.lanrevex.refresh_messages" -> {
                // A sync-progress indicator is shown only when doMessageSync returns false.
                if (MessageSyncWorker.doMessageSync(userJID, conversationId).not()) {
                    uiEvents.postValue(Event(ChatEvent.SHOW_SYNC_PROGRESS))
                }
            }
        }
    }

    /**
     * override super class method
     *
     * @param intent Intent
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        Timber.v("handleIntent %s", intent)
        // An Intent without extras leaves the type and the conversation unchanged.
        val bundle = intent.extras
        bundle?.let {
            Timber.v("Extras %s", it.toString())
            Timber.v("Sender User Id %s", it.getString("userJId", ""))
            Timber.v("Notification Id %s", it.getString("notificationId", ""))

            when {
                // A Serializable ChatType takes priority over "chatTypeString". ChatType.valueOf
                // throws IllegalArgumentException for a name it does not know, including "".
                bundle.getSerializable("chatType") is ChatType -> {
                    type = bundle.getSerializable("chatType") as ChatType
                    Timber.v("Chat Type %s", type.name)
                }
                bundle.getString("chatTypeString") != null -> {
                    val typeString = bundle.getString("chatTypeString", "")
                    type = ChatType.valueOf(typeString)
                    Timber.v("Chat Type String %s", type.name)
                }
            }

            // Runs after the type is resolved. It loads the conversation, the messages and the
            // profile.
            checkConversation(bundle)
        }
    }

    /**
     * override super class method
     */
    override fun handlePause() {
        super.handlePause()
        Timber.v("handlePause ")
        // Sends "pause" for both typing and recording, then marks the window inactive.
        onTypingStop()
        onRecordingStop()
        updateWindowState(false)
    }

    /**
     * override super class method
     */
    override fun handleReady() {
        super.handleReady()
        Timber.v("handleReady ")
        // Depends on conversationId, so it needs handleIntent to have resolved the conversation.
        // Otherwise the calls below use "".
        mHzNotificationManager.cancelNotification(conversationId)
        mChatNotificationManager.clearChatNotifications(conversationId)
        updateWindowState(true)

        // As in handleBroadCast, sync progress is shown only when doMessageSync returns false.
        if (MessageSyncWorker.doMessageSync(userJID, conversationId).not()) {
            uiEvents.postValue(Event(ChatEvent.SHOW_SYNC_PROGRESS))
        }
    }

    /**
     * override super class method
     *
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        Timber.v("handleResult %s", requestCode)
        // Every result that is not RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 102 passes the result extras to addLocationMessage.
                102 -> {
                    data?.let {
                        it.extras?.let {
                            mChatViewModelHelper.addLocationMessage(it, conversationId, userJID)
                        }
                    }
                }
                Constant.AttachmentCodes.REQUEST_ATTACHMENT_CAMERA -> {
                    data?.let {
                        it.extras?.let {
                            mChatViewModelHelper.addCameraAttachmentMessages(
                                it, conversationId, userJID
                            )
                        }
                    }
                }
                Constant.AttachmentCodes.REQUEST_ATTACHMENT_GALLERY -> {
                    data?.let {
                        // Gallery results send the "SELECTED_PHOTOS" paths. An empty or missing
                        // list adds nothing.
                        val list = it.getStringArrayListExtra("SELECTED_PHOTOS")
                        if (list.isNullOrEmpty().not()) {
                            mChatViewModelHelper.addAttachmentMessages(list, conversationId, userJID)
                        }
                    }
                }
                Constant.AttachmentCodes.REQUEST_ATTACHMENT_DOCUMENT -> {
                    data?.let {
                        // Document results send the "SELECTED_DOCS" paths, with the same
                        // empty-list rule.
                        val list = it.getStringArrayListExtra("SELECTED_DOCS")
                        if (list.isNullOrEmpty().not()) {
                            mChatViewModelHelper.addAttachmentMessages(list, conversationId, userJID)
                        }
                    }
                }
                Constant.AttachmentCodes.REQUEST_PREVIEW -> {
                    data?.extras?.let {
                        // The TypeToken keeps the generic ArrayList<Attachment> type so Gson can
                        // parse the "attachments" JSON.
                        val type = object : TypeToken<ArrayList<Attachment>>() {}.type
                        val deletedAttachments = Gson().fromJson<ArrayList<Attachment>>(
                            it.getString("attachments"), type
                        )
                        updateAttachments(deletedAttachments)
                    }
                }
                // Request code 105 reloads the other party's profile only when "is_data_updated"
                // is true. That reload again triggers the rating check.
                105 -> {
                    data?.let {
                        it.extras?.let { extras ->
                            if (extras.getBoolean("is_data_updated"))
                                loadsUserProfile(getUserId())
                        }
                    }
                }
                // Request code 1055 turns rating off until a later rating check sets it again.
                1055 -> isRatingEnabled = false
            }
        }
    }

    /**
     * on single tap click , on cell item
     *
     * @param message MessageItem
     */
    internal fun onClickItem(message: MessageItem) {
        Timber.v("onClickItem %s", message)
        // In selection mode a tap toggles selection; otherwise the action depends on the message
        // type.
        if (selectionMode.value == true) {
            selectMessageItem(message)
        } else {
            when (message.messageType) {
                MessageItem.MessageType.TEXT -> toggleMessageStatus(message)

                MessageItem.MessageType.ATTACHMENT -> {
                    when (message.attachment.type) {
                        Constant.AttachmentCodes.IMAGE, Constant.AttachmentCodes.VIDEO -> {
                            // Image and video taps load every media message of the conversation on
                            // `executor`. They then post the tapped message together with that
                            // list.
                            executor.execute {
                                val mediaMessages = mMessageDBHelper.getAllMediaMessages(
                                    conversationId
                                )
                                uiEvents.postValue(
                                    Event(
                                        ChatEvent.ON_CLICK_IMAGE_VIDEO,
                                        message, mediaMessages
                                    )
                                )
                            }

                        }
                        // Attachment types other than image, video and document do nothing.
                        Constant.AttachmentCodes.DOCUMENT -> {
                            uiEvents.post(ChatEvent.ON_CLICK_DOCUMENT_MESSAGE, message)
                        }
                    }
                }

                MessageItem.MessageType.LOCATION -> {
                    uiEvents.post(ChatEvent.ON_CLICK_LOCATION_MESSAGE, message)
                }
                else -> {}
            }
        }
    }

    /**
     * callback method of Payment UI
     *
     * @param isRefund [Boolean] indicate whether to refund or payin
     */
    fun onClickPayButton(isRefund: Boolean) {
        // Payment needs a non-empty jobPost and a known user; otherwise the tap does nothing. A
        // missing jobSearch becomes "".
        val postId = combineModel.value?.conversation?.jobPost
        val searchId = combineModel.value?.conversation?.jobSearch ?: ""
        val userVCard = combineModel.value?.user
        if (postId.isNullOrEmpty().not() && userVCard != null) {
            checkPaymentPossible(
                userVCard, postId!!,
                searchId,
                isRefund
            )
        }
    }

    /**
     * on long click match/hold on cell item
     *
     * @param message MessageItem
     */
    internal fun onLongClickItem(message: MessageItem) {
        Timber.v("onLongClickItem %s", message)
        // A long press toggles the mode. While in selection mode it exits and clears every
        // selection.
        if (selectionMode.value == true) {
            disableSelectionMode()
        } else {
            enableSelectionMode(message)
        }
    }

    /**
     * on audio recording start
     *
     */
    internal fun onRecordingStart() {
        // The final true marks this as a recording state. The typing methods send the same states
        // with false.
        mXmppChatStateManager.updateChatState(
            "composing",
            userJID.jabberIdToJID(), conversationId, true
        )
    }

    /**
     * on audio recording stop
     *
     */
    internal fun onRecordingStop() {
        mXmppChatStateManager.updateChatState(
            "pause",
            userJID.jabberIdToJID(), conversationId, true
        )
    }

    /**
     * on single click on root view
     *
     * @param message MessageItem
     */
    internal fun onRootClickItem(message: MessageItem) {
        Timber.v("onRootClickItem %s", message)
        // Outside selection mode, a tap on the row root does nothing.
        if (selectionMode.value == true) {
            selectMessageItem(message)
        }
    }

    /**
     * on typing start
     *
     */
    internal fun onTypingStart() {
        mXmppChatStateManager.updateChatState(
            "composing",
            userJID.jabberIdToJID(), conversationId, false
        )
    }

    /**
     * on typing stop
     *
     */
    internal fun onTypingStop() {
        mXmppChatStateManager.updateChatState(
            "pause",
            userJID.jabberIdToJID(), conversationId, false
        )
    }

    /**
     * report the block or reported user
     *
     * @param message String
     * @param userId String
     */
    internal fun reportUser(message: String, userId: String) {
        Timber.v("reportUser %s", message)
        val request = ReportUserRequest(message, userId)
        val disposable = mProfileRepository.reportUser(request)
            .applyIoScheduler()
            .doOnSubscribe {
                uiEvents.post(ChatEvent.SHOW_PROGRESS, mContext.getString(R.string.H004207))
            }.doOnTerminate {
                uiEvents.post(ChatEvent.HIDE_PROGRESS)
            }
            .subscribe(
                {
                    // Success and failure both show the server's message in a dialog.
                    if (it.isSuccess) {
                        uiEvents.post(ChatEvent.SHOW_DIALOG, it.status?.message.orEmpty())
                    } else {
                        uiEvents.post(ChatEvent.SHOW_DIALOG, it.status?.message.orEmpty())
                    }
                }, {
                    uiEvents.post(ChatEvent.SHOW_ERROR, mContext.localizedError(it))
                }
            )

        disposable.disposeWith(compositeDisposable)
    }

    /**
     * show hide block or close cell label
     *
     */
    internal fun showHideBlockOrCloseCell() {
        Timber.v("showHideBlockOrCloseCell ")
        // Does nothing while combineModel has no value.
        combineModel.value?.let {
            val closeText = mChatViewModelHelper
                .getHideBlockOrCloseString(type, it.conversation, it.user)
            disableSessionMessage.value = closeText

        }
    }

    /**
     * update current users block status
     *
     * @param blockStatus Boolean
     */
    internal fun toggleBlockStatus(blockStatus: Boolean) {
        Timber.v("toggleBlockStatus %s", blockStatus)
        // blockStatus is the current state. true sends unblock, and on success the local user is
        // stored as not blocked; false does the opposite.
        val disposable = if (blockStatus) {
            mProfileRepository.unblockUsers(arrayListOf(getUserId()))
        } else {
            mProfileRepository.blockUser(arrayListOf(getUserId()))
        }.applyIoScheduler()
            .doOnSubscribe {
                uiEvents.post(ChatEvent.SHOW_PROGRESS, mContext.getString(R.string.H004207))
            }.doOnTerminate {
                uiEvents.post(ChatEvent.HIDE_PROGRESS)
            }

            .subscribe(
                {
                    if (it.isSuccess) {
                        if (blockStatus) {
                            // The local write updates the user row. The combineModel source
                            // attached in checkConversation can then repost the new block state.
                            mUserDBHelper.updateBlock(getUserId(), false)
                        } else {
                            mUserDBHelper.updateBlock(getUserId(), true)
                        }
                    } else {
                        uiEvents.post(ChatEvent.SHOW_DIALOG, it.status?.message.orEmpty())
                    }
                }, {
                    uiEvents.post(ChatEvent.SHOW_ERROR, mContext.localizedError(it))
                }
            )

        disposable.disposeWith(compositeDisposable)
    }

    /**
     * add or remove this user from favorite/unfavorite list
     *
     * @param favourite Boolean
     */
    internal fun toggleFavourite(favourite: Boolean) {
        Timber.v("toggleFavourite %s", favourite)
        // favourite is the current state. true removes the favourite and stores false on success;
        // false adds it and stores true.
        val disposable = if (favourite) {
            mProfileRepository.unFavouriteUsers(arrayListOf(getUserId()))
        } else {
            mProfileRepository.addUserToFavourite(arrayListOf(getUserId()))
        }.applyIoScheduler()
            .doOnSubscribe {
                uiEvents.post(ChatEvent.SHOW_PROGRESS, mContext.getString(R.string.H004207))
            }.doOnTerminate {
                uiEvents.post(ChatEvent.HIDE_PROGRESS)
            }
            .subscribe(
                {
                    if (it.isSuccess) {
                        if (favourite) {
                            mUserDBHelper.updateFavourite(getUserId(), false)
                        } else {
                            mUserDBHelper.updateFavourite(getUserId(), true)
                        }
                    } else {
                        uiEvents.post(ChatEvent.SHOW_DIALOG, it.status?.message.orEmpty())
                    }
                }, {
                    uiEvents.post(ChatEvent.SHOW_ERROR, mContext.localizedError(it))
                }
            )

        disposable.disposeWith(compositeDisposable)
    }

    /**
     * mute and un mute conversation
     *
     * @param muted Boolean
     */
    internal fun toggleMuteStatus(muted: Boolean) {
        // muted is the current state. The flag on the model object is flipped before the server
        // call, and the matching XMPP mute or unmute request is sent.
        val conversation = combineModel.value?.conversation
        when {
            muted -> {
                conversation?.let {
                    it.muted = false
                    mXmppConversationManager.unMuteConversations(
                        listOf(it),
                        {
                            uiEvents.postValue(
                                Event(
                                    ChatEvent.HIDE_PROGRESS
                                )
                            )
                        },
                        {
                            // A failure posts SHOW_ERROR with a fixed string.
                            uiEvents.postValue(Event(ChatEvent.SHOW_ERROR, mContext.getString(R.string.H002112)))
                        }
                    )
                }
            }
            else -> {
                conversation?.let {
                    it.muted = true
                    mXmppConversationManager.muteConversations(
                        listOf(it),
                        {
                            uiEvents.postValue(Event(ChatEvent.HIDE_PROGRESS))
                        },
                        {
                            uiEvents.postValue(Event(ChatEvent.SHOW_ERROR, mContext.getString(R.string.H002112)))
                        }
                    )
                }
            }
        }
    }

    /**
     * update chat header date
     *
     * @param dateString String
     */
    internal fun updateChatHeaderDate(dateString: String) {
        // Uses .value, so this must be called on the main thread.
        chatHeaderDate.value = dateString
    }

    /**
     * update message item
     *
     * @param message MessageItem
     */
    internal fun updateMessageItem(message: MessageItem) {
        // The item is stored only when it is found in the loaded list.
        val position = messages.value?.indexOf(message) ?: 0
        // When messages has no value yet, the position falls back to 0, so the write still
        // happens.
        if (position != -1)
            executor.execute { mMessageDBHelper.updateMessageItemToDB(message) }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the paging fetch threads when the view model is cleared.
        fetchExecutor.shutdown()
    }

    /**
     * The event kinds posted on uiEvents. Each is wrapped in Event together with its arguments.
     */
    enum class ChatEvent {
        INVALIDATE_MENU_OPTION,
        ON_CLICK_LOCATION_MESSAGE,
        ON_CLICK_TEXT_MESSAGE,
        ON_CLICK_DOCUMENT_MESSAGE,
        ON_CLICK_IMAGE_VIDEO,

        SHARE_ZIP_FILE, SHARE_TEXT_FILE,
        SHOW_ERROR, ADD_NEW_MESSAGE, SHOW_PROGRESS, HIDE_PROGRESS, SHOW_DIALOG, SHOW_SYNC_PROGRESS,
        PAY_IN
    }
    //endregion
}
