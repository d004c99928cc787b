/*
 * Turns the selected-match entities of every slip page into one shape, SlipPick, and formats lists
 * of picks into the strings the server takes. of checks each item's runtime class and, where two
 * plays share a class, uses from to choose the converter. Each converter fills a Builder in a
 * fixed option order and wraps its three lists in a SlipPick. matches, matchOrders, gutsOrders and
 * passTypes only read picks and strings, so they can run in any order.
 */
package com.zendevo.commain.activity

import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.architecture.entity.BjsGoalsResultEntity
import com.zendevo.architecture.entity.BjsWDLResultEntity
import com.zendevo.architecture.entity.CompetitiveGoalsResult
import com.zendevo.architecture.entity.CompetitiveHfResult
import com.zendevo.architecture.entity.CompetitiveMixResultEntity
import com.zendevo.commain.dialog.BasketMixMoreDialog
import com.zendevo.commain.dialog.CompetitiveMixMoreDialog
import java.io.Serializable

/**
 * One picked match of a slip, whatever its play: the codes sent for it (as the slip pages send
 * them when saving or publishing) with the label and odds of each.
 */
class SlipPick(
    val order: String,
    val orderCn: String?,
    val league: String?,
    val home: String?,
    val away: String?,
    val time: String?,
    val codes: List<String>,
    val labels: List<String>,
    val odds: List<String>,
    val guts: Boolean
) : Serializable

/**
 * The slip pages' picked matches (the key_selected_matches extra, one list type per page) read
 * into SlipPicks, keyed by the key_push_order_from value the pages send.
 */
object SlipPicks {

    /** The lottery type the server knows the play by. */
    @JvmStatic
    fun lotteryType(from: String?): String = when (from) {
        "soccer_mix" -> "SportterySoccerMix"
        "soccer_score" -> "SportteryScore"
        "soccer_goals" -> "SportteryTotalGoals"
        "soccer_hf" -> "SportteryHalfFull"
        "bjs_wdl" -> "WDL"
        "bjs_score" -> "Score"
        "bjs_wl" -> "WL"
        "bjs_goals" -> "TotalGoals"
        "bjs_half" -> "HalfFull"
        "lottery_wl" -> "ToTo"
        "option_nine" -> "NineToTo"
        "contest_basket" -> "SportteryBasketMix"
        else -> ""
    }

    /**
     * The converter is chosen by each item's class. BjsWDLResultEntity.Match reads score odds for
     * soccer_score and bjs_score, and win/draw/lose otherwise. BjsGoalsResultEntity.Match uses the
     * half-full options for bjs_half and the goals options otherwise. Items of any other class are
     * dropped. A match with nothing selected still yields a SlipPick, with empty codes.
     */
    @JvmStatic
    fun of(from: String?, list: Any?): List<SlipPick> {
        // A null list, or a value that is not a List, gives an empty result.
        val items = (list as? List<*>).orEmpty()
        return items.mapNotNull { item ->
            when (item) {
                is CompetitiveMixResultEntity.Match -> mix(item)
                is BjsWDLResultEntity.Match -> if (from == "soccer_score" || from == "bjs_score") score(item) else wdl(item)
                is CompetitiveGoalsResult.Match -> indexed(
                    item.MatchOrder, item.MatchOrderCn, item.LeagueName, item.HomeName, item.AwayName, item.MatchTime,
                    item.selectedStatusMap, item.odds, CompetitiveGoalsResult.Match.GOALS_OPTIONS, null, item.isSetGuts
                )
                is CompetitiveHfResult.Match -> indexed(
                    item.MatchOrder, item.MatchOrderCn, item.LeagueName, item.HomeName, item.AwayName, item.MatchTime,
                    item.selectedStatusMap, item.odds, CompetitiveHfResult.Match.HF_OPTIONS_ID, CompetitiveHfResult.Match.HF_OPTIONS,
                    item.isSetGuts
                )
                is BjsGoalsResultEntity.Match -> if (from == "bjs_half") indexed(
                    item.MatchOrder, item.MatchOrderCn, item.LeagueCnName, item.HomeName, item.AwayName, item.MatchTime,
                    item.selectedStatusMap, item.odds, BjsGoalsResultEntity.Match.HALF_RESULT_OPTIONS,
                    BjsGoalsResultEntity.Match.HALF_OPTIONS, item.isSetGuts
                ) else indexed(
                    item.MatchOrder, item.MatchOrderCn, item.LeagueCnName, item.HomeName, item.AwayName, item.MatchTime,
                    item.selectedStatusMap, item.odds, BjsGoalsResultEntity.Match.GOALS_OPTIONS,
                    BjsGoalsResultEntity.Match.GOALS_OPTION, item.isSetGuts
                )
                is BasketResultEntity.Match -> basket(item)
                else -> null
            }
        }
    }

