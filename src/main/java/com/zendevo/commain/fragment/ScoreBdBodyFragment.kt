/*
 * Shows one tab of match scores as date-grouped, expandable sections, with follow marks, a league
 * filter and an ad banner above the list. The tab name passed to newInstance is read in initView
 * and decides which list is loaded, which events the instance answers and how groups open. Each
 * load (requestScoreBd or loadFollowList) replaces the flat matchList. One of the regroup methods
 * then rebuilds groupList from it, using groupMatchList as a scratch buffer and screenList as the
 * filter, and hands the result to the adapter. Events from the activity-scoped ScoreViewModel and
 * from LiveEventBus trigger reloads, redraws or changes to follow marks, and expandedIndexes
 * carries open groups across background refreshes.
 */
package com.zendevo.commain.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.evsanix.AdClickHelper
import app.network.ApiRegistry
import app.util.CacheStore
import app.util.JsonUtils
import app.util.launchAndCollect
import app.manager.UserManager
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.architecture.entity.MsgTokenEntity
import com.zendevo.architecture.entity.ScoreMatchEntity
import com.zendevo.architecture.entity.ScorePostEventEntity
import com.zendevo.architecture.entity.ScorePushData
import com.zendevo.architecture.entity.ScoreScreenEntity
import com.zendevo.commain.R
import com.zendevo.commain.activity.DrawPrizeActivity
import com.zendevo.commain.adapter.ScoreBeidanGroupAdapter
import com.zendevo.commain.databinding.FragmentScorebdbodyBinding
import com.zendevo.commain.dialog.ScoreScreenDialog
import com.zendevo.commain.entity.ScoreBeidanGroupEntity
import com.zendevo.commain.viewmodel.MsgSettingViewModel
import com.zendevo.commain.viewmodel.ScoreViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.error.ErrorHandler
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Several instances can live side by side, one per tab, and each checks tabName before it reacts
 * to shared events.
 */
