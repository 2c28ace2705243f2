/*
 * Declares the dialog callback MediaDownloadActivity implements for tapped setting views.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.media

import android.view.View

interface MediaDownloadNavigator {
    fun showDownloadSettingDialog(view: View)
}
