/*
 * Declares the navigation actions that the login layout calls on its host fragment.
 */
package com.lanrevex.lanrevex.ui.main.auth.login

interface LoginNavigator {
    fun selectCountry()
    fun onForgotClick()
}
