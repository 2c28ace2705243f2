/*
 * Runs on the executor to store one page of posts. It copies the server totals into the view
 * model, sets each post's currency from the repository by its currency id, and writes the list
 * locally.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.post

import com.lanrevex.lanrevex.data.remote.response.ActivePostsResponse

class GetPostsRunnable(private val response: ActivePostsResponse, val consumer: GetPostsConsumer<*>) : Runnable {
    override fun run() {
        consumer.model.totalPosts = response.totalPosts
        consumer.model.maximumPostsAllowed = response.maximumPostsAllowed

        for (post in response.postList) {
            post.currency = consumer.model.postsRepository.getCurrencyById(post.currencyId.toString())
        }

        // Page 0 replaces the stored list; later pages are appended to it.
        if (consumer.page == 0) consumer.model.postsRepository.clearPostsFromLocal()
        consumer.model.postsRepository.addPostToLocal(response.postList)
    }
}
