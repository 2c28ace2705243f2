/*
 * Wraps the disableReadReceipts value as an Int that defaults to 0.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class ReadReceipts(@SerializedName("disableReadReceipts") var disableReceipts : Int = 0)
