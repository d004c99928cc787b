/*
 * Builds a two-page child pager with a tab strip for one match, using the match id, team names,
 * starting child tab and this fragment's own page index from its arguments. It watches the
 * activity-scoped selected page and creates the child pages only when that page equals its own.
 * After that, the tab strip and the pager keep each other in sync, and every child page change is
 * posted to the shared details view model.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.viewmodel.BaseH5ViewModel
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentBaskliveBinding
import com.zendevo.commain.viewmodel.BaskDetailsViewModel

class BaskLiveFragment : BaseFragment<FragmentBaskliveBinding>() {

    private var matchId: String? = null
    private var childTabIndex = 0
    private var hName: String? = null
    private var aName: String? = null

    /**
     * Makes setupTabs run at most once, because selecting this page again would otherwise add
     * duplicate child fragments.
     */
    private var tabsInitialized = false


    private val fragments: ArrayList<Fragment> = ArrayList()
    private lateinit var mainAdapter: MatchTabAdapter

    private val tabTitles = arrayOf("文字直播", "数据统计")
    private val detailsViewModel: BaskDetailsViewModel by activityViewModels()

    override fun initData() {
        arguments?.let {
            matchId = it.getString("matchId")
            childTabIndex = it.getInt("childTabIndex")
            hName = it.getString("hName")
            aName = it.getString("aName")
            // With no arguments bundle, position keeps its -1 default and only matches a selected
            // page of -1.
            position = it.getInt("position")
        }
        // Tabs are built lazily, the first time the parent pager shows this fragment's page
        h5ViewModel.selectedPosition().observe(this) {
            currentTab = it
            if (tabsInitialized == false && position == currentTab) {
                tabsInitialized = true
                setupTabs()
            }
        }
    }

    private val h5ViewModel: BaseH5ViewModel by activityViewModels()
    /**
     * position is this fragment's page index in the parent pager, and currentTab mirrors the
     * latest selected parent page.
     */
    private var position = -1
    private var currentTab = -1
    private fun setupTabs() {
        // The page order must match tabTitles: index 0 is the text page and index 1 is the data
        // page.
        fragments.add(BaskLiveTextFragment.newInstance(matchId, 0))
        fragments.add(BaskLiveDataFragment.newInstance(matchId, hName, aName, 1))
        mainAdapter = MatchTabAdapter(childFragmentManager, fragments)
        getBinding()?.viewPager?.adapter = mainAdapter
        getBinding()?.viewPager?.setScroll(false)
        // A limit equal to the page count (2) keeps both child pages alive once they are created.
        getBinding()?.viewPager?.offscreenPageLimit = fragments.size
        getBinding()?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                getBinding()?.tabLayout?.setCurrentTab(position)
                // Sharing the child tab through the activity-scoped view model lets other
                // observers in the same activity follow it.
                detailsViewModel.childTabPosition().postValue(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        getBinding()?.tabLayout?.setTabData(tabTitles)
        getBinding()?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                getBinding()?.viewPager?.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {
                getBinding()?.viewPager?.setCurrentItem(position)
            }
        })
        // With childTabIndex 0 the pager is already on page 0, so onPageSelected does not fire.
        // The explicit post below is what publishes the starting tab; with index 1 the listener
        // posts it as well.
        getBinding()?.viewPager?.setCurrentItem(childTabIndex)
        getBinding()?.tabLayout?.setCurrentTab(childTabIndex)
        detailsViewModel.childTabPosition().postValue(childTabIndex)
    }

    companion object {
        fun newInstance(
            matchId: String?,
            childTabIndex: Int,
            hName: String?,
            aName: String?,
            position: Int
        ): BaskLiveFragment {
            // The keys here must match the ones initData reads.
            val fragment = BaskLiveFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            args.putInt("childTabIndex", childTabIndex)
            args.putString("hName", hName)
            args.putString("aName", aName)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }
}
