/*
 * Text row that only adds a reference to the text view, while the base bind handles data binding
 * and the attachment state.
 */
package com.lanrevex.lanrevex.ui.main.chat.adapter.holder

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.lanrevex.lanrevex.R

@Suppress("RedundantVisibilityModifier")
class TextViewHolder(private val binding: ViewDataBinding) :
    BaseChatViewHolder(binding) {
    private var tvText: TextView? = null

    override fun initView() {
        super.initView()
        tvText = binding.root.findViewById(R.id.tv_text)
    }
}