    /** "1001:16,13;1002:14" */
    @JvmStatic
    fun matches(picks: List<SlipPick>): String = picks.joinToString(";") { it.order + ":" + it.codes.joinToString(",") }

    /**
     * Picks with orders 1001 and 1002 give "1001,1002", whatever was picked on each.
     */
    @JvmStatic
    fun matchOrders(picks: List<SlipPick>): String = picks.joinToString(",") { it.order }

    /**
     * Keeps only picks with guts set. None gives "".
     */
    @JvmStatic
    fun gutsOrders(picks: List<SlipPick>): String = picks.filter { it.guts }.joinToString(",") { it.order }

    /** "2串1,3串1" (or 单关) as the server takes them: "2_1,3_1" ("1_1"). */
    @JvmStatic
    fun passTypes(passWays: String?): String = passWays.orEmpty().split(",").filter { it.isNotBlank() }
        .joinToString(",") { if (it.startsWith("单")) "1_1" else it.trim().replace('串', '_') }

    /**
     * The three lists grow together, so index i of codes, labels and odds describes one option. A
     * null odd is stored as "" to keep them the same length.
     */
    private class Builder {
        val codes = ArrayList<String>()
        val labels = ArrayList<String>()
        val odds = ArrayList<String>()
        fun add(code: String, label: String, odd: String?) {
            codes.add(code)
            labels.add(label)
            odds.add(odd.orEmpty())
        }
    }

    /**
     * Codes come in a fixed order: win 16, draw 15 and lose 14, then handicap win 13, draw 11 and
     * lose 10, then score index + 30, goals "0" + index, and half-full index + 20. So score 5
     * gives "35", goals 3 gives "03" and half-full 2 gives "22". Handicap labels carry
     * HandicapNumber: -1 gives "让-1胜".
     */
    private fun mix(m: CompetitiveMixResultEntity.Match): SlipPick {
        val b = Builder()
        if (m.isWinSelected) b.add("16", "胜", m.winOdds)
        if (m.isDrawSelected) b.add("15", "平", m.drawOdds)
        if (m.isLoseSelected) b.add("14", "负", m.loseOdds)
        if (m.isHandicapWinSelected) b.add("13", "让" + m.HandicapNumber + "胜", m.handicapWinOdds)
        if (m.isHandicapDrawSelected) b.add("11", "让" + m.HandicapNumber + "平", m.handicapDrawOdds)
        if (m.isHandicapLoseSelected) b.add("10", "让" + m.HandicapNumber + "负", m.handicapLoseOdds)
        // Keys are sorted so codes follow option index, not map order. Entries set to false are
        // skipped, and odds missing at that index become "".
        m.scoreSelectMap?.keys?.sorted()?.forEach { i ->
            if (m.scoreSelectMap[i] == true) b.add((i + 30).toString(), CompetitiveMixMoreDialog.scoreOptions[i], m.scoreOdds?.getOrNull(i))
        }
        m.goalsSelectMap?.keys?.sorted()?.forEach { i ->
            if (m.goalsSelectMap[i] == true) b.add("0$i", CompetitiveMixMoreDialog.goalOptions[i] + "球", m.goalsOdds?.getOrNull(i))
        }
        m.halfFullSelectMap?.keys?.sorted()?.forEach { i ->
            if (m.halfFullSelectMap[i] == true) b.add((i + 20).toString(), CompetitiveMixMoreDialog.halfFullLabels[i], m.halfFullOdds?.getOrNull(i))
        }
        return SlipPick(m.MatchOrder.toString(), m.MatchOrderCn, m.LeagueName, m.HomeName, m.AwayName, m.MatchTime,
            b.codes, b.labels, b.odds, m.isSetGuts)
    }

