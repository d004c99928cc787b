/*
 * Shows a match's live data on two panes inside one view: the event list and the statistics rows.
 * initView builds the tab strip and shows the pane named by mChildStr. onLazyLoad fetches the live
 * info once and fills both panes from it, and on success it also posts the player statistics,
 * tagged with the match id, on LiveEventBus. Empty, failed and timed-out requests all show the
 * shared empty view, each with its own message, and a later success hides that view again.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.launchAndCollect
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.adapter.LiveEventAdapter
import com.zendevo.commain.databinding.FragmentNewliveBinding
import com.zendevo.commain.databinding.ItemStatisticsLayoutBinding
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.viewmodel.LiveInfoViewModel

/**
 * 比赛详情-直播：赛况事件（可只看进球）与技术统计两页；球员统计随直播数据交给球员统计页
 */
class NewLiveFragment : BaseFragment<FragmentNewliveBinding>() {

    private var matchId: String? = null
    private var sportId = 0
    private var childStr: String? = null
    private val viewModel by viewModels<LiveInfoViewModel>()
    private val events = ArrayList<LiveInfo.EventLiveInfo>()
    /**
     * lazy, so the adapter wraps the same events list that onLazyLoad clears and refills.
     */
    private val eventAdapter by lazy { LiveEventAdapter(events) }

    override fun initView() {
        arguments?.let {
            matchId = it.getString("matchId")
            sportId = it.getInt("sportId")
            childStr = it.getString("mChildStr")
        }
        binding.recyclerLiveevent.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerLiveevent.adapter = eventAdapter
        // The check box only sets filterEnabled on the adapter; the events are not fetched again.
        binding.ckLiveevent.setOnCheckedChangeListener { _, checked -> eventAdapter.filterEnabled = checked }
        binding.commontabNewlive.setTabData(arrayListOf<CustomTabEntity>(TabEntity("赛况"), TabEntity("技术统计")))
        binding.commontabNewlive.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                showPage(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // The details page opened on "技术统计" starts on the statistics page.
        val page = if (childStr == "技术统计") 1 else 0
        // showPage is also called directly, so the panes match the starting tab without relying on
        // a select callback.
        binding.commontabNewlive.currentTab = page
        showPage(page)
    }

    override fun onLazyLoad() {
        // A null or non-numeric matchId is sent as null.
        launchAndCollect({ viewModel.fetchLiveInfo(matchId?.toIntOrNull(), sportId) }) {
            setOnSuccess { info ->
                binding.includeEmptyview.llEmptview.visibility = View.GONE
                events.clear()
                // A null eventList leaves the events empty, and a null statistic leaves the
                // statistics rows as they were.
                info.eventList?.let { events.addAll(it) }
                eventAdapter.notifyDataSetChanged()
                info.statistic?.let { bindStatistic(it) }
                // The player-statistics page listens for the players of this match.
                info.playerStatistic?.let {
                    // The match id is set on the data before posting, so the receiving page can
                    // tell which match the players belong to.
                    it.matchId = matchId?.toIntOrNull()
                    LiveEventBus.get("tag_matchdetails_player_statist", LiveInfo.PlayerStatisitcData::class.java).post(it)
                }
            }
            setOnEmpty { showEmpty("暂无数据") }
            setOnFailed { _, msg -> showEmpty(msg ?: "暂无数据") }
            setOnTimeout { showEmpty("网络不给力～") }
        }
    }

    private fun showPage(position: Int) {
        // Position 0 shows the goal-filter row and the event list, and 1 shows the statistics; any
        // other value hides all three.
        binding.llEventCheck.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.recyclerLiveevent.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.llStatistics.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    private fun showEmpty(msg: String) {
        binding.includeEmptyview.llEmptview.visibility = View.VISIBLE
        binding.includeEmptyview.tvEmptviewMsg.text = msg
    }

    private fun bindStatistic(data: LiveInfo.StatisticInfoData) {
        // home and away may be null, and a missing side then shows 0 in every row.
        val home = data.home
        val away = data.away
        bindRow(binding.includeKql, "控球率", home?.ballPossession, away?.ballPossession)
        bindRow(binding.includeShem, "射门", home?.shotsGoal, away?.shotsGoal)
        bindRow(binding.includeShezs, "射正", home?.shotsOnGoal, away?.shotsOnGoal)
        bindRow(binding.includeSheps, "射偏", home?.shotsOffGoal, away?.shotsOffGoal)
        bindRow(binding.includeRyq, "任意球", home?.freeKicks, away?.freeKicks)
        bindRow(binding.includeJiaoqiu, "角球", home?.corners, away?.corners)
        bindRow(binding.includeYuew, "越位", home?.offsides, away?.offsides)
        bindRow(binding.includeJwq, "界外球", home?.throwIns, away?.throwIns)
        bindRow(binding.includeMjbq, "门将扑救", home?.goalkeeperSaves, away?.goalkeeperSaves)
        bindRow(binding.includeQmq, "球门球", home?.goalkeeperKicks, away?.goalkeeperKicks)
        bindRow(binding.includeFg, "犯规", home?.fouls, away?.fouls)
        bindRow(binding.includeYellow, "黄牌", home?.yellowCards, away?.yellowCards)
        bindRow(binding.includeRed, "红牌", home?.redCards, away?.redCards)
    }

    /** Each side's bar shows its share of the two sides' total. */
    private fun bindRow(row: ItemStatisticsLayoutBinding, title: String, home: String?, away: String?) {
        // A missing or non-numeric value counts as 0, e.g. "55" and null give 55 and 0.
        val homeValue = home?.toIntOrNull() ?: 0
        val awayValue = away?.toIntOrNull() ?: 0
        // Both bars share one max, the total: home 6 and away 2 give max 8, with progress 6 and 2.
        // When both sides are 0 the max is 0 as well.
        val total = (homeValue + awayValue).toFloat()
        row.tvCenterTitle.text = title
        row.tvLeftTxt.text = homeValue.toString()
        row.tvRightTxt.text = awayValue.toString()
        row.rxprogressLeft.max = total
        row.rxprogressLeft.progress = homeValue
        row.rxprogressRight.max = total
        row.rxprogressRight.progress = awayValue
    }

    companion object {
        fun newInstance(matchId: String?, sportId: Int, mChildStr: String?): NewLiveFragment {
            return NewLiveFragment().apply {
                arguments = Bundle().apply {
                    putString("matchId", matchId)
                    putInt("sportId", sportId)
                    putString("mChildStr", mChildStr)
                }
            }
        }
    }
}
