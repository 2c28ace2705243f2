/*
 * Serves as the observable backing object for the account form's data binding. Every setter stores
 * the value and then calls notifyPropertyChanged with that property's BR id, so bound views
 * refresh on each assignment, even when the value has not changed. Name and phone number each have
 * a value, an error flag and a message. Password has only an error flag and a message here, and
 * country starts out null.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lanrevex.lanrevex.BR
import com.lanrevex.lanrevex.data.model.Country

class CreateAccountForm : BaseObservable() {

    /**
     * Each setter must notify with the BR id generated for its own property, otherwise the views
     * bound to that property would not refresh.
     */
    @get:Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var nameMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nameMessage)
        }

    /**
     * The error flag and its message are separate fields, so setting one does not change the
     * other, and both must be set or cleared together.
     */
    @get:Bindable
    var nameError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.nameError)
        }

    @get:Bindable
    var country: Country? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.country)
        }

    @get:Bindable
    var phoneNumber: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumber)
        }

    @get:Bindable
    var phoneNumberError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumberError)
        }

    @get:Bindable
    var phoneNumberMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumberMessage)
        }

    @get:Bindable
    var passwordError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordError)
        }

    @get:Bindable
    var passwordMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordMessage)
        }

}
