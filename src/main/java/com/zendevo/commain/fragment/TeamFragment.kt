/*
 * Shows a vertical tab strip paired with a ViewPager of team statistic pages, one TeamListFragment
 * per entry in tabTitles, each given the same seasonInfo. newInstance stores the id and the season
 * in the arguments, and initView reads them back. initView then builds the pages, hands pages and
 * titles to PlayerPageAdapter on the child fragment manager, binds the tab layout to the pager and
 * selects the first tab.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.commain.adapter.PlayerPageAdapter
import com.zendevo.commain.databinding.FragmentTeamBinding
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView

class TeamFragment : BaseFragment<FragmentTeamBinding>() {
    var teamId: String? = null
    var seasonInfo: SeasonInfo? = null

    var pageAdapter: PlayerPageAdapter? = null

    /**
     * Nineteen titles; their order fixes the page order, because createPages and the adapter both
     * follow this list, and each embedded \n splits a tab label over two lines.
     */
    val tabTitles = arrayListOf(
        "进球",
        "控球率",
        "黄牌",
        "红牌",
        "射门",
        "射正",
        "射偏",
        "射门被挡",
        "击中横梁",
        "击中门柱",
        "头球破门",
        "越位",
        "任意球",
        "角球",
        "罚失点球",
        "上半场\n进球",
        "下半场\n进球",
        "上半场\n失球",
        "下半场\n失球"
    )

    /**
     * Builds pages in tabTitles order, so page i matches title i and receives that title;
     * seasonInfo must already be read from the arguments, or every page gets null.
     */
    fun createPages(): ArrayList<Fragment> {
        val pages = arrayListOf<Fragment>()
        tabTitles.forEach {
            pages.add(
                TeamListFragment.newInstance(
                    it,
                    seasonInfo
                )
            )
        }
        return pages
    }

    companion object {
        fun newInstance(id: String?, seasonInfo: SeasonInfo): TeamFragment {
            val fragment = TeamFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putSerializable("seasonInfo", seasonInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {

        arguments?.let {
            teamId = it.getString("id")
            // A missing key yields null through the nullable cast rather than throwing.
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }
        val pages = createPages()
        // childFragmentManager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        pageAdapter = PlayerPageAdapter(childFragmentManager, pages, tabTitles)
        getBinding()?.vpTeam?.adapter = pageAdapter
        getBinding()?.tablayoutTeam?.setupWithViewPager(getBinding()?.vpTeam)
        // Keeps up to ten pages on each side of the current one alive, so with nineteen pages,
        // those farther away are still destroyed and rebuilt.
        getBinding()?.vpTeam?.offscreenPageLimit = 10
        getBinding()?.tablayoutTeam?.setTabSelected(0)
        getBinding()?.tablayoutTeam?.addOnTabSelectedListener(TabSelectListener())

    }

    private class TabSelectListener : VerticalTabLayout.OnTabSelectedListener {
        override fun onTabReselected(tabView: TabView?, position: Int) {

        }

        override fun onTabSelected(tabView: TabView?, position: Int) {

        }
    }

}
