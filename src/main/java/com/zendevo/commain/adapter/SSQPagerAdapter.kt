/*
 * Feeds a ViewPager2 from a caller-supplied list of Fragment instances, returning the stored
 * instance for each position, so the page count is the list's size when queried.
 */
package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class SSQPagerAdapter(
    activity: FragmentActivity,
    private val childFragments: ArrayList<Fragment>
) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return childFragments[position]
    }

    override fun getItemCount(): Int {
        return childFragments.size
    }

}
