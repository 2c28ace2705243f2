/*
 * Animates removal of matching post rows by shrinking them vertically, first showing a deleted
 * marker only when shouldAnimateOnDelete is set. The flag starts false and cleanup clears it
 * again, so it must be set before each removal that should show the marker.
 */
package com.lanrevex.lanrevex.ui.common.animation

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.ui.base.animator.BaseScaleAnimator

@Suppress("TooGenericExceptionCaught")
/**
 * This class is design to create the animation on the [MatchingPost] item, when it disappears from the [RecyclerView]
 */
class MatchingPostItemAnimator : BaseScaleAnimator<MatchingPostItemAnimator>() {

    init {
        shouldAnimateOnDelete = false
    }

    override fun removeAnimation(holder: RecyclerView.ViewHolder): ViewPropertyAnimatorCompat {
        val animation = ViewCompat.animate(holder.itemView)
        if (shouldAnimateOnDelete) {
            animation.withStartAction {
                holder.itemView.findViewById<View>(R.id.v_deleted).visibility = View.VISIBLE
            }
        }
        return animation.setDuration(removeDuration).scaleY(0f)
    }

    override fun removeAnimationCleanup(holder: RecyclerView.ViewHolder) {
        shouldAnimateOnDelete = false
        // Restores full height so a reused holder's view is not left collapsed.
        ViewCompat.setScaleY(holder.itemView, 1f)
        try {
            holder.itemView.findViewById<View>(R.id.v_deleted).visibility = View.INVISIBLE
        } catch (ignored: Exception) {}
    }
}
