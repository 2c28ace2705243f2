/*
 * Callback receiving a chosen date as text and as a timestamp.
 */
package com.lanrevex.lanrevex.ui.common.dialog

interface DateDialogCallback {
    fun onDateSelect(date: String, timeStamp: Long)
}
