/*
 * Shows a season schedule as one flat list in which each round header is followed by that round's
 * matches, and opens a detail route when a match row is tapped. initView reads the arguments set
 * by the factory methods and wires up the list, the pinned headers and the click handling. Loading
 * starts either from onLazyLoad when the isLazy flag is set, or once, when the shared position in
 * LazyPosViewModel equals this page's position. loadSchedule flattens the fetched rounds into
 * dataList, refreshes the adapter and scrolls to the current round, and every other outcome clears
 * the list and shows an empty view.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ScheduleData
import com.zendevo.architecture.entity.ScheduleInfoSection
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.BaskScheduleAdapter
import com.zendevo.commain.databinding.FragmentBaskscheduleBinding
import com.zendevo.commain.viewmodel.LazyPosViewModel
import com.zendevo.commain.viewmodel.MatchDataViewModel
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

class BaskScheduleFragment : BaseFragment<FragmentBaskscheduleBinding>() {


    companion object {
        /**
         * Builds a page that loads through onLazyLoad: isLazy is stored as true and no position is
         * stored, so initView leaves position at -1.
         */
        fun newInstance(id: String?, seasonInfo: SeasonInfo): BaskScheduleFragment {
            val fragment = BaskScheduleFragment()
            val args = Bundle()
            args.putString("id", id)
            args.putSerializable("seasonInfo", seasonInfo)
            args.putBoolean("isLazy", true)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds a page that loads when selected: isLazy is not stored, so it reads as false, and
         * only the LazyPosViewModel observer can trigger the load.
         */
        fun newInstanceWithPosition(
            id: String?,
            seasonInfo: SeasonInfo,
            position: Int
        ): BaskScheduleFragment {
            val fragment = BaskScheduleFragment()
            val args = Bundle()
            args.putString("id", id)
            args.putSerializable("seasonInfo", seasonInfo)
            args.putInt("position", position)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    var recyclerView: RecyclerView? = null
    var adapter: BaskScheduleAdapter? = null
    private var id: String? = null
    var seasonInfo: SeasonInfo? = null
    /**
     * Set by the first position-triggered load, so later emissions of the same position do not
     * fetch again.
     */
    var initialScrollDone = false
    private val matchDataViewModel: MatchDataViewModel by activityViewModels()
    /**
     * The adapter is given this list, and loadSchedule and resetEmptyState change it in place and
     * then notify the adapter.
     */
    private val dataList: MutableList<ScheduleInfoSection> by lazy {
        ArrayList()
    }
    private val lazyPosViewModel: LazyPosViewModel by activityViewModels()
    private var lazy: Boolean = false
    /**
     * Stays -1 when no position argument was given.
     */
    var position: Int = -1
    var selectedPosition: Int = -1

    override fun initView() {

        arguments?.let {
            id = it.getString("id")
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
            position = it.getInt("position", -1)
            lazy = it.getBoolean("isLazy", false)
        }
        recyclerView = binding?.recyclerView
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(mContext)
        adapter = BaskScheduleAdapter(dataList)
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(-99)
                .disableHeaderClick(false).create()
        )

        // Only a tap on the schedule row whose item has a non-null match id navigates, and that id
        // is passed as "matchid".
        adapter?.setOnItemChildClickListener { _, view, position ->
            val item: ScheduleInfoSection? = adapter?.getItem(position)
            if (view.id == R.id.ll_item_schedule && item != null) {
                item.matchInfos?.matchId?.let {
                    ARouter.getInstance().build("/module_main/BasketballDetails")
                        .withString("matchid", it)
                        .navigation()
                }
            }
        }

        // Load once, when this page's position becomes the selected one
        lazyPosViewModel.posLiveData.observe(this) {
            // selectedPosition is updated on every emission, even after the first load has run.
            selectedPosition = it
            if (!initialScrollDone && position == selectedPosition) {
                initialScrollDone = true
                loadSchedule()
            }
        }
    }

    override fun onLazyLoad() {
        if (lazy) {
            loadSchedule()
        }
        super.onLazyLoad()
    }

    private fun loadSchedule() {
        launchAndCollect(
            {
                matchDataViewModel.fetchSchedule(
                    seasonInfo?.leagueId?.toInt(),
                    seasonInfo?.seasonId?.toInt()
                )
            }
        ) {
            setOnSuccess {
                it?.let { data->
                    dataList.clear()
                    // Flattening example: round A with two matches and round B with one match give
                    // five items: header A, A1, A2, header B, B1.
                    data.schedule?.forEach { item ->
                        dataList.add(
                            ScheduleInfoSection(
                                true,
                                ScheduleData.RoundInfo(item.stageRound, item.roundName)
                            )
                        )
                        // Each match is stamped with its round's stageRound before it is added.
                        item.list?.forEach { scheduleInfo ->
                            scheduleInfo.stageRound = item.stageRound
                            dataList.add(ScheduleInfoSection(scheduleInfo))
                        }
                    }
                    adapter?.notifyDataSetChanged()
                    // Runs after the list is rebuilt and notified, so the header index refers to
                    // the new items. A null index leaves the scroll position unchanged.
                    scrollToStageRound(data.currentStageRound)
                }
            }
            setOnEmpty {
                resetEmptyState()
            }

            setOnFailed { code, msg ->
                resetEmptyState()
            }

            setOnError {
                resetEmptyState()
            }

            setOnTimeout {
                // Only a timeout passes flag 1, which shows the refresh button; empty, failed and
                // error results show the plain empty view.
                resetEmptyState(1)
            }
        }

    }

    private fun scrollToStageRound(roundName: String?) {
        val index = adapter?.findHeaderPosition(roundName)
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        if (index != null) {
            layoutManager.scrollToPositionWithOffset(index, 0)
        }
    }

    /**
     * Clears the list before the empty view is set, so rounds from an earlier successful load are
     * removed.
     */
    private fun resetEmptyState(flag: Int = 0) {
        dataList.clear()
        adapter?.notifyDataSetChanged()
        adapter?.setEmptyView(createEmptyView(flag))
    }

    // flag 0: no data, otherwise: network failure with a refresh button
    private fun createEmptyView(flag: Int = 0): View {
        val emptyView = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val view = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)!!
        val img = emptyView.findViewById<ImageView>(R.id.img_emptyview)!!
        val refresh = emptyView.findViewById<TextView>(R.id.tv_emptview_refresh)!!
        // Both branches use the same image, and only the message and the refresh visibility
        // differ. INVISIBLE keeps the button's space in the layout.
        if (flag == 0) {
            img.setImageResource(R.mipmap.ic_bask_empty)
            refresh.setVisibility(View.INVISIBLE)
        } else {
            view.setText("网络不给力～")
            refresh.setVisibility(View.VISIBLE)
            img.setImageResource(R.mipmap.ic_bask_empty)
        }
        // The listener is attached for both flags, but the button can only be seen when the flag
        // is non-zero.
        refresh.setOnClickListener { onRefreshClick(it as View) }
        return emptyView
    }

    /**
     * Retries by running loadSchedule again with the same season ids; the view argument is not
     * used.
     */
    private fun onRefreshClick(it: View) {
        loadSchedule()
    }
}
