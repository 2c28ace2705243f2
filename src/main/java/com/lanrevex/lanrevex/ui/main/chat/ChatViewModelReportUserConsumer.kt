/*
 * Reacts to a report-user reply. A successful reply with a body posts SHOW_DIALOG, and an empty
 * successful reply does nothing. A failure is serialized to JSON and sent to onError with its
 * status.
 */
package com.lanrevex.lanrevex.ui.main.chat

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

internal class ChatViewModelReportUserConsumer<T>(
    private val onError: (HzException) -> Unit,
    private val model: ChatViewModel
) : Consumer<ApiResponse<T>> {

    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            if (response.response != null) {
                model.uiEvents.post(
                    ChatViewModel.ChatEvent.SHOW_DIALOG
                )
            }
        } else {
            val message = Gson().toJson(
                response.response,
                Any::class.java
            )

            onError(HzException(response.status!!, message))
        }
    }
}
