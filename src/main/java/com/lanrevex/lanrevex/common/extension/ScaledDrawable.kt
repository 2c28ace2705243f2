/*
 * Defers loading a themed drawable until a screen density is supplied.
 */
package com.lanrevex.lanrevex.common.extension

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

class ScaledDrawable(
    private val resources: Resources,
    private val resId: Int,
    private val theme: Resources.Theme) {

    /**
     * The !! throws NullPointerException if no drawable resolves.
     */
    operator fun invoke(density: Int): Drawable = ResourcesCompat.getDrawableForDensity(resources, resId, density, theme)!!
}
