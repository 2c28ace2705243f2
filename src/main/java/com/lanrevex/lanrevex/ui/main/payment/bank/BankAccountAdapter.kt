/*
 * Adapter for the bank account list. Every row uses the item_bank_accounts layout and gets the
 * same click listener, and BankAccountCallback decides which rows changed when a new list is
 * submitted.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank

import androidx.recyclerview.widget.DiffUtil

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.BankAccount
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class BankAccountAdapter(val listener: ItemClickListener) :
    BaseListAdapter<BankAccount>(BankAccountCallback()) {

    /**
     * The layout id doubles as the view type, so all rows share a single type.
     */
    override fun getViewType(position: Int): Int = R.layout.item_bank_accounts

    /**
     * Every position returns the same listener that was passed to the constructor.
     */
    override fun getClickListener(position: Int): Any = listener

    /**
     * Rows match by id. A row counts as unchanged while all of its fields are equal.
     */
    class BankAccountCallback : DiffUtil.ItemCallback<BankAccount>() {
        override fun areItemsTheSame(oldItem: BankAccount, newItem: BankAccount): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: BankAccount, newItem: BankAccount): Boolean =
            oldItem == newItem

    }
}
