/*
 * Shows trim thumbnails as item_video_trim_thumb rows, and every row gets the same click listener.
 * List diffing relies on the data class's equality over thumbnail and isSelected.
 */
package com.lanrevex.lanrevex.ui.main.media.trimmer

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class TrimVideoThumbAdapter(private val listener : ItemClickListener) : BaseListAdapter<TrimVideoThumb>(THUMB_COMPARATOR) {

    companion object {

        val THUMB_COMPARATOR = object :DiffUtil.ItemCallback<TrimVideoThumb>(){

            override fun areContentsTheSame(oldItem: TrimVideoThumb, newItem: TrimVideoThumb): Boolean {

                return oldItem == newItem
            }

            // Item identity also uses full equality. A new copy that differs only in isSelected is
            // therefore handled as a removal plus an insertion, not as a change.
            override fun areItemsTheSame(oldItem: TrimVideoThumb, newItem: TrimVideoThumb): Boolean {

                return oldItem == newItem
            }
        }
    }

    override fun getClickListener(position: Int): Any = listener
    
    override fun getViewType(position: Int)= R.layout.item_video_trim_thumb
}
