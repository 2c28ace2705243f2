/*
 * Shows saved searches in a list, sends every row's clicks to one SearchActionListener, and diffs
 * rows by searchId so each submitted list updates the rows in place.
 */
package com.lanrevex.lanrevex.ui.main.history.search

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class SearchHistoryAdapter(val listener:SearchActionListener) : BaseListAdapter<Search>(JobDataDiffCallback()) {

    override fun getClickListener(position: Int): Any {
        return listener
    }

    override fun getViewType(position: Int): Int {
        // A row whose searchId is "-1" is drawn with the progress layout instead of as a search.
        return if (getItem(position).searchId == "-1")
            R.layout.item_progress
        else
            R.layout.item_search_history
    }


    interface SearchActionListener{
        fun showInbox(search: Search)
        fun showSettings(search: Search)
    }

    class JobDataDiffCallback : DiffUtil.ItemCallback<Search>() {
        override fun areContentsTheSame(oldItem: Search, newItem: Search): Boolean {
            return oldItem ==newItem
        }

        override fun areItemsTheSame(oldItem: Search, newItem: Search): Boolean {
            // Identity is the searchId alone, while content uses ==, so a search whose fields
            // change but whose id stays the same is rebound in place rather than removed and
            // re-added.
            return oldItem.searchId ==newItem.searchId
        }
    }

}
