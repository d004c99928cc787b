/*
 * A ViewPager whose finger swiping stays off until setScroll(true) is called. Both touch
 * interception and touch handling reach ViewPager only while scrollEnabled is true.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    /**
     * Starts false, so swiping is off by default.
     */
    private var scrollEnabled = false

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled/* scrollEnabled为true时则可以滚动，false则不可以滚动*/) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, this returns true and consumes the event, so the pager does not move.
        return if (scrollEnabled) super.onTouchEvent(ev) else true
    }

    fun setScroll(scroll: Boolean) {
        scrollEnabled = scroll
    }

    /**檢測viewPage是否可以左右滑動 */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }
}
