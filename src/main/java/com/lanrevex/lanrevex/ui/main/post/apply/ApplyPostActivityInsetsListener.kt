/*
 * Drops the top system window inset and then runs the view's default inset handling with what is
 * left. The view therefore lays out as if nothing covered its top edge, while the left, right and
 * bottom insets still apply.
 */
package com.lanrevex.lanrevex.ui.main.post.apply

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

internal object ApplyPostActivityInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        var windowInsets = insets.replaceSystemWindowInsets(
            insets.systemWindowInsetLeft,
            0,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )

        windowInsets = ViewCompat.onApplyWindowInsets(v, windowInsets)
        return windowInsets
    }
}
