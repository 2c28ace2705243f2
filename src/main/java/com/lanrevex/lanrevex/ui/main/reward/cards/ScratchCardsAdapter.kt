package com.lanrevex.lanrevex.ui.main.reward.cards

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.ScratchCard
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

/**
 * Every row uses the same layout and gets the same navigator as its click target.
 */
class ScratchCardsAdapter(val listener: ScratchCardsNavigator) : BaseListAdapter<ScratchCard>(SCRATCH_CARDS_COMPARATOR){
    override fun getViewType(position: Int) = R.layout.item_scratch_card

    /**
     * The position is ignored, so one listener handles every card.
     */
    override fun getClickListener(position: Int): Any {
        return listener
    }

    internal interface ScratchCardsAdapterListener {
        fun onScratchCard(clickedView: View, customObject: Any)
    }

    companion object {
        /**
         * Rows match by scratchCardId. A card whose fields changed under the same id is updated in
         * place, not removed and inserted again.
         */
        val SCRATCH_CARDS_COMPARATOR: DiffUtil.ItemCallback<ScratchCard> = object : DiffUtil.ItemCallback<ScratchCard>() {
            /**
             * This method is called only if `areItemsTheSame(T, T)` returns
             * `true` for these items.
             *
             * * @param oldItem The item in the old list
             * *
             * @param newItem The item in the new list
             * *
             * @return True if the contents of the items are the same or false if they are different.
             */
            override fun areContentsTheSame(oldItem: ScratchCard, newItem: ScratchCard): Boolean {
                // Relies on ScratchCard equality, so every field that equals compares can trigger
                // a rebind.
                return oldItem == newItem
            }

            /**
             * Called to check whether two objects represent the same item.
             *
             *
             * For example, if your items have unique ids, this method should check their id equality.
             *
             * @param oldItem The item in the old list
             * *
             * @param newItem The item in the new list
             * *
             * @return True if the two items represent the same object or false if they are different.
             */
            override fun areItemsTheSame(oldItem: ScratchCard, newItem: ScratchCard): Boolean {
                return oldItem.scratchCardId == newItem.scratchCardId
            }
        }
    }
}
