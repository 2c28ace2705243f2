/*
 * Actions triggered from the privacy screen, implemented by PrivacyActivity, which opens
 * sub-screens or confirms account deletion.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy

interface PrivacyNavigator {

    fun startDoNotDisturb()

    fun startHistoryRetention()

    fun startMediaAutoDownload()

    fun startPostNotification()

    fun startPosterInvitation()

    fun startReadReceipts()

    fun startSearchNotification()

    fun deleteAccount()

}
