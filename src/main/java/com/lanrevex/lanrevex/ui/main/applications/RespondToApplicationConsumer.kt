/*
 * Handles the result of responding to one application. A successful response with a body removes
 * the application, lowers totalApplications and hands the body to checkXmppConnection. That method
 * creates the conversation at once if connected, or after authentication otherwise. A failed
 * response is wrapped in an HzException with its status and body as JSON and sent to onError,
 * which may also remove the item.
 */
package com.lanrevex.lanrevex.ui.main.applications

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Application
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.RespondApplicationResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class RespondToApplicationConsumer<T>(
    private val onError: (Throwable) -> Unit, private val model: ApplicationsViewModel,
    private val application: Application) : Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            (response.response as RespondApplicationResponse?)?.let {
                model.totalApplications--
                model.applications.remove(application)
                model.checkXmppConnection(it)
            }
        } else {
            onError(
                HzException(
                    response.status!!,
                    Gson().toJson(
                        response.response, RespondApplicationResponse::class.java
                    )
                )
            )
        }
    }
}
