/*
 * Handles the server's reply to a delete request for one post. On success with a body, it lowers
 * the post count and removes the post and its conversation notification from local storage on the
 * view model's executor, then asks for a full list redraw 800 ms later. On failure it wraps the
 * status and body in HzException and passes it to onError.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.post

import android.os.Handler
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class DeletePostConsumer<T>(
        private val onError: (Throwable) -> Unit,
        private val model: PostListViewModel, private val post: Post
) : Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            if (response.response != null) {
                model.executor.execute {
                    model.totalPosts--
                    model.postsRepository.clearConversationNotification(post)
                    model.postsRepository.deletePostFromLocal(post)
                }

                // The redraw is timed by this delay, not by the end of the background delete,
                // because the two steps are not joined.
                Handler().postDelayed({
                    model.uiEvents.post(PostListViewModel.PostListEvents.NOTIFY_ALL, false)
                }, 800)
            }
        } else {
            // A failed response must carry a status. The body is turned back into JSON, and both
            // reach the view model's onError lambda, which posts SHOW_ERROR.
            val status = response.status!!
            val json = Gson().toJson(response.response, Any::class.java)
            onError(HzException(status, json))
        }
    }
}
