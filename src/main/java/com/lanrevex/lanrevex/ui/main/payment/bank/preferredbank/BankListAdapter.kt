/*
 * Shows preferred banks in a RecyclerView with a single row layout, hands the same
 * BankItemClickListener to every row, and diffs submitted lists by netBankingKey.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Bank
import com.lanrevex.lanrevex.ui.base.adapter.callback.BankItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

/**
 * Adapter class for preferred banks
 */
class BankListAdapter(val listener: BankItemClickListener) : BaseListAdapter<Bank>(
        BankAccountCallback()) {

    override fun getViewType(position: Int): Int = R.layout.item_supported_bank_list

    override fun getClickListener(position: Int): Any {
        return listener
    }

    /**
     * Both checks compare only netBankingKey, so two Bank objects with the same key count as
     * unchanged and the diff does not rebind that row. BankListActivity redraws everything with
     * notifyDataSetChanged on NOTIFY.
     */
    class BankAccountCallback : DiffUtil.ItemCallback<Bank>() {
        override fun areItemsTheSame(oldItem: Bank, newItem: Bank): Boolean {
            return oldItem.netBankingKey == newItem.netBankingKey
        }

        override fun areContentsTheSame(oldItem: Bank, newItem: Bank): Boolean {
            return oldItem.netBankingKey == newItem.netBankingKey
        }
    }

}
