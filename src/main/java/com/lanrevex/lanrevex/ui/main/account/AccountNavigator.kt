package com.lanrevex.lanrevex.ui.main.account

/**
 * Entries of the account hub; AccountActivity implements each by starting its screen.
 */
interface AccountNavigator {
    fun redirectToProfile()

    fun redirectToConnections()

    fun redirectToHistory()
}
