/*
 * Feeds a fixed list of fragments to a ViewPager2 FragmentStateAdapter; page n returns the list's
 * n-th fragment, and the page count is the list size.
 */
package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAadpter(fragmentManager: FragmentManager, lifecycle: Lifecycle , fragmentList:ArrayList<Fragment>) : FragmentStateAdapter(fragmentManager,lifecycle) {

    private var fragments: List<Fragment> = ArrayList()

    init {
        // The passed list is stored by reference, so later changes to it change what the pager
        // returns.
        this.fragments = fragmentList
    }
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
