/*
 * Lays out items in a vertical linear list but reports no scrolling on either axis, so the
 * RecyclerView itself never scrolls.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class ExtremeLayoutManager(activity: FragmentActivity) :
    LinearLayoutManager(activity) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
