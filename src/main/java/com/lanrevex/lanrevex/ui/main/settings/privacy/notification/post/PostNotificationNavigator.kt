/*
 * Callback the activity implements to receive switch toggles with their checked state.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post

import android.widget.CompoundButton

interface PostNotificationNavigator {
    fun onSwitchChange(buttonView: CompoundButton, check: Boolean)
}
