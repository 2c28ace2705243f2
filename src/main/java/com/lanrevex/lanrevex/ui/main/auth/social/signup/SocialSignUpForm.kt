/*
 * Observable data-binding model for the social sign-up form. Name, email and phone number each
 * have a value, an error flag and a message string, and there is an optional country; every setter
 * stores the value and then notifies its BR id so bound views refresh.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lanrevex.lanrevex.BR
import com.lanrevex.lanrevex.data.model.Country

class SocialSignUpForm: BaseObservable() {

    /**
     * Setters notify even when the new value equals the old one, so bound views rebind on every
     * assignment.
     */
    @get:Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var emailError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailError)
        }

    @get:Bindable
    var nameMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nameMessage)
        }

    @get:Bindable
    var nameError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.nameError)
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
    var emailMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailMessage)
        }

    @get:Bindable
    var email: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var phoneNumber: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumber)
        }

    /**
     * Null until a country is set, so bindings that read it must handle null.
     */
    @get:Bindable
    var country: Country? = null
        set(value) {
            field = value
            notifyPropertyChanged(com.lanrevex.lanrevex.BR.country)
        }
}
