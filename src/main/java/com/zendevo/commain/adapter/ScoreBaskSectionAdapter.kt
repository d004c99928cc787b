/*
 * Binds a sectioned list of basketball scores, where header rows show a section title and body
 * rows show one match: order and league line, shortened team names, score or kick-off time, a
 * status label and optional user avatars. Each body bind first puts every view into a default live
 * state (red text, live icon shown, avatar strip hidden) and then lets the match status override
 * parts of it. The shared buffer builds the order line and is cleared at the start of every bind.
 * The avatar strip alternates between two layouts on successive binds through the isShowZhuanjia
 * flag.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ImageLoader
import app.util.StringUtils
import app.util.TextViewUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ScoreSectionEntity
import com.zendevo.commain.R

/**
 * Header rows use item_score_header_layout and body rows use item_score_bask_layout; the base
 * adapter chooses between them for each item.
 */
class ScoreBaskSectionAdapter(data: MutableList<ScoreSectionEntity>?) : BaseSectionQuickAdapter<ScoreSectionEntity, BaseViewHolder>(R.layout.item_score_header_layout, R.layout.item_score_bask_layout, data) {

    /**
     * Reused by every body bind instead of allocating a new builder, so convert must empty it
     * before appending.
     */
    val buffer: StringBuffer by lazy { StringBuffer() }

    init {
        // Registers these body views so the adapter's child-click listener is called for them.
        addChildClickViewIds(R.id.frame_score_follow, R.id.ll_score_match, R.id.tv_score_body_order, R.id.ll_zhuanjia, R.id.img_score_live)


    }

