package com.lanrevex.lanrevex.ui.common.animation

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Small view animations shared by the chat input, the camera and the call screens.
 *
 * The slides swap two views in place: one leaves through a side and is hidden, the other is shown
 * and enters from the opposite side.
 */
class AnimationHelper {

    /**
     * Slides the view out through the left edge, hides it and then runs [onEnd].
     */
    fun slideToLeft(view: View, onEnd: (() -> Unit)? = null) {
        slideOut(view, -1, onEnd)
    }

    /**
     * Shows the view and slides it in from the right edge to its place, moving left.
     */
    fun slideLeftToLeft(view: View, onEnd: (() -> Unit)? = null) {
        slideIn(view, 1, onEnd)
    }

    /**
     * Slides the view out through the right edge, hides it and then runs [onEnd].
     */
    fun slideToRight(view: View, onEnd: (() -> Unit)? = null) {
        slideOut(view, 1, onEnd)
    }

    /**
     * Shows the view and slides it in from the left edge to its place, moving right.
     */
    fun slideRightToRight(view: View, onEnd: (() -> Unit)? = null) {
        slideIn(view, -1, onEnd)
    }

    /**
     * Fades the view out and in again until the view's animation is cleared.
     */
    fun startBlinkAnimation(view: View) {
        val blink = AlphaAnimation(1f, 0f).apply {
            duration = BLINK_DURATION
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        view.startAnimation(blink)
    }

    /**
     * Scales the view to the given factors, then runs [onEnd].
     */
    fun buttonScaleAnimation(scaleX: Float, scaleY: Float, view: View, onEnd: (() -> Unit)? = null) {
        view.animate()
            .scaleX(scaleX)
            .scaleY(scaleY)
            .setDuration(SCALE_DURATION)
            .withEndAction { onEnd?.invoke() }
            .start()
    }

    /**
     * Starts the cross-fading of the view's background when it is an animation list of gradients;
     * any other background is left as it is.
     */
    fun startGradientAnimation(view: View) {
        (view.background as? AnimationDrawable)?.apply {
            setEnterFadeDuration(GRADIENT_FADE_DURATION)
            setExitFadeDuration(GRADIENT_FADE_DURATION)
            start()
        }
    }

    /**
     * @param direction -1 leaves through the left edge, 1 through the right edge
     */
    private fun slideOut(view: View, direction: Int, onEnd: (() -> Unit)?) {
        view.animate().cancel()
        view.animate()
            .translationX(direction * slideDistance(view))
            .setDuration(SLIDE_DURATION)
            .withEndAction {
                view.visibility = View.GONE
                view.translationX = 0f
                onEnd?.invoke()
            }
            .start()
    }

    /**
     * @param direction 1 enters from the right edge, -1 from the left edge
     */
    private fun slideIn(view: View, direction: Int, onEnd: (() -> Unit)?) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.translationX = direction * slideDistance(view)
        view.animate()
            .translationX(0f)
            .setDuration(SLIDE_DURATION)
            .withEndAction { onEnd?.invoke() }
            .start()
    }

    /**
     * A view not laid out yet slides by its parent's width.
     */
    private fun slideDistance(view: View): Float {
        val width = if (view.width > 0) view.width else (view.parent as? View)?.width ?: 0
        return width.toFloat()
    }

    private companion object {
        const val SLIDE_DURATION = 200L
        const val BLINK_DURATION = 500L
        const val SCALE_DURATION = 150L
        const val GRADIENT_FADE_DURATION = 2000
    }
}
