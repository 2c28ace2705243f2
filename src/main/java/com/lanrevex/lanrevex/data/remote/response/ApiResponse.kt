/*
 * Pairs a payload of any type with a status whose code 1000 alone means success.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.lanrevex.lanrevex.data.model.Status

class ApiResponse<T> {
    var status:Status? = null
    var response:T? = null

    /**
     * A null status counts as an error.
     */
    fun isError():Boolean{
        return status?.code != 1000
    }

    val isSuccess:Boolean
        get() = status?.code == 1000
}
