/*
 * Keeps LinearLayoutManager's vertical list layout but answers false to both scroll checks, so the
 * RecyclerView never scrolls its items itself.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list layout with scrolling switched off in both directions.
 */
class BonusGutsLayoutManager(activity: FragmentActivity?) : LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
