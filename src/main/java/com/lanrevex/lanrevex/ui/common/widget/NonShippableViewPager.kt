/*
 * A ViewPager that refuses touch both for interception and for handling, so users cannot swipe
 * between pages. Page changes started from code animate with a decelerating scroller that lasts
 * 350 ms. Both constructors install that scroller by reflection.
 */
package com.lanrevex.lanrevex.ui.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class NonShippableViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        setMyScroller()
    }

    // Replaces the pager's scroller through reflection to use a fixed scroll duration
    private fun setMyScroller() {
        try {
            val viewpager = ViewPager::class.java
            // Reads ViewPager's private mScroller field; if the field is missing or inaccessible,
            // the exception is printed and the stock scroller stays in place.
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller[this] = MyScroller(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setMyScroller()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    inner class MyScroller(context: Context) :
        Scroller(context, DecelerateInterpolator()) {
        /**
         * Whatever duration ViewPager requests is replaced by 350 ms, so every animated page
         * change takes the same time.
         */
        override fun startScroll(
            startX: Int,
            startY: Int,
            dx: Int,
            dy: Int,
            duration: Int
        ) {
            super.startScroll(
                startX,
                startY,
                dx,
                dy,
                350
            )
        }
    }
}
