/*
 * Contact-screen actions, implemented by ContactUsActivity, which passes itself to setCallback.
 */
package com.lanrevex.lanrevex.ui.main.help.contact

interface ContactUsNavigator {

    fun showContactSupportActivity()

    fun showSupportMessage()

    fun showAdminMessage()
}
