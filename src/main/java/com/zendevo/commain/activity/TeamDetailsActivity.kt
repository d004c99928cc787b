/*
 * Shows one team's detail screen. init reads the team id and a starting tab index from the intent.
 * It then asks the view model for the team header, and on success setupContent fills the header
 * views and builds one tab and page per recognized column. A listener on the collapsing app bar
 * switches the toolbar title on and off, and listeners on the pager and the tab strip keep them
 * pointing at the same index. setupContent reads teamHeader and teamId, so it only runs after both
 * are set.
 */
package com.zendevo.commain.activity

import app.util.setClickListener
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ui.StatusBarHelper
import app.util.ImageLoader
import app.util.StatsEvents
import app.util.ColorResources
import app.util.launchWithLoadingAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.entity.TabEntity
import com.zendevo.architecture.entity.TeamHeaderInfo
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.ActivityTeamdetailsBinding
import com.zendevo.commain.dialog.ShareAppDialog
import com.zendevo.commain.fragment.TeamAllFragment
import com.zendevo.commain.fragment.TeamDataFragment
import com.zendevo.commain.fragment.TeamLineupFragemnt
import com.zendevo.commain.fragment.TeamScheduleFragment
import com.zendevo.commain.listener.AppBarStateChangeListener
import com.zendevo.commain.viewmodel.TeamDetailsViewModel

/**
 * 球队详情界面
 */
@Route(path = "/module_main/TeamDetails")
class TeamDetailsActivity : BaseActivity<ActivityTeamdetailsBinding>() {

    private var teamId = 0
    /**
     * Requested start index from the "mTab" extra, used only after setupContent clamps it to the
     * pages that exist.
     */
    private var initialTab = 0
    private var teamHeader: TeamHeaderInfo? = null
    private var tabAdapter: MatchTabAdapter? = null
    /**
     * Kept parallel with tabEntities: setupContent appends to both in the same branch, so index i
     * in each refers to the same tab.
     */
    private var fragments = ArrayList<Fragment>()
    private var tabEntities = ArrayList<CustomTabEntity>()

    private val viewModel: TeamDetailsViewModel by viewModels()

    /**
     * Extras are read before initObserver because the header request uses teamId. A missing intent
     * or extra leaves 0.
     */
    override fun init() {
        StatusBarHelper.setStatusBarColor(this, false, Color.parseColor("#1389F6"))
        intent?.let {
            teamId = it.getIntExtra("teamId", 0)
            initialTab = it.getIntExtra("mTab", 0)
        }
        initObserver()
        initAppBarListener()

        binding.ivBack.setClickListener {
            finish()
        }

        binding.ivShare.setClickListener {
            ShareAppDialog(this@TeamDetailsActivity).show()
        }
    }

    /**
     * The title is visible only in the fully collapsed state. Expanding, or leaving either end
     * state, hides it, and intermediate offsets keep whatever visibility was last set.
     */
    private fun initAppBarListener() {
        val appBarListener = AppBarStateChangeListener()
        appBarListener.setCallback(object : AppBarStateChangeListener.StateCallback {
            override fun onExpanded() {
                binding.tvTitle.visibility = View.INVISIBLE
            }

            override fun onLeaveExpanded() {
                binding.tvTitle.visibility = View.INVISIBLE
            }

            override fun onCollapsed() {
                binding.tvTitle.visibility = View.VISIBLE
            }

            override fun onLeaveCollapsed() {
                binding.tvTitle.visibility = View.INVISIBLE
            }

            override fun onIntermediate() {
            }
        })
        binding.appBarLayout.addOnOffsetChangedListener(appBarListener)
    }

    /**
     * Only a success handler is given here. It stores the header before calling setupContent,
     * which reads it through the teamHeader field.
     */
    private fun initObserver() {
        launchWithLoadingAndCollect({
            viewModel.loadHeader(teamId)
        }) {
            setOnSuccess {
                teamHeader = it
                setupContent()
            }
        }
    }

    private fun setupContent() {
        binding.llHeaderBody.headerLayout.visibility = View.VISIBLE
        binding.tvTitle.text = teamHeader?.teamName
        binding.llHeaderBody.name.text = teamHeader?.teamName
        binding.llHeaderBody.enName.text = teamHeader?.teamEnName
        binding.llHeaderBody.price.text = teamHeader?.price.toString()
        binding.llHeaderBody.recent.text = teamHeader?.recentRecord.toString()
        // The rank view is made visible only when a rank is present, and otherwise keeps its
        // layout visibility.
        teamHeader?.teamRank?.let {
            binding.llHeaderBody.rank.visibility = View.VISIBLE
            binding.llHeaderBody.rank.text = it
        }
        teamHeader?.logo?.let {
            ImageLoader.instance.loadImageWithIcon(binding.llHeaderBody.logo, it)
        }
        // Column values become tabs in list order, and unrecognized values add nothing. For
        // example, ["schedule", "x", "all"] yields two tabs, schedule at 0 and all at 1.
        teamHeader?.column?.forEach {
            when (it) {
                "static" -> {
                    tabEntities.add(TabEntity(ColorResources.getString(R.string.main_tab_static)))
                    fragments.add(TeamDataFragment.newInstance(teamId))
                }
                "schedule" -> {
                    tabEntities.add(TabEntity(ColorResources.getString(R.string.main_tab_schedule)))
                    fragments.add(TeamScheduleFragment.newInstance(teamId))
                }
                "all" -> {
                    tabEntities.add(TabEntity(ColorResources.getString(R.string.main_tab_all)))
                    fragments.add(TeamAllFragment.newInstance(teamId))
                }
                "formation" -> {
                    tabEntities.add(TabEntity(ColorResources.getString(R.string.main_tab_lineup)))
                    fragments.add(TeamLineupFragemnt.newInstance(teamId))
                }
            }
        }
        tabAdapter = MatchTabAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = tabAdapter
        // A limit equal to the page count keeps every page's fragment alive once created, so
        // switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes update the tab strip. The tab listener below handles the opposite direction.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Tab data is set only when at least one column matched. With none, the strip gets no data
        // while the pager has no pages.
        if (tabEntities.isNotEmpty()) {
            binding.tabLayout.setTabData(tabEntities)
        }
        // Select and reselect act the same way: each moves the pager and reports the tapped tab's
        // title text to StatsEvents.trackTeamDetail.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
                val selectedTab = binding.tabLayout.getTitleView(position).text.toString()
                StatsEvents.trackTeamDetail(selectedTab)
            }

            override fun onTabReselect(position: Int) {
                binding.viewPager.currentItem = position
                val selectedTab = binding.tabLayout.getTitleView(position).text.toString()
                StatsEvents.trackTeamDetail(selectedTab)
            }
        })
        // The requested tab is clamped into 0..size-1. With 4 pages, 7 becomes 3 and -2 becomes 0.
        // With no pages, the upper bound is -1, so the result is pushed back to 0.
        val startTab = initialTab.coerceAtMost(fragments.size - 1).coerceAtLeast(0)
        binding.viewPager.currentItem = startTab
        // The strip is set directly as well as through the pager listener, so both start on the
        // same tab.
        binding.tabLayout.currentTab = startTab
    }

}
