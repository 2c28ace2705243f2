/*
 * Handles a loaded profile. It stores the profile on the view model and copies its favourite and
 * block flags into the local user database under the given userId. It then starts the rating
 * status check for that user. A failure becomes an HzException carrying the reply body as JSON.
 */
package com.lanrevex.lanrevex.ui.main.chat

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

internal class ChatViewModelLoadsUserProfileConsumer<T>(
    private val onError: (HzException) -> Unit,
    private val model: ChatViewModel,
    private val userId: String
) : Consumer<ApiResponse<T>> {

    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            if (response.response != null) {
                val userDetails = response.response as Profile
                model.userDetails = userDetails
                val isFavourite = userDetails.favoriteStatus
                // A missing flag is stored as false, both here and for the block status below.
                model.mUserDBHelper.updateFavourite(userId,isFavourite ?: false)

                val isBlocked = userDetails.blockStatus
                model.mUserDBHelper.updateBlock(userId,isBlocked ?: false)
                // This runs only after the profile and both flags are saved.
                model.checkRatingStatus(userId)
            }
        } else {
            val message = Gson().toJson(
                response.response,
                Profile::class.java
            )

            onError(HzException(response.status!!, message))
        }
    }
}