class ScoreBdBodyFragment: BaseFragment<FragmentScorebdbodyBinding>() {
    companion object Factory{
        /**
         * The name is stored under "name", which initView reads back; a null name gives an empty
         * listType and no tab-specific branch.
         */
        fun newInstance(name:String?): ScoreBdBodyFragment {
            val fragment = ScoreBdBodyFragment()
            val args = Bundle()
            args.putString("name", name)
            fragment.arguments = args
            return fragment
        }
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: ScoreBeidanGroupAdapter? = null
    /**
     * The tab label that every branch compares against "关注", "完场" or "即时".
     */
    private var tabName: String ?= null
    /**
     * Sent to getScoreList: "past" for "完场", "now" for "即时", and an empty string for any other
     * tab.
     */
    private var listType: String ?= null
    private var refreshLayout: SmartRefreshLayout? = null
    private var screenTitle: String ?= null
    /**
     * A null value means no league filter. A non-null list keeps only matches whose leagueID
     * equals an entry's leagueID.
     */
    private var screenList: MutableList<ScoreScreenEntity>? = null
    /**
     * Taken from the last successful score list and passed to DrawPrizeActivity; it stays null
     * until a list has loaded.
     */
    private var lotteryNo: String ?= null
    private val msgSettingViewModel : MsgSettingViewModel by viewModels()
    private val scoreViewModel : ScoreViewModel by activityViewModels()
    /**
     * Flat source list for all grouping. Loads clear and refill it, and push and follow events
     * change its entries in place.
     */
    private val matchList by lazy { mutableListOf<ScoreMatchEntity>() }
    /**
     * Reused for each date while grouping, so each group receives a copy made with toMutableList
     * before the buffer is cleared for the next date.
     */
    val groupMatchList by lazy { mutableListOf<ScoreMatchEntity>() }
    /**
     * Rebuilt in place by regroupAllExpanded, regroupMatches and rebuildGroups, then passed to the
     * adapter.
     */
    val groupList by lazy { mutableListOf<ScoreBeidanGroupEntity>() }
    private val playType = "WDL"
    /**
     * This field and the two below mirror LiveData from the view model and gate the refresh events
     * in observeLiveData.
     */
    private var currentTab: String? =null
    private var previousTab: String? =null
    private var followSourceTab: String?=null

    /**
     * Checked before starting a Glide load with mActivity, because Glide rejects loads for a
     * destroyed activity.
     */
    fun isActivityGone(): Boolean {
        return mActivity.isFinishing || mActivity.isDestroyed
    }

    override fun initView() {
        arguments?.let {
            tabName = it.getString("name")
        }
        // Every tab other than "完场" and "即时" gets an empty type, including "关注".
        listType = when (tabName) {
            "完场" -> "past"
            "即时" -> "now"
            else -> ""
        }

        refreshLayout = binding?.refreshLayout
        recyclerView = binding?.rvScore
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(mActivity)
        adapter = ScoreBeidanGroupAdapter(mActivity, this, tabName)
        recyclerView?.adapter = adapter
        // Toggles the tapped date group. It then records which group positions are open, so a
        // later background refresh can reopen the same positions.
        adapter?.setOnHeaderClickListener { groupedAdapter, _, groupPosition ->
            val beidanAdapter = groupedAdapter as ScoreBeidanGroupAdapter
            if (beidanAdapter.isGroupExpanded(groupPosition)) {
                beidanAdapter.collapseGroup(groupPosition)
            } else {
                beidanAdapter.expandGroup(groupPosition)
            }
            refreshExpandedIndexes()
        }

        // Pull-to-refresh reloads from the follow list on "关注" and from the score list on every
        // other tab.
        refreshLayout?.setOnRefreshListener {
            if (tabName == "关注") {
                loadFollowList()
            } else {
                requestScoreBd()
            }
        }

        // Only the follow tab loads here; other tabs load in onFragmentResume.
        if (tabName == "关注") {
            binding?.llFollowTop?.visibility = View.VISIBLE
            loadFollowList()
        } else {
            binding?.llFollowTop?.visibility = View.GONE
        }

        // adInfo is set only by applyAdJson, so a tap before an ad has been applied does nothing.
        binding?.ivAd?.setOnClickListener {
            adInfo?.let { info ->
                AdClickHelper.onAdClick(mActivity, info)
            }
        }
        // Closing only hides the container; nothing is saved, so the next applyAdJson shows it
        // again.
        binding?.adImgClose?.setOnClickListener { binding?.adContainer?.visibility = View.GONE }
        binding?.adTextClose?.setOnClickListener { binding?.adContainer?.visibility = View.GONE }

        observeLiveData()
    }

    /**
     * Non-follow tabs reload on every resume with isRefresh false, which resets expansion to the
     * default group and scrolls to it.
     */
    override fun onFragmentResume() {
        if (tabName != "关注") {
            requestScoreBd()
        }
        super.onFragmentResume()
    }

    /**
     * Registers every observer with this fragment as lifecycle owner. The sticky LiveEventBus
     * observers also receive the last value posted before registration.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun observeLiveData() {
        // 跳转开奖详情
        scoreViewModel.drawPrizeEvent.observe(this) {
            // Every tab sees this event through the shared view model, so only "完场" opens the
            // detail screen; lotteryNo is null if no list has loaded yet.
            if (tabName == "完场") {
                val intent = Intent(context, DrawPrizeActivity::class.java)
                intent.putExtra("lotteryNo", lotteryNo)
                startActivity(intent)
            }
        }

        // 登录成功后，刷新关注页面
        LiveEventBus.get("tag_login_success", Boolean::class.java).observe(this) {
            if (tabName == "关注") {
                loadFollowList()
            }
        }

        // 筛选按钮点击后，弹出筛选框
        scoreViewModel.screenEvent.observe(this) {
            // The event carries a tab name, so only the matching fragment opens the dialog over
            // its current matchList and filter.
            if (tabName == it) {
                ScoreScreenDialog.create(mActivity, object : ScoreScreenDialog.ScoreScreenConfirmCallback {
                    override fun onConfirm(list: MutableList<ScoreScreenEntity>?) {
                        // A confirmed null list clears the filter; the regroup uses isRefresh
                        // false, so the default group opens again.
                        screenList = list?.toMutableList()
                        rebuildGroups(false)
                    }
                }).setData(screenTitle, matchList, screenList).show()
            }
        }

        // 单场比分更新
        LiveEventBus.get<ScorePushData>("tag_scorepush_event").observeSticky(this) {
            // Applies a pushed score to the first match whose id equals match_id. Pushes older
            // than the entity are skipped: with entity.updated 100 and push updated 99, nothing
            // changes.
            for (entity in matchList) {
                if (entity.matchID == it.match_id.toString()
                    && (it.updated) >= (entity.updated)){
                    entity.upLiveData(it)
                    adapter?.notifyDataSetChanged()
                    break
                }
            }
        }

        // 刷新列表数据
        LiveEventBus.get<String>("tag_refresh_list").observeSticky(this) {
            // Redraws only if at least one match has one of the listed status codes, and stops
            // scanning at the first such match.
            for (entity in matchList) {
                val status = entity.status
                if (status == 6 || status == 7 || status == 40 || status == 41 || status ==42) {
                    adapter?.notifyDataSetChanged()
                    break
                }
            }
        }

        // 取消关注后更新列表
        scoreViewModel.cancelFollowEvent.observe(this) {
            // Clears the mark on every match with the unfollowed id; the follow tab reloads
            // through other events.
            if (tabName != "关注") {
                for (entity in matchList) {
                    if (it.id == entity.matchID) {
                        entity.isFollow = "N"
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }

        // 刷新关注页面
        scoreViewModel.followRefreshEvent.observe(this) {
            if (tabName == "关注") {
                loadFollowList()
            }
        }

        // These three values feed the conditions in the two refresh observers below.
        scoreViewModel.currentTabName.observe(this) { currentTab = it }
        scoreViewModel.tabTitle.observe(this) { previousTab = it }
        scoreViewModel.selectedTabName.observe(this) { followSourceTab = it }

        // 比分刷新
        LiveEventBus.get<Int>("tag_score_refresh").observeSticky(this) {
            // Only a posted 0 counts. A "北单" tab reloads when it is the tab last recorded in
            // tabTitle, with isRefresh false, so expansion resets to the default.
            if (it != null && it == 0) {
                // 北单页面刷新
                if (currentTab == "北单" && previousTab == tabName && tabName != "关注") {
                    requestScoreBd()
                }
            }
            // 关注页面刷新
            if (tabName == "关注") {
                if (it != null && it == 0) {
                    // The follow tab reloads only while it is current and the selected source is
                    // "北单".
                    if (currentTab == "关注" && followSourceTab == "北单") {
                        loadFollowList()
                    }
                }
            }
        }

        // 后台刷新，保持分组展开状态
        LiveEventBus.get<Int>("tag_background_refresh").observeSticky(this) {
            // Same conditions as the score refresh, but it passes isRefresh true, so rebuildGroups
            // reopens the positions in expandedIndexes instead of resetting.
            if (it != null && it == 0) {
                if (currentTab == "北单" && previousTab == tabName && tabName != "关注") {
                    requestScoreBd(true)
                }
            }
            // 关注页面刷新
            if (tabName == "关注") {
                if (it != null && it == 0) {
                    if (currentTab == "关注" && followSourceTab == "北单") {
                        loadFollowList()
                    }
                }
            }
        }

        // 即时页面刷新列表
        LiveEventBus.get("tag_refresh_list", String::class.java).observe(this) {
            // Unlike the sticky observer on the same key, this one is not replayed earlier posts,
            // and it redraws "即时" unconditionally.
            if (tabName == "即时") {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only assigned here, so every score request sends "N".
     */
    private var followFlag = "N"
    /**
     * On success the list is replaced and regrouped, then follow marks are fetched. On failure or
     * an empty result, matchList is not cleared, so old rows stay unless the list was already
     * empty.
     */
    fun requestScoreBd(isRefresh:Boolean = false) {
        launchAndCollect({scoreViewModel.getScoreList(playType, listType, followFlag)}) {
            setOnSuccess { data ->
                lotteryNo = data.lotteryResultNo
                matchList.clear()
                data.matchs?.let { matchList.addAll(it) }
                rebuildGroups(isRefresh)
                // Runs after grouping. Group children hold the same entity objects as matchList,
                // so marks set later appear once the adapter is notified.
                requestFollowIds()
            }
            setOnFailed { _, _ ->
                showEmptyHint()
            }
            setOnEmpty {
                showEmptyHint()
            }
            setOnFinally {
                finishRefresh()
            }
        }

    }

    /**
     * Sets "Y" or "N" on every match by membership in the returned id list; without a success, the
     * existing marks stay.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun requestFollowIds() {
        launchAndCollect({ scoreViewModel.getFollowIds(playType) }) {
            setOnSuccess { data ->
                for (entity in matchList) {
                    entity.isFollow = if (data.contains(entity.matchID)) "Y" else "N"
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * On success the list is replaced, and an empty result clears it so no groups remain. Every
     * group is then opened.
     */
    fun loadFollowList() {
        launchAndCollect({ scoreViewModel.getFollowList(playType, null) }) {
            setOnSuccess { data ->
                matchList.clear()
                matchList.addAll(data)
                regroupAllExpanded()
            }
            setOnEmpty {
                matchList.clear()
                regroupAllExpanded()
            }
            setOnFinally {
                finishRefresh()
            }
        }
    }

    /**
     * Any mark other than "Y", null included, becomes "Y". The local mark changes only after the
     * server call succeeds, and following also subscribes the match for pushes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun toggleFollow(c: ScoreMatchEntity?) {
        val newFlag = if (c?.isFollow == "Y") {
            "N"
        } else {
            "Y"
        }
        launchAndCollect({ scoreViewModel.setFollowStatus(playType, c?.matchID, newFlag) }) {
            setOnSuccess {
                c?.isFollow = newFlag
                if (newFlag == "Y") {
                    followItem(c)
                }
                showEmptyHint()
                adapter?.notifyDataSetChanged()
                // The tab count posted here is countFollowed over this fragment's own matchList.
                LiveEventBus.get<ScorePostEventEntity>("tab_updata_follow_tab").post(ScorePostEventEntity(tabName, countFollowed()))
                // The other score pages follow suit: the follow page lists a followed match, the
                // 北单 lists drop the mark of one unfollowed on the follow page.
                if (tabName == "关注") {
                    scoreViewModel.cancelFollowEvent.postValue(ScorePostEventEntity("北单", c?.matchID))
                } else {
                    scoreViewModel.followRefreshEvent.postValue("北单")
                }
            }
        }
    }

    private var adText: CompetitiveMixAdEntity.AdText? = null
    private var adInjectToken = 0
    private var adTextUrl: String? = null
    private var adTextInjectToken = 0
    /**
     * The object the ad tap handler passes to AdClickHelper.
     */
    private var adInfo: CompetitiveMixAdEntity.AdInfo? = null
    private var adUrl: String? = null
    private var adThirdBrowser = false

    /**
     * The container is hidden first. Cached JSON is used only if saved within 5 * 60 * 1000 =
     * 300000 ms; with no saved time the default 0 makes the age exceed this, so the network is
     * asked.
     */
    fun loadAdFromCache() {
        binding?.adContainer?.visibility = View.GONE
        val lastSaveTime = CacheStore.store.decodeLong("live_score_last_save_ad_time", 0)
        if (System.currentTimeMillis() - lastSaveTime > 5 * 60 * 1000) {
            requestAd()
            return
        }
        // A blank cached string also falls back to the network.
        val cacheString = CacheStore.store.decodeString("live_score_last_save_ad_json", "") ?: ""
        if (cacheString.isNotBlank()) {
            applyAdJson(cacheString)
        } else {
            requestAd()
        }
    }

    /**
     * Needs code 0 and a non-null info. It then shows the container, hides every part, and reveals
     * only those the data calls for; parse errors are printed and ignored.
     */
    private fun applyAdJson(jsonData: String) {
        try {
            val data = JsonUtils.fromJson(jsonData, CompetitiveMixAdEntity::class.java)
            if (data != null && data.code == 0 && data.info != null) {
                val info = data.info ?: return
                adInfo = info
                binding?.adContainer?.visibility = View.VISIBLE
                binding?.tvAdTitle?.visibility = View.GONE
                binding?.adTextClose?.visibility = View.GONE
                binding?.ivAd?.visibility = View.GONE
                binding?.adImgClose?.visibility = View.GONE
                binding?.tvAdImgTitle?.visibility = View.GONE

                val text: CompetitiveMixAdEntity.AdText? = info.text
                adThirdBrowser = info.third_browser
                adUrl = info.url
                adInjectToken = info.is_inject_token

                var hasImg = false
                val imgStr: String? = info.img
                val isHiddenClose: Boolean = info.save_close
                // The image shows only if a URL is present and the activity is alive. A true
                // save_close shows its close icon.
                if (!TextUtils.isEmpty(imgStr) && !isActivityGone()) {
                    binding?.ivAd?.let { Glide.with(mActivity).load(imgStr).into(it) }
                    hasImg = true
                    binding?.ivAd?.visibility = View.VISIBLE
                    if (isHiddenClose) {
                        binding?.adImgClose?.visibility = View.VISIBLE
                    }
                }
                // A title needs a non-empty position. Position "1" puts it on the text line, with
                // a close icon only if there is no image. Any other position puts it over an image
                // if one is shown, and on the text line with a close icon otherwise.
                if (text != null) {
                    adText = text
                    val title: String? = text.title
                    adTextUrl = text.url
                    adTextInjectToken = text.is_inject_token
                    if (!TextUtils.isEmpty(title)) {
                        val position = text.position
                        if (!TextUtils.isEmpty(position)) {
                            if ("1" == position) {
                                binding?.tvAdTitle?.visibility = View.VISIBLE
                                binding?.tvAdTitle?.text = title
                                if (!hasImg && isHiddenClose) {
                                    binding?.adTextClose?.visibility = View.VISIBLE
                                }
                            } else if (hasImg) {
                                binding?.tvAdImgTitle?.visibility = View.VISIBLE
                                binding?.tvAdImgTitle?.text = title
                            } else {
                                binding?.tvAdTitle?.visibility = View.VISIBLE
                                binding?.tvAdTitle?.text = title
                                if (isHiddenClose) {
                                    binding?.adTextClose?.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the ad over the network. On code 0, the time and raw JSON are saved before applying,
     * so loadAdFromCache reuses them for five minutes. Other codes go to ErrorHandler, while a
     * null body or a failed call does nothing.
     */
    fun requestAd() {
        ApiRegistry.mpService.getAdInfo("340").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val responseBody = response.body()
                if (responseBody != null) {
                    try {
                        // bytes() reads the whole body before it is decoded as UTF-8.
                        val response2 = String(responseBody.bytes(), Charsets.UTF_8)
                        if (response2.isNotBlank()) {
                            val json = JSONObject(response2)
                            if (json.optInt("code") == 0) {
                                // 存储时间
                                CacheStore.store.encode("live_score_last_save_ad_time", System.currentTimeMillis())
                                // 存储数据
                                CacheStore.store.encode("live_score_last_save_ad_json", response2)
                                applyAdJson(response2)
                            } else {
                                ErrorHandler.handleError(
                                    json.optInt("code"),
                                    json.optString("code_str"),
                                    json.optString("url"),
                                    json.optString("code_str")
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }


    /**
     * Fetches the push token, stores it, and subscribes the match only when the token is
     * non-empty.
     */
    fun followItem(b: ScoreMatchEntity?) {
        launchAndCollect({ msgSettingViewModel.getTokenId() }) {
            setOnSuccess { data: MsgTokenEntity ->
                // Kept for the follow requests, which carry the push token id.
                UserManager.tokenId = data.tokenID
                if (!TextUtils.isEmpty(data.tokenID)) {
                    msgSettingViewModel.subscribeMatch(b?.matchID, data.tokenID)
                }
            }
        }
    }


    /**
     * Inflated with the list as parent for layout parameters but not attached to it.
     */
    fun createFollowFooter(): View {
        return layoutInflater.inflate(
            R.layout.item_score_follow_bottom,
            recyclerView, false
        )
    }

    /**
     * Only "即时" and "完场" get their own message; other tabs keep the text from the layout.
     */
    fun createEmptyView(): View {
        val view = layoutInflater.inflate(
            R.layout.bask_live_empty_layout,
            recyclerView, false
        )
        val tvEmptyDesc = view.findViewById<TextView>(R.id.tv_empty_desc)!!
        when (tabName) {
            "即时" -> tvEmptyDesc.text = "新的赛程暂未开出，暂无直播的比赛"
            "完场" -> tvEmptyDesc.text = "暂无完场的比赛"
        }
        return view
    }

    /**
     * Counts entries marked "Y"; for example, 3 followed out of 10 returns 3.
     */
    fun countFollowed(): Int {
        var count = 0
        for (entity in matchList) {
            if (entity.isFollow == "Y") {
                count++
            }
        }
        return count
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showEmptyHint() {
        // Acts only when the list is empty and the tab is not "关注".
        if (matchList.size == 0 && tabName != "关注") {
            adapter?.showEmptyView(true)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Groups like rebuildGroups but opens every group, then posts the unfiltered matchList size as
     * the tab count.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun regroupAllExpanded() {
        groupList.clear()
        // 按日期分组
        val dateToMatches = linkedMapOf<String, MutableList<ScoreMatchEntity>>()
        for (item in matchList) {
            // Keys by calendar day of matchTime. The linked map keeps first-seen order, so two
            // matches on the same day share one key in their list order.
            val dateKey = TimeUtils.date2String(
                TimeUtils.string2Date(item.matchTime),
                "MM月dd日"
            )
            val itemList = dateToMatches.getOrPut(dateKey) { mutableListOf() }
            itemList.add(item)
        }
        for (date in dateToMatches.keys) {
            groupMatchList.clear()
            for (item in dateToMatches[date]!!) {
                if (screenList == null) {
                    groupMatchList.add(item)
                    continue
                }
                // An item is added once for each screen entry whose leagueID it matches.
                for (l in screenList!!) {
                    if (item.leagueID == l.leagueID) {
                        groupMatchList.add(item)
                    }
                }
            }
            if (groupMatchList.size > 0) {
                val group = ScoreBeidanGroupEntity()
                // Header fields come from the first match kept for that date.
                group.setMLotteryNo(groupMatchList[0].lotteryNo)
                group.setMTime(groupMatchList[0].realMatchTime)
                group.setMWeek(groupMatchList[0].weekCn)
                group.setChildren(groupMatchList.toMutableList())
                groupList.add(group)
            }
        }
        for (item in groupList) {
            item.setExpand(true)
        }
        adapter?.setGroups(groupList)
        // 更新tab数量
        LiveEventBus.get<ScorePostEventEntity>("tab_updata_follow_tab").post(ScorePostEventEntity("北单", matchList.size))
    }

    /**
     * Removes one match and regroups while keeping each date's open state. States are saved under
     * a day key formatted from each group's numeric time, and reapplied to new groups whose key
     * matches.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun regroupMatches(c: ScoreMatchEntity?) {
        // 记录各日期分组的展开状态
        var isFirstOpen: Boolean
        val keepMap: MutableMap<String, Boolean> = mutableMapOf()
        for (item in groupList) {
            // Groups whose time is not a number are left out of the saved states.
            val dateKey = TimeUtils.millis2String(item.getMTime()?.toLongOrNull() ?: continue, "MM月dd日")
            isFirstOpen = item.isExpand()
            keepMap[dateKey] = isFirstOpen
        }


        // 删除 matchId
        var isRemove = -1
        // Only the first match with the given id is removed; if none matches, the list is simply
        // regrouped.
        for (i in matchList.indices) {
            isFirstOpen = matchList[i].matchID == c?.matchID
            if (isFirstOpen) {
                isRemove = i
                break
            }
        }
        if (isRemove > -1) {
            matchList.removeAt(isRemove)
        }
        groupList.clear()
        // 按日期分组
        val dateToMatches = linkedMapOf<String, MutableList<ScoreMatchEntity>>()
        for (item in matchList) {
            val dateKey = TimeUtils.date2String(
                TimeUtils.string2Date(item.matchTime),
                "MM月dd日"
            )
            val itemList = dateToMatches.getOrPut(dateKey) { mutableListOf() }
            itemList.add(item)
        }

        for (date in dateToMatches.keys) {
            groupMatchList.clear()
            for (item in dateToMatches[date]!!) {
                if (screenList == null) {
                    groupMatchList.add(item)
                    continue
                }
                for (l in screenList!!) {
                    if (item.leagueID == l.leagueID) {
                        groupMatchList.add(item)
                    }
                }
            }

            if (groupMatchList.size > 0) {
                val group = ScoreBeidanGroupEntity()
                group.setMLotteryNo(groupMatchList[0].lotteryNo)
                group.setMTime(groupMatchList[0].realMatchTime)
                group.setMWeek(groupMatchList[0].weekCn)
                group.setChildren(groupMatchList.toMutableList())
                groupList.add(group)
            }
        }


        // Groups for dates not in keepMap keep whatever state the new entity starts with.
        for (item in groupList) {
            val time = item.getMTime()?.toLongOrNull() ?: continue
            val dateKey = TimeUtils.millis2String(time, "MM月dd日")
            for ((key, value) in keepMap) {
                if (dateKey == key) {
                    item.setExpand(value)
                }
            }
        }
        adapter?.setGroups(groupList)

        // 更新tab数量
        LiveEventBus.get<ScorePostEventEntity>("tab_updata_follow_tab").post(ScorePostEventEntity("北单", matchList.size))
    }

    /**
     * Stores positions, not dates: open, closed, open gives [0, 2]. After a refresh that changes
     * the group count, a position can point to a different date.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshExpandedIndexes() {
        expandedIndexes.clear()
        var index = 0
        for (item in groupList) {
            if (item.isExpand()) {
                expandedIndexes.add(index)
            }
            index++
        }
    }

    /**
     * Groups matchList by day and applies the filter, then either opens a default group or
     * restores saved positions.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun rebuildGroups(isRefresh: Boolean = false) {
        groupList.clear()
        // 按日期分组
        val dateToMatches = linkedMapOf<String, MutableList<ScoreMatchEntity>>()
        for (item in matchList) {
            val dateKey = TimeUtils.date2String(
                TimeUtils.string2Date(item.matchTime),
                "MM月dd日"
            )
            val itemList = dateToMatches.getOrPut(dateKey) { mutableListOf() }
            itemList.add(item)
        }
        for (date in dateToMatches.keys) {
            groupMatchList.clear()
            for (item in dateToMatches[date]!!) {
                if (screenList == null) {
                    groupMatchList.add(item)
                    continue
                }
                for (l in screenList!!) {
                    if (item.leagueID == l.leagueID) {
                        groupMatchList.add(item)
                    }
                }
            }
            if (groupMatchList.size > 0) {
                val group = ScoreBeidanGroupEntity()
                group.setMLotteryNo(groupMatchList[0].lotteryNo)
                group.setMTime(groupMatchList[0].realMatchTime)
                group.setMWeek(groupMatchList[0].weekCn)
                group.setChildren(groupMatchList.toMutableList())
                groupList.add(group)
            }
        }
        adapter?.setGroups(groupList)

        // 非刷新加载时，展开默认的日期分组并滚动到该位置
        val firstIndex = if (tabName == "即时" || tabName == "关注" || groupList.size <= 0) {
            0
        } else {
            groupList.size - 1
        }
        // A normal load opens one group and scrolls the list to that index.
        if (!isRefresh) {
            adapter?.expandGroup(firstIndex)
            recyclerView?.scrollToPosition(firstIndex)
        } else {
            // A background refresh sets each group whose index is in expandedIndexes to open, then
            // redraws.
            var index = 0
            for (item in groupList) {
                for (value in expandedIndexes) {
                    if (index == value) {
                        item.setExpand(true)
                    }
                }
                index++
            }
            adapter?.notifyDataSetChanged()
        }

        // Recomputed from the new groups so the next background refresh restores the current
        // state.
        expandedIndexes.clear()
        refreshExpandedIndexes()
    }

    /**
     * Shared by the header click handler and rebuildGroups.
     */
    val expandedIndexes by lazy { mutableListOf<Int>() }
    /**
     * Ends both the header refresh and the footer load-more animations.
     */
    private fun finishRefresh() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        refreshLayout?.closeHeaderOrFooter()
    }
}
