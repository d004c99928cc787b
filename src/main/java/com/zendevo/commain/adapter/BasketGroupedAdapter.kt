/*
 * Drives a grouped RecyclerView of basketball matches: each BasketGroupEntity becomes one header
 * row, and its children become match rows only while that group's isExpand flag is true. Expansion
 * state lives on the entities themselves; getChildrenCount reads it through isGroupExpanded, so
 * setGroupExpanded and setGroupCollapsed must write the flag before they notify. Taps on bet cells
 * write selection flags straight onto the shared Match objects and then ask a
 * ContestBasketActivity host to refresh, and each later bind reads those flags back to restore the
 * row's look. The more-plays dialog reports its changes through showMixMoreDialog, which rebinds
 * the whole list.
 */
package com.zendevo.commain.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.TipsDialog
import app.util.ImageLoader
import app.util.StatsEvents
import app.util.ToastHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.commain.R
import com.zendevo.commain.activity.ContestBasketActivity
import com.zendevo.commain.dialog.BasketMixMoreDialog
import com.zendevo.commain.dialog.LotteryNoteDialog
import com.zendevo.commain.dialog.TipDialog
import com.zendevo.commain.entity.BasketGroupEntity

/**
 * Keeps the Activity for dialogs and navigation. The header checkbox casts it to
 * ContestBasketActivity without a type test, so that click expects this host, while the bet-cell
 * and dialog callbacks check the type with `is` first.
 */
class BasketGroupedAdapter(private val activity: Activity) : GroupedRecyclerViewAdapter(activity) {
    companion object {
        const val TAG: String = "BasketGroupedAdapter"
    }

    /**
     * The adapter's own list. setGroupEntities copies element references into it, so later adds or
     * removes on the caller's list don't change the rows, but the BasketGroupEntity and Match
     * objects are shared, and every flag written here is visible to whoever else holds them.
     */
    private val groupEntities = ArrayList<BasketGroupEntity>()
    /**
     * Clears before copying so a new call replaces the groups rather than appending to them, then
     * rebinds every row through notifyDataChanged. Passing an empty list leaves zero groups and
     * zero rows.
     */
    fun setGroupEntities(groupEntities: ArrayList<BasketGroupEntity>) {
        this.groupEntities.clear()
        this.groupEntities.addAll(groupEntities)
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return groupEntities.size
    }

