/*
 * Callback receiving a chosen time as text and as a timestamp.
 */
package com.lanrevex.lanrevex.ui.common.dialog

interface TimeDialogCallBack {
    fun onTimeSelect(time: String, timeStamp: Long)
}
