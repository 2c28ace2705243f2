/*
 * Holds the contact-support conversation and turns typed feedback or picked files into support
 * tickets. sendFeedback and submitActivityResult both build a MessageItem and pass it to
 * createTickets. createTickets calls the repository and adds the message to the observed list only
 * after the server reports success. Failures go out through uiEvents as SHOW_ERROR with a
 * localized text. Picked documents are first copied into the app's document folder, and the ticket
 * refers to the copy.
 */
package com.lanrevex.lanrevex.ui.main.support

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getFileNameFromURL
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.extensions.createAttachmentList
import com.lanrevex.lanrevex.ui.common.extensions.getFilenameForDocument
import com.lanrevex.lanrevex.ui.common.extensions.getPreviewAttachments
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.xmpp.helper.createAttachmentMessages
import com.lanrevex.lanrevex.xmpp.helper.createTextMessage
import com.lanrevex.lanrevex.xmpp.model.MessageItem

import java.io.File
import java.io.IOException

import javax.inject.Inject

import org.apache.commons.io.FileUtils

@ActivityScope
class ContactSupportViewModel @Inject constructor(private val sharedPreferenceHelper: SharedPreferenceHelper, private val alertsRepository: AlertsRepository) : BaseActivityViewModel() {

    /**
     * Starts as an empty list, so callers can add to it without a null check.
     */
    val messages: MutableLiveData<MutableList<MessageItem>> = MutableLiveData<MutableList<MessageItem>>().apply { value = arrayListOf()}

    /**
     * isContacted and ticketCreated both become true after the first successful ticket; nothing
     * here sets them back.
     */
    val isContacted = MutableLiveData<Boolean>().apply { value = false }

    private val _uiEvents = EventLiveData<ContactSupportEvents>()

    val ticketCreated = MutableLiveData<Boolean>().apply { value = false }

    val uiEvents: LiveData<Event<ContactSupportEvents>> = _uiEvents.asLiveData()


    enum class ContactSupportEvents {
        SHOW_ERROR
    }

    /**
     * Changing the list in place does not notify observers. Assigning the same list back to value
     * triggers the update.
     */
    fun addMessageToList(message: MessageItem) {
        messages.value?.add(message)
        messages.value = messages.value
    }

    /**
     * Runs the repository call through applyIoScheduler. The loader shows on subscribe and hides
     * on terminate, whether the call succeeds or fails. The subscription is disposed with
     * compositeDisposable.
     */
    private fun createTickets(feedback: String, attachment: Attachment?, message: MessageItem) {
        alertsRepository
            .createTickets(feedback, attachment, mContext)
            .applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({ response ->
                if (response.isSuccess) {
                    // Runs only when the success response has a body; a success with no body
                    // changes nothing and shows no error.
                    response.response?.run {
                        addMessageToList(message)
                        isContacted.value = true
                        ticketCreated.value = true
                        alertsRepository.increaseTotalSupportCount()
                    }
                } else {
                    // Wraps the failure status and the body, serialised to JSON, in an HzException
                    // so localizedError can turn it into a message.
                    _uiEvents.post(ContactSupportEvents.SHOW_ERROR, mContext.localizedError(HzException(response.status!!, Gson().toJson(response.response, Any::class.java))))
                }
            }, { error ->
                _uiEvents.post(ContactSupportEvents.SHOW_ERROR, mContext.localizedError(error))
            }).disposeWith(compositeDisposable)
    }

    /**
     * An empty string, including the default, sends nothing. Whitespace-only text is not empty and
     * is sent.
     */
    fun sendFeedback(feedback: String = "") {
        if (messages.value != null && feedback.isNotEmpty()) {
            val item = feedback.createTextMessage("", "", "")
            createTickets(feedback, null, item)
        }
    }

    /**
     * Counts every message in the list, text messages as well as attachments.
     */
    val attachmentCount: Int
        get() = messages.value?.size ?: 0

    /**
     * Pairs each name with the drawable at the same index of the image array. A missing image
     * entry gives resource id 0. A new list is built on every read.
     */
    val attachmentSheet: List<Action>
        get() {
            val actions = arrayListOf<Action>()

            val attachmentName = mContext.resources.getStringArray(R.array.attachment_item_name_contact_support)
            val attachmentImage = mContext.resources.obtainTypedArray(R.array.attachment_item_image_contact_support)

            attachmentName.forEachIndexed { index, item ->
                val image = attachmentImage.getResourceId(index, 0)
                actions.add(Action(index, item, image))
            }

            // A TypedArray must be recycled after use, so this runs only once every index has been
            // read.
            attachmentImage.recycle()
            return actions
        }

    /**
     * Falls back to an empty list when the message list is null.
     */
    val mediaAsAttachments: List<Attachment>
        get() = messages.value?.getPreviewAttachments() ?: listOf()

    val settings: Settings
        get() = sharedPreferenceHelper.settings.get()

    fun submitActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks are ignored, and so are request codes not listed below.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Photos picked
            Constant.AttachmentCodes.REQUEST_ATTACHMENT_GALLERY -> {
                data?.let {
                    showLoader()
                    // Reads the picked paths from the "SELECTED_PHOTOS" extra; a missing extra is
                    // treated as an empty list.
                    val selectedPaths = it.getStringArrayListExtra("SELECTED_PHOTOS")
                    val selectedImagePaths: List<MessageItem> =
                        selectedPaths.orEmpty().createAttachmentList(1).createAttachmentMessages(
                            "", "", ""
                        )
                    hideProgressDialog()
                    // Only the first picked photo becomes a ticket. For example, picking three
                    // photos sends one ticket with the first photo.
                    val attachment = selectedImagePaths.map { it.attachment }[0]
                    val item = selectedImagePaths.map { it.attachment }.createAttachmentMessages("", "", "")[0]
                    createTickets("", attachment, item)
                }
            }
            // Documents picked; each one is copied into the app's document folder first
            Constant.AttachmentCodes.REQUEST_ATTACHMENT_DOCUMENT -> {
                data?.let {
                    val selectedPaths = it.getStringArrayListExtra("SELECTED_DOCS")
                    val selectedImagePaths: List<MessageItem> =
                        selectedPaths.orEmpty().createAttachmentList(0).createAttachmentMessages(
                            "", "", ""
                        )
                    // Copies each picked document to a name from getFilenameForDocument in
                    // DOCUMENT_PATH, then points media and mediaName at the copy.
                    selectedImagePaths.map { it.attachment }.forEach { attachment ->
                        val newPath =
                            getFilenameForDocument(
                                File(CustomFileManager.DOCUMENT_PATH),
                                attachment.media
                            )
                        try {
                            FileUtils.copyFile(File(attachment.media), File(newPath))
                        } catch (e: IOException) {
                            _uiEvents.post(ContactSupportEvents.SHOW_ERROR, mContext.localizedError(e))
                            // forEach is inline, so this return leaves submitActivityResult. No
                            // ticket is created, and later documents are not copied.
                            return
                        }
                        attachment.media = newPath
                        attachment.mediaName = attachment.media.getFileNameFromURL()
                    }
                    // As with photos, only the first document is sent, now with its copied path.
                    val attachment = selectedImagePaths.map { it.attachment }[0]
                    val item = selectedImagePaths.map { it.attachment }.createAttachmentMessages("", "", "")[0]
                    createTickets("", attachment, item)
                }
            }
        }
    }
}
