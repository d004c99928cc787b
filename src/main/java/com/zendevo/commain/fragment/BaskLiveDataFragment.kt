/*
 * Shows a basketball match's per-period score table and each team's stat lists, loading them
 * lazily the first time this fragment's tab is selected. initViews reads the launch arguments,
 * attaches the two shared stat lists to four RecyclerViews, and watches the child tab position
 * held in the activity-scoped view model. When that position first equals this fragment's own,
 * getBaskLiveData requests the data. On success it stores the entity and calls bindTeamStats,
 * which refills the lists and calls bindMatchInfo. Pull-to-refresh repeats the same request.
 */
package com.zendevo.commain.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.launchAndCollect
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BaskLiveDataEntity
import com.zendevo.architecture.entity.BaskTeamStatBodyEntity
import com.zendevo.commain.adapter.BaskDataNameAdapter
import com.zendevo.commain.adapter.BaskLiveDataAdapter
import com.zendevo.commain.databinding.FragmentBasklivedataBinding
import com.zendevo.commain.viewmodel.BaskDetailsViewModel

// 篮球球队数据
class BaskLiveDataFragment : BaseFragment<FragmentBasklivedataBinding>() {
    private val detailsViewModel: BaskDetailsViewModel by activityViewModels()
    private var matchId: String? = null
    private var liveDataEntity: BaskLiveDataEntity? = null
    private var homeNameList: RecyclerView? = null
    private var awayNameList: RecyclerView? = null
    private var homeStatList: RecyclerView? = null
    private var awayStatList: RecyclerView? = null
    private var homeNameAdapter: BaskDataNameAdapter? = null
    private var awayNameAdapter: BaskDataNameAdapter? = null
    private var homeStatAdapter: BaskLiveDataAdapter? = null
    private var awayStatAdapter: BaskLiveDataAdapter? = null
    private var homeName: String? = null
    private var awayName: String? = null
    /**
     * Each list backs both a name adapter and a stat adapter, so it is only changed in place with
     * clear and addAll; assigning a new list would leave the adapters on the old one.
     */
    private val homeTeamStats by lazy {
        mutableListOf<BaskTeamStatBodyEntity>()
    }
    private val awayTeamStats by lazy {
        mutableListOf<BaskTeamStatBodyEntity>()
    }
    /**
     * Set from the "position" argument in initViews; a missing key makes Bundle.getInt return 0,
     * so the fragment would then load when tab 0 is selected.
     */
    private var position = -1
    private var selectedPosition = -1
    /**
     * Once set it is never reset, so tab changes trigger at most one automatic load and only
     * pull-to-refresh reloads after that.
     */
    private var positionHandled = false

