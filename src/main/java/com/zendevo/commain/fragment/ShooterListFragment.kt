/*
 * Shows a paged, pull-to-refresh list of players ranked by one statistic category within a season.
 * newInstance turns a display title into an event-type key and stores it with the season in the
 * arguments. initView reads them back, sets the header, and wires refresh and load-more to
 * loadPlayers, which asks the activity-scoped MatchDataViewModel for one page. The page field is
 * shared state: refresh resets it to 1, load-more raises it before fetching, and a failed
 * load-more lowers it again. Tapping a row opens player details through ARouter.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.PlayerInfo
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.ShooterListAdapter
import com.zendevo.commain.databinding.FragmentShooterlistBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel

class ShooterListFragment : BaseFragment<FragmentShooterlistBinding>() {

    private var title: String? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ShooterListAdapter? = null
    private var players: MutableList<PlayerInfo>? = null
    private var dataId = 0
    private var seasonInfo: SeasonInfo? = null
    private val matchViewModel by activityViewModels<MatchDataViewModel>()
    private var page: Int = 1


    private fun setupHeader() {
        title?.let {
            when (it) {
                // The goal category gets two header columns, goals and penalties, while every
                // other key, including an unmapped one, gets a single total column.
                goalType -> {
                    getBinding()?.totalText?.text = "进球"
                    getBinding()?.apTotalText?.visibility = View.VISIBLE
                    getBinding()?.apTotalText?.text = "点球"
                }

                else -> getBinding()?.totalText?.text = "总计"
            }
        }
    }

    override fun initView() {
        players = arrayListOf()
        arguments?.let {
            title = it.getString("title")
            dataId = it.getInt("id")
            // loadPlayers depends on seasonInfo. When it is absent, no request is ever made.
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }
        setupHeader()
        recyclerView = getBinding()?.shooterListRecycler
        recyclerView?.layoutManager = LinearLayoutManager(getFragmentContext())
        // The adapter is given the event-type key produced by mapEventType, not the display text.
        adapter = ShooterListAdapter(players, title)
        recyclerView?.adapter = adapter
        getBinding()?.smartLayout?.setEnableRefresh(true)
        getBinding()?.smartLayout?.setEnableLoadMore(true)
        getBinding()?.smartLayout?.setOnRefreshListener {
            // A refresh always restarts from the first page, whatever page load-more had reached.
            page = 1
            loadPlayers(0)

        }
        getBinding()?.smartLayout?.setOnLoadMoreListener {
            // The page number is raised before the request. The failure handlers in loadPlayers
            // roll it back, so the same page is asked for again on the next attempt.
            page++
            loadPlayers(1)
        }

        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter?.getItem(position)
            // Rows without a playerId do nothing when tapped.
            item?.playerId?.let {
                ARouter.getInstance().build("/module_main/PlayerDetails")
                    .withString("playerId", it)
                    .navigation()
            }
        }
    }

    override fun initData() {
        // The first load uses refresh mode with page still at its initial value of 1.
        loadPlayers(0)
        super.initData()
    }

    // loadType: 0 refreshes the list, 1 appends the next page
    private fun loadPlayers(loadType: Int) {
        seasonInfo?.let { info ->
            launchAndCollect({
                matchViewModel.fetchPlayers(
                    info.leagueId?.toInt(),
                    info.seasonId?.toInt(),
                    title,
                    page,
                )
            }) {
                // The refresh or load-more indicator is closed before any result branch runs, so
                // it stops spinning whatever the outcome.
                when (loadType) {
                    0 -> getBinding()?.smartLayout?.finishRefresh()
                    1 -> getBinding()?.smartLayout?.finishLoadMore()
                }
                setOnSuccess {
                    // An empty page sets the empty view. Existing rows are kept on load-more,
                    // because the list is cleared only in refresh mode.
                    if (it.isNullOrEmpty()) adapter?.setEmptyView(createEmptyView())
                    it?.let { list ->
                        if (loadType == 0) players?.clear()
                        players?.addAll(list)
                    }
                    adapter?.notifyDataSetChanged()
                }
                setOnEmpty {
                    adapter?.setEmptyView(createEmptyView())
                    getBinding()?.smartLayout?.setEnableLoadMore(true)
                }
                // For example, if load-more for page 3 fails, page drops back to 2, and the next
                // load-more requests page 3 again. A failed refresh leaves page at 1.
                setOnFailed { _, _ -> if (1 == loadType) page--; adapter?.setEmptyView(createEmptyView()) }
                setOnError { if (1 == loadType) page--; adapter?.setEmptyView(createEmptyView()) }
                // A timeout shows the network-message variant, whose reload text is visible.
                setOnTimeout { if (1 == loadType) page--; adapter?.setEmptyView(createEmptyView(1)) }
            }
        }
    }

    /**
     * Type 0 shows the no-data message with the reload text hidden. Any other value shows the
     * network message with reload visible. Reload resets page to 1 and refreshes.
     */
    private fun createEmptyView(type: Int = 0): View {
        val emptyView = layoutInflater.inflate(
            R.layout.recycler_emptyview_layout,
            recyclerView,
            false
        )
        // The non-null assertions require the inflated layout to contain all three ids. Otherwise
        // it throws here.
        val msgTv = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)!!
        val img = emptyView.findViewById<ImageView>(R.id.img_emptyview)!!
        val reloadTv = emptyView.findViewById<TextView>(R.id.tv_emptview_refresh)!!
        if (type == 0) {
            msgTv.text = "暂无数据"
            img.setImageResource(R.mipmap.ic_bask_empty)
            reloadTv.visibility = View.INVISIBLE
        } else {
            msgTv.text = "网络不给力～"
            reloadTv.visibility = View.VISIBLE
            img.setImageResource(R.mipmap.ic_bask_empty)
        }
        reloadTv.setThrottledClick {
            page = 1
            loadPlayers(0)
        }
        return emptyView
    }

    companion object {
        const val shotBlockType = "shotblock"
        const val changeOnType = "changeon"
        const val changeDownType = "changedown"
        const val fouledType = "fouled"
        const val goalType = "goal"
        const val assistType = "assist"
        const val yellowCardType = "yellowcard"
        const val redCardType = "redcard"
        const val appearanceType = "appearance"
        const val offsideType = "offside"
        const val cornerKicksType = "cornerkicks"
        const val ownGoalType = "owngoal"
        const val penaltyMissType = "penaltymiss"
        const val shotOnType = "shoton"
        const val shotOffType = "shotoff"


        /**
         * Maps the display title shown in the tab to the key sent to fetchPlayers. Titles outside
         * this table fall to the else branch.
         */
        fun mapEventType(title: String?): String {
            return when (title) {
                "射偏" -> shotOffType
                "射正" -> shotOnType
                "红牌" -> redCardType
                "角球" -> cornerKicksType
                "越位" -> offsideType
                "黄牌" -> yellowCardType
                "乌龙球" -> ownGoalType
                "助攻榜" -> assistType
                "射手榜" -> goalType
                "换上场" -> changeOnType
                "换下场" -> changeDownType
                "出场时间" -> appearanceType
                "射门被挡" -> shotBlockType
                "罚失点球" -> penaltyMissType
                else -> ""
            }
        }

        fun newInstance(title: String, seasonInfo: SeasonInfo?): ShooterListFragment {
            val fragment = ShooterListFragment()
            val args = Bundle()
            // The title is stored already mapped, so initView reads back a key such as "goal"
            // rather than the display text.
            args.putString("title", mapEventType(title))
            args.putSerializable("seasonInfo", seasonInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
