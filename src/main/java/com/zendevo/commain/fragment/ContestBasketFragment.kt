package com.zendevo.commain.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.ErrorHandler
import app.evsanix.AdClickHelper
import app.evsanix.CacheManager
import app.evsanix.EvsaNix
import app.evsanix.MixHelper
import app.network.ApiRegistry
import app.util.CacheStore
import app.util.JsonUtils
import app.util.StatsEvents
import app.util.StringUtils
import app.util.ToastHelper
import app.util.setThrottledClick
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.easykit.utils.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.architecture.entity.BonusGutsBean
import com.zendevo.architecture.entity.BonusNoGutsBean
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.architecture.entity.RecommendSchedule
import com.zendevo.commain.GridLayoutItemDecoration
import com.zendevo.commain.adapter.BasketGroupedAdapter
import com.zendevo.commain.adapter.BasketSelectedMatchAdapter
import com.zendevo.commain.adapter.BonusGutsAdapter
import com.zendevo.commain.adapter.BonusNoGutsAdapter
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter
import com.zendevo.commain.adapter.RewardTimesAdapter
import com.zendevo.commain.adapter.StringWayAdapter
import com.zendevo.commain.adapter.StringWayMoreAdapter
import com.zendevo.commain.databinding.FragmentContestBasketBinding
import com.zendevo.commain.dialog.ErrorPromptDialogA
import com.zendevo.commain.dialog.SaveProjectHintDialog
import com.zendevo.commain.entity.BasketGroupEntity
import com.zendevo.commain.entity.StringWayEntity
import com.zendevo.commain.viewmodel.BasketViewModel
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import listener.BetCallback
import java.io.Serializable
import java.util.TreeSet

/**
 * 竞篮 (sports-lottery basketball, SportteryBasketMix) slip page: the schedule grouped by bet
 * date, the picks of each match (胜负, 让分胜负, 大小分 in the row, 胜分差 in the "more" dialog), the
 * pass ways, the multiple, the amount and top prize (EvsaNix.getBasketBetInfo, that is
 * lottery.calc), the bonus table, saving the scheme and the way to bonus optimisation.
 *
 * The match lists:
 * - allMatches: every match of the schedule, stopped ones included;
 * - selectedMatches: the matches on sale (EnableBuy "Y");
 * - filteredMatches: the stopped matches;
 * - selectedMatches2: the picked matches (those of selectedMatches with at least one option);
 * - filteredGroups: the groups by bet date the list shows;
 * - groupEntities: the picked matches by bet date, shown while "看已选" is on.
 *
 * The page keeps its lists, pass ways and multiple in the cache directory and CacheStore when its
 * view goes, and takes them back on the next visit while no kept match has stopped selling (the
 * server time decides).
 */
class ContestBasketFragment : BaseFragment<FragmentContestBasketBinding>() {

    private val viewModel: BasketViewModel by viewModels()

    private var firstArg: String? = null
    private var issueNumber: String? = null

    // Banner and its text
    private var adInfo: CompetitiveMixAdEntity.AdInfo? = null
    private var adText: CompetitiveMixAdEntity.AdText? = null
    private var adTextUrl: String? = null
    private var adTextInjectToken = 0

    private var lotteryNo = ""

    private var showStopBetMatches = false
    private var allMatches: ArrayList<BasketResultEntity.Match>? = null
    private var filteredGroups: ArrayList<BasketGroupEntity>? = null
    private var selectedMatches: ArrayList<BasketResultEntity.Match>? = null
    private var filteredMatches: ArrayList<BasketResultEntity.Match>? = null
    private var selectedMatches2: ArrayList<BasketResultEntity.Match>? = null
    private var groupEntities: ArrayList<BasketGroupEntity>? = null

    // Pass ways: the plain list (单关, 2串1 ...) and the combined ones (3串3 ...)
    private var stringWays: ArrayList<StringWayEntity>? = null
    private var moreWayEntities: ArrayList<StringWayEntity>? = null
    private var selectedKeys: HashSet<String>? = null

    private var betTimes = 1

    /** The amount (yuan) last shown. */
    private var amount = 0L

    /** Guts (banker) count of the last bonus request; decides which table the answer fills. */
    private var gutsCount = 0

    // When set, the next digit typed on the keypad replaces the multiple
    private var clearOnNextInput = false

    private var groupedAdapter: BasketGroupedAdapter? = null
    private var recommendAdapter: RecommendScheduleGroupedAdapter? = null
    private val recommendItems = ArrayList<RecommendSchedule.ItemInfo>()
    private var stringWayAdapter: StringWayAdapter? = null
    private var stringWayMoreAdapter: StringWayMoreAdapter? = null
    private var selectedMatchAdapter: BasketSelectedMatchAdapter? = null
    private var bonusNoGutsItems: ArrayList<BonusNoGutsBean.BonusItemInfo>? = null
    private var bonusNoGutsAdapter: BonusNoGutsAdapter? = null
    private var bonusGutsItems: ArrayList<BonusGutsBean.BonusItemInfo>? = null
    private var bonusGutsAdapter: BonusGutsAdapter? = null

    // Built again on every submitOrder
    private var betCodeBuilder = StringBuilder()
    private var matchOrderBuilder = StringBuilder()
    private var danOrderBuilder = StringBuilder()

