/*
 * A vertical LinearLayoutManager whose scroll checks both return false, so the RecyclerView it
 * drives cannot scroll in either direction.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 禁止滑动的LayoutManager
 */
class LockedLayoutManager(activity: FragmentActivity) : LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean = false
    override fun canScrollHorizontally(): Boolean = false
}
