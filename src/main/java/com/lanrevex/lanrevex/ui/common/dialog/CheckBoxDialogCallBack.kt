/*
 * Reports each option's checked state with its labels, or a dismissal.
 */
package com.lanrevex.lanrevex.ui.common.dialog

interface CheckBoxDialogCallBack {
    fun onApply(checkedStatus: List<Boolean>, checkItems: List<String>)
    fun onDismiss()
}
