/*
 * Holds the login form's state for data binding. Each setter stores its value and then notifies
 * its own BR id, so the bound view refreshes that field alone. The phone number and password each
 * come with an error flag and a message for validation feedback.
 */
package com.lanrevex.lanrevex.ui.main.auth.login

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lanrevex.lanrevex.BR
import com.lanrevex.lanrevex.data.model.Country

class LoginForm:BaseObservable() {

    @get:Bindable
    var country: Country? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.country)
        }

    @get:Bindable
    var phoneNumber: String = ""
        set(value){
            field = value
            notifyPropertyChanged(BR.phoneNumber)
        }

    @get:Bindable
    var phoneNumberError: Boolean = false
        set(value){
            field = value
            notifyPropertyChanged(BR.phoneNumberError)
        }

    @get:Bindable
    var phoneNumberMessage: String = ""
        set(value){
            field = value
            notifyPropertyChanged(BR.phoneNumberMessage)
        }

    @get:Bindable
    var password: String = ""
        set(value){
            field = value
            notifyPropertyChanged(BR.password)
        }

    @get:Bindable
    var passwordError: Boolean = false
        set(value){
            field = value
            notifyPropertyChanged(BR.passwordError)
        }

    @get:Bindable
    var passwordMessage: String = ""
        set(value){
            field = value
            notifyPropertyChanged(BR.passwordMessage)
        }

    /**
     * Only the country survives a reset, set to the caller's stored value. Each of the seven
     * assignments goes through its setter, so every bound field is notified separately.
     */
    fun resetForm(storedCountry: Country?) {
        this.country = storedCountry
        phoneNumber = ""
        phoneNumberMessage = ""
        password = ""
        passwordMessage = ""
        phoneNumberError = false
        passwordError = false
    }
}
