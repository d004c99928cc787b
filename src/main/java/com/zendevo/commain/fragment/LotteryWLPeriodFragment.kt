/*
 * Shows one issue of a 14-match pick sheet. It loads that issue's schedule and odds and lets the
 * user pick outcomes per match through LotteryWLMatchAdapter. Push-order and save actions open
 * once exactly 14 matches are picked. Match data flows from loadMatchData into matches, then
 * through the adapter's flags into selectedMatches via updateSelectedCount, and from there into
 * calculateInputMoney, which sets the totalMoney the bottom buttons use. fetchPushStatus sets
 * canPush and the shared maximum amount that gate pushing. Selections are written to CacheStore in
 * onDestroyView and reapplied on the first successful load, after which applySavedBets can replace
 * them with a saved project from MixHelper.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.evsanix.CacheManager
import app.evsanix.MixHelper
import app.evsanix.ProjectSaver
import app.dialog.ShowTipsDialog
import app.network.ApiRegistry
import app.util.CacheStore
import app.util.JsonUtils
import app.util.StatsEvents
import app.util.setThrottledClick
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.CustomEntity
import com.zendevo.architecture.entity.LotteryWLResultEntity
import com.zendevo.architecture.entity.PushOrderStatusEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.LotteryWLMatchAdapter
import com.zendevo.commain.databinding.FragmentLotteryWlPeriodBinding
import com.zendevo.commain.dialog.NumSelectorDialog
import com.zendevo.commain.dialog.MessageTipDialog
import com.zendevo.commain.viewmodel.LotteryWLViewModel
import listener.OptionActionListener
import lottery.calc.MixedBetCalculator
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.error.ErrorHandler
import java.io.Serializable
import java.util.Collections

class LotteryWLPeriodFragment : BaseFragment<FragmentLotteryWlPeriodBinding>() {

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for
     * LotteryWLViewModel gets the same instance.
     */
    val viewModel by activityViewModels<LotteryWLViewModel>()

    /**
     * Issue number from the fragment arguments, read in onCreate. Both network requests send it
     * with its first and last character removed, and neither request is sent while it is empty.
     */
    private var lotteryNo: String = ""

    /**
     * The same list instance is handed to the adapter, so it is only ever changed in place
     * (clear/addAll, sort) and followed by notifyDataSetChanged; assigning a new list would leave
     * the adapter showing stale data.
     */
    private val matches = mutableListOf<LotteryWLResultEntity.Match>()

    /**
     * Rebuilt from matches by updateSelectedCount, keeping each match whose isSelected is true;
     * the adapter holds the same instance.
     */
    private val selectedMatches = mutableListOf<LotteryWLResultEntity.Match>()

    // 已选14场时的投注金额(元)
    private var totalMoney = 0L

    /**
     * Null until initView runs; every use goes through a safe call, so calls made before then do
     * nothing.
     */
    private var matchAdapter: LotteryWLMatchAdapter? = null

    /**
     * Set after the first successful load so that stored selections are restored only once per
     * fragment instance.
     */
    private var restored = false

    /**
     * Comma-separated entries of a MatchID followed by 3, 1 or 0, the format written in
     * onDestroyView; read once in initView.
     */
    private var selectedStatus: String? = null

    /**
     * True while matches is ordered by NewestOddsComparator; handed to the helper dialog and reset
     * to false after each load, because a load puts the list back in server order.
     */
    private var sortByWinOdds = false

    /**
     * Starts true and is replaced by the status from fetchPushStatus. While false, the push button
     * gets the disabled background and a click only shows a tip.
     */
    private var canPush = true

    /**
     * Flag for the cache key "胜负彩" plus the stripped issue number, sent with the schedule request;
     * in the response handler a fresh flag of "Y" caches the new matches, any other value fills
     * Users from the cache.
     */
    private var cacheFlag = "Y"

    /**
     * Recomputes the selection and bottom bar. Only exactly 14 selections compute an amount, at
     * multiple 1. For example 13 selections show "已选13场" and leave totalMoney at 0; 0 selections
     * hide the bar.
     */
    fun updateSelectedCount() {
        // Reset first so that any count other than 14 leaves totalMoney at 0, which is the value
        // the save action then passes on.
        totalMoney = 0L
        selectedMatches.clear()
        if (matches.isNotEmpty()) {
            matches.forEach {
                if (it.isSelected) selectedMatches.add(it)
            }
        }
        if (selectedMatches.size == 0) {
            binding?.vgBottom?.isVisible = false
        } else {
            binding?.vgBottom?.isVisible = true
            binding?.tvAmount?.let {
                val text = if (selectedMatches.size == 14) {
                    totalMoney = calculateInputMoney(1)
                    // The button colour is only recalculated while pushing is allowed, so after
                    // the issue has been pushed the disabled background stays.
                    if (canPush){
                        // For example, with a maximum of 1024 and a total of 2048, the button gets
                        // the disabled background and a push click shows the limit tip.
                        if (totalMoney > getMaxAmount()){
                            updatePushButton(false)
                        }else{
                            updatePushButton(true)
                        }
                    }
                    "已选14场\n共${totalMoney}元"
                    
                } else {
                    "已选${selectedMatches.size}场"
                }
                it.text = text
            }
        }
    }

    override fun initView() {

        // Empty string by default, so no match is restored on a first visit.
        selectedStatus = CacheStore.store.decodeString("lottery_wl_match_selected_status", "")

        binding?.refreshLayout?.setOnRefreshListener {
            onRefresh()
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(mContext)
        // The adapter receives both lists by reference and reads and changes the same data this
        // fragment uses.
        matchAdapter = LotteryWLMatchAdapter(this, matches, selectedMatches)
        binding?.recyclerView?.adapter = matchAdapter
        binding?.ivNumSelector?.setOnClickListener {
            showHelperDialog(it)
        }
        binding?.tvPushOrder?.let {
            it.setThrottledClick {
                StatsEvents.trackEventKeyValue(
                    "zuqiu14changtouzhu",
                    "zuqiu14changtouzhuyuansheng",
                    "点击底部浮层推单"
                )
                // Checks run in this order: already pushed, fewer than 14 picks, amount over the
                // limit, then login; only when all pass is the push page opened.
                if (!canPush) {
                    ShowTipsDialog.create(mContext)
                        .applyCancelable(true)
                        .applyCanceledOnTouchOutside(true)
                        .setHeaderTitle("")
                        .setBody("本期已推单，您可选择保存方案", 17)
                        .setSingleMessage("确认")
                        .show()
                    return@setThrottledClick
                }
                if (selectedMatches.size < 14) {
                    MessageTipDialog(
                        mContext,
                        "已选${selectedMatches.size}场，还需选${14 - selectedMatches.size}场"
                    ).show()
                } else {
                    // totalMoney is only set when 14 matches are selected, which this branch
                    // guarantees.
                    if (totalMoney > getMaxAmount()) {
                        ShowTipsDialog.create(mContext)
                            .applyCancelable(true)
                            .applyCanceledOnTouchOutside(true)
                            .setHeaderTitle("")
                            .setBody("推单金额需<=${getMaxAmount()}元", 17)
                            .setSingleMessage("确认")
                            .show()
                        return@setThrottledClick
                    }
                    // The push page is opened only when ErrorHandler.checkLogin returns true.
                    if (ErrorHandler.checkLogin()) {
                        ARouter.getInstance()
                            .build("/module_main/PushOrder")
                            .withString("key_push_order_from", "lottery_wl")
                            .withString(
                                "key_lottery_no", lotteryNo
                            )
                            .withSerializable("key_selected_matches", selectedMatches as Serializable)
                            .withString("key_pass_ways", "14_1")
                            .withString("key_multiple", "1")
                            .withString("key_bet_amount", "${totalMoney}")
                            .navigation()
                    }
                }
            }
        }
        binding?.tvSave?.let {
            it.setThrottledClick {
                // Builds a comma-joined LeagueID list for tracking, and the substring below drops
                // the trailing comma; for example LeagueIDs 7 and 9 give "7,9," and then "7,9".
                val playIds = StringBuilder()
                for (selectedMatch in selectedMatches) {
                    playIds.append(selectedMatch.LeagueID).append(",")
                }
                val map = hashMapOf<String, String>()
                map["play_id"] = "5"
                map["sport_id"] = "1"
                map["league_id"] = playIds.substring(0, playIds.length - 1)
                StatsEvents.trackEventParams("cal_save", "click", map)
                StatsEvents.trackEventKeyValue(
                    "zuqiu14changtouzhu",
                    "zuqiu14changtouzhuyuansheng",
                    "点击底部浮层保存"
                )
                if (selectedMatches.size < 14) {
                    MessageTipDialog(
                        mContext,
                        "已选${selectedMatches.size}场，还需选${14 - selectedMatches.size}场"
                    ).show()
                } else {
                    if (ErrorHandler.checkLogin()) {
                        // Saves the whole matches list, not only the selected ones, together with
                        // multiple 1 and the current totalMoney as text.
                        ProjectSaver.save(
                            mContext,
                            "ToTo",
                            lotteryNo,
                            "14_1",
                            matches,
                            1,
                            "${totalMoney}"
                        )
                    }
                }
            }
        }
        binding?.vgDelete?.let {
            it.setThrottledClick {
                StatsEvents.trackEventKeyValue(
                    "zuqiu14changtouzhu",
                    "zuqiu14changtouzhuyuansheng",
                    "点击底部浮层清空按钮"
                )
                // Only the selected matches need their flags cleared; updateSelectedCount then
                // finds nothing selected and hides the bottom bar.
                selectedMatches.forEach {
                    it.resetOptionsSelectedStatus()
                }
                updateSelectedCount()
                matchAdapter?.notifyDataSetChanged()
            }
        }
        // The observers are tied to the fragment's lifecycle through observe(this). refreshList
        // ignores the match id and redraws every row.
        LiveEventBus.get("tag_refresh_list", String::class.java).observe(this) { matchId ->
            refreshList(matchId)
        }
        LiveEventBus.get("tag_push_order_success", String::class.java).observe(this) {
            onPushSuccess(it)
        }
        LiveEventBus.get("tag_login_success", Boolean::class.java).observe(this) {
            onLoginSuccess(it)
        }
    }

    private fun refreshList(matchId: String?) {
        matchAdapter?.notifyDataSetChanged()
    }

    private fun onPushSuccess(lotteryNo: String) {
        // Uses contains, not equality, so an event carrying only part of the stored issue number,
        // such as the stripped form, still refreshes the push status.
        if (this.lotteryNo.contains(lotteryNo)) {
            fetchPushStatus()
        }
    }

    private fun onLoginSuccess(logged: Boolean?) {
        if (logged == true) {
            fetchPushStatus()
        }
    }

    /**
     * Does the same work as a pull-to-refresh: the push status and the schedule are requested in
     * parallel.
     */
    override fun refreshData() {
        fetchPushStatus()
        loadMatchData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Falls back to an empty string, which makes both request methods do nothing.
            lotteryNo = it.getString(ARG_PARAM_KEY, "")
            Log.d(TAG, "onCreate: $lotteryNo")
        }
    }

    /**
     * Appends one entry per selected outcome to the string already stored and writes the result
     * back. The buffer starts from the existing value, so older entries are kept. For example,
     * MatchID 1001 with win and lose selected adds "10013,10010,".
     */
    override fun onDestroyView() {
        super.onDestroyView()
        CacheStore.store.apply {
            val selectedStatus = decodeString("lottery_wl_match_selected_status", "")
            if (selectedStatus != null) {
                val buffer = StringBuffer(selectedStatus)
                for (match in selectedMatches) {
                    if (match.isWinSelected) {
                        buffer.append(match.MatchID).append(3).append(",")
                    }
                    if (match.isDrawSelected) {
                        buffer.append(match.MatchID).append(1).append(",")
                    }
                    if (match.isLoseSelected) {
                        buffer.append(match.MatchID).append(0).append(",")
                    }
                }
                encode("lottery_wl_match_selected_status", buffer.toString())
            }
        }
    }

    /**
     * Orders by winOdds as numbers, in ascending order, with the result clamped to -1, 0 or 1.
     * Odds that are not a number come first.
     */
    private class NewestOddsComparator : Comparator<LotteryWLResultEntity.Match> {
        override fun compare(o1: LotteryWLResultEntity.Match, o2: LotteryWLResultEntity.Match) =
            when (compareValues(o1.winOdds.toDoubleOrNull(), o2.winOdds.toDoubleOrNull())) {
                in 1..Int.MAX_VALUE -> 1
                0 -> 0
                in Int.MIN_VALUE..-1 -> -1
                else -> -1
            }
    }

    /**
     * Restores server order by ascending MatchOrder; the difference is clamped, so MatchOrder 3
     * against 5 gives -2 and then -1.
     */
    private class MatchOrderComparator : Comparator<LotteryWLResultEntity.Match> {
        override fun compare(o1: LotteryWLResultEntity.Match, o2: LotteryWLResultEntity.Match) =
            when (o1.MatchOrder - o2.MatchOrder) {
                in 1..Int.MAX_VALUE -> 1
                0 -> 0
                in Int.MIN_VALUE..-1 -> -1
                else -> -1
            }
    }

    /**
     * Both callbacks stop the refresh spinner. A response with code 0 and info updates canPush,
     * the button background and the shared maximum amount; other codes go to ErrorHandler. A null
     * body changes nothing else.
     */
    fun fetchPushStatus() {
        if (lotteryNo.isNotEmpty()) { // 去掉期号首尾字符后请求
            ApiRegistry.mpService.checkWagerTime("ToTo", lotteryNo.substring(1,lotteryNo.length-1)).enqueue(
                object : Callback<PushOrderStatusEntity> {
                    override fun onFailure(call: Call<PushOrderStatusEntity>, t: Throwable) {
                        binding?.refreshLayout?.finishRefresh()
                        Log.d(TAG, "onFailure: error msg = ${t.message}")
                    }

                    override fun onResponse(
                        call: Call<PushOrderStatusEntity>,
                        response: Response<PushOrderStatusEntity>
                    ) {
                        binding?.refreshLayout?.finishRefresh()
                        response.body()?.let {
                            if (it.code == 0) {
                                val pushStatus = it.info
                                pushStatus?.let { instance ->
                                    canPush = instance.status
                                    updatePushButton(canPush)
                                    // Only when maxPrize is present; the value replaces the
                                    // companion-level limit, so every instance of this fragment
                                    // sees it.
                                    instance.maxPrize?.toInt()?.let { number ->
                                        setMaxAmount(number)
                                    }
                                }
                            } else {
                                ErrorHandler.handleError(it.code, it.code_str,it.url,it.code_str)
                            }
                        }
                    }
                }
            )
        }
    }

    private fun onRefresh() {
        fetchPushStatus()
        loadMatchData()
    }

    /**
     * Null once the view is destroyed.
     */
    fun getRecyclerView() = binding?.recyclerView

    /**
     * The parameter shadows the field. Only the background changes; whether a click pushes is
     * decided by the canPush field in the click handler.
     */
    private fun updatePushButton(canPush: Boolean) {
        if (!canPush) {
            binding?.tvPushOrder?.setBackgroundResource(R.drawable.bg_can_not_push_order)
        } else {
            binding?.tvPushOrder?.setBackgroundResource(R.drawable.bg_push_order_fragment_mix)
        }
    }

    /**
     * The body is read as a string because it is parsed twice: once into LotteryWLResultEntity and
     * once as a JSONObject to read the odds keyed by MatchID. Nothing is replaced when the
     * schedule has no matches.
     */
    fun loadMatchData() {
        if (lotteryNo.isNotBlank()) {
            val no = lotteryNo.substring(1, lotteryNo.length - 1)
            cacheFlag = CacheManager.getCacheFlag("胜负彩$no")
            ApiRegistry.asService.getSportterySchedule("ToTo", no, cacheFlag)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        binding?.refreshLayout?.finishRefresh()
                        response.body()?.let { responseBody ->
                            try {
                                // bytes() consumes the body, so the string is kept for the second
                                // parse below.
                                val string = String(responseBody.bytes(), Charsets.UTF_8)
                                val resultEntity = JsonUtils.fromJson(string, LotteryWLResultEntity::class.java)
                                resultEntity?.let { entity ->
                                    if (entity.code == 0) {
                                        entity.info?.let { info ->
                                            info.schedule?.let { schedule ->
                                                if (!schedule.Matches.isNullOrEmpty()) {
                                                    // 恢复上次离开时保存的选中状态
                                                    if (!restored) {
                                                        // Restoring looks for whole entries of the stored
                                                        // string, using the same MatchID-plus-code format
                                                        // written in onDestroyView. Only matches with
                                                        // EnableBuy "Y" get a selection back. The restored
                                                        // flag limits this to the first successful load, so
                                                        // a later refresh keeps the current selections.
                                                        selectedStatus?.let { status ->
                                                            schedule.Matches.forEach { match ->
                                                                if (match.EnableBuy == "Y" && status.split(",").contains("${match.MatchID}3")) {
                                                                    match.isWinSelected = true
                                                                }
                                                                if (match.EnableBuy == "Y" && status.split(",").contains("${match.MatchID}1")) {
                                                                    match.isDrawSelected = true
                                                                }
                                                                if (match.EnableBuy == "Y" && status.split(",").contains("${match.MatchID}0")) {
                                                                    match.isLoseSelected = true
                                                                }
                                                            }

                                                        }
                                                        restored = true
                                                    }
                                                    // Each odds entry is an array in win, draw, lose
                                                    // order. Arrays shorter than 3 are skipped, leaving
                                                    // that match's odds as they were.
                                                    val json = JSONObject(string)
                                                    val jsonObject = json.optJSONObject("info")
                                                    jsonObject?.let { jsonObject2 ->
                                                        val oddsObject = jsonObject2.optJSONObject("odds")
                                                        oddsObject?.let { oddsObject2 ->
                                                            schedule.Matches.forEach { match ->
                                                                val jsonArray = oddsObject2.optJSONArray("${match.MatchID}")
                                                                jsonArray?.takeIf { it.length() >= 3 }?.let { ja ->
                                                                    match.winOdds = ja.optString(0)
                                                                    match.drawOdds = ja.optString(1)
                                                                    match.loseOdds = ja.optString(2)
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Replaced in place to keep the adapter's reference
                                                    // valid.
                                                    this@LotteryWLPeriodFragment.matches.clear()
                                                    this@LotteryWLPeriodFragment.matches.addAll(schedule.Matches)
                                                    // The flag is read again after the response; "Y"
                                                    // saves the new matches and, when positive, the
                                                    // server-given cache time.
                                                    val instance = CacheManager
                                                    val matchesCache = instance.getCacheFlag("胜负彩$no")
                                                    if (matchesCache == "Y"){
                                                        if (info.userCacheTime>0){
                                                            instance.setCacheTime("胜负彩$no",info.userCacheTime)
                                                        }
                                                        instance.saveMatches("胜负彩$no", this@LotteryWLPeriodFragment.matches)
                                                    }else{
                                                        // 用缓存中的用户数据补全比赛
                                                        instance.getMatches<LotteryWLResultEntity.Match>("胜负彩$no")?.apply {
                                                            // Compares every cached match with every loaded
                                                            // match and copies only Users on equal MatchID; all
                                                            // other fields come from the fresh response.
                                                            forEach { cacheMatch ->
                                                                this@LotteryWLPeriodFragment.matches.forEach { match ->
                                                                    if (cacheMatch.MatchID == match.MatchID){
                                                                        match.Users = cacheMatch.Users
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Runs after the restore above, so a pending saved
                                                    // project replaces the restored selections.
                                                    applySavedBets()
                                                    matchAdapter?.notifyDataSetChanged()
                                                    // The list was just replaced in server order, so the
                                                    // sort flag shown in the dialog must match it.
                                                    sortByWinOdds = false
                                                    // Recomputes the bottom bar and amount from the new
                                                    // selections.
                                                    updateSelectedCount()
                                                }
                                            }
                                        }
                                    }else if (entity.code == -999999999){
                                        // Only this code is passed to ErrorHandler; other non-zero
                                        // codes are ignored.
                                        ErrorHandler.handleError(entity.code_str, entity.url)
                                    }
                                }
                            } catch (e: Exception) {
                                // Parse errors are only printed; the spinner was already stopped
                                // above.
                                e.printStackTrace()
                            }
                        }
                    }

                    // A failed request only stops the spinner and keeps the current list.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        binding?.refreshLayout?.finishRefresh()
                    }
                })
        }
    }

    /**
     * 显示助手弹窗
     */
    private fun showHelperDialog(it: View) {
        // Builds one group of six options. Each option is tracked and opens the H5 route with
        // cookie injection, and two of them also ask for a title bar.
        StatsEvents.trackEventKeyValue("zuqiu14changtouzhu", "zuqiu14changtouzhuyuansheng", "点击悬浮助手按钮")
        val groups = arrayListOf<CustomEntity.Group>()
        // 优选
        val group2 = CustomEntity.Group()
        group2.groupCn = "优选"
        group2.list.add(CustomEntity.Company("三胆明灯"))
        group2.list.add(CustomEntity.Company("离散10中8"))
        group2.list.add(CustomEntity.Company("胜率80%"))
        group2.list.add(CustomEntity.Company("指数异动"))
        group2.list.add(CustomEntity.Company("盘位异动"))
        group2.list.add(CustomEntity.Company("旺财AI"))
        groups.add(group2)
        
        // sortByWinOdds is passed in so the dialog opens showing the current sort mode.
        val dialog =
            NumSelectorDialog(mActivity, groups, sortByWinOdds)
        dialog.setListener(object : OptionActionListener {
            override fun onClick(option: String) {
                when (option) {
                    "三胆明灯" -> {
                        StatsEvents.trackEventKeyValue(
                            "zuqiu14changtouzhu",
                            "zuqiu14changtouzhuyuansheng",
                            "点击助手层三胆明灯"
                        )
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://h5.example/goods/dingdan?type=zucai&tab=1")
                            .withInt("isInjectCookie", 1)
                            .navigation()
                    }

                    "离散10中8" -> {
                        StatsEvents.trackEventKeyValue(
                            "zuqiu14changtouzhu",
                            "zuqiu14changtouzhuyuansheng",
                            "点击助手层离散10中8"
                        )
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://h5.example/goods/lisan?type=zucai")
                            .withInt("isInjectCookie", 1)
                            .navigation()
                    }

                    "胜率80%" -> {
                        StatsEvents.trackEventKeyValue(
                            "zuqiu14changtouzhu",
                            "zuqiu14changtouzhuyuansheng",
                            "点击助手层胜率80%"
                        )
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://h5.example/goods/shenglv?type=zucai")
                            .withInt("isInjectCookie", 1)
                            .navigation()
                    }

                    "指数异动" -> {
                        StatsEvents.trackEventKeyValue(
                            "zuqiu14changtouzhu",
                            "zuqiu14changtouzhuyuansheng",
                            "点击助手层指数异动"
                        )
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://h5.example/warn/lottery/index?type=zucai")
                            .withInt("isInjectCookie", 1)
                            .withBoolean("isShowTitle", true)
                            .navigation()
                    }

                    "盘位异动" -> {
                        StatsEvents.trackEventKeyValue(
                            "zuqiu14changtouzhu",
                            "zuqiu14changtouzhuyuansheng",
                            "点击助手层盘位异动"
                        )
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://h5.example/warn/lottery/drawer?type=zucai")
                            .withInt("isInjectCookie", 1)
                            .withBoolean("isShowTitle", true)
                            .navigation()
                    }

                    "旺财AI" -> {
                        StatsEvents.trackEventKeyValue(
                            "zuqiu14changtouzhu",
                            "zuqiu14changtouzhuyuansheng",
                            "点击助手层旺财AI"
                        )
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://h5.example/goods/wangcai?type=zucai")
                            .withInt("isInjectCookie", 1)
                            .navigation()
                    }
                }
            }

            // Toggles between odds order and MatchOrder order and sorts matches in place; only
            // switching to odds order is tracked.
            override fun onSortClick() {
                sortByWinOdds = !sortByWinOdds
                if (sortByWinOdds) {
                    StatsEvents.trackEventKeyValue(
                        "zuqiu14changtouzhu",
                        "zuqiu14changtouzhuyuansheng",
                        "点击助手层胜赔排序"
                    )
                    // Collections.sort is stable, so matches with equal odds keep their current
                    // relative order.
                    Collections.sort(matches, NewestOddsComparator())
                }else{
                    Collections.sort(matches, MatchOrderComparator())
                }
                matchAdapter?.notifyDataSetChanged()
            }
        })
        dialog.show()
    }


    /**
     * Runs only when MixHelper.initialized is true. It clears every match's options, then applies
     * each wager to the match with the same MatchID: NWDL codes "3", "1" and "0" set win, draw and
     * lose, and isAbs "Y" sets isSetGuts.
     */
    fun applySavedBets() {

        if (MixHelper.initialized) {
            if (matches.isNotEmpty()) {
                matches.forEach { it.resetOptionsSelectedStatus() }
                MixHelper.saveProject.wager.forEach { wager ->
                    for (match in matches) {
                        if (wager.matchID == match.MatchID) {
                            wager.touzhu.NWDL.forEach { option ->
                                when (option) {
                                    "3" -> match.isWinSelected = true
                                    "1" -> match.isDrawSelected = true
                                    "0" -> match.isLoseSelected = true
                                }
                            }
                            match.isSetGuts = wager.isAbs == "Y"
                            // Stops after the first match with that MatchID, so a wager is applied
                            // to one match at most.
                            break
                        }
                    }
                }
            }

            // Cleared even when matches is empty, so a saved project is applied at most once, and
            // later refreshes keep the user's own picks.
            MixHelper.initialized = false
        }
    }

    /**
     * 按倍数计算已选比赛的投注金额
     *
     * @return 已选比赛的投注金额, 单位(元)
     */
    fun calculateInputMoney(betTimes: Int): Long {
        var inputMoney = 0L
        if (selectedMatches.isNotEmpty()) {
            val oneTouzhuMap: MutableMap<String, List<String>> = hashMapOf()
            val matchOrders: MutableList<String> = mutableListOf()
            val absMatchOrders: MutableList<String> = mutableListOf()
            var isAbsCount = 0
            for (match in selectedMatches) {
                matchOrders.add("${match.MatchOrder}")
                Log.d(TAG, "getInputMoney: matchOrder${match.MatchOrder}")
                if (match.isSetGuts) {
                    absMatchOrders.add("${match.MatchOrder}")
                    isAbsCount++
                    Log.d(TAG, "getInputMoney: absMatches${match.MatchOrder}")
                }
                val options = mutableListOf<String>()
                if (match.isWinSelected) {
                    options.add("16")
                    Log.d(TAG, "getInputMoney: options 3")
                }
                if (match.isDrawSelected) {
                    options.add("15")
                    Log.d(TAG, "getInputMoney: options 1")
                }
                if (match.isLoseSelected) {
                    options.add("14")
                    Log.d(TAG, "getInputMoney: options 0")
                }
                // Keyed by MatchOrder, so two selected matches with the same order would leave
                // only the later one's options in the map while matchOrders lists both.
                oneTouzhuMap["${match.MatchOrder}"] = options
            }
            val playTypePassWays = mutableListOf<String>()
            playTypePassWays.add("14_1")
            val start = System.currentTimeMillis()
            // isAbsCount goes into two consecutive parameters, and the value returned here becomes
            // the amount of the method.
            val winAmount = MixedBetCalculator.sumComboWins(
                matchOrders,
                oneTouzhuMap,
                playTypePassWays,
                absMatchOrders,
                isAbsCount,
                isAbsCount,
                betTimes
            )
            Log.d(
                TAG,
                "getInputMoney: 本地JAVA投注金额：$winAmount，计算时长：${System.currentTimeMillis() - start}"
            )
            inputMoney = winAmount
        }
        return inputMoney
    }

    companion object {
        const val TAG = "LotteryWLPeriod"

        const val ARG_PARAM_KEY = "arg_param_lottery_wl_period"

        @JvmStatic
        fun newInstance(lotteryNo: String): LotteryWLPeriodFragment {
            val fragment = LotteryWLPeriodFragment()
            val data = Bundle()
            data.putString(ARG_PARAM_KEY, lotteryNo)
            fragment.arguments = data
            return fragment
        }


        /**
         * Lives in the companion, so all instances share it for the life of the process; 1024
         * until a status response sets it.
         */
        private var maxAmount = 1024

        fun getMaxAmount(): Int {
            return maxAmount
        }

        fun setMaxAmount(amount: Int) {
            this.maxAmount = amount
        }

    }
}
