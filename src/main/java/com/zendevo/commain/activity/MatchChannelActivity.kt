/*
 * Shows a league's channel screen. It reads the league name, id, sport and a preferred tab label
 * from the launching intent, then loads the league's seasons through MatchDataViewModel. From the
 * first season's column list it builds a ViewPager of tab pages. Tapping the season title opens a
 * WheelDialog, and committing a choice rebuilds the tabs through the same setupTabs path. The tab
 * strip and the pager are kept in step by two listeners, and every selected position is posted to
 * LazyPosViewModel. currentTab and firstLoad carry the selection across rebuilds: the first build
 * places it by label, later builds keep it by index.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.core.UrlRoutes
import app.dialog.WheelDialog
import app.util.ColorResources
import app.util.StatsEvents
import app.util.launchAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.base.H5Fragment
import com.zendevo.architecture.base.H5NoNestedFragment
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.ActivityMatchchannelBinding
import com.zendevo.commain.fragment.BaskScheduleFragment
import com.zendevo.commain.fragment.PlayerFragment
import com.zendevo.commain.fragment.ScheduleFragment
import com.zendevo.commain.fragment.TeamFragment
import com.zendevo.commain.fragment.TransferFragment
import com.zendevo.commain.viewmodel.LazyPosViewModel
import com.zendevo.commain.viewmodel.MatchDataViewModel

/**
 * @Description: 赛事频道页
 */
@Route(path = "/module_main/MctchChannel")
class MatchChannelActivity : BaseActivity<ActivityMatchchannelBinding>() {

    private var leagueName: String? = null

    private var leagueId: String? = null

    private var sport: String? = null

    /**
     * This label is compared with the built tab titles on the first build only. If no title equals
     * it, currentTab keeps its value, 0 unless a tab was tapped.
     */
    private var tabStr: String? = null

    /**
     * Rebuilt from scratch by setupTabs. Every branch adds exactly one page and one title, so
     * fragments[i] always pairs with tabNames[i].
     */
    private val fragments = arrayListOf<Fragment>()

    private lateinit var mainAdapter: MatchTabAdapter

    private val matchDataViewModel: MatchDataViewModel by viewModels()
    private val lazyPosViewModel: LazyPosViewModel by viewModels()

    /**
     * Holds the last successful fetch. It stays empty until then, which keeps the season title
     * click inert, and picker positions index into it.
     */
    private var seasons: List<SeasonInfo> = mutableListOf()
    /**
     * Refilled each time the picker opens. Seasons with a null name are skipped, so this list can
     * be shorter than seasons.
     */
    private var seasonNames: ArrayList<String> = ArrayList()
    private var tabNames: ArrayList<String> = ArrayList()

    /**
     * Index shared by fragments and tabNames. It is written by taps and by the first-load label
     * match, and read when tabs are rebuilt for another season.
     */
    private var currentTab = 0
    private var firstLoad = true

    /**
     * The extras are read before getSeasons because the fetch needs leagueId and sport. The picker
     * can be created before data arrives because its click handler checks that seasons is
     * non-empty.
     */
    override fun init() {
        intent?.let {
            leagueName = it.getStringExtra("leagueName")
            leagueId = it.getStringExtra("leagueId")
            sport = it.getStringExtra("sport")
            tabStr = it.getStringExtra("tabStr")
        }

        binding.tvChannelTitle.text = leagueName

        binding.imgChannelBack.setThrottledClick {
            finish()
        }

        getSeasons()

        initSeasonPicker()
    }

    private fun getSeasons() {
        launchAndCollect(
            {
                // sport goes through toInt, so a missing extra passes null and a non-numeric one
                // throws NumberFormatException.
                matchDataViewModel.fetchSeasons(leagueId, sport?.toInt())
            }
        ) {
            setOnSuccess {
                // Hides an error view left by an earlier failure, so a successful retry clears it.
                // A null result leaves only this change.
                binding.includeEmptyview.llEmptview.visibility = View.GONE
                if (it != null) {
                    seasons = it
                    // The first season becomes the default for both the title and the tabs.
                    binding.tvMacthdatatabTitle.text = it[0].seasonName
                    binding.tvMacthdatatabTitle.visibility = View.VISIBLE
                    setupTabs(it[0])
                }
            }
            // An empty result and a timeout show the same error view.
            setOnEmpty {
                showNetworkError()
            }
            setOnTimeout {
                showNetworkError()
            }
        }
    }

