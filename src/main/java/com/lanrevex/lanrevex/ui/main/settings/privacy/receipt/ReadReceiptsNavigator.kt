/*
 * Receives the read-receipt toggle and its new checked state.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.receipt

import android.widget.CompoundButton

interface ReadReceiptsNavigator {

    fun onReadReceiptTrigger(buttonView: CompoundButton, check: Boolean)

}
