/*
 * Installs a shadow for AccountManager.renameAccount on top of Robolectric's ShadowAccountManager.
 * It works on the parent's private account list and its per-account maps through reflection, so a
 * later lookup under the new name finds the same password, auth tokens and user data. The rename
 * happens at once under the shadow's lock. The returned future is already done, and a given
 * callback is posted to a Handler rather than run inline.
 */
package com.lanrevex.lanrevex.ui.main.account

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager
import java.util.concurrent.TimeUnit

/**
 * Robolectric's AccountManager with the rename a device has (UserManager renames the account when the
 * user's name changes): the account's password, tokens and user data move to the new name.
 */
@Implements(AccountManager::class)
class RenamingAccountManager : ShadowAccountManager() {

    /**
     * This reads a private field of ShadowAccountManager by name, so it depends on the parent
     * keeping the names used below. An unknown name throws NoSuchFieldException, and the unchecked
     * cast fails only when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> field(name: String): T =
        ShadowAccountManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    @Implementation
    protected fun renameAccount(account: Account, newName: String, callback: AccountManagerCallback<Account>?,
                                handler: Handler?): AccountManagerFuture<Account> {
        val renamed = Account(newName, account.type)
        synchronized(this) {
            val accounts = field<MutableList<Account>>("accounts")
            // The account must already be listed; indexOf would give -1 and the set would throw
            // otherwise.
            accounts[accounts.indexOf(account)] = renamed
            for (name in listOf("authTokens", "userData", "passwords")) {
                val map = field<MutableMap<Account, Any>>(name)
                // Only entries that exist move, so an account without tokens or user data gets
                // none under the new name.
                map.remove(account)?.let { map[renamed] = it }
            }
        }
        // The future is done from the start, cannot be cancelled, and returns the renamed account
        // with or without a timeout.
        val future = object : AccountManagerFuture<Account> {
            override fun cancel(mayInterruptIfRunning: Boolean) = false
            override fun isCancelled() = false
            override fun isDone() = true
            override fun getResult() = renamed
            override fun getResult(timeout: Long, unit: TimeUnit?) = renamed
        }
        // The callback runs only when that Handler's looper runs, which is after this method has
        // returned; with no handler, the main looper is used.
        callback?.let { (handler ?: Handler(android.os.Looper.getMainLooper())).post { it.run(future) } }
        return future
    }
}
