/*
 * Carries a server Status and optional response text, built by ApiHandler.parseException.
 */
package com.lanrevex.lanrevex.network

import com.lanrevex.lanrevex.data.model.Status

class HzException(val status: Status, val response: String?) : Throwable()
