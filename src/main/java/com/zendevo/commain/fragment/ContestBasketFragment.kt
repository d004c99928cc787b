package com.zendevo.commain.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.architecture.entity.BonusGutsBean
import com.zendevo.architecture.entity.BonusNoGutsBean
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.architecture.entity.RecommendSchedule
import com.zendevo.commain.adapter.BasketGroupedAdapter
import com.zendevo.commain.adapter.BasketSelectedMatchAdapter
import com.zendevo.commain.adapter.BonusGutsAdapter
import com.zendevo.commain.adapter.BonusNoGutsAdapter
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter
import com.zendevo.commain.adapter.StringWayAdapter
import com.zendevo.commain.adapter.StringWayMoreAdapter
import com.zendevo.commain.databinding.FragmentContestBasketBinding
import com.zendevo.commain.entity.BasketGroupEntity
import com.zendevo.commain.entity.StringWayEntity
import com.zendevo.commain.viewmodel.BasketViewModel
import refresh.RefreshLayout
import app.util.StatsEvents
import app.util.StringUtils
import app.util.ToastHelper

class ContestBasketFragment : BaseFragment<FragmentContestBasketBinding>() {
    private val viewModel: BasketViewModel by viewModels()
    private var bonusNoGutsItems: ArrayList<BonusNoGutsBean.BonusItemInfo>? = null
    private var bonusNoGutsAdapter: BonusNoGutsAdapter? = null

    private var bonusGutsItems: ArrayList<BonusGutsBean.BonusItemInfo>? = null
    private var bonusGutsAdapter: BonusGutsAdapter? = null

    private var groupedAdapter: BasketGroupedAdapter? = null
    private var groupEntities: ArrayList<BasketGroupEntity>? = null


    // 过关方式层数据
    private var stringWays: ArrayList<StringWayEntity>? = null
    private var moreWayEntities: ArrayList<StringWayEntity>? = null
    private var stringWayAdapter: StringWayAdapter? = null
    private var stringWayMoreAdapter: StringWayMoreAdapter? = null

    // 已选赛事
    private var selectedMatchAdapter: BasketSelectedMatchAdapter? = null

    private var adUrl: String? = null
    private var adText: CompetitiveMixAdEntity.AdText? = null
    private var adInfo: CompetitiveMixAdEntity.AdInfo? = null

    private var absMatchCount = 0

    private var amount = 0L

    private var recommendAdapter: RecommendScheduleGroupedAdapter? = null

    private var selectedCount = 0
    private var firstArg: String? = null
    private var issueNumber: String? = null

    private var adTextUrl: String? = null

    private var basketPosition = 0

    private var adTextInjectToken = 0
    private var isLoading = false

    private var lotteryNo = ""

    private var showStopBetMatches = false
    private var allMatches: ArrayList<BasketResultEntity.Match>? = null
    private var filteredGroups: ArrayList<BasketGroupEntity>? = null
    private var selectedMatches: ArrayList<BasketResultEntity.Match>? = null
    private var filteredMatches: ArrayList<BasketResultEntity.Match>? = null
    private var selectedMatches2: ArrayList<BasketResultEntity.Match>? = null
    private var selectedKeys: HashSet<String>? = null

    private var betTimes = 1
    private var isBetSelected = false
    private var pageNumber = 1

    private val recommendItems = ArrayList<RecommendSchedule.ItemInfo>()
    private var betCodeBuilder = StringBuilder()
    private var optionBuilder = StringBuilder()
    private var danOrderBuilder = StringBuilder()

    /**
     * If filteredGroups is null, the adapter keeps its previous groups. The scroll assumes rvMatch
     * uses a LinearLayoutManager; any other manager would fail the cast.
     */
    private fun refreshGroupedList(scrollToTop: Boolean) {
        filteredGroups?.let { groupedAdapter?.setGroupEntities(it) }
        if (scrollToTop) {
            binding?.rvMatch?.layoutManager?.let { (it as LinearLayoutManager).scrollToPosition(0) }
        }
    }

    /**
     * Resets paging to the first page and returns the bottom bar to the "select" tip before
     * reloading, because the selection is cleared along with the reload.
     */
    private fun onRefresh(it: RefreshLayout) {
        pageNumber = 1
        binding?.layoutBetBar?.visibility = View.GONE
        binding?.tvSelectTip?.visibility = View.VISIBLE
        binding?.ivExpandSelected?.isSelected = false
        binding?.layoutSelectedMatches?.visibility = View.GONE
        viewModel.loadMatchList()
        viewModel.clearSelectedMatches()
    }

    /**
     * Closes every bottom layer and the mask, and resets the multiple to 1 before clearing, so the
     * next selection starts from a single bet.
     */
    private fun onClearClick(view: View) {
        StatsEvents.trackEventKeyValue(
            "jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng",
            "\u70b9\u51fb\u5e95\u90e8\u6d6e\u5c42\u5220\u9664"
        )
        binding?.ivExpandSelected?.isSelected = false
        binding?.layoutPassWay?.visibility = View.GONE
        binding?.layoutPassWayMore?.visibility = View.GONE
        binding?.layoutMaxBonus?.visibility = View.GONE
        binding?.viewMask?.visibility = View.GONE
        binding?.layoutBetBar?.visibility = View.GONE
        binding?.tvSelectTip?.visibility = View.VISIBLE
        betTimes = 1
        viewModel.clearSelectedMatches()
    }

