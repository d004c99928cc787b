/*
 * Builds a day-grouped match list for one lottery. loadData fetches either the lottery's scores
 * (type 0) or the user's followed matches (type 1) into matchList. showMatches then rebuilds
 * sectionList from that list, applying the ScoreScreenDialog league filter and adding a header row
 * whenever the day changes. The activity-scoped ScoreViewModel links the two page types: a follow
 * on the score page makes the follow page reload, and an unfollow on the follow page clears the
 * score page's mark. LiveEventBus brings refresh requests and pushed live scores.
 */
package com.zendevo.commain.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.core.UrlRoutes
import app.evsanix.CacheManager
import app.manager.UserManager
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ScoreEntity
import com.zendevo.architecture.entity.ScoreMatchEntity
import com.zendevo.architecture.entity.ScorePostEventEntity
import com.zendevo.architecture.entity.ScorePushData
import com.zendevo.architecture.entity.ScoreScreenEntity
import com.zendevo.architecture.entity.ScoreSectionEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.ScoreSectionAdapter
import com.zendevo.commain.databinding.FragmentScorewdlBinding
import com.zendevo.commain.dialog.ScoreScreenDialog
import com.zendevo.commain.viewmodel.MsgSettingViewModel
import com.zendevo.commain.viewmodel.ScoreViewModel

/**
 * 竞足 / 足彩 live scores: the matches by day with follow (and its push), the league filter and
 * the draw results. On the follow page (type 1) it lists the followed matches
 * of that lottery instead.
 */
open class ScoreWdlFragment : BaseFragment<FragmentScorewdlBinding>() {

    companion object {
        fun newInstance(name: String?, type: Int = 0): ScoreWdlFragment =
            ScoreWdlFragment().apply { arguments = scoreArguments(name, type) }

        fun scoreArguments(name: String?, type: Int) = Bundle().apply {
            putString("name", name)
            putInt("type", type)
        }
    }

    /**
     * Activity-scoped, so every score page in the activity shares the follow events and tab names
     * observed below.
     */
    protected val scoreViewModel: ScoreViewModel by activityViewModels()
    private val msgSettingViewModel: MsgSettingViewModel by viewModels()

    /** 竞足, 足彩 or 竞篮; type 0 on the score page, 1 on the follow page. */
    protected var name: String? = null
    private var type = 0

    /**
     * matchList holds every loaded match, while sectionList is what the adapter draws and is
     * rebuilt from matchList by showMatches.
     */
    val matchList = mutableListOf<ScoreMatchEntity>()
    protected val sectionList = mutableListOf<ScoreSectionEntity>()
    var adapter: BaseSectionQuickAdapter<ScoreSectionEntity, BaseViewHolder>? = null
    /**
     * null means no league filter; otherwise only matches whose leagueID is in this list are
     * shown.
     */
    private var screenList: MutableList<ScoreScreenEntity>? = null
    private var leagueTitle: String? = null
    /**
     * Taken from the last score response and used to build the draw-results URL.
     */
    private var lotteryResultNo: String? = null
    /**
     * currentTab and followSourceTab come from the view model, and isOnScreen uses them to decide
     * whether refresh events reach this page.
     */
    private var currentTab: String? = null
    private var followSourceTab: String? = null

    /** The lottery the requests name. */
    protected open val lotteryType: String get() = if (name == "足彩") "ToTo" else "SportterySoccerMix"

    /** The sport id the league pages take: 1 football, 8 basketball. */
    protected open val sport = "1"

    /** Where the experts' picks of this list are kept between loads. */
    protected open val cacheKey: String get() = "比分$name"

    protected open fun createAdapter(): BaseSectionQuickAdapter<ScoreSectionEntity, BaseViewHolder> =
        ScoreSectionAdapter(sectionList)

    protected open suspend fun requestScores(needUsers: String) =
        if (name == "足彩") scoreViewModel.getScoreTOTOList(lotteryType, needUsers)
        else scoreViewModel.getScoreWDLList(lotteryType, needUsers)

    protected open fun openDetails(match: ScoreMatchEntity, tab: String) {
        ARouter.getInstance().build("/module_main/ItemDetails")
            .withString("matchId", match.matchID)
            .withInt("sportId", 1)
            .withString("mChildStr", tab)
            .navigation()
    }