    /** The banker count of the last saved scheme. */
    private var selectedCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstArg = it.getString("param1")
            issueNumber = it.getString("param2")
        }
    }

    override fun init() {
        // The banner row stays hidden until bindAdInfo takes an answer.
        binding?.layoutPopup?.visibility = View.GONE
        binding?.tvNotice?.setThrottledClick { openAdText() }
        binding?.clPopupMask?.setThrottledClick { binding?.layoutPopup?.visibility = View.GONE }
        binding?.ivBannerAd?.setThrottledClick {
            StatsEvents.trackEventSingle("cal_banner_jinglan", "click")
            StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击通栏广告")
            adInfo?.let { info -> AdClickHelper.onAdClick(mActivity, info) }
        }
        binding?.clPopupClose?.setThrottledClick { binding?.layoutPopup?.visibility = View.GONE }
        binding?.tvExplain?.setThrottledClick { openAdText() }

        binding?.refreshLayout?.setOnRefreshListener { onRefresh() }

        binding?.rvMatches?.layoutManager = LinearLayoutManager(mActivity)

        // The lists exist before the cache restore below, which appends to them.
        allMatches = ArrayList()
        filteredGroups = ArrayList()
        selectedMatches = ArrayList()
        filteredMatches = ArrayList()
        selectedMatches2 = ArrayList()
        groupEntities = ArrayList()
        stringWays = ArrayList()
        moreWayEntities = ArrayList()
        selectedKeys = HashSet()

        groupedAdapter = BasketGroupedAdapter(mActivity)
        groupedAdapter!!.setOnHeaderClickListener { adapter, holder, groupPosition ->
            onGroupHeaderClick(adapter, holder, groupPosition)
        }
        binding?.rvMatches?.adapter = groupedAdapter

        binding?.rvRecommend?.layoutManager = LinearLayoutManager(mActivity)
        recommendAdapter = RecommendScheduleGroupedAdapter(mActivity, recommendItems, "8")
        recommendAdapter!!.setOnHeaderClickListener { adapter, holder, groupPosition ->
            onRecommendGroupHeaderClick(adapter, holder, groupPosition)
        }
        binding?.rvRecommend?.adapter = recommendAdapter

        binding?.viewMask?.setOnClickListener { v -> onTimesResetClick(v) }
        binding?.layoutWaySummary?.setOnClickListener { v -> onPassWayToggleClick(v) }
        binding?.layoutTimesMinus?.setOnClickListener { v -> onTimesMinusClick(v) }
        binding?.tvMultiple?.setOnClickListener { v -> onMultipleToggleClick(v) }
        binding?.layoutTimesPlus?.setOnClickListener { v -> onTimesPlusClick(v) }
        binding?.layoutSelectedEmpty?.setOnClickListener { v -> onSelectedToggleClick(v) }
        binding?.ivFloatLayer?.setOnClickListener { v -> onClearClick(v) }
        binding?.tvMaxPrize?.setOnClickListener { v -> onMaxBonusClick(v) }
        binding?.tvSave?.setOnClickListener { v -> onSaveClick(v) }
        binding?.tvBonusOptimize?.setThrottledClick { onBonusOptimizeClick() }
        // The panels swallow their own taps, so a tap inside does not reach the mask below.
        binding?.layoutSelectedPanel?.setOnClickListener { }

        binding?.tvFirstTab?.setOnClickListener { v -> onNoGutsTabClick(v) }
        binding?.tvSelectedCount?.setOnClickListener { v -> onGutsTabClick(v) }
        binding?.rvStringWay?.layoutManager = StringWayLayoutManager(mActivity)
        binding?.rvStringWayMore?.layoutManager = StringWayMoreLayoutManager(mActivity)
        binding?.rvSelectedMatches?.layoutManager = LinearLayoutManager(mActivity)

        stringWayAdapter = StringWayAdapter(mActivity, stringWays, moreWayEntities)
        stringWayAdapter!!.setListener { refreshPassWaySummary(true) }
        binding?.rvStringWay?.adapter = stringWayAdapter

        stringWayMoreAdapter = StringWayMoreAdapter(mActivity, stringWays, moreWayEntities)
        stringWayMoreAdapter!!.setListener { refreshPassWaySummary(true) }
        binding?.rvStringWayMore?.adapter = stringWayMoreAdapter

        selectedMatchAdapter = BasketSelectedMatchAdapter(mActivity, selectedMatches2!!)
        selectedMatchAdapter!!.setListener(object : BasketSelectedMatchAdapter.Listener {
            override fun onMatchRemoved(position: Int) {
                removeSelectedMatch(position)
            }

            override fun onGutsChanged() {
                val picked = selectedMatches2 ?: return
                showSelectedCount(picked)
                refreshWayList(gutsOf(picked))
                basketBetInfo(picked) { amount, prize ->
                    onPrizeChanged(amount.toString(), prize)
                }
            }
        })
        binding?.rvSelectedMatches?.adapter = selectedMatchAdapter

        binding?.layoutOptions?.setOnClickListener { v -> onPassWayConfirmClick(v) }
        binding?.tvAmount20?.setOnClickListener { v -> onStake20Click(v) }
        binding?.tvAmount50?.setOnClickListener { v -> onStake50Click(v) }
        binding?.tvAmount100?.setOnClickListener { v -> onStake100Click(v) }
        binding?.tvAmountCustom?.setOnClickListener { }

        // The keypad is a 3-column grid that does not scroll.
        binding?.rvKeypad?.layoutManager = KeypadLayoutManager(mActivity)
        binding?.rvKeypad?.addItemDecoration(GridLayoutItemDecoration(mActivity, true))
        val keypadAdapter = RewardTimesAdapter(mActivity)
        keypadAdapter.setListener { position, number -> onKeyboardClick(position, number) }
        binding?.rvKeypad?.adapter = keypadAdapter
        binding?.layoutKeypadPanel?.setOnClickListener { }

        binding?.rvBonusNoGuts?.layoutManager = BonusNoGutsLayoutManager(mActivity)
        binding?.rvBonusGuts?.layoutManager = BonusGutsLayoutManager(mActivity)
        bonusNoGutsItems = ArrayList()
        bonusNoGutsAdapter = BonusNoGutsAdapter(mActivity, bonusNoGutsItems)
        binding?.rvBonusNoGuts?.adapter = bonusNoGutsAdapter
        bonusGutsItems = ArrayList()
        bonusGutsAdapter = BonusGutsAdapter(mActivity, bonusGutsItems)
        binding?.rvBonusGuts?.adapter = bonusGutsAdapter

        binding?.tvMultiple?.text = betTimes.toString()

        // The fragment is the lifecycle owner, so these observers end with it.
        viewModel.adData.observe(this) { s -> onAdInfoLoaded(s) }
        viewModel.refreshFinished.observe(this) { b -> onRefreshFinished(b) }
        viewModel.matchData.observe(this) { s -> onMatchListResponse(s) }
        viewModel.bonusData.observe(this) { s -> onBonusResponse(s) }
        viewModel.loadAd()

        restoreOrLoad()

        LiveEventBus.get("tag_refresh_list", String::class.java)
            .observe(this) { s -> onScheduleChanged(s) }
    }

    override fun onDestroyView() {
        // Written on the main thread before the view goes, so the list position is still there
        // and the lists do not change while they are stored.
        saveBasketState()
        super.onDestroyView()
    }

    // ---------------------------------------------------------------- loading and the cache

    /**
     * Both cache files present: the server time decides whether the kept lists can still be used.
     * Once it reaches the earliest stop time saveBasketState recorded, a kept match may have
     * stopped selling and everything is loaded afresh. Every failure on the way loads afresh too,
     * except the -999999999 code that ErrorHandler takes.
     */
    private fun restoreOrLoad() {
        val fileMatchGrouped = File(mActivity.cacheDir, MATCH_GROUPED_FILE_NAME)
        val fileMatch = File(mActivity.cacheDir, MATCH_FILE_NAME)
        if (!(fileMatchGrouped.exists() && fileMatch.exists())) {
            viewModel.requestMatches()
            return
        }
        ApiRegistry.asService.getServerTime().enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    val str = response.body()?.string()
                    if (str.isNullOrEmpty()) {
                        viewModel.requestMatches()
                        return
                    }
                    val jsonObject = JSONObject(str)
                    val code = jsonObject.optInt("code")
                    if (code == -999999999) {
                        ErrorHandler.handleError(jsonObject)
                        return
                    }
                    val infoObject = jsonObject.optJSONObject("info")
                    val earliestStopTime = CacheStore.store.getString("basket_bet_match_earliest_stop_time", "")
                    if (code != 0 || infoObject == null || earliestStopTime.isNullOrEmpty() ||
                        infoObject.optLong("TimeStamp") >= TimeUtils.string2Millis(earliestStopTime)
                    ) {
                        viewModel.requestMatches()
                        return
                    }
                    restoreFromCache(fileMatchGrouped, fileMatch)
                } catch (ignored: Exception) {
                    viewModel.requestMatches()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                viewModel.requestMatches()
            }
        })
    }

    /**
     * Files and CacheStore are read on a worker thread; parsing and all view work run back on the
     * main thread. Any error there drops the restore and loads from the network.
     */
    private fun restoreFromCache(fileMatchGrouped: File, fileMatch: File) {
        Thread {
            val matchGroupedJson = FileUtils.readFileToString(fileMatchGrouped)
            val matchJson = FileUtils.readFileToString(fileMatch)
            val position = CacheStore.store.decodeInt("basket_position", 0)
            // A missing or 0 multiple comes back as 1.
            var times = CacheStore.store.decodeInt("basket_times", 1)
            if (times == 0) times = 1
            val showStopped = CacheStore.store.decodeBool("basket_is_show_stop_bet_matches", false)
            val keptLotteryNo = CacheStore.store.decodeString("basket_lottery_no", "").toString()
            val stringWayJson = CacheStore.store.decodeString("basket_string_way", "")
            val stringWayMoreJson = CacheStore.store.decodeString("basket_string_way_more", "")
            Log.d(TAG, "restore: position = $position, times = $times, ways = $stringWayJson, more = $stringWayMoreJson")
            mActivity.runOnUiThread {
                if (binding == null) return@runOnUiThread
                try {
                    betTimes = times
                    showStopBetMatches = showStopped
                    lotteryNo = keptLotteryNo
                    val type = object : TypeToken<List<BasketResultEntity.Match>>() {}.type
                    val matches = allMatches!!
                    matches.addAll(Gson().fromJson<List<BasketResultEntity.Match>>(matchJson, type))
                    // Exactly "Y" is on sale; every other value, null included, has stopped.
                    for (match in matches) {
                        if ("Y" == match.EnableBuy) selectedMatches!!.add(match) else filteredMatches!!.add(match)
                    }
                    val groupType = object : TypeToken<List<BasketGroupEntity>>() {}.type
                    val groups = filteredGroups!!
                    groups.addAll(Gson().fromJson<List<BasketGroupEntity>>(matchGroupedJson, groupType))
                    Log.d(
                        TAG, "restore: all = ${matches.size}, on sale = ${selectedMatches!!.size}, " +
                                "stopped = ${filteredMatches!!.size}, groups = ${groups.size}, show stopped = $showStopBetMatches"
                    )
                    if (groups.isNotEmpty()) {
                        binding?.ivEmpty?.visibility = View.GONE
                        binding?.tvEmpty?.visibility = View.GONE
                        // The children are filled again from the lists parsed above, so a group
                        // holds the same Match objects as they do and a pick shows in both. The
                        // group date is BetDate without its first five characters, hence the
                        // contains test.
                        val source = if (showStopBetMatches) matches else selectedMatches!!
                        for (group in groups) {
                            group.children.clear()
                            for (match in source) {
                                if (match.BetDate.contains(group.date)) group.children.add(match)
                            }
                        }
                    } else {
                        binding?.ivEmpty?.visibility = View.VISIBLE
                        binding?.tvEmpty?.visibility = View.VISIBLE
                    }
                    groupedAdapter?.setGroupEntities(groups)
                    val stType = object : TypeToken<List<StringWayEntity>>() {}.type
                    stringWays?.addAll(Gson().fromJson<List<StringWayEntity>>(stringWayJson, stType))
                    moreWayEntities?.addAll(Gson().fromJson<List<StringWayEntity>>(stringWayMoreJson, stType))
                    stringWays?.forEach { if (it.isSelected) selectedKeys?.add(it.stringWay) }
                    moreWayEntities?.forEach { if (it.isSelected) selectedKeys?.add(it.stringWay) }
                    updateSelectionView2()
                    (binding?.rvMatches?.layoutManager as LinearLayoutManager?)?.scrollToPosition(position)
                } catch (e: Exception) {
                    viewModel.requestMatches()
                }
            }
        }.start()
    }

    /** Stores the lists, multiple and pass ways, so the next visit can take them back. */
    fun saveBasketState() {
        val onSale = selectedMatches ?: return
        if (onSale.isEmpty()) {
            EvsaNix.clearBasketCache(mContext)
            return
        }
        // The smallest BetTime (string order) is the earliest stop time of the kept matches.
        val stopTimeSet = TreeSet<String>()
        onSale.forEach { match -> match.BetTime?.let { stopTimeSet.add(it) } }
        if (stopTimeSet.isNotEmpty()) {
            CacheStore.store.encode("basket_bet_match_earliest_stop_time", stopTimeSet.first())
        }
        val success = FileUtils.writeStringToFile(
            File(mContext.cacheDir, MATCH_GROUPED_FILE_NAME), JsonUtils.toJson(filteredGroups), false
        )
        FileUtils.writeStringToFile(File(mContext.cacheDir, MATCH_FILE_NAME), JsonUtils.toJson(allMatches), false)
        val layoutManager = binding?.rvMatches?.layoutManager
        if (layoutManager != null) {
            // -1 when no row is wholly visible.
            val pos = if (layoutManager is LinearLayoutManager) layoutManager.findFirstCompletelyVisibleItemPosition() else 0
            CacheStore.store.encode("basket_position", pos)
        }
        CacheStore.store.encode("basket_times", betTimes)
        CacheStore.store.encode("basket_is_show_stop_bet_matches", showStopBetMatches)
        CacheStore.store.encode("basket_lottery_no", lotteryNo)
        CacheStore.store.encode("basket_string_way", JsonUtils.toJson(stringWays))
        CacheStore.store.encode("basket_string_way_more", JsonUtils.toJson(moreWayEntities))
        Log.d(TAG, "saveBasketState: success = $success")
    }

    /**
     * Pull to refresh: paging back to the start and the bar back to the "select" tip, since the
     * picks go with the reload.
     */
    private fun onRefresh() {
        binding?.layoutBetBar?.visibility = View.GONE
        binding?.tvSelectTip?.visibility = View.VISIBLE
        binding?.selectedToggle?.isSelected = false
        binding?.layoutSelectedPanel?.visibility = View.GONE
        viewModel.requestMatches()
        clearSelectedMatches()
    }

    fun onRefreshFinished(finished: Boolean) {
        if (finished) {
            binding?.refreshLayout?.finishRefresh()
        }
    }

    /**
     * Code 0 fills the lists (odds from info.odds: SportteryHWL [主, 客, 让分], SportteryBS
     * [大, 小, 总分], SportteryWL [主, 客], SportteryWS 12 values of which the second half comes
     * first), -10001 (nothing on sale) shows the recommended schedules, -999999999 goes to
     * ErrorHandler, other codes are ignored.
     */
    fun onMatchListResponse(s: String) {
        val jsonObject = try {
            JSONObject(s)
        } catch (e: Exception) {
            return
        }
        when (jsonObject.optInt("code")) {
            -999999999 -> ErrorHandler.handleError(jsonObject)
            -10001 -> {
                binding?.stickyLayout?.visibility = View.GONE
                binding?.emptyLayout?.visibility = View.VISIBLE
                loadRecommendSchedule()
            }
            0 -> {
                binding?.emptyLayout?.visibility = View.GONE
                binding?.stickyLayout?.visibility = View.VISIBLE
                val info = JsonUtils.fromJson(s, BasketResultEntity::class.java)?.info ?: return
                val schedule = info.schedule ?: return
                lotteryNo = schedule.LotteryNo ?: ""
                val matches = allMatches ?: return
                matches.clear()
                schedule.Matches?.let { matches.addAll(it) }
                // The experts' picks come only while the page keeps no valid copy; otherwise the
                // kept ones are put back on the matches with the same MatchID.
                if (CacheManager.getCacheFlag(BasketViewModel.CACHE_KEY) == "Y") {
                    if (info.userCacheTime > 0) CacheManager.setCacheTime(BasketViewModel.CACHE_KEY, info.userCacheTime)
                    CacheManager.saveMatches(BasketViewModel.CACHE_KEY, matches)
                } else {
                    CacheManager.getMatches<BasketResultEntity.Match>(BasketViewModel.CACHE_KEY)?.forEach { last ->
                        for (match in matches) {
                            if (last.MatchID == match.MatchID) match.Users = last.Users
                        }
                    }
                }
                val odds = jsonObject.optJSONObject("info")?.optJSONObject("odds")
                if (odds != null && matches.isNotEmpty()) {
                    applyOdds(matches, odds)
                }
                reloadData(false, true)
            }
        }
    }

    private fun applyOdds(matches: List<BasketResultEntity.Match>, odds: JSONObject) {
        val handicapOdds = odds.optJSONObject("SportteryHWL")
        val bigSmallOdds = odds.optJSONObject("SportteryBS")
        val winLoseOdds = odds.optJSONObject("SportteryWL")
        val winScoreOdds = odds.optJSONObject("SportteryWS")
        for (match in matches) {
            // Keyed by MatchOrder; a missing key or a short array leaves the match as it was.
            val key = match.MatchOrder.toString()
            handicapOdds?.optJSONArray(key)?.takeIf { it.length() >= 3 }?.let { array ->
                match.hHomeWinOdds = array.optString(0)
                match.hAwayWinOdds = array.optString(1)
                match.HandicapNumber = array.optString(2)
            }
            bigSmallOdds?.optJSONArray(key)?.takeIf { it.length() >= 3 }?.let { array ->
                match.bScoreOdds = array.optString(0)
                match.sScoreOdds = array.optString(1)
                match.bsLimitScore = array.optString(2)
            }
            winLoseOdds?.optJSONArray(key)?.takeIf { it.length() >= 2 }?.let { array ->
                match.homeWinOdds = array.optString(0)
                match.awayWinOdds = array.optString(1)
            }
            winScoreOdds?.optJSONArray(key)?.takeIf { it.length() >= 12 }?.let { array ->
                // [a0..a11] becomes [a6..a11, a0..a5]: positions 0-5 are 客胜, 6-11 主胜.
                match.wsOdds = ArrayList()
                for (i in 6 until 12) match.wsOdds.add(array.optString(i))
                for (i in 0 until 6) match.wsOdds.add(array.optString(i))
                for (i in 0 until match.wsOdds.size) match.wsSelectedMap[i] = false
            }
        }
    }

    fun loadRecommendSchedule() {
        ApiRegistry.asService.getRecommendScheduleList("8").enqueue(object : Callback<RecommendSchedule> {
            override fun onResponse(call: Call<RecommendSchedule>, response: Response<RecommendSchedule>) {
                val result = response.body()
                // The items are replaced only by an answer with code 0.
                if (result != null && result.code == 0) {
                    recommendItems.clear()
                    recommendItems.addAll(result.info)
                    if (recommendItems.isNotEmpty()) {
                        recommendItems[0].isExpand = true
                    }
                    recommendAdapter?.notifyDataChanged()
                }
            }

            override fun onFailure(call: Call<RecommendSchedule>, t: Throwable) {}
        })
    }

    fun onScheduleChanged(s: String?) {
        groupedAdapter?.notifyDataSetChanged()
    }

    // ---------------------------------------------------------------- the match list

    /**
     * Builds the groups again: with the stopped matches shown (isExpand) or without them. The
     * adapter takes them on the next message, once the groups are complete.
     */
    fun reloadData(isExpand: Boolean, isChecked: Boolean) {
        filteredGroups?.clear()
        if (isExpand) {
            buildMatchGroups()
        } else {
            refreshMatchGroups()
        }
        Handler(Looper.getMainLooper()).post { refreshGroupedList(isChecked) }
    }

    /**
     * If filteredGroups is null, the adapter keeps its previous groups.
     */
    private fun refreshGroupedList(scrollToTop: Boolean) {
        filteredGroups?.let { groupedAdapter?.setGroupEntities(it) }
        if (scrollToTop) {
            (binding?.rvMatches?.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
        }
    }

    /**
     * The matches on sale by bet date (sorted). The first group opens, carries the "show stopped"
     * switch and count, and when it holds 4 matches or fewer the second opens too. With nothing
     * on sale but stopped matches, all of them are shown (buildMatchGroups).
     */
    fun refreshMatchGroups() {
        Log.d(TAG, "refreshMatchGroups: 比赛总场次数 = " + allMatches?.size)
        showStopBetMatches = false
        selectedMatches?.clear()
        filteredMatches?.clear()
        for (s in allMatches.orEmpty()) {
            if ("Y" == s.EnableBuy) selectedMatches?.add(s) else filteredMatches?.add(s)
        }
        Log.d(TAG, "refreshMatchGroups: 停售场次数 = " + filteredMatches?.size)
        val available = selectedMatches ?: return
        if (available.isNotEmpty()) {
            binding?.ivEmpty?.visibility = View.GONE
            binding?.tvEmpty?.visibility = View.GONE
            val dates = TreeSet<String>()
            for (s in available) dates.add(s.BetDate)
            Log.d(TAG, "refreshMatchGroups: 可购买的场次数目 = " + available.size + ", 分组数 = " + dates.size)
            for (s in dates) {
                filteredGroups?.add(newGroup(s, available.filter { s == it.BetDate }))
            }
            val groups = filteredGroups
            if (!groups.isNullOrEmpty()) {
                val group = groups[0]
                group.isExpand = true
                if (!filteredMatches.isNullOrEmpty()) {
                    group.isShowStopSale = true
                }
                group.hideMatchCount = filteredMatches?.size ?: 0
                if (group.children != null && group.children.size <= 4 && groups.size >= 2) {
                    groups[1].isExpand = true
                }
            }
        } else if (!filteredMatches.isNullOrEmpty()) {
            binding?.ivEmpty?.visibility = View.GONE
            binding?.tvEmpty?.visibility = View.GONE
            buildMatchGroups()
        } else {
            binding?.ivEmpty?.visibility = View.VISIBLE
            binding?.tvEmpty?.visibility = View.VISIBLE
        }
    }

    /**
     * Every match by bet date, stopped ones included. The first group with a match on sale opens
     * and carries the (checked) switch; with none on sale every group opens.
     */
    fun buildMatchGroups() {
        showStopBetMatches = true
        val temps = allMatches ?: return
        val dates = TreeSet<String>()
        for (match in temps) dates.add(match.BetDate)
        Log.d(TAG, "根据日期可分为" + dates.size + "组")
        if (dates.isEmpty()) return
        for (date in dates) {
            filteredGroups?.add(newGroup(date, temps.filter { date == it.BetDate }))
        }
        var showStopSale = false
        for (item in filteredGroups.orEmpty()) {
            if (item.children.any { "Y" == it.EnableBuy }) {
                showStopSale = true
                item.isExpand = true
                item.isShowStopSale = true
                item.hideMatchCount = filteredMatches?.size ?: 0
                item.isChecked = true
                break
            }
        }
        if (!showStopSale) {
            for (item in filteredGroups.orEmpty()) item.isExpand = true
        }
    }

    /**
     * One date group: week is the first two characters of its first MatchOrderCn (周二 of
     * 周二001), date the bet date without its first five characters (12-16 of 2026-12-16).
     */
    private fun newGroup(betDate: String, children: List<BasketResultEntity.Match>): BasketGroupEntity {
        val group = BasketGroupEntity()
        group.children.addAll(children)
        val matchOrderCn = children.firstOrNull()?.MatchOrderCn
        if (!TextUtils.isEmpty(matchOrderCn) && matchOrderCn!!.length > 2) {
            group.week = matchOrderCn.substring(0, 2)
        }
        if (!TextUtils.isEmpty(betDate) && betDate.length > 5) {
            group.date = betDate.substring(5)
        }
        return group
    }

    /** "看已选": the picked matches by bet date, all groups open. */
    fun groupMatchesByDate() {
        val matches = selectedMatches ?: return
        val picked = matches.filter { it.isSelected() }
        val groups = groupEntities ?: return
        groups.clear()
        for (betDate in picked.map { it.BetDate }.toSortedSet()) {
            val group = newGroup(betDate, picked.filter { betDate == it.BetDate })
            group.isExpand = true
            groups.add(group)
        }
        groupedAdapter?.setGroupEntities(groups)
    }

    private fun onGroupHeaderClick(adapter: GroupedRecyclerViewAdapter?, holder: BaseViewHolder?, groupPosition: Int) {
        val basketAdapter = adapter as BasketGroupedAdapter
        if (basketAdapter.isGroupExpanded(groupPosition)) {
            basketAdapter.setGroupCollapsed(groupPosition)
        } else {
            basketAdapter.setGroupExpanded(groupPosition)
        }
    }

    fun onRecommendGroupHeaderClick(adapter: GroupedRecyclerViewAdapter?, holder: BaseViewHolder?, groupPosition: Int) {
        val scheduleAdapter = adapter as RecommendScheduleGroupedAdapter
        if (scheduleAdapter.isExpand(groupPosition)) {
            scheduleAdapter.collapseGroup(groupPosition)
        } else {
            scheduleAdapter.expandGroup(groupPosition)
        }
    }

    /** The list the share menu captures. */
    fun getRecyclerView(): RecyclerView? = binding?.rvMatches

    // ---------------------------------------------------------------- the picks

    /**
     * Called after every pick (the rows, the more dialog): the picked matches are taken from the
     * matches on sale. The bet bar shows for two picked matches or more, or for one that may be
     * bet alone (单关); otherwise the tip shows and the pass ways are forgotten.
     */
    fun updateSelectionView2() {
        val picked = selectedMatches2 ?: return
        picked.clear()
        val onSale = selectedMatches ?: return
        for (match in onSale) {
            if (match.isSelected()) picked.add(match)
        }
        val showBar = picked.size >= 2 || (picked.size == 1 && picked[0].isSingleSelected)
        if (showBar) {
            binding?.tvSelectTip?.visibility = View.GONE
            binding?.layoutBetBar?.visibility = View.VISIBLE
            updateSelectionView()
        } else {
            binding?.layoutBetBar?.visibility = View.GONE
            binding?.tvSelectTip?.visibility = View.VISIBLE
            selectedKeys?.clear()
        }
    }

    /**
     * The picked matches' panel, the pass ways for them and the amount for the current multiple.
     */
    fun updateSelectionView() {
        binding?.tvSelectedTitle?.setTextColor(Color.parseColor("#007BED"))
        binding?.ivSelectedArrow?.visibility = View.VISIBLE
        binding?.flSelectedList?.visibility = View.VISIBLE
        val picked = selectedMatches2 ?: return
        showSelectedCount(picked)
        binding?.tvSelectedCount?.setTextColor(Color.parseColor("#212121"))
        binding?.ivUnselectedArrow?.visibility = View.GONE
        selectedMatchAdapter?.notifyDataSetChanged()
        binding?.llUnselected?.visibility = View.GONE
        refreshWayList(gutsOf(picked))
        updateAmount(betTimes.toString())
    }

    /** The amount and top prize of the picks (lottery.calc through EvsaNix), with the current ways and multiple. */
    private fun basketBetInfo(matches: List<BasketResultEntity.Match>?, block: (Long, String) -> Unit) {
        EvsaNix.getBasketBetInfo(matches, stringWays, moreWayEntities, betTimes, object : BetCallback {
            override fun onResult(count: Long, prize: String) = block(count, prize)
        })
    }

    private fun gutsOf(matches: List<BasketResultEntity.Match>) = matches.count { it.isSetGuts }

    /** 已选3场(2胆), or 已选3场(可设胆) with no banker. */
    private fun showSelectedCount(matches: List<BasketResultEntity.Match>) {
        val guts = gutsOf(matches)
        binding?.tvSelectedCount?.text =
            if (guts == 0) "已选" + matches.size + "场(可设胆)" else "已选" + matches.size + "场(" + guts + "胆)"
    }

    /**
     * The close button of a picked match: its picks are cleared (while it is still in the list),
     * it leaves the list and the shown groups are bound again. The last one closes the bar.
     */
    private fun removeSelectedMatch(position: Int) {
        val picked = selectedMatches2 ?: return
        if (position !in picked.indices) return
        EvsaNix.resetBasketMatch(picked[position])
        picked.removeAt(position)
        selectedMatchAdapter?.notifyDataSetChanged()
        val groups = if (binding?.selectedToggle?.isSelected == true) groupEntities else filteredGroups
        groups?.let { groupedAdapter?.setGroupEntities(it) }
        showSelectedCount(picked)
        if (picked.isEmpty()) {
            binding?.layoutBetBar?.visibility = View.GONE
            binding?.layoutSelectedEmpty?.visibility = View.VISIBLE
            binding?.ivFloatLayer?.visibility = View.VISIBLE
            binding?.layoutSelectedPanel?.visibility = View.GONE
            binding?.viewMask?.visibility = View.GONE
            binding?.tvSelectTip?.visibility = View.VISIBLE
            return
        }
        // The ways follow the new banker count before the amount is computed with them.
        refreshWayList(gutsOf(picked))
        basketBetInfo(picked) { amount, prize ->
            onPrizeChanged(amount.toString(), prize)
        }
    }

    /** Every pick is undone and the page shows no selection. */
    fun clearSelectedMatches() {
        for (match in allMatches.orEmpty()) {
            if (match.isSelected() || match.isSetGuts) EvsaNix.resetBasketMatch(match)
        }
        selectedMatches2?.clear()
        selectedKeys?.clear()
        stringWays?.clear()
        moreWayEntities?.clear()
        selectedMatchAdapter?.notifyDataSetChanged()
        groupedAdapter?.notifyDataChanged()
        binding?.layoutBetBar?.visibility = View.GONE
        binding?.tvSelectTip?.visibility = View.VISIBLE
    }

    // ---------------------------------------------------------------- pass ways

    /**
     * The pass ways for the picked matches. With a 胜分差 pick the ways go up to 4 matches,
     * otherwise up to 8 (MixHelper.passTypesByMatchCount); from 3 matches the combined ways
     * (MixHelper.combinationTypesByCount) are offered too. Ways picked before stay picked; with
     * none picked, the longest plain way is.
     */
    fun refreshWayList(gg: Int) {
        val matches = selectedMatches2 ?: return
        val size = matches.size
        if (size < 1) return
        val hasWs = matches.any { it.wsSelectedCount > 0 }
        val isAllSingle = matches.all { it.isSingleSelected }
        val keys = selectedKeys ?: HashSet<String>().also { selectedKeys = it }
        var defSelectCount = 0
        var moreSelectCount = 0
        var hiddenIndex = 0
        val ways = stringWays ?: return
        val more = moreWayEntities ?: return
        ways.clear()
        more.clear()

        val pMatches: Int
        val names: List<String>
        if (hasWs) {
            pMatches = minOf(size, 4)
            // All matches single-selected: from 单关 (index 1); otherwise from 2串1.
            val from = if (isAllSingle) 1 else 2
            names = if (pMatches < from) emptyList() else (from..pMatches).mapNotNull { MixHelper.passTypeNames[it] }
        } else {
            pMatches = minOf(size, 8)
            names = MixHelper.passTypesByMatchCount[pMatches].orEmpty()
        }
        if (keys.isNotEmpty()) {
            for (name in names) ways.add(StringWayEntity(name, keys.contains(name)))
            for (i in ways.indices) {
                if (ways[i].isSelected) {
                    defSelectCount++
                    hiddenIndex = i
                }
            }
        } else if (names.isNotEmpty()) {
            for (i in names.indices) ways.add(StringWayEntity(names[i], i == names.size - 1))
            defSelectCount = 1
        }

        if (pMatches >= 3) {
            binding?.tvMoreWayLabel?.visibility = View.VISIBLE
            binding?.tvMoreWayValue?.visibility = View.VISIBLE
            binding?.tvMoreWayValue?.text = ""
            MixHelper.combinationTypesByCount[pMatches]?.forEach { s -> more.add(StringWayEntity(s, keys.contains(s))) }
            moreSelectCount = more.count { it.isSelected }
        } else {
            binding?.tvMoreWayLabel?.visibility = View.GONE
            binding?.tvMoreWayValue?.visibility = View.GONE
        }

        // One way picked, one key kept and it is the second to last: the pick moves to the last
        // (a match was added, so 2串1 of two matches becomes 3串1 of three).
        if (defSelectCount == 1 && ways.size >= 2 && keys.size == 1 && ways.size - 2 == hiddenIndex) {
            ways[hiddenIndex].isSelected = false
            ways[ways.size - 1].isSelected = true
        }
        // Nothing picked in either list: the last plain way is.
        if (defSelectCount + moreSelectCount == 0 && ways.isNotEmpty()) {
            ways[ways.size - 1].isSelected = true
        }
        refreshPassWaySummary(false)
        stringWayAdapter?.notifyDataSetChanged()
        stringWayMoreAdapter?.notifyDataSetChanged()
    }

    /**
     * The summary of the picked ways in the bar (中N场就中奖). With isReset the amount and top prize
     * are computed again.
     */
    fun refreshPassWaySummary(isReset: Boolean) {
        val keys = selectedKeys
        if (keys != null) {
            keys.clear()
            stringWays?.forEach { if (it.isSelected) keys.add(it.stringWay) }
            val moreText = StringBuilder()
            moreWayEntities?.forEach {
                if (it.isSelected) {
                    moreText.append(" ").append(it.stringWay)
                    keys.add(it.stringWay)
                }
            }
            binding?.tvWaySummaryTips?.text = moreText.toString()
            binding?.tvMoreWayValue?.text = moreText.toString().trim()
            when {
                keys.isEmpty() -> {
                    binding?.tvWaySummaryTitle?.text = "选过关"
                    binding?.tvWaySummaryTitle?.setTextColor(Color.parseColor("#E35656"))
                    binding?.tvWaySummaryInfo?.text = "至少选择一个过关方式"
                }
                keys.size == 1 -> {
                    val key = keys.first()
                    binding?.tvWaySummaryTitle?.text = key
                    binding?.tvWaySummaryInfo?.text =
                        if (key.contains("单")) "———中1场就中奖———" else "———中" + key.substring(0, 1) + "场就中奖———"
                    binding?.tvWaySummaryTitle?.setTextColor(Color.parseColor("#4C4C4C"))
                }
                else -> {
                    val singleKey = keys.firstOrNull { it.contains("单") }
                    if (singleKey != null) {
                        binding?.tvWaySummaryInfo?.text = "———中1场就中奖———"
                        binding?.tvWaySummaryTitle?.text = "$singleKey..."
                    } else {
                        // The fewest matches that must hit: the smallest count before 串.
                        val min = keys.minOf { it.substring(0, it.indexOf("串")).toInt() }
                        Log.d(TAG, "refreshPassWaySummary: min = $min")
                        binding?.tvWaySummaryInfo?.text = "———中" + min + "场就中奖———"
                        val shortest = keys.filter { it.startsWith("" + min + "串") }
                            .sortedWith { s1, s2 -> compareByLength(s1, s2) }
                            .firstOrNull()
                        binding?.tvWaySummaryTitle?.text = "" + (shortest ?: keys.first()) + "..."
                    }
                    binding?.tvWaySummaryTitle?.setTextColor(Color.parseColor("#4C4C4C"))
                }
            }
        }
        if (isReset) {
            val picked = selectedMatches2
            if (picked.isNullOrEmpty() || keys.isNullOrEmpty()) {
                onPrizeChanged("0", "0.00")
            } else {
                basketBetInfo(picked) { prizeAmount, maxPrizeAmount ->
                    onPrizeChanged(prizeAmount.toString(), maxPrizeAmount)
                }
            }
        }
    }

    /** Orders strings by length alone. */
    fun compareByLength(o1: String, o2: String): Int = o1.length - o2.length

    // ---------------------------------------------------------------- amount, multiple, keypad

    /** Sets the multiple and shows the amount and top prize for it; empty shows 0 and 0.00. */
    fun updateAmount(amount: String) {
        binding?.tvMultiple?.text = amount
        if (amount.isNotEmpty()) {
            betTimes = amount.toInt()
            basketBetInfo(selectedMatches2) { betInfo, prizeInfo ->
                onPrizeChanged(betInfo.toString(), prizeInfo.toString())
            }
        } else {
            onPrizeChanged("0", "0.00")
        }
    }

    /** 金额：N元 and 最高奖：X元 (the figure underlined in red). */
    fun onPrizeChanged(prizeAmount: String, maxPrizeAmount: String) {
        binding?.tvRealTimeBonus?.text = "金额：" + prizeAmount + "元"
        amount = prizeAmount.toLongOrNull() ?: 0L
        updateBonusVisibility()
        val spannableString = SpannableString("最高奖：" + maxPrizeAmount + "元")
        spannableString.setSpan(UnderlineSpan(), 4, spannableString.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#E35656")), 4, spannableString.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.tvMaxPrize?.text = spannableString
    }

    /**
     * Bonus optimisation is offered for 2 to 15 matches without bankers or combined ways, at most
     * 100000 yuan and 300 bets per multiple, or for one 单关 match with two options or more.
     */
    fun updateBonusVisibility() {
        val multiple = binding?.tvMultiple?.text?.toString()
        val picked = selectedMatches2.orEmpty()
        val haveDan = picked.any { it.isSetGuts }
        var more = moreWayEntities.orEmpty().any { it.isSelected }
        for (stringWay in stringWays.orEmpty()) {
            if (stringWay.isSelected) {
                val count = stringWay.stringWay.substringBefore("串").toIntOrNull()
                if (count != null && count > 8) more = true
            }
        }
        val show = when {
            haveDan || more -> false
            amount > 100000 -> false
            StringUtils.isNumeric(multiple) && multiple != null && multiple.toInt() > 0 &&
                    amount / 2 / multiple.toInt() > 300 -> false
            picked.size > 15 || picked.isEmpty() -> false
            picked.size == 1 -> {
                val match = picked[0]
                val singleCount = if (!match.isSingleSelected) 0 else listOf(
                    match.isBSelected, match.isSSelected, match.isHHomeWinSelected,
                    match.isHAwayWinSelected, match.isHomeWinSelected, match.isAwayWinSelected
                ).count { it } + match.wsSelectedMap.values.count { it }
                singleCount >= 2
            }
            else -> true
        }
        binding?.tvBonusOptimize?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun onTimesMinusClick(v: View) {
        val text = binding?.tvMultiple?.text.toString()
        if (TextUtils.isEmpty(text)) {
            updateAmount("1")
            return
        }
        val times = text.toInt()
        if (times > 1) updateAmount((times - 1).toString())
    }

    fun onTimesPlusClick(v: View) {
        val text = binding?.tvMultiple?.text.toString()
        if (TextUtils.isEmpty(text)) {
            updateAmount("1")
            return
        }
        val times = text.toInt()
        if (times < 50000) updateAmount((times + 1).toString())
    }

    /** Each preset multiple closes the keypad and its mask and shows the bet info again. */
    fun onStake20Click(view: View) = applyPresetStake("20")

    fun onStake50Click(view: View) = applyPresetStake("50")

    fun onStake100Click(view: View) = applyPresetStake("100")

    private fun applyPresetStake(times: String) {
        updateAmount(times)
        binding?.layoutKeypadPanel?.visibility = View.GONE
        binding?.viewMask?.visibility = View.GONE
        binding?.layoutBetInfo?.visibility = View.VISIBLE
        binding?.ivBetInfoArrow?.visibility = View.VISIBLE
    }

    /**
     * Keypad (RewardTimesAdapter): position 9 confirms, 11 deletes, the others are digits. The
     * multiple stays within 1-50000.
     */
    fun onKeyboardClick(type: Int, num: String) {
        val text = binding?.tvMultiple?.text.toString()
        when (type) {
            9 -> {
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(mContext, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show()
                } else {
                    binding?.layoutKeypadPanel?.visibility = View.GONE
                    binding?.viewMask?.visibility = View.GONE
                    binding?.layoutBetInfo?.visibility = View.VISIBLE
                    binding?.ivBetInfoArrow?.visibility = View.VISIBLE
                }
            }
            11 -> {
                if (clearOnNextInput) {
                    clearMultiple()
                } else if (!TextUtils.isEmpty(text)) {
                    updateAmount(text.substring(0, text.length - 1))
                }
            }
            else -> {
                if (clearOnNextInput) {
                    // After the keypad opened, the first digit replaces the multiple; a first 0
                    // empties it instead.
                    if ("0" == num) {
                        clearMultiple()
                    } else {
                        updateAmount(num)
                        clearOnNextInput = false
                    }
                } else {
                    val input = text + num
                    if (input.toLong() > 50000) {
                        updateAmount("50000")
                    } else if ("0" != input) {
                        updateAmount(input)
                    }
                }
            }
        }
    }

    private fun clearMultiple() {
        binding?.tvMultiple?.text = ""
        betTimes = 0
        onPrizeChanged("0", "0.00")
    }

    // ---------------------------------------------------------------- panels

    /** The mask: every panel closes, and an empty multiple becomes 1. */
    fun onTimesResetClick(v: View) {
        v.visibility = View.GONE
        binding?.layoutPassWay?.visibility = View.GONE
        binding?.layoutPassWayMore?.visibility = View.GONE
        binding?.layoutKeypadPanel?.visibility = View.GONE
        binding?.layoutMaxBonus?.visibility = View.GONE
        binding?.layoutBetInfo?.visibility = View.VISIBLE
        binding?.ivBetInfoArrow?.visibility = View.VISIBLE
        binding?.passWayArrow?.rotation = 0f
        if (TextUtils.isEmpty(binding?.tvMultiple?.text.toString())) updateAmount("1")
    }

    /** The pass-way panel; opening it closes the keypad and the top prize panel. */
    fun onPassWayToggleClick(v: View) {
        if (binding?.layoutPassWay?.visibility == View.GONE) {
            binding?.viewMask?.visibility = View.VISIBLE
            binding?.layoutKeypadPanel?.visibility = View.GONE
            binding?.layoutMaxBonus?.visibility = View.GONE
            binding?.layoutPassWay?.visibility = View.VISIBLE
            StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击底部浮层修改过关方式")
            binding?.layoutBetInfo?.visibility = View.GONE
            binding?.ivBetInfoArrow?.visibility = View.GONE
            binding?.passWayArrow?.rotation = 180f
        } else if (binding?.layoutPassWay?.visibility == View.VISIBLE) {
            binding?.layoutPassWay?.visibility = View.GONE
            binding?.layoutBetInfo?.visibility = View.VISIBLE
            binding?.ivBetInfoArrow?.visibility = View.VISIBLE
            binding?.passWayArrow?.rotation = 0f
            binding?.viewMask?.visibility = View.GONE
        }
    }

    /** The keypad; the first digit typed then replaces the multiple. */
    fun onMultipleToggleClick(v: View) {
        if (binding?.layoutKeypadPanel?.visibility == View.GONE) {
            binding?.viewMask?.visibility = View.VISIBLE
            binding?.layoutPassWay?.visibility = View.GONE
            binding?.layoutMaxBonus?.visibility = View.GONE
            binding?.layoutKeypadPanel?.visibility = View.VISIBLE
            StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击底部浮层修改倍数")
            binding?.layoutBetInfo?.visibility = View.GONE
            binding?.ivBetInfoArrow?.visibility = View.GONE
            clearOnNextInput = true
        } else if (binding?.layoutKeypadPanel?.visibility == View.VISIBLE) {
            binding?.layoutKeypadPanel?.visibility = View.GONE
            binding?.viewMask?.visibility = View.GONE
            binding?.layoutBetInfo?.visibility = View.VISIBLE
            binding?.ivBetInfoArrow?.visibility = View.VISIBLE
        }
    }

    /** "看已选": on shows only the picked matches, off the whole list again. */
    fun onSelectedToggleClick(v: View) {
        if (binding?.selectedToggle?.isSelected == true) {
            binding?.selectedToggle?.isSelected = false
            reloadData(showStopBetMatches, true)
        } else {
            binding?.selectedToggle?.isSelected = true
            StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击底部浮层看已选")
            groupMatchesByDate()
        }
    }

    /** The bin: every panel and the bar close, the multiple goes back to 1, the picks go. */
    private fun onClearClick(view: View) {
        StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击底部浮层删除")
        val showingPicked = binding?.selectedToggle?.isSelected == true
        binding?.selectedToggle?.isSelected = false
        binding?.layoutPassWay?.visibility = View.GONE
        binding?.layoutPassWayMore?.visibility = View.GONE
        binding?.layoutMaxBonus?.visibility = View.GONE
        binding?.viewMask?.visibility = View.GONE
        betTimes = 1
        binding?.tvMultiple?.text = "1"
        clearSelectedMatches()
        // "看已选" showed the picked matches only; the whole list comes back.
        if (showingPicked) reloadData(showStopBetMatches, false)
    }

    /**
     * The top prize panel (the bonus table, asked for when the panel opens so it fits the current
     * picks). Opening it closes the pass-way panels and hides the bet info.
     */
    private fun onMaxBonusClick(view: View) {
        if (binding?.layoutMaxBonus?.visibility == View.GONE) {
            binding?.layoutPassWay?.visibility = View.GONE
            binding?.layoutPassWayMore?.visibility = View.GONE
            binding?.layoutMaxBonus?.visibility = View.VISIBLE
            StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击底部浮层最高奖")
            binding?.viewMask?.visibility = View.VISIBLE
            binding?.layoutBetInfo?.visibility = View.GONE
            binding?.ivBetInfoArrow?.visibility = View.GONE
            submitBet()
        } else if (binding?.layoutMaxBonus?.visibility == View.VISIBLE) {
            binding?.layoutMaxBonus?.visibility = View.GONE
            binding?.layoutBetInfo?.visibility = View.VISIBLE
            binding?.ivBetInfoArrow?.visibility = View.VISIBLE
            binding?.viewMask?.visibility = View.GONE
        }
    }

    /** The two tabs of the pass-way panel: 过关方式 and the picked matches (bankers). */
    private fun onNoGutsTabClick(view: View) {
        binding?.tvSelectedCount?.setTextColor(Color.parseColor("#212121"))
        binding?.ivGutsIndicator?.visibility = View.GONE
        binding?.layoutGuts?.visibility = View.GONE
        binding?.tvFirstTab?.setTextColor(Color.parseColor("#007BED"))
        binding?.ivNoGutsIndicator?.visibility = View.VISIBLE
        binding?.layoutNoGuts?.visibility = View.VISIBLE
    }

    private fun onGutsTabClick(view: View) {
        StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击过关方式层切换设胆")
        binding?.tvFirstTab?.setTextColor(Color.parseColor("#212121"))
        binding?.ivNoGutsIndicator?.visibility = View.GONE
        binding?.layoutNoGuts?.visibility = View.GONE
        binding?.tvSelectedCount?.setTextColor(Color.parseColor("#007BED"))
        binding?.ivGutsIndicator?.visibility = View.VISIBLE
        binding?.layoutGuts?.visibility = View.VISIBLE
    }

    /** Confirm of the combined ways panel: the ways apply and the panel closes. */
    private fun onPassWayConfirmClick(view: View) {
        refreshPassWaySummary(true)
        binding?.layoutPassWayMore?.visibility = View.GONE
        binding?.viewMask?.visibility = View.GONE
        binding?.layoutBetInfo?.visibility = View.VISIBLE
        binding?.ivBetInfoArrow?.visibility = View.VISIBLE
    }

    // ---------------------------------------------------------------- bonus table, save, optimise

    /**
     * Asks for the bonus table of the picks: "order:code,code;..." with 客胜 20, 主胜 23, 让分客胜
     * 30, 让分主胜 33, 大 43, 小 40, 胜分差 11-16 (客) and 01-06 (主).
     */
    fun submitBet() {
        val passTypes = passTypeString()
        val content = betContent(selectedMatches2.orEmpty())
        val guts = selectedMatches2.orEmpty().filter { it.isSetGuts }
        gutsCount = guts.size
        viewModel.submit(lotteryNo, content, passTypes, betTimes, guts.joinToString(",") { it.MatchOrder.toString() }, gutsCount, gutsCount)
        // Only one of the two tables shows.
        if (gutsCount > 0) {
            binding?.layoutGutsBonus?.visibility = View.VISIBLE
            binding?.layoutNormalBonus?.visibility = View.GONE
        } else {
            binding?.layoutNormalBonus?.visibility = View.VISIBLE
            binding?.layoutGutsBonus?.visibility = View.GONE
        }
    }

    /** "1_1" for 单关, "3_1" for 3串1; comma-joined. */
    private fun passTypeString(): String {
        val list = ArrayList<String>()
        stringWays.orEmpty().filter { it.isSelected }.forEach {
            list.add(if (it.stringWay.startsWith("单")) "1_1" else it.stringWay.replace('串', '_'))
        }
        moreWayEntities.orEmpty().filter { it.isSelected }.forEach { list.add(it.stringWay.replace('串', '_')) }
        return list.joinToString(",")
    }

    private fun betContent(matches: List<BasketResultEntity.Match>): String {
        return matches.joinToString(";") { match ->
            val codes = ArrayList<String>()
            if (match.isAwayWinSelected) codes.add("20")
            if (match.isHomeWinSelected) codes.add("23")
            if (match.isHAwayWinSelected) codes.add("30")
            if (match.isHHomeWinSelected) codes.add("33")
            if (match.isBSelected) codes.add("43")
            if (match.isSSelected) codes.add("40")
            for (key in match.wsSelectedMap.keys.sorted()) {
                if (match.wsSelectedMap[key] != true) continue
                if (key in 0..5) codes.add((key + 11).toString())
                if (key in 6..11) codes.add("0" + (key - 5))
            }
            match.MatchOrder.toString() + ":" + codes.joinToString(",")
        }
    }

    fun onBonusResponse(s: String?) {
        if (TextUtils.isEmpty(s)) return
        Log.d(TAG, "onResponse: getLotteryBonus = $s")
        try {
            if (gutsCount > 0) {
                val bean = JsonUtils.fromJson(s, BonusGutsBean::class.java) ?: return
                bonusGutsItems?.clear()
                bean.info?.let { bonusGutsItems?.addAll(it) }
                bonusGutsAdapter?.notifyDataSetChanged()
                if (bean.code == -999999999) ErrorHandler.handleError(bean.code_str, bean.url)
            } else {
                val bean = JsonUtils.fromJson(s, BonusNoGutsBean::class.java) ?: return
                bonusNoGutsItems?.clear()
                bean.info?.let { bonusNoGutsItems?.addAll(it) }
                bonusNoGutsAdapter?.notifyDataSetChanged()
                if (bean.code == -999999999) ErrorHandler.handleError(bean.code_str, bean.url)
            }
        } catch (e: Exception) {
            Log.d(TAG, "onResponse: getLotteryBonus parse error, e = " + e.message)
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
        submitOrder()
    }

    /**
     * Saves the scheme (mc.trade.lottery.sportprocess, WagerType Combin). -1005 and -1004 show
     * their dialogs, 0 opens the saved scheme's page, other codes go to ErrorHandler.
     */
    fun submitOrder() {
        selectedCount = 0
        betCodeBuilder.setLength(0)
        matchOrderBuilder.setLength(0)
        danOrderBuilder.setLength(0)
        val picked = selectedMatches2.orEmpty()
        betCodeBuilder.append(betContent(picked))
        for (match in picked) {
            matchOrderBuilder.append(match.MatchOrder).append(",")
            if (match.isSetGuts) {
                selectedCount++
                danOrderBuilder.append(match.MatchOrder).append(",")
            }
        }
        val multiple = binding?.tvMultiple?.text?.toString().orEmpty().trim()
        val matchOrders = matchOrderBuilder.removeSuffix(",").toString()
        val danOrders = danOrderBuilder.removeSuffix(",").toString()
        ApiRegistry.asService.saveProject(
            "SportteryBasketMix", lotteryNo, passTypeString(), "Combin", multiple,
            betCodeBuilder.toString(), matchOrders, danOrders,
            selectedCount.toString(), selectedCount.toString(), multiple,
            "no", "0", "0", if (selectedCount > 0) "1" else "0", amount.toString(),
            danOrders, "", "9"
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    val text = response.body()?.string()
                    if (text.isNullOrEmpty()) return
                    val obj = JSONObject(text)
                    when (val code = obj.optInt("code", -1)) {
                        -1005 -> activity?.let { SaveProjectHintDialog(it).show() }
                        -1004 -> activity?.let { ErrorPromptDialogA(it).show() }
                        0 -> {
                            val projectId = obj.optJSONObject("info")?.optString("projectId").orEmpty()
                            val host = activity
                            if (projectId.isNotEmpty() && host != null && !host.isFinishing) {
                                ARouter.getInstance().build("/module_base/H5")
                                    .withString("url", "https://p.sports.example/saveproject/detail?id=$projectId")
                                    .withBoolean("isShowTitle", true)
                                    .withInt("isInjectCookie", 1)
                                    .navigation(host)
                            }
                        }
                        else -> ErrorHandler.handleError(code, obj.optString("code_str"), obj.optString("url"), obj.optString("code_str"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    /**
     * 奖金优化: checks pass way, then multiple, then amount (only the first failing check shows
     * its toast), then opens BonusOptimization with the picked matches and the ones on sale.
     */
    private fun onBonusOptimizeClick() {
        StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击底部浮层奖金优化")
        val ways = (stringWays.orEmpty() + moreWayEntities.orEmpty()).filter { it.isSelected }.map { it.stringWay }
        if (ways.isEmpty()) {
            ToastHelper.show("请选择过关方式")
            return
        }
        if (binding?.tvMultiple?.text.toString().isEmpty()) {
            ToastHelper.show("请输入正确的倍数")
            return
        }
        if (amount <= 0L) {
            ToastHelper.show("投注金额有误")
            return
        }
        ARouter.getInstance().build("/module_main/BonusOptimization")
            .withString("key_lottery_no", lotteryNo)
            .withString("key_push_order_from", "contest_basket")
            .withString("key_pass_ways", ways.joinToString(","))
            .withString("key_multiple", binding?.tvMultiple?.text?.toString())
            .withString("key_bet_amount", amount.toString())
            .withSerializable("key_selected_matches", ArrayList(selectedMatches2.orEmpty()) as Serializable)
            .withSerializable("basket_selected_matches", ArrayList(selectedMatches.orEmpty()) as Serializable)
            .navigation(mActivity)
    }

    // ---------------------------------------------------------------- banner

    fun onAdInfoLoaded(content: String) {
        bindAdInfo(content)
    }

    fun isHostDestroyed() = mActivity.isFinishing || mActivity.isDestroyed

    /**
     * Code 0 with an info shows the banner: the picture (with its close button when save_close),
     * and the text either in the title row (position "1", or no picture) or beside the picture.
     */
    fun bindAdInfo(response: String) {
        try {
            val entity = JsonUtils.fromJson(response, CompetitiveMixAdEntity::class.java) ?: return
            if (entity.code != 0) return
            val info = entity.info ?: return
            adInfo = info
            binding?.layoutPopup?.visibility = View.VISIBLE
            binding?.tvNotice?.visibility = View.GONE
            binding?.clPopupMask?.visibility = View.GONE
            binding?.ivBannerAd?.visibility = View.GONE
            binding?.clPopupClose?.visibility = View.GONE
            binding?.tvExplain?.visibility = View.GONE
            var hasImage = false
            if (!TextUtils.isEmpty(info.img) && !isHostDestroyed()) {
                binding?.ivBannerAd?.let { Glide.with(mActivity).load(info.img).into(it) }
                binding?.ivBannerAd?.visibility = View.VISIBLE
                if (info.save_close) binding?.clPopupClose?.visibility = View.VISIBLE
                hasImage = true
            }
            val text = info.text ?: return
            adText = text
            adTextUrl = text.url
            adTextInjectToken = text.is_inject_token
            if (TextUtils.isEmpty(text.title) || TextUtils.isEmpty(text.position)) return
            if ("1" == text.position || !hasImage) {
                binding?.tvNotice?.visibility = View.VISIBLE
                binding?.tvNotice?.text = text.title
                if (!hasImage && info.save_close) binding?.clPopupMask?.visibility = View.VISIBLE
            } else {
                binding?.tvExplain?.visibility = View.VISIBLE
                binding?.tvExplain?.text = text.title
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The banner text's own link, in the app's H5 page. */
    private fun openAdText() {
        val url = adTextUrl
        if (url.isNullOrEmpty()) return
        ARouter.getInstance().build("/module_base/H5")
            .withString("url", url)
            .withBoolean("isShowTitle", true)
            .withInt("isInjectCookie", adTextInjectToken)
            .navigation(mActivity)
    }

    companion object {
        const val TAG = "ContestBasketFragment"

        /** Both cache files sit in the cache directory; EvsaNix.clearBasketCache uses the same names. */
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
