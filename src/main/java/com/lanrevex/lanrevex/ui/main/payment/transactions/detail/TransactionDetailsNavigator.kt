/*
 * Declares the navigation callback that the transaction details screen implements.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions.detail

interface TransactionDetailsNavigator {
    fun openPaymentInfo()
}
