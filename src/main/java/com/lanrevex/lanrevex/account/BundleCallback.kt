/*
 * Logs, at debug level, the future handed back when an AccountManager call that yields a Bundle
 * finishes.
 */
package com.lanrevex.lanrevex.account

import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.os.Bundle
import timber.log.Timber

internal object BundleCallback : AccountManagerCallback<Bundle> {

    override fun run(result: AccountManagerFuture<Bundle>?) {
        Timber.d(result?.toString())
    }

}
