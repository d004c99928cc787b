/*
 * Hosts one leaderboard page per statistic title in a pager driven by a vertical tab layout. Each
 * page is a ShooterListFragment built from its title and the season info passed in the arguments.
 * initView must read the arguments before buildPages runs, because each page captures seasonInfo
 * when it is created. The tab layout is then linked to the pager and starts on the first tab.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.commain.adapter.PlayerPageAdapter
import com.zendevo.commain.databinding.FragmentPlayerBinding
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView

class PlayerFragment : BaseFragment<FragmentPlayerBinding>() {
    private var pageAdapter: PlayerPageAdapter? = null
    /**
     * Fourteen titles, each both labelling a tab and passed to its page, so the order here is the
     * tab order.
     */
    private val tabTitles =
        arrayListOf(
            "射手榜",
            "助攻榜",
            "黄牌",
            "红牌",
            "出场时间",
            "越位",
            "角球",
            "乌龙球",
            "罚失点球",
            "射正",
            "射偏",
            "射门被挡",
            "换上场",
            "换下场"
        )

    private var playerId: String? = null
    private var seasonInfo: SeasonInfo? = null

    override fun initView() {
        arguments?.let {
            playerId = it.getString("id")
            // Null when the argument is absent, and the pages then get a null season.
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }
        pageAdapter = PlayerPageAdapter(childFragmentManager, buildPages(), tabTitles)
        binding?.viewPager?.adapter = pageAdapter

        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        // Keeps up to ten pages on each side of the current one alive instead of recreating them
        // when the user swipes.
        binding?.viewPager?.offscreenPageLimit = 10
        binding?.tabLayout?.setTabSelected(0)
        binding?.tabLayout?.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabView?, position: Int) {

            }

            override fun onTabSelected(tab: TabView?, position: Int) {
            }

        })
    }

    /**
     * Builds one page per title, in title order, so a page's index matches its tab's index.
     */
    private fun buildPages(): ArrayList<Fragment> {
        val list = ArrayList<Fragment>()
        //构建射手榜
        for (item in tabTitles) {
            list.add(ShooterListFragment.newInstance(item, seasonInfo))
        }
        return list
    }

    companion object {
        /**
         * seasonInfo is non-null here, though initView reads it back as nullable.
         */
        fun newInstance(id: String?, seasonInfo: SeasonInfo): PlayerFragment {
            val fragment = PlayerFragment()
            val args = Bundle()
            args.putString("id", id)
            args.putSerializable("seasonInfo", seasonInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