    /**
     * Views are recycled, so every visibility and colour that any branch changes is first reset to
     * a default below; a branch that leaves a view alone keeps that default.
     */
    override fun convert(holder: BaseViewHolder, item: ScoreSectionEntity) {
        buffer.setLength(0) //清空buffer
        val matchInfos = item.matchInfos

        if (holder.itemView.context == null) {
            return
        }

        val orderTextview = holder.getView<TextView>(R.id.tv_score_body_order)
        val statusTextview = holder.getView<TextView>(R.id.tv_score_body_status)
        val imgFollow = holder.getView<ImageView>(R.id.img_score_follow)
        val tvHomeName = holder.getView<TextView>(R.id.tv_score_body_home_name)
        val tvScore = holder.getView<TextView>(R.id.tv_score_body_score)
        val tvAwayName = holder.getView<TextView>(R.id.tv_score_body_away_name)
        val imgLive = holder.getView<ImageView>(R.id.img_score_live)

        val zhuanjiaLayout = holder.getView<LinearLayout>(R.id.ll_zhuanjia)
        val frameFirstZhuanjia = holder.getView<FrameLayout>(R.id.frame_zhuanjia_first)
        val imgOne = holder.getView<ImageView>(R.id.img_zhuanjia_one)
        val imgTwo = holder.getView<ImageView>(R.id.img_zhuanjia_two)

        val frameTwoZhuanjia = holder.getView<FrameLayout>(R.id.frame_zhuanjia_se)
        val imgSeOne = holder.getView<ImageView>(R.id.img_zhuanjia_se_one)
        val imgSeTwo = holder.getView<ImageView>(R.id.img_zhuanjia_se_two)
        val zhuanjiaesc = holder.getView<TextView>(R.id.tv_zhuanjia_desc)
        val zhuanjiaesc1 = holder.getView<TextView>(R.id.tv_zhuanjia_desc1)

        val frameFF = holder.getView<FrameLayout>(R.id.fram_ff)

        matchInfos?.apply {

            matchOrder?.apply {
                if (this.length > 1) {
                    // Drops the first character and adds a space, e.g. "A012" becomes "012 "; a
                    // single character is kept as it is.
                    buffer.append(this.substring(1, this.length) + " ")
                } else {
                    buffer.append("$this ")
                }
            }

            leagueName?.apply {
                buffer.append(this)
            }

            orderTextview.text = buffer

            homeName?.apply {
                // Names are cut to at most 4 characters, e.g. "Golden State" shows as "Gold".
                if (this.length > 4) {
                    tvHomeName.text = this.substring(0, 4)
                } else {
                    tvHomeName.text = this
                }
            }

            awayName?.apply {
                if (this.length > 4) {
                    tvAwayName.text = this.substring(0, 4)
                } else {
                    tvAwayName.text = this
                }
            }

            TextViewUtils.applyScoreStyle(tvScore)
            imgLive.visibility = View.VISIBLE
            // The follow icon is selected only when isFollow is exactly "Y".
            imgFollow.isSelected = isFollow == "Y"

            //所有样式下 设置为红色
            statusTextview.setTextColor(Color.parseColor("#E74C3C"))
            tvScore.setTextColor(Color.parseColor("#E74C3C"))

            // "-1" for either side means no score yet. Otherwise away goals come first, e.g. away
            // "98" and home "102" gives "98-102".
            if (homeGoals == "-1" || awayGoals == "-1") {
                tvScore.text = "-"
            } else {
                tvScore.text = awayGoals + "-" + homeGoals
            }
            // Default state for this bind: the avatar strip is hidden and fram_ff is shown. Only
            // the not-started branch can bring the avatars back.
            zhuanjiaLayout.visibility = View.GONE;
            frameFF.visibility = View.VISIBLE;


            when (status) {

                //未开赛
                0, -1 -> {
                    users?.apply {
                        // Index 0 fills both first-slot images; every later index writes the
                        // second slot, so with three users the last one wins. Description text is
                        // set only when that user's avatar is non-null.
                        this.forEachIndexed { index, scoreUser ->
                            if (index == 0) {
                                scoreUser.user_avator?.apply {
                                    ImageLoader.instance.loadImage(imgOne, this)
                                    ImageLoader.instance.loadImage(imgSeOne, this)
                                    zhuanjiaesc.text = scoreUser.user_zhanji;
                                }

                            } else {
                                scoreUser.user_avator?.apply {
                                    ImageLoader.instance.loadImage(imgTwo, this)
                                    ImageLoader.instance.loadImage(imgSeTwo, this)
                                    zhuanjiaesc1.text = scoreUser.user_zhanji;
                                }
                            }

                        }
                        // An empty list leaves the strip hidden, although the visibility steps
                        // below still run on its hidden children.
                        if (this.size > 0) {
                            zhuanjiaLayout.visibility = View.VISIBLE
                        }

                        // A single user shows only the first frame with one image and also hides
                        // fram_ff.
                        if (this.size == 1) {
                            frameFirstZhuanjia.visibility = View.VISIBLE;
                            frameFF.visibility = View.GONE;
                            imgOne.visibility = View.VISIBLE;
                            imgTwo.visibility = View.GONE;
                            zhuanjiaesc.visibility = View.VISIBLE;

                            frameTwoZhuanjia.visibility = View.GONE;
                            zhuanjiaesc1.visibility = View.GONE;


                        } else {
                            // With two or more users, the flag picks the first frame (fram_ff
                            // stays visible) or the second frame, so neighbouring binds show
                            // different layouts.
                            if (isShowZhuanjia) {
                                frameFirstZhuanjia.visibility = View.VISIBLE;
                                imgOne.visibility = View.VISIBLE;
                                imgTwo.visibility = View.VISIBLE;
                                zhuanjiaesc.visibility = View.VISIBLE;

                                frameTwoZhuanjia.visibility = View.GONE;
                                zhuanjiaesc1.visibility = View.GONE;

                            } else {
                                frameTwoZhuanjia.visibility = View.VISIBLE;
                                imgSeOne.visibility = View.VISIBLE;
                                imgSeTwo.visibility = View.VISIBLE;
                                zhuanjiaesc1.visibility = View.VISIBLE;

                                frameFirstZhuanjia.visibility = View.GONE;
                                zhuanjiaesc.visibility = View.GONE;
                            }
                        }
                        // 每次绑定时在两组头像之间切换
                        isShowZhuanjia = !isShowZhuanjia
                    }
                    imgLive.visibility = View.GONE;
                    TextViewUtils.resetScoreStyle(tvScore)
                    // Replaces the score with the start time as "HH:mm" in grey. If matchTime is
                    // null, the "-" or goal text set above stays, in the reset style.
                    matchTime?.apply {
                        tvScore.text = TimeUtils.date2String(TimeUtils.string2Date(this), "HH:mm")
                        tvScore.setTextColor(Color.parseColor("#999999"))
                    }
                    statusTextview.setTextColor(Color.parseColor("#999999"))
                    statusTextview.text = roundName
                }

                //上半场
                6 -> {
                    // In-play periods keep the red score and the live icon from the defaults and
                    // only change the status label.
                    statusTextview.text = "上半场 $liveTime"
                }

                //下半场
                7 -> {
                    statusTextview.text = "下半场 $liveTime"
                }

                //第一节
                13 -> {
                    statusTextview.text = "第1节 $liveTime"
                }

                //第二节
                14 -> {
                    statusTextview.text = "第2节 $liveTime"
                }

                //第三节
                15 -> {
                    statusTextview.text = "第3节 $liveTime"
                }

                //第四节
                16 -> {
                    statusTextview.text = "第4节 $liveTime"
                }

                //节间休息
                30 -> {
                    when {
                        // Period "1"–"4" maps to a quarter end and "5"/"6" to a half end. Any
                        // other non-empty value is shown raw, e.g. "OT" gives "OT 结束". An empty
                        // value shows "暂停".
                        StringUtils.isNotEmpty(curPeriod) -> {
                            var result: String;

                            result = when (curPeriod) {

                                "1" -> "第1节 结束"
                                "2" -> "第2节 结束"
                                "3" -> "第3节 结束"
                                "4" -> "第4节 结束"
                                "5" -> "上半场 结束"
                                "6" -> "下半场 结束"
                                else -> "$curPeriod 结束"
                            }


                            statusTextview.text = result
                        }

                        else -> statusTextview.text = "暂停"
                    }

                }
                //等待加时
                32 -> {
                    statusTextview.text = "等待加时"
                }
                40 -> {
                    // Period and live time are shown without mapping, e.g. "OT" and "03:12" give
                    // "OT 03:12".
                    statusTextview.text = "$curPeriod $liveTime"
                }
                //延期
                60 -> {
                    // Postponed and cancelled matches look the same: grey text, no live icon, and
                    // a word in place of the score.
                    imgLive.visibility = View.GONE
                    statusTextview.text = roundName
                    TextViewUtils.resetScoreStyle(tvScore)
                    statusTextview.setTextColor(Color.parseColor("#999999"))
                    tvScore.setTextColor(Color.parseColor("#999999"))
                    tvScore.text = "延期"


                }
                //取消
                70 -> {
                    statusTextview.text = roundName
                    imgLive.visibility = View.GONE
                    TextViewUtils.resetScoreStyle(tvScore)
                    statusTextview.setTextColor(Color.parseColor("#999999"))
                    tvScore.setTextColor(Color.parseColor("#999999"))
                    tvScore.text = "取消"
                }
                //加时完
                110 -> {
                    // Only the status turns grey here. The score stays red and the live icon stays
                    // visible from the defaults.
                    statusTextview.setTextColor(Color.parseColor("#999999"))
                    statusTextview.text = "加时完"

                }
                //完
                100 -> {
                    statusTextview.setTextColor(Color.parseColor("#999999"))
                    statusTextview.text = "完"

                }
                else -> {

                }
            }

        }

    }

    override fun convertHeader(helper: BaseViewHolder, item: ScoreSectionEntity) {
        // Header rows only show the item's header text.
        helper.setText(R.id.tv_score_header, item.header)
    }
}
