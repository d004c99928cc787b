/*
 * Lays out the six "my services" items in MineFragment as two rows of three, with neither axis
 * reporting itself scrollable to drags.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Three column grid that never scrolls on its own.
 */
class MyServiceLayoutManager(activity: FragmentActivity) : GridLayoutManager(activity, 3) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
