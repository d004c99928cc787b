/*
 * Lets the user pick win, draw or lose for each match of one period, and needs at least nine
 * picked matches before pushing or saving. loadData and pull-to-refresh both start checkPushStatus
 * and loadMatches. Their callbacks can land in either order and meet through autoPushEnabled,
 * pushLimit and the matches list, which the adapter shares. Every change to the picks goes through
 * refreshSelectionSummary, which rebuilds selectedMatches and prices the stake with
 * MixedBetCalculator. Picks outlive the view as a comma string in CacheStore, and a project held
 * by MixHelper can replace them once.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiRegistry
import lottery.calc.MixedBetCalculator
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
import com.zendevo.commain.viewmodel.OptionNineViewModel
import listener.OptionActionListener
import app.evsanix.CacheManager
import app.evsanix.MixHelper
import app.evsanix.ProjectSaver
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.error.ErrorHandler
import app.util.CacheStore
import app.util.JsonUtils
import app.util.StatsEvents
import app.util.setThrottledClick
import app.dialog.ShowTipsDialog
import java.io.Serializable
import java.util.Collections
import java.util.Comparator

class OptionNinePeriodFragment : BaseFragment<FragmentLotteryWlPeriodBinding>() {

    // 期号
    private var lotteryNo = ""

    // 投注总金额
    private var betAmount : Long = 0

    private val viewModel by activityViewModels<OptionNineViewModel>()

    /**
     * Created in initView over the same matches and selectedMatches instances, so changes made to
     * those lists in place show up after notifyDataSetChanged.
     */
    private var adapter: LotteryWLMatchAdapter? = null
    /**
     * Filled only by loadMatches, which clears it and adds the new response's matches, and sorted
     * in place by the helper dialog's sort toggle.
     */
    private val matches = mutableListOf<LotteryWLResultEntity.Match>()

    // 选中比赛
    private val selectedMatches = mutableListOf<LotteryWLResultEntity.Match>()

    // 本期是否可推单
    private var autoPushEnabled = true

    // 投注人数缓存标记，随请求上传
    private var pushKey = "Y"

    /**
     * Becomes true after the first schedule response that has a non-empty match list, so cached
     * picks are applied once per fragment instance and not on every refresh.
     */
    private var selectionRestored = false
    /**
     * Null until initView reads the cache. Entries are MatchID plus a suffix, each ended by a
     * comma, for example "1013,1011," for match 101 with win and draw picked.
     */
    private var savedSelection: String? = null

    companion object {
        const val TAG = "OptionNinePeriod"
        const val ARG_PARAM_OPTION_NINE_PERIOD = "arg_param_option_nine_period"
        /**
         * A companion var, so one value is shared by every instance of this fragment. It stays 128
         * until a status response with a non-null maxPrize replaces it.
         */
        var pushLimit = 128

        /**
         * The period travels in the arguments bundle, so onCreate gets it back after the system
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(lotteryNo: String) : OptionNinePeriodFragment {
            val fragment = OptionNinePeriodFragment()
            val bundle = Bundle()
            bundle.putString(ARG_PARAM_OPTION_NINE_PERIOD, lotteryNo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both requests are asynchronous and independent. Whichever answers first may still see the
     * other's state at its previous value, such as autoPushEnabled still true.
     */
    override fun loadData() {
        checkPushStatus()
        loadMatches()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument leaves lotteryNo empty, and then both loaders skip their
            // requests.
            lotteryNo = it.getString(ARG_PARAM_OPTION_NINE_PERIOD,"")
        }
    }

    /**
     * Stores the picks when the view is torn down, so that a later view can read them into
     * savedSelection and loadMatches can apply them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 缓存选中状态
        val cache = CacheStore.store.decodeString("option_nine_match_selected_status", "")
        // Each set flag becomes its own comma-ended entry appended to the stored string. Match 101
        // with win and draw picked and isSetGuts on adds "1013,1011,101setGut,".
        cache?.let {
            val chacheBuffer = StringBuffer(it)
            selectedMatches.forEach { match ->
                if (match.isWinSelected) {
                    chacheBuffer.append(match.MatchID)
                    chacheBuffer.append(3)
                    chacheBuffer.append(",")
                }
                if (match.isDrawSelected) {
                    chacheBuffer.append(match.MatchID)
                    chacheBuffer.append(1)
                    chacheBuffer.append(",")
                }
                if (match.isLoseSelected) {
                    chacheBuffer.append(match.MatchID)
                    chacheBuffer.append(0)
                    chacheBuffer.append(",")
                }
                if (match.isSetGuts) {
                    chacheBuffer.append(match.MatchID)
                    chacheBuffer.append("setGut")
                    chacheBuffer.append(",")
                }
            }
            // Written under the same key that initView reads into savedSelection.
            CacheStore.store.encode("option_nine_match_selected_status", chacheBuffer.toString())
        }
    }

    /**
     * Rebuilds selectedMatches from matches and redraws the bottom bar. loadMatches calls it after
     * every load and the clear button calls it after resetting picks. betAmount is reset to 0
     * first and stays 0 while fewer than nine matches are picked.
     */
    fun refreshSelectionSummary() {
        betAmount = 0
        selectedMatches.clear()
        if (!matches.isNullOrEmpty()) {
            matches?.let {
                it.forEach { match ->
                    if (match.isSelected()) {
                        selectedMatches.add(match)
                    }
                }
            }
        }
        // With no pick the whole bottom bar is hidden.
        if (selectedMatches.size == 0) {
            binding?.vgBottom?.visibility = View.GONE
        } else {
            binding?.vgBottom?.visibility = View.VISIBLE
            // With nine or fewer picks, any isSetGuts flag is cleared and the list redrawn. Below
            // nine only the count shows, for example "已选7场" for seven matches.
            if (selectedMatches.size < 9) {
                selectedMatches.forEach { match ->
                    if (match.isSetGuts) {
                        match.isSetGuts = false
                        adapter?.notifyDataSetChanged()
                    }
                }
                binding?.tvAmount?.text = "已选" + selectedMatches.size + "场"
            } else if (selectedMatches.size == 9) {
                selectedMatches.forEach {
                    if (it.isSetGuts) {
                        it.isSetGuts = false
                        adapter?.notifyDataSetChanged()
                    }
                }
                // Exactly nine picks: the stake is priced with multiple 1 and shown as "已选9场", a
                // newline, then "共N元".
                betAmount = calculateBetAmount(1)
                binding?.tvAmount?.text = "已选9场\n共" + betAmount + "元"
                // The button background follows the limit only while pushing is open, so a closed
                // status set by checkPushStatus keeps its disabled look. With pushLimit 128, a
                // stake of 256 greys the button and a stake of 96 restores it.
                if (autoPushEnabled) {
                    if (betAmount > pushLimit) {
                        updatePushButton(false)
                    } else {
                        updatePushButton(true)
                    }
                }
            } else {
                // More than nine picks: flagged matches are counted. Twelve picks with two flagged
                // read "12场转9（2胆）" above the stake.
                var missCount = 0
                selectedMatches.forEach {
                    if (it.isSetGuts) {
                        missCount++
                    }
                }
                betAmount = calculateBetAmount(1)
                if (missCount > 0) {
                    binding?.tvAmount?.text = selectedMatches.size.toString() + "场转9（" + missCount + "胆）" + "\n共" + betAmount + "元"
                } else {
                    binding?.tvAmount?.text = selectedMatches.size.toString() + "场转9" + "\n共" + betAmount + "元"
                }
                if (autoPushEnabled) {
                    if (betAmount > pushLimit) {
                        updatePushButton(false)
                    } else {
                        updatePushButton(true)
                    }
                }
            }
        }
    }

    /**
     * Works only while MixHelper.initialized is set, and clears that flag even when matches is
     * empty. A later refresh therefore does not apply the project again.
     */
    fun restoreWagerSelections() {
        if (MixHelper.initialized) {
            if(!matches.isNullOrEmpty()) {
                // Every match is cleared first, including picks just restored from savedSelection,
                // so the project's picks replace the cached ones instead of merging with them.
                matches.forEach { it.resetOptionsSelectedStatus() }
                MixHelper.saveProject.wager.forEach { wager ->
                    for (match in matches) {
                        if (wager.matchID == match.MatchID) {
                            // NWDL entries "3", "1" and "0" set win, draw and lose, and any other
                            // entry is ignored. A wager whose MatchID is not in matches changes
                            // nothing.
                            wager.touzhu.NWDL.forEach { option ->
                                when (option) {
                                    "3" -> {
                                        match.isWinSelected = true
                                    }

                                    "1" -> {
                                        match.isDrawSelected = true
                                    }

                                    "0" -> {
                                        match.isLoseSelected = true
                                    }
                                }
                            }
                            match.isSetGuts = wager.isAbs == "Y"
                            // Stops at the first match with this MatchID.
                            break
                        }
                    }
                }
            }
            MixHelper.initialized = false
        }
    }

    /**
     * Returns every k-sized subset in index order, each as its own list. [a,b,c] with k=2 gives
     * [a,b], [a,c], [b,c]; k=0 gives one empty list; a k larger than the list gives none.
     */
    fun <T> combinations(list: List<T>, k: Int): List<List<T>> {
        val result = mutableListOf<List<T>>()
        combineInto(list, k, 0, mutableListOf(), result)
        return result
    }

    /**
     * Depth-first backtracking. current holds the partial pick, start keeps the indexes rising so
     * no subset is produced twice, and a copy is stored once current reaches size k.
     */
    private fun <T> combineInto(
        list: List<T>,
        k: Int,
        start: Int,
        current: MutableList<T>,
        result: MutableList<List<T>>
    ) {
        if (current.size == k) {
            result.add(current.toList())
            return
        }
        for (i in start until list.size) {
            current.add(list[i])
            combineInto(list, k, i + 1, current, result)
            // Undoing the last add lets the next index in the loop build on the same prefix.
            current.removeAt(current.size - 1)
        }
    }

    /**
     * Prices selectedMatches through MixedBetCalculator.sumComboWins, keyed by MatchOrder.
     * allMatches lists every order, absMatches lists the orders of matches with isSetGuts, and
     * hashAllMatches maps each order to codes "16", "15", "14" for picked win, draw and lose. The
     * only pass way is "9_1", and absnum is passed twice. The result is 0 when nothing is
     * selected.
     */
    private fun calculateBetAmount(betTimes: Int):Long {
        var money = 0L
        if (!selectedMatches.isNullOrEmpty()) {
            val hashAllMatches = HashMap<String, MutableList<String>>()
            // 所有参赛场次号
            val allMatches = mutableListOf<String>()
            // 设胆场次号
            val absMatches = mutableListOf<String>()
            // 设胆场数
            var absnum = 0
            selectedMatches?.forEach { match ->
                allMatches.add(match.MatchOrder.toString())
                Log.d(TAG, "getInputMoney: matchOrder"+match.MatchOrder)
                if (match.isSetGuts) {
                    absMatches.add(match.MatchOrder.toString())
                    absnum++
                    Log.d(TAG, "getInputMoney: absMatches"+match.MatchOrder)
                }
                // 保存单场比赛选中的Options, 并将结果保存在map中，结构为（场次号, List<OPTIONS>）
                var options = mutableListOf<String>()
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
                // A match with order 3 and win and lose picked stores "3" -> ["16", "14"].
                hashAllMatches.put(match.MatchOrder.toString(), options);
            }
            // 过关方式ways  N场转M
            val ways = mutableListOf<String>()
            ways.add("9_1")

            // The timing feeds only the log line.
            val startTime = System.currentTimeMillis()
            money = MixedBetCalculator.sumComboWins(allMatches, hashAllMatches, ways, absMatches, absnum, absnum, betTimes)
            val endTime = System.currentTimeMillis()
            Log.d(TAG, "getInputMoney: 本地JAVA投注金额：" + money +  "，计算时长：" + (endTime - startTime))
        }
        return money
    }

    private fun loadMatches() {
        if (lotteryNo.length > 0) {
            // The request key is lotteryNo without its first and last characters. The same key,
            // prefixed with "任选九", names the cache entries used below.
            val key = lotteryNo.substring(1, lotteryNo.length - 1)
            // Sent with the request. The same flag decides below whether this response refreshes
            // the cached user counts or takes them from the cache.
            pushKey = CacheManager.getCacheFlag("任选九" + key)

            ApiRegistry.asService.getSportterySchedule("NineToTo", key, pushKey).enqueue(object : Callback<ResponseBody> {
                // A failure only stops the refresh indicator, and the current list stays as it is.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    binding?.refreshLayout?.finishRefresh()
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    binding?.refreshLayout?.finishRefresh()
                    response.body()?.let {
                        try {
                            // The body is read once, and the string is used for both the entity
                            // parse and the raw JSON odds.
                            var dataStr = String(it.bytes())
                            var responseData = JsonUtils.fromJson(dataStr, LotteryWLResultEntity::class.java)
                            if (null != responseData) {
                                if (responseData.code == 0) {
                                    // A missing schedule or an empty match list returns without
                                    // touching matches, so the old list and picks stay on screen.
                                    if (null == responseData.info?.schedule) {
                                        return@let
                                    }
                                    if (null == responseData.info?.schedule?.Matches || responseData.info?.schedule?.Matches?.isEmpty() == true) {
                                        return@let
                                    }

                                    // 缓存的选项数据恢复
                                    if (!selectionRestored) {
                                        // Picks are set on this response's new Match objects
                                        // before those objects replace matches. selectionRestored
                                        // becomes true even when nothing was cached.
                                        if (null != savedSelection) {
                                            responseData.info?.schedule?.Matches?.forEach {
                                                // Restores cached picks by whole entries of the
                                                // format written in onDestroyView. Only
                                                // matches still open for purchase (EnableBuy "Y")
                                                // get their picks back.
                                                if (it.EnableBuy == "Y" && savedSelection!!.split(",").contains(it.MatchID.toString() + 3)) {
                                                    it.isWinSelected = true;
                                                }
                                                if (it.EnableBuy == "Y" && savedSelection!!.split(",").contains(it.MatchID.toString() + 1)) {
                                                    it.isDrawSelected = true;
                                                }
                                                if (it.EnableBuy == "Y" && savedSelection!!.split(",").contains(it.MatchID.toString() + 0)) {
                                                    it.isLoseSelected = true;
                                                }
                                                if (it.EnableBuy == "Y" && savedSelection!!.split(",").contains( it.MatchID.toString() + "setGut")) {
                                                    it.isSetGuts = true;
                                                }
                                            }
                                        }
                                        selectionRestored = true
                                    }

                                    // 赔率数据
                                    val root = JSONObject(dataStr)
                                    val info = root.optJSONObject("info")
                                    info?.let {
                                        val odds = info.optJSONObject("odds")
                                        odds?.let {
                                            responseData.info?.schedule?.Matches?.forEach({ match ->
                                                val oddsArr = odds.optJSONArray(match.MatchID.toString())
                                                if (null != oddsArr && oddsArr.length() >= 3) {
                                                    match.winOdds = oddsArr.optString(0)
                                                    match.drawOdds = oddsArr.optString(1)
                                                    match.loseOdds = oddsArr.optString(2)
                                                }
                                            })
                                        }
                                    }

                                    // The list is replaced in place, so the adapter's reference
                                    // stays valid.
                                    matches.clear()
                                    responseData.info?.schedule?.Matches?.let {
                                        matches.addAll(it)
                                        // 缓存投注人数
                                        if (CacheManager.getCacheFlag("任选九" + key)  == "Y") {
                                            if (responseData.info?.userCacheTime!! > 0) {
                                                CacheManager.setCacheTime("任选九" + key, responseData.info?.userCacheTime!!)
                                            }
                                            CacheManager.saveMatches("任选九" + key, matches)
                                        } else {
                                            val usersData = CacheManager.getMatches<LotteryWLResultEntity.Match>("任选九" + key)
                                            usersData?.let {
                                                usersData.forEach { data ->
                                                    matches.forEach { match ->
                                                        if (data.MatchID == match.MatchID) {
                                                            match.Users = data.Users
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // 恢复投注选择
                                        restoreWagerSelections()
                                        // The new list is in response order and not sorted by
                                        // odds, so sortByOdds is cleared and the next sort tap
                                        // sorts by win odds.
                                        adapter?.notifyDataSetChanged()
                                        sortByOdds = false
                                        refreshSelectionSummary()
                                    }
                                } else if (responseData.code == -999999999) {
                                    // This code is routed to ErrorHandler with the
                                    // response's code_str and url.
                                    ErrorHandler.handleError(responseData.code_str, responseData.url)
                                }
                            }
                        } catch (e: Exception) {
                            // Parse and JSON errors are caught here and printed.
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    /**
     * Asks whether pushing is open for this period and for the highest allowed stake. The status
     * sets autoPushEnabled and the button background, and a non-null maxPrize becomes the shared
     * pushLimit. Non-zero codes go to ErrorHandler, and a failure keeps the previous status. The
     * refresh indicator is stopped here as well as in loadMatches.
     */
    private fun checkPushStatus() {
        if (lotteryNo.length > 0) {
            val key = lotteryNo.substring(1, lotteryNo.length - 1)
            ApiRegistry.mpService.checkWagerTime("NineToTo", key).enqueue(object : Callback<PushOrderStatusEntity> {
                override fun onFailure(call: Call<PushOrderStatusEntity>, t: Throwable) {
                    binding?.refreshLayout?.finishRefresh()
                    Log.d(TAG, "onFailure: error msg = " + t.message)
                }

                override fun onResponse(
                    call: Call<PushOrderStatusEntity>,
                    response: Response<PushOrderStatusEntity>
                ) {
                    binding?.refreshLayout?.finishRefresh()
                    response.body()?.let {
                        if (it.getCode() == 0) {
                            it.getInfo()?.let { result ->
                                autoPushEnabled = result.getStatus()
                                updatePushButton(autoPushEnabled)
                                result.getMaxPrize()?.toInt()?.let {
                                    pushLimit = it
                                }
                            }
                        } else {
                            ErrorHandler.handleError(
                                it.getCode(),
                                it.getCode_str(),
                                it.getUrl(),
                                it.getCode_str()
                            )
                        }
                    }
                }
            })
        }
    }

    override fun initView() {
        // The cached picks are read here so that the first successful loadMatches response can
        // apply them.
        savedSelection = CacheStore.store.decodeString("option_nine_match_selected_status", "")
        binding?.refreshLayout?.setOnRefreshListener {
            checkPushStatus()
            loadMatches()
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(hostContext())
        adapter = LotteryWLMatchAdapter(this, matches, selectedMatches)
        binding?.recyclerView?.adapter = adapter

        binding?.ivNumSelector?.setOnClickListener { onHelperClick(it) }

        binding?.tvPushOrder?.let {
            it.setThrottledClick {
                StatsEvents.trackEventKeyValue(
                    "zuqiurenxuan9touzhu",
                    "zuqiurenxuan9touzhuyuansheng",
                    "点击底部浮层推单"
                )
                // Push checks run in order: period open, at least nine picks, stake within
                // pushLimit, then login. The first check that fails shows its tip and stops.
                if (!autoPushEnabled) {
                    ShowTipsDialog.create(hostContext())
                        .applyCancelable(true)
                        .applyCanceledOnTouchOutside(true)
                        .setHeaderTitle("")
                        .setBody("本期已推单，您可选择保存方案", Gravity.CENTER)
                        .setSingleMessage("确认")
                        .show()

                    return@setThrottledClick
                }
                // Seven picks show "已选7场，还需选2场".
                if (selectedMatches.size < 9) {
                    val needMatch = 9 - selectedMatches.size
                    val dialog = MessageTipDialog(hostContext(),"已选" + selectedMatches.size + "场，还需选" + needMatch + "场")
                    dialog.show()
                    return@setThrottledClick
                }
                // With pushLimit 128, a stake of 256 shows "推单金额需<=128元".
                if (betAmount > pushLimit) {
                    ShowTipsDialog.create(hostContext())
                        .applyCancelable(true)
                        .applyCanceledOnTouchOutside(true)
                        .setHeaderTitle("")
                        .setBody("推单金额需<=" + pushLimit + "元", Gravity.CENTER)
                        .setSingleMessage("确认")
                        .show()

                    return@setThrottledClick
                }

                // Navigates only when ErrorHandler.checkLogin() returns true. It passes
                // selectedMatches, pass way "9_1", multiple "1" and the stake computed by the last
                // refreshSelectionSummary.
                if (ErrorHandler.checkLogin()) {
                    ARouter.getInstance().build("/module_main/PushOrder")
                        .withString("key_push_order_from", "option_nine")
                        .withString("key_lottery_no", lotteryNo)
                        .withSerializable("key_selected_matches", selectedMatches as Serializable)
                        .withString("key_pass_ways", "9_1")
                        .withString("key_multiple", "1")
                        .withString("key_bet_amount", betAmount.toString())
                        .navigation()
                }
            }
        }

        binding?.tvSave?.let {
            it.setThrottledClick {
                // League IDs are joined with commas, and the substring below drops the trailing
                // comma.
                val sb = StringBuilder()
                for (match in selectedMatches) {
                    sb.append(match.LeagueID).append(",")
                }
                //埋点
                val map = HashMap<String, String>()
                map["play_id"] = "4"
                map["sport_id"] = "1"
                map["league_id"] = sb.substring(0, sb.length - 1)
                StatsEvents.trackEventParams("cal_save", "click", map)

                StatsEvents.trackEventKeyValue(
                    "zuqiurenxuan9touzhu",
                    "zuqiurenxuan9touzhuyuansheng",
                    "点击底部浮层保存"
                )

                // This check runs after the analytics calls, so the events are sent even when the
                // save is refused.
                if (selectedMatches.size < 9) {
                    val needMatch = 9 - selectedMatches.size
                    val dialog = MessageTipDialog(hostContext(),"已选" + selectedMatches.size + "场，还需选" + needMatch + "场")
                    dialog.show()
                    return@setThrottledClick
                }
                if (ErrorHandler.checkLogin()) {
                    // Passes the full matches list rather than selectedMatches, with multiple 1
                    // and the current stake.
                    ProjectSaver.save(hostContext(), "NineToTo", lotteryNo, "9_1", matches, 1 , betAmount.toString())
                }
            }
        }

        binding?.vgDelete?.let {
            it.setThrottledClick {
                StatsEvents.trackEventKeyValue(
                    "zuqiurenxuan9touzhu",
                    "zuqiurenxuan9touzhuyuansheng",
                    "点击底部浮层清空按钮"
                )
                // After each selected match is reset, refreshSelectionSummary finds no pick and
                // hides the bar.
                selectedMatches?.let {
                    it.forEach { match ->
                        match.resetOptionsSelectedStatus()
                    }
                    refreshSelectionSummary()
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        // 刷新列表
        LiveEventBus.get("tag_refresh_list", String::class.java).observe(this, Observer {
            // Any "tag_refresh_list" event redraws the list from the current match objects.
            adapter?.notifyDataSetChanged()
        })

        // 推单成功刷新推单状态
        LiveEventBus.get("tag_push_order_success", String::class.java).observe(this, Observer {
            // Rechecks the status when lotteryNo contains the period string carried by the event.
            if (lotteryNo.contains(it)) {
                checkPushStatus()
            }
        })

        // 登录成功
        LiveEventBus.get("tag_login_success", Boolean::class.java).observe(this, Observer {
            // Only a true login event triggers the recheck.
            if (it) {
                checkPushStatus()
            }
        })
    }

    /**
     * True while matches is sorted by win odds. It is passed to NumSelectorDialog and cleared by
     * every load.
     */
    private var sortByOdds = false

    private fun onHelperClick(view: View) {
        StatsEvents.trackEventKeyValue(
            "zuqiurenxuan9touzhu",
            "zuqiurenxuan9touzhuyuansheng",
            "点击悬浮助手按钮"
        )
        // One group with six labels. onClick below matches these exact strings, so renaming a
        // label here needs the same change in its branch.
        val groups = arrayListOf<CustomEntity.Group>()
        val group = CustomEntity.Group().apply {
            groupCn = "优选"
            list.add(CustomEntity.Company("三胆明灯"))
            list.add(CustomEntity.Company("离散10中8"))
            list.add(CustomEntity.Company("胜率80%"))
            list.add(CustomEntity.Company("指数异动"))
            list.add(CustomEntity.Company("盘位异动"))
            list.add(CustomEntity.Company("旺财AI"))
        }
        groups.add(group)
        val dialog = NumSelectorDialog(mActivity, groups, sortByOdds)
        dialog.setListener(object : OptionActionListener {
            override fun onClick(option: String) {
                // Each label opens its H5 page with isInjectCookie 1, and a label not listed does
                // nothing.
                when(option) {
                    "三胆明灯" -> {
                        StatsEvents.trackEventKeyValue(
                            "zuqiurenxuan9touzhu",
                            "zuqiurenxuan9touzhuyuansheng",
                            "点击助手层三胆明灯"
                        )
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://p.lottery-app.example/goods/dingdan?type=zucai&tab=1")
                            .withInt("isInjectCookie", 1)
                            .navigation()
                    }
                    "离散10中8" -> {
                        StatsEvents.trackEventKeyValue(
                            "zuqiurenxuan9touzhu",
                            "zuqiurenxuan9touzhuyuansheng",
                            "点击助手层离散10中8"
                        )
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://p.lottery-app.example/goods/lisan?type=zucai")
                            .withInt("isInjectCookie", 1)
                            .navigation()
                    }
                    "胜率80%" -> {
                        StatsEvents.trackEventKeyValue(
                            "zuqiurenxuan9touzhu",
                            "zuqiurenxuan9touzhuyuansheng",
                            "点击助手层胜率80%"
                        )
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://p.lottery-app.example/goods/shenglv?type=zucai")
                            .withInt("isInjectCookie", 1)
                            .navigation()
                    }
                    "指数异动" -> {
                        StatsEvents.trackEventKeyValue(
                            "zuqiurenxuan9touzhu",
                            "zuqiurenxuan9touzhuyuansheng",
                            "点击助手层指数异动"
                        )
                        // This branch and the next also pass isShowTitle true.
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://p.lottery-app.example/warn/lottery/index?type=zucai")
                            .withInt("isInjectCookie", 1)
                            .withBoolean("isShowTitle", true)
                            .navigation()
                    }
                    "盘位异动" -> {
                        StatsEvents.trackEventKeyValue(
                            "zuqiurenxuan9touzhu",
                            "zuqiurenxuan9touzhuyuansheng",
                            "点击助手层盘位异动"
                        )
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://p.lottery-app.example/warn/lottery/drawer?type=zucai")
                            .withInt("isInjectCookie", 1)
                            .withBoolean("isShowTitle", true)
                            .navigation()
                    }
                    "旺财AI" -> {
                        StatsEvents.trackEventKeyValue(
                            "zuqiurenxuan9touzhu",
                            "zuqiurenxuan9touzhuyuansheng",
                            "点击助手层旺财AI"
                        )
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://p.lottery-app.example/goods/wangcai?type=zucai")
                            .withInt("isInjectCookie", 1)
                            .navigation()
                    }
                }
            }

            override fun onSortClick() {
                // Each tap flips the order. True sorts ascending by win odds, false sorts back by
                // MatchOrder.
                sortByOdds = !sortByOdds
                if (sortByOdds) {
                    StatsEvents.trackEventKeyValue(
                        "zuqiurenxuan9touzhu",
                        "zuqiurenxuan9touzhuyuansheng",
                        "点击助手层胜赔排序"
                    )
                    // Collections.sort is stable, so matches with equal odds keep their current
                    // relative order.
                    java.util.Collections.sort(matches, WinOddsComparator())
                } else {
                    java.util.Collections.sort(matches, MatchOrderComparator())
                }
                adapter?.notifyDataSetChanged()
            }
        })
        dialog.show()
    }

    /**
     * Only the background changes and the view stays clickable, so the push click handler repeats
     * the status and limit checks itself.
     */
    private fun updatePushButton(enable: Boolean) {
        if (enable) {
            binding?.tvPushOrder?.setBackgroundResource(R.drawable.bg_push_order_fragment_mix)
        } else {
            binding?.tvPushOrder?.setBackgroundResource(R.drawable.bg_can_not_push_order)
        }
    }

    /**
     * Returns null when no view is bound.
     */
    fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Ascending by MatchOrder: orders 3 and 5 compare as -1.
     */
    class MatchOrderComparator : Comparator<LotteryWLResultEntity.Match> {
        override fun compare(o1: LotteryWLResultEntity.Match, o2: LotteryWLResultEntity.Match): Int {
            return when {
                o1.MatchOrder - o2.MatchOrder > 0 -> 1
                o1.MatchOrder - o2.MatchOrder < 0 -> -1
                else -> 0
            }
        }
    }

    class WinOddsComparator : Comparator<LotteryWLResultEntity.Match> {
        override fun compare(o1: LotteryWLResultEntity.Match, o2: LotteryWLResultEntity.Match): Int {
            // winOdds are compared as numbers; odds that are not a number come first.
            val result = compareValues(o1.winOdds.toDoubleOrNull(), o2.winOdds.toDoubleOrNull())
            // The result is reduced to -1, 0 or 1. "1.85" against "2.10" gives -1, so lower win
            // odds come first.
            return when {
                result > 0 -> 1
                result < 0 -> -1
                else -> 0
            }
        }
    }
}
