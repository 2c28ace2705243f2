/*
 * Handles the server's reply to a block toggle. A successful reply with a body updates the cached
 * profile and stores the favourite flag as false in the local user database. A failed reply goes
 * to onError with its status and the body as JSON.
 */
package com.lanrevex.lanrevex.ui.main.chat

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.BlockResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

/**
 * Applies a block toggle locally once the server accepts it; failures go to onError.
 */
internal class ChatViewModelToggleBlockStatusConsumer<T>(
    private val onError: (HzException) -> Unit,
    private val model: ChatViewModel,
    private val block: Boolean
) : Consumer<ApiResponse<T>> {

    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            if (response.response != null) {
                (response.response as BlockResponse)
                // blockStatus becomes the inverse of block, so passing true stores false. If
                // userDetails is null, both profile updates are skipped, but the database write
                // below still runs.
                model.userDetails?.blockStatus = !block
                model.userDetails?.favoriteStatus = false
                model.mUserDBHelper.updateFavourite(model.getUserId(),false)
            }
        } else {
            val message = Gson().toJson(
                response.response,
                BlockResponse::class.java
            )

            onError(HzException(response.status!!, message))
        }
    }
}
