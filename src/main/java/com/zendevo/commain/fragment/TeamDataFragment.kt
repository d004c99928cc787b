/*
 * Shows a team's statistics as a list of Honor rows. The team id comes from the arguments that
 * newInstance sets, and the first lazy load fetches the data through TeamDetailsViewModel. Every
 * outcome ends in the adapter: a success replaces the list, while empty, error, failed and timeout
 * results install an empty view. Only the timeout's empty view shows a refresh button, and that
 * button runs the same load again.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.launchAndCollect
import app.util.setThrottledClick
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.Honor
import com.zendevo.commain.R
import com.zendevo.commain.adapter.HonorAdapter
import com.zendevo.commain.databinding.FragmentTeamdataBinding
import com.zendevo.commain.viewmodel.TeamDetailsViewModel

/**
 * 球队详情-数据：球队各项统计
 */
class TeamDataFragment : BaseFragment<FragmentTeamdataBinding>() {

    /**
     * Stays 0 until initView reads the arguments; a fragment built without newInstance keeps 0 and
     * requests with it.
     */
    private var teamId = 0
    private val viewModel by viewModels<TeamDetailsViewModel>()
    private val dataList = ArrayList<Honor>()
    private val adapter by lazy { HonorAdapter(dataList) }

    override fun initView() {
        teamId = arguments?.getInt("teamId") ?: 0
        binding.recyclerTeamdata.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerTeamdata.adapter = adapter
    }

    override fun onLazyLoad() {
        loadStatic()
    }

    private fun loadStatic() {
        launchAndCollect({ viewModel.fetchTeamStatic(teamId) }) {
            setOnSuccess {
                // Clearing first makes a reload from the refresh button replace the rows instead
                // of appending to them. A null list leaves the rows empty, so the empty view is
                // shown.
                dataList.clear()
                it.list?.let { list -> dataList.addAll(list) }
                adapter.notifyDataSetChanged()
                if (dataList.isEmpty()) adapter.setEmptyView(createEmptyView())
            }
            setOnEmpty { adapter.setEmptyView(createEmptyView()) }
            setOnError { adapter.setEmptyView(createEmptyView()) }
            setOnFailed { _, _ -> adapter.setEmptyView(createEmptyView()) }
            setOnTimeout { adapter.setEmptyView(createEmptyView(1)) }
        }
    }

    // loadResult 0: no data; any other value: network failure with a refresh button
    private fun createEmptyView(loadResult: Int = 0): View {
        val view = layoutInflater.inflate(R.layout.recycler_emptyview_layout, binding.recyclerTeamdata, false)
        view.findViewById<ImageView>(R.id.img_emptyview)?.setImageResource(R.mipmap.ic_bask_empty)
        view.findViewById<TextView>(R.id.tv_emptview_msg)?.text = if (loadResult == 0) "暂无数据" else "网络不给力～"
        // The non-null assertion throws if the empty-view layout lacks the refresh text, while a
        // missing image or message view is simply skipped.
        val refresh = view.findViewById<TextView>(R.id.tv_emptview_refresh)!!
        refresh.visibility = if (loadResult == 0) View.INVISIBLE else View.VISIBLE
        refresh.setThrottledClick { loadStatic() }
        return view
    }

    companion object {
        fun newInstance(teamId: Int): TeamDataFragment {
            return TeamDataFragment().apply {
                arguments = Bundle().apply { putInt("teamId", teamId) }
            }
        }
    }
}
