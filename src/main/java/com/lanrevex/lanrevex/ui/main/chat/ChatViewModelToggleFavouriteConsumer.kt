/*
 * Handles the reply to a favourite toggle. A successful reply with a body writes the inverse of
 * isFavourite to the local database as the current user's favourite flag, and leaves the cached
 * profile unchanged. A failed reply goes to onError with its status and the body as JSON.
 */
package com.lanrevex.lanrevex.ui.main.chat

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.FavouriteResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

internal class ChatViewModelToggleFavouriteConsumer<T>(
    private val onError: (HzException) -> Unit,
    private val model: ChatViewModel,
    private val isFavourite: Boolean
) : Consumer<ApiResponse<T>> {

    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            if (response.response != null) {
                (response.response as FavouriteResponse)
                // The flag is inverted, so passing isFavourite = true stores false.
                model.mUserDBHelper.updateFavourite(model.getUserId(),!isFavourite)
            }
        } else {
            val message = Gson().toJson(
                response.response,
                FavouriteResponse::class.java
            )

            onError(HzException(response.status!!, message))
        }
    }
}
