/*
 * Callback for a dialog that is either submitted or dismissed.
 */
package com.lanrevex.lanrevex.ui.common.dialog

interface CommonDialogCallBack {
    fun onSubmit()
    fun onDismiss()
}