    /**
     * The retry button reruns the whole fetch. If that succeeds, the success branch hides this
     * view again.
     */
    private fun showNetworkError() {
        binding.includeEmptyview.llEmptview.visibility = View.VISIBLE
        binding.includeEmptyview.tvEmptviewMsg.text = "网络不给力～"
        binding.includeEmptyview.imgEmptyview.setImageResource(R.mipmap.main_emptyview_wife_bg)
        binding.includeEmptyview.tvEmptviewRefresh.visibility = View.VISIBLE
        binding.includeEmptyview.tvEmptviewRefresh.setThrottledClick {
            getSeasons()
        }
    }

    /**
     * Maps each column key of the season to one page and one title, in column order; unknown keys
     * add nothing. Example: columns ["schedule","rank","teams"] with sport "1" give three pages:
     * schedule, integral web page and teams, at indices 0 to 2. The schedule fragment receives the
     * column index, which equals its page index only when every earlier key was recognised.
     */
    private fun setupTabs(info: SeasonInfo) {
        // Clearing both lists makes a season switch replace the pages rather than append to them.
        fragments.clear()
        tabNames.clear()

        info.column?.forEachIndexed { index, s ->
            when (s) {
                "schedule" -> {
                    // sport "8" selects BaskScheduleFragment. Any other value, including null,
                    // selects ScheduleFragment.
                    if (sport == "8") {
                        fragments.add(
                            BaskScheduleFragment.newInstanceWithPosition(
                                leagueId,
                                info,
                                position = index
                            )
                        )
                    } else {
                        fragments.add(
                            ScheduleFragment.newInstanceAtPosition(
                                leagueId,
                                info,
                                position = index
                            )
                        )
                    }
                    tabNames.add(ColorResources.getString(com.zendevo.architecture.R.string.main_tab_schedule))
                }
                "rank" -> {
                    // sport "1" gets the integral page with a resource title. Every other sport
                    // gets the basketball league URL with "paiming" and a literal title.
                    if (sport == "1") {
                        fragments.add(
                            H5NoNestedFragment.newInstance(
                                UrlRoutes.buildIntegralUrl(info.leagueId, info.seasonId)
                            )
                        )
                        tabNames.add(ColorResources.getString(com.zendevo.architecture.R.string.main_tab_jifen))
                    }else{
                        fragments.add(
                            H5NoNestedFragment.newInstance(
                                UrlRoutes.buildBasketballLeagueUrl("paiming", info.leagueId, info.seasonId)
                            )
                        )
                        tabNames.add("排名")
                    }
                }
                "stage" -> {
                    fragments.add(
                        H5NoNestedFragment.newInstance(
                            UrlRoutes.buildIntegralUrl(info.leagueId, info.seasonId)
                        )
                    )
                    tabNames.add("阶段")
                }
                "statistics" -> {
                    // The statistics, comparison, opportunity and expert URLs are built from
                    // leagueId only, so these pages stay the same when the season changes.
                    fragments.add(
                        H5Fragment.create(
                            UrlRoutes.buildLeagueFootballUrl("statistics", info.leagueId),
                            1
                        )
                    )
                    tabNames.add("首指统计")
                }
                "comparison" -> {
                    fragments.add(
                        H5Fragment.create(
                            UrlRoutes.buildLeagueFootballUrl("comparison", info.leagueId),
                            1
                        )
                    )
                    tabNames.add("对比")
                }
                "extra" -> {
                    // The title is added before the page here, which is harmless because only the
                    // final pairing by index matters.
                    tabNames.add("附加赛")
                    fragments.add(
                        H5NoNestedFragment.newInstance(
                            UrlRoutes.buildBasketballLeagueUrl("fujiasai", info.leagueId, info.seasonId)
                        )
                    )
                }
                "profitstatics" -> {
                    // This URL is concatenated inline instead of coming from UrlRoutes. A null
                    // leagueId or seasonId would appear as the text "null" in it.
                    fragments.add(
                        H5NoNestedFragment.newInstance(
                            "https://p.sportsdata.example/leaguefootball/" + info.leagueId + "/winlose?season=" + info.seasonId
                        )
                    )
                    tabNames.add("盈亏统计")
                }
                "opportunity" -> {
                    fragments.add(
                        H5Fragment.create(
                            UrlRoutes.buildLeagueFootballUrl("opportunity", info.leagueId),
                            1
                        )
                    )
                    tabNames.add("机会")
                }
                "expert" -> {
                    fragments.add(
                        H5Fragment.create(
                            UrlRoutes.buildLeagueFootballUrl("expert", info.leagueId),
                            1
                        )
                    )
                    tabNames.add("专家")
                }
                "teams" -> {
                    // Teams, players and transfer pages get the activity's leagueId together with
                    // the selected season.
                    fragments.add(TeamFragment.newInstance(leagueId, info))
                    tabNames.add(ColorResources.getString(com.zendevo.architecture.R.string.main_tab_team))
                }
                "players" -> {
                    fragments.add(PlayerFragment.newInstance(leagueId, info))
                    tabNames.add(ColorResources.getString(com.zendevo.architecture.R.string.main_tab_player))
                }
                "transfer" -> {
                    fragments.add(TransferFragment.newInstance(leagueId, info))
                    tabNames.add(ColorResources.getString(com.zendevo.architecture.R.string.main_tab_transfer))
                }
                "playoff"->{
                    tabNames.add("季后赛")
                    fragments.add(
                        H5NoNestedFragment.newInstance(
                            UrlRoutes.buildBasketballLeagueUrl("jihousai", info.leagueId, info.seasonId)
                        )
                    )
                }
            }
        }

        // A new adapter wraps the freshly filled list, so the pager shows only the current
        // season's pages.
        mainAdapter = MatchTabAdapter(supportFragmentManager, fragments)
        binding.vpMacthdatatab.adapter = mainAdapter
        // With the limit equal to the page count, ViewPager keeps every created page alive instead
        // of destroying distant ones.
        binding.vpMacthdatatab.offscreenPageLimit = fragments.size

        binding.vpMacthdatatab.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe moves the tab strip and posts the position. Fragments that get the same
            // activity-scoped LazyPosViewModel observe it.
            override fun onPageSelected(position: Int) {
                binding.commontabMacthdatatab.currentTab = position
                lazyPosViewModel.posLiveData.postValue(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The titles array has the same length as fragments, so each tab lines up with its page.
        binding.commontabMacthdatatab.setViewPager(binding.vpMacthdatatab, tabNames.toTypedArray())

        binding.commontabMacthdatatab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpMacthdatatab.currentItem = position
                // Storing the tapped index here is what lets a later season rebuild reopen this
                // tab by position.
                currentTab = position
                val tabTitle =
                    binding.commontabMacthdatatab.getTitleView(position).text.toString()
                StatsEvents.trackLeagueTab(tabTitle)
            }

            // A reselect sends the analytics event again but leaves currentTab untouched.
            override fun onTabReselect(position: Int) {
                binding.vpMacthdatatab.currentItem = position
                val tabTitle =
                    binding.commontabMacthdatatab.getTitleView(position).text.toString()
                StatsEvents.trackLeagueTab(tabTitle)
            }
        })

