/*
 * Supplies Transaction items to a list, choosing a loading-row layout or a transaction layout for
 * each item. After the base binding, it sets binding variable 53 to the opposite of isRefund. If
 * the layout's binding accepts that variable, the arrow icon is made visible 200 ms later;
 * otherwise it is hidden after the same delay.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions

import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Transaction
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseViewHolder

class TransactionsAdapter(val listener: ItemClickListener, val isRefund: Boolean) :
    BaseListAdapter<Transaction>(JobDataDiffCallback()) {

    override fun getClickListener(position: Int): Any {
        return listener

    }

    // A transaction id of "-1" marks the loading row
    override fun getViewType(position: Int): Int {
        val data = getItem(position)
        // A null item makes data?.transactionId null, so it falls through to the transaction
        // layout.
        return when (data?.transactionId) {
            "-1" -> R.layout.item_progress
            else -> R.layout.item_transactions
        }
    }


    class JobDataDiffCallback : DiffUtil.ItemCallback<Transaction>() {
        /**
         * Items match only when equals holds for the whole object, so a changed field shows as a
         * removal plus an insertion, not an update.
         */
        override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean =
            (oldItem == newItem)

        override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean =
            (oldItem == newItem)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Transaction>, position: Int) {

        // The base class binds first, so the variable set below goes on top.
        super.onBindViewHolder(holder, position)
        if (holder.binding.setVariable(53, !isRefund)) {
            Handler().postDelayed(
                {
                    holder.itemView.findViewById<ImageView>(R.id.iv_right_arrow).visibility = View.VISIBLE
                }, 200
            )

        } else {
            Handler().postDelayed({
                holder.itemView.findViewById<ImageView>(R.id.iv_right_arrow).visibility = View.GONE
            }, 200)
        }

    }


}
