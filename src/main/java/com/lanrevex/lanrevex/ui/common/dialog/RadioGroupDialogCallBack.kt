/*
 * Reports the selected index into the option values, or a dismissal.
 */
package com.lanrevex.lanrevex.ui.common.dialog

interface RadioGroupDialogCallBack {
    fun onApply(selectedPosition: Int, values: List<String>)
    fun onDismiss()
}
