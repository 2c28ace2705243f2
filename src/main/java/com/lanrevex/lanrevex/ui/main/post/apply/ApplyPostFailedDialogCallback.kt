/*
 * Both dialog callbacks are empty, so submit and dismiss trigger nothing.
 */
package com.lanrevex.lanrevex.ui.main.post.apply

import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack

class ApplyPostFailedDialogCallback : CommonDialogCallBack {

    override fun onSubmit() {
    }

    override fun onDismiss() {
    }
}
