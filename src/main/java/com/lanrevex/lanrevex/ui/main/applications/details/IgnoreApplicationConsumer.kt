/*
 * Handles the delete response for ApplicationDetailsViewModel.ignoreApplication. A success with a
 * body posts FINISH with the model's index and lowers the stored count, and a failure becomes an
 * HzException from status and body.
 */
package com.lanrevex.lanrevex.ui.main.applications.details

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class IgnoreApplicationConsumer(val onError: (Throwable) -> Unit, val model: ApplicationDetailsViewModel) : Consumer<ApiResponse<Any>> {

    override fun accept(response: ApiResponse<Any>) {
        when {
            response.isSuccess -> {
                // Remove owned application
                response.response?.let {
                    model.uiEvents.post(ApplicationDetailsViewModel.ApplicationEvent.FINISH, model.index)
                    model.decreaseApplicationCount()
                }
            }
            else -> onError(HzException(response.status!!, Gson().toJson(response.response, Any::class.java)))
        }
    }
}
