/*
 * Shows one admin alert as a chat-style message list. handleIntent reads the alert from the
 * launching intent and marks it read on the server when it is unread. It then turns the alert text
 * into a MessageItem, which addMessage appends after a date header when one is needed. The
 * messages LiveData holds one mutable list that is changed in place and then re-set to notify
 * observers. Export and report results reach the UI as one-shot AdminMessageEvent values through
 * uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.admin

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.fromJson
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.AdminAlert
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.export.ExportHelper
import com.lanrevex.lanrevex.export.ExportHelper.ExportListener
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.extensions.getPreviewAttachments
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.xmpp.helper.createTextMessage
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType.HEADER
import com.lanrevex.lanrevex.xmpp.model.MessageItem.Status.NONE
import io.reactivex.functions.Consumer
import javax.inject.Inject

class AdminMessagesViewModel @Inject constructor(
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val alertsRepository: AlertsRepository
) : BaseActivityViewModel() {

    /**
     * Built from the alert text in handleIntent; stays null when the intent has no alert or the
     * alert has no message.
     */
    var message: MessageItem? = null
    /**
     * Taken from the "index" extra on launch, and replaced after a submitted report in
     * handleResult.
     */
    var index: Int = 0

    var ticketsData: AdminAlert? = null

    /**
     * Starts with an empty list so that appends in addMessage work before any message arrives.
     */
    val messages: MutableLiveData<MutableList<MessageItem>> =
        MutableLiveData<MutableList<MessageItem>>().apply { value = mutableListOf() }

    private val _uiEvents = EventLiveData<AdminMessageEvent>()
    val uiEvents: LiveData<Event<AdminMessageEvent>> = _uiEvents.asLiveData()

    /**
     * Walks back to the most recent HEADER and adds a new header only if that header's date
     * differs from the message's date, or if there is no header yet. Example: with [header(d1),
     * m1], a new message dated d1 gets no header, while one dated d2 gets header(d2) first. The
     * new header copies the message's date and timestamp.
     */
    private fun addDateHeader(message: MessageItem) {
        val messageList = messages.value
        var addHeader = true

        messageList?.apply {
            for (i in lastIndex downTo 0) {
                if (this[i].messageType == HEADER) {
                    addHeader = message.date != this[i].date
                    break
                }
            }
        }
        if (addHeader) {
            messages.value?.add(
                MessageItem(
                    CommonUtils.getCurrentTime().toString(),
                    "",
                    "",
                    "",
                    HEADER,
                    date = message.date,
                    timestamp = message.timestamp,
                    status = NONE
                )
            )
        }
    }

    private fun addMessage(message: MessageItem) {
        addDateHeader(message)
        messages.value?.add(message)
        // The list is changed in place, so setting the same value again is what notifies
        // observers.
        messages.value = messages.value
    }

    /**
     * Asks the repository to mark the alert read, and adds the subscription to
     * compositeDisposable.
     */
    private fun readAdminAlert(adminAlert: AdminAlert) {
        alertsRepository
            .readAdminMsg(adminAlert.id)
            .applyIoScheduler()
            .subscribe(ReadAdminAlertConsumer({}), Consumer<Throwable> {
            }).disposeWith(compositeDisposable)
    }

    fun exportMessage() {
        if (!messages.value.isNullOrEmpty()) {
            // Date headers are dropped, and each remaining item is rebuilt from its text alone, so
            // the export holds only message text.
            val messageItems = messages.value
                ?.filter { it.messageType != HEADER }
                ?.map {
                    it.text.createTextMessage("", "", "")
                }
            messageItems?.let {
                val exportHelper =
                    ExportHelper(messageItems = it, exportListener = object : ExportListener {
                        // postValue lets these callbacks run from any thread; the file path
                        // travels in the event for sharing.
                        override fun onExportTextFile(textFilePath: String) {
                            _uiEvents.postValue(Event(AdminMessageEvent.SHARE_TEXT_FILE, textFilePath))
                        }

                        override fun onExportZip(zipFilePath: String) {
                            _uiEvents.postValue(Event(AdminMessageEvent.SHARE_ZIP_FILE, zipFilePath))
                        }
                    })

                exportHelper.createMessageExport(
                    fromUser = userManager.getUserDetails()?.fullname.toString(),
                    toUser = "Support"
                )
            }
        }
    }

    fun getMediaAsAttachments(): List<Attachment> =
        messages.value?.getPreviewAttachments() ?: emptyList()

    fun getSettings(): Settings {
        return sharedPreferenceHelper.settings.get()
    }

    /**
     * Builds menu actions from two resource arrays matched by position. The item at index 1 is
     * always created disabled, and a missing icon falls back to resource id 0.
     */
    fun getSheet(): List<Action> {
        val list = mutableListOf<Action>()

        val actions = mContext.resources.getStringArray(R.array.ticket_menu_item_name)
        val icons = mContext.resources.obtainTypedArray(R.array.ticket_menu_item_image)

        actions.forEachIndexed { index, action ->
            if (index == 1)
                list.add(
                    Action(
                        id = index,
                        title = action,
                        icon = icons.getResourceId(index, 0),
                        isEnabled = false
                    )
                )
            else
                list.add(
                    Action(
                        id = index,
                        title = action,
                        icon = icons.getResourceId(index, 0)
                    )
                )
        }
        // The TypedArray must be recycled once the icons have been read.
        icons.recycle()

        return list
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        // The "tickets" extra may be JSON text or an AdminAlert object; any other type throws
        // ClassCastException.
        intent.extras?.apply {
            if (containsKey("tickets")) {
                ticketsData =
                    if (get("tickets") is String)
                        (get("tickets") as String).fromJson(AdminAlert::class.java)
                    else
                        get("tickets") as AdminAlert

                // Only an explicit false triggers the read call; a null isRead does not.
                if (ticketsData?.isRead == false)
                    readAdminAlert(ticketsData!!)
            }

            if (containsKey("index"))
                index = get("index") as Int

            message = if (ticketsData != null && ticketsData?.message != null) {
                ticketsData?.message?.createTextMessage("", "", "")
            } else {
                null
            }

            // Text falls back to an empty string and the timestamp to 0; setting itMyMessage to
            // false marks the message as not the user's own.
            message?.text = ticketsData?.message ?: ""
            message?.timestamp = ticketsData?.createdAt ?: 0L
            message?.itMyMessage = false

            message?.apply {
                addMessage(this)
            }
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)

        // Only request code 102 with RESULT_OK is handled. SUCCESS is posted whenever extras
        // exist, but index changes only when report_submitted is true and an index is present.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            data?.extras?.apply {
                if (getBoolean("report_submitted") && containsKey("index"))
                    index = get("index") as Int

                _uiEvents.post(AdminMessageEvent.SUCCESS)
            }
        }
    }

    /**
     * indexOf matches by equality, so the equal entry is replaced; when nothing matches, the list
     * is left unchanged.
     */
    internal fun updateMessageItem(message: MessageItem) {
        val itemIndex = messages.value?.indexOf(message) ?: 0
        if (itemIndex != -1)
            messages.value?.set(itemIndex, message)
    }

    enum class AdminMessageEvent {
        SUCCESS,
        SHARE_ZIP_FILE,
        SHARE_TEXT_FILE
    }
}
