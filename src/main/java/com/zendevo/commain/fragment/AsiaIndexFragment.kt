/*
 * Hosts three index pages under a tab bar, plus panels for company statistics. When the view is
 * created it reads the match and sport ids from its arguments. It then builds the handicap, Kelly
 * and over/under pages in that order and hands them to the tab layout, which shows them in
 * fl_asia_container. The panel icons switch between a collapsed bar and the statistics panel.
 * Opening the statistics fetches the high and low counts and draws them as paired bars.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.error.ErrorHandler
import app.network.ApiRegistry
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.CompanyStatEntity
import com.zendevo.commain.R
import com.zendevo.commain.databinding.FragmentAsiaIndexBinding
import com.zendevo.commain.viewmodel.MatchDetailsViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 亚指：让球、凯利与大小球三页，以及高水 / 低水公司统计面板
 */
class AsiaIndexFragment : BaseFragment<FragmentAsiaIndexBinding>() {

    private var matchId = ""
    private var sportId = 0
    private val tabTitles = arrayOf("让球", "凯利", "大小球")
    private val fragments = arrayListOf<Fragment>()
    private val viewModel: MatchDetailsViewModel by activityViewModels()

    /**
     * Whether a page with no Kelly table (handicap or over/under, not the second) is the one shown;
     * also before this page's view is made.
     */
    fun isFirstVisible(): Boolean {
        return binding?.tabLayout?.currentTab != 1
    }

    override fun onViewCreatedInit() {
        arguments?.let {
            // getString with a default returns "" when newInstance stored a null id, so matchId is
            // never null here.
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId")
        }
        binding.ivCollapsed.setOnClickListener { showPanel(binding.vgCollapsed) }
        binding.ivStatCollapsed.setOnClickListener { showPanel(binding.vgCollapsed) }
        binding.ivStat.setOnClickListener {
            loadCompanyStats()
            showPanel(binding.vgStatExpand)
        }
        binding.ivStatMore.setOnClickListener { viewModel.showMoreCompanyStat() }

        // The list is cleared first because this runs each time the view is made; a second run
        // would otherwise give the tab layout six pages.
        fragments.clear()
        fragments.add(AsiaIndexHandicapFragment.newInstance(matchId, sportId, null, null))
        fragments.add(AsiaIndexKellyFragment.newInstance(matchId, sportId, null, null))
        fragments.add(AsiaIndexGlobuleFragment.newInstance(matchId, sportId))
        binding.tabLayout.setTabData(tabTitles, getHostActivity(), R.id.fl_asia_container, fragments)
    }

    private fun showPanel(panel: View) {
        // Exactly one of the collapsed bar and the statistics panel stays visible, and the tool
        // panel is always hidden.
        binding.vgCollapsed.visibility = if (panel == binding.vgCollapsed) View.VISIBLE else View.GONE
        binding.vgStatExpand.visibility = if (panel == binding.vgStatExpand) View.VISIBLE else View.GONE
        binding.vgToolExpand.visibility = View.GONE
    }

    private fun loadCompanyStats() {
        // A match id that is not a number, such as "", fetches nothing and leaves the bars as they
        // were.
        val id = matchId.toIntOrNull() ?: return
        ApiRegistry.mpService.getAsiaIndexCompanyStat(id).enqueue(object : Callback<CompanyStatEntity> {
            override fun onFailure(call: Call<CompanyStatEntity>, t: Throwable) {
            }

            override fun onResponse(call: Call<CompanyStatEntity>, response: Response<CompanyStatEntity>) {
                // A missing body is ignored, and a non-zero code goes to ErrorHandler without
                // drawing anything.
                val data = response.body() ?: return
                if (data.code != 0) {
                    ErrorHandler.handleError(data.code, data.code_str, data.url, data.code_str)
                    return
                }
                data.info?.high?.let {
                    // Both bars of a pair share the larger count as their maximum; for example,
                    // home 6 and away 3 both get 6.
                    val max = maxOf(it.home, it.away)
                    binding.barHighHome.setData(it.home, max)
                    binding.barHighAway.setData(it.away, max)
                }
                data.info?.low?.let {
                    val max = maxOf(it.home, it.away)
                    binding.barLowHome.setData(it.home, max)
                    binding.barLowAway.setData(it.away, max)
                }
            }
        })
    }

    companion object {
        fun newInstance(matchId: String?, sportId: Int): AsiaIndexFragment {
            return AsiaIndexFragment().apply {
                arguments = Bundle().apply {
                    putString("matchId", matchId)
                    putInt("sportId", sportId)
                }
            }
        }
    }
}
