package com.zendevo.commain.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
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
import com.zendevo.commain.entity.BasketGroupEntity
import com.zendevo.commain.entity.StringWayEntity
import common.ClickGuard
import app.error.ErrorHandler
import app.evsanix.AdClickHelper
import app.evsanix.EvsaNix
import app.network.ApiRegistry
import com.google.gson.reflect.TypeToken
import app.util.CacheStore
import com.easykit.utils.FileUtils
import app.util.StatsEvents
import java.io.File
import java.io.Serializable
import java.util.HashSet
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the matches, groups, pass ways, multiple and amount for one betting session. init() either
 * restores them from cached files or asks the view model to load them.
 */
class ContestBasketFragment : BaseFragment<FragmentContestBasketBinding>() {

    /**
     * This is a lateinit property. The bonus optimisation click reads it, and reading it before it
     * has been assigned throws. The cache restore path assigns it from CacheStore.
     */
    private lateinit var lotteryNo: String
    companion object {
        const val TAG: String = "ContestBasketFragment"
        /**
         * Both cache files sit in the cache directory. Restoring is only tried when both of them
         * exist.
         */
        const val MATCH_GROUPED_FILE_NAME: String = "basket_matchGroupedJson.txt"
        const val MATCH_FILE_NAME: String = "basket_matchJson.txt"
        @JvmStatic
        fun newInstance(param1: String, param2: String): ContestBasketFragment {
            var fragment = ContestBasketFragment()
            var args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.setArguments(args)
            return fragment
        }
    }
    private var firstArg: String? = null
    private var issueNumber: String? = null
    private var adInfo: CompetitiveMixAdEntity.AdInfo? = null
    private var adText: CompetitiveMixAdEntity.AdText? = null
    private var adTextUrl: String? = null
    private var jumpUrl: String? = null
    private var basketPosition: Int = 0
    private var adTextInjectToken = 0
    private var showStopBetMatches = false
    private var allMatches: ArrayList<BasketResultEntity.Match>? =
        null //后台返回的所有赛事场次，包含截止投注的赛事场次
    private var filteredGroups: ArrayList<BasketGroupEntity>? =
        null //后台返回的所有赛事场次，包含截止投注的赛事场次根据时间分组
    private var stopBetMatches: ArrayList<BasketResultEntity.Match>? = null //已截止投注的赛事场次
    private var filteredMatches: ArrayList<BasketResultEntity.Match>? =
        null //后台返回的赛事场次，移除截止投注的赛事场次
    private var selectedMatches: ArrayList<BasketResultEntity.Match>? = null //底部浮层的已选场次
    private var selectedKeys: HashSet<String>? = null
    private var betTimes = 0
    private var isBetSelected = false
    private var lastPosition = 0
    private var gutsCount = 0
    private var totalAmount: Long = 0
    private var groupEntities: ArrayList<BasketGroupEntity>? = null
    private var groupedAdapter: BasketGroupedAdapter? = null
    private val recommendItems: ArrayList<RecommendSchedule.ItemInfo> = ArrayList()
    private var recommendAdapter: RecommendScheduleGroupedAdapter? = null
    private var stringWays: ArrayList<StringWayEntity>? = null
    private var moreWayEntities: ArrayList<StringWayEntity>? = null
    private var stringWayAdapter: StringWayAdapter? = null
    private var stringWayMoreAdapter: StringWayMoreAdapter? = null
    private var selectedMatchAdapter: BasketSelectedMatchAdapter? = null
    private var bonusNoGutsItems: ArrayList<BonusNoGutsBean.BonusItemInfo>? = null
    private var bonusNoGutsAdapter: BonusNoGutsAdapter? = null
    private var bonusGutsItems: ArrayList<BonusGutsBean.BonusItemInfo>? = null
    private var bonusGutsAdapter: BonusGutsAdapter? = null
    private var stringWayBuilder = StringBuilder()
    private var stringWayMoreBuilder = StringBuilder()
    private val basketViewModel: BasketViewModel by lazy {
        ViewModelProvider(this).get(BasketViewModel::class.java)
    }

