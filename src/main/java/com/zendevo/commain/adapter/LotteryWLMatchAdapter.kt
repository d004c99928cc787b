/*
 * Binds football matches into RecyclerView rows where the user picks home win, draw or away loss
 * for each match; under OptionNinePeriodFragment the user can also mark matches as guts. The
 * adapter keeps no pick state of its own. Every pick lives in flags on the Match objects, and the
 * click handlers flip those flags, restyle the row directly, then tell the host fragment to
 * recount. The host fragment's runtime type decides which tracking keys are logged, which play
 * name goes to the note dialog, and whether refreshSelectionSummary or updateSelectedCount runs.
 * Rows also send taps through ARouter to a note dialog, match detail screens and a league channel,
 * asking for confirmation first when Reversion is "Y".
 */
package com.zendevo.commain.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.TipsDialog
import app.util.ImageLoader
import app.util.StatsEvents
import app.util.StringUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zendevo.architecture.entity.LotteryWLResultEntity
import com.zendevo.architecture.entity.LotteryWLResultEntity.Match
import com.zendevo.commain.R
import com.zendevo.commain.dialog.LotteryNoteDialog
import com.zendevo.commain.fragment.LotteryWLPeriodFragment
import com.zendevo.commain.fragment.OptionNinePeriodFragment

