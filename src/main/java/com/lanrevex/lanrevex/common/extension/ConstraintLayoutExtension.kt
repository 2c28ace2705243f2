/*
 * Binding adapter for the "background" attribute. A selected layout takes whatever drawable the
 * theme resolves for inboxSelectionBackground, and any other layout is filled with plain white.
 */
package com.lanrevex.lanrevex.common.extension

import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lanrevex.lanrevex.R

//background attribute using binding adapter
@BindingAdapter("background")
fun ConstraintLayout.setViewBackground(selected: Boolean) {
    val typedValue = TypedValue()
    if (selected) {
        // resolveRefs is true, so resourceId is the final resource rather than an attribute
        // reference.
        context.theme.resolveAttribute(R.attr.inboxSelectionBackground, typedValue, true)
        setBackgroundResource(typedValue.resourceId)
    } else {
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
    }
}
