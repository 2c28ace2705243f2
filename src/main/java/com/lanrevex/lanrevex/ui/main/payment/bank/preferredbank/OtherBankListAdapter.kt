/*
 * Shows the other supported banks with the item_other_bank_list layout and gives every row the
 * same click listener.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Bank
import com.lanrevex.lanrevex.ui.base.adapter.callback.BankItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class OtherBankListAdapter(
        val listener: BankItemClickListener
) : BaseListAdapter<Bank>(BankAccountCallback()) {

    /**
     * Two banks count as the same item with the same contents whenever their netBankingKey values
     * match, so other fields such as isSelected are not compared.
     */
    class BankAccountCallback : DiffUtil.ItemCallback<Bank>() {
        override fun areContentsTheSame(oldItem: Bank, newItem: Bank): Boolean {
            return oldItem.netBankingKey == newItem.netBankingKey
        }

        override fun areItemsTheSame(oldItem: Bank, newItem: Bank): Boolean {
            return oldItem.netBankingKey == newItem.netBankingKey
        }
    }

    override fun getClickListener(position: Int) = listener

    override fun getViewType(position: Int) = R.layout.item_other_bank_list
}
