/*
 * Shows a season's transfer data as vertical tabs with one page per transfer group. The bundle
 * built by newInstance carries an id and a SeasonInfo, which readArguments restores. onLoadData
 * asks the activity-scoped MatchDataViewModel for transfers by league and season id. On success it
 * hides the empty view and builds a pager of TransferListFragment pages titled by each entry's
 * name. On timeout it shows an error view whose throttled retry button repeats the same fetch.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.util.launchAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.TransferInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.PlayerPageAdapter
import com.zendevo.commain.databinding.FragmentTransferBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView

class TransferFragment : BaseFragment<FragmentTransferBinding>() {

    /**
     * Scoped to the host activity, so fragments of that activity share one view model instance.
     */
    private val viewModel: MatchDataViewModel by activityViewModels()

    private var pageAdapter: PlayerPageAdapter? = null

    private var seasonInfo: SeasonInfo? = null
    private var requestId: String? = null

    companion object {
        fun newInstance(id: String?, seasonInfo: SeasonInfo): TransferFragment {
            val fragment = TransferFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putSerializable("seasonInfo", seasonInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun readArguments() {
        val bundle = arguments

        if (bundle != null) {
            requestId = bundle.getString("id")
            // Stays null when no arguments were set, and the fetch then passes null for both ids.
            seasonInfo = bundle.getSerializable("seasonInfo") as SeasonInfo?
        }
    }

    override fun onLoadData() {
        fetchTransferList()
        super.onLoadData()
    }

    fun showNetworkError() {
        binding?.emptyView?.llEmptview?.visibility = View.VISIBLE
        binding?.emptyView?.tvEmptviewMsg?.text = "网络不给力～"
        binding?.emptyView?.imgEmptyview?.setImageResource(R.mipmap.main_emptyview_wife_bg)
        binding?.emptyView?.tvEmptviewRefresh?.let {
            it.visibility = View.VISIBLE
            // Retry repeats the original request, and a later success hides this view again.
            it.setThrottledClick { fetchTransferList() }
        }
    }

    private fun fetchTransferList() {
        // League and season ids are held as strings and converted with toInt, so each must be
        // numeric or null.
        launchAndCollect({ viewModel.fetchTransfers(seasonInfo?.leagueId?.toInt(), seasonInfo?.seasonId?.toInt()) }) {
            setOnSuccess { list ->
                binding?.emptyView?.llEmptview?.visibility = View.GONE
                showTransferPages(list)
            }
            setOnTimeout { showNetworkError() }
        }
    }

    private fun showTransferPages(list: List<TransferInfo>?) {
        val tabTitles = ArrayList<String>()
        val fragmentSet = ArrayList<Fragment>()

        // Titles and fragments are added in the same order so tab i labels page i, and three
        // entries give three tabs and three pages.
        list?.forEach { transferInfo ->
            tabTitles.add("${transferInfo.name}")
            fragmentSet.add(
                    TransferListFragment.newInstance(transferInfo, seasonInfo)
            )
        }

        pageAdapter = PlayerPageAdapter(childFragmentManager, fragmentSet, tabTitles)
        binding?.viewPager?.adapter = pageAdapter

        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        // Keeps up to ten pages on either side of the current one alive, so moving between tabs
        // does not rebuild their lists.
        binding?.viewPager?.offscreenPageLimit = 10

        binding?.tabLayout?.setTabSelected(0)
        binding?.tabLayout?.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabView?, position: Int) {
            }

            override fun onTabSelected(tab: TabView?, position: Int) {
            }

        })
    }
}
