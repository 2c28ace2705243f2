/*
 * List adapter for matching posts: every row uses the item_matching_post layout and receives the
 * navigator as its click listener.
 */
package com.lanrevex.lanrevex.ui.main.search.match

import androidx.recyclerview.widget.DiffUtil

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class MatchingPostsAdapter(val callback: MatchingPostsNavigator): BaseListAdapter<Post>(POST_COMPARATOR) {
    override fun getViewType(position: Int): Int = R.layout.item_matching_post

    override fun getClickListener(position: Int): Any = callback

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<Post>() {
            // Rows are matched by postId and their contents compared with Post equality, so a post
            // whose fields change but whose id stays the same is rebound in place rather than
            // removed and re-inserted.
            override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
                return oldItem.postId == newItem.postId
            }

            override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
                return  oldItem == newItem
            }
        }
    }

}
