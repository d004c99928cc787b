/*
 * Shows the historical win, draw and loss counts for matches with the same opening line and with
 * the same closing line, and a tap on a non-zero count fetches those matches into a dialog. The
 * list is filled from detailLiveData of the activity-scoped HandicapChangeViewModel, so it changes
 * whenever that detail is loaded; the picked provider id arrives the same way. This fragment never
 * requests the detail itself. fetchHistory calls the API directly through Retrofit and acts only
 * in the response callback.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.dialog.DialogFactory
import app.error.ErrorHandler
import app.network.ApiRegistry
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.AhStat
import com.zendevo.architecture.entity.HandicapChangeData
import com.zendevo.commain.adapter.HistoricalAdapter
import com.zendevo.commain.databinding.FragmentHistoricalBinding
import com.zendevo.commain.viewmodel.HandicapChangeViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 亚指详情-历史同盘：初盘与终盘同盘的历史胜平负，点数字看对应比赛
 */
class HistoricalFragment : BaseFragment<FragmentHistoricalBinding>() {
    /**
     * Holds at most two rows, opening first and closing second.
     */
    private val statList = ArrayList<HandicapChangeData.Stat>()
    private var adapter: HistoricalAdapter? = null
    private val viewModel by activityViewModels<HandicapChangeViewModel>()
    private var matchId = ""
    /**
     * Kept in step with the view model's picks so a fetch asks about the company currently shown.
     */
    private var providerId = 0

    override fun init() {
        arguments?.let {
            matchId = it.getString(KEY_MATCH_ID, "")
            providerId = it.getInt(KEY_PROVIDER_ID, 0)
        }
        binding.recyclerView.layoutManager = NonScrollingLayoutManager(hostActivity)
        adapter = HistoricalAdapter(hostActivity, statList).also {
            it.setListener(object : HistoricalAdapter.StatClickListener {
                override fun onStatClick(value: String?, type: String, series: String, statistic: String) {
                    // Counts that are null, not numeric or 0 fetch nothing: "3" fetches, while "0"
                    // or "-" do not.
                    if ((value?.toIntOrNull() ?: 0) > 0) fetchHistory(type, series, statistic)
                }
            })
        }
        binding.recyclerView.adapter = adapter
        // Only stores the id; no load is started here.
        viewModel.positionLiveData.observe(viewLifecycleOwner) { providerId = it }
        viewModel.detailLiveData.observe(viewLifecycleOwner) { data ->
            statList.clear()
            data?.info?.let { info ->
                info.start_stat?.let { stat ->
                    stat.name = "初盘同盘"
                    statList.add(stat)
                }
                info.end_stat?.let { stat ->
                    stat.name = "终盘同盘"
                    statList.add(stat)
                }
                // A missing league name is passed on as an empty string.
                adapter?.setLeague(info.leagueName ?: "")
            }
            // Runs even when data or info is null, so the list is then shown empty.
            adapter?.notifyDataSetChanged()
        }
    }

    private fun fetchHistory(type: String, range: String, value: String) {
        // The listener's series and statistic arrive here as range and value and are sent in that
        // order.
        ApiRegistry.mpService.getAsiaStat(matchId, providerId.toString(), type, range, value)
            .enqueue(object : Callback<AhStat> {
                override fun onFailure(call: Call<AhStat>, t: Throwable) {
                }

                override fun onResponse(call: Call<AhStat>, response: Response<AhStat>) {
                    val ahStat = response.body()
                    // Code 0 opens a dialog with the returned info; a missing body leads to
                    // neither branch.
                    if (ahStat?.code == 0) {
                        DialogFactory.DialogBuilders.create(hostActivity).setInfo(ahStat.info).show()
                    } else if (ahStat?.code == -999999999) {
                        ErrorHandler.handleError(ahStat.code_str, ahStat.url)
                    }
                }
            })
    }

    companion object {
        private const val KEY_MATCH_ID = "matchId"
        private const val KEY_PROVIDER_ID = "providerId"

        /**
         * matchId may be null; init then falls back to an empty string.
         */
        fun newInstance(matchId: String?, sportId: Int, providerId: Int): HistoricalFragment {
            return HistoricalFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_MATCH_ID, matchId)
                    putInt("sportId", sportId)
                    putInt(KEY_PROVIDER_ID, providerId)
                }
            }
        }
    }
}
