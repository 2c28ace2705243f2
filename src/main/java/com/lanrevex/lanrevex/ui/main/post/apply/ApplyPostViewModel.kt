/*
 * A view model for the screen where the user applies to a post, either directly or by answering an
 * invitation. handleIntent fills the invitation, the post and the screen flags from the launching
 * extras, and marks an unread invitation as read. respondInvitation accepts an invitation, waits
 * for a chat connection when needed and then checks the conversation. Text goes straight to
 * applyPost, while camera, gallery, document and voice input go through uploadAttachments, which
 * calls applyPost once the upload finishes. Outcomes reach the UI through uiEvents, and certain
 * failure status codes raise the deleteInvitation and deleteMatchingPost flags.
 */
package com.lanrevex.lanrevex.ui.main.post.apply

import android.app.Activity
import android.content.Intent
import android.content.res.TypedArray
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.fromJson
import com.lanrevex.lanrevex.common.extension.getFileNameFromURL
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.common.manager.HzUploadManager
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Invitation
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.remote.response.RespondApplicationResponse
import com.lanrevex.lanrevex.data.remote.response.createConversation
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.data.repository.InvitationRepository
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.data.repository.SearchRepository
import com.lanrevex.lanrevex.data.worker.AlertCountSyncWorker
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.extensions.createAttachmentList
import com.lanrevex.lanrevex.ui.common.extensions.createAudioAttachmentForApplyPost
import com.lanrevex.lanrevex.ui.common.extensions.getFilenameForDocument
import com.lanrevex.lanrevex.ui.common.extensions.getPreviewAttachments
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.xmpp.ConnectionCallBack
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.XmppConversationManager
import com.lanrevex.lanrevex.xmpp.helper.createAttachmentMessage
import com.lanrevex.lanrevex.xmpp.helper.createAttachmentMessages
import com.lanrevex.lanrevex.xmpp.helper.createTextMessage
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import androidx.lifecycle.MutableLiveData
import org.apache.commons.io.FileUtils
import timber.log.Timber
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * [ApplyPostViewModel] manages the data for applying to a post, directly or through an invitation.
 */
