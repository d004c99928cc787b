/*
 * Seven-column grid for the red ball list that refuses scrolling in both directions, so the whole
 * grid stays laid out in place.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class RedNumLayoutManager(attachedActivity: FragmentActivity) :
    GridLayoutManager(attachedActivity, 7) {
    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
