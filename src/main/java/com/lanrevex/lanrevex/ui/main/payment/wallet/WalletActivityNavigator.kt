/*
 * Navigation callbacks that WalletActivity implements and registers through setCallback.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet

interface WalletActivityNavigator {
    fun RegistrationPage()


    fun openPaymentMethod()


    fun openTransaction()
}
