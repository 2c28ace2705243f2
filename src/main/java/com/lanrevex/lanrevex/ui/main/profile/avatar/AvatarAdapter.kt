/*
 * Lists avatars in the item_avatar layout and reports taps to an AvatarNavigator.
 * AvatarDiffCallback drives list updates: a matching id means the same item, and full equality
 * decides whether that item must be rebound.
 */
package com.lanrevex.lanrevex.ui.main.profile.avatar

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.data.remote.response.Avatar
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseViewHolder

class AvatarAdapter(val listener: AvatarNavigator) :
    BaseListAdapter<Avatar>(AvatarDiffCallback()) {

    override fun getViewType(position: Int) = R.layout.item_avatar

    override fun getClickListener(position: Int) = listener

    override fun onBindViewHolder(holder: BaseViewHolder<Avatar>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The handler is set again on every bind and keeps the position from that bind. getItem is
        // null-checked before the tap is reported.
        holder.itemView.onSafeClick {
            getItem(position)?.let {
                listener.onClickItem(position, it)
            }
        }
    }

    class AvatarDiffCallback : DiffUtil.ItemCallback<Avatar>() {

        override fun areItemsTheSame(
            oldItem: Avatar,
            newItem: Avatar
        ): Boolean = (oldItem.id == newItem.id)

        override fun areContentsTheSame(
            oldItem: Avatar,
            newItem: Avatar
        ): Boolean = (oldItem == newItem)
    }
}
