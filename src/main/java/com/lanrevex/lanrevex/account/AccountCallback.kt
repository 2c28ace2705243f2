/*
 * Logs, at debug level, the future handed back when an AccountManager call that yields an Account
 * finishes.
 */
package com.lanrevex.lanrevex.account

import android.accounts.Account
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import timber.log.Timber

internal object AccountCallback : AccountManagerCallback<Account> {

    override fun run(result: AccountManagerFuture<Account>?) {
        Timber.d(result?.toString())
    }

}
