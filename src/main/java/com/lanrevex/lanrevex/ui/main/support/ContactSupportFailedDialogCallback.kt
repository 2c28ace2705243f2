/*
 * Shared-dialog callback whose submit and dismiss handlers do nothing.
 */
package com.lanrevex.lanrevex.ui.main.support

import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack

class ContactSupportFailedDialogCallback : CommonDialogCallBack {
    override fun onSubmit() {
    }

    override fun onDismiss() {
    }
}
