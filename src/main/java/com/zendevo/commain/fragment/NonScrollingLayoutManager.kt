package com.zendevo.commain.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager that lets the list scroll in neither direction.
 */
class NonScrollingLayoutManager(activity: FragmentActivity) : LinearLayoutManager(activity) {
    /**
     * Returning false on both axes makes the list ignore drag and fling gestures.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
