/*
 * Holds the edit-name state. handleCreate loads the stored profile and seeds name, then ties
 * isMenuEnabled to name, so every change re-runs validateName. Text changes from the layout call
 * validateName as well. onClickSave sends the trimmed name through the repository on an IO
 * scheduler, and results return as one-shot events on uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.account.info.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.trimExtraSpace
import com.lanrevex.lanrevex.common.handler.NameValidator
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData

import javax.inject.Inject

@ActivityScope
class UpdateNameViewModel @Inject constructor(private val userRepository: UserRepository, private val nameValidator: NameValidator) : BaseActivityViewModel() {
    var userManagerName: Profile? = null
    override fun handleCreate() {
        super.handleCreate()
        // userManagerName keeps the profile as loaded, so later edits can be compared with its
        // fullname.
        userManagerName = userManager.userDetails
        name.value = userManagerName?.fullname
        try {
            // The mediator recomputes validity whenever name changes, but only while it has an
            // active observer.
            isMenuEnabled.addSource(name) { validateName(name.value ?: "") }
        } catch (e: Exception) {
        }
    }

    val isMenuEnabled: MediatorLiveData<Boolean> = MediatorLiveData()
    var name: MutableLiveData<String> = MutableLiveData()
    var nameError: MutableLiveData<Boolean> = MutableLiveData()
    internal val _uiEvents: EventLiveData<UpdateNameEvents> = EventLiveData()
    val uiEvents: LiveData<Event<UpdateNameEvents>> = _uiEvents.asLiveData()

    /**
     * This runs after the property initializers above, so every LiveData starts with a value: menu
     * disabled, name empty, no error.
     */
    init {
        isMenuEnabled.value = false
        name.value = ""
        nameError.value = false
    }

    private fun validateName(name: String) {
        // nameError is true only for a name that is not blank after trimming and that
        // nameValidator.nameValidator accepts.
        this.nameError.value = name.trimExtraSpace().isNotEmpty() && nameValidator.nameValidator(name.trimExtraSpace())
        // Spaces are removed before validate runs, and the menu stays disabled when the trimmed
        // name equals the stored fullname. For example, retyping the current name exactly leaves
        // save off.
        this.isMenuEnabled.value = nameValidator.validate(name.replace(" ", "")) && userManagerName?.fullname != name.trimExtraSpace()
    }

    internal fun isNameError(): Boolean = this.nameError.value == true

    fun onClickSave() {
        // A null name becomes an empty string, which is what the repository receives.
        val name = this.name.value?.trimExtraSpace() ?: ""
        // The loader shows on subscribe and hides on terminate. Server-reported failures and
        // stream errors both become SHOW_ERROR with a localized message.
        userRepository.updateUserName(name).applyIoScheduler().doOnSubscribe { showLoader() }.doOnTerminate { hideProgressDialog() }.subscribe(UpdateNameSaveConsumer({
            _uiEvents.post(UpdateNameEvents.SHOW_ERROR, context.localizedError(it))
        }, this@UpdateNameViewModel, name), {
            _uiEvents.post(UpdateNameEvents.SHOW_ERROR, context.localizedError(it))
        }).disposeWith(compositeDisposable)
    }

    /**
     * Only the new text is used; start, before and count are ignored.
     */
    fun onNameTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        validateName(s.toString())
    }

    enum class UpdateNameEvents { SUCCESS, SHOW_ERROR }
}
