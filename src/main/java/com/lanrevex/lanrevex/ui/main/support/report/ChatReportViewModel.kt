/*
 * Holds the state of the report-user screen and sends the report. handleIntent reads a profile, id
 * and name from the launching Intent. reportUser builds a ReportUserRequest from them and sends it
 * through UserRepository on the IO scheduler, with a loader shown while it runs. Results reach the
 * screen only as one-shot ChatReportEvent values on _uiEvents. ReportUserResponseConsumer handles
 * a successful response. Failed responses and stream errors become SHOW_ERROR or ALREADY_REPORTED,
 * followed by HIDE_KEYBOARD. The subscription joins compositeDisposable, so it ends with the view
 * model.
 */
package com.lanrevex.lanrevex.ui.main.support.report

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.remote.request.ReportUserRequest
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData

import io.reactivex.functions.Consumer

import javax.inject.Inject

@ActivityScope
class ChatReportViewModel @Inject constructor(
        private val mProfileRepository: UserRepository
) : BaseActivityViewModel() {

    var user: Profile? = null
    /**
     * Only ReportUserResponseConsumer sets this, to true, after a successful response with a body.
     */
    var blockedOrReported = false
    var isReportFlag: MutableLiveData<Boolean> = MutableLiveData()
    var isReported: MutableLiveData<Boolean> = MutableLiveData()
    var isReportBox: MutableLiveData<Boolean> = MutableLiveData()
    var isAttachmentEnabled: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Fallback target id used when the profile is null or has no userId. It stays empty until
     * handleIntent sets it.
     */
    var userId: String = ""
    var name: String = ""

    /**
     * Internal so ReportUserResponseConsumer can post to it; observers get the read-only uiEvents.
     */
    internal val _uiEvents = EventLiveData<ChatReportEvent>()
    val uiEvents: LiveData<Event<ChatReportEvent>> = _uiEvents.asLiveData()

    /**
     * isReportFlag, isReportBox and isAttachmentEnabled start true and isReported starts false.
     * Nothing else in this class changes them.
     */
    init {
        isReportFlag.value = true
        isReported.value = false
        isReportBox.value = true
        isAttachmentEnabled.value = true
    }

    /**
     * Returns two actions in id order: id 0 with the gallery icon and id 1 with the document icon,
     * each labelled from a string resource.
     */
    internal fun getActionSheet(): List<Action> {
        val actions = mutableListOf<Action>()
        val action = Action(0, mContext.getString(R.string.H004956), R.drawable.ic_gallery_gray_20dp)
        actions.add(action)

        val action1 = Action(1, mContext.getString(R.string.H000613), R.drawable.ic_document_gray_20dp)
        actions.add(action1)

        return actions
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // Each key is optional, and a missing key leaves the current value. A value of another
        // type, or null, under a key makes the cast throw.
        intent.extras?.let { bundle ->
            if (bundle.containsKey("profile"))
                user = bundle.get("profile") as Profile
            if (bundle.containsKey("id"))
                userId = bundle.get("id") as String
            if (bundle.containsKey("name"))
                name = bundle.get("name") as String
        }
    }


    /**
     * Example: a profile with an empty userId plus an intent id "u7" sends "u7". A non-empty
     * profile userId always wins over the intent id.
     */
    internal fun reportUser(message: String) {
        // Uses the profile's id when present, otherwise the id passed in the intent
        val reportUserRequest = ReportUserRequest(message, if (user?.userId.isNullOrEmpty()) userId else user?.userId
                ?: "")
        mProfileRepository.reportUser(reportUserRequest)
                .applyIoScheduler()
                .doOnSubscribe {
                    showLoader()
                }
                .doOnTerminate {
                    // doOnTerminate runs after success and after an error, so the progress dialog
                    // is hidden on both paths.
                    hideProgressDialog()
                }
                .subscribe(ReportUserResponseConsumer(
                        onError = { t ->
                            if (t is HzException) {
                                // Status code 11300 maps to ALREADY_REPORTED, and any other code
                                // maps to SHOW_ERROR. HIDE_KEYBOARD follows in every case.
                                if (t.status.code != 11300)
                                    _uiEvents.post(ChatReportEvent.SHOW_ERROR, mContext.localizedError(t))
                                else
                                    _uiEvents.post(ChatReportEvent.ALREADY_REPORTED, mContext.localizedError(t))
                            }
                            _uiEvents.post(ChatReportEvent.HIDE_KEYBOARD)
                        },
                        model = this
                ), Consumer {
                    // Stream errors go through the same mapping as failed responses. Errors that
                    // are not HzException post SHOW_ERROR too, and the keyboard is still hidden.
                    if (it is HzException) {
                        if (it.status.code != 11300)
                            _uiEvents.post(ChatReportEvent.SHOW_ERROR, mContext.localizedError(it))
                        else
                            _uiEvents.post(ChatReportEvent.ALREADY_REPORTED, mContext.localizedError(it))
                    } else {
                        _uiEvents.post(ChatReportEvent.SHOW_ERROR, mContext.localizedError(it))
                    }
                    _uiEvents.post(ChatReportEvent.HIDE_KEYBOARD)
                }).disposeWith(compositeDisposable)
    }

    /**
     * SHOW_DIALOG comes only from ReportUserResponseConsumer. The other three are posted by
     * reportUser's error paths.
     */
    enum class ChatReportEvent {
        SHOW_ERROR,
        SHOW_DIALOG,
        HIDE_KEYBOARD,
        ALREADY_REPORTED
    }


}
