/*
 * Handles the reply to a rating status check by copying isChatRatingAllowed into the view model's
 * isRatingEnabled. A failed reply becomes an HzException whose message is the reply body as JSON.
 */
package com.lanrevex.lanrevex.ui.main.chat

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.CheckUserRatingStatusResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

/**
 * Records on the view model whether chat rating is allowed; failures go to onError.
 */
internal class ChatViewModelCheckRatingStatusConsumer<T>(
    private val onError: (HzException) -> Unit,
    private val model: ChatViewModel
) : Consumer<ApiResponse<T>> {

    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            // With a successful but empty reply, isRatingEnabled keeps whatever value it had
            // before.
            if (response.response != null) {
                val checkUserRatingStatusResponse =
                    response.response as CheckUserRatingStatusResponse

                model.isRatingEnabled = checkUserRatingStatusResponse.isChatRatingAllowed
            }
        } else {
            val message = Gson().toJson(
                response.response,
                CheckUserRatingStatusResponse::class.java
            )

            onError(HzException(response.status!!, message))
        }
    }
}
