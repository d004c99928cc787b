/*
 * Seven-column grid for the blue ball list that refuses both vertical and horizontal scrolling, so
 * the list lays out as a fixed block.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class BlueNumLayoutManager(attachLotteryActivity: FragmentActivity) :
    GridLayoutManager(attachLotteryActivity, 7) {
    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