        // 首次进入时定位到传入的tab，之后切换赛季保持当前tab
        if (firstLoad) {
            // Every title is scanned, so if titles repeat the last match wins. Example: tabStr
            // "对比" against titles [赛程, 对比] sets currentTab to 1.
            tabNames.forEachIndexed { index, s ->
                if (tabStr == s) {
                    currentTab = index
                }
            }
            firstLoad = false
        } else {
            // Example: a previous index of 4 with a new season of 3 tabs falls back to 0.
            if (fragments.size <= currentTab) {
                currentTab = 0
            }
        }

        // The strip, the pager and the shared position are all set directly, so the result does
        // not depend on the page listener firing.
        binding.commontabMacthdatatab.currentTab = currentTab
        binding.vpMacthdatatab.currentItem = currentTab
        lazyPosViewModel?.posLiveData?.postValue(currentTab)
    }

    private var seasonPicker: WheelDialog? = null

    /**
     * Wires the picker's commit callback and the title click that opens it. Committed positions
     * are used to index seasons.
     */
    private fun initSeasonPicker() {
        seasonPicker =
            WheelDialog.create(this, 1, object : WheelDialog.CommitCallback {
                override fun onCommit(position: Int) {
                    // The size check keeps an out-of-range commit from indexing past the list.
                    if (seasons.size > position) {
                        binding.tvMacthdatatabTitle.text = seasons[position].seasonName
                        // firstLoad is already false by now, so the rebuild keeps currentTab if
                        // the new season still has that many tabs.
                        setupTabs(seasons[position])
                    }
                }
            })

        binding.tvMacthdatatabTitle.setThrottledClick {
            if (seasons.size > 0) {
                // Analytics is recorded only when there are seasons to show.
                StatsEvents.trackEventSingle("leagues","选择赛季")
                seasonNames.clear()
                for (season in seasons) {
                    season.seasonName?.let {
                        seasonNames.add(it)
                    }
                }
                // The wheel preselects the entry whose text equals the current title, which is the
                // season last chosen.
                seasonPicker?.setDataAndSelect(seasonNames, binding.tvMacthdatatabTitle.text.toString())
                seasonPicker?.show()
            }
        }

    }
}
