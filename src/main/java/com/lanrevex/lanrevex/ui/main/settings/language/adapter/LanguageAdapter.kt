/*
 * Shows Language rows through BaseListAdapter, inflating item_language for every position and
 * handing the same ItemClickListener to each row.
 */
package com.lanrevex.lanrevex.ui.main.settings.language.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Language
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class LanguageAdapter(val callback: ItemClickListener) :
    BaseListAdapter<Language>(LANGUAGE_COMPARATOR) {

    companion object {
        /**
         * Both checks use Language equality, so DiffUtil treats two items as the same row, with
         * unchanged content, only when they are equal.
         */
        val LANGUAGE_COMPARATOR = object : DiffUtil.ItemCallback<Language>() {
            override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean =
                    oldItem == newItem
        }
    }

    override fun getViewType(position: Int) = R.layout.item_language
    override fun getClickListener(position: Int): Any = callback
}
