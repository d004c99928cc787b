/*
 * Builds a six-tab data screen: a CommonTabLayout header drives a NoScrollViewPager. Its pages are
 * two DataHotFragment and four DataOtherFragment instances, created with the keys "1" to "6" in
 * tab order. Tab titles and fragments are added in matching order, so tabEntities[i] names page i.
 * Selection is kept in sync both ways: a tab tap sets the pager item and logs an analytics event,
 * and a page change sets the current tab.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.entity.TabEntity
import com.zendevo.architecture.view.NoScrollViewPager
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentDataallBinding
import app.util.StatsEvents

class DataAllFragment : BaseFragment<FragmentDataallBinding>() {
    private var tabLayout: CommonTabLayout? = null
    private var viewPager: NoScrollViewPager? = null
    private val tabEntities: ArrayList<CustomTabEntity> by lazy { ArrayList() }
    private val fragments: ArrayList<Fragment> by lazy { ArrayList() }
    private var tabAdapter: MatchTabAdapter? = null

    override fun initViews() {
        // If binding is null, both fields stay null and every ?.let below skips its wiring.
        binding?.let {
            tabLayout = it.tabLayout
            viewPager = it.viewPager
        }
        // This order must match the fragments list below, because the tab listener reads
        // tabEntities[position] for its event label.
        tabEntities.add(TabEntity("竞猜"))
        tabEntities.add(TabEntity("热门"))
        tabEntities.add(TabEntity("洲际"))
        tabEntities.add(TabEntity("欧洲"))
        tabEntities.add(TabEntity("美洲"))
        tabEntities.add(TabEntity("亚洲"))
        fragments.add(DataHotFragment.newInstance("1"))
        fragments.add(DataHotFragment.newInstance("2"))
        fragments.add(DataOtherFragment.newInstance("3"))
        fragments.add(DataOtherFragment.newInstance("4"))
        fragments.add(DataOtherFragment.newInstance("5"))
        fragments.add(DataOtherFragment.newInstance("6"))
        tabAdapter = MatchTabAdapter(childFragmentManager, fragments)
        viewPager?.let {
            it.adapter = tabAdapter
            // With six pages this is 6, so every page stays alive once created.
            it.offscreenPageLimit = fragments.size
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the header in step after a page change; for example, position 3
                    // highlights the fourth tab.
                    tabLayout?.let { block -> block.currentTab = position }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        tabLayout?.let {
            it.setTabData(tabEntities)
            it.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // position comes from the layout built with tabEntities, so this index stays
                    // in range.
                    val tab = tabEntities[position]
                    StatsEvents.trackEventKeyValue("saiku", "saiku", "点击${tab.tabTitle}")
                    viewPager?.let { block -> block.currentItem = position }
                }

                // Re-tapping sets the same page again and logs no event.
                override fun onTabReselect(position: Int) {
                    viewPager?.let { block -> block.currentItem = position }
                }
            })
        }
        // The screen opens on the first page.
        viewPager?.let { it.currentItem = 0 }
    }
}
