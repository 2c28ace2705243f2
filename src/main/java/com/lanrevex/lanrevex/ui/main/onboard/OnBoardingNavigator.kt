/*
 * Click actions the onboarding screen handles: login, sign-up and language change.
 */
package com.lanrevex.lanrevex.ui.main.onboard

interface OnBoardingNavigator {
    fun onClickLogin()
    fun onClickSignUp()
    fun onClickLanguageChange()
}
