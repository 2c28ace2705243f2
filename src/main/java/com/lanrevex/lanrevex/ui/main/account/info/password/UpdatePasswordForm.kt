/*
 * Observable data-binding model for the password form: current, new and confirm password, each
 * with an error flag, an error message and a plain message. Every setter stores the value and then
 * calls notifyPropertyChanged with the matching BR id, so bound views refresh. It notifies even
 * when the value is unchanged. Strings start empty and flags start false.
 */
package com.lanrevex.lanrevex.ui.main.account.info.password

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lanrevex.lanrevex.BR

class UpdatePasswordForm : BaseObservable() {
    @Bindable
    var currentPassword: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentPassword)
        }

    @Bindable
    var newPassword: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.newPassword)
        }

    @Bindable
    var confirmPassword: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.confirmPassword)
        }

    @Bindable
    var newPasswordError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.newPasswordError)
        }

    @Bindable
    var confirmPasswordError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.confirmPasswordError)
        }

    @Bindable
    var currentPasswordError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentPasswordError)
        }

    /**
     * Written by the activity from a string resource when the view model emits a required-field or
     * minimum-length event.
     */
    @Bindable
    var newPasswordErrorMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.newPasswordErrorMessage)
        }

    @Bindable
    var confirmPasswordErrorMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.confirmPasswordErrorMessage)
        }

    @Bindable
    var currentPasswordErrorMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentPasswordErrorMessage)
        }

    /**
     * Kept separate from newPasswordErrorMessage, so a view can show both texts without one
     * overwriting the other.
     */
    @Bindable
    var newPasswordMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.newPasswordMessage)
        }

    @Bindable
    var confirmPasswordMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.confirmPasswordMessage)
        }

    @Bindable
    var currentPasswordMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentPasswordMessage)
        }
}
