/*
 * Shows a team's overview page: a RecyclerView of honours, with a header of team facts and a
 * footer description, all built from one loaded response. initView reads the team id from the
 * arguments that newInstance sets, and binds a TeamAllAdapter to honourList. initData then starts
 * the request. On success the response is kept in data, and refreshList refills honourList in
 * place and adds the header and footer. Every other outcome puts an empty view on the adapter, and
 * that view's refresh text repeats the request.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.TeamAllData
import com.zendevo.architecture.entity.TeamHonour
import com.zendevo.commain.R
import com.zendevo.commain.adapter.TeamAllAdapter
import com.zendevo.commain.databinding.FragmentTeamallBinding
import com.zendevo.commain.viewmodel.TeamDetailsViewModel

class TeamAllFragment : BaseFragment<FragmentTeamallBinding>() {

    var recyclerView: RecyclerView? = null
    var adapter: TeamAllAdapter? = null
    /**
     * Defaults to 0 and is set only from the "teamId" argument; getInt returns 0 when the key is
     * absent, so a fragment built without newInstance requests team 0.
     */
    private var teamId = 0

    companion object {
        fun newInstance(teamId: Int): TeamAllFragment {
            val fragment = TeamAllFragment()
            val bundle = Bundle()
            bundle.putInt("teamId", teamId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the last successful response and stays null until the first success; createHeaderView
     * and createFooterView read it again when they build their views.
     */
    private var data: TeamAllData? = null

    private val viewModel by viewModels<TeamDetailsViewModel>()

    /**
     * The adapter is built over this exact list instance, so it must be cleared and refilled in
     * place, never reassigned, for notifyDataSetChanged to show the new rows.
     */
    private val honourList by lazy { mutableListOf<TeamHonour>() }

    private fun requestTeamAll() {
        // Reads teamId, which initView fills from the arguments before the request is made.
        launchAndCollect({ viewModel.getTeamAllData(teamId) }) {
            setOnSuccess {
                data = it
                refreshList()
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
            // Only a timeout uses type 1, the variant with a visible refresh button; empty, error
            // and failed results all show type 0.
            setOnTimeout {
                adapter?.setEmptyView(createEmptyView(1))
            }
        }
    }

    private fun refreshList() {
        // Clearing first keeps a repeated success from appending the previous honours a second
        // time.
        honourList.clear()
        data?.honour?.let { list ->
            honourList.addAll(list)
        }
        // The header and footer are added only when their source field is non-null; both views
        // read data as they are created, so data must be assigned before this runs.
        data?.teamInfo?.let {
            adapter?.addHeaderView(createHeaderView())
        }
        data?.description?.let {
            adapter?.addFooterView(createFooterView())
        }
        adapter?.notifyDataSetChanged()
    }

    override fun initView() {
        arguments?.let {
            teamId = it.getInt("teamId")
        }
        recyclerView = getBinding()?.recyclerAll
        recyclerView?.layoutManager = LinearLayoutManager(getMContext())
        adapter = TeamAllAdapter(honourList)
        recyclerView?.adapter = adapter

    }

    override fun initData() {
        requestTeamAll()
        super.initData()
    }

    // type 0 shows the "no data" state, any other value the network error state with a refresh button
    fun createEmptyView(type: Int = 0): View {
        // Inflating against recyclerView with attachToRoot false gives the root layout params
        // suited to a RecyclerView child without attaching it; the adapter adds it.
        val view = layoutInflater.inflate(
            R.layout.recycler_emptyview_layout,
            recyclerView,
            false
        )
        // Each !! throws if the inflated layout lacks that id.
        val tv_emptyview_msg = view.findViewById<TextView>(R.id.tv_emptview_msg)!!
        val img_emptyview = view.findViewById<ImageView>(R.id.img_emptyview)!!
        val tv_refresh = view.findViewById<TextView>(R.id.tv_emptview_refresh)!!
        if (type == 0) {
            tv_emptyview_msg.text = "暂无数据"
            img_emptyview.setImageResource(R.mipmap.ic_bask_empty)
            tv_refresh.visibility = View.INVISIBLE
        } else {
            tv_emptyview_msg.text = "网络不给力～"
            tv_refresh.visibility = View.VISIBLE
            img_emptyview.setImageResource(R.mipmap.main_emptyview_wife_bg)
        }
        // The listener is set for both types, but in type 0 the refresh text is INVISIBLE and so
        // receives no taps.
        tv_refresh.setThrottledClick {
            requestTeamAll()
        }
        return view
    }

    private fun createFooterView(): View {
        val view = layoutInflater.inflate(R.layout.item_team_all_footer_layout, recyclerView, false)
        val tv_team_all_desc = view.findViewById<TextView>(R.id.tv_team_all_desc)!!
        data?.description?.let {
            // Turns each literal backslash-n pair into a real line break, so a description stored
            // as Founded\nCity displays on two lines.
            tv_team_all_desc.text = it.replace("\\n", "\n")
        }
        return view
    }

    private fun createHeaderView(): View {
        val view = layoutInflater.inflate(R.layout.item_team_all_header_layout, recyclerView, false)
        val ll_team_all_time = view.findViewById<LinearLayout>(R.id.ll_team_all_time)!!
        val tv_team_all_time = view.findViewById<TextView>(R.id.tv_team_all_time)!!
        val ll_team_all_area = view.findViewById<LinearLayout>(R.id.ll_team_all_area)!!
        val tv_team_all_area = view.findViewById<TextView>(R.id.tv_team_all_area)!!
        val ll_team_all_stadium = view.findViewById<LinearLayout>(R.id.ll_team_all_stadium)!!
        val tv_team_all_stadium = view.findViewById<TextView>(R.id.tv_team_all_stadium)!!
        val ll_team_all_qdry = view.findViewById<LinearLayout>(R.id.ll_team_all_qdry)!!
        // Each row is shown only when its field is non-null; this code never hides a row, so a row
        // with missing data keeps whatever visibility the layout gives it.
        data?.teamInfo?.createTime?.let {
            ll_team_all_time.visibility = View.VISIBLE
            tv_team_all_time.text = it
        }
        data?.teamInfo?.area?.let {
            ll_team_all_area.visibility = View.VISIBLE
            tv_team_all_area.text = it
        }
        data?.teamInfo?.stadium?.let {
            ll_team_all_stadium.visibility = View.VISIBLE
            tv_team_all_stadium.text = it
        }
        data?.honour?.let {
            // The honour row needs a non-empty list, not just a non-null one.
            if (it.size > 0) {
                ll_team_all_qdry.visibility = View.VISIBLE
            }
        }
        return view
    }
}
