/*
 * Animates removal of application rows by shrinking them vertically to nothing, first showing a
 * deleted or added marker picked by the mutable type field. Cleanup restores full height and reads
 * type again to hide a marker, so it hides the one that was shown only while type is unchanged.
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
 * after adding or deleting the [TaskerItems][TaskerItem] to [Application]
 */
class ApplicationItemAnimator : BaseScaleAnimator<ApplicationItemAnimator>() {

    /**
     * check for type of [TaskerItem] removing
     * @see TYPE_DELETE
     *  @see TYPE_ADD
     */
    var type: Int = 0

    override fun removeAnimation(holder: RecyclerView.ViewHolder): ViewPropertyAnimatorCompat {
        val animation = ViewCompat.animate(holder.itemView)
        // Only TYPE_DELETE takes this branch; any other value, such as 2, shows the added marker,
        // and the default 0 equals TYPE_DELETE.
        if (type == TYPE_DELETE) {
            animation.withStartAction {
                try {
                    // Any failure is swallowed here, for example a row layout without this view,
                    // where the null lookup throws on the visibility write.
                    holder.itemView.findViewById<View>(R.id.v_deleted).visibility = View.VISIBLE
                } catch (ignored: Exception) {}
            }
        } else {
            animation.withStartAction {
                try {
                    holder.itemView.findViewById<View>(R.id.tv_added).visibility = View.VISIBLE
                } catch (ignored: Exception) {}
            }
        }
        return animation.setDuration(removeDuration).scaleY(0f)
    }

    override fun removeAnimationCleanup(holder: RecyclerView.ViewHolder) {
        // Scale is reset because RecyclerView reuses holders, and a reused view would otherwise
        // appear collapsed at zero height.
        ViewCompat.setScaleY(holder.itemView, 1f)
        try {
            if (type == TYPE_DELETE) {
                holder.itemView.findViewById<View>(R.id.v_deleted).visibility = View.INVISIBLE
            } else {
                holder.itemView.findViewById<View>(R.id.tv_added).visibility = View.INVISIBLE
            }
        } catch (ignored: Exception) {}
    }

    companion object {
        const val TYPE_DELETE: Int = 0
        const val TYPE_ADD: Int = 1
    }
}
