/*
 * Handles the result of deleting one application. A successful response with a body removes the
 * item, lowers totalApplications and sets the stored count to post.totalApplications minus one. An
 * unsuccessful response is wrapped in an HzException carrying its status and its body as JSON,
 * then passed to onError.
 */
package com.lanrevex.lanrevex.ui.main.applications

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Application
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer
import com.lanrevex.lanrevex.data.remote.response.ApiResponse

class DeleteApplicationConsumer<T>(
    private val onError: (Throwable) -> Unit, private val model: ApplicationsViewModel,
    private val application: Application) : Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            if (response.response != null) {
                model.totalApplications--
                model.applications.remove(application)
                model.postsRepository.updateApplicationCount(
                    model.post.postId, model.post.totalApplications - 1
                )
            }
        } else {
            onError(HzException(response.status!!, Gson().toJson(response.response, Any::class.java)))

        }
    }
}
