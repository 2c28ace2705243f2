/*
 * Backs a screen that shows one application to a post. handleIntent reads the post id, title,
 * application count and the application itself (a JSON string or an Application object) from the
 * intent extras, fills profile and the message list, and marks an unviewed application as read on
 * the server. ignoreApplication deletes the application and hands the result to
 * IgnoreApplicationConsumer. respondToApplication goes through RespondApplicationConsumer to
 * checkXmppConnection and checkConversation before posting REDIRECT_CHAT. Failed requests in these
 * three calls run removeApplication and then post SHOW_ERROR, and postId and applicationId are
 * only set in handleIntent.
 */
package com.lanrevex.lanrevex.ui.main.applications.details

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.RequestErrorConsumer
import com.lanrevex.lanrevex.common.extension.RequestFailureConsumer
import com.lanrevex.lanrevex.common.extension.RequestSubscribeAction
import com.lanrevex.lanrevex.common.extension.RequestTerminateAction
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.fromJson
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.model.Application
import com.lanrevex.lanrevex.data.model.MiniProfile
import com.lanrevex.lanrevex.data.remote.response.RespondApplicationResponse
import com.lanrevex.lanrevex.data.remote.response.createConversation
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.xmpp.ConnectionCallBack
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.XmppConversationManager
import com.lanrevex.lanrevex.xmpp.helper.createApplicationTextMessage
import com.lanrevex.lanrevex.xmpp.helper.createAttachmentMessage
import com.lanrevex.lanrevex.xmpp.helper.createHeaderMessage
import com.lanrevex.lanrevex.xmpp.helper.createInfoMessage
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class ApplicationDetailsViewModel @Inject constructor(
    private val postsRepository: PostsRepository,
    private val mXmppDataRepository: XmppConversationManager,
    private val xmppConnectionManager: XmppConnectionManager
) : BaseActivityViewModel() {

    /**
     * Events sent to the UI through uiEvents: NOTIFY carries a list position, FINISH carries
     * index, SHOW_ERROR carries a message text and REDIRECT_CHAT carries the result of the
     * conversation check.
     */
    enum class ApplicationEvent {
        NOTIFY,
        SHOW_ERROR,
        REDIRECT_CHAT,
        FINISH
    }

    /**
     * Read from the "index" extra and sent as the payload of FINISH; stays 0 when the extra is
     * absent.
     */
    var index = 0
    /**
     * The list is changed in place, so observers only hear about it when the value is assigned
     * again, as loadMessages does at its end.
     */
    val messages = MutableLiveData(mutableListOf<MessageItem>())

    val uiEvents = EventLiveData<ApplicationEvent>()

    /**
     * Set from the application's taskerDetail; respondToApplication sends its countryCode, or an
     * empty string when the profile is null.
     */
    var profile = MutableLiveData<MiniProfile>()

    val postTitle = MutableLiveData("")

    val totalApplication = MutableLiveData(0)

    private var postId = ""

    private var applicationId = ""

    /**
     * Set to true by removeApplication for status 3100 or 3125, and never set back to false in
     * this class.
     */
    var deleteApplication = false

    /**
     * Appends a header item and an info item built from the tasker's name, then the application's
     * text, or its first attachment when there is no text; text wins when both exist, and with
     * neither only the two items are added.
     */
    private fun loadMessages(application: Application) {
        val separator = mContext.getString(R.string.H001473, application.taskerDetail?.name)
        val headerData = separator.createInfoMessage("", "", "")
        messages.value?.add(headerData.createHeaderMessage())
        messages.value?.add(headerData)
        if (!application.message.isNullOrEmpty()) {
            val item = application.message.createApplicationTextMessage("", "", "")
            messages.value?.add(item)
        } else if (!application.attachments.isNullOrEmpty()) {
            val item = application.attachments[0].createAttachmentMessage("", "", "")
            // Only the attachment item is marked as not the user's own message here.
            item.itMyMessage = false
            messages.value?.add(item)
        }
        // Assigning the same list back triggers observers after the in-place adds above.
        messages.value = messages.value
    }

    /**
     * Toggles statusVisibility on the tapped text item in place and posts its position with
     * NOTIFY; other message types are ignored.
     */
    fun onClickItem(message: MessageItem) {
        if (message.messageType == MessageItem.MessageType.TEXT) {
            messages.value?.let {
                val position = it.indexOf(message)
                it[position].statusVisibility = !message.statusVisibility
                uiEvents.post(ApplicationEvent.NOTIFY, position)
            }
        }
    }

    /**
     * A successful read needs no UI change; both failure kinds show an error and may flag the
     * application for removal.
     */
    private fun readApplication(applicationId: String) {
        postsRepository.readApplication(applicationId, postId)
            .applyIoScheduler()
            .subscribe(ReadApplicationConsumer { throwable ->
                removeApplication(throwable)
                uiEvents.post(ApplicationEvent.SHOW_ERROR, mContext.localizedError(throwable))
            }, RequestErrorConsumer { throwable ->
                removeApplication(throwable)
                uiEvents.post(ApplicationEvent.SHOW_ERROR, mContext.localizedError(throwable))
            }).disposeWith(compositeDisposable)
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.apply {
            postId = this.getString("post_id", "")
            postTitle.value = this.getString("post_title", "")
            totalApplication.value = this.getInt("total_application", 0)
            if(this.containsKey("application")){
                // The extra must be either a JSON string, parsed with fromJson, or an Application,
                // which is cast directly.
                val application = this["application"].run {
                    if (this is String) {
                        this.fromJson(Application::class.java)
                    } else this as Application
                }
                profile.value = application.taskerDetail
                applicationId = application.id
                // Only applications not yet viewed are reported as read.
                if (!application.isViewed) {
                    readApplication(application.id)
                }
                // Load messages
                loadMessages(application)
            }
            if (this.containsKey("index")) {
                index = this.getInt("index")
            }
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // A result for request code 104 closes the screen with the current index, whatever the
        // result code.
        if (requestCode == 104) {
            uiEvents.post(ApplicationEvent.FINISH, index)
        }
    }

    /**
     * Shows the loader while the delete request runs and hides it when the request ends, on
     * success or failure.
     */
    fun ignoreApplication() {
        postsRepository.deleteApplication(
            applicationId = applicationId,
            postId = postId
        )
            .applyIoScheduler()
            .doOnSubscribe(RequestSubscribeAction { showLoader() })
            .doOnTerminate(RequestTerminateAction { hideProgressDialog() })
            .subscribe(IgnoreApplicationConsumer({ throwable ->
                removeApplication(throwable)
                uiEvents.post(ApplicationEvent.SHOW_ERROR, mContext.localizedError(throwable))
            }, this), RequestFailureConsumer { throwable ->
                removeApplication(throwable)
                uiEvents.post(ApplicationEvent.SHOW_ERROR, mContext.localizedError(throwable))
            }).disposeWith(compositeDisposable)
    }

    /**
     * Sends the count minus one, e.g. 5 becomes 4, or 0 when the count is null, and returns the
     * repository's result; totalApplication itself is left unchanged.
     */
    fun decreaseApplicationCount(): Int {
        val updateCount = postsRepository.updateApplicationCount(
            postId,
            totalApplication.value?.minus(1) ?: 0
        )
        return updateCount
    }

    /**
     * The terminate action is empty because a successful response goes on to the XMPP steps, which
     * hide the loader themselves; the failure paths hide it here.
     */
    fun respondToApplication() {
        postsRepository.respondApplication(applicationId, postId, profile.value?.countryCode ?: "")
            .applyIoScheduler()
            .doOnSubscribe(RequestSubscribeAction { showLoader() })
            .doOnTerminate(RequestTerminateAction { })
            .subscribe(RespondApplicationConsumer({ throwable ->
                hideProgressDialog()
                removeApplication(throwable)
                uiEvents.post(ApplicationEvent.SHOW_ERROR, mContext.localizedError(throwable))
            }, this), RequestFailureConsumer { throwable ->
                hideProgressDialog()
                removeApplication(throwable)
                uiEvents.post(ApplicationEvent.SHOW_ERROR, mContext.localizedError(throwable))
            }).disposeWith(compositeDisposable)
    }

    /**
     * Throwables other than HzException leave deleteApplication unchanged.
     */
    private fun removeApplication(throwable: Throwable) {
        if (throwable is HzException) {
            val code = throwable.status.code
            // These status codes mark the application for removal from the list
            if (arrayOf(
                    3100,
                    3125
                ).contains(code)
            ) {
                deleteApplication = true
            }
        }
    }

    /**
     * When the XMPP connection is already up, the conversation is checked at once; otherwise a
     * callback is registered before connect() so the check runs after authentication.
     */
    fun checkXmppConnection(respondApplicationResponse: RespondApplicationResponse) {
        if (xmppConnectionManager.isConnected()) {
            checkConversation(respondApplicationResponse)
        } else {
            xmppConnectionManager.addConnectionCallback(object : ConnectionCallBack {
                override fun onAuthenticated() {
                    Timber.v("onAuthenticated")
                    checkConversation(respondApplicationResponse)
                    // The callback removes itself so the conversation is checked only once per
                    // response.
                    xmppConnectionManager.removeConnectionCallBack(this)
                }

                // Connecting alone is not enough; the check waits for onAuthenticated.
                override fun onConnected() {
                    Timber.v("onConnected")
                }

            })
            xmppConnectionManager.connect()
        }
    }

    /**
     * Without user details it only hides the loader and posts no event. Otherwise it looks up the
     * conversation built from the response by its cId, and on success lowers the application count
     * and redirects to chat.
     */
    private fun checkConversation(respondApplicationResponse: RespondApplicationResponse) {
        if (userManager.userDetails == null) {
            hideProgressDialog()
            return
        }
        val conversation = respondApplicationResponse.createConversation()
        mXmppDataRepository.checkConversation(conversation.cId, onSuccess = {
            hideProgressDialog()
            // Remove owned application
            decreaseApplicationCount()
            uiEvents.postValue(Event(ApplicationEvent.REDIRECT_CHAT, it))
        }, onFailed = {
            hideProgressDialog()
            uiEvents.postValue(Event(ApplicationEvent.SHOW_ERROR, mContext.getString(R.string.H002112)))
        })
    }

}