    /**
     * Toggles the max-bonus layer. Opening it hides both pass-way layers and the bet info, so only
     * one overlay shows over the mask. Closing it brings the bet info back. If the layer is
     * INVISIBLE, neither branch runs.
     */
    private fun onMaxBonusClick(view: View) {
        if (binding?.layoutMaxBonus?.visibility == View.GONE) {
            binding?.layoutPassWay?.visibility = View.GONE
            binding?.layoutPassWayMore?.visibility = View.GONE
            binding?.layoutMaxBonus?.visibility = View.VISIBLE
            StatsEvents.trackEventKeyValue(
                "jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng",
                "\u70b9\u51fb\u5e95\u90e8\u6d6e\u5c42\u6700\u9ad8\u5956"
            )
            binding?.viewMask?.visibility = View.VISIBLE
            binding?.layoutBetInfo?.visibility = View.GONE
            binding?.ivBetInfoArrow?.visibility = View.GONE
            // Computed only when the layer opens, so the figures match the current selection.
            calculateMaxBonus()
        } else if (binding?.layoutMaxBonus?.visibility == View.VISIBLE) {
            binding?.layoutMaxBonus?.visibility = View.GONE
            binding?.layoutBetInfo?.visibility = View.VISIBLE
            binding?.ivBetInfoArrow?.visibility = View.VISIBLE
            binding?.viewMask?.visibility = View.GONE
        }
    }

    private fun onSaveClick(view: View) {
        val leagueID = StringBuilder()
        selectedMatches2?.forEach { match ->
            leagueID.append(match.LeagueID)
            leagueID.append(",")
        }
        val map = HashMap<String, String>()
        map["play_id"] = "2"
        map["sport_id"] = "8"
        // Drops the trailing comma left by the loop, so league IDs 12 and 34 become "12,34".
        map["league_id"] = leagueID.substring(0, leagueID.length - 1)
        StatsEvents.trackEventParams("cal_save", "click", map)
        StatsEvents.trackEventKeyValue(
            "jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng",
            "\u70b9\u51fb\u5e95\u90e8\u6d6e\u5c42\u4fdd\u5b58"
        )
        val multiple = binding?.tvMultiple?.text?.toString()
        // A saved scheme may hold at most 10000 bets (2 per bet, divided by the multiple)
        if (StringUtils.isNumeric(multiple) && multiple != null && multiple.toInt() > 0 && amount / 2 / multiple.toInt() > 10000L) {
            ToastHelper.show("\u60a8\u7684\u4fdd\u5b58\u65b9\u6848\u6ce8\u6570\u8d85\u8fc7\u4e00\u4e07\u6ce8")
            return
        }
        saveScheme()
    }

    /**
     * The two tabs are exclusive: the active one is blue with its indicator and layout shown, and
     * the other is dark and hidden.
     */
    private fun onNoGutsTabClick(view: View) {
        binding?.tvGutsTab?.setTextColor(Color.parseColor("#212121"))
        binding?.ivGutsIndicator?.visibility = View.GONE
        binding?.layoutGuts?.visibility = View.GONE
        binding?.tvNoGutsTab?.setTextColor(Color.parseColor("#007BED"))
        binding?.ivNoGutsIndicator?.visibility = View.VISIBLE
        binding?.layoutNoGuts?.visibility = View.VISIBLE
    }

    private fun onGutsTabClick(view: View) {
        StatsEvents.trackEventKeyValue(
            "jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng",
            "\u70b9\u51fb\u8fc7\u5173\u65b9\u5f0f\u5c42\u5207\u6362\u8bbe\u80c6"
        )
        binding?.tvNoGutsTab?.setTextColor(Color.parseColor("#212121"))
        binding?.ivNoGutsIndicator?.visibility = View.GONE
        binding?.layoutNoGuts?.visibility = View.GONE
        binding?.tvGutsTab?.setTextColor(Color.parseColor("#007BED"))
        binding?.ivGutsIndicator?.visibility = View.VISIBLE
        binding?.layoutGuts?.visibility = View.VISIBLE
    }

    /**
     * Both this and refreshMatchListFromTop scroll back to the top after updating.
     */
    private fun updateMatchListFromTop() {
        updateMatchList(true)
    }

    private fun refreshMatchListFromTop() {
        updateMatchList(true)
    }

    // Toggles the clicked group between expanded and collapsed
    private fun onGroupHeaderClick(adapter: GroupedRecyclerViewAdapter?, holder: BaseViewHolder?, groupPosition: Int) {
        val basketAdapter = adapter as BasketGroupedAdapter
        if (basketAdapter.isExpand(groupPosition)) {
            basketAdapter.collapseGroup(groupPosition)
        } else {
            basketAdapter.expandGroup(groupPosition)
        }
    }

    /**
     * Applies the selection from the "more" pass-way layer, then closes that layer and its mask
     * and restores the bet info row.
     */
    private fun onPassWayConfirmClick(view: View) {
        updatePassType("10")
        binding?.layoutPassWayMore?.visibility = View.GONE
        binding?.viewMask?.visibility = View.GONE
        binding?.layoutBetInfo?.visibility = View.VISIBLE
        binding?.ivBetInfoArrow?.visibility = View.VISIBLE
    }

    companion object {
        const val TAG = "ContestBasketFragment"

        const val MATCH_GROUPED_FILE_NAME = "basket_matchGroupedJson.txt"

        const val MATCH_FILE_NAME = "basket_matchJson.txt"

        @JvmStatic
        fun newInstance(param1: String, param2: String): ContestBasketFragment {
            val fragment = ContestBasketFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

}
