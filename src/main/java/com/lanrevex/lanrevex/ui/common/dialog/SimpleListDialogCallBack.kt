/*
 * Reports a tapped item, its position and extra data, or dismissal.
 */
package com.lanrevex.lanrevex.ui.common.dialog

interface SimpleListDialogCallBack {
    fun onItemClick(item: String?, position: Int, extra: Any?)
    fun onDismiss()
}
