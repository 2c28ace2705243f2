/*
 * Applies one page of posts to PostHistoryViewModel. On success it fills each post's currency from
 * the repository, clears the list if asked, stores the server total and appends the page. On
 * failure it reports an HzException with the status and JSON response through onError.
 */
package com.lanrevex.lanrevex.ui.main.history.post

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ActivePostsResponse
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class GetPostsConsumer<T>(private val onError: (Throwable) -> Unit,
                          private val model: PostHistoryViewModel,
                          private val shouldClear: Boolean) : Consumer<ApiResponse<T>> {
    override fun accept(it: ApiResponse<T>?) {
        if (it?.isSuccess == true) {
            it.response?.run {
                (this as ActivePostsResponse).apply {
                    postList.forEach {
                        it.currency = model.postsRepository.getCurrencyById(it.currencyId.toString())

                    }
                    // Clearing happens just before addAll, so a refresh from onRefresh replaces
                    // the old items with the new first page.
                    if (shouldClear) {
                        model.posts.clear()

                    }
                    // The server total drives the paging checks in the view model's
                    // pagingCallbacks.
                    model.totalPosts = totalPosts
                    model.posts.addAll(postList)


                }

            }
        } else {
            onError(HzException(it?.status!!, Gson().toJson(it.response, ActivePostsResponse::class.java)))
        }
    }


}
