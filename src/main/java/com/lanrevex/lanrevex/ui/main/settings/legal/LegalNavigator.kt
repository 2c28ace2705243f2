/*
 * Click actions on the legal screen, implemented by LegalActivity.
 */
package com.lanrevex.lanrevex.ui.main.settings.legal

interface LegalNavigator {

    fun onClickCookiesPolicy()

    fun onClickPrivacyPolicy()

    fun onClickTermsOfServices()

}
