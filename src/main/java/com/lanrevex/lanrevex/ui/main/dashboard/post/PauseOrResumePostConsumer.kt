/*
 * Applies a successful pause or resume reply to the local copy of one post. The post's row index
 * is read from the current list first. A background task then flips paused and saves the post, and
 * a NOTIFY event with that index is posted straight away. Failures go to onError as HzException.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.post

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class PauseOrResumePostConsumer<T>(
        private val onError: (Throwable) -> Unit,
        private val model: PostListViewModel,
        private val post: Post
) : Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            if (response.response != null) {
                val index = model.posts.value?.indexOf(post) ?: 0
                model.executor.execute {
                    // apply changes this same Post object and then hands it on, so the saved row
                    // holds the flipped paused value.
                    model.postsRepository.updatePostInLocal(post.apply {
                        paused = !paused
                    })
                }
                model.uiEvents.post(PostListViewModel.PostListEvents.NOTIFY, index)
            }
        } else {
            val status = response.status!!
            val json = Gson().toJson(response.response, Any::class.java)
            onError(HzException(status, json))
        }
    }
}
