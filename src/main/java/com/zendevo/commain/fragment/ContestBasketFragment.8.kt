package com.zendevo.commain.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.architecture.entity.RecommendSchedule
import com.zendevo.commain.databinding.FragmentContestBasketBinding
import com.zendevo.commain.entity.BasketGroupEntity
import com.zendevo.commain.entity.StringWayEntity
import com.zendevo.commain.viewmodel.BasketViewModel
import java.util.HashSet
import java.util.TreeSet
import app.network.ApiRegistry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContestBasketFragment : BaseFragment<FragmentContestBasketBinding>() {
    companion object {
        const val BASKET_MATCH_GROUPED_FILE = "basket_matchGroupedJson.txt"

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ContestBasketFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * The ViewModel is scoped to this fragment and created on first access.
     */
    val viewModel: BasketViewModel by lazy {
        ViewModelProvider(this).get(BasketViewModel::class.java)
    }

    //奖金优化多串过关方式列表
    private var stringWays: ArrayList<StringWayEntity>? = null
    //自选过关
    private var moreWayEntities: ArrayList<StringWayEntity>? = null

    //选中投注的场次数量
    private var selectedCount = 0
    // 投注注数
    private var betTimes = 0
    private var absMatchCount = 0

    //监听的位置
    private var basketPosition = 0
    //是否显示停售
    private var showStopBetMatches = false
    //所有的比赛
    private var allMatches: ArrayList<BasketResultEntity.Match>? = null
    private var filteredGroups: ArrayList<BasketGroupEntity>? = null
    //参与选择的比赛
    private var selectedMatches: ArrayList<BasketResultEntity.Match>? = null
    private var filteredMatches: ArrayList<BasketResultEntity.Match>? = null
    //选中的比赛
    private var selectedMatches2: ArrayList<BasketResultEntity.Match>? = null
    private var selectedKeys: HashSet<String>? = null
    private var lotteryNo = ""
    /**
     * 刷新列表数据
     */
    fun reloadData(isExpand: Boolean, isChecked: Boolean) {
        // Groups are cleared first so rebuilding does not add duplicates to the old list.
        if (filteredGroups != null) {
            filteredGroups!!.clear()
        }
        if (isExpand) {
            buildMatchGroups()
        } else {
            refreshMatchGroups()
        }
        // The refresh is posted to run after the current message, once the groups above have been
        // rebuilt.
        val handler = Handler()
        val runnable = Runnable { refreshGroupedList(isChecked) }
        handler.post(runnable)
    }

    /**
     * 处理所有赛果
     */
    fun buildMatchGroups() {
        showStopBetMatches = true
        // The TreeSet removes duplicate dates and sorts them, so groups are built in ascending
        // date order. A null BetDate throws here.
        val map: MutableSet<String> = TreeSet()
        val temps = allMatches ?: return
        var group: BasketGroupEntity
        for (match in temps) {
            map.add(match.BetDate!!)
        }
        Log.d("ContestBasketFragment", "根据日期可分为" + map.size + "组")
        if (!map.isEmpty()) {
            //根据日期分组
            for (date in map) {
                group = BasketGroupEntity()
                for (match in temps) {
                    if (date == match.BetDate) {
                        group.children!!.add(match)
                    }
                }
                //周 保存
                if (!group.children!!.isEmpty()) {
                    if (group.children!![0] != null) {
                        val matchOrderCn = group.children!![0].MatchOrderCn
                        // The week label is the first two characters of the first child's
                        // MatchOrderCn, set only when the string is longer than two.
                        if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn!!.length > 2) {
                            val week = matchOrderCn.substring(0, 2)
                            group.week = week
                        }
                    }
                }
                //赛事日期 保存
                val betDate: String?
                if (!TextUtils.isEmpty(date) && date.length > 5) {
                    betDate = date.substring(5)
                    group.date = betDate
                }
                filteredGroups?.add(group)
            }
            var showStopSale = false
            //有可购买比赛的组展开，否则全部展开
            for (item in filteredGroups.orEmpty()) {
                if (!item.children!!.isEmpty()) {
                    for (child in item.children!!) {
                        if ("Y" == child.EnableBuy) {
                            showStopSale = true
                            break
                        }
                    }
                }
                if (showStopSale) {
                    item.isExpand = true
                    item.isShowStopSale = true
                    item.hideMatchCount = filteredMatches!!.size
                    item.isChecked = true
                    break
                }
            }
            // When no match can be bought, every group is expanded.
            if (!showStopSale) {
                for (item in filteredGroups.orEmpty()) {
                    item.isExpand = true
                }
            }
        }
    }

    fun updateSelectionView2() {
        if (selectedMatches2 == null) return
        selectedMatches2!!.clear()
        // If selectedMatches is null, selectedMatches2 is left empty and the views are not
        // changed.
        if (selectedMatches == null) return
        for (match in selectedMatches!!) {
            if (match.isSelected) {
                selectedMatches2!!.add(match)
            }
        }
        // The bet info panel shows only when at least two matches are picked, or one match that
        // allows single betting. Otherwise the tip shows and selectedKeys is cleared.
        if (selectedMatches2!!.size == 0) { //表示没有选择赛事
            mViewBinding?.clBetInfo?.visibility = View.GONE
            mViewBinding?.tvSelectTip?.visibility = View.VISIBLE
            selectedKeys?.clear()
        } else {
            if (selectedMatches2!!.size==1) {
                if (selectedMatches2!![0].isSingleSelected) {
                    mViewBinding?.tvSelectTip?.visibility = View.GONE
                    mViewBinding?.clBetInfo?.visibility = View.VISIBLE
                    updateSelectionView()
                } else {
                    mViewBinding?.clBetInfo?.visibility = View.GONE
                    mViewBinding?.tvSelectTip?.visibility = View.VISIBLE
                    selectedKeys?.clear()
                }
            }else {
                mViewBinding?.tvSelectTip?.visibility = View.GONE
                mViewBinding?.clBetInfo?.visibility = View.VISIBLE
                updateSelectionView()
            }
        }
    }

    fun loadRecommendSchedule() {
        ApiRegistry.asService.getRecommendScheduleList("8").enqueue(object :
            Callback<RecommendSchedule> {
            override fun onResponse(call: Call<RecommendSchedule>, response: Response<RecommendSchedule>) {
                val result = response.body()
                // The list is replaced only when the body is present and code is 0. On failure the
                // current items stay.
                if (result != null && result.code == 0) {
                    recommendItems.clear()
                    recommendItems.addAll(result.info)
                    if (recommendItems.isNotEmpty()) {
                        // The first item is opened by default.
                        recommendItems[0].isExpand = true
                    }
                    recommendAdapter?.notifyDataChanged()
                }
            }

            override fun onFailure(call: Call<RecommendSchedule>, t: Throwable) {
            }
        })
    }

    val recyclerView: RecyclerView?
        get() = mViewBinding?.recyclerView

    /**
     * 获取投注信息
     */
    fun submitBet() {
        //过关方式拼串
        val lotteryBonus = StringBuilder()
        for (item in stringWays.orEmpty()) {
            if (item.isSelected) {
                // A single-match way is always sent as "1_1"; any other way swaps "串" for "_", so
                // "3串1" sends "3_1".
                if (item.stringWay!!.contains("单")) {
                    lotteryBonus.append("1_1")
                    lotteryBonus.append(",")
                } else {
                    lotteryBonus.append(item.stringWay!!.replace('串', '_'))
                    lotteryBonus.append(",")
                }
            }
        }
        Log.d("ContestBasketFragment", "getLotteryBonus: $lotteryBonus")
        //组合过关、自选过关拼串
        for (item in moreWayEntities.orEmpty()) {
            if (item.isSelected) {
                lotteryBonus.append(item.stringWay!!.replace('串', '_'))
                lotteryBonus.append(",")
            }
        }
        //投注内容拼串
        val lotteryContent = StringBuilder()
        val lotteryGuts = StringBuilder()
        // Reset before counting so a repeated submit does not add to the previous count.
        absMatchCount = 0 //设胆的场数
        for (item in selectedMatches2.orEmpty()) {
            lotteryContent.append(item.MatchOrder).append(":")
            // 胆的处理
            if (item.isSetGuts) {
                absMatchCount += 1
                lotteryGuts.append(item.MatchOrder).append(",")
            }
            if (item.isHAwayWinSelected) {
                lotteryContent.append(30).append(",")
            }
            if (item.isHHomeWinSelected) {
                lotteryContent.append(33).append(",")
            }
            if (item.isBSelected) { //大
                lotteryContent.append(43).append(",")
            }
            if (item.isSSelected) { //小
                lotteryContent.append(40).append(",")
            }
            if (item.isAwayWinSelected) { //客胜
                lotteryContent.append(20).append(",")
            }
            if (item.isHomeWinSelected) { //主胜
                lotteryContent.append(23).append(",")
            }
            //胜分差
            if (item.wsSelectedMap != null && item.wsSelectedMap.isNotEmpty()) {
                for (value in item.wsSelectedMap.keys) {
                    val key = value
                    // Keys 0 to 5 map to codes 11 to 16, e.g. key 2 sends "13".
                    if (key in 0 until 6 &&
                        item.wsSelectedMap[value] == true
                    ) {
                        lotteryContent.append(value + 11).append(",")
                    }
                    // Keys 6 to 11 are sent as "0" followed by key minus 5, e.g. key 8 sends "03".
                    if (key in 6 until 12 &&
                        item.wsSelectedMap[value] == true) {
                        lotteryContent.append(0).append(value - 5).append(",")
                    }
                }
            }
            if (!TextUtils.isEmpty(lotteryContent.toString())) {
                // Swaps the trailing comma for ";" to close this match's entry, e.g. "1001:30,33,"
                // becomes "1001:30,33;".
                lotteryContent.replace(lotteryContent.length - 1, lotteryContent.length, ";")
            }
        }
        var content = ""
        var stringWays = ""
        var number = ""
        if (!TextUtils.isEmpty(lotteryContent)) {
            // Drops the final ";" so entries are separated by ";" with none at the end.
            content = lotteryContent.substring(0, lotteryContent.length - 1)
        }
        if (!TextUtils.isEmpty(lotteryBonus.toString())) {
            // Removes the trailing comma left by the loops above.
            stringWays = lotteryBonus.substring(0, lotteryBonus.length - 1)
        }
        if (!TextUtils.isEmpty(lotteryGuts)) {
            number = lotteryGuts.substring(0, lotteryGuts.length - 1)
        }
        viewModel.submit(lotteryNo, content, stringWays, betTimes, number, absMatchCount, absMatchCount)
        // The guts bonus layout and the normal bonus layout are never shown together.
        if (absMatchCount > 0) { //设了胆
            mViewBinding?.layoutGutsBonus?.visibility = View.VISIBLE
            mViewBinding?.layoutNormalBonus?.visibility = View.GONE
        } else {
            mViewBinding?.layoutNormalBonus?.visibility = View.VISIBLE
            mViewBinding?.layoutGutsBonus?.visibility = View.GONE
        }
    }

    private var adInfo: CompetitiveMixAdEntity.AdInfo? = null
}
