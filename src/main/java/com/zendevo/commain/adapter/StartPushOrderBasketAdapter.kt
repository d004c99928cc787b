/*
 * Renders basketball matches for choosing options to push. Each row shows the order label, the
 * league and its colour, team names, a trimmed match time, handicap and above/below-score lines,
 * and odds for six options. A match whose MatchOrder is in pushedMatches has every option greyed
 * out. Otherwise each option is styled from its own selection flag, which the adapter only reads.
 * Blank text fields fall back to an empty string or a bare label, so a recycled row never keeps an
 * earlier match's values.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.commain.R
import java.util.ArrayList

class StartPushOrderBasketAdapter(mContext: Context,
                                  data: ArrayList<BasketResultEntity.Match>,
                                  pushedMatches: ArrayList<String>)
    : BaseQuickAdapter<BasketResultEntity.Match, BaseViewHolder>(R.layout.item_start_push_order_basket, data) {
    /**
     * These are the match orders already pushed, compared as strings against
     * MatchOrder.toString(). The list passed in is kept by reference and only read, so the
     * caller's later changes appear on the next rebind.
     */
    val pushedMatches = pushedMatches

    companion object {
        const val TAG = "PushOrderBasketAdapter"
    }

    /**
     * Both branches of the pushed check set every option's background and text colours, so a
     * recycled row is fully restyled whichever branch it took before.
     */
    override fun convert(helper: BaseViewHolder, item: BasketResultEntity.Match) {
        // Each text field is checked with StringUtils.isNotEmpty and gets an empty string
        // otherwise, which clears text left from an earlier bind.
        if (StringUtils.isNotEmpty(item.MatchOrderCn)) {
            helper!!.setText(R.id.tv_order, item.MatchOrderCn)
        } else {
            helper!!.setText(R.id.tv_order, "")
        }

        if (StringUtils.isNotEmpty(item.LeagueName)) {
            helper!!.setText(R.id.tv_league, item.LeagueName)
        } else {
            helper!!.setText(R.id.tv_league, "")
        }

        // A blank BgColor falls back to a fixed blue; a non-empty value must be a format
        // Color.parseColor accepts.
        if (StringUtils.isNotEmpty(item.BgColor)) {
            helper!!.setBackgroundColor(R.id.tv_league, Color.parseColor(item.BgColor))
        } else {
            helper!!.setBackgroundColor(R.id.tv_league, Color.parseColor("#3D9EFF"))
        }

        if (StringUtils.isNotEmpty(item.AwayName)) {
            helper!!.setText(R.id.tv_away_name, item.AwayName)
        } else {
            helper!!.setText(R.id.tv_away_name, "")
        }

        // MM-dd HH:mm
        if (StringUtils.isNotEmpty(item.MatchTime) && item.MatchTime.length > 16) {
            // Characters 5 to 15 are kept, dropping the first five. A value of 16 characters or
            // fewer shows blank.
            helper!!.setText(R.id.tv_match_time, item.MatchTime.substring(5, 16))
        } else {
            helper!!.setText(R.id.tv_match_time, "")
        }

        if (StringUtils.isNotEmpty(item.HomeName)) {
            helper!!.setText(R.id.tv_home_name, item.HomeName)
        } else {
            helper!!.setText(R.id.tv_home_name, "")
        }

        // The away line shows the handicap with its sign flipped, e.g. "+3.5" gives away "客-3.5"
        // and home "主+3.5". A value with no leading sign is shown on the away line as it is.
        if (StringUtils.isNotEmpty(item.HandicapNumber)) {
            if (item.HandicapNumber.startsWith("+")) {
                helper!!.setText(R.id.tv_h_away, "客-" + item.HandicapNumber.substring(1))
            } else if (item.HandicapNumber.startsWith("-")) {
                helper!!.setText(R.id.tv_h_away, "客+" + item.HandicapNumber.substring(1))
            } else {
                helper!!.setText(R.id.tv_h_away, "客" + item.HandicapNumber)
            }
            // The home line always shows the raw value with its sign. An unsigned value reads the
            // same on both lines, and a blank value leaves only the 客 and 主 labels.
            helper!!.setText(R.id.tv_h_home, "主" + item.HandicapNumber)
        } else {
            helper!!.setText(R.id.tv_h_away, "客")
            helper!!.setText(R.id.tv_h_home, "主")
        }

        // Both options share one limit score, prefixed with the words for above (高于) and below
        // (低于); a blank score leaves the bare words.
        if (StringUtils.isNotEmpty(item.bsLimitScore)) {
            helper!!.setText(R.id.tv_b, "高于" + item.bsLimitScore)
            helper!!.setText(R.id.tv_s, "低于" + item.bsLimitScore)
        } else {
            helper!!.setText(R.id.tv_b, "高于")
            helper!!.setText(R.id.tv_s, "低于")
        }

        // Odds strings are shown exactly as given, with no parsing or formatting.
        if (StringUtils.isNotEmpty(item.awayWinOdds)) {
            helper!!.setText(R.id.tv_away_odds, item.awayWinOdds)
        } else {
            helper!!.setText(R.id.tv_away_odds, "")
        }

        if (StringUtils.isNotEmpty(item.homeWinOdds)) {
            helper!!.setText(R.id.tv_home_odds, item.homeWinOdds)
        } else {
            helper!!.setText(R.id.tv_home_odds, "")
        }

        if (StringUtils.isNotEmpty(item.hAwayWinOdds)) {
            helper!!.setText(R.id.tv_h_away_odds, item.hAwayWinOdds)
        } else {
            helper!!.setText(R.id.tv_h_away_odds, "")
        }

        if (StringUtils.isNotEmpty(item.hHomeWinOdds)) {
            helper!!.setText(R.id.tv_h_home_odds, item.hHomeWinOdds)
        } else {
            helper!!.setText(R.id.tv_h_home_odds, "")
        }

        if (StringUtils.isNotEmpty(item.bScoreOdds)) {
            helper!!.setText(R.id.tv_b_odds, item.bScoreOdds)
        } else {
            helper!!.setText(R.id.tv_b_odds, "")
        }

        if (StringUtils.isNotEmpty(item.sScoreOdds)) {
            helper!!.setText(R.id.tv_s_odds, item.sScoreOdds)
        } else {
            helper!!.setText(R.id.tv_s_odds, "")
        }

        // A pushed match ignores all six selection flags: every option gets the same push-order
        // background and every label and odds text turns grey, so none shows as selected.
        if (pushedMatches!!.contains(item.MatchOrder.toString())) {
            helper!!.setBackgroundResource(R.id.vg_away, R.drawable.bg_option_item_push_order_basket)
            helper!!.setBackgroundResource(R.id.vg_home, R.drawable.bg_option_item_push_order_basket)
            helper!!.setBackgroundResource(R.id.vg_h_away, R.drawable.bg_option_item_push_order_basket)
            helper!!.setBackgroundResource(R.id.vg_h_home, R.drawable.bg_option_item_push_order_basket)
            helper!!.setBackgroundResource(R.id.vg_b, R.drawable.bg_option_item_push_order_basket)
            helper!!.setBackgroundResource(R.id.vg_s, R.drawable.bg_option_item_push_order_basket)

            helper!!.setTextColor(R.id.tv_away, Color.parseColor("#A6A6A6"))
            helper!!.setTextColor(R.id.tv_away_odds, Color.parseColor("#A6A6A6"))
            helper!!.setTextColor(R.id.tv_home, Color.parseColor("#A6A6A6"))
            helper!!.setTextColor(R.id.tv_home_odds, Color.parseColor("#A6A6A6"))
            helper!!.setTextColor(R.id.tv_h_away, Color.parseColor("#A6A6A6"))
            helper!!.setTextColor(R.id.tv_h_away_odds, Color.parseColor("#A6A6A6"))
            helper!!.setTextColor(R.id.tv_h_home, Color.parseColor("#A6A6A6"))
            helper!!.setTextColor(R.id.tv_h_home_odds, Color.parseColor("#A6A6A6"))
            helper!!.setTextColor(R.id.tv_b, Color.parseColor("#A6A6A6"))
            helper!!.setTextColor(R.id.tv_b_odds, Color.parseColor("#A6A6A6"))
            helper!!.setTextColor(R.id.tv_s, Color.parseColor("#A6A6A6"))
            helper!!.setTextColor(R.id.tv_s_odds, Color.parseColor("#A6A6A6"))
        } else {
            // Each option follows its own flag, so any number can show as selected at once.
            // Selected means the selected background with white label and odds. Unselected means
            // bg_string_fragment_mix with a dark label and grey odds.
            if (item.isAwayWinSelected) {
                helper!!.setBackgroundResource(R.id.vg_away, R.drawable.bg_option_selected_item_push_order_basket)
                helper!!.setTextColor(R.id.tv_away, Color.parseColor("#FFFFFF"))
                helper!!.setTextColor(R.id.tv_away_odds, Color.parseColor("#FFFFFF"))
            } else {
                helper!!.setBackgroundResource(R.id.vg_away, R.drawable.bg_string_fragment_mix)
                helper!!.setTextColor(R.id.tv_away, Color.parseColor("#212121"))
                helper!!.setTextColor(R.id.tv_away_odds, Color.parseColor("#A6A6A6"))
            }

            if (item.isHomeWinSelected) {
                helper!!.setBackgroundResource(R.id.vg_home, R.drawable.bg_option_selected_item_push_order_basket)
                helper!!.setTextColor(R.id.tv_home, Color.parseColor("#FFFFFF"))
                helper!!.setTextColor(R.id.tv_home_odds, Color.parseColor("#FFFFFF"))
            } else {
                helper!!.setBackgroundResource(R.id.vg_home, R.drawable.bg_string_fragment_mix)
                helper!!.setTextColor(R.id.tv_home, Color.parseColor("#212121"))
                helper!!.setTextColor(R.id.tv_home_odds, Color.parseColor("#A6A6A6"))
            }

            if (item.isHAwayWinSelected) {
                helper!!.setBackgroundResource(R.id.vg_h_away, R.drawable.bg_option_selected_item_push_order_basket)
                helper!!.setTextColor(R.id.tv_h_away, Color.parseColor("#FFFFFF"))
                helper!!.setTextColor(R.id.tv_h_away_odds, Color.parseColor("#FFFFFF"))
            } else {
                helper!!.setBackgroundResource(R.id.vg_h_away, R.drawable.bg_string_fragment_mix)
                helper!!.setTextColor(R.id.tv_h_away, Color.parseColor("#212121"))
                helper!!.setTextColor(R.id.tv_h_away_odds, Color.parseColor("#A6A6A6"))
            }

            if (item.isHHomeWinSelected) {
                helper!!.setBackgroundResource(R.id.vg_h_home, R.drawable.bg_option_selected_item_push_order_basket)
                helper!!.setTextColor(R.id.tv_h_home, Color.parseColor("#FFFFFF"))
                helper!!.setTextColor(R.id.tv_h_home_odds, Color.parseColor("#FFFFFF"))
            } else {
                helper!!.setBackgroundResource(R.id.vg_h_home, R.drawable.bg_string_fragment_mix)
                helper!!.setTextColor(R.id.tv_h_home, Color.parseColor("#212121"))
                helper!!.setTextColor(R.id.tv_h_home_odds, Color.parseColor("#A6A6A6"))
            }

            // The above and below options use isBSelected and isSSelected the same way; nothing
            // here keeps the two apart.
            if (item.isBSelected) {
                helper!!.setBackgroundResource(R.id.vg_b, R.drawable.bg_option_selected_item_push_order_basket)
                helper!!.setTextColor(R.id.tv_b, Color.parseColor("#FFFFFF"))
                helper!!.setTextColor(R.id.tv_b_odds, Color.parseColor("#FFFFFF"))
            } else {
                helper!!.setBackgroundResource(R.id.vg_b, R.drawable.bg_string_fragment_mix)
                helper!!.setTextColor(R.id.tv_b, Color.parseColor("#212121"))
                helper!!.setTextColor(R.id.tv_b_odds, Color.parseColor("#A6A6A6"))
            }

            if (item.isSSelected) {
                helper!!.setBackgroundResource(R.id.vg_s, R.drawable.bg_option_selected_item_push_order_basket)
                helper!!.setTextColor(R.id.tv_s, Color.parseColor("#FFFFFF"))
                helper!!.setTextColor(R.id.tv_s_odds, Color.parseColor("#FFFFFF"))
            } else {
                helper!!.setBackgroundResource(R.id.vg_s, R.drawable.bg_string_fragment_mix)
                helper!!.setTextColor(R.id.tv_s, Color.parseColor("#212121"))
                helper!!.setTextColor(R.id.tv_s_odds, Color.parseColor("#A6A6A6"))
            }
        }

        // Only the exact string "1" hides tv_wl_not_sale. Any other value, null included, shows
        // it, because == against a String literal returns false for null.
        if ("1" == item.Marketing.SportteryWL) {
            helper!!.setGone(R.id.tv_wl_not_sale, true)
        } else {
            helper!!.setGone(R.id.tv_wl_not_sale, false)
        }
    }
}
