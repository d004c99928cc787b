/*
 * Shows per-player statistics for one match, with a name list and a details list for each of the
 * home and away sides. The arguments carry a LiveInfo and a match id. initData picks the starting
 * player lists from the LiveInfo, or uses new empty ones, and shows an empty-state panel when both
 * sides have no players. initView binds the four RecyclerViews and subscribes to a sticky event
 * bus key. Each event for this match merges its players into the side lists by id and hides the
 * empty-state panel.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.adapter.PlayerDetailsAdapter
import com.zendevo.commain.adapter.PlayerNameAdapter
import com.zendevo.commain.databinding.FragmentPlayerstatisticsBinding

class PlayerStatisticsFragment : BaseFragment<FragmentPlayerstatisticsBinding>() {

    private var liveInfo: LiveInfo? = null
    private var matchId: String? = null
    private var homePlayers: MutableList<LiveInfo.PlayerStatisitcData.PlayerDataInfo>? = null
    private var awayPlayers: MutableList<LiveInfo.PlayerStatisitcData.PlayerDataInfo>? = null
    private var homeNameList: RecyclerView? = null
    private var awayNameList: RecyclerView? = null
    private var homeDetailsList: RecyclerView? = null
    private var awayDetailsList: RecyclerView? = null
    private var homeNameAdapter: PlayerNameAdapter? = null
    private var awayNameAdapter: PlayerNameAdapter? = null
    private var homeDetailsAdapter: PlayerDetailsAdapter? = null
    private var awayDetailsAdapter: PlayerDetailsAdapter? = null

    override fun initView() {

        // These are read under the same keys that newInstance writes. With no arguments bundle,
        // both stay null and every later step works on nulls.
        liveInfo = arguments?.getSerializable("liveInfo") as LiveInfo?
        matchId = arguments?.getString("matchId")


        getBinding()?.tvHomeName?.text = liveInfo?.homeName
        getBinding()?.tvAwayName?.text = liveInfo?.awayName
        homeNameList = getBinding()?.rvHomeName
        homeDetailsList = getBinding()?.rvHomeDetails
        awayNameList = getBinding()?.rvAwayName
        awayDetailsList = getBinding()?.rvAwayDetails
        homeNameList?.setNestedScrollingEnabled(false);
        awayNameList?.setNestedScrollingEnabled(false);
        homeDetailsList?.setNestedScrollingEnabled(false);
        awayDetailsList?.setNestedScrollingEnabled(false);

        // The name adapter and the details adapter of a side are given the same list object, so
        // they render the same players in the same order.
        homeNameAdapter = PlayerNameAdapter(homePlayers)
        awayNameAdapter = PlayerNameAdapter(awayPlayers)
        homeDetailsAdapter = PlayerDetailsAdapter(homePlayers)
        awayDetailsAdapter = PlayerDetailsAdapter(awayPlayers)

        homeNameList?.layoutManager = LinearLayoutManager(getHostContext())
        awayNameList?.layoutManager = LinearLayoutManager(getHostContext())
        homeDetailsList?.layoutManager = LinearLayoutManager(getHostContext())
        awayDetailsList?.layoutManager = LinearLayoutManager(getHostContext())

        homeNameList?.adapter = homeNameAdapter
        awayNameList?.adapter = awayNameAdapter
        homeDetailsList?.adapter = homeDetailsAdapter
        awayDetailsList?.adapter = awayDetailsAdapter

        // observeSticky also delivers the last value already posted on this key, not only later
        // ones, and it is bound to this fragment's lifecycle.
        LiveEventBus.get("tag_matchdetails_player_statist", LiveInfo.PlayerStatisitcData::class.java)
            .observeSticky(this, Observer<LiveInfo.PlayerStatisitcData> { data ->
                data.let {
                    // The string id is parsed to an Int for the comparison, so "1024" matches an
                    // event whose matchId is 1024. Events for any other match are ignored
                    // entirely.
                    if (it.matchId == this.matchId?.toInt()) {
                        if (it.home != null) {
                            // An empty list is filled at once; otherwise known players are updated and new ones appended
                            if (homePlayers?.size == 0) {
                                homePlayers?.addAll(it.home!!)
                                homeNameAdapter?.setNewInstance(homePlayers)
                                homeDetailsAdapter?.setNewInstance(homePlayers)
                            } else {
                                for (home in it.home!!) {
                                    // noadd records that the incoming player's id already exists,
                                    // in which case that entry is updated in place through updata.
                                    // Example: the list holds ids 7 and 9 and the event brings 9
                                    // and 12. Player 9 is updated and 12 is appended, giving 7, 9,
                                    // 12. Players absent from the event are kept.
                                    var noadd = false
                                    homePlayers?.forEach { player ->
                                        if (home.id == player.id) {
                                            noadd = true
                                            player.updata(home)
                                        }
                                    }
                                    if (!noadd) {
                                        homePlayers?.add(home)
                                    }
                                }
                                // A full refresh is used because one pass can both change existing
                                // rows and append new ones.
                                homeNameAdapter?.notifyDataSetChanged()
                                homeDetailsAdapter?.notifyDataSetChanged()
                            }
                        }
                        // The away side follows the same fill-or-merge rules as the home side.
                        if (it.away != null) {
                            if (awayPlayers?.size == 0) {
                                awayPlayers?.addAll(it.away!!)
                                awayNameAdapter?.setNewInstance(awayPlayers)
                                awayDetailsAdapter?.setNewInstance(awayPlayers)
                            } else {
                                for (away in it.away!!) {
                                    var noadd = false
                                    awayPlayers?.forEach { player ->
                                        if (away.id == player.id) {
                                            noadd = true
                                            player.updata(away)
                                        }
                                    }
                                    if (!noadd) {
                                        awayPlayers?.add(away)
                                    }
                                }
                                awayNameAdapter?.notifyDataSetChanged()
                                awayDetailsAdapter?.notifyDataSetChanged()
                            }
                        }

                        // Any event for this match hides the panel, even when it carries no
                        // players for either side.
                        getBinding()?.emptyView?.llEmptview?.visibility = View.GONE
                    }
                }
            })
    }

    override fun initData() {
        // These empty lists are only the fallback for when liveInfo has no player data for a side.
        homePlayers = ArrayList()
        awayPlayers = ArrayList()
        // homePlayers points at the list held by liveInfo when it has one, so merges in the
        // observer also change liveInfo's player data.
        homePlayers = liveInfo?.playerStatistic?.home ?: homePlayers
        awayPlayers = liveInfo?.playerStatistic?.away ?: awayPlayers

        // When both sides are empty, the panel is shown and the method returns early, so the
        // adapters get no list here and super.initData is skipped.
        if (homePlayers?.size == 0 && awayPlayers?.size == 0) {
            showEmptyView(liveInfo?.textEvent?.liveStatus)
            return
        }
        homeNameAdapter?.setNewInstance(homePlayers)
        awayNameAdapter?.setNewInstance(awayPlayers)
        homeDetailsAdapter?.setNewInstance(homePlayers)
        awayDetailsAdapter?.setNewInstance(awayPlayers)

        super.initData()
    }

    /**
     * livefinish is the match status. Only 2 produces a countdown text; every other value,
     * including null, gives a fixed message.
     */
    fun showEmptyView(livefinish: Int?) {
        getBinding()?.emptyView?.llEmptview?.visibility = View.VISIBLE
        // This default stays visible only when the status is 2 but dtime is null, because every
        // other path overwrites it.
        getBinding()?.emptyView?.tvEmptviewMsg?.text = "比赛还未开始"
        val time = StringBuffer()
        when (livefinish) {
            2 -> {
                val prefix = time.append("距离比赛开始还有")
                // dtime is converted to whole seconds and formatted by DateUtils.formatDuration,
                // then appended after the prefix text.
                liveInfo?.textEvent?.dtime?.toInt()?.let { seconds ->
                    prefix.append(DateUtils.formatDuration(seconds))
                        .let {
                            getBinding()?.emptyView?.tvEmptviewMsg?.text = it.toString()
                        }
                }
            }


            else -> getBinding()?.emptyView?.tvEmptviewMsg?.text = "没有比赛信息"
        }
    }

    companion object {
        /**
         * The values are stored under the keys that initView reads back. Both may be null, which
         * leaves the fragment with no match to filter events by.
         */
        fun newInstance(item: LiveInfo?, matchId: String?): PlayerStatisticsFragment {
            val fragment = PlayerStatisticsFragment()
            val bundle = Bundle()
            bundle.putSerializable("liveInfo", item)
            bundle.putString("matchId", matchId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