class LotteryWLMatchAdapter(
    private val fragment: Fragment,
    private val matches: List<Match>,
    private val selectedMatches: List<Match>
) : RecyclerView.Adapter<LotteryWLMatchAdapter.MatchViewHolder>() {
    /**
     * Callback contract carrying a total selection count and a cleared signal; the click handlers
     * below report counts by calling the fragment directly.
     */
    interface OnMatchSelectionListener {
        fun onSelectionChanged(totalSelections: Int)
        fun onSelectionCleared()
    }

    var listener: OnMatchSelectionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the layout params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lottery_wl_match, parent, false)
        return MatchViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        if (matches.isNotEmpty()) {
            val match = matches[position]
            // Null Users and an empty list both fall back to the biaotai layout; with at least one
            // user the expert layout replaces it.
            match.Users?.let { users ->
                if (users.isNotEmpty()) {
                    holder.biaotaiLayout.visibility = View.GONE
                    holder.expertLayout.visibility = View.VISIBLE
                    // Only indices 0 and 1 fill views, and any further users are ignored. User 0
                    // feeds the first image of both frames plus expertDesc, and user 1 feeds the
                    // second image of both frames plus expertDesc1. Both frames are therefore
                    // loaded, and visibility alone picks which one shows.
                    for (i in match.Users.indices) {
                        when (i) {
                            0 -> {
                                ImageLoader.instance.loadImage(holder.expertOneImage, match.Users[i].user_avator)
                                ImageLoader.instance.loadImage(holder.expertSecondOneImage, match.Users[i].user_avator)
                                holder.expertDesc.text = match.Users[i].user_zhanji
                            }
                            1 -> {
                                ImageLoader.instance.loadImage(holder.expertTwoImage, match.Users[i].user_avator)
                                ImageLoader.instance.loadImage(holder.expertSecondTwoImage, match.Users[i].user_avator)
                                holder.expertDesc1.text = match.Users[i].user_zhanji
                            }
                        }
                    }
                    // With a single user the first frame shows one avatar and its text, and the
                    // second frame stays hidden whatever the flag holds; the flip below still
                    // runs, with no visible effect here.
                    if (match.Users.size == 1) {
                        holder.expertFirstFrame.visibility = View.VISIBLE
                        holder.expertOneImage.visibility = View.VISIBLE
                        holder.expertTwoImage.visibility = View.GONE
                        holder.expertDesc.visibility = View.VISIBLE
                        holder.expertSecondFrame.visibility = View.GONE
                        holder.expertDesc1.visibility = View.GONE
                    } else {
                        // With two or more users the flag chooses the frame: true shows the first
                        // frame with both avatars and expertDesc, false shows the second frame
                        // with expertDesc1. Example: a match bound three times with the flag
                        // starting false shows the second, first, then second frame.
                        if (match.isShowZhuanjia) {
                            holder.expertFirstFrame.visibility = View.VISIBLE
                            holder.expertOneImage.visibility = View.VISIBLE
                            holder.expertTwoImage.visibility = View.VISIBLE
                            holder.expertDesc.visibility = View.VISIBLE
                            holder.expertSecondFrame.visibility = View.GONE
                            holder.expertDesc1.visibility = View.GONE
                        } else {
                            holder.expertSecondFrame.visibility = View.VISIBLE
                            holder.expertSecondOneImage.visibility = View.VISIBLE
                            holder.expertSecondTwoImage.visibility = View.VISIBLE
                            holder.expertDesc1.visibility = View.VISIBLE
                            holder.expertFirstFrame.visibility = View.GONE
                            holder.expertDesc.visibility = View.GONE
                        }
                    }
                    // Alternate between the two expert frames on each bind
                    match.isShowZhuanjia = !match.isShowZhuanjia
                } else {
                    holder.expertLayout.visibility = View.GONE
                    holder.biaotaiLayout.visibility = View.VISIBLE
                }
            } ?: run {
                holder.expertLayout.visibility = View.GONE
                holder.biaotaiLayout.visibility = View.VISIBLE
            }

            // Logs the tap under the key for the host screen, then opens the note dialog for this
            // match. Any host that is not OptionNinePeriodFragment gets the other key and the
            // other play name.
            holder.expertLayout.setOnClickListener {
                if (fragment is OptionNinePeriodFragment) {
                    StatsEvents.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击表态和专家头像")
                } else {
                    StatsEvents.trackEventKeyValue("zuqiu14changtouzh", "zuqiu14changtouzhuyuansheng", "点击表态和专家头像")
                }

                var mNoteDialog =
                    LotteryNoteDialog.newInstance(fragment.requireContext())
                // show() is chained on what setMatchInfo returns; MatchOrder is passed as text,
                // and the play-name argument follows the host type.
                mNoteDialog.setMatchInfo(
                    match.MatchID,
                    match.LeagueCnName,
                    match.Reversion,
                    match.MatchOrder.toString(),
                    "1",
                    if (fragment is OptionNinePeriodFragment) "任选九" else "胜负彩",
                    match.LeagueID
                ).show()
            }
            // Logs the same event as the expert area, but opens the match detail screen instead of
            // a dialog.
            holder.biaotaiLayout.setOnClickListener {
                if (fragment is OptionNinePeriodFragment) {
                    StatsEvents.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击表态和专家头像")
                } else {
                    StatsEvents.trackEventKeyValue("zuqiu14changtouzh", "zuqiu14changtouzhuyuansheng", "点击表态和专家头像")
                }

                // When Reversion is "Y" the route opens only from the TipsDialog confirm listener,
                // so cancelling or tapping outside dismisses without navigating. Any other value,
                // null included, navigates at once.
                if (match.Reversion == "Y") {
                    TipsDialog
                        .create(fragment.requireContext())
                        .withCancelable(true)
                        .withCanceledOnTouchOutside(true)
                        .withConfirmListener {
                            // MatchID is sent as a string and sportId is fixed at 1. The row and
                            // arrow handlers send the same extras with a different mChildStr
                            // label.
                            ARouter.getInstance().build("/module_main/ItemDetails")
                                .withString("matchId", match.MatchID.toString())
                                .withInt("sportId", 1)
                                .withString("mChildStr", "预测")
                                .navigation()
                        }
                        .show()
                } else {
                    ARouter.getInstance().build("/module_main/ItemDetails")
                        .withString("matchId", match.MatchID.toString())
                        .withInt("sportId", 1)
                        .withString("mChildStr", "预测")
                        .navigation()
                }
            }
            holder.matchOrder.text = match.MatchOrder.toString()
            // A null or empty name becomes an empty string, clearing whatever text the recycled
            // view showed.
            holder.leagueName.text = if (StringUtils.isNotEmpty(match.LeagueCnName)) match.LeagueCnName else ""

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // non-empty BgColor must be a valid color string such as #RRGGBB. An empty one falls
            // back to the fixed default.
            if (StringUtils.isNotEmpty(match.BgColor)) {
                holder.leagueName.setBackgroundColor(Color.parseColor(match.BgColor))
            } else {
                holder.leagueName.setBackgroundColor(Color.parseColor("#F75000"))
            }

            // Opens the league channel with the league's name, its id and sport "1". Tracking
            // fires only for the two known host types, so any other host navigates without
            // logging.
            holder.leagueName.setOnClickListener {
                if (fragment is OptionNinePeriodFragment) {
                    StatsEvents.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击赛事名称")

                } else if (fragment is LotteryWLPeriodFragment) {
                    StatsEvents.trackEventKeyValue("zuqiu14changtouzhu", "zuqiu14changtouzhuyuansheng", "点击赛事名称")
                }
                ARouter.getInstance().build("/module_main/MctchChannel")
                    .withString("leagueName", match.LeagueCnName)
                    .withString("leagueId", match.LeagueID)
                    .withString("sport", "1")
                    .navigation()
            }
            // Slices fixed offsets, so BetTime needs at least 16 characters. For a value shaped
            // like yyyy-MM-dd HH:mm, the row shows MM-dd over HH:mm on two lines; anything shorter
            // shows nothing.
            holder.betTime.text = if (StringUtils.isNotEmpty(match.BetTime) && match.BetTime.length >= 16) {
                match.BetTime.substring(5, 10) + "\n" + match.BetTime.substring(11, 16)
            } else {
                ""
            }
            // Opens the detail screen with the same Reversion confirmation rule as the biaotai
            // area, but with a different mChildStr label.
            holder.nineTopLayout.setOnClickListener {
                if (fragment is OptionNinePeriodFragment) {
                    StatsEvents.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击比赛对阵")
                } else if (fragment is LotteryWLPeriodFragment) {
                    StatsEvents.trackEventKeyValue("zuqiu14changtouzh", "zuqiu14changtouzhuyuansheng", "点击比赛对阵")
                }
                if (match.Reversion == "Y") {
                    TipsDialog
                        .create(fragment.requireContext())
                        .withCancelable(true)
                        .withCanceledOnTouchOutside(true)
                        .withConfirmListener {
                            ARouter.getInstance().build("/module_main/ItemDetails")
                                .withString("matchId", match.MatchID.toString())
                                .withInt("sportId", 1)
                                .withString("mChildStr", "分析")
                                .navigation()
                        }
                        .show()
                } else {
                    ARouter.getInstance().build("/module_main/ItemDetails")
                        .withString("matchId", match.MatchID.toString())
                        .withInt("sportId", 1)
                        .withString("mChildStr", "分析")
                        .navigation()
                }
            }
            // Same handling as the row tap, so both targets behave alike.
            holder.arrowImage.setOnClickListener {
                if (fragment is OptionNinePeriodFragment) {
                    StatsEvents.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击比赛对阵")
                } else if (fragment is LotteryWLPeriodFragment) {
                    StatsEvents.trackEventKeyValue("zuqiu14changtouzh", "zuqiu14changtouzhuyuansheng", "点击比赛对阵")
                }
                if (match.Reversion == "Y") {
                    TipsDialog
                        .create(fragment.requireContext())
                        .withCancelable(true)
                        .withCanceledOnTouchOutside(true)
                        .withConfirmListener {
                            ARouter.getInstance().build("/module_main/ItemDetails")
                                .withString("matchId", match.MatchID.toString())
                                .withInt("sportId", 1)
                                .withString("mChildStr", "分析")
                                .navigation()
                        }
                        .show()
                } else {
                    ARouter.getInstance().build("/module_main/ItemDetails")
                        .withString("matchId", match.MatchID.toString())
                        .withInt("sportId", 1)
                        .withString("mChildStr", "分析")
                        .navigation()
                }
            }


            // Builds "[rank]" and then the league rank on a new line, adding each part only when
            // it is non-empty. For example, homeRank "3" with homeRankLeague "X" gives "[3]\nX",
            // and two empty values give an empty text.
            val homeRankBuilder = StringBuilder()
            if (!TextUtils.isEmpty(match.homeRank)) {
                homeRankBuilder.append("[")
                homeRankBuilder.append(match.homeRank)
                homeRankBuilder.append("]")
            }
            if (!TextUtils.isEmpty(match.homeRankLeague)) {
                homeRankBuilder.append("\n")
                homeRankBuilder.append(match.homeRankLeague)
            }
            holder.homeRank.text = homeRankBuilder
            // Mirrors the home side for the away team.
            val awayRankBuilder = StringBuilder()
            if (!TextUtils.isEmpty(match.awayRank)) {
                awayRankBuilder.append("[")
                awayRankBuilder.append(match.awayRank)
                awayRankBuilder.append("]")
            }
            if (!TextUtils.isEmpty(match.awayRankLeague)) {
                awayRankBuilder.append("\n")
                awayRankBuilder.append(match.awayRankLeague)
            }
            holder.awayRank.text = awayRankBuilder

            // Names longer than three characters are cut to their first three, so a five-character
            // name shows only its first three; a null or empty name shows "".
            holder.homeName.text = if (StringUtils.isNotEmpty(match.HomeName)) {
                if (match.HomeName.length > 3) match.HomeName.substring(0, 3) else match.HomeName
            } else {
                ""
            }
            holder.winOdds.text = if (StringUtils.isNotEmpty(match.winOdds)) match.winOdds else ""
            // Reset to "VS" on every bind. Only the non-buyable branch may replace it with a
            // score, so a recycled row never shows another match's result.
            holder.score.text = "VS"
            holder.drawOdds.text = if (StringUtils.isNotEmpty(match.drawOdds)) match.drawOdds else ""
            holder.loseOdds.text = if (StringUtils.isNotEmpty(match.loseOdds)) match.loseOdds else ""
            holder.awayName.text = if (StringUtils.isNotEmpty(match.AwayName)) {
                if (match.AwayName.length > 3) match.AwayName.substring(0, 3) else match.AwayName
            } else {
                ""
            }

            when {
                "N" == match.EnableBuy -> {
                    // When EnableBuy is "N", all three options are drawn grey whatever their
                    // selection flags hold.
                    holder.homeWin.setTextColor(Color.parseColor("#212121"))
                    holder.winOdds.setTextColor(Color.parseColor("#999999"))
                    holder.drawLabel.setTextColor(Color.parseColor("#212121"))
                    holder.drawOdds.setTextColor(Color.parseColor("#999999"))
                    holder.awayLoss.setTextColor(Color.parseColor("#212121"))
                    holder.loseOdds.setTextColor(Color.parseColor("#999999"))
                    holder.winGroup.setBackgroundResource(R.drawable.bg_grey_item_mix_child)
                    holder.drawGroup.setBackgroundResource(R.drawable.bg_grey_item_mix_child)
                    holder.loseGroup.setBackgroundResource(R.drawable.bg_grey_item_mix_child)
                    // If either goal is -1, the "VS" text stays and turns grey. Otherwise the
                    // score replaces it; for example, goals 2 and 1 give "2 : 1".
                    if (match.HomeGoals == -1 || match.AwayGoals == -1) {
                        holder.score.setTextColor(Color.parseColor("#999999"))
                    } else {
                        holder.score.text = "${match.HomeGoals} : ${match.AwayGoals}"
                        holder.score.setTextColor(Color.parseColor("#E35656"))
                    }

                    // Clearing these matters because the holder may come from a buyable row whose
                    // pick and guts handlers would otherwise still fire for this match.
                    holder.winGroup.setOnClickListener(null)
                    holder.drawGroup.setOnClickListener(null)
                    holder.loseGroup.setOnClickListener(null)
                    holder.setGutsGroup.setOnClickListener(null)
                    // Hidden only for the OptionNine host; other hosts leave the label untouched
                    // here.
                    if (fragment is OptionNinePeriodFragment) {
                        holder.setGutsText.visibility = View.GONE
                    }
                }
                else -> {
                    // Each option is styled from its own flag, so a row rebound after scrolling
                    // shows the state that earlier taps stored on the match.
                    if (match.isWinSelected) {
                        holder.winGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                        holder.homeWin.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.winOdds.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        holder.winGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                        holder.homeWin.setTextColor(Color.parseColor("#313131"))
                        holder.winOdds.setTextColor(Color.parseColor("#999999"))
                    }
                    if (match.isDrawSelected) {
                        holder.drawGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                        holder.drawLabel.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.drawOdds.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        holder.drawGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                        holder.drawLabel.setTextColor(Color.parseColor("#313131"))
                        holder.drawOdds.setTextColor(Color.parseColor("#999999"))
                    }
                    if (match.isLoseSelected) {
                        holder.loseGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                        holder.awayLoss.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.loseOdds.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        holder.loseGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                        holder.awayLoss.setTextColor(Color.parseColor("#313131"))
                        holder.loseOdds.setTextColor(Color.parseColor("#999999"))
                    }

                    // The guts label appears only while isSelected is true, using the set
                    // background when isSetGuts holds and the not-set background otherwise.
                    if (fragment is OptionNinePeriodFragment) {
                        if (match.isSelected) {
                            holder.setGutsText.visibility = View.VISIBLE
                            if (match.isSetGuts) {
                                holder.setGutsText.setBackgroundResource(R.drawable.bg_set_guts_option_nine)
                                holder.setGutsText.setTextColor(Color.parseColor("#FFFFFF"))
                            } else {
                                holder.setGutsText.setBackgroundResource(R.drawable.bg_not_set_guts_option_nine)
                                holder.setGutsText.setTextColor(Color.parseColor("#999999"))
                            }
                        } else {
                            holder.setGutsText.visibility = View.GONE
                        }
                    }

                    // Flips the win flag and restyles this holder directly instead of requesting a
                    // rebind. The captured match and holder are those from this bind, because
                    // listeners are replaced on every bind.
                    holder.winGroup.setOnClickListener {
                        // isSelected is read before the flip so the handler can tell whether this
                        // tap moved the match into or out of the selected state.
                        val originalSelected = match.isSelected
                        if (match.isWinSelected) {
                            match.isWinSelected = false
                            holder.winGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                            holder.homeWin.setTextColor(Color.parseColor("#313131"))
                            holder.winOdds.setTextColor(Color.parseColor("#999999"))
                        } else {
                            match.isWinSelected = true
                            holder.winGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                            holder.homeWin.setTextColor(Color.parseColor("#FFFFFF"))
                            holder.winOdds.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                        if (fragment is OptionNinePeriodFragment) {
                            // Only a change in isSelected touches the guts label. Becoming
                            // selected shows the label unset; becoming unselected clears isSetGuts
                            // and hides the label, so these handlers never leave guts on a match
                            // that stopped being selected.
                            if (match.isSelected != originalSelected) {
                                if (match.isSelected) {
                                    holder.setGutsText.visibility = View.VISIBLE
                                    holder.setGutsText.setBackgroundResource(R.drawable.bg_not_set_guts_option_nine)
                                    holder.setGutsText.setTextColor(Color.parseColor("#999999"))
                                } else {
                                    match.isSetGuts = false
                                    holder.setGutsText.visibility = View.GONE
                                }
                            }
                            // 选择完成
                            (fragment as OptionNinePeriodFragment).refreshSelectionSummary()
                        }
                        // 14场
                        if (fragment is LotteryWLPeriodFragment) {
                            // The other host recounts here instead; a host of neither type gets no
                            // callback.
                            fragment.updateSelectedCount()
                        }

                    }
                    // Same toggle, guts and recount rules as the win handler, applied to the draw
                    // flag and views.
                    holder.drawGroup.setOnClickListener {
                        val originalSelected = match.isSelected
                        if (match.isDrawSelected) {
                            match.isDrawSelected = false
                            holder.drawGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                            holder.drawLabel.setTextColor(Color.parseColor("#313131"))
                            holder.drawOdds.setTextColor(Color.parseColor("#999999"))
                        } else {
                            match.isDrawSelected = true
                            holder.drawGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                            holder.drawLabel.setTextColor(Color.parseColor("#FFFFFF"))
                            holder.drawOdds.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                        if (fragment is OptionNinePeriodFragment) {
                            if (match.isSelected != originalSelected) {
                                if (match.isSelected) {
                                    holder.setGutsText.visibility = View.VISIBLE
                                    holder.setGutsText.setBackgroundResource(R.drawable.bg_not_set_guts_option_nine)
                                    holder.setGutsText.setTextColor(Color.parseColor("#999999"))
                                } else {
                                    match.isSetGuts = false
                                    holder.setGutsText.visibility = View.GONE
                                }
                            }
                            // 选择完成
                            (fragment as OptionNinePeriodFragment).refreshSelectionSummary()
                        }
                        // 14场
                        if (fragment is LotteryWLPeriodFragment) {
                            fragment.updateSelectedCount()
                        }

                    }
                    // Same again for the away-loss option.
                    holder.loseGroup.setOnClickListener {
                        val originalSelected = match.isSelected
                        if (match.isLoseSelected) {
                            match.isLoseSelected = false
                            holder.loseGroup.setBackgroundResource(R.drawable.bg_blue_item_mix_child)
                            holder.awayLoss.setTextColor(Color.parseColor("#313131"))
                            holder.loseOdds.setTextColor(Color.parseColor("#999999"))
                        } else {
                            match.isLoseSelected = true
                            holder.loseGroup.setBackgroundResource(R.drawable.bg_un_single_selected_item_mix_child)
                            holder.awayLoss.setTextColor(Color.parseColor("#FFFFFF"))
                            holder.loseOdds.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                        if (fragment is OptionNinePeriodFragment) {
                            if (match.isSelected != originalSelected) {
                                if (match.isSelected) {
                                    holder.setGutsText.visibility = View.VISIBLE
                                    holder.setGutsText.setBackgroundResource(R.drawable.bg_not_set_guts_option_nine)
                                    holder.setGutsText.setTextColor(Color.parseColor("#999999"))
                                } else {
                                    match.isSetGuts = false
                                    holder.setGutsText.visibility = View.GONE
                                }
                            }
                            // 选择完成
                            (fragment as OptionNinePeriodFragment).refreshSelectionSummary()
                        }
                        // 14场
                        if (fragment is LotteryWLPeriodFragment) {
                            fragment.updateSelectedCount()
                        }

                    }

                    // Guts can change only when selectedMatches holds more than nine entries,
                    // meaning ten or more. With nine or fewer, the tap only shows a toast, and
                    // even existing guts cannot be cleared.
                    holder.setGutsGroup.setOnClickListener {
                        if (selectedMatches.size > 9) {
                            if (match.isSetGuts) {
                                match.isSetGuts = false
                                holder.setGutsText.setBackgroundResource(R.drawable.bg_not_set_guts_option_nine)
                                holder.setGutsText.setTextColor(Color.parseColor("#999999"))
                            } else {
                                // Counts guts across selectedMatches, not matches, and allows a
                                // new one only below eight, so at most eight are reached through
                                // this path. Example: ten selected with eight guts refuses a
                                // ninth, while removing one is always allowed once the size check
                                // passes.
                                val guts = selectedMatches.count { it.isSetGuts }
                                if (guts < 8) {
                                    match.isSetGuts = true
                                    holder.setGutsText.setBackgroundResource(R.drawable.bg_set_guts_option_nine)
                                    holder.setGutsText.setTextColor(Color.parseColor("#FFFFFF"))
                                } else {
                                    ToastUtils.showShort("最多可设8胆")
                                }
                            }
                            // The summary refresh runs after setting, clearing or the eight-limit
                            // refusal, but not when the size check fails.
                            if (fragment is OptionNinePeriodFragment) {
                                fragment.refreshSelectionSummary()
                            }
                        } else {
                            ToastUtils.showShort("选择的比赛数需大于9场")
                        }

                    }

                }
            }
        }
    }

    /**
     * The count comes straight from matches, so every position passed to bind indexes a valid
     * element.
     */
    override fun getItemCount(): Int {
        return matches.size
    }

    /**
     * Looks up every view once per holder. The !! makes a layout missing any of these ids fail
     * when the holder is created rather than later during bind.
     */
    inner class MatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val matchOrder: TextView = itemView.findViewById<TextView>(R.id.tv_match_order)!!
        val leagueName: TextView = itemView.findViewById<TextView>(R.id.tv_league_name)!!
        val analyzeGroup: ViewGroup = itemView.findViewById<ViewGroup>(R.id.vg_analyze)!!
        val betTime: TextView = itemView.findViewById<TextView>(R.id.tv_bet_time)!!
        val homeRank: TextView = itemView.findViewById<TextView>(R.id.tv_home_rank)!!
        val winGroup: ViewGroup = itemView.findViewById<ViewGroup>(R.id.vg_win)!!
        val homeName: TextView = itemView.findViewById<TextView>(R.id.tv_home_name)!!
        val winOdds: TextView = itemView.findViewById<TextView>(R.id.tv_win_odds)!!
        val drawGroup: ViewGroup = itemView.findViewById<ViewGroup>(R.id.vg_draw)!!
        val drawLabel: TextView = itemView.findViewById<TextView>(R.id.tv_draw)!!
        val drawOdds: TextView = itemView.findViewById<TextView>(R.id.tv_draw_odds)!!
        val loseGroup: ViewGroup = itemView.findViewById<ViewGroup>(R.id.vg_lose)!!
        val awayName: TextView = itemView.findViewById<TextView>(R.id.tv_away_name)!!
        val loseOdds: TextView = itemView.findViewById<TextView>(R.id.tv_lose_odds)!!
        val awayRank: TextView = itemView.findViewById<TextView>(R.id.tv_away_rank)!!
        val setGutsText: TextView = itemView.findViewById<TextView>(R.id.tv_set_guts)!!
        val setGutsGroup: ViewGroup = itemView.findViewById<ViewGroup>(R.id.vg_set_guts)!!
        val score: TextView = itemView.findViewById<TextView>(R.id.tv_score)!!
        val homeWin: TextView = itemView.findViewById<TextView>(R.id.tv_home_win)!!
        val awayLoss: TextView = itemView.findViewById<TextView>(R.id.tv_away_loss)!!
        val nineTopLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_nine_top)!!
        val arrowImage: ImageView = itemView.findViewById<ImageView>(R.id.image_jiantou)!!
        val biaotaiLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_biaotai)!!
        val expertLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_zhuanjia)!!

        /**
         * First frame: holds the avatars of users 0 and 1, shown together when the flag is true.
         */
        val expertFirstFrame: FrameLayout = itemView.findViewById<FrameLayout>(R.id.frame_zhuanjia_first)!!
        val expertOneImage: ImageView = itemView.findViewById<ImageView>(R.id.img_zhuanjia_one)!!
        val expertTwoImage: ImageView = itemView.findViewById<ImageView>(R.id.img_zhuanjia_two)!!

        /**
         * Second frame: a second copy of the same two avatars, shown on the alternate binds.
         */
        val expertSecondFrame: FrameLayout = itemView.findViewById<FrameLayout>(R.id.frame_zhuanjia_se)!!
        val expertSecondOneImage: ImageView = itemView.findViewById<ImageView>(R.id.img_zhuanjia_se_one)!!
        val expertSecondTwoImage: ImageView = itemView.findViewById<ImageView>(R.id.img_zhuanjia_se_two)!!

        /**
         * expertDesc carries user 0's text and shows with the first frame; expertDesc1 carries
         * user 1's text and shows with the second.
         */
        val expertDesc: TextView = itemView.findViewById<TextView>(R.id.tv_zhuanjia_desc)!!
        val expertDesc1: TextView = itemView.findViewById<TextView>(R.id.tv_zhuanjia_desc1)!!
    }

    companion object {
        private const val TAG = "LotteryWLMatchAdapter"
    }
}
