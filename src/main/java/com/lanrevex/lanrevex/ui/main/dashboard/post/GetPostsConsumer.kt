/*
 * Handles one page of the active-posts reply. On success with a body, it hands the storage work to
 * GetPostsRunnable on the view model's executor. Then, 800 ms later, it clears the loading and
 * refreshing flags, requests a full redraw and runs the post red-dot check. On failure it reports
 * an HzException through onError.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.post

import android.os.Handler
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ActivePostsResponse
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.xmpp.worker.RedDotCheckWorker
import io.reactivex.functions.Consumer

class GetPostsConsumer<T>(
        private val onError: (Throwable) -> Unit,
        val model: PostListViewModel,
        val page: Int
) : Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            val response = response.response
            if (response != null) {
                // The body must be an ActivePostsResponse; any other type makes this cast throw.
                response as ActivePostsResponse
                model.executor.execute(
                        GetPostsRunnable(response, this)
                )


                Handler().postDelayed({
                    model.isLoading.value = false
                    model.isRefreshing.value = false

                    // The flag is true only for page 0, so the NOTIFY_ALL event tells a refresh
                    // apart from a load-more page.
                    model.uiEvents.post(PostListViewModel.PostListEvents.NOTIFY_ALL, page == 0)

                    RedDotCheckWorker.checkPostRedDot()
                }, 800)
            }
        } else {
            val status = response.status!!
            val json = Gson().toJson(response.response, ActivePostsResponse::class.java)
            onError(HzException(status, json))
        }
    }
}
