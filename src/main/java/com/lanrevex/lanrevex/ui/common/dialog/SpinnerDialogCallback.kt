/*
 * Reports the SpinnerItem list when applied, or that the dialog closed.
 */
package com.lanrevex.lanrevex.ui.common.dialog

import com.lanrevex.lanrevex.data.model.SpinnerItem

interface SpinnerDialogCallback {
    fun onApply(spinnerItems: List<SpinnerItem>)
    fun onDismiss()
}
