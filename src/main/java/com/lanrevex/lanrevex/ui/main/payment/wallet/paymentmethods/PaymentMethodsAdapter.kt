/*
 * List adapter for payment methods. Every row uses the item_payment layout, and clicks at any
 * position go to the single listener passed to the constructor.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.PaymentMethod
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class PaymentMethodsAdapter(val listener: ItemClickListener) : BaseListAdapter<PaymentMethod>(JobDataDiffCallback()) {

    override fun getClickListener(position: Int) = listener

    override fun getViewType(position: Int) = R.layout.item_payment

    /**
     * Rows are matched by paymentMethodKey, so a method whose other fields change is updated in
     * place rather than removed and reinserted. Contents are compared with equals.
     */
    class JobDataDiffCallback : DiffUtil.ItemCallback<PaymentMethod>() {
        override fun areContentsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod) = oldItem == newItem

        override fun areItemsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod) =
                oldItem.paymentMethodKey == newItem.paymentMethodKey
    }
}
