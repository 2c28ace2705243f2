/*
 * Drives a support conversation screen that can open in one of three modes: replying to an admin
 * alert, raising a ticket about a transaction, or continuing an existing support ticket. The mode
 * is picked once from the launch intent extras. Messages, with date headers inserted between days,
 * accumulate in one mutable list exposed through LiveData. Each reply goes through the repository
 * call for the active mode, and on success a locally built message is appended. The view model
 * also pages through the server conversation, downloads document attachments, starts video
 * duration lookups and exports conversations as text or zip files, reporting results to the screen
 * through one-shot events.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.support

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.text.Html
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.fromJson
import com.lanrevex.lanrevex.common.extension.getFileNameFromURL
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.common.manager.DownloadComplete
import com.lanrevex.lanrevex.common.manager.DownloadManager
import com.lanrevex.lanrevex.common.manager.TransactionExportHelper
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.AdminAlert
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.SupportMessage
import com.lanrevex.lanrevex.data.model.Ticket
import com.lanrevex.lanrevex.data.model.Transaction
import com.lanrevex.lanrevex.data.remote.response.GetConversationResponse
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.data.worker.AlertCountSyncWorker
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.export.ExportHelper
import com.lanrevex.lanrevex.export.ExportObserver
import com.lanrevex.lanrevex.export.ExportSupportMessage
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.extensions.createAttachmentList
import com.lanrevex.lanrevex.ui.common.extensions.getFilenameForDocument
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.main.media.trimmer.lib.utils.FileUtils
import com.lanrevex.lanrevex.xmpp.helper.createAttachmentMessage
import com.lanrevex.lanrevex.xmpp.helper.createAttachmentMessages
import com.lanrevex.lanrevex.xmpp.helper.createAdminMessage
import com.lanrevex.lanrevex.xmpp.helper.createHeaderMessage
import com.lanrevex.lanrevex.xmpp.helper.createTextMessage
import com.lanrevex.lanrevex.xmpp.helper.createTransactionMessage
import com.lanrevex.lanrevex.xmpp.helper.createTransactionsMessage
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds the conversation state for one activity; handleCreate must run before handleIntent or any
 * export, because the lateinit exporter and downloadDocument are created there and used by
 * getConversation and exportMessage.
 */
