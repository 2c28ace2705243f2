/*
 * Holds the email being edited, decides when the save menu is enabled and when to show a format
 * error, and sends the new address to the user repository, reporting the result as one-shot UI
 * events. handleCreate must run first: it fills email from the stored user details, picks the
 * title by whether an address already exists, and makes isMenuEnabled recompute on each email
 * change. saveEmail runs the update on the IO scheduler with a loader shown, writes the address
 * back into userManager on success, and otherwise posts SHOW_ERROR with a localized message.
 */
package com.lanrevex.lanrevex.ui.main.account.info.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.handler.EmailValidator
import com.lanrevex.lanrevex.data.remote.response.UpdateEmailResponse
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData

import javax.inject.Inject

@ActivityScope
class UpdateEmailViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val emailValidator: EmailValidator
) : BaseActivityViewModel() {
    /**
     * Two-way text source: handleCreate fills it with the stored address, and later edits drive
     * validation.
     */
    var email = MutableLiveData<String>()

    /**
     * Set only in handleCreate, so a read before that returns an empty string.
     */
    val title: String
        get() = _title
    var emailError = MutableLiveData<Boolean>(false)
    var emailErrorMessage = MutableLiveData<String>()
    private var _title = ""

    /**
     * Starts false so the menu stays disabled until the first validation runs.
     */
    private val isMenuEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
    }
    private val _uiEvents = EventLiveData<UpdateEmailEvent>()
    val uiEvents: LiveData<Event<UpdateEmailEvent>> = _uiEvents.asLiveData()

    fun isMenuEnabled(): MediatorLiveData<Boolean> {
        return isMenuEnabled
    }

    override fun handleCreate() {
        super.handleCreate()
        email.value = userManager.userDetails?.email

        // A user with no stored email (null or "") gets the first string, and any stored address
        // gets the second.
        _title = if (email.value.isNullOrEmpty())
            mContext.getString(R.string.H002258)
        else
            mContext.getString(R.string.H004021)
        try {
            // Once the mediator is observed, each email change, including the value just set,
            // reruns validateEmail.
            isMenuEnabled.addSource(email) { validateEmail() }
        } catch (e: Exception) {
        }
    }

    // The menu is enabled only for a valid address that differs from the current one
    private fun validateEmail() {
        isMenuEnabled.value =
            (emailValidator.validate(email.value) && (userManager.userDetails?.email ?: "") != (email.value
                ?: ""))
    }

    fun isEmailError(): Boolean {
        // For "" the validator fails but the isEmpty check stops the flag, so an empty field
        // clears the error; null is flagged whenever the validator rejects it.
        if (!emailValidator.validate(email.value) && email.value?.isEmpty() != true) {
            emailErrorMessage.value = mContext.getString(R.string.H004677)
            emailError.value = true
            return true
        }
        emailError.value = false
        emailErrorMessage.value = ""
        return false
    }

    /**
     * Runs both checks so the error label and the menu state update together.
     */
    fun onEmailTextChanged() {
        isEmailError()
        validateEmail()
    }

    fun saveEmail() {
        // Captured in a local so the success handler stores exactly the value that was sent, even
        // if the field changes during the request.
        val email = this.email.value ?: ""
        userRepository.updateUserEmail(email)
            .applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({ response ->
                if (response.isSuccess) {
                    // A success with a null response body posts no event and leaves the stored
                    // details unchanged.
                    if (response.response != null) {
                        val userDetails = userManager.userDetails
                        userDetails?.email = email
                        // The changed object is assigned back so userManager receives it through
                        // its setter.
                        userManager.userDetails = userDetails
                        _uiEvents.post(UpdateEmailEvent.UPDATE_EMAIL_SUCCESS)
                    }
                } else {
                    // The failure body is turned back into JSON and carried as the exception
                    // message; response.status must be non-null here.
                    val errorMessage = Gson().toJson(response.response, UpdateEmailResponse::class.java)
                    handleError(HzException(response.status!!, errorMessage))
                }
            }, { handleError(it) })
            .disposeWith(compositeDisposable)
    }


    enum class UpdateEmailEvent() {
        UPDATE_EMAIL_SUCCESS, SHOW_ERROR
    }

    private fun handleError(throwable: Throwable) {
        // Every failure, thrown or returned, reaches the UI as a localized string in the event's
        // argument.
        _uiEvents.post(UpdateEmailEvent.SHOW_ERROR, mContext.localizedError(throwable))
    }

}