    override fun initView() {
        arguments?.let {
            name = it.getString("name")
            type = it.getInt("type")
        }
        val binding = binding ?: return
        binding.adContainerLayout.visibility = View.GONE
        binding.topLayout.visibility = if (type == 0) View.VISIBLE else View.GONE
        binding.recycler.layoutManager = WrapContentLinearLayoutManager(mActivity)
        adapter = createAdapter()
        binding.recycler.adapter = adapter
        adapter?.setOnItemChildClickListener { _, view, position ->
            val match = sectionList.getOrNull(position)?.matchInfos ?: return@setOnItemChildClickListener
            when (view.id) {
                // A guest, with a null or empty token, is sent to login instead of following.
                R.id.frame_score_follow -> if (UserManager.token.isNullOrEmpty()) {
                    ARouter.getInstance().build("/module_login/Login").navigation()
                } else {
                    followMatch(match)
                }
                // Each area opens the details on its own tab name, and subclasses map these names
                // to their own pages.
                R.id.ll_score_match -> openDetails(match, "阵容")
                R.id.frame_score_live, R.id.img_score_live -> openDetails(match, "技术统计")
                R.id.ll_zhuanjia -> openDetails(match, "预测")
                R.id.tv_score_body_order -> ARouter.getInstance().build("/module_main/MctchChannel")
                    .withString("leagueName", match.leagueName)
                    .withString("leagueId", match.leagueID)
                    .withString("sport", sport)
                    .navigation()
                R.id.img_score_body_show -> {
                    // The toggle is stored on the match, so it survives showMatches rebuilding the
                    // sections; only the tapped row is redrawn.
                    match.isShowSelect = !match.isShowSelect
                    adapter?.notifyItemChanged(position)
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener { loadData() }
        binding.screenIcon.setOnClickListener {
            ScoreScreenDialog.create(mActivity, object : ScoreScreenDialog.ScoreScreenConfirmCallback {
                override fun onConfirm(selects: MutableList<ScoreScreenEntity>?) {
                    // Kept as a copy: the dialog refills its own list on the next confirm.
                    screenList = selects?.toMutableList()
                    // loadData fetches again, and showMatches then applies the new screenList.
                    loadData()
                }
            }).setData(leagueTitle, matchList, screenList).show()
        }
        binding.historyIcon.setOnClickListener {
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", UrlRoutes.buildPrizeUrl(lotteryType, lotteryResultNo))
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        }
        observeScoreEvents()
    }

    private fun observeScoreEvents() {
        scoreViewModel.currentTabName.observe(this) { currentTab = it }
        scoreViewModel.selectedTabName.observe(this) { followSourceTab = it }
        // A match followed on the lottery page shows up on the follow page.
        scoreViewModel.followRefreshEvent.observe(this) {
            // The name check keeps a follow on one lottery from reloading another lottery's follow
            // list.
            if (type == 1 && it == name) loadData()
        }
        // A match unfollowed on the follow page loses its mark on the lottery page.
        scoreViewModel.cancelFollowEvent.observe(this) { event ->
            if (type == 0 && event.name == name) {
                // Only the mark is cleared; the match stays listed on the score page.
                matchList.filter { it.matchID == event.id }.forEach { it.isFollow = "N" }
                adapter?.notifyDataSetChanged()
            }
        }
        LiveEventBus.get("tag_login_success", Boolean::class.java).observe(this) {
            if (type == 1) loadData()
        }
        // 0 asks the page on screen to reload (the main tab's refresh, a return to the page).
        LiveEventBus.get<Int>("tag_score_refresh").observe(this) { if (it == 0 && isOnScreen()) loadData(true) }
        // Both events use the same rule and reload with isRefresh true, so the list keeps its
        // scroll position.
        LiveEventBus.get<Int>("tag_background_refresh").observe(this) { if (it == 0 && isOnScreen()) loadData(true) }
        LiveEventBus.get<ScorePushData>("tag_scorepush_event").observe(this) { push ->
            val match = matchList.firstOrNull { it.matchID == push.match_id.toString() } ?: return@observe
            // A push with an older updated value is ignored, e.g. 5 against a stored 7, so a late
            // push cannot roll back a newer score.
            if (push.updated >= match.updated) {
                match.upLiveData(push)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun isOnScreen() =
        if (type == 0) currentTab == name else currentTab == "关注" && followSourceTab == name

    /**
     * The score page asks the server for the experts' picks only when the kept ones have run out
     * (cache flag "Y"); otherwise it copies them from the kept list. The follow page lists the
     * followed matches.
     */
    override fun loadData() = loadData(false)

    fun loadData(isRefresh: Boolean) {
        // The follow page skips the cache and the follow-id lookup, and every match it gets back
        // is marked followed.
        if (type == 1) {
            launchAndCollect({ scoreViewModel.getFollowList(lotteryType, null) }) {
                setOnSuccess { matches ->
                    matchList.clear()
                    matches.forEach {
                        it.isFollow = "Y"
                        matchList.add(it)
                    }
                    showMatches(isRefresh)
                }
                setOnEmpty {
                    matchList.clear()
                    showMatches(isRefresh)
                }
                setOnFinally { binding?.refreshLayout?.finishRefresh() }
            }
            return
        }
        // The flag is sent as needUsers, and in showScores it decides whether the response's picks
        // are saved or the kept picks are copied in.
        val cacheFlag = CacheManager.getCacheFlag(cacheKey)
        launchAndCollect({ requestScores(cacheFlag) }) {
            setOnSuccess { showScores(it, cacheFlag, isRefresh) }
            setOnEmpty {
                matchList.clear()
                showMatches(isRefresh)
            }
            setOnFinally {
                binding?.refreshLayout?.finishRefresh()
                // This posts 1 on the same tag where 0 asks for a reload, so the observers above
                // do not start another load.
                LiveEventBus.get<Int>("tag_score_refresh").post(1)
                // Follow marks are asked for after each score load; loadFollowIds returns at once
                // for a guest.
                loadFollowIds()
            }
        }
    }

    private fun showScores(entity: ScoreEntity, cacheFlag: String, isRefresh: Boolean) {
        matchList.clear()
        entity.matchs?.let { matchList.addAll(it) }
        // With flag Y the fresh picks and their cache time are stored. Otherwise each fresh match
        // takes users from the kept match with the same matchID, e.g. kept match 123's picks go
        // onto the new match 123.
        if (cacheFlag == "Y") {
            CacheManager.setCacheTime(cacheKey, entity.userCacheTime)
            CacheManager.saveMatches(cacheKey, matchList)
        } else {
            CacheManager.getMatches<ScoreMatchEntity>(cacheKey)?.forEach { kept ->
                matchList.filter { it.matchID == kept.matchID }.forEach { it.users = kept.users }
            }
        }
        leagueTitle = entity.leagueTitle
        lotteryResultNo = entity.lotteryResultNo
        showMatches(isRefresh)
    }

    /** Marks the matches the user follows (only sets the mark, never clears it); a guest follows none. */
    private fun loadFollowIds() {
        // Without a token there is nothing to fetch, and the marks from the list response stay as
        // they are.
        if (UserManager.token.isNullOrEmpty()) return
        launchAndCollect({ scoreViewModel.getFollowIds(lotteryType) }) {
            setOnSuccess { ids ->
                matchList.filter { ids.contains(it.matchID) }.forEach { it.isFollow = "Y" }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /** Lists the matches of the picked leagues (all without a pick) under a header per day. */
    @SuppressLint("NotifyDataSetChanged")
    private fun showMatches(isRefresh: Boolean) {
        binding?.headerText?.text = leagueTitle
        sectionList.clear()
        var day: String? = null
        for (match in matchList) {
            // A match from a league that was not picked is skipped before its day is checked, so a
            // day with no picked matches gets no header.
            if (screenList != null && screenList!!.none { it.leagueID == match.leagueID }) continue
            val matchDay = TimeUtils.date2String(TimeUtils.string2Date(match.matchTime), "MM月dd日")
            // A header is added only when the day differs from the previous listed match, so the
            // days A, A, B give two headers but A, B, A give three.
            if (matchDay != day) {
                day = matchDay
                sectionList.add(ScoreSectionEntity(true, "$matchDay ${match.weekCn ?: ""}"))
            }
            sectionList.add(ScoreSectionEntity(match))
        }
        adapter?.notifyDataSetChanged()
        // A refresh keeps the scroll position; any other rebuild jumps back to the top.
        if (!isRefresh) binding?.recycler?.scrollToPosition(0)
        if (type == 1) {
            // The follow page posts its lottery name and match count on tab_updata_follow_tab.
            LiveEventBus.get<ScorePostEventEntity>("tab_updata_follow_tab").post(ScorePostEventEntity(name, matchList.size))
        }
    }

    /**
     * Follows or unfollows after fetching the device's push token, which the follow request
     * carries so the match's live score is pushed here.
     */
    private fun followMatch(match: ScoreMatchEntity) {
        launchAndCollect({ msgSettingViewModel.getTokenId() }) {
            setOnSuccess { token ->
                UserManager.tokenId = token.tokenID
                submitFollow(match)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun submitFollow(match: ScoreMatchEntity) {
        // The request sends the opposite of the current mark: Y becomes N, and anything else
        // becomes Y.
        val flag = if (match.isFollow == "Y") "N" else "Y"
        launchAndCollect({ scoreViewModel.setFollowStatus(lotteryType, match.matchID, flag) }) {
            setOnSuccess {
                match.isFollow = flag
                // The score page tells the follow page to reload and redraws the mark. The follow
                // page is doing an unfollow, so it tells the score page to clear the mark and then
                // drops the row while keeping the scroll position.
                if (type == 0) {
                    scoreViewModel.followRefreshEvent.postValue(name)
                    adapter?.notifyDataSetChanged()
                } else {
                    scoreViewModel.cancelFollowEvent.postValue(ScorePostEventEntity(name, match.matchID))
                    matchList.remove(match)
                    showMatches(true)
                }
            }
        }
    }
}
