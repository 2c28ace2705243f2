/*
 * Logs, at debug level, the future handed back when an AccountManager call that yields a Boolean
 * finishes.
 */
package com.lanrevex.lanrevex.account

import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import timber.log.Timber

internal object BooleanCallback : AccountManagerCallback<Boolean> {

    override fun run(result: AccountManagerFuture<Boolean>?) {
        Timber.d(result?.toString())
    }

}
