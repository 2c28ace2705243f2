/*
 * Single callback the add-bank-account screen implements to handle delete requests.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.add

interface AddBankAccountInterface {
    fun deleteBankAccount()
}