@ActivityScope
class SupportMessagesViewModel @Inject constructor(
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    internal val alertsRepository: AlertsRepository,
) : BaseActivityViewModel() {
    /**
     * Created in handleCreate; exportMessage hands it the fetched conversation, and exportObserver
     * receives its completion callback.
     */
    private lateinit var exporter: ExportSupportMessage
    private lateinit var downloadDocument: DownloadManager
    private var pageNumber: Int = 0
    /**
     * Taken from the "reply" extra; when true, addTextMessage keeps sending replies even after
     * server messages have set reply.
     */
    private var isReply: Boolean = false
    var tickets: Ticket? = null
    private var messageItem: MessageItem? = null
    /**
     * Scratch value shared across the getConversation loop; each attachment-bearing server message
     * overwrites it before it is turned into a message item.
     */
    internal var attachment: Attachment? = null
    private var adminAlerts: AdminAlert? = null
    /**
     * Set only when the intent has from_transactions, so createReply's transaction branch and
     * exportTransaction rely on that launch path having run first.
     */
    private lateinit var transaction: Transaction
    var isFromAdmin: Boolean = false
    var isFromTransactions: Boolean = false
    var index: Int = 0
    /**
     * Items are added to this same list in place, and the list is then assigned back to itself so
     * LiveData observers are notified.
     */
    val messages: MutableLiveData<MutableList<MessageItem>> = MutableLiveData(mutableListOf())
    /**
     * Becomes true once any server message passes through addMessageToList, and from then on it
     * blocks addTextMessage unless isReply is set.
     */
    var reply: Boolean = false
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val uiEvents = EventLiveData<SupportMessagesEvent>()
    /**
     * Called by ExportSupportMessage when downloadVideo finishes; it closes the progress dialog
     * opened by exportMessage and builds the text or zip export. An empty selection leaves the
     * dialog open.
     */
    private val exportObserver: ExportObserver = object : ExportObserver {
        override fun downloadComplete(selectedMessages: List<MessageItem>, attachMedia: Boolean) {
            if (selectedMessages.isNotEmpty()) {
                hideProgressDialog()
                val exportHelper = ExportHelper(selectedMessages.toMutableList(), object : ExportHelper.ExportListener {
                    override fun onExportTextFile(textFilePath: String) {
                        uiEvents.postValue(Event(SupportMessagesEvent.SHARE_TEXT_FILE, textFilePath))
                    }

                    override fun onExportZip(zipFilePath: String) {
                        uiEvents.postValue(Event(SupportMessagesEvent.SHARE_ZIP_FILE, zipFilePath))
                    }
                })
                exportHelper.createMessageExport(userManager.userDetails?.fullname.toString(), mContext.getString(R.string.H003676), attachMedia)
            }
        }
    }

    /**
     * Clears the loading flag once DownloadManager reports that the requested documents are
     * downloaded.
     */
    private val downloadObserver: DownloadComplete = object : DownloadComplete {
        override fun downloadComplete() {
            isLoading.value = false
        }
    }

    /**
     * The observers are registered here, so completion callbacks from later downloads and exports
     * reach this view model.
     */
    override fun handleCreate() {
        super.handleCreate()
        downloadDocument = DownloadManager(mContext)
        downloadDocument.addItemObserver(downloadObserver)
        exporter = ExportSupportMessage(mContext)
        exporter.addItemObserver(exportObserver)
    }

    /**
     * Clears any earlier messages and then reads the extras. The modes are checked in priority
     * order: transactions first, then admin alert, then ticket.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.let { bundle ->
            messages.value?.clear()
            if (bundle.containsKey("tickets")) {
                val ticket = bundle["tickets"]
                // The ticket extra can arrive either as a JSON string or as a ready Ticket object;
                // any other type fails the cast.
                tickets = if (ticket is String) {
                    ticket.fromJson(Ticket::class.java)
                } else {
                    ticket as Ticket
                }
                // Closed tickets can't take new replies, so the screen is told to disable
                // attachment sending.
                if (tickets?.status == Constant.TicketStatus.CLOSED) uiEvents.post(SupportMessagesEvent.DISABLE_ATTACHMENT_SEND_BUTTON)
            }
            if (bundle.containsKey("admin_alert")) {
                adminAlerts = bundle["admin_alert"] as AdminAlert
            }
            if (bundle.containsKey("index")) {
                index = bundle["index"] as Int
            }
            if (bundle.containsKey("extra_notification")) {
                AlertCountSyncWorker.startSync()
            }
            // getInt returns 0 when the "page" extra is absent.
            pageNumber = bundle.getInt("page")
            isFromTransactions = bundle.getBoolean("from_transactions", false)
            isReply = bundle.getBoolean("reply", false)
            isFromAdmin = bundle.getBoolean("from_admin_messages", false)
            // In transaction mode the JSON transaction becomes the only message, and no server
            // conversation is fetched.
            if (isFromTransactions) {
                transaction = Gson().fromJson(bundle.getString("transactions"), Transaction::class.java)
                addTransaction(transaction)
            } else if (isFromAdmin) {
                // The admin message is built from the alert, and then its text and time are
                // replaced with the alert's own values. It is marked as not mine so it shows as
                // incoming.
                messageItem = adminAlerts?.createAdminMessage("", "", "")
                messageItem?.text = adminAlerts?.message ?: ""
                messageItem?.timestamp = adminAlerts?.createdAt ?: 0
                messageItem?.itMyMessage = false
                messageItem?.let { addMessage(it) }
            } else {
                // Admin tickets first show the ticket's original message, and transaction tickets
                // first show a transaction card; other ticket types start empty. In every ticket
                // case the server conversation follows through getConversation(0).
                if (tickets?.type == Constant.SupportTypes.ADMIN) {
                    messageItem = tickets?.createAdminMessage("", "", "")
                    messageItem?.adminAlert?.id = tickets?.code ?: ""
                    addMessageForAdmin()
                    if (tickets?.status == Constant.TicketStatus.CLOSED) uiEvents.post(SupportMessagesEvent.DISABLE_ATTACHMENT_SEND_BUTTON)
                } else if (tickets?.type == Constant.SupportTypes.TRANSACTIONS) {
                    messageItem = tickets?.createTransactionMessage("", "", "")
                    // Flags the transaction card built from the ticket with
                    // createSeparateTransaction.
                    messageItem?.transactions?.createSeparateTransaction = true
                    messageItem?.let { addMessage(it) }
                }
                getConversation(0)
            }
        }
    }

    /**
     * Scans backwards for the latest header and adds a new header only if that header falls on a
     * different day, or if there is no header at all. Example: the last header is today at 09:00
     * and the message is today at 15:00, so no header is added; a message from tomorrow gets one.
     */
    private fun addDateHeader(message: MessageItem) {
        messages.value?.let { messageList ->
            var isTodayFirst = true
            for (i in messageList.size - 1 downTo 0) {
                if (messageList[i].messageType == MessageItem.MessageType.HEADER) {
                    isTodayFirst = !CommonUtils.isSameDay(message.timestamp, messageList[i].timestamp)
                    break
                }
            }
            if (isTodayFirst) {
                messages.value?.add(message.createHeaderMessage())
                messages.value = messages.value
            }
        }
    }

    /**
     * Adds the date header first and then the message, and posts the new list size so the screen
     * can scroll to the end.
     */
    private fun addMessage(message: MessageItem) {
        addDateHeader(message)
        messages.value?.add(message)
        messages.value = messages.value
        uiEvents.post(SupportMessagesEvent.ON_ADD_NEW_MESSAGE, messages.value?.size as Int)
    }

    /**
     * Builds the ticket's opening message from its extraInformation text and creation time, using
     * empty text or 0 when those are missing.
     */
    private fun addMessageForAdmin() {
        messageItem?.text = tickets?.extraInformation?.message ?: ""
        messageItem?.timestamp = tickets?.createdAt ?: 0
        messageItem?.itMyMessage = false
        messageItem?.let { addMessage(it) }
    }

    /**
     * A null item is ignored, so a server message whose attachment type is unrecognised adds
     * nothing. userType 1 marks the message as sent by the current user, and the server's update
     * time becomes the timestamp used for date headers.
     */
    internal fun addMessageToList(itemMessage: MessageItem?, it: SupportMessage) {
        itemMessage?.let { message ->
            reply = true
            message.itMyMessage = it.userType == 1
            message.timestamp = it.messageUpdatedTime
            addDateHeader(message)
            // When the new message carries a video, generateDuration is launched once for each
            // item already in the list.
            messages.value?.forEach { msd ->
                if (message.attachment.type == Constant.AttachmentCodes.VIDEO) {
                    generateDuration(message)
                }
            }
            messages.value?.add(message)
            messages.value = messages.value
            uiEvents.post(SupportMessagesEvent.ON_ADD_NEW_MESSAGE, messages.value?.size ?: 0)
        }
    }

    private fun addTransaction(transaction: Transaction) {
        addMessage(transaction.createTransactionsMessage("", ""))
    }

    /**
     * Builds the attachment picker from two parallel resource arrays, where name i pairs with
     * image i, and recycles the typed array once it has been read.
     */
    val attachmentSheet: List<Action>
        get() {
            val actions: MutableList<Action> = ArrayList()
            val items = mContext.resources
                .getStringArray(R.array.attachment_item_name)
            val images = mContext.resources.obtainTypedArray(R.array.attachment_item_image)
            for (i in items.indices) {
                actions.add(Action(i, items[i], images.getResourceId(i, 0)))
            }
            images.recycle()
            // Drops the last entry of the resource list, so that option is never offered; at least
            // one item must exist or removeAt fails.
            actions.removeAt(actions.size - 1)
            // The first entry is the camera entry, and it is disabled when the application has the
            // camera turned off.
            actions[0].isEnabled = !Lanrevex.applicationContext().cameraDisable
            return actions
        }

    /**
     * Only the first attachment of the server message is used. Images take the server thumbnail,
     * videos get a frame extracted from their URL, and documents keep an empty thumbnail. The
     * sixth constructor argument is passed as 0.
     */
    internal fun createAttachment(it: SupportMessage, i: Int): Attachment? {
        var fileThumbnail = ""
        when (i) {
            Constant.AttachmentCodes.IMAGE -> fileThumbnail = (it.attachments[0] as SupportMessage.SupportAttachment).thumbUrl
            Constant.AttachmentCodes.VIDEO -> fileThumbnail = FileUtils.generateVideoFrameFromVideo((it.attachments[0] as SupportMessage.SupportAttachment).attachmentUrl)
        }
        val attachment = Attachment(
            (it.attachments[0] as SupportMessage.SupportAttachment).id,
            i,
            (it.attachments[0] as SupportMessage.SupportAttachment).attachmentUrl,
            (it.attachments[0] as SupportMessage.SupportAttachment).name,
            fileThumbnail,
            0,
            (it.attachments[0] as SupportMessage.SupportAttachment).size
        )
        return attachment
    }

    /**
     * The same reply flow is sent to one of three endpoints, depending on the mode. The loader
     * covers the request, and on success the message shown is built locally from the feedback or
     * the attachment rather than taken from the server response.
     */
    private fun createReply(feedback: String = "", attachment: Attachment? = null) {
        if (isFromAdmin) {
            adminAlerts?.let {
                // The admin alert is required; without it nothing is sent.
                alertsRepository.createAdminTicket(feedback, it, attachment, mContext)
                    .applyIoScheduler()
                    .doOnSubscribe { showLoader() }
                    .doOnTerminate { hideProgressDialog() }
                    .subscribe({
                        if (it.isSuccess) {
                            it.response?.let {
                                createTextOrAttachmentMessage(attachment, feedback)
                                // On success the local support counter is raised before the
                                // success event is posted.
                                alertsRepository.increaseTotalSupportCount()
                                uiEvents.post(SupportMessagesEvent.ADMIN_SUCCESSFULLY_REPORTED)
                            }
                        } else {
                            // Unsuccessful responses are wrapped in an HzException that carries
                            // the status and the response body as JSON, and then localized for the
                            // error event.
                            it.status!!.let { status ->
                                uiEvents.post(SupportMessagesEvent.SHOW_ERROR, mContext.localizedError(HzException(status, Gson().toJson(it.response, Any::class.java))))
                            }
                        }
                    }, {
                        uiEvents.post(SupportMessagesEvent.SHOW_ERROR, mContext.localizedError(it))
                    }).disposeWith(compositeDisposable)
            }
        } else if (isFromTransactions) {
            alertsRepository.createTransactionTicket(feedback, transaction, mContext, attachment)
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        response.response?.let {
                            createTextOrAttachmentMessage(attachment, feedback)
                            // After a transaction ticket is created, sending is disabled, so each
                            // transaction screen submits only once.
                            uiEvents.post(SupportMessagesEvent.DISABLE_ATTACHMENT_SEND_BUTTON)
                        }
                    } else {
                        response.status!!.let { status ->
                            uiEvents.post(SupportMessagesEvent.SHOW_ERROR, mContext.localizedError(HzException(status, Gson().toJson(response.response, Any::class.java))))
                        }
                    }
                }, { error ->
                    uiEvents.post(SupportMessagesEvent.SHOW_ERROR, mContext.localizedError(error))
                }).disposeWith(compositeDisposable)
        } else {
            // Uses ticket id 0 when no ticket was supplied.
            alertsRepository.createReply(tickets?.externalTicketId ?: 0, feedback, attachment)
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        response.response?.let {
                            uiEvents.post(SupportMessagesEvent.SUCCESS)
                            createTextOrAttachmentMessage(attachment, feedback)
                        }
                    } else {
                        response.status!!.let { status ->
                            uiEvents.post(SupportMessagesEvent.SHOW_ERROR, mContext.localizedError(HzException(status, Gson().toJson(response.response, Any::class.java))))
                        }
                    }
                }, { error ->
                    uiEvents.post(SupportMessagesEvent.SHOW_ERROR, mContext.localizedError(error))
                }).disposeWith(compositeDisposable)
        }
    }

    internal fun createTextMessage(it: SupportMessage) {
        // Newlines become <br> so that the HTML conversion keeps the line breaks
        addMessageToList(
            Html.fromHtml(it.body.replace("\n", "<br>"))
                .toString()
                .createTextMessage("", "", ""),
            it
        )
    }

    /**
     * With no attachment the feedback text is shown; otherwise the attachment message is shown and
     * the text is not.
     */
    internal fun createTextOrAttachmentMessage(attachment: Attachment?, feedback: String) {
        if (attachment == null) {
            addMessage(feedback.createTextMessage("", "", ""))
        } else {
            addMessage(attachment.createAttachmentMessage("", "", ""))
        }
    }

    /**
     * Reads the video's duration on the IO dispatcher and stores it on the attachment. The outer
     * catch handles data source failures, the inner catch handles a missing or non-numeric
     * duration, which makes parseLong throw, and the retriever is released in every case.
     */
    private fun generateDuration(messages: MessageItem?) {
        val metaRetriver = MediaMetadataRetriever()
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    metaRetriver.setDataSource(messages?.attachment?.media, HashMap())
                    try {
                        withContext(Dispatchers.IO) {
                            val duration = metaRetriver.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_DURATION
                            )
                            messages?.attachment?.duration = java.lang.Long.parseLong(duration)
                            isLoading.postValue(false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                metaRetriver.release()
            }
        }
    }

    /**
     * Exports only admin and attachment messages. The loader closes when the helper reports a text
     * or zip file, or at once when nothing matches.
     */
    fun exportAdminMessage(attach: Boolean) {
        showLoader(mContext.getString(R.string.H002901))
        val pendingMessages = messages.value?.filter {
            it.messageType == MessageItem.MessageType.ADMIN || it.messageType == MessageItem.MessageType.ATTACHMENT
        }
        if (!pendingMessages.isNullOrEmpty()) {
            val exportHelper = ExportHelper(pendingMessages, object : ExportHelper.ExportListener {
                override fun onExportTextFile(textFilePath: String) {
                    hideProgressDialog()
                    uiEvents.postValue(Event(SupportMessagesEvent.SHARE_TEXT_FILE, textFilePath))
                }

                override fun onExportZip(zipFilePath: String) {
                    hideProgressDialog()
                    uiEvents.postValue(Event(SupportMessagesEvent.SHARE_ZIP_FILE, zipFilePath))
                }
            })
            exportHelper.createMessageExport(userManager.userDetails?.fullname.toString(), mContext.getString(R.string.H003676), attach)
        } else {
            hideProgressDialog()
        }
    }

    /**
     * A single share action, with id 0, offered in the screen's menu sheet.
     */
    val sheet: List<Action?>
        get() {
            val actions: MutableList<Action?> = ArrayList()
            actions.add(Action(0, mContext.getString(R.string.H000686), R.drawable.ic_email_chat_black_24dp))
            return actions
        }

    /**
     * Fetches the whole conversation from the server and passes it to the exporter, which
     * downloads media when attachMedia is set. On success the loader stays open, because the
     * doOnTerminate only logs; it is closed by exportObserver or by the error paths.
     */
    internal fun exportMessage(attachMedia: Boolean) {
        alertsRepository.exportSupportMessage(tickets?.externalTicketId ?: 0, tickets?.code ?: "")
            .applyIoScheduler()
            .doOnSubscribe { showLoader(mContext.getString(R.string.H002901)) }
            .doOnTerminate { Timber.d("doOnTerminate") }
            .subscribe({ response ->
                if (response.isSuccess) {
                    response.response?.let {
                        exporter.downloadVideo(it.supportMessageList, attachMedia)
                    }
                } else {
                    hideProgressDialog()
                    response.status!!.let { status ->
                        uiEvents.post(SupportMessagesEvent.SHOW_ERROR, mContext.localizedError(HzException(status, Gson().toJson(response.response, GetConversationResponse::class.java))))
                    }
                }
            }, { error ->
                hideProgressDialog()
                uiEvents.post(SupportMessagesEvent.SHOW_ERROR, mContext.localizedError(error))
            }).disposeWith(compositeDisposable)
    }

    /**
     * Fetches one page and, if the server sets callNextPage, calls itself for page + 1. Example:
     * pages 0, 1 and 2 with callNextPage true, true, false make three requests and append their
     * messages in order. isLoading stays true until the last page or an error.
     */
    internal fun getConversation(page: Int) {
        alertsRepository.getConversation(tickets?.externalTicketId ?: 0, page)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("doOnSubscribe")
                isLoading.value = true
            }
            .doOnTerminate { Timber.d("doOnTerminate") }
            .subscribe({ response ->
                if (response.isSuccess) {
                    response.response?.let { supportMessageResponse ->
                        supportMessageResponse.supportMessageList.forEach {
                            // Messages without attachments are treated as plain text.
                            if (it.attachments.isNullOrEmpty()) {
                                createTextMessage(it)
                            } else {
                                // The first attachment's media type decides how the message is
                                // built, and unknown types set attachment to null so the message
                                // is skipped.
                                when ((it.attachments[0] as SupportMessage.SupportAttachment).mediaType) {
                                    Constant.AttachmentCodes.IMAGE -> attachment = createAttachment(it, Constant.AttachmentCodes.IMAGE)
                                    Constant.AttachmentCodes.VIDEO -> attachment = createAttachment(it, Constant.AttachmentCodes.VIDEO)
                                    Constant.AttachmentCodes.DOCUMENT -> {
                                        attachment = createAttachment(it, Constant.AttachmentCodes.DOCUMENT)
                                        // Documents are downloaded straight away, and
                                        // downloadObserver clears isLoading when the download
                                        // finishes.
                                        attachment?.let { it1 -> downloadDocument.downloadDocument(mutableListOf(it1)) }
                                    }
                                    else -> attachment = null
                                }
                                addMessageToList(attachment?.createAttachmentMessage("", "", ""), it)
                            }
                        }
                        // The loading flag stays on while further pages are requested.
                        if (supportMessageResponse.callNextPage) getConversation(page + 1) else isLoading.value = false
                    }
                } else {
                    response.status!!.let { status ->
                        isLoading.value = false
                        uiEvents.post(SupportMessagesEvent.SHOW_ERROR, mContext.localizedError(HzException(status, Gson().toJson(response.response, GetConversationResponse::class.java))))
                    }
                }
            }, { error ->
                isLoading.value = false
                uiEvents.post(SupportMessagesEvent.SHOW_ERROR, mContext.localizedError(error))
            }).disposeWith(compositeDisposable)
    }

    internal fun addTextMessage(textMessage: String) {
        // A reply is sent when the ticket was opened for reply (the "reply" extra), or else only
        // while reply is false; it becomes true as soon as any server message is added through
        // addMessageToList.
        if ((isReply || !reply) && messages.value != null) {
            // Sends the text as a reply with no attachment.
            createReply(textMessage)
        }
    }

    /**
     * Exports the transaction and attachment messages together with the transaction. It needs the
     * lateinit transaction, so it works only in transaction mode, and unlike the other exports it
     * shows no loader.
     */
    fun exportTransaction(attach: Boolean) {
        messages.value?.filter {
            it.messageType == MessageItem.MessageType.TRANSACTIONS || it.messageType == MessageItem.MessageType.ATTACHMENT
        }?.let { pendingMessages ->
            val exportHelper = TransactionExportHelper(
                transaction, pendingMessages,
                object : TransactionExportHelper.ExportListener {
                    override fun onExportTextFile(textFilePath: String) {
                        uiEvents.postValue(Event(SupportMessagesEvent.SHARE_TEXT_FILE, textFilePath))
                    }

                    override fun onExportZip(zipFilePath: String) {
                        uiEvents.postValue(Event(SupportMessagesEvent.SHARE_ZIP_FILE, zipFilePath))
                    }
                },
                mContext
            )
            exportHelper.createTransactionExport(attach)
        }
    }

    /**
     * Handles results from the camera, gallery and document pickers only when the result is OK.
     * All three are turned into Attachment objects, but only the first selected one is sent.
     */
    fun submitActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val selectedMedia = ArrayList<Attachment?>()
            when (requestCode) {
                Constant.AttachmentCodes.REQUEST_ATTACHMENT_CAMERA -> {
                    data?.extras?.let {
                        // The camera screen returns its attachments as a JSON array in the
                        // "attachments" extra.
                        val attachments: ArrayList<Attachment> = Gson().fromJson(it.getString("attachments"), object : TypeToken<ArrayList<Attachment>?>() {}.type)
                        selectedMedia.addAll(attachments)
                    }
                }
                Constant.AttachmentCodes.REQUEST_ATTACHMENT_GALLERY -> {
                    data?.let {
                        // Gallery paths become attachment messages, and only their attachment
                        // objects are kept.
                        it.getStringArrayListExtra("SELECTED_PHOTOS")?.createAttachmentList(1)
                            ?.createAttachmentMessages("", "", "")?.map { item -> item.attachment }
                            ?.let { photos -> selectedMedia.addAll(photos) }
                    }
                }
                Constant.AttachmentCodes.REQUEST_ATTACHMENT_DOCUMENT -> {
                    data?.let {
                        val docAttachments =
                            data.getStringArrayListExtra("SELECTED_DOCS")?.createAttachmentList(1)?.createAttachmentMessages(
                                "",
                                "",
                                ""
                            )
                        docAttachments?.map { it.attachment }?.forEach { attachment ->
                            val destination = getFilenameForDocument(File(CustomFileManager.DOCUMENT_PATH), attachment.media)
                            try {
                                org.apache.commons.io.FileUtils.copyFile(File(attachment.media), File(destination))
                            } catch (e: IOException) {
                                uiEvents.post(SupportMessagesEvent.SHOW_ERROR, mContext.localizedError(e))
                                // A copy failure reports the error and leaves the whole method, so
                                // none of the picked documents is sent.
                                return
                            }
                            // Points the attachment at the copy, so the reply uploads from the
                            // app's own directory.
                            attachment.media = destination
                            attachment.mediaName = destination.getFileNameFromURL()
                        }
                        docAttachments?.let { doc -> selectedMedia.addAll(doc.map { it.attachment }) }
                    }
                }
            }
            if (selectedMedia.isNotEmpty()) {
                // Only the first item is sent, and any further selections are dropped.
                createReply(attachment = selectedMedia[0])
            }
        }
    }

    /**
     * Replaces the equal item in place without reassigning the LiveData, so observers are not
     * notified. A missing item gives -1 and changes nothing, and a null list makes the set call do
     * nothing.
     */
    internal fun updateMessageItem(item: MessageItem) {
        val indexOfItem = messages.value?.indexOf(item) ?: 0
        if (indexOfItem != -1) messages.value?.set(indexOfItem, item)
    }

    /**
     * Posted through uiEvents, sometimes with a payload such as the list size, a file path or a
     * localized error.
     */
    enum class SupportMessagesEvent {
        ON_ADD_NEW_MESSAGE,
        SHOW_ERROR,
        SUCCESS,
        SHARE_ZIP_FILE,
        SHARE_TEXT_FILE,
        DISABLE_ATTACHMENT_SEND_BUTTON,
        DISABLE_INPUT_FIELD,
        ADMIN_SUCCESSFULLY_REPORTED
    }
}
