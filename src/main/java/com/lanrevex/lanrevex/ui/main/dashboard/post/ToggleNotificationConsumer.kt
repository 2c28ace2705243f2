/*
 * Applies a successful notification on/off reply to one post. It flips notificationEnabled on the
 * calling thread. On the executor it saves the post and sets the post's conversation mute to the
 * opposite of the new setting, then posts a NOTIFY event for the post's row. Failures go to
 * onError as HzException.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.post

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class ToggleNotificationConsumer<T>(
        private val onError: (Throwable) -> Unit,
        private val model: PostListViewModel,
        private val post: Post
) : Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            if (response.response != null) {
                // The lookup happens before the flip. The result is -1 if the post
                // is missing and 0 if the list is null.
                val index = model.posts.value?.indexOf(post) ?: 0
                post.notificationEnabled = !post.notificationEnabled
                model.executor.execute {
                    model.postsRepository.updatePostInLocal(post)
                    // Example: turning notifications off leaves notificationEnabled false, so true
                    // is passed and the conversation is muted.
                    model.conversationDBHelper.mutePostConversation(!post.notificationEnabled, post.postId)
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
