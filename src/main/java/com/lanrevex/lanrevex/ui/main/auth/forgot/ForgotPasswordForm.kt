/*
 * Holds the two-way bound input for both steps of the reset flow: the phone number with its
 * country, and the new and confirm passwords. Each input has an error flag and an error message.
 * Every setter stores the value and then calls notifyPropertyChanged with a fixed integer id, so
 * bound views refresh on every assignment, even when the value is unchanged.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lanrevex.lanrevex.data.model.Country

class ForgotPasswordForm : BaseObservable() {

    @get:Bindable
    var phoneNumber: String = ""
        set(value) {
            // The value is stored before notifying, so observers that read the getter get the new
            // value.
            field = value
            notifyPropertyChanged(46)
        }


    @get:Bindable
    var country: Country? = null
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    @get:Bindable
    var phoneNumberError = false
        set(value) {
            field = value
            notifyPropertyChanged(47)
        }

    @get:Bindable
    var phoneNumberErrorMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(48)
        }

    @get:Bindable
    var newPassword: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(36)
        }


    @get:Bindable
    var confirmPassword: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(8)
        }

    @get:Bindable
    var newPasswordError = false
        set(value) {
            field = value
            notifyPropertyChanged(37)
        }

    @get:Bindable
    var newPasswordErrorMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(38)
        }

    @get:Bindable
    var confirmPasswordError = false
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    @get:Bindable
    var confirmPasswordErrorMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(10)
        }

}
