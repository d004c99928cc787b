/*
 * Shows lottery issues as collapsible groups: each group header shows the issue's date, weekday
 * and issue number, and each child row shows one match with its order, teams, handicap, red cards,
 * score breakdown and live status. `setGroups` replaces the adapter's own `groups` list, and the
 * expand state lives on each group entity, so `getChildrenCount` reports zero rows for a collapsed
 * group. A single `StringBuffer` is reused by every bind to build the order, score-breakdown and
 * status texts, and it is reset before each use. Every click handler in a row first logs a
 * `StatsEvents` event and then routes through `ARouter`. When a match's `reversion` is "Y", a
 * `TipsDialog` must be confirmed before the route runs.
 */
package com.zendevo.commain.adapter

import app.manager.UserManager
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.zendevo.architecture.entity.ScoreMatchEntity
import com.zendevo.architecture.entity.ScoreMatchEvnetEntity
import com.zendevo.commain.R
import com.zendevo.commain.entity.ScoreBeidanGroupEntity
import com.zendevo.commain.fragment.ScoreBdBodyFragment
import app.dialog.TipsDialog
import app.util.JsonUtils
import app.util.DateUtils
import app.util.StatsEvents
import app.util.TextViewUtils
import app.util.hide
import app.util.show

/**
 * Grouped adapter with one header per issue group and one child per match; `hasFooter` is false
 * for every group, so no footers are shown.
 */