    override fun init() {
        binding?.tvNotice?.let { singleClick(it) { } }
        binding?.clPopupMask?.let {
            singleClick(it) {
                binding?.layoutPopup?.visibility = View.GONE
            }
        }
        binding?.ivBannerAd?.let {
            singleClick(it) {
                StatsEvents.trackEventSingle("cal_banner_jinglan", "click")
                StatsEvents.trackEventKeyValue(
                    "jingcailanqiutouzhu",
                    "jingcailanqiutouzhuyuansheng",
                    "点击通栏广告"
                )
                adInfo?.let { info -> AdClickHelper.onAdClick(mActivity, info) }
            }
        }
        binding?.clPopupClose?.let {
            singleClick(it) { binding?.layoutPopup?.visibility = View.GONE }
        }
        binding?.tvExplain?.let { singleClick(it) { } }

        binding?.refreshLayout?.setOnRefreshListener { handleRefresh(this, it) }

        binding?.rvMatches?.layoutManager = LinearLayoutManager(mActivity)

        // These lists must exist before the cache restore below, because the restore appends to
        // them with addAll. They are never reassigned afterwards, which is why the later `!!` and
        // `as Serializable` uses are non-null.
        allMatches = ArrayList()
        filteredGroups = ArrayList()
        stopBetMatches = ArrayList()
        filteredMatches = ArrayList()
        selectedMatches = ArrayList()
        groupEntities = ArrayList()

        groupedAdapter = BasketGroupedAdapter(mActivity)
        groupedAdapter!!.setOnHeaderClickListener { adapter, holder, groupPosition ->
            onGroupHeaderClick(adapter, holder, groupPosition)
        }
        binding?.rvMatches?.adapter = groupedAdapter

        binding?.rvRecommend?.layoutManager = LinearLayoutManager(mActivity)
        recommendAdapter =
            RecommendScheduleGroupedAdapter(mActivity, recommendItems, "8")
        recommendAdapter!!.setOnHeaderClickListener { adapter, holder, groupPosition ->
            toggleRecommendGroup(adapter, holder, groupPosition)
        }
        binding?.rvRecommend?.adapter = recommendAdapter

        binding?.viewMask?.setOnClickListener { view: View? -> onTimesResetClick(this, view) }
        binding?.layoutPassWay?.setOnClickListener { view: View? -> onPassWayToggleClick(this, view) }
        binding?.layoutTimesMinus?.setOnClickListener { view: View? -> onTimesMinusClick(this, view) }
        binding?.tvMultiple?.setOnClickListener { view: View? -> onMultipleToggleClick(this, view) }
        binding?.layoutTimesPlus?.setOnClickListener { view: View? -> onTimesPlusClick(this, view) }
        binding?.layoutSelectedEmpty?.setOnClickListener { view: View? -> onSelectedToggleClick(this, view) }
        binding?.ivFloatLayer?.setOnClickListener { view: View? -> onFloatLayerClose(this, view) }
        binding?.tvFloatToggle?.setOnClickListener { view: View? -> onFloatLayerToggle(this, view) }
        binding?.tvSave?.setOnClickListener { view: View? -> onSaveClick(this, view) }
        binding?.tvBonusOptimize?.let {
            singleClick(it) {
                StatsEvents.trackEventKeyValue(
                    "jingcailanqiutouzhu",
                    "jingcailanqiutouzhuyuansheng",
                    "点击底部浮层奖金优化"
                )
                // This check runs on top of singleClick, so a fast second tap does not open the
                // screen twice.
                if (ClickGuard.isClickable()) {
                    // Collects every selected pass way from both lists, each followed by a comma,
                    // for example "a,b,".
                    val builder = StringBuilder()
                    stringWays?.let { ways ->
                        for (stringWayEntity in ways) {
                            if (stringWayEntity.isSelected) {
                                builder.append(
                                    stringWayEntity.stringWay
                                ).append(",")
                            }
                        }
                    }
                    moreWayEntities?.let { ways ->
                        for (stringWayEntity in ways) {
                            if (stringWayEntity.isSelected) {
                                builder.append(
                                    stringWayEntity.stringWay
                                ).append(",")
                            }
                        }
                    }
                    // An empty builder means no pass way is selected. This check also keeps the
                    // trailing-comma trim below from reading index -1.
                    if (builder.toString().isEmpty()) {
                        ToastUtils.showShort("请选择过关方式")
                        return@singleClick
                    }
                    // The checks run in a fixed order: pass way, then multiple, then amount. Only
                    // the first failing check shows its toast.
                    if (binding?.tvMultiple?.text.toString().isEmpty()) {
                        ToastUtils.showShort("请输入正确的倍数")
                        return@singleClick
                    }
                    if (totalAmount <= 0L) {
                        ToastUtils.showShort("投注金额有误")
                        return@singleClick
                    }
                    // Drops the final comma, so "a,b," is sent as "a,b". Both match lists are
                    // passed as ArrayLists, which are Serializable.
                    ARouter.getInstance().build("/module_main/BonusOptimization")
                        .withString("key_lottery_no", lotteryNo)
                        .withString("key_push_order_from", "contest_basket")
                        .withString("key_pass_ways", builder.substring(0, builder.length - 1))
                        .withString("key_multiple", binding?.tvMultiple?.text?.toString())
                        .withString("key_bet_amount", totalAmount.toString())
                        .withSerializable("key_selected_matches", selectedMatches as Serializable)
                        .withSerializable("basket_selected_matches", filteredMatches as Serializable)
                        .navigation()
                }
            }
        }
        binding?.layoutSelectedPanel?.setOnClickListener { view: View? -> noOpClickOne(view) }

        binding?.tvFirstTab?.setOnClickListener { view: View? -> onFirstTabClick(this, view) }
        binding?.rvStringWay?.layoutManager = object : LinearLayoutManager(mActivity) {}
        binding?.rvStringWayMore?.layoutManager = object : LinearLayoutManager(mActivity) {}
        binding?.tvSelectedCount?.setOnClickListener { view: View? -> onSecondTabClick(this, view) }
        binding?.rvSelectedMatches?.layoutManager = LinearLayoutManager(mActivity)


        stringWays = ArrayList()
        moreWayEntities = ArrayList()
        selectedKeys = HashSet()

        stringWayAdapter =
            StringWayAdapter(mActivity, stringWays, moreWayEntities)
        stringWayAdapter!!.setListener { onRetryClick(this) }
        binding?.rvStringWay?.adapter = stringWayAdapter

        stringWayMoreAdapter =
            StringWayMoreAdapter(mActivity, stringWays, moreWayEntities)
        stringWayMoreAdapter!!.setListener { onReloadClick(this) }
        binding?.rvStringWayMore?.adapter = stringWayMoreAdapter

        selectedMatchAdapter = BasketSelectedMatchAdapter(mActivity, selectedMatches)
        selectedMatchAdapter!!.setListener(object : BasketSelectedMatchAdapter.Listener {
            override fun onMatchRemoved(position: Int) {
                // If the list is null, the removal is ignored.
                val selectedMatches = this@ContestBasketFragment.selectedMatches ?: return
                // The match is reset while it is still in the list. Calling removeAt first would
                // leave nothing at this position to reset.
                EvsaNix.resetBasketMatch(selectedMatches[position])
                selectedMatches.removeAt(position)
                selectedMatchAdapter?.notifyDataSetChanged()
                // Which group list is shown depends on the stop-bet switch. When the switch is
                // selected, groupEntities is rebound; otherwise filteredGroups is rebound.
                val isSelected = binding?.ivStopBetSwitch?.isSelected == true
                if (isSelected) {
                    val filteredGroupsTemp = groupEntities
                    if (filteredGroupsTemp != null) {
                        groupedAdapter?.setGroupEntities(filteredGroupsTemp)
                    }
                } else {
                    val filteredGroupsTemp = filteredGroups
                    if (filteredGroupsTemp != null) {
                        groupedAdapter?.setGroupEntities(filteredGroupsTemp)
                    }
                }
                // Counts the matches marked as guts. With 3 selected matches and 2 of them guts,
                // the label reads 已选3场(2胆); with no guts it reads 已选3场(可设胆).
                var gutsSize = 0
                for (entity in selectedMatches) {
                    if (entity.isSetGuts) {
                        gutsSize++
                    }
                }
                if (gutsSize == 0) {
                    binding?.tvSelectedCount?.text = "已选" + selectedMatches.size + "场(可设胆)"
                } else {
                    binding?.tvSelectedCount?.text = "已选" + selectedMatches.size + "场(" + gutsSize + "胆)"
                }
                var show = true
                // When the last match is removed, the bet bar and the selected panel are hidden
                // and the empty prompt is shown. No amount is recalculated in this case.
                if (selectedMatches.size == 0) {
                    show = false

                    binding?.layoutBetBar?.visibility = View.GONE
                    binding?.layoutSelectedEmpty?.visibility = View.VISIBLE
                    binding?.ivFloatLayer?.visibility = View.VISIBLE

                    binding?.layoutSelectedPanel?.visibility = View.GONE
                    binding?.viewMask?.visibility = View.GONE
                    binding?.tvSelectTip?.visibility = View.VISIBLE
                }
                if (show) {
                    // betTimes is updated from the guts count before it is passed to
                    // getBasketBetInfo. Calling these in the reverse order would price the bet
                    // with the old multiple.
                    setBetTimes(gutsSize)
                    EvsaNix.getBasketBetInfo(
                        selectedMatches,
                        stringWays,
                        moreWayEntities,
                        betTimes
                    ) { amount, prize ->
                        onBonusPrizeChanged(
                            amount.toString(),
                            prize
                        )
                    }
                }
            }

            // This does the same label update and recalculation as a removal. It has no empty-list
            // branch because no match is removed here.
            override fun onGutsChanged() {
                val selectedMatches = this@ContestBasketFragment.selectedMatches ?: return
                var gutsSize = 0
                for (entity in selectedMatches) {
                    if (entity.isSetGuts) {
                        gutsSize++
                    }
                }
                if (gutsSize == 0) {
                    binding?.tvSelectedCount?.text = "已选" + selectedMatches.size + "场(可设胆)"
                } else {
                    binding?.tvSelectedCount?.text = "已选" + selectedMatches.size + "场(" + gutsSize + "胆)"
                }
                setBetTimes(gutsSize)
                EvsaNix.getBasketBetInfo(
                    selectedMatches,
                    stringWays,
                    moreWayEntities,
                    betTimes
                ) { amount, prize ->
                    onBonusPrizeChanged(
                        amount.toString(),
                        prize
                    )
                }
            }
        })
        binding?.rvSelectedMatches?.adapter = selectedMatchAdapter

        binding?.layoutOptions?.setOnClickListener { view : View -> onOptionTenClick(view) }
        binding?.tvAmount20?.setOnClickListener { view : View -> onAmount20Click(this, view) }
        binding?.tvAmount50?.setOnClickListener { view : View -> onAmount50Click(this, view) }
        binding?.tvAmount100?.setOnClickListener { view : View -> onAmount100Click(this, view) }

        binding?.tvAmountCustom?.setOnClickListener{ view : View -> noOpClickTwo(this, view) }

        // The keypad is laid out as a grid of 3 columns.
        binding?.rvKeypad?.layoutManager = object : GridLayoutManager(mActivity, 3) {}
        binding?.rvKeypad?.addItemDecoration(GridLayoutItemDecoration(mActivity, true))

        val adapter = RewardTimesAdapter(mActivity)
        adapter.setListener { type, times ->
            onKeypadInput(this, type, times)
        }
        binding?.rvKeypad?.adapter = adapter

        binding?.layoutKeypadPanel?.setOnClickListener{ view : View -> noOpClickThree(view) }

        binding?.rvBonusNoGuts?.layoutManager = object : LinearLayoutManager(mActivity) {}
        binding?.rvBonusGuts?.layoutManager = object : LinearLayoutManager(mActivity) {}
        bonusNoGutsItems = ArrayList()
        bonusNoGutsAdapter = BonusNoGutsAdapter(mActivity, bonusNoGutsItems)
        binding?.rvBonusNoGuts?.adapter = bonusNoGutsAdapter
        bonusGutsItems = ArrayList()
        bonusGutsAdapter = BonusGutsAdapter(mActivity, bonusGutsItems)
        binding?.rvBonusGuts?.adapter = bonusGutsAdapter

        // The fragment is the lifecycle owner, so these observers stop when the fragment is
        // destroyed.
        getViewModel().stakeData.observe(this) { s: String ->
            onStakeUpdate(this@ContestBasketFragment, s)
        }
        getViewModel().refreshFinished.observe(this) { b: Boolean ->
            onRefreshFinished(this@ContestBasketFragment, b)
        }
        getViewModel().matchData.observe(this) { s: String ->
            onMatchDataLoaded(this@ContestBasketFragment, s)
        }
        getViewModel().bonusData.observe(this) { s: String ->
            onBonusLoaded(this@ContestBasketFragment, s)
        }
        val fileMatchGrouped =
            File(mActivity.getCacheDir(), MATCH_GROUPED_FILE_NAME)
        val fileMatch = File(mActivity.getCacheDir(), MATCH_FILE_NAME)
        // A restore is only tried when both cache files exist. Otherwise matches are always loaded
        // from the network.
        if (fileMatchGrouped.exists() && fileMatch.exists()) {
            // The server time decides whether the cache can still be used. Every failure on this
            // path (failed call, empty body, non-zero code, missing info, empty stored stop time,
            // or a thrown exception) falls back to requestMatches, except the -999999999 code.
            ApiRegistry.asService.getServerTime().enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    try {
                        // The body is read once through bytes(), and the result is decoded as
                        // UTF-8.
                        if (response.body() != null) {
                            val str = String(
                                response.body()!!.bytes(),
                                Charsets.UTF_8
                            )
                            if (!TextUtils.isEmpty(str)) {
                                val jsonObject = JSONObject(str)
                                // A code of 0 is the only value treated as success here.
                                if (jsonObject.optInt("code") == 0) {
                                    val infoObject = jsonObject.optJSONObject("info")
                                    if (infoObject != null) {
                                        val TimeStamp = infoObject.optLong("TimeStamp")
                                        val EarliestStopTime =
                                            CacheStore.store.getString("basket_bet_match_earliest_stop_time", "")
                                        // An empty stored stop time means there is no basis for
                                        // trusting the cache, so matches are reloaded.
                                        if (!TextUtils.isEmpty(EarliestStopTime)) {
                                            val stopTimeStamp = TimeUtils.string2Millis(EarliestStopTime)
                                            // If the server time has reached the earliest cached
                                            // stop time, at least one cached match may have
                                            // closed, so the whole list is reloaded. The cache is
                                            // only reused while the server time is strictly before
                                            // that stop time.
                                            if (TimeStamp >= stopTimeStamp) { //截止投注时间戳
                                                basketViewModel.requestMatches()
                                            } else {
                                                // The file and CacheStore reads run off the main
                                                // thread. Everything that touches views or adapters
                                                // is posted back with runOnUiThread.
                                                Thread {
                                                    run {
                                                        val matchGroupedJson =
                                                            FileUtils.readFileToString(fileMatchGrouped)
                                                        val matchJson =
                                                            FileUtils.readFileToString(fileMatch)
                                                        val position = CacheStore.store.decodeInt("basket_position", 0)
                                                        // The multiple defaults to 1 when the key is
                                                        // missing, and a stored 0 is also raised to 1, so a
                                                        // restored multiple is at least 1.
                                                        betTimes = CacheStore.store.decodeInt("basket_times", 1)
                                                        if (betTimes == 0) betTimes = 1
                                                        showStopBetMatches = CacheStore.store.decodeBool("basket_is_show_stop_bet_matches", false)
                                                        // This is where the lateinit lotteryNo is assigned
                                                        // on the restore path, before any bonus optimisation
                                                        // click can read it.
                                                        lotteryNo = CacheStore.store.decodeString("basket_lottery_no", "").toString()
                                                        val stringWayJson = CacheStore.store.decodeString("basket_string_way", "")
                                                        val stringWayMoreJson = CacheStore.store.decodeString("basket_string_way_more", "")
                                                        Log.d(
                                                            TAG, "run: position = " + position
                                                                    + ", times = " + betTimes
                                                                    + ", jsonStringWay = " + stringWayJson
                                                                    + "jsonStringWayMore = " + stringWayMoreJson
                                                        )
                                                        mActivity.runOnUiThread {
                                                            // Any exception while parsing or binding the cached
                                                            // JSON drops the restore and reloads from the
                                                            // network.
                                                            try {
                                                                val type =
                                                                    object : TypeToken<List<BasketResultEntity.Match>>() {}.type
                                                                allMatches?.let { matches ->
                                                                    matches.addAll(
                                                                        Gson().fromJson<List<BasketResultEntity.Match>>(matchJson, type)
                                                                    )
                                                                    // The split depends only on EnableBuy. Exactly "Y"
                                                                    // counts as buyable; every other value, including
                                                                    // null, goes to stopBetMatches.
                                                                    for (match in matches) {
                                                                        if ("Y" == match.EnableBuy) { //赛事是否能投注
                                                                            filteredMatches?.add(match)
                                                                        } else {
                                                                            stopBetMatches?.add(match)
                                                                        }
                                                                    }
                                                                }

                                                                val groupType =
                                                                    object : TypeToken<List<BasketGroupEntity>>() {}.type
                                                                val groups = filteredGroups
                                                                if (groups != null) {
                                                                    groups.addAll(
                                                                        Gson().fromJson<List<BasketGroupEntity>>(
                                                                            matchGroupedJson,
                                                                            groupType
                                                                        )
                                                                    )

                                                                    val allTemp = allMatches?.size
                                                                    val filteredTemp =
                                                                        filteredMatches?.size
                                                                    val stopBetTemp =
                                                                        stopBetMatches?.size
                                                                    val groupsTemp =
                                                                        filteredGroups?.size
                                                                    Log.d(
                                                                        TAG, "run: 状态恢复，所有赛事场次 = " + allTemp
                                                                                + "，可投注赛事场次 = " + filteredTemp
                                                                                + ", 停止投注场次数 = " + stopBetTemp
                                                                                + ", 分组数 = " + groupsTemp
                                                                                + ", 是否展示已停止投注的赛事 = " + showStopBetMatches
                                                                    )
                                                                    // If the cached group list is empty, the empty view
                                                                    // is shown and the adapter still receives the empty
                                                                    // list.
                                                                    if (groups.isNotEmpty()) {
                                                                        binding?.ivEmpty?.visibility = View.GONE
                                                                        binding?.tvEmpty?.visibility = View.GONE
                                                                        // Each group's children are rebuilt from scratch.
                                                                        // Which source list is used depends on the restored
                                                                        // flag: allMatches, including closed matches, or
                                                                        // filteredMatches, buyable only.
                                                                        if (showStopBetMatches) { //是否展示已停止投注的赛事
                                                                            for (group in filteredGroups!!) {
                                                                                group.children.clear()
                                                                                for (match in allMatches!!) {
                                                                                    // Matching is a substring test of BetDate against
                                                                                    // group.date. A match whose BetDate contains no
                                                                                    // group date appears in no group, and one that
                                                                                    // contains several group dates appears in each of
                                                                                    // them.
                                                                                    if (match.BetDate.contains(
                                                                                            group.date
                                                                                        )
                                                                                    ) {
                                                                                        group.children.add(
                                                                                            match
                                                                                        )
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {
                                                                            for (group in filteredGroups!!) {
                                                                                group.children.clear()
                                                                                for (match in filteredMatches!!) {
                                                                                    if (match.BetDate.contains(
                                                                                            group.date
                                                                                        )
                                                                                    ) {
                                                                                        group.children
                                                                                            .add(match)
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        binding?.ivEmpty?.visibility = View.VISIBLE
                                                                        binding?.tvEmpty?.visibility = View.VISIBLE
                                                                    }
                                                                    // This runs whether or not the groups are empty, so
                                                                    // the adapter always holds the restored list.
                                                                    groupedAdapter?.setGroupEntities(groups)
                                                                }
                                                                val stType =
                                                                    object : TypeToken<List<StringWayEntity>>() {}.type
                                                                // Both pass way lists are filled before selectedKeys
                                                                // is built from them. selectedKeys reads isSelected
                                                                // from the restored entities.
                                                                stringWays?.addAll(
                                                                    Gson().fromJson<List<StringWayEntity>>(
                                                                        stringWayJson,
                                                                        stType
                                                                    )
                                                                )
                                                                moreWayEntities?.addAll(
                                                                    Gson().fromJson<List<StringWayEntity>>(
                                                                        stringWayMoreJson,
                                                                        stType
                                                                    )
                                                                )
                                                                // A pass way that is selected in both lists is
                                                                // stored once, because selectedKeys is a set.
                                                                stringWays?.let { ways ->
                                                                    for (stringWayEntity in ways) {
                                                                        if (stringWayEntity.isSelected) selectedKeys?.add(
                                                                            stringWayEntity.stringWay
                                                                        )
                                                                    }
                                                                }
                                                                moreWayEntities?.let { ways ->
                                                                    for (stringWayEntity in ways) {
                                                                        if (stringWayEntity.isSelected) selectedKeys?.add(
                                                                            stringWayEntity.stringWay
                                                                        )
                                                                    }
                                                                }
                                                                // Scrolling happens after the selection view is
                                                                // updated, so the cached position applies to the
                                                                // restored list.
                                                                updateSelectionView2()
                                                                (binding?.rvMatches?.layoutManager as LinearLayoutManager?)?.scrollToPosition(position)
                                                            } catch (e: Exception) {
                                                                basketViewModel.requestMatches()
                                                            }
                                                        }
                                                    }
                                                }.start()
                                            }
                                        } else {
                                            basketViewModel.requestMatches()
                                        }
                                    } else {
                                        basketViewModel.requestMatches()
                                    }
                                } else if (jsonObject.optInt("code") == -999999999) {
                                    ErrorHandler.handleError(jsonObject)
                                }
                            } else {
                                basketViewModel.requestMatches()
                            }
                        } else {
                            basketViewModel.requestMatches()
                        }
                    } catch (ignored: Exception) {
                        basketViewModel.requestMatches()
                    }
                }

                // A network failure on the time request falls back to a fresh match load, the same
                // as an unusable cache.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    basketViewModel.requestMatches()
                }
            })
        } else {
            getViewModel().requestMatches()
        }

        // The refresh listener is registered last, after the adapters and the initial load have
        // been set up.
        LiveEventBus
            .get("tag_refresh_list", String::class.java)
            .observe(this) { s: String ->
                onGroupedAdapterRefresh(this@ContestBasketFragment, s)
            }
    }

}
