/*
 * Supplies a CommonDialogCallBack whose submit and dismiss handlers both take no action.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.support

import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack

internal class SupportMessagesFailedDialogCallback : CommonDialogCallBack {
    override fun onSubmit() {

    }

    override fun onDismiss() {

    }
}
