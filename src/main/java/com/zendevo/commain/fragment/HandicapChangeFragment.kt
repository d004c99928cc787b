/*
 * Shows how one company's handicap line changed for a match, with a footer that switches the time
 * column between change time and time before kick-off. The arguments give the first company. The
 * activity-scoped view model then carries both later company picks and the loaded detail, so every
 * pick or pull-to-refresh calls load and the answer comes back through detailLiveData. The footer
 * toggle and each new answer both pass isAbsoluteTime and matchTime to the adapter.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.HandicapChangeData
import com.zendevo.commain.adapter.HandicapChangeAdapter
import com.zendevo.commain.databinding.FooterHandicapChangeBinding
import com.zendevo.commain.databinding.FragmentHandicapChangeBinding
import com.zendevo.commain.viewmodel.HandicapChangeViewModel

/**
 * 亚指详情-盘口变化：所选公司的让球盘口变化，脚部切换显示更新时间或赛前时长
 */
class HandicapChangeFragment : BaseFragment<FragmentHandicapChangeBinding>() {
    private val changeList = ArrayList<HandicapChangeData.OddsChangeItem>()
    private var adapter: HandicapChangeAdapter? = null
    private val viewModel by activityViewModels<HandicapChangeViewModel>()
    private var matchId = ""
    private var sportId = 0
    private var providerId = 0
    private var matchTime = ""
    /**
     * True shows the recorded change times; the footer label then offers the other mode.
     */
    private var isAbsoluteTime = true

    override fun init() {
        arguments?.let {
            matchId = it.getString(KEY_MATCH_ID, "")
            sportId = it.getInt(KEY_SPORT_ID, 0)
            providerId = it.getInt(KEY_PROVIDER_ID, 0)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        adapter = HandicapChangeAdapter(hostActivity, changeList)
        val footer = FooterHandicapChangeBinding.inflate(layoutInflater, binding.recyclerView, false)
        footer.contentLayout.setOnClickListener {
            // Each tap flips the mode, relabels the footer and passes the new mode to the adapter
            // with the current matchTime, without reloading.
            isAbsoluteTime = !isAbsoluteTime
            footer.tvFooter.text = if (isAbsoluteTime) "显示赛前时间" else "显示变化时间"
            adapter?.setMatchTime(isAbsoluteTime, matchTime)
        }
        footer.tvFooter.text = "显示赛前时间"
        adapter?.addFooterView(footer.root)
        binding.recyclerView.adapter = adapter
        // Only pull-to-refresh is used; each refresh reloads the company currently held in
        // providerId.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { load() }

        // The company list sends the provider id of the company picked.
        viewModel.positionLiveData.observe(viewLifecycleOwner) {
            // providerId is replaced before load, so the request asks for the company just picked.
            providerId = it
            load()
        }
        viewModel.detailLiveData.observe(viewLifecycleOwner) { data ->
            binding.refreshLayout.finishRefresh()
            // With no info the list is emptied, while matchTime keeps its previous value.
            changeList.clear()
            data?.info?.let { info ->
                matchTime = info.matchTime ?: ""
                changeList.addAll(info.changeOdds)
            }
            // After the list is refilled, this call is the only update the adapter gets.
            adapter?.setMatchTime(isAbsoluteTime, matchTime)
        }
        // Loads the company from the arguments once; later loads come from picks and refreshes.
        load()
    }

    private fun load() {
        // providerId 0 is sent when the arguments had none; the last two arguments are always "2"
        // and an empty string.
        viewModel.loadHandicapChange(sportId.toString(), matchId, providerId.toString(), "2", "")
    }

    companion object {
        private const val KEY_MATCH_ID = "matchId"
        private const val KEY_SPORT_ID = "sportId"
        private const val KEY_PROVIDER_ID = "providerId"

        fun newInstance(matchId: String?, sportId: Int, providerId: Int): HandicapChangeFragment {
            return HandicapChangeFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_MATCH_ID, matchId)
                    putInt(KEY_SPORT_ID, sportId)
                    putInt(KEY_PROVIDER_ID, providerId)
                }
            }
        }
    }
}
