/*
 * Data-binding adapters for focus handling and hint text on a TextInputLayout. toggleHint shows
 * focusHint while the field has focus or holds text, and the normal hint otherwise. It does this
 * by setting the hint once at bind time and then installing a focus listener. The three-argument
 * form can also add a text watcher that corrects the hint after the first edit.
 */
package com.lanrevex.lanrevex.common.extension

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("onFocusChange")
fun View.onFocusChange(listener: View.OnFocusChangeListener) {
    // Replaces any focus listener already on the view, so the last adapter to bind wins.
    this.onFocusChangeListener = listener
}

@BindingAdapter("android:hint", "focusHint", requireAll = true)
fun TextInputLayout.toggleHint(hintText: String, focusHintText: String) {
    // When the layout has no EditText, nothing is set.
    editText?.run {
        this@toggleHint.hint = if (this.text?.length ?: 0 > 0) focusHintText else hintText
        // This overwrites any focus listener set before, including one from the onFocusChange
        // adapter.
        this@toggleHint.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                this@toggleHint.hint = if (hasFocus) {
                    focusHintText
                } else {
                    // Here, this is the EditText from run, so its current text is read at the
                    // moment focus is lost.
                    if (this.text?.length ?: 0 > 0)
                        focusHintText
                    else
                        hintText
                }
            }
    }
}

@BindingAdapter("android:hint", "focusHint", "invalidateHintOnTextChange", requireAll = true)
fun TextInputLayout.toggleHint(hintText: String, focusHintText: String, invalidateHintOnTextChange: Boolean?) {
    editText?.run {
        this@toggleHint.hint = if (this.text?.length ?: 0 > 0) focusHintText else hintText
        this@toggleHint.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                this@toggleHint.hint = if (hasFocus) {
                    focusHintText
                } else {
                    if (this.text?.length ?: 0 > 0) {
                        focusHintText
                    } else
                        hintText
                }
            }
        // A null or false flag skips the watcher.
        if (invalidateHintOnTextChange == true) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The watcher removes itself on its first call, so only the first text change
                    // after binding updates the hint.
                    this@run.removeTextChangedListener(this)
                    this@toggleHint.hint = if (s.toString().length > 0) focusHintText else hintText
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        }
    }
}
