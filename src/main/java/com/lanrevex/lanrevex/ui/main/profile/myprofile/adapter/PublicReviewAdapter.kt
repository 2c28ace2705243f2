/*
 * Supplies the list of public reviews, rendering every row with the people-review layout and
 * routing row clicks to the listener passed in; the diff comparator below decides how list updates
 * animate.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.PublicReview
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class PublicReviewAdapter(
    var listener: ItemClickListener
) : BaseListAdapter<PublicReview>(PUBLIC_REVIEW_COMPARATOR) {

    /**
     * Every position returns the same layout id, so the list has a single view type.
     */
    override fun getViewType(position: Int): Int = R.layout.list_people_review

    override fun getClickListener(position: Int): Any = listener

    companion object {

        val PUBLIC_REVIEW_COMPARATOR = object : DiffUtil.ItemCallback<PublicReview>() {
            // Returning false for every pair makes DiffUtil treat each old and new review as
            // different items, so any new list replaces all rows rather than matching them.
            override fun areItemsTheSame(oldItem: PublicReview, newItem: PublicReview) = false

            override fun areContentsTheSame(oldItem: PublicReview, newItem: PublicReview) = false
        }
    }
}
