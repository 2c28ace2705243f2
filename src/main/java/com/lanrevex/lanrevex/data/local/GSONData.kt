/*
 * Builds a Gson instance that writes null fields instead of dropping them.
 */
package com.lanrevex.lanrevex.data.local

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GSONData {
    fun gson(): Gson = GsonBuilder().serializeNulls().create()
}
