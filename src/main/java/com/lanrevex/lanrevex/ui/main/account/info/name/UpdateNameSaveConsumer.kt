/*
 * Handles the server reply to a name update. On success it writes the submitted name into the view
 * model's cached profile, stores that profile through the user manager, and posts SUCCESS. On
 * failure it builds an HzException from the status and the JSON-serialised body and passes it to
 * onError.
 */
package com.lanrevex.lanrevex.ui.main.account.info.name

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.UpdateNameResponse
import com.lanrevex.lanrevex.network.HzException

import io.reactivex.functions.Consumer

class UpdateNameSaveConsumer<T>(private val onError: (error: Throwable) -> Unit, private val viewModel: UpdateNameViewModel, private val name: String) : Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) response.response?.let {
            val result = it as UpdateNameResponse
            val userManager = viewModel.userManager
            val profile = viewModel.userManagerName
            // The name stored is the trimmed one sent in the request, not a value read back from
            // the response.
            profile?.fullname = name
            userManager.setUserDetails(profile)
            viewModel._uiEvents.post(UpdateNameViewModel.UpdateNameEvents.SUCCESS)
        }
        else onError.invoke(HzException(response.status!!, Gson().toJson(response.response, UpdateNameResponse::class.java)))
    }
}
