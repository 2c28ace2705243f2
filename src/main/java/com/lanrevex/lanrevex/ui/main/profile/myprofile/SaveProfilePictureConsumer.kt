/*
 * Handles a profile-picture upload response. On success, the new picture is written into the user
 * LiveData's current object and into the stored user details, and then downloadProfileImage is
 * started with its media. On failure, onError receives an HzException holding the status and the
 * body as JSON.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.UpdateProfilePictureResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class SaveProfilePictureConsumer<T>(private val onError: (HzException) -> Unit,
                                    private val viewModel: MyProfileViewModel) : Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            response.response?.run {
                @Suppress("UNCHECKED_CAST")
                val response = this as UpdateProfilePictureResponse
                // This mutates the held user object in place without setting a new value, so this
                // line alone does not notify LiveData observers.
                viewModel.user.value?.let {
                    it.profilePic = response.updatedProfilePicture
                }
                // If getUserDetails returns null, setUserDetails receives null.
                viewModel.userManager.setUserDetails(viewModel.userManager.getUserDetails()?.also {
                    it.profilePic = response.updatedProfilePicture
                })
                viewModel.downloadProfileImage(response.updatedProfilePicture.media)
            }
        } else onError(
                HzException(response.status!!,
                        Gson().toJson(response.response, UpdateProfilePictureResponse::class.java))
        )
    }
}
