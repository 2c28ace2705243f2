/*
 * Handles the mark-as-read response. Success needs no action, while a failed response becomes an
 * HzException built from its status and its Gson-serialized body, which is then passed to onError.
 */
package com.lanrevex.lanrevex.ui.main.applications.details

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class ReadApplicationConsumer(private val onError: (Throwable) -> Unit) :
    Consumer<ApiResponse<Any>> {

    override fun accept(response: ApiResponse<Any>) {
        when {
            response.isSuccess -> {

            }
            else -> onError(
                HzException(
                    response.status!!,
                    Gson().toJson(response.response, Any::class.java)
                )
            )
        }
    }
}
