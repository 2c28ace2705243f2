/*
 * Adapts a list of Search items for a RecyclerView in the same way the post list does. The
 * searchId picks the layout: "0" gives a banner row, "-1" a progress row, and any other id a
 * search card. Banner taps go to a SearchActionListener, and updateBanner chooses between the
 * invite banner and the tasker banner for the "0" row.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.search

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.databinding.LayoutBannerTaskerBinding
import com.lanrevex.lanrevex.databinding.LayoutInviteBannerBinding
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseViewHolder

class SearchAdapter(val listener: SearchActionListener) :
    BaseListAdapter<Search>(JobDataDiffCallback()) {

    private var shouldReferralBanner: Boolean = false
    private var shouldShowInviteBanner: Boolean = false

    interface SearchActionListener {
        fun showInbox(search: Search)
        fun showSettings(search: Search)
        fun showMatchingPosts(search: Search)
        fun onClickItem(search: Search)
        fun onClickBanner()
        fun onClickBannerTNC()
        fun onClickBannerInvite()
    }

    /**
     * Identity is the searchId. Contents are compared with ==, so an edited Search with the same
     * id updates its row in place.
     */
    class JobDataDiffCallback : DiffUtil.ItemCallback<Search>() {

        override fun areItemsTheSame(
            oldItem: Search,
            newItem: Search
        ): Boolean {
            return oldItem.searchId == newItem.searchId
        }

        override fun areContentsTheSame(
            oldItem: Search,
            newItem: Search
        ): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * One listener serves all positions.
     */
    override fun getClickListener(position: Int): Any = this.listener

    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        // With the invite flag off, searchId "0" maps to R.layout.layout_banner_tasker. A null
        // item falls through to R.layout.item_search.
        return when (item?.searchId) {
            "0" -> {
                if (shouldShowInviteBanner) {
                    R.layout.layout_invite_banner
                } else {
                    R.layout.layout_banner_tasker
                }
            }
            "-1" -> R.layout.item_progress
            else -> R.layout.item_search
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<Search>,
        position: Int
    ) {
        // The two binding checks are separate ifs, not a chain. A holder matching neither, such as
        // a search card or the progress row, gets no banner handlers.
        super.onBindViewHolder(holder, position)

        if (holder.binding is LayoutBannerTaskerBinding) {
            val binding = holder.binding as LayoutBannerTaskerBinding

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
     * Passing null leaves the flag false. Rows already bound are not redrawn by this call.
     */
    fun updateBanner(shouldReferralBanner: Boolean?, shouldShowInviteBanner: Boolean?) {
        this.shouldReferralBanner = shouldReferralBanner ?: false
        this.shouldShowInviteBanner = shouldShowInviteBanner ?: false
    }
}
