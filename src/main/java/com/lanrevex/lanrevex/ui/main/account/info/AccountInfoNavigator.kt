/*
 * Click handlers for the account info screen's rows and logout button, implemented by
 * AccountInfoActivity.
 */
package com.lanrevex.lanrevex.ui.main.account.info

interface AccountInfoNavigator {

    fun onClickPhone()

    fun onClickEmail()

    fun onClickName()

    fun onClickPassword()

    fun onClickLinkedAccounts()

    fun onClickLogout()


}
