/*
 * Handles the respond-to-application response. A success with a body is handed to the model's
 * checkXmppConnection, which leads on to the chat redirect, and a failed response becomes an
 * HzException built from its status and its Gson-serialized body, passed to onError.
 */
package com.lanrevex.lanrevex.ui.main.applications.details

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.RespondApplicationResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class RespondApplicationConsumer(private val onError: (Throwable) -> Unit, private val model: ApplicationDetailsViewModel) : Consumer<ApiResponse<RespondApplicationResponse>> {

    override fun accept(response: ApiResponse<RespondApplicationResponse>) {
        when {
            response.isSuccess -> {
                response.response?.let {
                    with (model) {
                        checkXmppConnection(it)
                    }
                }
            }
            else -> onError(HzException(response.status!!, Gson().toJson(response.response, RespondApplicationResponse::class.java)))
        }
    }
}
