/*
 * Gives a RecyclerView a fixed four-column grid whose overrides decline both scroll axes, leaving
 * the list unable to scroll its own content.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Four-column grid with scrolling switched off in both directions.
 */
class StringWayMoreLayoutManager(activity: FragmentActivity?) :
    GridLayoutManager(activity, 4) {
    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
