/*
 * Lists the start and end stats from the activity-scoped OddsDetailsViewModel's odds-change data
 * in a non-scrolling RecyclerView. Tapping a stat with a positive count sends a Retrofit request
 * for that stat's history and shows the result in a dialog. Two observers share state with the
 * click path: one rebuilds the stat list, the other overwrites providerId, so a request uses
 * whichever provider id arrived last. Arguments supply the initial match, sport and provider ids.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.AhStat
import com.zendevo.architecture.entity.OddsChangeData
import com.zendevo.commain.adapter.OddsHistoricalAdapter
import com.zendevo.commain.databinding.FragmentHistoricalBinding
import com.zendevo.commain.viewmodel.OddsDetailsViewModel
import app.dialog.DialogFactory
import app.error.ErrorHandler
import app.network.ApiRegistry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OddsHistoricalFragment: BaseFragment<FragmentHistoricalBinding>() {
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val statList = ArrayList<OddsChangeData.Stat>()
    private var adapter: OddsHistoricalAdapter? = null
    var sportId = 0
    var providerId = 0
    var matchId: String = ""
    private val viewModel by activityViewModels<OddsDetailsViewModel>()

    override fun init() {
        arguments?.let {
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId", 0)
            providerId = it.getInt("providerId", 0)
        }
        // Rows fill the layout without the list scrolling on its own.
        val layoutManager = NonScrollingLayoutManager(hostActivity)
        binding?.recyclerView?.layoutManager = layoutManager
        adapter = OddsHistoricalAdapter(hostActivity, statList).also{
            it.setListener(object : OddsHistoricalAdapter.OnStatClickListener {
                override fun onStatClick(num: Int?, type: String, range: String, value: String) {
                    // A null or zero count sends no request; for example, num 3 calls fetchHistory
                    // with that row's type, range and value.
                    if (num != null && num > 0) {
                        fetchHistory(type, range, value)
                    }
                }
            })
        }
        binding?.recyclerView?.adapter = adapter
        // The host activity is the lifecycle owner, so updates keep arriving for as long as the
        // activity lives.
        viewModel.oddsChangeData().observe(hostActivity) {
            val info = it?.info
            // Null info leaves the previous rows as they were; otherwise the list holds at most
            // two rows, start stat first, each given a fixed display name.
            if (info != null) {
                statList.clear()
                info.start_stat?.let { stat ->
                    stat.name = "初赔同赔"
                    statList.add(stat)
                }
                info.end_stat?.let { stat ->
                    stat.name = "终赔同赔"
                    statList.add(stat)
                }

                adapter?.setLeague(info.leagueName)
            }
        }

        // Replaces the argument value, so later requests use the latest provider from the view
        // model.
        viewModel.providerIdData().observe(hostActivity) {
            providerId = it
        }
    }

    /**
     * Request parameters are the current matchId and providerId plus the tapped row's type, range
     * and value.
     */
    private fun fetchHistory(type: String, range: String, value: String) {
        ApiRegistry.mpService
            .getAsiaStat(matchId, providerId.toString(), type, range, value)
            .enqueue(object : Callback<AhStat> {
                override fun onFailure(call: Call<AhStat>, t: Throwable) {
                    Log.d(TAG, "onFailure: 获取OddsHistory数据失败，" + t.message)
                }

                override fun onResponse(call: Call<AhStat>, response: Response<AhStat>) {
                    val ahStat = response.body()
                    // Code 0 opens a dialog with the returned info; a null body or other codes
                    // change nothing on screen, and network failures are only logged.
                    if (ahStat?.code == 0) {
                        DialogFactory.DialogBuilders.create(hostActivity).setInfo(ahStat.info).show()
                    } else if (ahStat?.code == -999999999) {
                        ErrorHandler.handleError(ahStat.code_str, ahStat.url)
                    }
                    //todo:不等于0的其他状态
                }
            })
    }

    companion object {
        const val TAG = "OddsHistoricalFragment"

        /**
         * Bundle keys must match the ones read in init.
         */
        fun newInstance(
            matchId: String?, sportId: Int, providerId: Int
        ): OddsHistoricalFragment {
            return OddsHistoricalFragment().also {
                val bundle = Bundle()
                bundle.putString("matchId", matchId)
                bundle.putInt("sportId", sportId)
                bundle.putInt("providerId", providerId)
                it.arguments = bundle
            }
        }
    }
}
