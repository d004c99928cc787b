/*
 * Shows a match's European odds area: a strip with three panel states (collapsed, an embedded tool
 * page, and rise/fall statistics) above five tabbed child pages. onViewCreatedInit reads the match
 * id, sport id and starting tab from the arguments, wires the panel buttons, then builds the child
 * pages and hands them to the tab layout. Each panel click shows one of the three groups and hides
 * the other two. The tool page is added only on its first opening. Opening the statistics fetches
 * company rise/fall counts each time and draws them into six bars, while "more" is forwarded to
 * the activity-scoped view model.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.network.ApiRegistry
import app.util.StatsEvents
import app.error.ErrorHandler
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.base.H5Fragment
import com.zendevo.architecture.entity.CompanyStatEntity
import com.zendevo.commain.R
import com.zendevo.commain.databinding.FragmentEuropeIndexBinding
import com.zendevo.commain.viewmodel.MatchDetailsViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EuropeIndexFragment : BaseFragment<FragmentEuropeIndexBinding>() {

    /**
     * These defaults stay in place when the fragment has no arguments.
     */
    private var matchId = ""
    private var sportId = 0
    private var initTab = 0

    /**
     * Titles are matched to the fragments list by position, so index 1 must stay the Kelly page.
     */
    private val tabTitles = arrayOf("赔率", "凯利", "让球", "比分", "半全场")
    private val fragments = arrayListOf<Fragment>()

    /**
     * This is kept apart from the list so isKellyHidden can query it, which returns null until
     * onViewCreatedInit has run.
     */
    private var kellyFragment: EuropeIndexKellyFragment? = null

    fun isKellyHidden(): Boolean? {
        return kellyFragment?.isHidden
    }

    private val viewModel: MatchDetailsViewModel by activityViewModels()
    /**
     * This is set after the first add, so later clicks reuse the existing child instead of
     * stacking another one into fl_container.
     */
    private var h5Added = false

    companion object {
        /**
         * The keys here must match those read in onViewCreatedInit, and a null matchId is read
         * back as the "" default.
         */
        fun newInstance(matchId: String?, sportId: Int, initTab: Int): EuropeIndexFragment {
            val fragment = EuropeIndexFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            args.putInt("sportId", sportId)
            args.putInt("init_tab", initTab)
            fragment.arguments = args
            return fragment
        }
        private const val TAG = "EuropeIndexFragment"
    }

    override fun onViewCreatedInit() {
        arguments?.let {
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId")
            initTab = it.getInt("init_tab")
        }

        // Panel switching
        getBinding()?.ivCollapsed?.setOnClickListener {
            getBinding()?.vgCollapsed?.visibility = View.VISIBLE
            getBinding()?.vgToolExpand?.visibility = View.GONE
            getBinding()?.vgStatExpand?.visibility = View.GONE
        }

        getBinding()?.ivOpb?.setOnClickListener {
            StatsEvents.trackEventKeyValue("zuqiushujuoupei", "zuqiushujuoupeiyuansheng", "展开欧赔宝预警")
            if (!h5Added) {
                val h5Url = "https://p.example/goods/opeibao/match?matchid=$matchId"
                // commitAllowingStateLoss lets the add go through even if the click comes after
                // the host state was saved.
                childFragmentManager.beginTransaction()
                    .add(R.id.fl_container, H5Fragment.newInstance(h5Url, 1))
                    .commitAllowingStateLoss()
                h5Added = true
            }
            getBinding()?.vgToolExpand?.visibility = View.VISIBLE
            getBinding()?.vgCollapsed?.visibility = View.GONE
            getBinding()?.vgStatExpand?.visibility = View.GONE
        }

        getBinding()?.ivStat?.setOnClickListener {
            StatsEvents.trackEventKeyValue("zuqiushujuoupei", "zuqiushujuoupeiyuansheng", "展开AI指数升降统计")
            // The statistics are requested on every opening, so the bars are refreshed from the
            // server each time.
            loadCompanyStats()
            getBinding()?.vgStatExpand?.visibility = View.VISIBLE
            getBinding()?.vgToolExpand?.visibility = View.GONE
            getBinding()?.vgCollapsed?.visibility = View.GONE
        }

        getBinding()?.ivStatMore?.setOnClickListener {
            StatsEvents.trackEventKeyValue("zuqiushujuoupei", "zuqiushujuoupeiyuansheng", "点击查看升降统计更多变化")
            viewModel.showMoreCompanyStat()
        }

        getBinding()?.ivStatCollapsed?.setOnClickListener {
            getBinding()?.vgCollapsed?.visibility = View.VISIBLE
            getBinding()?.vgToolExpand?.visibility = View.GONE
            getBinding()?.vgStatExpand?.visibility = View.GONE
        }

        // Clearing first keeps a repeated init from adding a second set of pages.
        fragments.clear()
        fragments.add(EuropeIndexOddsFragment.newInstance(matchId, sportId))
        kellyFragment = EuropeIndexKellyFragment.newInstance(matchId, sportId)
        fragments.add(kellyFragment!!)
        fragments.add(EuropeIndexHandicapFragment.newInstance(matchId, sportId))
        fragments.add(EuropeIndexScoreFragment.newInstance(matchId, sportId))
        fragments.add(EuropeIndexHalfFullFragment.newInstance(matchId, sportId))
        // Tabs select by index into the list, so initTab 1 opens the Kelly page.
        getBinding()?.tabLayout?.setTabData(tabTitles, getHostActivity(), R.id.fl_europe_container, fragments)
        getBinding()?.tabLayout?.currentTab = initTab
    }

    private fun loadCompanyStats() {
        // An empty id sends no request. A non-numeric id makes parseInt throw, which the catch
        // below only prints, so the bars stay unchanged.
        if (matchId.isNotEmpty()) {
            try {
                val id = Integer.parseInt(matchId)
                ApiRegistry.mpService.getEuropeIndexCompanyStat(id)
                    .enqueue(object : Callback<CompanyStatEntity> {
                        override fun onFailure(call: Call<CompanyStatEntity>, t: Throwable) {
                            // A failure is only logged, and the bars keep whatever they showed
                            // before.
                            Log.d(TAG, "onFailure: 获取欧赔升降公司统计有误：${t.message}")
                        }

                        override fun onResponse(
                            call: Call<CompanyStatEntity>,
                            response: Response<CompanyStatEntity>
                        ) {
                            // A null body is ignored without any error handling.
                            response.body()?.let {
                                if (it.code == 0) {
                                    it.info?.let { info ->
                                        info.up?.let { upInterest ->
                                            val tempMax = maxOf(upInterest.home, upInterest.draw, upInterest.away)
                                            getBinding()?.barUpWin?.setData(upInterest.home, tempMax)
                                            getBinding()?.barUpDraw?.setData(upInterest.draw, tempMax)
                                            getBinding()?.barUpLose?.setData(upInterest.away, tempMax)
                                        }
                                        info.down?.let { settleInterest ->
                                            val tempMax =
                                                maxOf(settleInterest.home, settleInterest.draw, settleInterest.away)
                                            getBinding()?.barDownWin?.setData(settleInterest.home, tempMax)
                                            getBinding()?.barDownDraw?.setData(settleInterest.draw, tempMax)
                                            getBinding()?.barDownLose?.setData(settleInterest.away, tempMax)
                                        }
                                    }
                                } else {
                                    // Any non-zero code is passed to the shared error handler,
                                    // with code_str supplied in two argument positions.
                                    ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                                }
                            }
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
