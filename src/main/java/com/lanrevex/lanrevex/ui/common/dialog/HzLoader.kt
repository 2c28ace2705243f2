/*
 * Shows a blocking progress dialog with a message over an activity and hides it again. The
 * isShowing flag, not the dialog itself, decides whether show builds a new dialog, so repeated
 * show calls while one is up only change whether it can be cancelled. hide clears the flag and
 * closes the dialog. Any exception in either method is caught and dropped.
 */
package com.lanrevex.lanrevex.ui.common.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.LayoutProgressDialogBinding

class HzLoader(private val activity: Activity) {

    private var alertDialog: AlertDialog? = null
    private var isShowing = false

    fun hide() {
        try {
            isShowing = false
            if (!activity.isFinishing)
                if (alertDialog?.isShowing == true) {
                    alertDialog?.dismiss()
                }
        } catch (_: Exception) {
        }
    }

    fun show(
        title: String = activity.getString(R.string.H004207),
        cancelable: Boolean = false
    ) {
        try {
            if (!isShowing) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                val itemDialogBinding: LayoutProgressDialogBinding =
                    DataBindingUtil.inflate(activity.layoutInflater, R.layout.layout_progress_dialog, null, false)
                itemDialogBinding.tvMessage.text = title
                builder.setView(itemDialogBinding.root)
                builder.setCancelable(cancelable)
                // Also runs after a back-press or outside-tap cancel, so the next show builds a
                // fresh dialog.
                builder.setOnDismissListener { if (alertDialog?.isShowing != true) isShowing = false }
                if (!activity.isFinishing) {
                    alertDialog = builder.create()
                    alertDialog?.show()
                    isShowing = true
                }
            }else alertDialog?.setCancelable(cancelable)
        } catch (_: Exception) {
        }
    }
}
