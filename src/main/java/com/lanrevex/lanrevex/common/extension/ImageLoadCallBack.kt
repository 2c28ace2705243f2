/*
 * Callback that reports whether a Glide image load succeeded or failed.
 */
package com.lanrevex.lanrevex.common.extension

interface ImageLoadCallBack {
    fun onLoadSuccess()
    fun onLoadFailed()
}
