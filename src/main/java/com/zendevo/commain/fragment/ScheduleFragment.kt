/*
 * Shows one league season's match schedule as a sectioned list, with a header row for each round.
 * A round label follows scrolling, and a wheel picker jumps to a chosen round. The factory
 * arguments decide when the first fetch happens: either when the fragment becomes visible, or once
 * when the activity-scoped LazyPosViewModel publishes this fragment's position. getScheduleList
 * fetches through MatchDataViewModel. On success, bindSchedule flattens the rounds into the
 * sections list that the adapter holds by reference; every other outcome clears that list and
 * shows an empty view.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.JsonUtils
import app.dialog.WheelDialog
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ScheduleData
import com.zendevo.architecture.entity.ScheduleData.RoundInfo
import com.zendevo.architecture.entity.ScheduleInfoSection
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.ScheduleAdapter
import com.zendevo.commain.databinding.FragmentScheduleBinding
import com.zendevo.commain.viewmodel.LazyPosViewModel
import com.zendevo.commain.viewmodel.MatchDataViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ScheduleFragment : BaseFragment<FragmentScheduleBinding>() {
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var adapter: com.zendevo.commain.adapter.ScheduleAdapter? = null
    private var groupId: String? = null
    /**
     * Round list from the last successful fetch, in order. Picker indices are looked up in it, and
     * roundNames is rebuilt from its non-null names.
     */
    private var rounds: List<RoundInfo>? = null
    private var picker: WheelDialog? = null
    /**
     * The adapter is given this same list instance, so changes are made in place and then
     * announced with notifyDataSetChanged.
     */
    private var sections: MutableList<ScheduleInfoSection>? = null
    private var seasonInfo: SeasonInfo? = null
    /**
     * The stageRound of the round shown in the label. Scrolling and the picker update it, and it
     * selects the picker's starting row.
     */
    private var stageRound: String? = null
    /**
     * Makes sure the fetch triggered by posLiveData happens at most once for this fragment.
     */
    private var autoLoaded = false
    private var lazyLoad = false
    private val roundNames = mutableListOf<String>()
    private val matchDataViewModel by activityViewModels<MatchDataViewModel>()
    private val lazyPosViewModel by activityViewModels<LazyPosViewModel>()
    /**
     * Stays -1 when the fragment was built without a position argument.
     */
    private var position = -1
    private var selectedPosition = -1

    companion object {
        /**
         * Sets isLazy but no position, so the first fetch comes from lazyLoadOnVisible.
         */
        fun newInstance(id: String?, seasonInfo: SeasonInfo): ScheduleFragment {
            val fragment = ScheduleFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putSerializable("seasonInfo", seasonInfo)
            bundle.putBoolean("isLazy", true)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sets no isLazy, so lazyLoad stays false and the first fetch waits for posLiveData to
         * equal this position.
         */
        fun newInstanceAtPosition(id: String?, seasonInfo: SeasonInfo, position: Int): ScheduleFragment {
            val fragment = ScheduleFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putSerializable("seasonInfo", seasonInfo)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Type 0 shows the empty image with the refresh button hidden. Any other type sets the network
     * message and shows refresh. In both cases refresh fetches again. The recyclerView is passed
     * only for layout params and the view is not attached.
     */
    fun createEmptyView(type: Int = 0): View {
        val emptyView = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val tvMsg = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)!!
        val emptyImg = emptyView.findViewById<ImageView>(R.id.img_emptyview)!!
        val tvRefresh = emptyView.findViewById<TextView>(R.id.tv_emptview_refresh)!!
        if (type == 0) {
            emptyImg.setImageResource(R.mipmap.ic_bask_empty)
            tvRefresh.visibility = View.INVISIBLE
        } else {
            tvMsg.text = "网络不给力～"
            tvRefresh.visibility = View.VISIBLE
            emptyImg.setImageResource(R.mipmap.ic_bask_empty)
        }
        tvRefresh.setOnClickListener {
            getScheduleList()
        }
        return emptyView
    }

    /**
     * The league and season ids are converted with toInt. The pull-to-refresh spinner is closed
     * before the outcome is handled. Only a timeout passes type 1, which shows the retry button.
     */
    private fun getScheduleList() {
        launchAndCollect({
            matchDataViewModel.fetchScheduleData(seasonInfo?.leagueId?.toInt(), seasonInfo?.seasonId?.toInt())
        }) {
            refreshLayout?.finishRefresh()
            setOnSuccess { data ->
                data?.let { bindSchedule(it) }
            }
            setOnEmpty {
                showEmptyStateByType()
            }
            setOnFailed { _, _ ->
                showEmptyStateByType()
            }
            setOnError {
                showEmptyStateByType()
            }
            setOnTimeout {
                showEmptyStateByType(1)
            }
        }
    }

    /**
     * Each round adds one header section and then its matches. Every match is stamped with the
     * round's name and stageRound, so the scroll listener can label any row. For example, rounds
     * with 3 and 2 matches give 7 sections, with headers at 0 and 4.
     */
    private fun bindSchedule(data: ScheduleData){
        binding?.scheduleLayout?.visibility = View.VISIBLE
        sections?.clear()
        data.schedule?.forEach {
            sections?.add(ScheduleInfoSection(true, RoundInfo(it.stageRound, it.roundName)))
            it.list?.forEach { matchInfos ->
                matchInfos.roundName = it.roundName
                matchInfos.stageRound = it.stageRound
                sections?.add(ScheduleInfoSection(matchInfos))
            }
        }
        adapter?.notifyDataSetChanged()
        // Runs after the notify so that findRoundIndex sees the new positions.
        scrollToStage(data.currentRound?.stageRound)
        rounds = data.roundList
        roundNames.clear()
        rounds?.forEach {
            it.roundName?.let { stringRoundName ->
                roundNames.add(stringRoundName)
            }
        }
        // Covers a null schedule or rounds that have no entries, since no section is added in
        // either case.
        if (sections?.isEmpty() == true) {
            showEmptyStateByType()
        }
    }
    
    override fun initView() {
        // Must run before the adapter is built at the line below, which keeps this instance.
        sections = mutableListOf()
        initPicker()
        arguments?.let {
            groupId = it.getString("id")
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
            position = it.getInt("position", -1)
            lazyLoad = it.getBoolean("isLazy", false)
        }
        recyclerView = binding?.scheduleRecycler
        refreshLayout = binding?.refreshLayout
        adapter = com.zendevo.commain.adapter.ScheduleAdapter(sections)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = adapter
        binding?.scheduleLayout?.let { layout ->
            layout.setThrottledClick {
                // Starts the picker on the last round whose stageRound matches the current one, or
                // on 0 if none matches.
                if (roundNames.isNotEmpty()) {
                    binding?.scheduleRoundText?.text.toString()
                    var index = 0
                    rounds?.forEachIndexed { i, info ->
                        if (stageRound == info.stageRound) {
                            index = i
                        }
                    }
                    picker?.setData(roundNames, index)
                    picker?.show()
                }
            }
        }
        // Opens the detail route with the match id and the match serialized to JSON. Header rows
        // carry no matchInfos, so both values would be null.
        adapter?.setOnItemChildClickListener { _, _, position ->
            val item = adapter?.getItem(position) as ScheduleInfoSection?
            ARouter.getInstance().build("/module_main/ItemDetails")
                .withString("matchId", item?.matchInfos?.matchId)
                .withString("mChildStr", JsonUtils.toJson(item?.matchInfos))
                .withInt("sportId", 1)
                .navigation()
        }

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Guards getItem, since a lookup on an empty list would have no item.
                    if (sections?.isEmpty() == true) return
                    // Uses the first partly visible row. Headers and matches both carry round
                    // data, so the label and stageRound always reflect the top row.
                    val firstCompletelyVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    val item = (adapter as ScheduleAdapter).getItem(firstCompletelyVisiblePosition) as ScheduleInfoSection
                    if (item.isHeader) {
                        binding?.scheduleRoundText?.text = item.header?.roundName
                        stageRound = item.header?.stageRound
                    } else {
                        binding?.scheduleRoundText?.text = item.matchInfos?.roundName
                        stageRound = item.matchInfos?.stageRound
                    }
                }
            }
        })

        initPicker()

        refreshLayout?.setOnRefreshListener {
            getScheduleList()
        }

        lazyPosViewModel.posLiveData.observe(this) {
            selectedPosition = it
            // Fetches once, when the published position equals this fragment's. selectedPosition
            // records every value.
            if (!autoLoaded && position == it) {
                autoLoaded = true
                getScheduleList()
            }
        }
    }

    override fun lazyLoadOnVisible() {
        // True only for fragments made by newInstance.
        if (lazyLoad) {
            getScheduleList()
        }
        super.lazyLoadOnVisible()
    }

    private fun initPicker() {
        picker = WheelDialog.create(mContext, 0, object : WheelDialog.CommitCallback {
            override fun onCommit(index: Int) {
                // Skips picker indices that fall beyond the current rounds list.
                if (rounds != null && rounds!!.size > index) {
                    binding?.scheduleRoundText?.text = rounds?.get(index)?.roundName
                    stageRound = rounds?.get(index)?.stageRound
                    scrollToStage(rounds?.get(index)?.stageRound)
                }
            }
        })
    }

    private fun scrollToStage(stage: String?){
        // findRoundIndex may return null, and then no scroll happens. The cast relies on initView
        // having set a LinearLayoutManager.
        val index = adapter?.findRoundIndex(stage)
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        if (index != null)
            layoutManager.scrollToPositionWithOffset(index, 0)
    }

    //数据为空或加载失败要处理的展示
    private fun showEmptyStateByType(type: Int =0) {
        // Clears old rows before the empty view is set. It also hides the round selector, which
        // bindSchedule makes visible again.
        sections?.clear()
        adapter?.notifyDataSetChanged()
        adapter?.setEmptyView(createEmptyView(type))
        binding?.scheduleLayout?.visibility = View.GONE
    }

}
