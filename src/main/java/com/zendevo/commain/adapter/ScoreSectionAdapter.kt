/*
 * Binds a sectioned list of match rows. Header rows only get a title. Body rows fill a dense score
 * card from item.matchInfos in a fixed order: the order and league label, the team names, the
 * handicap, per-side counts of type_id "50" events, the extra score line and the expand control. A
 * `when` on status then picks the time, score and status texts, and for statuses 0 and -1 it also
 * fills the expert avatars. One lazily created StringBuffer is reused for every text built, so
 * each use starts with setLength(0). filterKeyEvents gives the event sublist that both decides the
 * expand control and feeds the nested ScoreEventAdapter. Binding also writes back into the entity
 * (isShowLive, isShowZhuanjia), so it is not free of side effects.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.zendevo.architecture.entity.ScoreMatchEvnetEntity
import com.zendevo.architecture.entity.ScoreSectionEntity
import com.zendevo.commain.R
import app.util.JsonUtils
import app.util.DateUtils
import app.util.ImageLoader
import app.util.TextViewUtils

/**
 * Header rows inflate item_score_header_layout and body rows inflate item_score_body_layout, and
 * the section adapter chooses between the two for each item.
 */
class ScoreSectionAdapter(data: MutableList<ScoreSectionEntity>?) :
    BaseSectionQuickAdapter<ScoreSectionEntity, BaseViewHolder>(
        R.layout.item_score_header_layout,
        R.layout.item_score_body_layout,
        data
    ) {

    init {
        // Registers these child view ids so the library's child-click listener gets taps on them;
        // a view whose id is not listed reports no child click.
        addChildClickViewIds(
            R.id.frame_score_follow,
            R.id.ll_score_match,
            R.id.tv_score_body_order,
            R.id.img_score_body_show,
            R.id.frame_score_live,
            R.id.ll_zhuanjia
        )
    }

    /**
     * Shared by every bind and by every text built within one bind; each use clears it first, so
     * text from an earlier row or field does not carry over.
     */
    private val buffer: StringBuffer by lazy { StringBuffer() }

    /**
     * Section header rows only put item.header into tv_score_header.
     */
    override fun convertHeader(helper: BaseViewHolder, item: ScoreSectionEntity) {
        helper.setText(R.id.tv_score_header, item.header)
    }

    /**
     * Because holders are recycled, each conditional view is first set to a default visibility and
     * then changed only when its condition holds. When matchInfos is null, nothing below is
     * written.
     */
    override fun convert(holder: BaseViewHolder, item: ScoreSectionEntity) {
        //初始化
        buffer.setLength(0)
        val data = item.matchInfos
        // If the item view has no context, the bind returns at once. Otherwise the Context becomes
        // the receiver, which is what WrapContentLinearLayoutManager(this) receives further down.
        with(holder.itemView.context ?: return) {
            //1.1 编号
            val tvMatchOrder = holder.getView<TextView>(R.id.tv_score_body_order)
            //1.2 状态
            val tvStatus = holder.getView<TextView>(R.id.tv_score_body_status)
            //1.3 补时
            val tvBallTime =  holder.getView<TextView>(R.id.tv_score_pagetime)
            //1.4 关注按钮
            val imgFollow = holder.getView<ImageView>(R.id.img_score_follow)
            //1.5 主队红牌
            val tvHomeOrder = holder.getView<TextView>(R.id.tv_score_body_home_red)
            //1.6 主队名称
            val tvHomeName = holder.getView<TextView>(R.id.tv_score_body_home_name)
            //1.7 主队让球
            val tvHomeOdd = holder.getView<TextView>(R.id.tv_score_body_home_odd)
            //1.8 比赛时间/比分
            val tvTime = holder.getView<TextView>(R.id.tv_score_body_score)
            //1.9 客队让球
            val tvGuestOdd = holder.getView<TextView>(R.id.tv_score_body_away_odd)
            //1.10 客队名称
            val tvGuestName = holder.getView<TextView>(R.id.tv_score_body_away_name)
            //1.11 客队红牌
            val tvGuestOder = holder.getView<TextView>(R.id.tv_score_body_away_red)
            //1.12 播放图片
            val imgLive = holder.getView<ImageView>(R.id.img_score_live)
            //1.13 半场/全场/加时/点球比分
            val tvThreeOrder = holder.getView<TextView>(R.id.tv_score_three_score)
            //1.14 是否有主力阵容
            val tvFirstLine = holder.getView<TextView>(R.id.tv_score_lineup)
            //1.15 比赛事件
            val recycleEvent = holder.getView<RecyclerView>(R.id.recycler_event)
            //1.16 展开按钮
            val imgShow = holder.getView<ImageView>(R.id.img_score_body_show)
            //1.17 底线
            val viewBottom = holder.getView<View>(R.id.view_score_body_bottom)
            //----专家一行两人
            //1.18 专家展示
            val llZhuanjia = holder.getView<LinearLayout>(R.id.ll_zhuanjia)
            //1.19 专家一个
            val framZhuanjiaFirst = holder.getView<FrameLayout>(R.id.frame_zhuanjia_first)
            //1.20 专家二个
            val imgZhuanjiaFirst = holder.getView<ImageView>(R.id.img_zhuanjia_one)
            val imgZhuanjiaFirstTwo = holder.getView<ImageView>(R.id.img_zhuanjia_two)
            //----专家一行一人
            //1.21 专家展示
            val framZhuanjiaSe = holder.getView<FrameLayout>(R.id.frame_zhuanjia_se)
            //1.22 专家一个
            val imgZhuanjiaSe = holder.getView<ImageView>(R.id.img_zhuanjia_se_one)
            val imgZhuanjiaSeTwo = holder.getView<ImageView>(R.id.img_zhuanjia_se_two)
            //----专家的命中
            //1.23 专家命中
            val tvZhuanjiaOne = holder.getView<TextView>(R.id.tv_zhuanjia_desc)
            val tvZhuanjiaTwo = holder.getView<TextView>(R.id.tv_zhuanjia_desc1)
            //----plus
            val framePlus = holder.getView<FrameLayout>(R.id.fram_ff)
            //初始化赋值
            data?.let {
                //赛事编号
                it.matchOrder?.let { order ->
                    if (order.length > 1) {
                        // The first character of the order is dropped: "X123" becomes "123 ", and
                        // the league name follows, giving "123 League".
                        val substring = order.substring(1, order.length)
                        buffer.append(substring).append(" ")
                    } else {
                        // A one-character order is kept whole; an empty order adds only the space.
                        buffer.append(order).append(" ")
                    }
                }
                it.leagueName?.let { it1 ->
                    buffer.append(it1)
                }
                tvMatchOrder.text = buffer
                //主队名称
                it.homeName?.let { it ->
                    if (it.length > 4) {
                        // Names longer than four characters are cut to their first four, so
                        // "ABCDEFG" shows "ABCD".
                        val substring = it.substring(0, 4)
                        tvHomeName.text = substring
                    } else {
                        tvHomeName.text = it
                    }
                }
                //客队名称
                it.awayName?.let { it ->
                    if (it.length > 4) {
                        // The away name gets the same four-character cap as the home name.
                        val substring = it.substring(0, 4)
                        tvGuestName.text = substring
                    } else {
                        tvGuestName.text = it
                    }
                }
                //让球设置--隐藏主队让球
                tvHomeOdd.visibility = View.GONE;
                 //其余不隐藏
                it.handicapNumber?.let {
                    // Only the home handicap view is used. It shows "(value)" for anything except
                    // exactly "0". A leading "-" selects #E74C3C and a leading "+" selects
                    // #2FBC39, so "-0.5" shows "(-0.5)" in #E74C3C.
                    if (it != "0") {
                        tvHomeOdd.visibility = View.VISIBLE;
                        tvHomeOdd.text = "(${data.handicapNumber})"
                        if (it.startsWith("-")) {
                            tvHomeOdd.setTextColor(Color.parseColor("#E74C3C"))
                        } else if (it.startsWith("+")) {
                            tvHomeOdd.setTextColor(Color.parseColor("#2FBC39"))
                        }
                    }
                }
                //赛事角标
                var redHomeTime = 0
                // Counts, per side, the events whose type_id is "50" and whose team_type is "home"
                // or "away". Two such home events show "2" in tv_score_body_home_red; a zero count
                // leaves that view hidden.
                var redGuestTime = 0
                data.eventList?.let {
                    for (entity in it) {
                       if (entity.team_type=="home" && entity.type_id=="50") {
                           redHomeTime ++
                       }
                        if (entity.team_type=="away" && entity.type_id=="50") {
                            redGuestTime ++
                        }
                    }
                }
                //隐藏角标
                tvHomeOrder.visibility = View.GONE
                tvGuestOder.visibility = View.GONE
                //主队红牌
                if (redHomeTime > 0) {
                    tvHomeOrder.visibility = View.VISIBLE
                    tvHomeOrder.text ="$redHomeTime"
                }
                //客队红牌
                if (redGuestTime > 0) {
                    tvGuestOder.visibility = View.VISIBLE
                    tvGuestOder.text ="$redGuestTime"
                }
                // Builds the extra score line. Each part is appended only when its values are
                // present and ends with a space as separator.
                buffer.setLength(0)
                //半场比分
                if (data.halfHomeGoals != null && data.halfAwayGoals != null && data.halfHomeGoals != "-1" && data.halfAwayGoals != "-1") {
                    val time = "45'"
                    // With half-time values "1" and "0" this adds "45' 1:0 "; "-1" on either side
                    // means no half-time part.
                    buffer.append("$time " + data.halfHomeGoals + ":" + data.halfAwayGoals + " ")
                }
                //全场比分
                if (data.status == 32 || data.status == 33 || data.status == 34 || data.status == 40 || data.status == 41 || data.status == 42 || data.status == 50 || data.status == 110 || data.status == 120) {
                    // The 90' part is added only for the listed statuses and only when neither
                    // goal count is "-1". For example, status 110 with half 1:0 and goals 2:1
                    // gives "45' 1:0 90' 2:1 ", while status 100 gets no 90' part.
                    if (data.homeGoals != "-1" && data.awayGoals != "-1") {
                        val time = "90'"
                        buffer.append("$time " + data.homeGoals + ":" + data.awayGoals + " ")
                    }
                }
                //加时比分
                if (data.homeOtGoals != null && data.awayOtGoals != null) {
                    // The extra-time and penalty parts only need both sides to be non-null; "-1"
                    // is not checked here.
                    buffer.append("加时 " + data.homeOtGoals + ":" + data.awayOtGoals + " ")
                }
                //点球比分
                if (data.homeApGoals != null && data.awayApGoals != null) {
                    buffer.append("点球 " + data.homeApGoals + ":" + data.awayApGoals)
                }
                //半场/全场/加时/点球比分
                tvThreeOrder.visibility = View.GONE;
                // When no part was appended the buffer is empty, so the line stays hidden.
                if (!buffer.isBlank()) {
                    tvThreeOrder.visibility = View.VISIBLE;
                    tvThreeOrder.text = buffer
                }
                //展开按钮
                imgShow.visibility = View.GONE
                viewBottom.visibility = View.VISIBLE
                // The expand control appears only when at least one event passes filterKeyEvents,
                // and it then takes the place of the bottom divider, which is shown otherwise.
                if (filterKeyEvents(data.eventList).isNullOrEmpty()) {
                    //不进行显示
                } else {
                    imgShow.visibility = View.VISIBLE
                    viewBottom.visibility = View.GONE;
                }
                //是否展开-
                imgShow.isSelected = data.isShowSelect
                //展开
                if(data.isShowSelect){
                    // The nested event list follows isShowSelect, the same flag that sets the
                    // expand image's selected state; the flag is read here and never changed.
                    recycleEvent.visibility = View.VISIBLE
                }else{
                    //收起
                    recycleEvent.visibility = View.GONE;
                }
                //开球布局-----------------------------------------start
                //隐藏补时
                tvBallTime.visibility = View.GONE
                // The score style is reset and the stoppage time and lineup hint are hidden before
                // the status branch, so each branch only turns on what it uses. tvTime defaults to
                // the text from JsonUtils.getStatusText.
                TextViewUtils.resetScoreStyle(tvTime)
                //默认情况下隐藏试阵容
                tvFirstLine.visibility = View.GONE
                //获取文本状态
                val status2Text = JsonUtils.getStatusText(data.status)
                tvTime.text= status2Text;
                //默认的动画
                imgLive.visibility = View.VISIBLE
                // Recomputed on every bind: false here and set true only by the 6/7/40/41/42 and
                // 31/32/33/34/50 branches, then copied into imgLive.isSelected after the when.
                data.isShowLive = false
                //关注
                imgFollow.isSelected = data.isFollow == "Y"
                //默认隐藏专家数据
                llZhuanjia.visibility = View.GONE
                // The expert row starts hidden and the plus frame visible; only the 0/-1 branch
                // can change either.
                framePlus.visibility = View.VISIBLE
                // A status not listed in any branch keeps the defaults above: status text in
                // tvTime, live icon visible but not selected, and tvStatus untouched.
                when (data.status) {
                    0, -1 -> {
                        // User 0 fills the first image and description of both layouts, and each
                        // later user overwrites the second slot, so with three users the third
                        // one's avatar is shown. A user whose user_avator is null leaves its slot,
                        // including the description, unset.
                        data.users?.let { zhuanjiaList ->
                            //专家赋值逻辑
                            data.users?.let {
                                for (i in 0 until it.size) {
                                    //取值
                                    val scoreUser = it[i]
                                    if (i == 0) {
                                        scoreUser.user_avator?.let {
                                            //赋值图片
                                            ImageLoader.instance.loadImage(imgZhuanjiaFirst, it)
                                            ImageLoader.instance.loadImage(imgZhuanjiaSe, it)
                                            //赋值描述
                                            tvZhuanjiaOne.text = scoreUser.user_zhanji
                                        }

                                    } else {
                                        scoreUser.user_avator?.let {
                                            //赋值图片
                                            ImageLoader.instance.loadImage(imgZhuanjiaFirstTwo, it)
                                            ImageLoader.instance.loadImage(imgZhuanjiaSeTwo, it)
                                            //赋值描述
                                            tvZhuanjiaTwo.text = scoreUser.user_zhanji
                                        }
                                    }
                                }
                            }
                            // The container appears for one or more users. An empty list keeps it
                            // hidden, although the else branch below still sets the inner
                            // visibilities.
                            if (zhuanjiaList.size > 0) {
                                llZhuanjia.visibility = View.VISIBLE
                            }
                            when (zhuanjiaList.size) {
                                // Exactly one user gives a one-image row in frame_zhuanjia_first,
                                // with the plus frame hidden.
                                1 -> {
                                    framZhuanjiaFirst.visibility = View.VISIBLE;
                                    framePlus.visibility = View.GONE;
                                    imgZhuanjiaFirst.visibility = View.VISIBLE
                                    imgZhuanjiaFirstTwo.visibility = View.GONE
                                    tvZhuanjiaOne.visibility = View.VISIBLE
                                    //第二种不显示
                                    framZhuanjiaSe.visibility = View.GONE
                                    tvZhuanjiaTwo.visibility = View.GONE
                                }
                                else -> {
                                    // With two or more users the row alternates between the
                                    // frame_zhuanjia_first and frame_zhuanjia_se layouts.
                                    // isShowZhuanjia is inverted after this when, so each rebind
                                    // of the same entity shows the other layout; the plus frame
                                    // stays visible in both.
                                    if (data.isShowZhuanjia) {
                                        framZhuanjiaFirst.visibility = View.VISIBLE
                                        imgZhuanjiaFirst.visibility = View.VISIBLE;
                                        imgZhuanjiaFirstTwo.visibility = View.VISIBLE;
                                        tvZhuanjiaOne.visibility = View.VISIBLE;
                                        //隐藏一行一个
                                        framZhuanjiaSe.visibility = View.GONE
                                        tvZhuanjiaTwo.visibility = View.GONE
                                    } else {
                                        framZhuanjiaSe.visibility = View.VISIBLE
                                        imgZhuanjiaSe.visibility = View.VISIBLE;
                                        imgZhuanjiaSeTwo.visibility = View.VISIBLE;
                                        tvZhuanjiaTwo.visibility = View.VISIBLE;
                                        //隐藏一行二个
                                        framZhuanjiaFirst.visibility = View.GONE
                                        tvZhuanjiaOne.visibility = View.GONE
                                    }
                                }
                            }
                            //下次绑定时切换专家的展示方式
                            data.isShowZhuanjia = !data.isShowZhuanjia
                        }
                        //隐藏直播图标
                        imgLive.visibility = View.GONE
                        //比赛时间
                        data.realMatchTime?.toLongOrNull()?.let {roundName ->
                            //开场时间(未开场)
                            //注意：这里需要乘以1000
                            tvTime.text = TimeUtils.millis2String(roundName * 1000, "HH:mm")
                            // realMatchTime holds seconds, hence the * 1000 for millis2String:
                            // "3600" becomes 3600000 ms, formatted as HH:mm. A null or non-numeric
                            // value leaves the getStatusText text in place.
                            tvTime.setTextColor(Color.parseColor("#999999"))
                        }
                        buffer.setLength(0)
                        //roundName
                        data.roundName?.let {
                            buffer.append(it)
                        }
                        //neutralGround
                        if (data.neutralGround == "Y") {
                            val text = "中立场"
                            buffer.append(" $text")
                        }
                        // tvStatus gets the round name plus " 中立场" when neutralGround is "Y"; with
                        // neither, it is set to empty text.
                        tvStatus.text = buffer
                        tvStatus.setTextColor(Color.parseColor("#999999"))
                        // The lineup hint is shown only when hasFirstLine is exactly "Y".
                        if (data.hasFirstLine == "Y") {
                            tvFirstLine.visibility = View.VISIBLE
                        } else {
                            tvFirstLine.visibility = View.GONE
                        }
                    }
                    // For 6, 7, 40, 41 and 42, tvStatus shows the result of
                    // DateUtils.getLiveMatchTime, or empty text when it returns null. A positive
                    // stopPageTime adds "+N" (3 shows "+3"), and the score is shown as
                    // "home-away".
                    6, 7, 40, 41, 42 -> {
                        //比赛中
                        data.isShowLive = true
                        //实时更新进度
                        val matchliveTime = DateUtils.getLiveMatchTime(data.realMatchTime?.toIntOrNull(), data.status)
                        //添加在后面
                        if (data.stopPageTime > 0) {
                            tvBallTime.visibility = View.VISIBLE
                            tvBallTime.text = "+" + data.stopPageTime
                        }
                        //实时更新进度
                        if (matchliveTime == null) {
                            tvStatus.text =""
                        } else {
                            tvStatus.text = matchliveTime ;
                        }
                        tvStatus.setTextColor(Color.parseColor("#E74C3C"))
                        //全场比分
                        tvTime.setTextColor(Color.parseColor("#E74C3C"))
                        tvTime.text = "${data.homeGoals}-${data.awayGoals}"
                        TextViewUtils.applyScoreStyle(tvTime)
                    }
                    // Same score display as above, but tvStatus shows the getStatusText text and
                    // there is no elapsed or stoppage time.
                    31, 32, 33, 34, 50 -> {
                        data.isShowLive = true
                        tvStatus.text = status2Text
                        tvStatus.setTextColor(Color.parseColor("#E74C3C"))
                        //全场比分
                        tvTime.text = "${data.homeGoals}-${data.awayGoals}"
                        tvTime.setTextColor(Color.parseColor("#E74C3C"))
                        TextViewUtils.applyScoreStyle(tvTime)
                    }
                    // These statuses hide the live icon and show round and neutral info as in the
                    // 0/-1 branch; tvTime keeps the status text and is only recolored.
                    60, 61, 70, 80, 81, 90, 91, 92 -> {
                        //比赛时间
                        imgLive.visibility = View.GONE
                        tvTime.setTextColor(Color.parseColor("#999999"))
                        buffer.setLength(0)
                        //roundName
                        data.roundName?.let {
                            buffer.append(it)
                        }
                        //neutralGround
                        if (data.neutralGround == "Y") {
                            val text = "中立场"
                            buffer.append(" $text")
                        }
                        tvStatus.text = buffer
                        tvStatus.setTextColor(Color.parseColor("#999999"))
                    }

                    // For 100, 110 and 120 the status text and final score are shown. isShowLive
                    // stays false, so the live icon is still visible but not selected.
                    100, 110, 120 -> {
                        //完场
                        tvStatus.text = status2Text
                        tvStatus.setTextColor(Color.parseColor("#999999"))
                        tvTime.setTextColor(Color.parseColor("#E74C3C"))
                        TextViewUtils.applyScoreStyle(tvTime)
                        tvTime.text = "${data.homeGoals}-${data.awayGoals}"
                    }
                }
                //设置正在比赛之间
                imgLive.isSelected = data.isShowLive
                //开球布局-----------------------------------------end
                //赛事列表情況-------------------------------------start
                recycleEvent.layoutManager = WrapContentLinearLayoutManager(this)
                // The layout manager and ScoreEventAdapter are rebuilt on every bind from the
                // filtered events, so the nested list always matches this entity.
                val array = filterKeyEvents(data.eventList)
                recycleEvent.adapter = ScoreEventAdapter(array)
                //滚动控制
                recycleEvent.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // 调用 performClick() 方法以触发父视图的点击事件处理程序
                        holder.itemView.performClick()
                    }
                    // Returning false leaves the touch to the nested RecyclerView, and on
                    // ACTION_UP the row's own click is fired too, so a tap on the event list also
                    // acts as a tap on the row.
                    false
                }
            }
        }


    }

    //关键点的事件配置
    private fun filterKeyEvents(eventData: MutableList<ScoreMatchEvnetEntity>?): MutableList<ScoreMatchEvnetEntity> {
        // Keeps, in their original order, only events whose type_id is "20", "30" or "11"; a null
        // input gives an empty list. It always returns a new non-null list, so callers can test
        // isNullOrEmpty or pass it straight to an adapter.
        val result = mutableListOf<ScoreMatchEvnetEntity>() // 创建一个空的列表来存储过滤后的数据

        //遍历 eventData 列表，根据 type_id 属性检查每个对象是否是特定的类型
        eventData?.let {
            for (entity in it) {
                when (entity.type_id) {
                    "20" -> {
                        result.add(entity) // 如果对象类型是 "20"，则将其添加到 result 列表中
                    }
                    "30" -> {
                        result.add(entity) // 如果对象类型是 "30"，则将其添加到 result 列表中
                    }
                    "11" -> {
                        result.add(entity) // 如果对象类型是 "11"，则将其添加到 result 列表中
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
        //返回 result 列表，其中包含过滤后的数据
        return result
    }

}
