/*
 * Lists one team's transferred players for a season in pages: pull-to-refresh restarts at page 1
 * and load-more steps to the next page. The transfer and season info arrive as serializable
 * arguments from newInstance. loadTransfers copies the shared page counter before requesting
 * through the activity-scoped MatchDataViewModel, and its callbacks use that copy to decide
 * whether to replace or append rows. A load-more that ends in timeout, failure or error rolls the
 * counter back, and every outcome finishes both refresh indicators.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ToastHelper
import app.util.launchAndCollect
import app.util.setThrottledClick
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.PlayerTransferInfo
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.TransferInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.TransferListAdapter
import com.zendevo.commain.databinding.FragmentTransferlistBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel

/**
 * 联赛转会：一支球队的转会球员，分页加载
 */
class TransferListFragment : BaseFragment<FragmentTransferlistBinding>() {

    private var transferInfo: TransferInfo? = null
    private var seasonInfo: SeasonInfo? = null
    private val transferList = ArrayList<PlayerTransferInfo>()
    private val adapter by lazy { TransferListAdapter(transferList) }
    /**
     * Scoped to the activity, so this fragment shares one MatchDataViewModel instance with the
     * activity's other users of it.
     */
    private val viewModel: MatchDataViewModel by activityViewModels()

    /** Pages start at 1; load-more raises it before requesting. */
    private var page = 1

    override fun initView() {
        arguments?.let {
            transferInfo = it.getSerializable("transferInfo") as TransferInfo?
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadTransfers()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadTransfers()
        }
    }

    override fun onLazyLoad() {
        loadTransfers()
    }

    private fun loadTransfers() {
        val season = seasonInfo ?: return
        // Captures the page this request is for, since a later pull or load-more may change page
        // before the answer arrives.
        val loadPage = page
        launchAndCollect({
            viewModel.fetchPlayerTransfers(
                season.leagueId?.toInt(), season.seasonId?.toInt(), null, transferInfo?.teamId, loadPage
            )
        }) {
            setOnSuccess {
                if (loadPage == 1) transferList.clear()
                transferList.addAll(it)
                adapter.notifyDataSetChanged()
            }
            // An empty later page leaves the rows as they are; only an empty first page shows the
            // no-data view.
            setOnEmpty { if (loadPage == 1) adapter.setEmptyView(createEmptyView()) }
            setOnTimeout {
                // Only undoes its own step: if a newer refresh or load-more has already moved
                // page, it is left alone. For example, a load-more for page 3 that times out sets
                // page back to 2, so the next load-more asks for 3 again.
                if (loadPage > 1 && page == loadPage) page = loadPage - 1
                adapter.setEmptyView(createEmptyView(1))
            }
            setOnFailed { _, msg ->
                if (loadPage > 1 && page == loadPage) page = loadPage - 1
                msg?.let { ToastHelper.show(it) }
            }
            setOnError { if (loadPage > 1 && page == loadPage) page = loadPage - 1 }
            // Runs on every outcome, so whichever indicator was started stops.
            setOnFinally {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    // loadResult 0: no data; any other value: network failure with a refresh button
    private fun createEmptyView(loadResult: Int = 0): View {
        val view = layoutInflater.inflate(R.layout.recycler_emptyview_layout, binding.recyclerView, false)
        view.findViewById<ImageView>(R.id.img_emptyview)?.setImageResource(R.mipmap.ic_bask_empty)
        view.findViewById<TextView>(R.id.tv_emptview_msg)?.text = if (loadResult == 0) "暂无数据" else "网络不给力～"
        view.findViewById<TextView>(R.id.tv_emptview_refresh)?.let {
            it.visibility = if (loadResult == 0) View.INVISIBLE else View.VISIBLE
            it.setThrottledClick {
                // The refresh button restarts from the first page, just as a pull does.
                page = 1
                loadTransfers()
            }
        }
        return view
    }

    companion object {
        fun newInstance(transferInfo: TransferInfo, seasonInfo: SeasonInfo?): TransferListFragment {
            return TransferListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("transferInfo", transferInfo)
                    putSerializable("seasonInfo", seasonInfo)
                }
            }
        }
    }
}
