package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Serves a fixed fragment list to a ViewPager through FragmentStatePagerAdapter: the count is the
 * list size, and each position returns the stored fragment at that index.
 */
class MatchTabAdapter(fm: FragmentManager, fragmentList: ArrayList<Fragment>): FragmentStatePagerAdapter(fm) {

    private var fragments: List<Fragment> = ArrayList()
    init {
        this.fragments = fragmentList
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
