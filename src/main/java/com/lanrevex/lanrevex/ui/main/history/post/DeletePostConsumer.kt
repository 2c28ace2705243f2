/*
 * Handles the result of a permanent post delete: on success with a non-null response it lowers the
 * view model's total and removes the post from its list; otherwise it reports an HzException
 * through onError.
 */
package com.lanrevex.lanrevex.ui.main.history.post

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class DeletePostConsumer<T>(private val onError: (Throwable) -> Unit, private val model: PostHistoryViewModel, private val post: Post) : Consumer<ApiResponse<T>> {
    override fun accept(it: ApiResponse<T>?) {
        if (it?.isSuccess == true) {
            it.response?.run {

                // Lowering the total keeps hasLoadedAllItems and onLoadMore in step with the
                // shortened list.
                model.totalPosts = model.totalPosts - 1

                model.posts.remove(post)


            }
        } else {
            onError(HzException(it?.status!!, Gson().toJson(it.response, Any::class.java)))
        }
    }
}
