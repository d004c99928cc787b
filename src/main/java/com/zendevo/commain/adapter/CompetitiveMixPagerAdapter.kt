package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages map one-to-one to the given list. The page count is its size, and position indexes it
 * directly. A page's id is its fragment's, so a fragment put in place of another is a new page.
 */
class CompetitiveMixPagerAdapter(fragment: Fragment, childFragments: ArrayList<Fragment>) : FragmentStateAdapter(fragment) {
    private val childFragments = childFragments

    override fun createFragment(position: Int): Fragment {
        return childFragments[position]
    }

    override fun getItemCount() = childFragments.size

    override fun getItemId(position: Int) = childFragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long) = childFragments.any { it.hashCode().toLong() == itemId }
}
