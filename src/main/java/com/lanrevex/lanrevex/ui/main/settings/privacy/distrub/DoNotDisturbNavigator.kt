/*
 * Callbacks for opening the from and to time pickers and reporting switch toggles.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.distrub

import android.widget.CompoundButton

interface DoNotDisturbNavigator {
    fun openFromTimDialog()
    fun openToTimeDialog()
    fun onScheduledTrigger(buttonView: CompoundButton, check: Boolean)
}
