package com.lanrevex.lanrevex.ui.common.animation

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.animation.Animation

/**
 * This class is for animation listener [Animation] and [Animator] and override all methods with **open** modifier
 * so we can override as per our requirements.
 *
 * @property onAnimationStart This will be called when animation started
 * @property onAnimationEnd This will be called when animation ended
 * @property onAnimationRepeat This will be called when animation repeat
 * @property onAnimationCancel This will be called when animation canceled
 */
open class CustomAnimationListener : Animation.AnimationListener, Animator.AnimatorListener {

    /**
     * Empty bodies let subclasses override only the callbacks they need, for both view Animation
     * and Animator.
     */
    @SuppressLint("RestrictedApi")
    override fun onAnimationEnd(animation: Animator?) {}

    @SuppressLint("RestrictedApi")
    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animator?) {}

    @SuppressLint("RestrictedApi")
    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