class ScoreBeidanGroupAdapter constructor(mActivity: Activity, mFrag: ScoreBdBodyFragment, mName: String?) :
    GroupedRecyclerViewAdapter(mActivity) {

    private val activity: Activity = mActivity
    /**
     * Receives follow toggles from the follow button of each row; the adapter does not change
     * follow state itself.
     */
    private val fragment: ScoreBdBodyFragment = mFrag
    private val name = mName
    /**
     * Shared by every bind and by several fields within one bind; each piece of code that uses it
     * first calls `setLength(0)`, so leftover text from the previous row or field never leaks in.
     */
    private val stringBuffer by lazy { StringBuffer() }
    /**
     * Owned by the adapter; it is only replaced in bulk through `setGroups`.
     */
    private val groups = mutableListOf<ScoreBeidanGroupEntity>()   //创建组对象集合
    /**
     * Reused for every match click; it is cleared before it is filled, so keys from an earlier
     * click never linger.
     */
    private val paramMap by lazy { HashMap<String, String>() }

    /**
     * The caller's elements are copied into the adapter's own list, so later adds or removes on
     * the caller's list are not seen. The entity objects themselves are shared, so an `isExpand`
     * change made here is visible to the caller, and the reverse.
     */
    fun setGroups(groupEntities: List<ScoreBeidanGroupEntity>) {
        groups.clear()
        groups.addAll(groupEntities)
        // A full refresh is used because the group count and every child count may have changed.
        notifyDataChanged()
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_score_beidan_header_layout
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.item_score_follow_bottom
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_score_body_layout
    }

    /**
     * Inflated with attachToRoot false, so the RecyclerView attaches the view itself.
     */
    override fun getEmptyView(parent: ViewGroup): View {
        return LayoutInflater.from(activity).inflate(R.layout.bask_live_empty_layout, parent, false)
    }

    override fun getGroupCount(): Int {
        //返回组的数量
        return groups.size
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        //是否拥有Footer
        return false
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        //是否拥有Header
        return true
    }

    /**
     * Example: an expanded group with 5 children gives 5, a collapsed group gives 0 so its rows
     * disappear, and an expanded group with null children also gives 0.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        //返回某组的子项的数量
        return if (isGroupExpanded(groupPosition)) {
            groups[groupPosition].children?.size ?: 0
        } else {
            0
        }
    }

    //组是否展开
    fun isGroupExpanded(groupPosition: Int): Boolean {
        // Reads the flag from the entity, so the state persists as long as the same entity objects
        // are passed back into `setGroups`.
        return groups[groupPosition].isExpand
    }

    //收起组，animate 为 true 时只移除该组子项
    @JvmOverloads
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // Only an empty list is guarded; `groupPosition` must still be a valid index into
        // `groups`.
        if (groups.size > 0) {
            // The flag is changed before notifying, so `getChildrenCount` already returns 0 when
            // the adapter recounts this group.
            groups[groupPosition].isExpand = false
            if (animate) {
                notifyChildrenRemoved(groupPosition)
            } else {
                notifyDataChanged()
            }
        }
    }

    //展开组，animate 为 true 时只插入该组子项
    @JvmOverloads
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        if (groups.size > 0) {
            // The flag is set before notifying, so `getChildrenCount` returns the full child count
            // when the new rows are inserted.
            groups[groupPosition].isExpand = true
            if (animate) {
                notifyChildrenInserted(groupPosition)
            } else {
                notifyDataChanged()
            }
        }
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        //绑定头部， 可以在此为组头填充数据
        if (groups.isNotEmpty()) {
            val group = groups[groupPosition]
            val tvDate = holder.get<TextView>(R.id.tv_score_bd_date)
            val tvNum = holder.get<TextView>(R.id.tv_score_bd_num)
            val imgShow = holder.get<ImageView>(R.id.img_score_bd_show)

            //日期
            group.mTime?.toLongOrNull()?.let {
                // `mTime` holds seconds, so it is scaled to milliseconds (for example "1700000000"
                // becomes 1700000000000). If the text does not parse, `tvDate` is left unchanged.
                val date = TimeUtils.millis2String(it * 1000, "MM月dd日")
                tvDate.text = "$date ${group.mWeek}"
            }
            tvNum.text = "${group.mLotteryNo}期"
            //是否是展开
            imgShow.isSelected = group.isExpand
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        //绑定尾部，可以在此为组尾填充数据
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        //绑定子项
        if (groups.isNotEmpty()) {
            val group = groups[groupPosition]
            val children = group.children
            // A group with null or empty children binds nothing for the row.
            if (children.isNullOrEmpty()) return
            stringBuffer.setLength(0)
            // Children are cast with `as`, not `as?`, so every element must be a
            // `ScoreMatchEntity` or null; any other type throws `ClassCastException`.
            val matchEntity: ScoreMatchEntity? = children[childPosition] as ScoreMatchEntity?
            val context = holder.itemView.context ?: return

            val tvOrder = holder.get<TextView>(R.id.tv_score_body_order)
            val tvStatus = holder.get<TextView>(R.id.tv_score_body_status)
            val tvPageTime = holder.get<TextView>(R.id.tv_score_pagetime)
            val imgFollow = holder.get<ImageView>(R.id.img_score_follow)

            val tvHomeRed = holder.get<TextView>(R.id.tv_score_body_home_red)
            val tvHomeName = holder.get<TextView>(R.id.tv_score_body_home_name)
            val tvHomeOdd = holder.get<TextView>(R.id.tv_score_body_home_odd)
            val tvScore = holder.get<TextView>(R.id.tv_score_body_score)
            val tvAwayOdd = holder.get<TextView>(R.id.tv_score_body_away_odd)
            val tvAwayName = holder.get<TextView>(R.id.tv_score_body_away_name)
            val tvAwayRed = holder.get<TextView>(R.id.tv_score_body_away_red)
            val imgLive = holder.get<ImageView>(R.id.img_score_live)
            val tvThreeScore = holder.get<TextView>(R.id.tv_score_three_score)
            val tvLineup = holder.get<TextView>(R.id.tv_score_lineup)

            val recyclerEvent = holder.get<RecyclerView>(R.id.recycler_event)
            val imgShow = holder.get<ImageView>(R.id.img_score_body_show)
            val viewBootom = holder.get<View>(R.id.view_score_body_bottom)

            val llZhuanJia = holder.get<LinearLayout>(R.id.ll_zhuanjia)
            val frameOne = holder.get<FrameLayout>(R.id.frame_zhuanjia_first)
            val imgOne = holder.get<ImageView>(R.id.img_zhuanjia_one)
            val imgTwo = holder.get<ImageView>(R.id.img_zhuanjia_two)
            val frameSe = holder.get<FrameLayout>(R.id.frame_zhuanjia_se)
            val imgOneSe = holder.get<ImageView>(R.id.img_zhuanjia_se_one)
            val imgTwoSe = holder.get<ImageView>(R.id.img_zhuanjia_se_two)
            val tvDesc = holder.get<TextView>(R.id.tv_zhuanjia_desc)
            val tvDesc1 = holder.get<TextView>(R.id.tv_zhuanjia_desc1)
            val framFF = holder.get<FrameLayout>(R.id.fram_ff)
            val tvTaidu = holder.get<TextView>(R.id.tv_zhuanjia_taidu)

            // Nothing in the row is bound or wired when the match entity is null.
            matchEntity?.let { match ->
                //联赛场次
                match.matchOrder?.let { order ->
                    stringBuffer.append(order + " ")
                }
                //联赛名称
                match.leagueName?.let { leagueName ->
                    stringBuffer.append(leagueName)
                }
                // Example: order "12" and league "LeagueA" give "12 LeagueA"; when either value is
                // null, it is left out.
                tvOrder.text = stringBuffer
                //主客队名字
                match.homeName?.let {
                    // Team names longer than 4 characters are cut to their first 4, so
                    // "Manchester" is shown as "Manc".
                    if (it.length > 4) {
                        tvHomeName.text = it.substring(0, 4)
                    } else {
                        tvHomeName.text = it
                    }
                }
                match.awayName?.let {
                    if (it.length > 4) {
                        tvAwayName.text = it.substring(0, 4)
                    } else {
                        tvAwayName.text = it
                    }
                }
                //让球数
                tvHomeOdd.visibility = View.GONE
                // The handicap text stays hidden for null or "0". Otherwise it is shown in
                // brackets: red when it contains "-", green when it contains "+", and an unsigned
                // value such as "1" keeps whatever color the view already had.
                match.handicapNumber?.let {
                    if (it != "0") {
                        tvHomeOdd.visibility = View.VISIBLE
                        tvHomeOdd.text = "(${match.handicapNumber})"
                        when {
                            it.contains("-") -> tvHomeOdd.setTextColor(Color.parseColor("#E74C3C"))
                            it.contains("+") -> tvHomeOdd.setTextColor(Color.parseColor("#2FBC39"))
                        }
                    }
                }
                //红牌
                var hNum = 0
                var aNum = 0
                // Counts events whose `type_id` is "50" for each side; for example, two home
                // events and no away events give hNum 2 and aNum 0.
                match.eventList?.forEach {
                    if (it.team_type == "home" && it.type_id == "50") hNum++
                    if (it.team_type == "away" && it.type_id == "50") aNum++
                }
                // Both counters are hidden first because holders are recycled; a side's counter is
                // shown only when its count is above zero.
                tvHomeRed.visibility = View.GONE
                tvAwayRed.visibility = View.GONE
                if (hNum > 0) {
                    tvHomeRed.visibility = View.VISIBLE
                    tvHomeRed.text = "$hNum"
                }
                if (aNum > 0) {
                    tvAwayRed.visibility = View.VISIBLE
                    tvAwayRed.text = "$aNum"
                }
                //完场时间和比分 tv_score_three_score
                stringBuffer.setLength(0)
                // "-1" marks a half-time score with no value, so this part is appended only when
                // both sides have a real value, for example "45' 1:0 ".
                if (match.halfHomeGoals != null && match.halfAwayGoals != null) {
                    if (match.halfHomeGoals != "-1" && match.halfAwayGoals != "-1") {
                        stringBuffer.append("45' ${match.halfHomeGoals}:${match.halfAwayGoals} ")
                    }
                }
                // The 90-minute score is appended only for the statuses listed here, again
                // skipping "-1" values.
                when (match.status) {
                    32, 33, 34, 40, 41, 42, 50, 110, 120 -> {
                        if (match.homeGoals != "-1" && match.awayGoals != "-1") {
                            stringBuffer.append("90' ${match.homeGoals}:${match.awayGoals} ")
                        }
                    }
                }
                // Extra-time and penalty scores are appended whenever both sides are non-null.
                // Example: a status in the list above with half 1:0, full 2:2 and extra time 3:2
                // gives "45' 1:0 90' 2:2 加时 3:2 ".
                if (match.homeOtGoals != null && match.awayOtGoals != null) {
                    stringBuffer.append("加时 ${match.homeOtGoals}:${match.awayOtGoals} ")
                }
                if (match.homeApGoals != null && match.awayApGoals != null) {
                    stringBuffer.append("点球 ${match.homeApGoals}:${match.awayApGoals}")
                }
                tvThreeScore.visibility = View.GONE
                // If no part was appended, the buffer is blank and the breakdown line stays
                // hidden.
                if (!stringBuffer.isBlank()) {
                    tvThreeScore.visibility = View.VISIBLE
                    tvThreeScore.text = stringBuffer
                }
                //有关键事件时显示展开按钮
                imgShow.visibility = View.GONE
                // The expand button and the bottom divider show in turn: the button when the match
                // has key events, the divider when it has none.
                viewBootom.visibility = View.VISIBLE
                val redEvents: MutableList<ScoreMatchEvnetEntity> = filterKeyEvents(match.eventList)
                if (redEvents.size > 0) {
                    imgShow.visibility = View.VISIBLE
                    viewBootom.visibility = View.GONE
                }
                //展开状态
                imgShow.isSelected = match.isShowSelect
                // `isShowSelect` is stored on the match entity, so a recycled row restores the
                // open or closed state of its event list.
                if (match.isShowSelect == true) {
                    recyclerEvent.visibility = View.VISIBLE
                } else {
                    recyclerEvent.visibility = View.GONE
                }
                // `realMatchTime` is parsed as seconds; when it is null or unparsable, the
                // kick-off time below is not written.
                val time = match.realMatchTime?.toLongOrNull()
                val stopPageTime = match.stopPageTime
                val homeGoals = match.homeGoals
                val awayGoals = match.awayGoals

                // These are defaults for a recycled row. They hide the page-time, lineup, expert
                // and attitude views and show the status text as the score, and the status
                // branches below override them.
                tvPageTime.visibility = View.GONE
                TextViewUtils.applyScoreStyle(tvScore)
                tvLineup.visibility = View.GONE
                val statusText = JsonUtils.getStatusText(match.status)
                tvScore.text = statusText
                imgLive.visibility = View.VISIBLE
                // Set to true only in the two in-play branches, and then copied to the live icon's
                // selected state after the branch.
                match.isShowLive = false
                // The follow icon is selected only when `isFollow` is exactly "Y".
                imgFollow.isSelected = match.isFollow == "Y"
                llZhuanJia.visibility = View.GONE
                tvTaidu.hide()
                // The branches below pick colors and texts by status code; a code matching no
                // branch keeps the defaults set above.
                when (match.status) {
                    // Status 0 or -1: the score slot shows the kick-off time as HH:mm in grey, the
                    // live icon is hidden and the attitude button is shown. The status line shows
                    // the round name plus a neutral-ground mark, and the lineup tag shows when
                    // `hasFirstLine` is "Y".
                    0, -1 -> {
                        if (time != null) {
                            val date = TimeUtils.millis2String(time * 1000, "HH:mm")
                            tvScore.text = date
                            tvScore.setTextColor(Color.parseColor("#999999"))
                        }
                        imgLive.hide()
                        tvTaidu.show()
                        stringBuffer.setLength(0)
                        if (match.roundName != null) {
                            stringBuffer.append(match.roundName)
                        }
                        if (match.neutralGround == "Y") {
                            stringBuffer.append(" 中立场")
                        }
                        tvStatus.text = stringBuffer
                        tvStatus.setTextColor(Color.parseColor("#999999"))
                        if (match.hasFirstLine == "Y") {
                            tvLineup.visibility = View.VISIBLE
                        } else {
                            tvLineup.visibility = View.GONE
                        }
                    }
                    // In-play statuses: `DateUtils` turns the elapsed time and status into the
                    // status text, and a null result shows an empty text. Stoppage time above zero
                    // shows as "+3", and the score shows as "2-1" in red.
                    6, 7, 40, 41, 42 -> {
                        match.isShowLive = true
                        val date = DateUtils.getLiveMatchTime(match.realMatchTime?.toIntOrNull(), match.status)
                        if (stopPageTime > 0) { //补时
                            tvPageTime.visibility = View.VISIBLE
                            tvPageTime.text = "+$stopPageTime"
                        }
                        if (date == null) {
                            tvStatus.text = ""
                        } else {
                            tvStatus.text = date
                        }
                        tvStatus.setTextColor(Color.parseColor("#E74C3C"))
                        tvScore.setTextColor(Color.parseColor("#E74C3C"))
                        tvScore.text = "$homeGoals-$awayGoals"
                        TextViewUtils.applyScoreStyle(tvScore)
                    }
                    // In these statuses the status line shows the status text; the score is shown
                    // in red and the live icon is selected.
                    31, 32, 33, 34, 50 -> {
                        match.isShowLive = true
                        tvStatus.text = statusText
                        tvStatus.setTextColor(Color.parseColor("#E74C3C"))
                        tvScore.text = "$homeGoals-$awayGoals"
                        tvScore.setTextColor(Color.parseColor("#E74C3C"))
                        TextViewUtils.applyScoreStyle(tvScore)
                    }
                    // In these statuses the live icon is hidden and the score slot keeps the grey
                    // status text; the status line shows the round name and neutral-ground mark,
                    // as for matches not yet started.
                    60, 61, 70, 80, 81, 90, 91, 92 -> {
                        imgLive.visibility = View.GONE
                        tvScore.setTextColor(Color.parseColor("#999999"))
                        stringBuffer.setLength(0)
                        if (match.roundName != null) {
                            stringBuffer.append(match.roundName)
                        }
                        if (match.neutralGround == "Y") {
                            stringBuffer.append(" 中立场")
                        }
                        tvStatus.text = stringBuffer
                        tvStatus.setTextColor(Color.parseColor("#999999"))
                    }
                    // In these statuses the score is shown in red next to a grey status text;
                    // `isShowLive` stays false, so the live icon is not selected.
                    100, 110, 120 -> {
                        tvStatus.text = statusText
                        tvStatus.setTextColor(Color.parseColor("#999999"))
                        tvScore.setTextColor(Color.parseColor("#E74C3C"))
                        TextViewUtils.applyScoreStyle(tvScore)
                        tvScore.text = "$homeGoals-$awayGoals"
                    }
                }
                //直播图标状态
                imgLive.isSelected = match.isShowLive
                //设置事件列表
                recyclerEvent.layoutManager = WrapContentLinearLayoutManager(context)
                // A new event adapter is built on every bind from the same key-event filter used
                // for the expand button, so the list and the button always agree.
                recyclerEvent.adapter = ScoreEventAdapter(filterKeyEvents(match.eventList))
                // Returning false lets the nested list keep its normal touch handling; only the
                // finger lift is also passed on as a click on the whole row.
                recyclerEvent.setOnTouchListener { v, event ->
                    // 抬起时转发为条目点击
                    when (event.action) {
                        MotionEvent.ACTION_UP -> holder.itemView.performClick()
                    }
                    false
                }

                //点击事件
                holder.get<LinearLayout>(R.id.ll_score_match).setOnClickListener {
                    // Logs a key-value event and a parameter event; `league_id` falls back to ""
                    // when the league id is null.
                    StatsEvents.trackEventKeyValue("bifenzhibo", "bifenzhiboyuansheng", "点击列表比赛对阵")
                    paramMap.clear()
                    paramMap["sport_id"] = "1"
                    paramMap["league_id"] = match.leagueID ?: ""
                    paramMap["play_id"] = "3"
                    StatsEvents.trackEventParams("matchlist_match", "click", paramMap)
                    // When `reversion` is "Y", navigation waits for the dialog's confirm button;
                    // otherwise it runs at once.
                    if (match.reversion == "Y") {
                        TipsDialog.create(context)
                            .withCancelable(true)
                            .withCanceledOnTouchOutside(true)
                            .withConfirmListener {
                                navigateToDetail(match)
                            }.show()
                    } else {
                        navigateToDetail(match)
                    }
                }
                //直播按钮点击
                holder.get<FrameLayout>(R.id.frame_score_live).setOnClickListener {
                    // Opens the match details on the "技术统计" tab, with the same confirm step for
                    // reversion matches.
                    StatsEvents.trackEventKeyValue("bifenzhibo", "bifenzhiboyuansheng", "点击列表直播按钮")
                    if (match.reversion == "Y") {
                        TipsDialog.create(context)
                            .withCancelable(true)
                            .withCanceledOnTouchOutside(true)
                            .withConfirmListener {
                                ARouter.getInstance().build("/module_main/ItemDetails")
                                    .withString("matchId", match.matchID)
                                    .withInt("sportId", 1)
                                    .withString("mChildStr", "技术统计").navigation()
                            }.show()
                    } else {
                        ARouter.getInstance().build("/module_main/ItemDetails")
                            .withString("matchId", match.matchID)
                            .withInt("sportId", 1)
                            .withString("mChildStr", "技术统计").navigation()
                    }

                }
                // The attitude button opens the match details on the "预测" tab, with the same
                // confirm step for reversion matches.
                tvTaidu.setOnClickListener {
                    StatsEvents.trackEventKeyValue("bifenzhibo", "bifenzhiboyuansheng", "点击表态和专家头像")
                    if (match.reversion == "Y") {
                        TipsDialog.create(context)
                            .withCancelable(true)
                            .withCanceledOnTouchOutside(true)
                            .withConfirmListener {
                                ARouter.getInstance().build("/module_main/ItemDetails")
                                    .withString("matchId", match.matchID)
                                    .withInt("sportId", 1)
                                    .withString("mChildStr", "预测").navigation()
                            }.show()
                    } else {
                        ARouter.getInstance().build("/module_main/ItemDetails")
                            .withString("matchId", match.matchID)
                            .withInt("sportId", 1)
                            .withString("mChildStr", "预测").navigation()
                    }
                }
                //点击赛事名称
                holder.get<TextView>(R.id.tv_score_body_order).setOnClickListener {
                    // Opens the league channel using the match's league name and id, with sport
                    // "1"; this route has no confirm step.
                    StatsEvents.trackEventKeyValue("bifenzhibo", "bifenzhiboyuansheng", "点击列表赛事名称")
                    ARouter.getInstance().build("/module_main/MctchChannel")
                        .withString("leagueName", match.leagueName)
                        .withString("leagueId", match.leagueID)
                        .withString("sport", "1").navigation()
                }
                //展开事件列表
                val recyclerView = recyclerEvent
                // Toggles the entity flag and the list's visibility in place without notifying the
                // adapter, so only this row changes; the flag keeps the choice across rebinds.
                holder.get<ImageView>(R.id.img_score_body_show).setOnClickListener {
                    StatsEvents.trackEventKeyValue("bifenzhibo", "bifenzhiboyuansheng", "点击列表展开按钮")
                    match.isShowSelect = !match.isShowSelect
                    if (match.isShowSelect == true) {
                        recyclerView.visibility = View.VISIBLE
                    } else {
                        recyclerView.visibility = View.GONE
                    }
                }
                //关注比赛
                holder.get<FrameLayout>(R.id.frame_score_follow).setOnClickListener {
                    StatsEvents.trackEventKeyValue("bifenzhibo", "bifenzhiboyuansheng", "点击全部关注按钮")
                    // With no token the user is sent to login.
                    val token = UserManager.token
                    // The follow change is passed to the fragment; this row's icon only updates on
                    // a later bind, which reads `isFollow` again.
                    token?.let {
                        fragment.toggleFollow(match)
                    } ?: run {
                        ARouter.getInstance().build("/module_login/Login").navigation()
                    }
                }

            }
        }
    }

    //点击进入详情
    fun navigateToDetail(entity: ScoreMatchEntity?) {
        // A null entity does nothing.
        entity?.run {
            val matchId = matchID
            ARouter.getInstance().build("/module_main/ItemDetails")
                .withString("matchId", matchId)
                .withInt("sportId", 1)
                .apply {
                    val status = entity.status
                    // A match not yet started (status 0 or -1) opens the "预测" tab with the extra
                    // query "&tab=2"; any other status, for example 6, opens "阵容".
                    if (0 == status || -1 == status) {
                        withString("query", "&tab=2")
                        withString("mChildStr", "预测")
                    } else {
                        withString("mChildStr", "阵容")
                    }
                }.navigation()
        }
    }

    //筛选 type_id 为 11、20、30 的事件
    fun filterKeyEvents(eventData: List<ScoreMatchEvnetEntity>?): MutableList<ScoreMatchEvnetEntity> {
        // Returns a new list of the events whose `type_id` is "11", "20" or "30", in their
        // original order. Example: `type_id`s 11, 50, 20 give the events with 11 and 20. A null
        // input gives an empty list.
        val redEvents = mutableListOf<ScoreMatchEvnetEntity>()
        eventData?.forEach {
            when (it.type_id) {
                "11", "20", "30" -> {
                    redEvents.add(it)
                }
            }
        }
        return redEvents
    }


}
