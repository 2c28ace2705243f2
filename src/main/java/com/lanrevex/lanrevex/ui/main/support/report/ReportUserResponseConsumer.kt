/*
 * Turns a report response into view-model effects. On success it posts SHOW_DIALOG and marks the
 * model blockedOrReported. On failure it wraps the status and the body, serialized as JSON, in an
 * HzException for onError.
 */
package com.lanrevex.lanrevex.ui.main.support.report

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException

import io.reactivex.functions.Consumer

class ReportUserResponseConsumer<T>(val onError: (Throwable) -> Unit,
                                    val model: ChatReportViewModel) : Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            // A successful response with a null body changes nothing and posts no event.
            response.response?.run {
                model._uiEvents.post(ChatReportViewModel.ChatReportEvent.SHOW_DIALOG)
                model.blockedOrReported = true
            }
        } else {
            onError(
                    HzException(
                            response.status!!,
                            Gson().toJson(response.response, Any::class.java)
                    )
            )
        }

    }
}
