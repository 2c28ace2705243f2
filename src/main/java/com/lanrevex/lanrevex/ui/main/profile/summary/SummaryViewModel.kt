/*
 * Holds the summary screen's state and saves the text through UserRepository. handleIntent seeds
 * summary and summaryCopy from the launch extra, opens edit mode when the text is empty, and makes
 * isSaveEnabled track whether summary differs from summaryCopy. onClickEdit enters edit mode, and
 * onClickSave passes the current text to saveSummery. After a successful response with a body,
 * saveSummery updates savedSummery, the title, the cached user details and summarySaved, then
 * posts CLEAR_FOCUS. A failed response or a stream error posts SHOW_ERROR with a localized
 * message.
 */
package com.lanrevex.lanrevex.ui.main.profile.summary

import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ActivityScope
class SummaryViewModel
@Inject constructor(
    private val profileRepository: UserRepository
) : BaseActivityViewModel() {

    // section related to UI presentation
    var title = MutableLiveData<String>()

    // Starts as "" so observers see a string before handleIntent runs; getString there can still
    // set it to null.
    var summary = MutableLiveData<String>().apply {
        value = ""
    }

    // true if summery is in edit mode, else false
    var isEditSummary = MutableLiveData<Boolean>()

    // this is tru if summary edited text and saved text are different
    var isSaveEnabled = MediatorLiveData<Boolean>()

    // when summery is saved by user, this value is set to true. Going back then closes this Activity with result
    var summarySaved = MediatorLiveData<Boolean>()

    val uiEvents = EventLiveData<AddSummaryEvent>()

    // This is the baseline that isSaveEnabled compares summary against; it becomes the saved text
    // after each successful save.
    internal var summaryCopy = ""
    // This is the last text the server accepted, which onBackPressed returns to the caller.
    var savedSummery = ""


    // The loader is shown on subscribe and hidden on terminate, and the subscription is disposed
    // through compositeDisposable.
    private fun saveSummery(savedSummary: String) {

        profileRepository.updateSummary(savedSummary)
            .applyIoScheduler()
            .doOnSubscribe {
                showLoader()
            }
            .doOnTerminate {
                hideProgressDialog()
            }
            .subscribe(Consumer {

                if (it.isSuccess) {
                    // A successful response with a null body changes nothing and posts no event.
                    if (it.response != null) {

                        savedSummery = savedSummary
                        updateTitle()
                        summary.apply {
                            value = savedSummary

                            notify()

                            // Saving empty text keeps the screen in edit mode with save disabled;
                            // for example, "" stays editable, while "Hi" switches to view mode.
                            if (value.isNullOrEmpty()) {
                                isEditSummary.value = true
                                isSaveEnabled.value = false
                            } else {
                                isEditSummary.value = false
                            }

                            // lets update the local user data
                            if (userManager.userDetails?.summary == null) {
                                userManager.userDetails = userManager.userDetails?.also { user ->
                                    user.summary = ""
                                    summaryCopy = user.summary as String
                                }
                            }

                            // The cached user now holds the saved text, and summaryCopy becomes
                            // the new baseline.
                            userManager.userDetails = userManager.userDetails?.also { user ->
                                user.summary = savedSummary
                                summaryCopy = user.summary as String
                            }

                            // This lets the next back press finish the screen with savedSummery as
                            // its result.
                            summarySaved.value = true

                            uiEvents.post(AddSummaryEvent.CLEAR_FOCUS)
                            updateTitle()
                        }
                    }
                } else {
                    // The status and the response, serialized to JSON, are wrapped in an
                    // HzException so that localizedError can turn them into a message.
                    val status = it.status!!
                    val errorBody = Gson().toJson(it.response, Any::class.java)
                    val exception =
                        HzException(
                            status,
                            errorBody
                        )
                    val localizedError = context.localizedError(exception)
                    uiEvents.post(AddSummaryEvent.SHOW_ERROR, localizedError)
                }

            }, Consumer { error ->
                val localizedError = context.localizedError(error)
                // Errors in the stream itself are shown the same way as a failed response.
                uiEvents.post(AddSummaryEvent.SHOW_ERROR, localizedError)
            })
            .disposeWith(compositeDisposable)
    }


    // A null or blank summary selects H001615; any other text selects H002026.
    internal fun updateTitle() {
        title.value = if (summary.value.isNullOrBlank()) {
            context.getString(R.string.H001615)
        } else context.getString(R.string.H002026)

    }

    // Without extras nothing is seeded, and isSaveEnabled never gets its source. For example, with
    // extra "" the screen starts in edit mode, and save enables only once the text differs from
    // "".
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        val extras = intent.extras
        extras?.apply {
            summary.value = extras.getString(SummaryActivity.EXTRA_SUMMARY)
            summaryCopy = summary.value.orEmpty()
            isEditSummary.value = summary.value.isNullOrEmpty()
            updateTitle()
            isSaveEnabled.addSource(summary) {
                isSaveEnabled.value = summaryCopy != it
            }
        }
    }


    // Clearing summarySaved means back closes the screen without a result unless the text is saved
    // again.
    fun onClickEdit() {
        title.value = context.getString(R.string.H004349)
        isEditSummary.value = true
        summarySaved.value = false
        // Save stays disabled until the next summary change makes summary differ from summaryCopy.
        isSaveEnabled.value = false
    }

    fun onClickSave() {
        // A null summary does not start a save.
        summary.value?.let { saveSummery(it) }
    }


    // These are the one-shot commands the activity handles: SHOW_ERROR carries a message as arg0,
    // while CLEAR_FOCUS carries none.
    enum class AddSummaryEvent {
        SHOW_ERROR,
        CLEAR_FOCUS
    }
}
