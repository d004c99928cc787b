/*
 * Shows a league's data screen: a title with the current season's name, a tab strip and a pager
 * whose pages are built from that season's column list. initData reads the name, id and sportId
 * that newInstance stored in the arguments, then creates the season picker. onLazyLoad fetches the
 * seasons through the activity-scoped MatchDataViewModel, and on success the first season is
 * bound. Picking another season in the wheel dialog binds the pager again with that season's
 * pages. A timeout shows an empty view whose refresh button runs the fetch again.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import app.core.UrlRoutes
import app.dialog.WheelDialog
import app.util.ColorResources
import app.util.StatsEvents
import app.util.launchAndCollect
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.base.H5Fragment
import com.zendevo.architecture.base.H5NoNestedFragment
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentMacthdatatabBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel

class MacthDataTabFragment : BaseFragment<FragmentMacthdatatabBinding>() {

    var name: String? = null

    var dataId: String? = null

    lateinit var mainAdapter: MatchTabAdapter

    var seasonPicker: WheelDialog? = null

    /**
     * Comes from the host activity's ViewModelStore, so any other fragment that asks for
     * MatchDataViewModel by activityViewModels gets this same instance.
     */
    private val viewModel: MatchDataViewModel by activityViewModels()

    /**
     * Rebuilt from seasons on each click of the title, leaving out seasons whose name is null.
     */
    var seasonNames = mutableListOf<String>()

    /**
     * Holds the last non-empty season list; a fetch that returns null or empty leaves it
     * unchanged.
     */
    var seasons: List<SeasonInfo> = mutableListOf()

    var sportId: Int? = null

    val tabEntities = ArrayList<CustomTabEntity>()

    var titles = ArrayList<String>()

    /**
     * Index of the selected tab, set from the pager, which bindSeason keeps for the next season.
     */
    var currentTab = 0

    /**
     * Filled in step with titles: each column branch adds one page and one title, so index i of
     * both lists is the same tab.
     */
    var fragments = ArrayList<Fragment>()

    companion object {
        // Stores the arguments that initData reads back under the keys name, id and sportId.
        fun newInstance(name: String?, id: String?, sportId: Int): MacthDataTabFragment {
            val fragment = MacthDataTabFragment()
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("id", id)
            bundle.putInt("sportId", sportId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The empty view is hidden on any success, even when the list is null or empty; in that case
     * nothing is bound and the pager keeps its current pages. The first season is shown by
     * default.
     */
    fun loadSeasons() {
        launchAndCollect({ viewModel.fetchSeasons(dataId, sportId) }) {
            setOnSuccess {
                getBinding()?.includeEmptyview?.llEmptview?.visibility = View.GONE
                if (!it.isNullOrEmpty()) {
                    seasons = it
                    getBinding()?.tvMacthdatatabTitle?.text = seasons[0].seasonName
                    bindSeason(seasons[0])
                }
            }
            setOnTimeout {
                showEmptyView()
            }
        }
    }


    /**
     * Clears and refills fragments, tabEntities and titles from seasonInfo.column in the order the
     * columns arrive, and a column name with no branch adds nothing. For example, columns
     * [schedule, rank] with sportId 1 give two tabs: a ScheduleFragment page, then the integral
     * page.
     */
    fun bindSeason(seasonInfo: SeasonInfo) {
        fragments.clear()
        tabEntities.clear()
        titles.clear()
        seasonInfo.column?.forEach {
            when (it) {
                "opportunity" -> {
                    fragments.add(H5Fragment.newInstance(UrlRoutes.buildLeagueFootballUrl("opportunity", dataId), 1))
                    titles.add("机会")
                }
                "schedule" -> {
                    titles.add(ColorResources.getString(com.zendevo.architecture.R.string.main_tab_schedule))
                    // sportId 8 uses BaskScheduleFragment; every other value, null included, uses
                    // ScheduleFragment.
                    if (sportId==8){
                        fragments.add(BaskScheduleFragment.newInstance(dataId, seasonInfo))
                    }else{
                        fragments.add(ScheduleFragment.newInstance(dataId, seasonInfo))
                    }
                }
                "expert" -> {
                    fragments.add(H5Fragment.newInstance(UrlRoutes.buildLeagueFootballUrl("expert", dataId), 1))
                    titles.add("专家")
                }
                "extra" -> {
                    titles.add("附加赛")
                    fragments.add(
                        H5NoNestedFragment.newInstance(
                            UrlRoutes.buildBasketballLeagueUrl("fujiasai", seasonInfo.leagueId, seasonInfo.seasonId),
                            true
                        )
                    )
                }
                "playoff" -> {
                    titles.add("季后赛")
                    fragments.add(
                        H5NoNestedFragment.newInstance(
                            UrlRoutes.buildBasketballLeagueUrl("jihousai", seasonInfo.leagueId, seasonInfo.seasonId),
                            true
                        )
                    )
                }
                "players" -> {
                    fragments.add(PlayerFragment.newInstance(dataId, seasonInfo))
                    titles.add(ColorResources.getString(com.zendevo.architecture.R.string.main_tab_player))
                }
                "teams" -> {
                    fragments.add(TeamFragment.newInstance(dataId, seasonInfo))
                    titles.add(ColorResources.getString(com.zendevo.architecture.R.string.main_tab_team))
                }
                "statistics" -> {
                    fragments.add(H5Fragment.newInstance(UrlRoutes.buildLeagueFootballUrl("statistics", dataId), 1))
                    titles.add("首指统计")
                }
                "rank" -> {
                    // Only sportId 1 uses the integral URL; any other value, null included, uses
                    // the basketball ranking URL.
                    if (sportId==1){
                        fragments.add(H5NoNestedFragment.newInstance(UrlRoutes.buildIntegralUrl(seasonInfo.leagueId, seasonInfo.seasonId), true))
                        titles.add(ColorResources.getString(com.zendevo.architecture.R.string.main_tab_jifen))
                    }else{
                        fragments.add(H5NoNestedFragment.newInstance(UrlRoutes.buildBasketballLeagueUrl("paiming", seasonInfo.leagueId, seasonInfo.seasonId), true))
                        titles.add("排名")
                    }
                }
                "transfer" -> {// 转会
                    fragments.add(TransferFragment.newInstance(dataId, seasonInfo))
                    titles.add(ColorResources.getString(com.zendevo.architecture.R.string.main_tab_transfer))
                }
                "stage" -> {// 阶段
                    fragments.add(H5NoNestedFragment.newInstance(UrlRoutes.buildIntegralUrl(seasonInfo.leagueId, seasonInfo.seasonId), true))
                    titles.add("阶段")
                }
                "comparison" -> {// 对比
                    fragments.add(H5Fragment.newInstance(UrlRoutes.buildLeagueFootballUrl("comparison", dataId), 1))
                    titles.add("对比")
                }
                "profitstatics" -> {// 盈亏统计
                    fragments.add(H5NoNestedFragment.newInstance("https://p.sports.example/leaguefootball/${seasonInfo.leagueId}/winlose?season=${seasonInfo.seasonId}", true))
                    titles.add("盈亏统计")
                }
            }
        }
        // Each bind makes a new adapter over the refilled fragments list and puts it in place of
        // the previous one.
        mainAdapter = MatchTabAdapter(childFragmentManager, fragments)
        getBinding()?.vpMacthdatatab?.adapter = mainAdapter
        // Keeps every created page alive, so switching tabs does not recreate it. With no columns
        // this is 0, and ViewPager treats any value below 1 as 1.
        getBinding()?.vpMacthdatatab?.offscreenPageLimit = fragments.size
        getBinding()?.vpMacthdatatab?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the tab strip and currentTab in step when the user swipes between pages.
            override fun onPageSelected(position: Int) {
                getBinding()?.commontabMacthdatatab?.currentTab = position
                currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // The titles must be filled before this call, because the tab strip takes its labels from
        // this array.
        getBinding()?.commontabMacthdatatab?.setViewPager(getBinding()?.vpMacthdatatab, titles.toTypedArray())
        getBinding()?.commontabMacthdatatab?.setOnTabSelectListener(object : OnTabSelectListener {
            // Selecting a tab and reselecting it both move the pager and report the tab's visible
            // title to StatsEvents.
            override fun onTabReselect(position: Int) {
                getBinding()?.vpMacthdatatab?.currentItem = position
                StatsEvents.trackLeagueTab(getBinding()?.commontabMacthdatatab?.getTitleView(position)?.text.toString())
            }

            override fun onTabSelect(position: Int) {
                getBinding()?.vpMacthdatatab?.currentItem = position
                StatsEvents.trackLeagueTab(getBinding()?.commontabMacthdatatab?.getTitleView(position)?.text.toString())
            }

        })
        // Keeps the tab chosen under the previous season when another season is bound. It falls
        // back to 0 when that index is past the new tabs.
        if (fragments.size <= currentTab) {
            currentTab = 0
        }
        getBinding()?.commontabMacthdatatab?.currentTab = currentTab
        getBinding()?.vpMacthdatatab?.currentItem = currentTab
    }

    /**
     * Creates the dialog once and attaches the click on the title that opens it.
     */
    fun setupSeasonPicker() {
        seasonPicker = WheelDialog.create(getAttachedActivity(), 1,
            object : WheelDialog.CommitCallback {
                override fun onCommit(index: Int) {
                    // An index outside seasons is ignored. A valid index shows that season's name
                    // and binds its pages, keeping currentTab if the new season has enough tabs.
                    if (seasons.size > index) {
                        getBinding()?.tvMacthdatatabTitle?.text = seasons[index].seasonName
                        bindSeason(seasons[index])
                    }

                }
            })
        getBinding()?.tvMacthdatatabTitle?.let {
            it.setThrottledClick {
                // Does nothing until a fetch has stored at least one season.
                if (seasons.size > 0) {
                    StatsEvents.trackEventSingle("leagues", "选择赛季")
                    seasonNames.clear()
                    for (seasonInfo in seasons) {
                        val seasonName = seasonInfo.seasonName ?: continue
                        seasonNames.add(seasonName)
                    }
                    // Preselects the wheel entry whose text matches the title shown now.
                    seasonPicker?.setDataAndSelect(seasonNames, getBinding()?.tvMacthdatatabTitle?.text.toString())
                    seasonPicker?.show()
                }
            }
        }

    }

    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            name = bundle.getString("name")
            dataId = bundle.getString("id")
            // The default of 1 applies only when the key is absent, and newInstance always puts
            // sportId.
            sportId = bundle.getInt("sportId", 1)
        }
        setupSeasonPicker()
    }

    /**
     * The fetch waits until the base class calls onLazyLoad, and the base implementation then runs
     * after loadSeasons has launched.
     */
    override fun onLazyLoad() {
        loadSeasons()
        super.onLazyLoad()
    }

    /**
     * Called on timeout. The refresh button runs loadSeasons again, and its success hides this
     * view.
     */
    fun showEmptyView() {
        getBinding()?.includeEmptyview?.llEmptview?.let {
            it.visibility = View.VISIBLE
        }

        getBinding()?.includeEmptyview?.tvEmptviewMsg?.text = "网络不给力～"

        getBinding()?.includeEmptyview?.imgEmptyview?.setImageResource(com.zendevo.commain.R.mipmap.main_emptyview_wife_bg)
        getBinding()?.includeEmptyview?.tvEmptviewRefresh?.run {
            visibility = View.VISIBLE
            setThrottledClick { loadSeasons() }
        }
    }

}
