/*
 * Handles the avatar-list response for AvatarViewModel. A successful body is cast to a list of
 * avatars, and those whose mediaName matches the current profile picture are marked selected
 * before the list is appended to avatarLiveData. A failed response becomes an HzException holding
 * the status and the body as JSON, passed to onError.
 */
package com.lanrevex.lanrevex.ui.main.profile.avatar

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.Avatar
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class AvatarUrlsConsumer<T>(
        private val onError: (HzException) -> Unit,
        private val viewModel: AvatarViewModel
) : Consumer<ApiResponse<T>> {

    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            // A successful response with a null body leaves the list unchanged, and every avatar
            // whose mediaName matches is marked, not just the first.
            response.response?.run {
                @Suppress("UNCHECKED_CAST")
                val avatars = this as List<Avatar>

                // Preselect the avatar that is the current profile picture
                avatars.forEach {
                    if (it.mediaName == viewModel.existingImage.mediaName) {
                        it.isSelected = true
                    }
                }

                viewModel.avatarLiveData.addAll(avatars)
            }
        } else {
            onError.invoke(
                    HzException(
                            response.status!!,
                            Gson().toJson(response.response, List::class.java)
                    )
            )
        }
    }
}
