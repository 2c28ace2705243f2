/*
 * Feeds Profile items into a list whose rows all use one layout, and forwards row taps to a
 * FavouritesActionListener with the row's position and profile. DiffUtil matches rows by userId
 * and redraws only those whose Profile is no longer equal to the old one.
 */
package com.lanrevex.lanrevex.ui.main.invite.favorites

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseViewHolder

class FavouritesAdapter(val listener: FavouritesActionListener) :
    BaseListAdapter<Profile>(ConnectionDiffCallback()) {

    interface FavouritesActionListener {
        fun onClickItem(position: Int, favourite: Profile)
    }

    /**
     * Example: an old and a new Profile with the same userId but one different field count as the
     * same row with changed contents, so the row is rebound in place rather than removed and
     * inserted.
     */
    class ConnectionDiffCallback : DiffUtil.ItemCallback<Profile>() {
        override fun areItemsTheSame(oldItem: Profile, newItem: Profile): Boolean {
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: Profile, newItem: Profile): Boolean {
            return oldItem == newItem
        }
    }

    override fun getViewType(position: Int): Int {
        return R.layout.item_favourite
    }

    override fun getClickListener(position: Int): Any {
        return listener
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Profile>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.onSafeClick {
            getItem(position)?.let { listener.onClickItem(position, it) }
        }
    }
}