    /**
     * The children count depends on expansion and on a non-null list: an expanded group with 5
     * matches gives 5, the same group collapsed gives 0, and an expanded group whose children is
     * null also gives 0. The header is still shown in every case because hasHeader returns true.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        if (isGroupExpanded(groupPosition)) {
            return if (groupEntities[groupPosition].children != null) groupEntities[groupPosition].children.size else 0
        }
        return 0
    }

    /**
     * Groups never get a footer, so the 0 from getFooterLayout and the empty
     * onBindFooterViewHolder go with this and must change together with it.
     */
    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    /**
     * Each group always has a header row, even when it is collapsed or has no children, so that
     * the expand arrow and stop-sale checkbox stay reachable.
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun getEmptyView(parent: ViewGroup): View {
        val view = super.getEmptyView(parent)
        return view
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    /**
     * Header rows inflate item_mix_group and child rows inflate item_basket_child; every group
     * uses the same layouts whatever the viewType.
     */
    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_mix_group
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_basket_child
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    /**
     * Fills a header with the group's week, its date and the number of matches, for example a
     * group with 12 children ends in "共12场". When children is null nothing is bound, so the
     * recycled header keeps whatever text and listener it last had.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        if (groupEntities.isNotEmpty()) {
            val entity = groupEntities[groupPosition]
            val matches = entity.children
            if (matches != null) {
                // The count shown here is the full size of the children list, even while the group
                // is collapsed and getChildrenCount returns 0.
                holder.setText(R.id.tv_header, entity.week + " " + entity.date + " 共" + matches.size + "场")

                val vgCheck: ViewGroup = holder.get(R.id.vg_check) as ViewGroup
                val ivCheck: ImageView = holder.get(R.id.iv_check) as ImageView
                val ivArrow: ImageView = holder.get(R.id.iv_arrow) as ImageView


                // The stop-sale checkbox row is shown only for groups flagged isShowStopSale, with
                // its checked state restored from entity.isChecked and the label carrying
                // hideMatchCount; other groups hide the row entirely with GONE.
                if (entity.isShowStopSale) {
                    vgCheck.visibility = View.VISIBLE
                    ivCheck.isSelected = entity.isChecked
                    holder.setText(R.id.tv_show_hide, "显示停售[" + entity.hideMatchCount + "场]")
                } else {
                    vgCheck.visibility = View.GONE
                }

                // The arrow is rotated 180 degrees for an expanded group and reset to 0 otherwise;
                // both branches are needed because header views are recycled between groups.
                if (entity.isExpand) {
                    ivArrow.rotation = 180f
                } else {
                    ivArrow.rotation = 0f
                }
                // Flips the view's selected state first and copies it into entity.isChecked, so
                // the next bind of this header restores the same state at the isSelected line
                // above. The stats event is sent only when the box becomes checked, not when it is
                // cleared, and the host activity is then told the new value.
                vgCheck.setOnClickListener {
                    ivCheck.isSelected = !ivCheck.isSelected
                    entity.isChecked = ivCheck.isSelected

                    if (entity.isChecked) {
                        StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击勾选显示停售")
                    }

                    (activity as ContestBasketActivity).setFragmentVisible(ivCheck.isSelected)
                }
            }
        }
    }

    /**
     * Binds one match row in a fixed order: expert strip, click handlers, labels and odds,
     * single-play flags, bet-cell styling, result colours, then on-sale visibility. The result
     * colours come after the bet-cell styling so that on a scored match they overwrite the text
     * colours set for selection, and the on-sale step comes last so it can hide cells that were
     * just styled. Every branch sets each view it touches both ways, because holders are reused
     * across matches.
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        if (groupEntities.isNotEmpty()) {
            val groupEntity = groupEntities[groupPosition]
            val children = groupEntity.children
            if (children != null) {
                if (children.isNotEmpty()) {
                    // Reads from groupEntity.children, which is the same list as `children`; the
                    // null and empty checks above guard this lookup, and a null element at this
                    // position leaves the holder unbound.
                    val match = groupEntity.children[childPosition]
                    if (match != null) {
                        val vgBiaotai: LinearLayout = holder.get(R.id.ll_biaotai) as LinearLayout
                        val vgZhuanjia: LinearLayout = holder.get(R.id.ll_zhuanjia) as LinearLayout

                        val vgFirst: FrameLayout = holder.get(R.id.frame_zhuanjia_first) as FrameLayout
                        val ivFirstOne: ImageView = holder.get(R.id.img_zhuanjia_one) as ImageView
                        val ivFirstTwo: ImageView = holder.get(R.id.img_zhuanjia_two) as ImageView

                        val vgSecond: FrameLayout = holder.get(R.id.frame_zhuanjia_se) as FrameLayout
                        val ivSecondOne: ImageView = holder.get(R.id.img_zhuanjia_se_one) as ImageView
                        val ivSecondTwo: ImageView = holder.get(R.id.img_zhuanjia_se_two) as ImageView

                        val tvRecordFirst: TextView = holder.get(R.id.tv_zhuanjia_desc) as TextView
                        val tvRecordSecond: TextView = holder.get(R.id.tv_zhuanjia_desc1) as TextView

                        // A non-empty Users list switches the row to the expert strip and hides
                        // the ll_biaotai area; a null or empty list does the reverse, and the
                        // expert views are then left untouched.
                        if (match.Users != null && match.Users.isNotEmpty()) {
                            vgBiaotai.visibility = View.GONE
                            vgZhuanjia.visibility = View.VISIBLE
                            // Only the first two users are read, and any further entries are
                            // ignored. Each avatar is loaded into both frames, so whichever frame
                            // is shown below already has its images; tvRecordSecond gets text only
                            // when there is a second user.
                            for (i in 0 until match.Users.size) {
                                if (i == 0) {
                                    ImageLoader.instance.loadImage(ivFirstOne, match.Users[i].user_avator)
                                    ImageLoader.instance.loadImage(ivSecondOne, match.Users[i].user_avator)
                                    tvRecordFirst.text = match.Users[i].user_zhanji
                                } else if (i == 1) {
                                    ImageLoader.instance.loadImage(ivFirstTwo, match.Users[i].user_avator)
                                    ImageLoader.instance.loadImage(ivSecondTwo, match.Users[i].user_avator)
                                    tvRecordSecond.text = match.Users[i].user_zhanji
                                }
                            }

                            // With exactly one user, only the first frame is shown, with a single
                            // avatar and its record. With two or more, the row shows either the
                            // first frame with both avatars and the first record, or the second
                            // frame with both avatars and the second record, picked by
                            // isShowZhuanjia.
                            if (match.Users.size == 1) {
                                vgFirst.visibility = View.VISIBLE
                                ivFirstOne.visibility = View.VISIBLE
                                ivFirstTwo.visibility = View.GONE
                                tvRecordFirst.visibility = View.VISIBLE
                                vgSecond.visibility = View.GONE
                                tvRecordSecond.visibility = View.GONE
                            } else {
                                // Worked case with two users: if isShowZhuanjia is false on a
                                // bind, the second frame shows and the flag becomes true, so the
                                // following bind of the same match shows the first frame and sets
                                // it back to false.
                                if (match.isShowZhuanjia) {
                                    vgFirst.visibility = View.VISIBLE
                                    ivFirstOne.visibility = View.VISIBLE
                                    ivFirstTwo.visibility = View.VISIBLE
                                    tvRecordFirst.visibility = View.VISIBLE
                                    vgSecond.visibility = View.GONE
                                    tvRecordSecond.visibility = View.GONE
                                } else {
                                    vgSecond.visibility = View.VISIBLE
                                    ivSecondOne.visibility = View.VISIBLE
                                    ivSecondTwo.visibility = View.VISIBLE
                                    tvRecordSecond.visibility = View.VISIBLE
                                    vgFirst.visibility = View.GONE
                                    tvRecordFirst.visibility = View.GONE
                                }
                            }
                            // Swap which expert row is shown on the next bind
                            match.isShowZhuanjia = !match.isShowZhuanjia
                        } else {
                            vgZhuanjia.visibility = View.GONE
                            vgBiaotai.visibility = View.VISIBLE
                        }

                        // This listener is attached even when the expert strip is hidden. It
                        // passes the match's own fields plus the fixed "8" and "竞篮" values to
                        // LotteryNoteDialog; the same "8" is also sent as the sport for the league
                        // page below.
                        vgZhuanjia.setOnClickListener {
                            StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击表态和专家头像")
                            LotteryNoteDialog.newInstance(activity)
                                .setMatchInfo(match.MatchID, match.LeagueName, match.Reversion, match.MatchOrderCn, "8", "竞篮", match.LeagueID)
                                .show()
                        }


                        // Each bet group has three parts, namely an away or big cell, a centre
                        // label (handicap or score line) and a home or small cell, and the styling
                        // and visibility steps below treat each group of three as one unit.
                        val vgAwayWin = holder.get(R.id.vg_away_win) as ViewGroup
                        val tvHandicap = holder.get(R.id.tv_handicap) as TextView
                        val vgHomeWin = holder.get(R.id.vg_home_win) as ViewGroup
                        val vgBigScore = holder.get(R.id.vg_big_score) as ViewGroup
                        val tvScore = holder.get(R.id.tv_score) as TextView
                        val vgSmallScore = holder.get(R.id.vg_small_score) as ViewGroup
                        val tvMore = holder.get(R.id.tv_more_play) as TextView
                        val vgLeague = holder.get(R.id.vg_league) as ViewGroup
                        val vgAnalyse = holder.get(R.id.vg_analyse) as ViewGroup
                        val vgSkipAnalyse = holder.get(R.id.vg_skip_analyse) as ViewGroup

                        // The analysis cell opens the BasketballDetails route on its "分析" tab with
                        // the match id as a string. When Reversion is exactly "Y", a TipsDialog is
                        // shown first and navigation happens only from its confirm callback; any
                        // other value, including null, navigates at once.
                        vgAnalyse.setOnClickListener {
                            StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击析")
                            if (match.Reversion == "Y") {
                                TipsDialog.create(mContext).withCancelable(true).withCanceledOnTouchOutside(true).withBodyText()
                                    .withConfirmListener {
                                        ARouter.getInstance().build("/module_main/BasketballDetails")
                                            .withString("matchid", match.MatchID.toString()).withString("tabStr", "分析")
                                            .navigation()
                                    }.show()
                            } else {
                                ARouter.getInstance().build("/module_main/BasketballDetails")
                                    .withString("matchid", match.MatchID.toString()).withString("tabStr", "分析")
                                    .navigation()
                            }
                        }
                        // Opens the league channel page with the league name and id, the fixed
                        // sport "8" and a starting tab picked from the league name.
                        vgLeague.setOnClickListener {
                            StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击赛事名称")
                            val leagueName = match.LeagueName
                            // The WNBA test is needed because "WNBA" also contains "NBA".
                            // Examples: "NBA" gives "排名", while "WNBA", "CBA" or a null name give
                            // "赛程".
                            val tabStr = if (leagueName != null && leagueName.contains("NBA") && !leagueName.contains("WNBA")) "排名" else "赛程"
                            ARouter.getInstance().build("/module_main/MctchChannel").withString("leagueName", match.LeagueName)
                                .withString("leagueId", match.LeagueID).withString("sport", "8").withString("tabStr", tabStr)
                                .navigation()
                        }
                        // The matchup area follows the same Reversion rule as the analysis cell
                        // and lands on the same "分析" tab; only the stats label differs.
                        vgSkipAnalyse.setOnClickListener {
                            StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击比赛对阵及链接按钮")
                            if (match.Reversion == "Y") {
                                TipsDialog.create(mContext).withCancelable(true).withCanceledOnTouchOutside(true).withBodyText()
                                    .withConfirmListener {
                                        ARouter.getInstance().build("/module_main/BasketballDetails")
                                            .withString("matchid", match.MatchID.toString()).withString("tabStr", "分析")
                                            .navigation()
                                    }.show()
                            } else {
                                ARouter.getInstance().build("/module_main/BasketballDetails")
                                    .withString("matchid", match.MatchID.toString()).withString("tabStr", "分析")
                                    .navigation()
                            }
                        }

                        // Drops the first two characters of MatchOrderCn, so a five-character
                        // value "AB301" shows "301". A value of two characters or fewer, or an
                        // empty one, shows an empty label.
                        if (!TextUtils.isEmpty(match.MatchOrderCn) && match.MatchOrderCn.length > 2) {
                            holder.setText(R.id.tv_match_order, match.MatchOrderCn.substring(2))
                        } else {
                            holder.setText(R.id.tv_match_order, "")
                        }
                        // League names longer than three characters are cut to the first three, so
                        // "ABCDE" shows "ABC"; an empty or null name shows nothing.
                        if (!TextUtils.isEmpty(match.LeagueName)) {
                            if (match.LeagueName.length > 3) {
                                holder.setText(R.id.tv_league_name, match.LeagueName.substring(0, 3))
                            } else {
                                holder.setText(R.id.tv_league_name, match.LeagueName)
                            }
                        } else {
                            holder.setText(R.id.tv_league_name, "")
                        }
                        // BgColor must be in a form Color.parseColor accepts, such as "#RRGGBB";
                        // only an empty or null value falls back to the fixed "#004487".
                        if (!TextUtils.isEmpty(match.BgColor)) {
                            holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor(match.BgColor))
                        } else {
                            holder.setBackgroundColor(R.id.tv_league_name, Color.parseColor("#004487"))
                        }

                        // Shows the five characters at indexes 11 to 15 of BetTime, which for a
                        // value shaped "yyyy-MM-dd HH:mm:ss" is the HH:mm part. Values of 16
                        // characters or fewer show nothing, and matches whose EnableBuy is not "Y"
                        // get " 停" appended.
                        if (!TextUtils.isEmpty(match.BetTime) && match.BetTime.length > 16) {
                            if ("Y" != match.EnableBuy) {
                                holder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16) + " 停")
                            } else {
                                holder.setText(R.id.tv_bet_time, match.BetTime.substring(11, 16))
                            }
                        } else {
                            holder.setText(R.id.tv_bet_time, "")
                        }

                        val vgManner = holder.get(R.id.vg_manner) as ViewGroup

                        // This is the same ll_biaotai view held in vgBiaotai above. It uses the
                        // same Reversion confirm rule but opens the details page on the "预测" tab.
                        holder.get<View>(R.id.ll_biaotai)?.setOnClickListener {
                            StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击表态和专家头像")
                            if (match.Reversion == "Y") {
                                TipsDialog.create(mContext).withCancelable(true).withCanceledOnTouchOutside(true).withBodyText()
                                    .withConfirmListener {
                                        ARouter.getInstance().build("/module_main/BasketballDetails")
                                            .withString("matchid", match.MatchID.toString()).withString("tabStr", "预测")
                                            .navigation()
                                    }.show()
                            } else {
                                ARouter.getInstance().build("/module_main/BasketballDetails")
                                    .withString("matchid", match.MatchID.toString()).withString("tabStr", "预测")
                                    .navigation()
                            }
                        }

                        // Team names are capped at five characters. An empty rank shows "[-]";
                        // otherwise the rank is wrapped in brackets, for example "3" becomes
                        // "[3]".
                        if (!TextUtils.isEmpty(match.AwayName)) {
                            if (match.AwayName.length > 5) {
                                holder.setText(R.id.tv_away_name, match.AwayName.substring(0, 5))
                            } else {
                                holder.setText(R.id.tv_away_name, match.AwayName)
                            }
                        } else {
                            holder.setText(R.id.tv_away_name, "")
                        }
                        if (TextUtils.isEmpty(match.awayrank)) {
                            holder.setText(R.id.tv_away_rank, "[-]")
                        } else {
                            holder.setText(R.id.tv_away_rank, "[" + match.awayrank + "]")
                        }

                        if (!TextUtils.isEmpty(match.HomeName)) {
                            if (match.HomeName.length > 5) {
                                holder.setText(R.id.tv_home_name, match.HomeName.substring(0, 5))
                            } else {
                                holder.setText(R.id.tv_home_name, match.HomeName)
                            }
                        } else {
                            holder.setText(R.id.tv_home_name, "")
                        }
                        if (TextUtils.isEmpty(match.homerank)) {
                            holder.setText(R.id.tv_home_rank, "[-]")
                        } else {
                            holder.setText(R.id.tv_home_rank, "[" + match.homerank + "]")
                        }


                        // Odds strings are shown exactly as received. An empty value here is also
                        // what later makes a tap on that cell show a toast instead of selecting
                        // it.
                        holder.setText(R.id.tv_away_win_odds, match.hAwayWinOdds)
                        holder.setText(R.id.tv_home_win_odds, match.hHomeWinOdds)
                        holder.setText(R.id.tv_big_score_odds, match.bScoreOdds)
                        holder.setText(R.id.tv_small_score_odds, match.sScoreOdds)

                        // A handicap starting with "-" is drawn in "#E35656" and any other in
                        // "#52A557", always prefixed with "主"; for example "-5.5" shows "主-5.5" in
                        // the first colour. An empty handicap clears the text but keeps the last
                        // colour.
                        if (!TextUtils.isEmpty(match.HandicapNumber)) {
                            if (match.HandicapNumber.startsWith("-")) {
                                tvHandicap.setTextColor(Color.parseColor("#E35656"))
                            } else {
                                tvHandicap.setTextColor(Color.parseColor("#52A557"))
                            }
                            tvHandicap.text = "主" + match.HandicapNumber
                        } else {
                            tvHandicap.text = ""
                        }
                        // Each tap builds a new TipDialog, passing 1 here and 2 for the score line
                        // below, and shows it.
                        tvHandicap.setOnClickListener {
                            val dialog: Dialog = TipDialog(activity, 1)
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                        }
                        // bsLimitScore is the centre label of the big/small group; empty or null
                        // clears it.
                        if (!TextUtils.isEmpty(match.bsLimitScore)) {
                            holder.setText(R.id.tv_score, match.bsLimitScore)
                        } else {
                            holder.setText(R.id.tv_score, "")
                        }
                        tvScore.setOnClickListener {
                            val dialog: Dialog = TipDialog(activity, 2)
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                        }

                        // Sets each single-play flag to true when its PassTypeList entry has
                        // single equal to "1". Nothing here sets a flag back to false, so once
                        // true on a Match object it stays true for every later bind of that
                        // object.
                        if (match.PassTypeList != null) {
                            if (match.PassTypeList.SportteryHWL != null) {
                                if ("1" == match.PassTypeList.SportteryHWL.single) {
                                    match.isHwlSingle = true
                                }
                            }
                            if (match.PassTypeList.SportteryBS != null) {
                                if ("1" == match.PassTypeList.SportteryBS.single) {
                                    match.isBsSingle = true
                                }
                            }
                            if (match.PassTypeList.SportteryWL != null) {
                                if ("1" == match.PassTypeList.SportteryWL.single) {
                                    match.isWlSingle = true
                                }
                            }
                            if (match.PassTypeList.SportteryWS != null) {
                                if ("1" == match.PassTypeList.SportteryWS.single) {
                                    match.isWsSingle = true
                                }
                            }
                        }

                        // The more-plays button uses the filled bg_more_item_mix_child style with
                        // white text when match.isMoreSelected() is true. Otherwise it takes
                        // bg_red_item_mix_child if the WL or WS play is single and
                        // bg_blue_item_mix_child if not, with "#007BED" text.
                        if (match.isMoreSelected()) {
                            tvMore.setBackgroundResource(R.drawable.bg_more_item_mix_child)
                            tvMore.setTextColor(Color.parseColor("#FFFFFF"))
                        } else {
                            if (match.isWlSingle || match.isWsSingle) {
                                tvMore.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                            } else {
                                tvMore.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                            }
                            tvMore.setTextColor(Color.parseColor("#007BED"))
                        }

                        // Opens the more-plays dialog for this match; its updates come back
                        // through showMixMoreDialog, which rebinds the list.
                        tvMore.setOnClickListener {
                            StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击更多玩法")
                            showMixMoreDialog(activity, match)
                        }

                        // For a match that can't be bought, the cells are drawn as inactive, using
                        // bg_red_item_mix_child where the play is single and the grey drawable
                        // elsewhere.
                        if ("Y" != match.EnableBuy) {
                            if (match.isHwlSingle) {
                                vgAwayWin.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                                tvHandicap.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                                vgHomeWin.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                            } else {
                                vgAwayWin.setBackgroundResource(R.drawable.bg_grey_item_mix_child)
                                tvHandicap.setBackgroundResource(R.drawable.bg_grey_item_mix_child)
                                vgHomeWin.setBackgroundResource(R.drawable.bg_grey_item_mix_child)
                            }
                            if (match.isBsSingle) {
                                vgBigScore.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                                tvScore.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                                vgSmallScore.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                            } else {
                                vgBigScore.setBackgroundResource(R.drawable.bg_grey_item_mix_child)
                                tvScore.setBackgroundResource(R.drawable.bg_grey_item_mix_child)
                                vgSmallScore.setBackgroundResource(R.drawable.bg_grey_item_mix_child)
                            }
                            // All eight labels are reset to the unselected colours whatever the
                            // stored selection flags say; selection is only drawn in the buyable
                            // branch.
                            holder.setTextColor(R.id.tv_away_win, Color.parseColor("#212121"))
                            holder.setTextColor(R.id.tv_away_win_odds, Color.parseColor("#999999"))
                            holder.setTextColor(R.id.tv_home_win, Color.parseColor("#212121"))
                            holder.setTextColor(R.id.tv_home_win_odds, Color.parseColor("#999999"))
                            holder.setTextColor(R.id.tv_big_score, Color.parseColor("#212121"))
                            holder.setTextColor(R.id.tv_big_score_odds, Color.parseColor("#999999"))
                            holder.setTextColor(R.id.tv_small_score, Color.parseColor("#212121"))
                            holder.setTextColor(R.id.tv_small_score_odds, Color.parseColor("#999999"))
                            // Listeners are cleared rather than left alone so that a holder
                            // recycled from a buyable match can't toggle this match's selections.
                            vgAwayWin.setOnClickListener(null)
                            vgHomeWin.setOnClickListener(null)
                            vgBigScore.setOnClickListener(null)
                            vgSmallScore.setOnClickListener(null)
                        } else {
                            // Every selectable cell follows the same four-way table. Selected and
                            // single uses bg_single_selected, selected and not single uses
                            // bg_un_single_selected, unselected and single uses bg_red, and
                            // unselected and not single uses bg_blue. Selected cells get white
                            // text; unselected cells get "#212121" labels and "#999999" odds.
                            if (match.isHAwayWinSelected) {
                                // View.isSelected is synced from the match flag here because the
                                // click listeners decide whether to select or clear by reading the
                                // view, not the match.
                                vgAwayWin.isSelected = true
                                if (match.isHwlSingle) {
                                    vgAwayWin.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child)
                                } else {
                                    vgAwayWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                                }
                                holder.setTextColor(R.id.tv_away_win, Color.parseColor("#FFFFFF"))
                                holder.setTextColor(R.id.tv_away_win_odds, Color.parseColor("#FFFFFF"))
                            } else {
                                vgAwayWin.isSelected = false
                                if (match.isHwlSingle) {
                                    vgAwayWin.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                                } else {
                                    vgAwayWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                                }
                                holder.setTextColor(R.id.tv_away_win, Color.parseColor("#212121"))
                                holder.setTextColor(R.id.tv_away_win_odds, Color.parseColor("#999999"))
                            }
                            // The handicap label is never selectable; only its background follows
                            // the single flag. The score label is handled the same way below.
                            if (match.isHwlSingle) {
                                tvHandicap.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                            } else {
                                tvHandicap.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                            }
                            if (match.isHHomeWinSelected) {
                                vgHomeWin.isSelected = true
                                if (match.isHwlSingle) {
                                    vgHomeWin.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child)
                                } else {
                                    vgHomeWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                                }
                                holder.setTextColor(R.id.tv_home_win, Color.parseColor("#FFFFFF"))
                                holder.setTextColor(R.id.tv_home_win_odds, Color.parseColor("#FFFFFF"))
                            } else {
                                vgHomeWin.isSelected = false
                                if (match.isHwlSingle) {
                                    vgHomeWin.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                                } else {
                                    vgHomeWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                                }
                                holder.setTextColor(R.id.tv_home_win, Color.parseColor("#212121"))
                                holder.setTextColor(R.id.tv_home_win_odds, Color.parseColor("#999999"))
                            }
                            if (match.isBSelected) {
                                vgBigScore.isSelected = true
                                if (match.isBsSingle) {
                                    vgBigScore.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child)
                                } else {
                                    vgBigScore.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                                }
                                holder.setTextColor(R.id.tv_big_score, Color.parseColor("#FFFFFF"))
                                holder.setTextColor(R.id.tv_big_score_odds, Color.parseColor("#FFFFFF"))
                            } else {
                                vgBigScore.isSelected = false
                                if (match.isBsSingle) {
                                    vgBigScore.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                                } else {
                                    vgBigScore.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                                }
                                holder.setTextColor(R.id.tv_big_score, Color.parseColor("#212121"))
                                holder.setTextColor(R.id.tv_big_score_odds, Color.parseColor("#999999"))
                            }
                            if (match.isBsSingle) {
                                tvScore.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                            } else {
                                tvScore.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                            }
                            if (match.isSSelected) {
                                vgSmallScore.isSelected = true
                                if (match.isBsSingle) {
                                    vgSmallScore.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child)
                                } else {
                                    vgSmallScore.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                                }
                                holder.setTextColor(R.id.tv_small_score, Color.parseColor("#FFFFFF"))
                                holder.setTextColor(R.id.tv_small_score_odds, Color.parseColor("#FFFFFF"))
                            } else {
                                vgSmallScore.isSelected = false
                                if (match.isBsSingle) {
                                    vgSmallScore.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                                } else {
                                    vgSmallScore.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                                }
                                holder.setTextColor(R.id.tv_small_score, Color.parseColor("#212121"))
                                holder.setTextColor(R.id.tv_small_score_odds, Color.parseColor("#999999"))
                            }

                            // Tapping a cell with empty odds only shows a toast. Otherwise the tap
                            // toggles the view and the matching flag on the Match together and
                            // restyles just this cell by the same four-way table used in bind,
                            // without rebinding the row.
                            vgAwayWin.setOnClickListener {
                                if (match.hAwayWinOdds.isNullOrEmpty()) {
                                    ToastHelper.show("暂无数据,请稍后")
                                    return@setOnClickListener
                                }
                                if (vgAwayWin.isSelected) {
                                    vgAwayWin.isSelected = false
                                    match.isHAwayWinSelected = false
                                    if (match.isHwlSingle) {
                                        vgAwayWin.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                                    } else {
                                        vgAwayWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                                    }
                                    holder.setTextColor(R.id.tv_away_win, Color.parseColor("#212121"))
                                    holder.setTextColor(R.id.tv_away_win_odds, Color.parseColor("#999999"))
                                } else {
                                    vgAwayWin.isSelected = true
                                    match.isHAwayWinSelected = true
                                    if (match.isHwlSingle) {
                                        vgAwayWin.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child)
                                    } else {
                                        vgAwayWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                                    }
                                    holder.setTextColor(R.id.tv_away_win, Color.parseColor("#FFFFFF"))
                                    holder.setTextColor(R.id.tv_away_win_odds, Color.parseColor("#FFFFFF"))
                                }
                                // When match.isSelected() reports no selection left, isSetGuts is
                                // cleared so the match can't stay marked while it has no picks.
                                // The same rule is kept in the other three listeners and in
                                // showMixMoreDialog.
                                if (!match.isSelected()) {
                                    match.isSetGuts = false
                                }
                                // Lets the host react to the new selection after the flags are
                                // written; with any other host activity the change is stored on
                                // the match only.
                                if (activity is ContestBasketActivity) {
                                    activity.refreshFragment()
                                }
                            }
                            // Same toggle flow as the away cell, applied to hHomeWinOdds,
                            // isHHomeWinSelected and the home-win labels, and styled by
                            // isHwlSingle.
                            vgHomeWin.setOnClickListener {
                                if (match.hHomeWinOdds.isNullOrEmpty()) {
                                    ToastHelper.show("暂无数据,请稍后")
                                    return@setOnClickListener
                                }
                                if (vgHomeWin.isSelected) {
                                    vgHomeWin.isSelected = false
                                    match.isHHomeWinSelected = false
                                    if (match.isHwlSingle) {
                                        vgHomeWin.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                                    } else {
                                        vgHomeWin.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                                    }
                                    holder.setTextColor(R.id.tv_home_win, Color.parseColor("#212121"))
                                    holder.setTextColor(R.id.tv_home_win_odds, Color.parseColor("#999999"))
                                } else {
                                    vgHomeWin.isSelected = true
                                    match.isHHomeWinSelected = true
                                    if (match.isHwlSingle) {
                                        vgHomeWin.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child)
                                    } else {
                                        vgHomeWin.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                                    }
                                    holder.setTextColor(R.id.tv_home_win, Color.parseColor("#FFFFFF"))
                                    holder.setTextColor(R.id.tv_home_win_odds, Color.parseColor("#FFFFFF"))
                                }
                                if (!match.isSelected()) {
                                    match.isSetGuts = false
                                }
                                if (activity is ContestBasketActivity) {
                                    activity.refreshFragment()
                                }
                            }
                            // Same toggle flow, applied to bScoreOdds and isBSelected, with the
                            // big-score cell styled by isBsSingle instead of isHwlSingle.
                            vgBigScore.setOnClickListener {
                                if (match.bScoreOdds.isNullOrEmpty()) {
                                    ToastHelper.show("暂无数据,请稍后")
                                    return@setOnClickListener
                                }
                                if (vgBigScore.isSelected) {
                                    vgBigScore.isSelected = false
                                    match.isBSelected = false
                                    if (match.isBsSingle) {
                                        vgBigScore.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                                    } else {
                                        vgBigScore.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                                    }
                                    holder.setTextColor(R.id.tv_big_score, Color.parseColor("#212121"))
                                    holder.setTextColor(R.id.tv_big_score_odds, Color.parseColor("#999999"))
                                } else {
                                    vgBigScore.isSelected = true
                                    match.isBSelected = true
                                    if (match.isBsSingle) {
                                        vgBigScore.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child)
                                    } else {
                                        vgBigScore.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                                    }
                                    holder.setTextColor(R.id.tv_big_score, Color.parseColor("#FFFFFF"))
                                    holder.setTextColor(R.id.tv_big_score_odds, Color.parseColor("#FFFFFF"))
                                }
                                if (!match.isSelected()) {
                                    match.isSetGuts = false
                                }
                                if (activity is ContestBasketActivity) {
                                    activity.refreshFragment()
                                }
                            }
                            // Same toggle flow, applied to sScoreOdds and isSSelected, styled by
                            // isBsSingle.
                            vgSmallScore.setOnClickListener {
                                if (match.sScoreOdds.isNullOrEmpty()) {
                                    ToastHelper.show("暂无数据,请稍后")
                                    return@setOnClickListener
                                }
                                if (vgSmallScore.isSelected) {
                                    vgSmallScore.isSelected = false
                                    match.isSSelected = false
                                    if (match.isBsSingle) {
                                        vgSmallScore.setBackgroundResource(R.drawable.bg_red_item_mix_child)
                                    } else {
                                        vgSmallScore.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                                    }
                                    holder.setTextColor(R.id.tv_small_score, Color.parseColor("#212121"))
                                    holder.setTextColor(R.id.tv_small_score_odds, Color.parseColor("#999999"))
                                } else {
                                    vgSmallScore.isSelected = true
                                    match.isSSelected = true
                                    if (match.isBsSingle) {
                                        vgSmallScore.setBackgroundResource(R.drawable.bg_single_selected_item_mix_child)
                                    } else {
                                        vgSmallScore.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                                    }
                                    holder.setTextColor(R.id.tv_small_score, Color.parseColor("#FFFFFF"))
                                    holder.setTextColor(R.id.tv_small_score_odds, Color.parseColor("#FFFFFF"))
                                }
                                if (!match.isSelected()) {
                                    match.isSetGuts = false
                                }
                                if (activity is ContestBasketActivity) {
                                    activity.refreshFragment()
                                }
                            }
                        }

                        // A goal value of -1 on either side is treated as no score yet. Otherwise
                        // the score is shown away first, so away 98 and home 102 shows "98:102" in
                        // "#E34818".
                        val homeGoals = match.HomeGoals
                        val awayGoals = match.AwayGoals
                        if (homeGoals != -1 && awayGoals != -1) {
                            holder.setText(R.id.tv_match_result, "$awayGoals:$homeGoals")
                            holder.setTextColor(R.id.tv_match_result, Color.parseColor("#E34818"))
                            // These colours replace the ones set by the selection styling above.
                            // For HWL, a Result of "Lost" draws the away labels in "#E35656" and
                            // the home labels in "#999999"; any other value, null included, does
                            // the opposite. For BS, only "Win" draws the big-score labels in
                            // "#E35656", and every other value draws the small-score labels in
                            // that colour.
                            if (match.Mix != null) {
                                if (match.Mix.SportteryHWL != null) {
                                    if ("Lost" == match.Mix.SportteryHWL.Result) {
                                        holder.setTextColor(R.id.tv_home_win, Color.parseColor("#999999"))
                                        holder.setTextColor(R.id.tv_home_win_odds, Color.parseColor("#999999"))
                                        holder.setTextColor(R.id.tv_away_win_odds, Color.parseColor("#E35656"))
                                        holder.setTextColor(R.id.tv_away_win, Color.parseColor("#E35656"))
                                    } else {
                                        holder.setTextColor(R.id.tv_home_win, Color.parseColor("#E35656"))
                                        holder.setTextColor(R.id.tv_home_win_odds, Color.parseColor("#E35656"))
                                        holder.setTextColor(R.id.tv_away_win_odds, Color.parseColor("#999999"))
                                        holder.setTextColor(R.id.tv_away_win, Color.parseColor("#999999"))
                                    }
                                }
                                if (match.Mix.SportteryBS != null) {
                                    if ("Win" == match.Mix.SportteryBS.Result) {
                                        holder.setTextColor(R.id.tv_big_score_odds, Color.parseColor("#E35656"))
                                        holder.setTextColor(R.id.tv_big_score, Color.parseColor("#E35656"))
                                        holder.setTextColor(R.id.tv_small_score, Color.parseColor("#999999"))
                                        holder.setTextColor(R.id.tv_small_score_odds, Color.parseColor("#999999"))
                                    } else {
                                        holder.setTextColor(R.id.tv_big_score_odds, Color.parseColor("#999999"))
                                        holder.setTextColor(R.id.tv_big_score, Color.parseColor("#999999"))
                                        holder.setTextColor(R.id.tv_small_score, Color.parseColor("#E35656"))
                                        holder.setTextColor(R.id.tv_small_score_odds, Color.parseColor("#E35656"))
                                    }
                                }
                            }
                        } else {
                            // Without a score, the result label shows "VS" in "#999999", and the
                            // labels keep the colours from the selection styling.
                            holder.setText(R.id.tv_match_result, "VS")
                            holder.setTextColor(R.id.tv_match_result, Color.parseColor("#999999"))
                        }

                        // Marketing is read without a null check, so it has to be present on every
                        // bound match. When SportteryHWL is not "1", the three cells become
                        // INVISIBLE rather than GONE, so they keep their space for the not-on-sale
                        // label drawn over them. The end-style background is used for that label
                        // when EnableBuy is not "Y".
                        if ("1" == match.Marketing.SportteryHWL) {
                            holder.setVisible(R.id.tv_wl_not_sale, false)
                            vgAwayWin.visibility = View.VISIBLE
                            tvHandicap.visibility = View.VISIBLE
                            vgHomeWin.visibility = View.VISIBLE
                        } else {
                            holder.setVisible(R.id.tv_wl_not_sale, true)
                            if ("Y" != match.EnableBuy) {
                                holder.setBackgroundRes(R.id.tv_wl_not_sale, R.drawable.bg_not_sale_end_item_mix_child)
                            } else {
                                holder.setBackgroundRes(R.id.tv_wl_not_sale, R.drawable.bg_not_sale_item_mix_child)
                            }
                            vgAwayWin.visibility = View.INVISIBLE
                            tvHandicap.visibility = View.INVISIBLE
                            vgHomeWin.visibility = View.INVISIBLE
                        }

                        // The same on-sale rule applied to the big/small group, driven by
                        // Marketing.SportteryBS.
                        if ("1" == match.Marketing.SportteryBS) {
                            holder.setVisible(R.id.tv_score_not_sale, false)
                            vgBigScore.visibility = View.VISIBLE
                            tvScore.visibility = View.VISIBLE
                            vgSmallScore.visibility = View.VISIBLE
                        } else {
                            holder.setVisible(R.id.tv_score_not_sale, true)
                            if ("Y" != match.EnableBuy) {
                                holder.setBackgroundRes(R.id.tv_score_not_sale, R.drawable.bg_not_sale_end_item_mix_child)
                            } else {
                                holder.setBackgroundRes(R.id.tv_score_not_sale, R.drawable.bg_not_sale_item_mix_child)
                            }
                            vgBigScore.visibility = View.INVISIBLE
                            tvScore.visibility = View.INVISIBLE
                            vgSmallScore.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes from the dialog are acted on only while the match can be bought. For other matches
     * the dialog's updates cause no notifyDataChanged call and no refresh.
     */
    fun showMixMoreDialog(mContext: Context, match: BasketResultEntity.Match) {
        // Builds a new dialog on every call; the listener captures this same Match object, so
        // whatever the dialog writes to it is what the rebind below reads.
        val mixMoreDialog = BasketMixMoreDialog(mContext, match)
        mixMoreDialog.setOnMixMoreListener(object : BasketMixMoreDialog.OnMixMoreListener {
            override fun onMixMoreUpdated() {
                if ("Y" == match.EnableBuy) {
                    // Keeps the same isSetGuts rule as the cell taps: no selection left means the
                    // flag is cleared.
                    if (!match.isSelected()) {
                        match.isSetGuts = false
                    }
                    // Rebinds every row instead of only this one, so the more-plays button style
                    // and the four cells all redraw from the flags the dialog changed, and then
                    // the host is refreshed.
                    notifyDataChanged()
                    if (activity is ContestBasketActivity) {
                        activity.refreshFragment()
                    }
                }
            }
        })
        mixMoreDialog.show()
    }

    /**
     * isExpand is written before notifyChildrenRemoved or notifyDataChanged is called, so getChildrenCount, which reads it through isGroupExpanded,
     * already sees the collapsed state. Without animate the plain notifyDataChanged path is taken.
     */
    @JvmOverloads
    fun setGroupCollapsed(groupPosition: Int, animate: Boolean = false) {
        // groupPosition must be a valid index into groupEntities, otherwise this throws before any
        // notification is sent.
        groupEntities[groupPosition].isExpand = false
        // The animated path notifies only this group's child range; the other path rebinds every
        // row at once.
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * isExpand is written before notifyChildrenInserted or notifyDataChanged is called, so getChildrenCount already returns the children count.
     */
    @JvmOverloads
    fun setGroupExpanded(groupPosition: Int, animate: Boolean = false) {
        // The same index rule applies. Expanding a group whose children is null still gives 0
        // child rows, because getChildrenCount checks for null.
        groupEntities[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * This is the single source of expansion state, read by getChildrenCount; the header arrow
     * reads entity.isExpand directly, so both always agree.
     */
    fun isGroupExpanded(groupPosition: Int): Boolean {
        return groupEntities[groupPosition].isExpand;
    }
}
