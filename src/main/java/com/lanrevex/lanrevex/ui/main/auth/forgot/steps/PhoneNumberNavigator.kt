/*
 * Callback through which the phone step opens country selection.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot.steps

interface PhoneNumberNavigator {
    fun selectCountry()
}