@ActivityScope
class ApplyPostViewModel @Inject constructor(
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val postsRepository: PostsRepository,
    private val searchRepository: SearchRepository,
    val alertsRepository: AlertsRepository,
    private val invitationRepository: InvitationRepository,
    private val uploadManager: HzUploadManager,
    private val mXmppDataRepository: XmppConversationManager,
    private val xmppConnectionManager: XmppConnectionManager
) : BaseActivityViewModel() {

    /**
     * Events posted through uiEvents. Some carry a payload: SHOW_ERROR carries a localized
     * message, SUCCESS carries the result of the conversation check, and APPLY_SUCCESS carries an
     * id string.
     */
    enum class ApplyPostEvents {
        SHOW_ERROR,
        SUCCESS,
        REDIRECT_BACK,
        POST_APPLIED,
        APPLY_SUCCESS,
        HIDE_KEYBOARD,
        FINISH
    }

    /**
     * This class only ever sets this to true, from removeInvitations, when a failure carries one
     * of that method's status codes.
     */
    var deleteInvitation = false
    /**
     * Set to true only by removeMatchingPost, when an apply failure carries one of its listed
     * status codes.
     */
    var deleteMatchingPost = false
    var isFromPostDetails = false
    var showDistance = false
    var isResponded = false
    var attachment: ArrayList<Attachment>? = null
    var invitation: Invitation? = null
    var post = MutableLiveData<Post>()
    /**
     * Starts as an empty list, so applyPost can append sent messages without a null check.
     * mediaAsAttachments reads its previews from here.
     */
    val messages = MutableLiveData<MutableList<MessageItem>>().apply { value = arrayListOf() }
    val isInvitation = MutableLiveData<Boolean>().apply { value = false }
    var attachments: List<Attachment> = arrayListOf()
    val uiEvents = EventLiveData<ApplyPostEvents>()
    var searchId: String? = null
    /**
     * deleteChat appends the current invitation id before each request and sends the whole list.
     * Nothing in this class clears the list.
     */
    var id: ArrayList<String> = ArrayList()
    var userCountry = MutableLiveData<String>()
    /**
     * Read from the "index" extra, both in the invitation branch and in the separate index branch
     * of handleIntent.
     */
    var index: Int = 0
    /**
     * Starts at 0. decreaseInvitationCount sends this value minus one to the search repository.
     */
    val totalInvitation = MutableLiveData(0)
    val isPostApplied = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Preview attachments derived from the current messages, or an empty list when messages holds
     * null.
     */
    val mediaAsAttachments: List<Attachment>
        get() {
            return messages.value?.getPreviewAttachments() ?: emptyList()
        }

    val mCallModel: CallModel?
        get() {
            return Lanrevex.applicationContext().mCallModel
        }

    /**
     * True when there is no call model or its state is DISCONNECTED. The state is cast to a
     * nullable type, so a null state compares unequal and the menu is disabled.
     */
    val callMenuEnable: Boolean
        get() {
            return mCallModel == null || mCallModel?.callState?.value as CallModel.CallState? == CallModel.CallState.DISCONNECTED
        }

    /**
     * The invitation branch runs before the post branch on purpose. It writes the invitation's
     * post back into the same bundle under "post", so the post branch below then sets post and
     * looks up its currency. The invitation extra can be either an Invitation object or its JSON
     * string.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.let {
            if (it.containsKey("invitation")) {
                val obj = it.get("invitation")
                // Any other value type fails the String cast and throws.
                invitation = obj as? Invitation ?: (obj as String).fromJson(Invitation::class.java)
                index = it.getInt("index")
                isInvitation.value = true
                it.putSerializable("post", invitation?.getPost())

                // Only an unread invitation is reported as read, so reopening an invitation that
                // is already read sends no request.
                if (invitation != null && !invitation!!.read) {
                    readInvitation(invitation?.id ?: "", invitation?.posterDetails?.userId ?: "")
                }
            }
            if (it.containsKey("invitation_count")) {
                totalInvitation.value = it.getInt("invitation_count", 0)
            }
            if (it.containsKey("post")) {
                post.value = (it["post"] as Post)
                // The currency is resolved locally from the post's currency id and stored on the
                // post held in the LiveData.
                this.post.value?.currency = postsRepository.getCurrencyById(post.value?.currencyId.toString())
            }
            if (it.containsKey("search")) {
                searchId = it.getString("search")
            }
            if (it.containsKey("post_details")) {
                isFromPostDetails = it.getBoolean("post_details")
            }
            if (it.containsKey("show")) {
                showDistance = it.getBoolean("show")
            }
            if (it.containsKey("index")) {
                index = it.getInt("index")
            }
            // Set whenever extras exist at all, whichever keys are present.
            userCountry.value = userManager.getUserDetails()?.country?.code
        }
    }

    /**
     * Read from preferences on every access rather than cached.
     */
    val settings: Settings
        get() = sharedPreferenceHelper.settings.get()

    fun respondInvitation() {
        // Hides the loader, may flag the invitation for deletion based on the status code, and
        // then shows the localized error.
        val onError: (Throwable) -> Unit = {
            hideProgressDialog()
            removeInvitations(it)
            uiEvents.post(ApplyPostEvents.SHOW_ERROR, mContext.localizedError(it))
        }
        // Missing invitation, post or poster values are sent as empty strings.
        invitationRepository.respondInvitation(
            invitationId = invitation?.id ?: "",
            userId = post.value?.userDetails?.userId ?: "",
            countryCode = invitation?.posterDetails?.countryCode ?: ""
        )
            .applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate {}
            .subscribe(
                {
                    // The loader shown on subscribe is hidden inside the checkConversation
                    // callbacks, in onError, or here when a success has a null response.
                    // doOnTerminate does nothing here.
                    if (it.isSuccess) {
                        it.response?.let { response ->
                            checkXmppConnection(respondApplicationResponse = response)
                        } ?: hideProgressDialog()
                    } else {
                        // A failed response is turned into an HzException that carries the status
                        // and the response as JSON, so removeInvitations can inspect the status
                        // code. The status!! throws if the status is absent.
                        onError(
                            HzException(
                                status = it.status!!,
                                response = Gson().toJson(
                                    it.response,
                                    RespondApplicationResponse::class.java
                                )
                            )
                        )
                    }
                },
                { onError(it) }
            )
            .disposeWith(compositeDisposable)
    }


    /**
     * When already connected, the conversation is checked at once. Otherwise a callback is
     * registered before connect is called, so the authentication event cannot fire before anything
     * is listening.
     */
    fun checkXmppConnection(respondApplicationResponse: RespondApplicationResponse) {
        if (xmppConnectionManager.isConnected()) {
            checkConversation(respondApplicationResponse)
        } else {
            xmppConnectionManager.addConnectionCallback(object : ConnectionCallBack {
                override fun onAuthenticated() {
                    Timber.v("onAuthenticated")
                    checkConversation(respondApplicationResponse)
                    // The callback removes itself, so any later re-authentication does not run
                    // checkConversation again for this response.
                    xmppConnectionManager.removeConnectionCallBack(this)
                }

                override fun onConnected() {
                    Timber.v("onConnected")
                }
            })
            xmppConnectionManager.connect()
        }
    }

    /**
     * Builds a conversation from the respond response and asks the conversation manager to check
     * its id. Success hides the loader, lowers the invitation count and posts SUCCESS with the
     * result. Failure hides the loader and posts a fixed error string.
     */
    private fun checkConversation(respondApplicationResponse: RespondApplicationResponse) {
        if (userManager.getUserDetails() != null) {
            val conversation = respondApplicationResponse.createConversation()
            mXmppDataRepository.checkConversation(
                conversationId = conversation.cId,
                onSuccess = {
                    hideProgressDialog()
                    decreaseInvitationCount()
                    uiEvents.postValue(Event(ApplyPostEvents.SUCCESS, it))
                },
                onFailed = {
                    hideProgressDialog()
                    uiEvents.postValue(
                        Event(
                            ApplyPostEvents.SHOW_ERROR,
                            mContext.getString(R.string.H002112)
                        )
                    )
                }
            )
            // The alert sync and the alert count decrease start right after the check is requested
            // and do not wait for its outcome.
            AlertCountSyncWorker.startSync()
            invitation?.let { alertsRepository.decreaseInvitationAlertsCount(it) }
        }
    }

    /**
     * The update is skipped only when searchId is exactly empty. A null invitation passes the
     * check and sends an empty id. Example: with totalInvitation at 5, the count sent is 4, and a
     * null value sends 0.
     */
    fun decreaseInvitationCount() {
        if (invitation?.searchId != "") searchRepository.updateInvitationCount(
            invitation?.searchId ?: "",
            totalInvitation.value?.minus(1) ?: 0
        )
    }

    /**
     * Marks the invitation as read without showing a loader or an error. A successful response
     * triggers an alert count sync, and a failure only evaluates the deletion flag.
     */
    private fun readInvitation(invitationId: String, userId: String) {
        val onError: (Throwable) -> Unit = {
            removeInvitations(it)
        }
        invitationRepository.readInvitation(invitationId = invitationId, posterUserId = userId)
            .applyIoScheduler()
            .doOnSubscribe { }
            .doOnTerminate { }
            .subscribe(
                {
                    if (it.isSuccess) {
                        it.response?.let { response ->
                            AlertCountSyncWorker.startSync()
                        }
                    } else {
                        onError(
                            HzException(
                                status = it.status!!,
                                response = Gson().toJson(it.response, Any::class.java)
                            )
                        )
                    }
                },
                { onError(it) }
            )
            .disposeWith(compositeDisposable)
    }

    /**
     * The attachment branches and the 102 branch run only for RESULT_OK. The 104 check below runs
     * whatever the result code is.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // attachments passed back as JSON
                Constant.AttachmentCodes.REQUEST_ATTACHMENT_CAMERA -> {
                    // The camera screen returns its attachments as a JSON list under
                    // "attachments". Messages are built with empty conversation and user ids
                    // because no conversation exists yet.
                    data?.extras?.let { it ->
                        val attachments: ArrayList<Attachment> = Gson().fromJson(
                            it.getString("attachments"),
                            object : TypeToken<ArrayList<Attachment?>?>() {}.type
                        )
                        attachments.forEach { attachment -> attachment.mediaCategory = 1 }

                        val messages = attachments.createAttachmentMessages(
                            conversationId = "", currentUserId = "", senderId = ""
                        )
                        uploadAttachments(messages, attachments)
                    }
                }
                // selected photos
                Constant.AttachmentCodes.REQUEST_ATTACHMENT_GALLERY -> {
                    data?.let {
                        // getStringArrayListExtra!! throws if the result lacks "SELECTED_PHOTOS".
                        val attachments =
                            it.getStringArrayListExtra("SELECTED_PHOTOS")!!.createAttachmentList(
                                categoryType = 1
                            )
                        val messages = attachments.createAttachmentMessages(
                            conversationId = "", currentUserId = "", senderId = ""
                        )
                        uploadAttachments(messages, attachments)
                    }
                }
                // selected documents, copied into the document folder before upload
                Constant.AttachmentCodes.REQUEST_ATTACHMENT_DOCUMENT -> {
                    data?.let {
                        val attachments =
                            it.getStringArrayListExtra("SELECTED_DOCS")!!.createAttachmentList(
                                categoryType = 1
                            )
                        // Each document is copied into the document folder, and media and
                        // mediaName are pointed at the copy. The messages are built afterwards, so
                        // they reference the copy. A failed copy shows an error and abandons the
                        // whole result.
                        attachments.forEach { attachment ->
                            val filePath = getFilenameForDocument(
                                File(CustomFileManager.DOCUMENT_PATH),
                                attachment.media
                            )
                            // Returning from inside forEach leaves handleResult entirely, so
                            // documents that were already copied are neither uploaded nor sent.
                            try {
                                FileUtils.copyFile(File(attachment.media), File(filePath))
                            } catch (e: IOException) {
                                uiEvents.post(ApplyPostEvents.SHOW_ERROR, mContext.localizedError(e))
                                return
                            }
                            attachment.media = filePath
                            attachment.mediaName = filePath.getFileNameFromURL()
                        }
                        val messages = attachments.createAttachmentMessages(
                            conversationId = "", currentUserId = "", senderId = ""
                        )
                        uploadAttachments(messages, attachments)
                    }
                }
            }
            when (requestCode) {
                // The id from the returned extras is forwarded with APPLY_SUCCESS, and nothing
                // happens when the id is missing.
                102 -> {
                    data?.let {
                        val extras = data.extras
                        if (extras != null && extras.containsKey("id")) {
                            val id = extras.get("id") as String
                            uiEvents.post(ApplyPostEvents.APPLY_SUCCESS, id)
                        }
                    }
                }
            }
        }
        // Posts FINISH for this request code even when the result was cancelled.
        if (requestCode == 104) {
            uiEvents.post(ApplyPostEvents.FINISH)
        }
    }

    /**
     * Sends the text of the first message as the application message, together with the post's
     * distance (0.0 when unknown), ids, search id and uploaded attachments. showLoader is false
     * when called after an upload, because uploadAttachments already showed the loader.
     * doOnTerminate hides it in both cases.
     */
    private fun applyPost(
        messages: List<MessageItem> = emptyList(),
        attachments: List<Attachment> = emptyList(),
        showLoader: Boolean = true
    ) {
        // Flags the matching post for deletion on its listed codes, shows the error and asks the
        // UI to hide the keyboard.
        val onError: (Throwable) -> Unit = { it1 ->
            removeMatchingPost(it1)
            uiEvents.post(ApplyPostEvents.SHOW_ERROR, mContext.localizedError(it1))
            uiEvents.post(ApplyPostEvents.HIDE_KEYBOARD)
        }
        postsRepository.applyPost(
            distance = post.value?.distance ?: 0.0,
            message = messages[0].text,
            messageAdded = true,
            post_id = post.value?.postId ?: "",
            poster_user_id = post.value?.userDetails?.userId ?: "",
            searchId = searchId ?: "",
            attachment = attachments
        )
            .applyIoScheduler()
            .doOnSubscribe {
                if (showLoader) showLoader()
            }
            .doOnTerminate { hideProgressDialog() }
            .subscribe(
                {
                    if (it.isSuccess) {
                        // State changes only when the successful response has a body. The sent
                        // messages are appended and notify() republishes the list, so observers
                        // see the same list with new items.
                        it.response?.let { response ->
                            this.messages.value?.addAll(messages)
                            this.messages.notify()
                            // Marks both the held post and isPostApplied, so observers of either
                            // see the applied state.
                            post.value?.isApplied = true
                            isPostApplied.value = true
                            uiEvents.post(ApplyPostEvents.POST_APPLIED)
                        }
                    } else {
                        onError(
                            HzException(
                                status = it.status!!,
                                response = Gson().toJson(it.response, Any::class.java)
                            )
                        )
                    }
                },
                { onError(it) }
            )
            .disposeWith(compositeDisposable)
    }

    /**
     * Deletes the current invitation. On success it syncs alert counts, lowers both the alert
     * count and the search's invitation count, then posts REDIRECT_BACK. On failure it may flag
     * the invitation and shows the error.
     */
    fun deleteChat() {
        val onError: (Throwable) -> Unit = {
            removeInvitations(it)
            uiEvents.post(ApplyPostEvents.SHOW_ERROR, mContext.localizedError(it))
        }
        id.add(invitation?.id ?: "")
        invitationRepository.deleteInvitation(id)
            .applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe(
                {
                    if (it.isSuccess) {
                        it.response?.let { response ->
                            AlertCountSyncWorker.startSync()
                            invitation?.let { alertsRepository.decreaseInvitationAlertsCount(it) }
                            decreaseInvitationCount()
                            uiEvents.post(ApplyPostEvents.REDIRECT_BACK)
                        }
                    } else {
                        onError(
                            HzException(
                                status = it.status!!,
                                response = Gson().toJson(it.response, Any::class.java)
                            )
                        )
                    }
                },
                { onError(it) }
            )
            .disposeWith(compositeDisposable)
    }

    /**
     * Pairs each name in the name array with the icon at the same index, using 0 when no icon
     * resource is found, then drops the last entry. Example: four names give actions with indexes
     * 0 to 2.
     */
    fun getAttachmentSheet(): List<Action> {
        val list = arrayListOf<Action>()
        val item: Array<String> = mContext.resources.getStringArray(R.array.attachment_item_name)
        val icon: TypedArray = mContext.resources.obtainTypedArray(R.array.attachment_item_image)
        item.forEachIndexed { index: Int, s: String ->
            list.add(Action(index, s, icon.getResourceId(index, 0)))
        }
        list.removeAt(list.size - 1)
        // The typed array is recycled only after every icon id has been read.
        icon.recycle()
        return list
    }

    private fun removeInvitations(it: Throwable) {
        if (it is HzException) {
            val code = (it as? HzException)?.status?.code
            // These status codes mark the invitation for deletion. Any other code leaves the flag
            // unchanged.
            if (code == 3260 || code == 3125 || code == 3135) {
                deleteInvitation = true
            }
        }
    }

    private fun removeMatchingPost(it: Throwable) {
        if (it is HzException) {
            // A missing status code becomes 0, which is not in the list, so the flag stays
            // unchanged.
            val code = (it as? HzException)?.status?.code ?: 0
            if (listOf(3130, 3125, 3075, 3080, 3065, 3025).contains(code)) {
                deleteMatchingPost = true
            }
        }
    }

    /**
     * Shows the loader and sets mediaCategory 1 on each message's attachment before uploading.
     * Success passes the uploaded attachment list to applyPost without a second loader, and
     * failure hides the loader and shows the error.
     */
    private fun uploadAttachments(
        messages: List<MessageItem>,
        media: List<Attachment>
    ) {
        showLoader()
        messages.map { it.attachment }.forEach { it.mediaCategory = 1 }
        uploadManager.startUpload(
            messages.map { it.attachment },
            {
                applyPost(messages, it, false)
            },
            {
                (hideProgressDialog())
                uiEvents.post(ApplyPostEvents.SHOW_ERROR, mContext.localizedError(it))
            }
        )
    }

    internal fun addTextMessage(textMessage: String) {
        // The text becomes a single message with empty ids and SENT status, and it is applied
        // without attachments, with the loader shown.
        applyPost(listOf(textMessage.createTextMessage("", "", "", MessageItem.Status.SENT)))
    }

    internal fun addVoiceMessage(voiceStoragePath: String, totalTime: Long) {
        // The recording becomes one audio attachment message and takes the upload path, so it is
        // applied only after the upload succeeds.
        val audioAttachment = voiceStoragePath.createAudioAttachmentForApplyPost(totalTime)
        uploadAttachments(
            messages = listOf(audioAttachment.createAttachmentMessage("", "", "")),
            media = emptyList()
        )
    }
}
