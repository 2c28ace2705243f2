/*
 * Reports the RadioItem list when applied, or that the dialog closed.
 */
package com.lanrevex.lanrevex.ui.common.dialog

import com.lanrevex.lanrevex.data.model.RadioItem

interface RadioDialogCallback {
    fun onApply(spinnerItems: List<RadioItem>)
    fun onDismiss()
}