    private fun wdl(m: BjsWDLResultEntity.Match): SlipPick {
        val b = Builder()
        // The odds for 3, 1 and 0 come from home, draw and away. The league falls back to
        // LeagueName when LeagueCnName is null.
        if (m.isWinSelected) b.add("3", "胜", m.home)
        if (m.isDrawSelected) b.add("1", "平", m.draw)
        if (m.isLoseSelected) b.add("0", "负", m.away)
        return SlipPick(m.MatchOrder.toString(), m.MatchOrderCn, m.LeagueCnName ?: m.LeagueName, m.HomeName, m.AwayName,
            m.MatchTime, b.codes, b.labels, b.odds, m.isSetGuts)
    }

    private fun score(m: BjsWDLResultEntity.Match): SlipPick {
        val b = Builder()
        // Each selected odd uses its oddsName as both code and label, taken in the order win
        // group, draw group, lose group.
        listOf(m.winOdds, m.drawOdds, m.loseOdds).forEach { group ->
            group?.filter { it.oddSelect }?.forEach { b.add(it.oddsName, it.oddsName, it.odds) }
        }
        return SlipPick(m.MatchOrder.toString(), m.MatchOrderCn, m.LeagueCnName ?: m.LeagueName, m.HomeName, m.AwayName,
            m.MatchTime, b.codes, b.labels, b.odds, m.isSetGuts)
    }

    private fun indexed(
        order: Int, orderCn: String?, league: String?, home: String?, away: String?, time: String?,
        selected: Map<Int, Boolean>?, odds: List<String>?, codes: Array<String>, labels: Array<String>?, guts: Boolean
    ): SlipPick {
        val b = Builder()
        // The selected map {2: true, 0: true, 1: false} gives codes[0] then codes[2]. Indexes at
        // or beyond codes.size are skipped, and without labels the code doubles as the label.
        selected?.keys?.sorted()?.forEach { i ->
            if (selected[i] == true && i < codes.size) b.add(codes[i], (labels ?: codes)[i], odds?.getOrNull(i))
        }
        return SlipPick(order.toString(), orderCn, league, home, away, time, b.codes, b.labels, b.odds, guts)
    }

    private fun basket(m: BasketResultEntity.Match): SlipPick {
        val b = Builder()
        if (m.isAwayWinSelected) b.add("20", "客胜", m.awayWinOdds)
        if (m.isHomeWinSelected) b.add("23", "主胜", m.homeWinOdds)
        if (m.isHAwayWinSelected) b.add("30", "让分客胜", m.hAwayWinOdds)
        if (m.isHHomeWinSelected) b.add("33", "让分主胜", m.hHomeWinOdds)
        if (m.isBSelected) b.add("43", "大分", m.bScoreOdds)
        if (m.isSSelected) b.add("40", "小分", m.sScoreOdds)
        // Keys 0..5 map to "11".."16" (key + 11). Higher keys map to "0" + (key - 5), so key 6
        // gives "01" and key 9 gives "04". The label falls back to the code when wsLabels has no
        // entry at that key.
        for (key in m.wsSelectedMap.keys.sorted()) {
            if (m.wsSelectedMap[key] != true) continue
            val code = if (key in 0..5) (key + 11).toString() else "0" + (key - 5)
            b.add(code, BasketMixMoreDialog.wsLabels.getOrElse(key) { code }, m.wsOdds?.getOrNull(key))
        }
        return SlipPick(m.MatchOrder.toString(), m.MatchOrderCn, m.LeagueName, m.HomeName, m.AwayName, m.MatchTime,
            b.codes, b.labels, b.odds, m.isSetGuts)
    }
}
