/*
 * Renders saved cards as a diffed list in which every row uses item_save_cards and shares one
 * click target, the navigator passed in. Rows are matched by tokenId and redrawn only when equals
 * reports a change, and the selection flag is pushed into each row's binding after the base bind.
 */
package com.lanrevex.lanrevex.ui.main.payment.card

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.SavedCard
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseViewHolder

class SavedCardsAdapter(
    val callback: SavedCardsNavigator,
    private val isSelectionEnabled: Boolean
) : BaseListAdapter<SavedCard>(SAVED_CARD_COMPARATOR) {

    companion object {
        val SAVED_CARD_COMPARATOR = object : DiffUtil.ItemCallback<SavedCard>() {
            override fun areItemsTheSame(oldItem: SavedCard, newItem: SavedCard): Boolean {
                return oldItem.tokenId == newItem.tokenId
            }

            override fun areContentsTheSame(oldItem: SavedCard, newItem: SavedCard): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Every row gets the same listener, so a tap on any card reaches the navigator with that card.
     */
    override fun getClickListener(position: Int): Any = callback

    override fun onBindViewHolder(holder: BaseViewHolder<SavedCard>, position: Int) {
        super.onBindViewHolder(holder, position)
        // data binding variable id of the selection flag in the item layout
        holder.binding.setVariable(24, isSelectionEnabled)
    }

    override fun getViewType(position: Int): Int = R.layout.item_save_cards

}
