/*
 * Handles a profile-save response. On success, the body is cast to UpdateProfileResponse and its
 * updatedPortfolio is handed to profileSaveSuccess before SHOW_SUCCESS is posted, so the view
 * model's state is updated before observers react. A null body posts nothing. A failure is passed
 * to onError as an HzException holding the status and the body as JSON.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.UpdateProfileResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class SaveProfileConsumer<T>(
    private val onError: (HzException) -> Unit,
    private val viewModel: MyProfileViewModel
) : Consumer<ApiResponse<T>> {

    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            response.response?.run {
                @Suppress("UNCHECKED_CAST")
                val response = this as UpdateProfileResponse
                viewModel.profileSaveSuccess(response.updatedPortfolio)
                viewModel.uiEvents.post(MyProfileViewModel.MyProfileEvent.SHOW_SUCCESS)
            }
        } else {
            onError.invoke(
                HzException(
                    response.status!!,
                    Gson().toJson(response.response, UpdateProfileResponse::class.java)
                )
            )
        }
    }
}
