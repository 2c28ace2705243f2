/*
 * Animates removal of tasker rows by shrinking them vertically, first showing a deleted marker or
 * an invited marker chosen by type. Cleanup restores full height and hides whichever marker type
 * selects at that moment.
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
 * This class is design to create the animation on the [TaskerItems][TaskerItem] item, when it disappears from the [RecyclerView]
 * after adding or deleting the [TaskerItems][TaskerItem] to [Tasker]
 */
class TaskerItemAnimator : BaseScaleAnimator<TaskerItemAnimator>() {

    /**
     * Compared only with TYPE_DELETE: the default 0 shows the deleted marker, and every other
     * value, TYPE_ADD or not, shows the invited marker.
     */
    var type: Int = 0

    override fun removeAnimation(holder: RecyclerView.ViewHolder): ViewPropertyAnimatorCompat {
        val animation = ViewCompat.animate(holder.itemView)
        if (type == TYPE_DELETE) {
            animation.withStartAction {
                try {
                    holder.itemView.findViewById<View>(R.id.v_deleted).visibility = View.VISIBLE
                } catch (ignored: Exception) {}
            }
        } else {
            animation.withStartAction {
                try {
                    holder.itemView.findViewById<View>(R.id.tv_invited).visibility = View.VISIBLE
                } catch (ignored: Exception) {}
            }
        }
        // Length comes from the animator's removeDuration, and the row collapses by scaling its
        // height to zero, which cleanup later undoes.
        return animation.setDuration(removeDuration).scaleY(0f)
    }

    override fun removeAnimationCleanup(holder: RecyclerView.ViewHolder) {
        ViewCompat.setScaleY(holder.itemView, 1f)
        // Failures here, such as a layout missing the marker view, are swallowed.
        try {
            if (type == TYPE_DELETE) {
                holder.itemView.findViewById<View>(R.id.v_deleted).visibility = View.INVISIBLE
            } else {
                holder.itemView.findViewById<View>(R.id.tv_invited).visibility = View.INVISIBLE
            }
        } catch (ignored: Exception) {}
    }

    companion object {
        const val TYPE_DELETE: Int = 0
        const val TYPE_ADD: Int = 1
    }
}
