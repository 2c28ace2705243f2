/*
 * Lists a user's posts, diffing rows by postId and then by full equality. A Post with postId "-1"
 * is drawn as a progress row. Every position hands back the same PostActionListener, which
 * PostHistoryFragment implements for the inbox and settings actions.
 */
package com.lanrevex.lanrevex.ui.main.history.post

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class PostHistoryAdapter(val listener: PostActionListener) :
    BaseListAdapter<Post>(PostHistoryAdapter.JobDataDiffCallback()) {

    interface PostActionListener {
        fun showInbox(post: Post)
        fun showSettings(post: Post)
    }

    /**
     * Layout resource ids double as view types, and the "-1" id marks the loading placeholder
     * rather than a real post.
     */
    override fun getViewType(position: Int): Int {
        return if ((getItem(position) as Post).postId == "-1")
            R.layout.item_progress
        else
            R.layout.item_post_history
    }

    override fun getClickListener(position: Int) = listener

    class JobDataDiffCallback : DiffUtil.ItemCallback<Post>() {

        /**
         * Matching on postId lets an edited post be treated as the same row, which
         * areContentsTheSame then marks as changed.
         */
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.postId == newItem.postId
        }

        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem == newItem
        }
    }
}
