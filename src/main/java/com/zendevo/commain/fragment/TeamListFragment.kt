/*
 * Shows a paged list of teams for one season and one statistic type, fetched through the
 * activity-scoped MatchDataViewModel. newInstance turns a display title into a type key stored in
 * the arguments. initView reads those arguments, binds an adapter over the shared teamList and
 * wires refresh and load-more, and initData then starts the first load. A refresh resets page to 1
 * and replaces the list, while load-more raises page before the request and lowers it again if the
 * request fails, errors or times out.
 */
package com.zendevo.commain.fragment

import app.util.setDebouncedClick
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.TeamInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.TeamListAdapter
import com.zendevo.commain.databinding.FragmentTeamlistBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel
import app.util.StatsEvents
import app.util.launchAndCollect

class TeamListFragment : BaseFragment<FragmentTeamlistBinding>() {
    companion object {
        /**
         * These keys are what the title argument holds and what fetchTeams receives as type;
         * mapTitleToType is the only place display titles turn into them.
         */
        const val TYPE_OFFSIDE = "offside"
        const val TYPE_FREE_KICKS = "freekicks"
        const val TYPE_CORNER_KICKS = "cornerkicks"
        const val TYPE_PENALTY_MISS = "penaltymiss"
        const val TYPE_GOAL_FIRST_HALF = "goalfirsthalf"
        const val TYPE_GOAL_SECOND_HALF = "goalsecondhalf"
        const val TYPE_CONCEDED_FIRST_HALF = "concedfirsthalf"
        const val TYPE_CONCEDED_SECOND_HALF = "concedsecondhalf"
        const val TYPE_GOAL = "goal"
        const val TYPE_BALL_POSSESSION = "ballpossession"
        const val TYPE_YELLOW_CARD = "yellowcard"
        const val TYPE_RED_CARD = "redcard"
        const val TYPE_SHOT = "shot"
        const val TYPE_SHOT_ON = "shoton"
        const val TYPE_SHOT_OFF = "shotoff"
        const val TYPE_SHOT_BLOCK = "shotblock"
        const val TYPE_SHOT_ON_BAR = "shotonbar"
        const val TYPE_SHOT_ON_POST = "shotonpost"
        const val TYPE_HEAD_GOAL = "headgoal"

        // 将统计标题映射为接口使用的类型，未知标题返回空串
        fun mapTitleToType(title: String?): String = when (title) {
            "越位" -> TYPE_OFFSIDE
            "任意球" -> TYPE_FREE_KICKS
            "角球" -> TYPE_CORNER_KICKS
            "罚失点球" -> TYPE_PENALTY_MISS
            "上半场\n进球" -> TYPE_GOAL_FIRST_HALF
            "下半场\n进球" -> TYPE_GOAL_SECOND_HALF
            "上半场\n失球" -> TYPE_CONCEDED_FIRST_HALF
            "下半场\n失球" -> TYPE_CONCEDED_SECOND_HALF
            "进球" -> TYPE_GOAL
            "控球率" -> TYPE_BALL_POSSESSION
            "黄牌" -> TYPE_YELLOW_CARD
            "红牌" -> TYPE_RED_CARD
            "射门" -> TYPE_SHOT
            "射正" -> TYPE_SHOT_ON
            "射偏" -> TYPE_SHOT_OFF
            "射门被挡" -> TYPE_SHOT_BLOCK
            "击中横梁" -> TYPE_SHOT_ON_BAR
            "击中门柱" -> TYPE_SHOT_ON_POST
            "头球破门" -> TYPE_HEAD_GOAL
            else -> ""
        }

        /**
         * The argument named "title" holds the mapped type key, not the display text, so an
         * unknown title stores an empty key; no "id" argument is put, so sourceId reads 0 in
         * initView.
         */
        fun newInstance(title: String, seasonInfo: SeasonInfo?): TeamListFragment {
            val fragment = TeamListFragment()
            val bundle = Bundle()
            bundle.putString("title", mapTitleToType(title))
            bundle.putSerializable("seasonInfo", seasonInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var title: String? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: TeamListAdapter? = null
    /**
     * The same list instance is handed to the adapter, so loadTeams changes it in place and then
     * notifies the adapter; reassigning it after initView would detach the adapter from new data.
     */
    private var teamList: MutableList<TeamInfo>? = null
    /**
     * Page numbers start at 1, and onLoadMore raises this value before loadTeams reads it.
     */
    private var page = 1
    private var sourceId = 0
    private var seasonInfo: SeasonInfo? = null
    private val viewModel : MatchDataViewModel by activityViewModels()

    // 根据 title 动态更新统计标签
    private fun updateStatLabel() {
        // With a null title the label keeps whatever text the layout gives it.
        title?.let {
            if (it == TYPE_GOAL) {
                binding?.tvStatLabel?.text = "进球"
            } else {
                // 对于“射门”、“射正”等其他所有类型，都统一显示“总计”
                binding?.tvStatLabel?.text = "总计"
            }
        }
    }

    // loadType 为 0 时刷新列表，为 1 时加载更多
    private fun loadTeams(loadType: Int) {
        // With no seasonInfo no request is sent at all.
        seasonInfo?.let { season ->
            launchAndCollect(
                {
                    // Null league or season ids stay null after the safe toInt calls and are
                    // passed through unchanged.
                    viewModel.fetchTeams(
                        leagueId = season.leagueId?.toInt(),
                        seasonId = season.seasonId?.toInt(),
                        type = title,
                        page = page
                    )
                }
            ) {
                // The indicator for whichever gesture started this load is stopped before any
                // result handler runs.
                when (loadType) {
                    0 -> binding?.refreshLayout?.finishRefresh()
                    1 -> binding?.refreshLayout?.finishLoadMore()
                }

                setOnSuccess { teams ->
                    if (teams == null || teams.isEmpty()) {
                        adapter?.setEmptyView(createEmptyView())
                    }
                    // A null result leaves the list untouched, while an empty one on refresh still
                    // clears the old rows.
                    if (teams != null) {
                        // Refresh replaces the rows and load-more appends them; for example, a
                        // second page of 20 teams follows the first 20, giving 40 rows.
                        if (0 == loadType) {
                            teamList?.clear()
                        }
                        teamList?.addAll(teams)
                    }
                    adapter?.notifyDataSetChanged()
                }
                setOnEmpty { adapter?.setEmptyView(createEmptyView()) }
                // On load-more the page is stepped back, so if page 2 fails it returns to 1 and
                // the next pull asks for page 2 again; refresh leaves page at 1.
                setOnFailed { _, _ -> if (1 == loadType) page--; adapter?.setEmptyView(createEmptyView()) }
                setOnError { if (1 == loadType) page--; adapter?.setEmptyView(createEmptyView()) }
                // A timeout shows the network variant of the empty view, with its refresh button
                // visible.
                setOnTimeout { if (1 == loadType) page--; adapter?.setEmptyView(createEmptyView(1)) }
            }
        }
    }

    override fun initView() {
        // The list must exist before the adapter is built on the following lines.
        teamList = ArrayList()
        arguments?.let {
            title = it.getString("title")
            sourceId = it.getInt("id")
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }

        // 设置初始状态
        updateStatLabel()

        recyclerView = binding?.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        // The adapter receives the type key, not the display title.
        adapter = TeamListAdapter(teamList, title)
        recyclerView?.adapter = adapter
        binding?.refreshLayout?.setEnableRefresh(true)
        binding?.refreshLayout?.setEnableLoadMore(true)
        binding?.refreshLayout?.setOnRefreshListener { onRefresh(it)}
        binding?.refreshLayout?.setOnLoadMoreListener { onLoadMore(it) }
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
    }

    override fun initData() {
        // The first load runs as a refresh, with page still at its starting value of 1.
        loadTeams(0)
        super.initData()
    }

    // type 为 0 时显示暂无数据，否则显示网络异常并提供刷新按钮
    private fun createEmptyView(type: Int = 0): View {
        // The view is inflated against recyclerView without being attached, so it gets that
        // parent's layout params.
        val emptyView = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val tvEmptyMsg = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)!!
        val imgState = emptyView.findViewById<ImageView>(R.id.img_emptyview)!!
        val tvEmptyRefresh = emptyView.findViewById<TextView>(R.id.tv_emptview_refresh)!!

        if (type == 0) {
            tvEmptyMsg.text = "暂无数据"
            imgState.setImageResource(R.mipmap.ic_bask_empty)
            tvEmptyRefresh.visibility = View.INVISIBLE
        } else {
            tvEmptyMsg.text = "网络不给力～"
            tvEmptyRefresh.visibility = View.VISIBLE
            imgState.setImageResource(R.mipmap.ic_bask_empty)
        }
        // Both variants attach this handler, and it repeats what onRefresh does: reset to page 1
        // and reload.
        tvEmptyRefresh.setDebouncedClick {
            page = 1
            loadTeams(0)
        }
        return emptyView
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadTeams(0)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // If this page fails, loadTeams lowers page again.
        page++
        loadTeams(1)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items come from teamList, so each one is a TeamInfo.
        val item = adapter.getItem(position) as TeamInfo
        StatsEvents.trackEventSingle("leagueCalendar", "前往球队详情")
        // Only the tapped team's teamId is passed along to the details route.
        ARouter.getInstance().build("/module_main/TeamDetails")
            .withInt("teamId", item.teamId)
            .navigation()
    }
}
