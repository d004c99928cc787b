/*
 * Binds each match row of a score list: it builds the order and league caption, truncated team
 * names, the handicap, per-team counts of one event type, a half, full, extra-time and penalty
 * score summary, an expandable nested event list and, for not-yet-started matches, expert avatars.
 * convert first resets views to defaults because holders are recycled, then a when on the numeric
 * status overrides time, score, colors and the live icon. The shared buffer field is cleared and
 * refilled several times within one convert, so its uses must stay sequential. filterEventsByType
 * feeds both the expand-arrow decision and the nested ScoreEventAdapter, while the item flags
 * isShowSelect, isShowZhuanjia and isShowLive carry state between binds.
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

import app.util.DateUtils
import app.util.ImageLoader
import app.util.TextViewUtils

import app.util.JsonUtils

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.zendevo.architecture.entity.ScoreMatchEntity
import com.zendevo.architecture.entity.ScoreMatchEvnetEntity
import com.zendevo.commain.R

class ScoreBeiDanBodyAdapter(data: MutableList<ScoreMatchEntity>?) :
    BaseQuickAdapter<ScoreMatchEntity, BaseViewHolder>(
        R.layout.item_score_body_layout,
        data
    ) {


    /**
     * Registers these child views so taps on them reach the adapter's child click listener rather
     * than only the row.
     */
    init {
        addChildClickViewIds(
            R.id.frame_score_follow,
            R.id.ll_score_match,
            R.id.tv_score_body_order,
            R.id.img_score_body_show,
            R.id.frame_score_live,
            R.id.ll_zhuanjia
        )
    }

    override fun convert(holder: BaseViewHolder, item: ScoreMatchEntity) {
        // Clears text left in the shared buffer by the previous bind; without it the caption would
        // accumulate earlier rows' text.
        buffer.setLength(0)
        val context = holder.itemView.context ?: return
        val tvScoreBodyOrder = holder.getView<TextView>(R.id.tv_score_body_order)
        val tvScoreBodyStatus = holder.getView<TextView>(R.id.tv_score_body_status)
        val tvScorePageTime = holder.getView<TextView>(R.id.tv_score_pagetime)
        val imgScoreFollow = holder.getView<ImageView>(R.id.img_score_follow)
        val tvScoreBodyHomeRed = holder.getView<TextView>(R.id.tv_score_body_home_red)
        val tvScoreBodyHomeName = holder.getView<TextView>(R.id.tv_score_body_home_name)
        val tvScoreBodyHomeOdd = holder.getView<TextView>(R.id.tv_score_body_home_odd)
        val tvScoreBodyScore = holder.getView<TextView>(R.id.tv_score_body_score)
        val tvScoreBodyAwayOdd = holder.getView<TextView>(R.id.tv_score_body_away_odd)
        val tvScoreBodyAwayName = holder.getView<TextView>(R.id.tv_score_body_away_name)
        val tvScoreBodyAwayRed = holder.getView<TextView>(R.id.tv_score_body_away_red)
        val imgScoreLive = holder.getView<ImageView>(R.id.img_score_live)
        val tvSocreThreeScore = holder.getView<TextView>(R.id.tv_score_three_score)
        val tvScoreLineUp = holder.getView<TextView>(R.id.tv_score_lineup)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_event)
        val imgScoreBodyShow = holder.getView<ImageView>(R.id.img_score_body_show)
        val viewScoreBodyBottom = holder.getView<View>(R.id.view_score_body_bottom)


        val llZhuanjia = holder.getView<LinearLayout>(R.id.ll_zhuanjia)
        val frameZhuanjia = holder.getView<FrameLayout>(R.id.frame_zhuanjia_first)
        val imgZhuanjiaOne = holder.getView<ImageView>(R.id.img_zhuanjia_one)
        val imgZhuanjiaTwo = holder.getView<ImageView>(R.id.img_zhuanjia_two)
        val imgZhuanjiaOneSe = holder.getView<FrameLayout>(R.id.frame_zhuanjia_se)
        val imgZhuanjiaOneSeOne = holder.getView<ImageView>(R.id.img_zhuanjia_se_one)
        val imgZhuanjiaOneSeTwo = holder.getView<ImageView>(R.id.img_zhuanjia_se_two)

        val tvZhuanjiaDesc = holder.getView<TextView>(R.id.tv_zhuanjia_desc)
        val tvZhuanjiaDesc1 = holder.getView<TextView>(R.id.tv_zhuanjia_desc1)
        val fram_ff = holder.getView<FrameLayout>(R.id.fram_ff)


        item.apply {
            matchOrder?.let {
                buffer.append("$it ")
            }
            leagueName?.let {
                buffer.append(it)
            }
            tvScoreBodyOrder.text = buffer


            // Names longer than four characters are cut to their first four, e.g. "ABCDEFG" shows
            // "ABCD"; a null name leaves the recycled view's previous text.
            homeName?.let { name ->

                if (name.length > 4)
                    tvScoreBodyHomeName.text = name.substring(0, 4) else tvScoreBodyHomeName.text =
                    name
            }

            awayName?.let { name ->

                if (name.length > 4)
                    tvScoreBodyAwayName.text = name.substring(0, 4) else tvScoreBodyAwayName.text =
                    name
            }

            // Hidden by default so a null or "0" handicap shows nothing; otherwise it is shown in
            // parentheses, red when it contains "-" and green when it contains "+".
            tvScoreBodyHomeOdd.visibility = View.GONE

            handicapNumber?.let { handicap ->


                if (handicap != "0") {
                    tvScoreBodyHomeOdd.visibility = View.VISIBLE
                    tvScoreBodyHomeOdd.text = "($handicapNumber)"
                    when {
                        handicap.contains("-") -> tvScoreBodyHomeOdd.setTextColor(Color.parseColor("#E74C3C"))
                        handicap.contains("+") -> tvScoreBodyHomeOdd.setTextColor(Color.parseColor("#2FBC39"))
                    }
                }


            }

            //红牌数
            var homeResult: Int = 0
            // Counts events whose type_id is "50" per side by team_type; any other team_type value
            // is counted for neither side. Example: two home events and no away events show "2" on
            // the home badge and hide the away badge.
            var guestResult: Int = 0
            eventList?.apply {
                forEach {
                    if (it.team_type == "home" && it.type_id == "50") homeResult++
                    if ((it.team_type == "away" && it.type_id == "50")) guestResult++
                }

            }

            tvScoreBodyHomeRed.visibility = View.GONE
            tvScoreBodyAwayRed.visibility = View.GONE
            if (homeResult > 0) {
                tvScoreBodyHomeRed.visibility = View.VISIBLE
                tvScoreBodyHomeRed.text = homeResult.toString()
            }
            if (guestResult > 0) {
                tvScoreBodyAwayRed.visibility = View.VISIBLE
                tvScoreBodyAwayRed.text = guestResult.toString()
            }

            // The buffer is reused here for the score summary; each part is appended only when its
            // inputs are present, with "-1" treated as absent for half and full time. Example:
            // half "1"/"0", status 110, goals "2"/"1", no extra time or penalties gives "45' 1:0
            // 90' 2:1 ".
            buffer.setLength(0)

            if (halfHomeGoals != null && halfAwayGoals != null && halfHomeGoals != "-1" && halfAwayGoals != "-1") {
                buffer.append("45' ${halfHomeGoals}:${halfAwayGoals} ")
            }

            status.let {
                when (it) {
                    // Full-time totals are added only for these status codes; other statuses skip
                    // them even when goals are set.
                    32, 33, 34, 40, 41, 42, 50, 110, 120 -> {
                        if (homeGoals != "-1" && awayGoals != "-1") {
                            buffer.append("90' ${homeGoals}:${awayGoals} ")
                        }
                    }
                }
            }


            // Extra-time and penalty parts need both sides non-null and, unlike half and full
            // time, are not checked against "-1".
            if (homeOtGoals != null && awayOtGoals != null) {
                buffer.append("加时 ${homeOtGoals}:${awayOtGoals} ")
            }
            if (homeApGoals != null && awayApGoals != null) {
                buffer.append("点球 ${homeApGoals}:${awayApGoals}")
            }
            tvSocreThreeScore.visibility = View.GONE
            // The summary row appears only if at least one part was appended.
            if (!buffer.isBlank()) {

                tvSocreThreeScore.visibility = View.VISIBLE
                tvSocreThreeScore.text = buffer

            }
        }

        // The expand arrow and bottom divider are exclusive: with any filtered events the arrow
        // shows and the divider hides. isShowSelect drives both the arrow's selected state and
        // whether the nested list is visible.
        imgScoreBodyShow?.visibility = View.GONE
        viewScoreBodyBottom.visibility = View.VISIBLE
        if (filterEventsByType(item.eventList).isNotEmpty()) {
            imgScoreBodyShow.visibility = View.VISIBLE
            viewScoreBodyBottom.visibility = View.GONE
        }
        imgScoreBodyShow?.isSelected = item.isShowSelect


        if (item.isShowSelect) recyclerView.visibility = View.VISIBLE else recyclerView.visibility =
            View.GONE
        // Defaults for every bind before the status switch; each branch changes only what it
        // needs, so anything not reset here would carry over from the recycled row.
        tvScorePageTime?.visibility = View.GONE
        TextViewUtils.resetScoreStyle(tvScoreBodyScore)


        tvScoreLineUp.visibility = View.GONE

        // The text for the numeric status becomes the default score text; later branches that say
        // status inside item.apply get this local, which shadows item.status.
        val status = JsonUtils.getStatusText(item.status)

        tvScoreBodyScore.text = status

        imgScoreLive.visibility = View.VISIBLE

        // Reset so only the live branches below mark the match live; the icon's selected state is
        // read from this flag after the switch.
        item.isShowLive = false

        imgScoreFollow.isSelected = item.isFollow == "Y"
        // Expert panel hidden and fram_ff shown by default; only the not-started branch with users
        // changes them.
        llZhuanjia.visibility = View.GONE
        fram_ff.visibility = View.VISIBLE



        // Branches are matched in order, so 40, 41 and 42 take the live branch even though they
        // also appear in the full-time summary list above.
        when (item.status) {
            -1, 0 -> {

                item.apply {

                    // The first user fills the first image of both layouts and tvZhuanjiaDesc;
                    // every later user writes the second images and tvZhuanjiaDesc1, so with three
                    // users the third overwrites the second. Descriptions are set only when the
                    // avatar is non-null.
                    item.users?.apply {
                        item.users?.forEachIndexed { i, scoreUser ->
                            if (i == 0) {

                                scoreUser.user_avator?.let {
                                    ImageLoader.instance.loadImage(imgZhuanjiaOne, it)
                                    ImageLoader.instance.loadImage(imgZhuanjiaOneSeOne, it)
                                    tvZhuanjiaDesc.text = scoreUser.user_zhanji
                                }
                            } else {
                                scoreUser.user_avator?.let {
                                    ImageLoader.instance.loadImage(imgZhuanjiaTwo, it)
                                    ImageLoader.instance.loadImage(imgZhuanjiaOneSeTwo, it)
                                    tvZhuanjiaDesc1.text = scoreUser.user_zhanji

                                }
                            }
                        }
                        // One user shows the single-avatar frame and hides fram_ff; two or more
                        // alternate between the two-avatar frame and the se layout by
                        // isShowZhuanjia. An empty list keeps the panel hidden, yet the flag below
                        // still flips on every bind with a non-null list, even with zero or one
                        // user.
                        if (size > 0)
                            llZhuanjia.visibility = View.VISIBLE
                        if (size == 1) {
                            frameZhuanjia.visibility = View.VISIBLE
                            fram_ff.visibility = View.GONE
                            imgZhuanjiaOne.visibility = View.VISIBLE
                            imgZhuanjiaTwo.visibility = View.GONE
                            tvZhuanjiaDesc.visibility = View.VISIBLE
                            imgZhuanjiaOneSe.visibility = View.GONE
                            tvZhuanjiaDesc1.visibility = View.GONE
                        } else {
                            if (item.isShowZhuanjia) {
                                frameZhuanjia.visibility = View.VISIBLE
                                imgZhuanjiaOne.visibility = View.VISIBLE
                                imgZhuanjiaTwo.visibility = View.VISIBLE
                                tvZhuanjiaDesc.visibility = View.VISIBLE
                                imgZhuanjiaOneSe.visibility = View.GONE
                                tvZhuanjiaDesc1.visibility = View.GONE
                            } else {
                                imgZhuanjiaOneSe.visibility = View.VISIBLE
                                imgZhuanjiaOneSeOne.visibility = View.VISIBLE
                                imgZhuanjiaOneSeTwo.visibility = View.VISIBLE
                                tvZhuanjiaDesc1.visibility = View.VISIBLE
                                frameZhuanjia.visibility = View.GONE
                                tvZhuanjiaDesc.visibility = View.GONE
                            }
                        }
                        // alternate between the two layouts on each bind
                        item.isShowZhuanjia = !item.isShowZhuanjia

                    }
                }


                item.apply {
                    imgScoreLive.visibility = View.GONE
                    // realMatchTime is parsed as seconds and multiplied by 1000 for millis2String;
                    // a null or non-numeric value leaves the getStatusText text in the score view.
                    realMatchTime?.toLongOrNull()?.let {
                        tvScoreBodyScore.text = TimeUtils.millis2String(it * 1000, "HH:mm")
                        tvScoreBodyScore.setTextColor(Color.parseColor("#999999"))
                    }

                    // The buffer is reused for the round name plus a neutral-ground label when
                    // neutralGround is "Y", shown grey in the status view.
                    buffer.setLength(0)
                    roundName?.let {
                        buffer.append(it)
                    }
                    neutralGround?.let {
                        if (it == "Y") {
                            buffer.append(" 中立场")
                        }
                    }
                    tvScoreBodyStatus.text = buffer
                    tvScoreBodyStatus.setTextColor(Color.parseColor("#999999"))
                }
                // The lineup label appears only for "Y"; null keeps the hidden default.
                item.hasFirstLine?.let {
                    if (it == "Y") {
                        tvScoreLineUp.visibility = View.VISIBLE
                    } else tvScoreLineUp.visibility = View.GONE
                }

            }

            6, 7, 40, 41, 42 -> {
                item.apply {
                    isShowLive = true
                    // The live minute comes from DateUtils.getLiveMatchTime with the numeric time
                    // and status; an unparseable realMatchTime is passed as null, and a null
                    // result clears the status text.
                    val time = DateUtils.getLiveMatchTime(realMatchTime?.toIntOrNull(), item.status)

                    // Stoppage minutes show as "+N" only when positive, e.g. 3 gives "+3".
                    if (item.stopPageTime > 0) {
                        tvScorePageTime?.visibility = View.VISIBLE
                        tvScorePageTime?.text = "+${item.stopPageTime}"
                    }

                    time?.let {
                        tvScoreBodyStatus.text = it
                    } ?: run { tvScoreBodyStatus.text = "" }
                    tvScoreBodyStatus.setTextColor(Color.parseColor("#E74C3C"))
                    tvScoreBodyScore.setTextColor(Color.parseColor("#E74C3C"))
                    tvScoreBodyScore.text = "$homeGoals-$awayGoals"
                    TextViewUtils.applyScoreStyle(tvScoreBodyScore)
                }
            }

            31, 32, 33, 34, 50 -> {
                item.apply {
                    isShowLive = true
                    // status here is the local text from getStatusText, not the item's Int,
                    // because the local shadows the apply receiver's property.
                    tvScoreBodyStatus.text = status
                    tvScoreBodyStatus.setTextColor(Color.parseColor("#E74C3C"))
                    tvScoreBodyScore.text = "$homeGoals-$awayGoals"
                    tvScoreBodyScore.setTextColor(Color.parseColor("#E74C3C"))
                    TextViewUtils.applyScoreStyle(tvScoreBodyScore)
                }
            }

            // The score view keeps the getStatusText text in grey and the live icon is hidden; the
            // status view gets round and neutral-ground text built as in the not-started branch.
            60, 61, 70, 80, 81, 90, 91, 92 -> {
                imgScoreLive.visibility = View.GONE
                tvScoreBodyScore.setTextColor(Color.parseColor("#999999"))
                buffer.setLength(0)
                item.roundName?.let {
                    buffer.append(it)
                }

                item.neutralGround?.let {
                    if (it == "Y")
                        buffer.append(" 中立场")
                }

                tvScoreBodyStatus.text = buffer
                tvScoreBodyStatus.setTextColor(Color.parseColor("#999999"))
            }

            // Finished statuses show the status text in grey and the final score, e.g. "2-1", in
            // red with the score style.
            100, 110, 120 -> {
                tvScoreBodyStatus.text = status
                tvScoreBodyStatus.setTextColor(Color.parseColor("#999999"))
                tvScoreBodyScore.setTextColor(Color.parseColor("#E74C3C"))
                TextViewUtils.applyScoreStyle(tvScoreBodyScore)
                tvScoreBodyScore.text = "${item.homeGoals}-${item.awayGoals}"
            }
        }


        // Selected state comes from isShowLive, true only after the live branches.
        imgScoreLive.isSelected = item.isShowLive

        // A new layout manager and ScoreEventAdapter are created on every bind from the same
        // filtered events used for the arrow.
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        val scoreEventAdapter = ScoreEventAdapter(filterEventsByType(item.eventList))
        recyclerView.adapter = scoreEventAdapter
        // Forwards a finger lift on the nested list to the row's click so tapping events acts like
        // tapping the row; returning false lets the list keep handling the touch.
        recyclerView.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {

                holder.itemView.performClick()
            }
            return@setOnTouchListener false
        }

    }

    /**
     * Returns a new list of events whose type_id is "11", "20" or "30", in their original order;
     * null input gives an empty list.
     */
    fun filterEventsByType(eventData: MutableList<ScoreMatchEvnetEntity>?): MutableList<ScoreMatchEvnetEntity> {
        val eventList = mutableListOf<ScoreMatchEvnetEntity>()
        eventData?.apply {
            forEach {
                when (it.type_id) {
                    "11", "20", "30" -> eventList += it
                }
            }
        }
        return eventList
    }

    /**
     * Lazy StringBuffer shared by all binds of this adapter; convert clears it before each of its
     * several uses.
     */
    val buffer by lazy { StringBuffer() }
}
