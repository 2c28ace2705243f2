/*
 * Callback that receives a compound button and its new checked state.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search

import android.widget.CompoundButton

interface SearchNotificationNavigator {

    fun onSwitchChange(buttonView: CompoundButton, check: Boolean)
}
