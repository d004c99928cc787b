/*
 * Shows one team's match schedule grouped by date, with a season picker above league tabs.
 * loadData fetches with no league id; a non-empty result replaces the stored seasons, builds tabs
 * from the first season, and refills the section list that the adapter shares. Choosing a season
 * in the wheel dialog or a tab sends another fetch keyed by that league's titleId. initView must
 * run before any fetch result arrives, because results write into the list and adapter it creates.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.TeamScheduleData
import com.zendevo.architecture.entity.TeamScheduleSection
import com.zendevo.architecture.entity.TeamSchudleInfo
import com.zendevo.architecture.entity.TeamSeason
import com.zendevo.architecture.entity.TeamTabEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.TeamScheduleAdapter
import com.zendevo.commain.databinding.FragmentTeamscheduleBinding
import com.zendevo.commain.viewmodel.TeamDetailsViewModel
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import app.dialog.WheelDialog
import app.util.launchAndCollect
import app.util.JsonUtils

class TeamScheduleFragment : BaseFragment<FragmentTeamscheduleBinding>() {

    /**
     * Stays 0 until initView reads the "teamId" argument; Bundle.getInt also gives 0 when the key
     * is absent.
     */
    private var teamId = 0
    private var yearText: TextView? = null
    private var tabLayout: CommonTabLayout? = null
    private var recyclerView: RecyclerView? = null
    private var seasonPicker: WheelDialog? = null
    private var adapter: TeamScheduleAdapter? = null
    /**
     * The same list instance is handed to the adapter, so every update clears and refills it in
     * place and then calls notifyDataSetChanged rather than assigning a new list.
     */
    private var sections: MutableList<TeamScheduleSection>? = null
    private val viewModel: com.zendevo.commain.viewmodel.TeamDetailsViewModel by viewModels()
    /**
     * Replaced only by a successful fetch with a non-empty schedule; the picker's commit index is
     * read against it.
     */
    private var seasons: List<TeamSeason> = ArrayList()
    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * Rebuilt on every tap of the year text; seasons with a null year are left out.
     */
    private val yearList = ArrayList<String>()

    /**
     * The view is inflated fresh on each call, with the RecyclerView passed for layout params but
     * not attached to it.
     */
    private fun createEmptyView() = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false).apply {
        findViewById<TextView>(R.id.tv_emptview_msg)!!.text = "暂无数据"
    }

    override fun initView() {
        // Created before the adapter, which keeps a reference to it.
        sections = ArrayList()
        arguments?.let {
            teamId = it.getInt("teamId")
        }

        yearText = binding?.tvYear
        tabLayout = binding?.tabLayout
        recyclerView = binding?.recyclerView

        adapter = TeamScheduleAdapter(sections)
        recyclerView?.layoutManager = LinearLayoutManager(hostContext())
        recyclerView?.adapter = adapter

        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab position indexes tabEntities because setTabData was given that same
                // list; a season without leagues empties the list but leaves the old tabs shown.
                val titleId = (tabEntities.getOrNull(position) as TeamTabEntity?)?.titleId ?: return
                getSchudleList(titleId)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        recyclerView?.addItemDecoration(PinnedHeaderItemDecoration.Builder(-99).disableHeaderClick(false).create())

        adapter?.run {
            setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                onScheduleItemClick(adapter, view, position)
            }
        }

        initSeasonPicker()
    }

    private fun initSeasonPicker() {
        // On commit, the tabs go back to the first one and are rebuilt from the chosen season,
        // then its first league is fetched. A season with no leagues leaves tabEntities empty, so
        // nothing is fetched.
        seasonPicker = WheelDialog.create(hostContext(), 1, object : WheelDialog.CommitCallback {
            override fun onCommit(i: Int) {
                if (seasons.size > i) {
                    yearText?.text = seasons[i].year
                    tabLayout?.currentTab = 0
                    updateSeason(seasons[i])
                    val titleId = (tabEntities.firstOrNull() as TeamTabEntity?)?.titleId ?: return
                    getSchudleList(titleId)
                }
            }
        })
        yearText?.run { setThrottledClick {
                // Opens only after seasons are loaded, preselecting whatever year the text
                // currently shows.
                if (seasons.size > 0) {
                    yearList.clear()
                    seasons.forEach { it.year?.run { yearList.add(this) } }
                    seasonPicker?.setDataAndSelect(yearList, text.toString())
                    seasonPicker?.show()
                }
            }
        }
    }

    private fun getSchudleList(titleId: String?) {
        launchAndCollect({ viewModel.fetchTeamSchedule(teamId, titleId) }) {
            setOnSuccess { data ->
                if (data?.schedule.isNullOrEmpty()) {
                    sections?.clear()
                    adapter?.notifyDataSetChanged()
                    adapter?.setEmptyView(createEmptyView())
                } else {
                    binding?.llContent?.visibility = View.VISIBLE
                    data?.seasons?.run { seasons = this }
                    // Without a selected league, show the tabs of the first season
                    if (titleId.isNullOrBlank()) {
                        updateSeason(data?.seasons?.firstOrNull())
                    }
                    updateSchedule(data)
                }
            }
            setOnEmpty { adapter?.setEmptyView(createEmptyView()) }
            setOnFailed { _, _ -> adapter?.setEmptyView(createEmptyView()) }
            setOnError { adapter?.setEmptyView(createEmptyView()) }
        }
    }

    /**
     * Only taps on the row layout navigate; the item is read from this fragment's adapter, and the
     * match is passed both by id and as JSON.
     */
    private fun onScheduleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.ll_item_schedule) {
            val section = this.adapter?.getItem(position) as TeamScheduleSection?
            ARouter.getInstance().build("/module_main/ItemDetails")
                    .withString("matchId", section?.matchInfos?.matchId)
                    .withString("mChildStr", JsonUtils.toJson(section?.matchInfos))
                    .withInt("sportId", 1)
                    .navigation()

        }
    }

    /**
     * Example: a season with two leagues gives two tabs whose titleId is each league's
     * leagueSeasonId, and the year text shows that season's year.
     */
    private fun updateSeason(season: TeamSeason?) {
        tabEntities.clear()
        yearText?.text = season?.year
        season?.list?.forEach { tabEntities.add(TeamTabEntity(it.leagueName, it.leagueSeasonId)) }

        if (tabEntities.isNotEmpty()) {
            tabLayout?.setTabData(tabEntities)
        }
    }

    /**
     * Each date adds one header row followed by its matches. Example: two dates with 3 and 2
     * matches give 7 rows: header, 3 matches, header, 2 matches. The list then scrolls so the
     * header for currentDate sits at the top.
     */
    private fun updateSchedule(data: TeamScheduleData?) {
        sections?.clear()
        data?.schedule?.forEach { schedule: TeamSchudleInfo ->
            sections?.add(
                TeamScheduleSection(
                    true,
                    schedule.matchDate
                )
            )
            schedule.list?.forEach { sections?.add(TeamScheduleSection(it)) }
        }
        adapter?.notifyDataSetChanged()
        val position = adapter?.indexOfHeader(data?.currentDate)
        val manager = recyclerView?.layoutManager as LinearLayoutManager
        position?.run { manager.scrollToPositionWithOffset(position.toInt(), 0) }
    }

    /**
     * A null titleId marks the first load, so the success handler builds the tabs from the first
     * returned season.
     */
    override fun loadData() {
        getSchudleList(null)
        super.loadData()
    }

    companion object {
        /**
         * teamId travels in the arguments bundle, which initView reads back.
         */
        fun newInstance(teamId: Int): TeamScheduleFragment {
            val fragment = TeamScheduleFragment()
            val bundle = Bundle()
            bundle.putInt("teamId", teamId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
