/*
 * Lays out the RecyclerView's items three to a row, and both canScroll overrides return false, so
 * touch and fling never move the grid.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Three-column grid with scrolling switched off in both directions.
 */
class KeypadLayoutManager(activity: FragmentActivity?) : GridLayoutManager(activity, 3) {

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
