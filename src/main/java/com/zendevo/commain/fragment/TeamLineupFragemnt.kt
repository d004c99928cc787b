/*
 * Shows a team's lineup as a sectioned list and opens player details when a player row is tapped.
 * The team id travels in the argument bundle built by newInstance and is read back in initView,
 * which also binds the adapter to the shared dataList. When lazy loading fires, loadLineup
 * requests the lineup through the view model. A successful result is flattened into header and
 * player sections in dataList, while every other outcome installs an empty view on the adapter.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.TeamLineupData
import com.zendevo.architecture.entity.TeamLineupSection
import com.zendevo.commain.R
import com.zendevo.commain.adapter.TeamLineupAdapter
import com.zendevo.commain.databinding.FragemntTeamlineupBinding
import com.zendevo.commain.viewmodel.TeamDetailsViewModel
import app.util.launchAndCollect

class TeamLineupFragemnt : BaseFragment<FragemntTeamlineupBinding>() {

    private var recyclerView: RecyclerView? = null
    private var adapter: TeamLineupAdapter? = null
    private var teamId = 0
    private val viewModel by viewModels<TeamDetailsViewModel>()
    /**
     * The same list instance is handed to the adapter in initView, so populateLineup refills it in
     * place rather than replacing it.
     */
    private val dataList by lazy { mutableListOf<TeamLineupSection>() }

    private fun populateLineup(teamLineupData: TeamLineupData) {
        dataList.clear()
        // The lineup type is set before the rows are rebuilt and notified, so rows bind with the
        // current type.
        adapter?.setLineupType(teamLineupData.teamType)
        // Flattening example: groups holding 3 and 2 players yield 7 entries: header, 3 players,
        // header, 2 players. A null group list adds nothing.
        teamLineupData.list?.forEach { teamLineup ->
            dataList.add(TeamLineupSection(true, teamLineup.title))
            teamLineup.list?.forEach { lineup ->
                lineup.title = teamLineup.title
                dataList.add(TeamLineupSection(lineup))
            }
        }
        val footerView =
            layoutInflater.inflate(R.layout.item_team_lineup_footer_layout, recyclerView, false)
        adapter?.apply {
            addFooterView(footerView)
            notifyDataSetChanged()
        }
    }

    override fun onLazyLoad() {
        loadLineup()
        super.onLazyLoad()
    }

    override fun initView() {
        arguments?.apply {
            // Bundle.getInt returns 0 for a missing key, which matches the field's default.
            teamId = getInt("teamId")
        }
        recyclerView = binding?.recyclerTeamlineup
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = TeamLineupAdapter(dataList).apply {
            setOnItemChildClickListener { _, view, position ->
                val lineup = getItem(position) as TeamLineupSection?
                if (view.id == R.id.ll_teamlineup_body && lineup != null) {
                    // A tap does nothing when the section has no child lineup or no player id.
                    lineup.childeLineup?.playerId?.let { playerId ->
                        ARouter.getInstance().build("/module_main/PlayerDetails")
                            .withString("playerId", playerId).navigation()
                    }
                }
            }
        }
        recyclerView?.adapter = adapter
    }

    // loadResult 0: no data; any other value: network failure with a refresh button
    private fun createEmptyView(loadResult: Int = 0): View {
        val view = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val tvEmptView = view.findViewById<TextView>(R.id.tv_emptview_msg)!!
        val imgEmptyView = view.findViewById<ImageView>(R.id.img_emptyview)!!
        val tvEmptViewRefresh = view.findViewById<TextView>(R.id.tv_emptview_refresh)!!
        // Example: a timeout passes 1, so the refresh text is shown. Empty, error and failure use
        // 0 and hide it with INVISIBLE, yet the click listener below is still attached.
        if (loadResult == 0) {
            tvEmptView.text = "暂无数据"
            imgEmptyView.setImageResource(R.mipmap.ic_bask_empty)
            tvEmptViewRefresh.visibility = View.INVISIBLE
        } else {
            tvEmptView.text = "网络不给力～"
            tvEmptViewRefresh.visibility = View.VISIBLE
            imgEmptyView.setImageResource(R.mipmap.ic_bask_empty)
        }
        tvEmptViewRefresh.setThrottledClick {
            loadLineup()
        }
        return view
    }

    private fun loadLineup() {
        // Each result callback is either fed into populateLineup or replaced by an empty view; a
        // null success payload changes nothing.
        launchAndCollect({ viewModel.requestTeamLineup(teamId) }) {
            setOnSuccess {
                it?.let { populateLineup(it) }
            }
            setOnEmpty {
                adapter?.setEmptyView(createEmptyView())
            }
            setOnError {
                adapter?.setEmptyView(createEmptyView())
            }
            setOnFailed { _, _ ->
                adapter?.setEmptyView(createEmptyView())
            }
            setOnTimeout {
                adapter?.setEmptyView(createEmptyView(1))
            }
        }
    }

    companion object {
        /**
         * Callers should build the fragment here so that initView finds the team id in its
         * arguments.
         */
        fun newInstance(teamId: Int): TeamLineupFragemnt {
            return TeamLineupFragemnt().apply {
                val bundle = Bundle()
                bundle.putInt("teamId", teamId)
                arguments = bundle
            }
        }
    }
}
