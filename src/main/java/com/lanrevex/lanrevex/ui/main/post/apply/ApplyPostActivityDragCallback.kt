/*
 * Stops the user from dragging an AppBarLayout directly when set as its behavior's drag callback,
 * because canDrag always refuses.
 */
package com.lanrevex.lanrevex.ui.main.post.apply

import com.google.android.material.appbar.AppBarLayout

class ApplyPostActivityDragCallback : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return false
    }
}
