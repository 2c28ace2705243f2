/*
 * Adapts a list of Post items for a RecyclerView, choosing each row's layout from its postId and
 * forwarding banner taps to a PostActionListener. A postId of "0" marks the banner row and "-1"
 * the progress row. The flag set by updateBanner decides which banner layout that row gets, so it
 * has to be set before view types are read.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.post

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.databinding.LayoutBannerPosterBinding
import com.lanrevex.lanrevex.databinding.LayoutInviteBannerBinding
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseViewHolder

class PostListAdapter(val listener: PostActionListener) :
    BaseListAdapter<Post>(JobDataDiffCallback()) {

    private var shouldReferralBanner: Boolean = false
    private var shouldShowInviteBanner: Boolean = false

    /**
     * Rows are matched by postId and then compared with ==. A Post that keeps its id but changes
     * any field counts as the same row with new contents, not as a new row.
     */
    class JobDataDiffCallback : DiffUtil.ItemCallback<Post>() {

        override fun areItemsTheSame(
            oldItem: Post,
            newItem: Post
        ): Boolean {
            return oldItem.postId == newItem.postId
        }

        override fun areContentsTheSame(
            oldItem: Post,
            newItem: Post
        ): Boolean {
            return oldItem == newItem
        }

    }

    interface PostActionListener {
        fun showInbox(post: Post)
        fun showSettings(post: Post)
        fun onClickItem(post: Post)
        fun showTaskers(post: Post)
        fun onClickRetry(post: Post)
        fun onClickCancel(post: Post)
        fun onClickBanner()
        fun onClickBannerTNC()
        fun onClickBannerInvite()
    }

    /**
     * Every position gets the same listener.
     */
    override fun getClickListener(position: Int): Any = this.listener

    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        // The layout resource id is the view type. A null item, or any id other than "0" or "-1",
        // falls to the else branch: postId "42" gives R.layout.item_post.
        return when (item?.postId) {
            "0" -> {
                if (shouldShowInviteBanner) {
                    R.layout.layout_invite_banner
                } else {
                    R.layout.layout_banner_poster
                }
            }
            "-1" -> R.layout.item_progress
            else -> {
                R.layout.item_post
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<Post>,
        position: Int
    ) {
        // The base bind runs first. Banner click handlers are attached only when the holder's
        // binding is one of the two banner bindings.
        super.onBindViewHolder(holder, position)

        if (holder.binding is LayoutBannerPosterBinding) {
            val binding = holder.binding as LayoutBannerPosterBinding

            binding.root.onSafeClick {
                listener.onClickBanner()
            }

            binding.terms.onSafeClick {
                listener.onClickBannerTNC()
            }
        }
        if (holder.binding is LayoutInviteBannerBinding) {
            val binding = (holder.binding as LayoutInviteBannerBinding)
            binding.btnInvite.onSafeClick {
                listener.onClickBannerInvite()
            }
        }
    }

    /**
     * A null flag is stored as false. Nothing here asks the list to rebind, so a banner row
     * already shown keeps its layout until view types are read again.
     */
    fun updateBanner(shouldReferralBanner: Boolean?, shouldShowInviteBanner: Boolean?) {
        this.shouldReferralBanner = shouldReferralBanner ?: false
        this.shouldShowInviteBanner = shouldShowInviteBanner ?: false
    }
}