    // Loads the data once, the first time this fragment's tab becomes the selected one
    private fun onPositionChanged(integer: Int) {
        selectedPosition = integer
        // Example: with position 2, observed values 0 and then 2 load once on 2; returning to tab
        // 2 later does nothing.
        if (positionHandled) return
        if (position == integer) {
            positionHandled = true
            getBaskLiveData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindMatchInfo() {
        // With no matchInfo the score views and refreshLayout's visibility are left untouched.
        if (liveDataEntity?.matchInfo == null) return
        liveDataEntity?.matchInfo?.home?.let {
            binding?.tvHomeName?.text = it.name
            binding?.tvHomeOne?.text = it.one
            binding?.tvHomeTwo?.text = it.two
            binding?.tvHomeThree?.text = it.three
            binding?.tvHomeFour?.text = it.four
            binding?.tvHomeFive?.text = it.five
            binding?.tvHomeSix?.text = it.six
            binding?.tvHomeSeven?.text = it.seven
            binding?.tvHomeEight?.text = it.eight
            binding?.tvHomeFt?.text = it.ft
        }
        liveDataEntity?.matchInfo?.away?.let {
            binding?.tvAwayName?.text = it.name
            binding?.tvAwayOne?.text = it.one
            binding?.tvAwayTwo?.text = it.two
            binding?.tvAwayThree?.text = it.three
            binding?.tvAwayFour?.text = it.four
            binding?.tvAwayFive?.text = it.five
            binding?.tvAwaySix?.text = it.six
            binding?.tvAwaySeven?.text = it.seven
            binding?.tvAwayEight?.text = it.eight
            binding?.tvAwayFt?.text = it.ft
        }
        // A period column is hidden only when both teams are blank or null for it; home "" with
        // away "12" keeps llFive visible.
        if (liveDataEntity?.matchInfo?.home?.five.isNullOrBlank() && liveDataEntity?.matchInfo?.away?.five.isNullOrBlank()) binding?.llFive?.visibility =
            View.GONE
        else binding?.llFive?.visibility = View.VISIBLE
        if (liveDataEntity?.matchInfo?.home?.six.isNullOrBlank() && liveDataEntity?.matchInfo?.away?.six.isNullOrBlank()) binding?.llSix?.visibility =
            View.GONE
        else binding?.llSix?.visibility = View.VISIBLE
        if (liveDataEntity?.matchInfo?.home?.seven.isNullOrBlank() && liveDataEntity?.matchInfo?.away?.seven.isNullOrBlank()) binding?.llSeven?.visibility =
            View.GONE
        else binding?.llSeven?.visibility = View.VISIBLE
        if (liveDataEntity?.matchInfo?.home?.eight.isNullOrBlank() && liveDataEntity?.matchInfo?.away?.eight.isNullOrBlank()) binding?.llEight?.visibility =
            View.GONE
        else binding?.llEight?.visibility = View.VISIBLE
        // refreshLayout is made visible only here, after a matchInfo has been bound.
        binding?.refreshLayout?.visibility = View.VISIBLE
    }

    private fun bindTeamStats() {
        // Clearing and notifying first means a response that lacks one side's teamStat shows an
        // empty table for that side instead of rows from the previous load.
        homeTeamStats.clear()
        awayTeamStats.clear()
        homeNameAdapter?.notifyDataSetChanged()
        homeStatAdapter?.notifyDataSetChanged()
        awayNameAdapter?.notifyDataSetChanged()
        awayStatAdapter?.notifyDataSetChanged()
        // Returning here skips the empty placeholders below, so they keep whatever visibility they
        // had.
        if (liveDataEntity == null) return
        bindMatchInfo()
        liveDataEntity?.teamStat?.home?.let {
            homeTeamStats.addAll(it)
            homeNameAdapter?.notifyDataSetChanged()
            homeStatAdapter?.notifyDataSetChanged()
        }
        liveDataEntity?.teamStat?.away?.let {
            awayTeamStats.addAll(it)
            awayNameAdapter?.notifyDataSetChanged()
            awayStatAdapter?.notifyDataSetChanged()
        }
        // The empty placeholder shows whenever a side has no rows, including when teamStat or that
        // side is null.
        if (homeTeamStats.size == 0) binding?.llHomeEmpty?.visibility =
            View.VISIBLE else binding?.llHomeEmpty?.visibility = View.GONE
        if (awayTeamStats.size == 0) binding?.llAwayEmpty?.visibility =
            View.VISIBLE else binding?.llAwayEmpty?.visibility = View.GONE
    }

    override fun initViews() {
        arguments?.let {
            // These keys must match the ones written in newInstance.
            matchId = it.getString("matchId")
            homeName = it.getString("hName")
            awayName = it.getString("aName")
            position = it.getInt("position")
        }
        homeNameList = binding?.rvHomeName
        homeNameList?.layoutManager = WrapContentLinearLayoutManager(mContext)
        homeNameAdapter = BaskDataNameAdapter(homeTeamStats)
        homeNameList?.adapter = homeNameAdapter
        homeStatList = binding?.rvHomeData
        homeStatList?.layoutManager = WrapContentLinearLayoutManager(mContext)
        homeStatAdapter = BaskLiveDataAdapter(homeTeamStats)
        homeStatList?.adapter = homeStatAdapter
        awayNameList = binding?.rvAwayName
        awayNameList?.layoutManager = WrapContentLinearLayoutManager(mContext)
        awayNameAdapter = BaskDataNameAdapter(awayTeamStats)
        awayNameList?.adapter = awayNameAdapter
        awayStatList = binding?.rvAwayData
        awayStatList?.layoutManager = WrapContentLinearLayoutManager(mContext)
        awayStatAdapter = BaskLiveDataAdapter(awayTeamStats)
        awayStatList?.adapter = awayStatAdapter
        // The labels are set once from the arguments and are not updated by later loads.
        binding?.tvAwayPlayers?.text = "${awayName}球员"
        binding?.tvHomePlayers?.text = "${homeName}球员"
        binding?.refreshLayout?.setOnRefreshListener {
            onRefresh(it)
        }
        // The activity-scoped view model gives every sibling fragment the same position stream,
        // and each one compares it with its own position.
        detailsViewModel.childTabPosition().observe(this) {
            onPositionChanged(it)
        }
    }


    override fun initData() {
        super.initData()
    }

    /**
     * The RefreshLayout parameter is unused; a refresh runs the same request as the first load.
     */
    private fun onRefresh(it: RefreshLayout) {
        getBaskLiveData()
    }

    private fun getBaskLiveData() {
        launchAndCollect(
            { detailsViewModel.requestBaskLiveData(matchId) }
        ) {
            // finishRefresh sits outside setOnSuccess, so the refresh indicator is told to stop
            // before the success check.
            binding?.refreshLayout?.finishRefresh()
            setOnSuccess {
                // The entity is replaced before binding because bindTeamStats and bindMatchInfo
                // read the field, not a parameter.
                liveDataEntity = it
                bindTeamStats()
            }
        }
    }

    companion object {
        /**
         * Arguments are stored in the Bundle and are read by initViews, not passed through the
         * constructor.
         */
        fun newInstance(
            matchId: String?, hName: String?, aName: String?, position: Int
        ): BaskLiveDataFragment {
            return BaskLiveDataFragment().apply {
                arguments = Bundle().apply {
                    putString("matchId", matchId)
                    putString("hName", hName)
                    putString("aName", aName)
                    putInt("position", position)
                }
            }
        }
    }
}
