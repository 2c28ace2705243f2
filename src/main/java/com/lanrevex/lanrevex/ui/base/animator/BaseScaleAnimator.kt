/*
 * Gives a RecyclerView item animator a scale-Y effect. Added items start at scaleY 0 and go to 1,
 * and on a change the old view goes to 0 while the new view starts at 0 and goes to 1. All of
 * these run with zero duration, so the scale jumps at once; only move and remove use 300 ms.
 * changeAnimation saves the old holder's translation and scale before resetAnimation, puts them
 * back, then places the new holder through three prepare hooks that subclasses may override.
 */
package com.lanrevex.lanrevex.ui.base.animator

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * BaseItemAnimator with ScaleY animation
 */
abstract class BaseScaleAnimator<T> : BaseItemAnimator<T>() {

    override fun getMoveDuration(): Long = 300

    /**
     * A zero duration lets removals finish at once when shouldAnimateOnDelete, inherited from the
     * base, is false.
     */
    override fun getRemoveDuration(): Long = if (shouldAnimateOnDelete) 300 else 0

    /**
     * Returns the value that changeAnimation saves before resetAnimation and later hands to
     * changeAnimationPrepare2, so a subclass overriding one should override the other to match.
     */
    open fun changeAnimationPrepare1(holder: RecyclerView.ViewHolder) = ViewCompat.getScaleY(holder.itemView)

    open fun changeAnimationPrepare2(holder: RecyclerView.ViewHolder, prevValue: Float) {
        ViewCompat.setScaleY(holder.itemView, prevValue)
    }

    open fun changeAnimationPrepare3(holder: RecyclerView.ViewHolder) {
        ViewCompat.setScaleY(holder.itemView, 0f)
    }

    override fun addAnimationPrepare(holder: RecyclerView.ViewHolder) {
        ViewCompat.setScaleY(holder.itemView, 0f)
    }

    override fun addAnimation(holder: RecyclerView.ViewHolder): ViewPropertyAnimatorCompat = ViewCompat.animate(holder.itemView)
        .scaleY(1f)
        .setDuration(0)

    override fun addAnimationCleanup(holder: RecyclerView.ViewHolder) {
        ViewCompat.setScaleY(holder.itemView, 1f)
    }

    override fun changeNewAnimation(holder: RecyclerView.ViewHolder): ViewPropertyAnimatorCompat = ViewCompat
        .animate(holder.itemView)
        .setDuration(0)
        .scaleY(1f)

    override fun changeOldAnimation(holder: RecyclerView.ViewHolder, changeInfo: ChangeInfo): ViewPropertyAnimatorCompat = ViewCompat
        .animate(holder.itemView)
        .setDuration(0)
        .scaleY(0f)

    override fun changeAnimation(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder?, fromX: Int, fromY: Int, toX: Int, toY: Int) {
        val prevTranslationX = ViewCompat.getTranslationX(oldHolder.itemView)
        val prevTranslationY = ViewCompat.getTranslationY(oldHolder.itemView)
        val prevScaleY = changeAnimationPrepare1(oldHolder)
        // Translation and scale are read before this call so they can be put back after it.
        resetAnimation(oldHolder)
        // The new view is offset by whatever distance the old view has not yet covered. For
        // example, fromX 0, toX 100 and a current translation of 30 give deltaX 70, so the new
        // view starts at -70; toInt drops any fraction.
        val deltaX = (toX - fromX - prevTranslationX).toInt()
        val deltaY = (toY - fromY - prevTranslationY).toInt()
        ViewCompat.setTranslationX(oldHolder.itemView, prevTranslationX)
        ViewCompat.setTranslationY(oldHolder.itemView, prevTranslationY)
        changeAnimationPrepare2(oldHolder, prevScaleY)
        // With a null newHolder only the old view is prepared.
        if (newHolder != null) {
            resetAnimation(newHolder)
            ViewCompat.setTranslationX(newHolder.itemView, -deltaX.toFloat())
            ViewCompat.setTranslationY(newHolder.itemView, -deltaY.toFloat())
            changeAnimationPrepare3(newHolder)
        }
    }

    override fun changeAnimationCleanup(holder: RecyclerView.ViewHolder) {
        ViewCompat.setScaleY(holder.itemView, 1f)
    }

}
