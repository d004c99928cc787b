/*
 * Binds one basketball match row of a push-order list. BaseQuickAdapter calls convert for each
 * visible Match, which copies the teams, league, kickoff time, handicap and total-score lines and
 * six odds into the row, then styles six option cells from the item's selection flags. Every value
 * shown is read from the Match being bound. Each text and style is written in both branches of its
 * check, so a recycled row never keeps values from the match it showed before.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.commain.R

/**
 * The row layout is item_push_order_basket, and the data list is handed to BaseQuickAdapter, which
 * picks the Match for each convert call by position.
 */
class PushOrderBasketAdapter(val mContext: Context,
                             data: ArrayList<BasketResultEntity.Match>)
    : BaseQuickAdapter<BasketResultEntity.Match, BaseViewHolder>(
    R.layout.item_push_order_basket, data) {

    companion object {
        const val TAG = "PushOrderBasketAdapter"
    }

    /**
     * The library calls this for every bind with the holder of a possibly recycled row. It writes
     * every view, falling back to empty text or a default whenever a field is empty.
     */
    override fun convert(holder: BaseViewHolder, item: BasketResultEntity.Match) {


        // StringUtils.isNotEmpty guards each optional string. An empty value clears the view
        // rather than leaving the previous row's text in place.
        if (StringUtils.isNotEmpty(item.MatchOrderCn)) {
            holder.setText(R.id.tv_order, item.MatchOrderCn)
        } else {
            holder.setText(R.id.tv_order, "")
        }

        if (StringUtils.isNotEmpty(item.LeagueName)) {
            holder.setText(R.id.tv_league, item.LeagueName)
        } else {
            holder.setText(R.id.tv_league, "")
        }

        // BgColor goes through Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB
        // and throws IllegalArgumentException for anything else. An empty value falls back to the
        // fixed #3D9EFF.
        if (StringUtils.isNotEmpty(item.BgColor)) {
            holder.setBackgroundColor(R.id.tv_league, Color.parseColor(item.BgColor))
        } else {
            holder.setBackgroundColor(R.id.tv_league, Color.parseColor("#3D9EFF"))
        }

        if (StringUtils.isNotEmpty(item.AwayName)) {
            holder.setText(R.id.tv_away_name, item.AwayName)
        } else {
            holder.setText(R.id.tv_away_name, "")
        }

        // The time must be longer than 16 characters before it is sliced. Characters 5 through 15
        // are kept, so a value shaped like yyyy-MM-dd HH:mm:ss shows as MM-dd HH:mm, and a shorter
        // value shows nothing.
        if (StringUtils.isNotEmpty(item.MatchTime) && item.MatchTime.length > 16) {
            holder.setText(R.id.tv_match_time, item.MatchTime.substring(5, 16))
        } else {
            holder.setText(R.id.tv_match_time, "")
        }

        if (StringUtils.isNotEmpty(item.HomeName)) {
            holder.setText(R.id.tv_home_name, item.HomeName)
        } else {
            holder.setText(R.id.tv_home_name, "")
        }

        // The away cell shows the handicap with its sign flipped, while the home cell shows it as
        // given. For example, "+5.5" gives 客-5.5 and 主+5.5, "-3" gives 客+3 and 主-3, and an
        // unsigned "0" gives 客0 and 主0.
        if (StringUtils.isNotEmpty(item.HandicapNumber)) {
            if (item.HandicapNumber.startsWith("+")) {
                holder.setText(R.id.tv_h_away, "客-" + item.HandicapNumber.substring(1))
            } else if (item.HandicapNumber.startsWith("-")) {
                holder.setText(R.id.tv_h_away, "客+" + item.HandicapNumber.substring(1))

            } else {
                holder.setText(R.id.tv_h_away, "客" + item.HandicapNumber)
            }
            holder.setText(R.id.tv_h_home, "主" + item.HandicapNumber)
        } else {
            holder.setText(R.id.tv_h_away, "客")
            holder.setText(R.id.tv_h_home, "主")
        }

        // The same limit score fills both total cells, prefixed with 高于 (above) and 低于 (below);
        // without a limit score only the prefixes remain.
        if (StringUtils.isNotEmpty(item.bsLimitScore)) {
            holder.setText(R.id.tv_b, "高于" + item.bsLimitScore)
            holder.setText(R.id.tv_s, "低于" + item.bsLimitScore)
        } else {
            holder.setText(R.id.tv_b, "高于")
            holder.setText(R.id.tv_s, "低于")
        }



        // Odds are shown exactly as the strings arrive, with no number formatting.
        if (StringUtils.isNotEmpty(item.awayWinOdds)) {
            holder.setText(R.id.tv_away_odds, item.awayWinOdds)
        } else {
            holder.setText(R.id.tv_away_odds, "")
        }

        if (StringUtils.isNotEmpty(item.homeWinOdds)) {
            holder.setText(R.id.tv_home_odds, item.homeWinOdds)
        } else {
            holder.setText(R.id.tv_home_odds, "")
        }

        if (StringUtils.isNotEmpty(item.hAwayWinOdds)) {
            holder.setText(R.id.tv_h_away_odds, item.hAwayWinOdds)
        } else {
            holder.setText(R.id.tv_h_away_odds, "")
        }

        if (StringUtils.isNotEmpty(item.hHomeWinOdds)) {
            holder.setText(R.id.tv_h_home_odds, item.hHomeWinOdds)
        } else {
            holder.setText(R.id.tv_h_home_odds, "")
        }

        if (StringUtils.isNotEmpty(item.bScoreOdds)) {
            holder.setText(R.id.tv_b_odds, item.bScoreOdds)
        } else {
            holder.setText(R.id.tv_b_odds, "")
        }

        if (StringUtils.isNotEmpty(item.sScoreOdds)) {
            holder.setText(R.id.tv_s_odds, item.sScoreOdds)
        } else {
            holder.setText(R.id.tv_s_odds, "")
        }


        //客胜
        if (item.isAwayWinSelected) {
            // All six option cells follow one pattern. When selected, the container uses
            // bg_option_selected_item_push_order_basket with a white label and odds; otherwise it
            // uses bg_string_fragment_mix with a dark label and grey odds. The tv_h_away,
            // tv_h_home, tv_b and tv_s labels styled here are the same views that received the
            // handicap and limit-score text above.
            holder.setBackgroundResource(R.id.vg_away, R.drawable.bg_option_selected_item_push_order_basket)
            holder.setTextColor(R.id.tv_away, Color.parseColor("#FFFFFF"))
            holder.setTextColor(R.id.tv_away_odds, Color.parseColor("#FFFFFF"))
        } else {
            holder.setBackgroundResource(R.id.vg_away, R.drawable.bg_string_fragment_mix)
            holder.setTextColor(R.id.tv_away, Color.parseColor("#212121"))
            holder.setTextColor(R.id.tv_away_odds, Color.parseColor("#A6A6A6"))
        }

        //主胜
        if (item.isHomeWinSelected) {
            holder.setBackgroundResource(R.id.vg_home, R.drawable.bg_option_selected_item_push_order_basket)
            holder.setTextColor(R.id.tv_home, Color.parseColor("#FFFFFF"))
            holder.setTextColor(R.id.tv_home_odds, Color.parseColor("#FFFFFF"))
        } else {
            holder.setBackgroundResource(R.id.vg_home, R.drawable.bg_string_fragment_mix)
            holder.setTextColor(R.id.tv_home, Color.parseColor("#212121"))
            holder.setTextColor(R.id.tv_home_odds, Color.parseColor("#A6A6A6"))
        }

        //让分客胜
        if (item.isHAwayWinSelected) {
            holder.setBackgroundResource(R.id.vg_h_away, R.drawable.bg_option_selected_item_push_order_basket)
            holder.setTextColor(R.id.tv_h_away, Color.parseColor("#FFFFFF"))
            holder.setTextColor(R.id.tv_h_away_odds, Color.parseColor("#FFFFFF"))
        } else {
            holder.setBackgroundResource(R.id.vg_h_away, R.drawable.bg_string_fragment_mix)
            holder.setTextColor(R.id.tv_h_away, Color.parseColor("#212121"))
            holder.setTextColor(R.id.tv_h_away_odds, Color.parseColor("#A6A6A6"))
        }

        //让分主胜
        if (item.isHHomeWinSelected) {
            holder.setBackgroundResource(R.id.vg_h_home, R.drawable.bg_option_selected_item_push_order_basket)
            holder.setTextColor(R.id.tv_h_home, Color.parseColor("#FFFFFF"))
            holder.setTextColor(R.id.tv_h_home_odds, Color.parseColor("#FFFFFF"))
        } else {
            holder.setBackgroundResource(R.id.vg_h_home, R.drawable.bg_string_fragment_mix)
            holder.setTextColor(R.id.tv_h_home, Color.parseColor("#212121"))
            holder.setTextColor(R.id.tv_h_home_odds, Color.parseColor("#A6A6A6"))
        }

        //大分
        if (item.isBSelected) {
            holder.setBackgroundResource(R.id.vg_b, R.drawable.bg_option_selected_item_push_order_basket)
            holder.setTextColor(R.id.tv_b, Color.parseColor("#FFFFFF"))
            holder.setTextColor(R.id.tv_b_odds, Color.parseColor("#FFFFFF"))
        } else {
            holder.setBackgroundResource(R.id.vg_b, R.drawable.bg_string_fragment_mix)
            holder.setTextColor(R.id.tv_b, Color.parseColor("#212121"))
            holder.setTextColor(R.id.tv_b_odds, Color.parseColor("#A6A6A6"))
        }

        //小分
        if (item.isSSelected) {
            holder.setBackgroundResource(R.id.vg_s, R.drawable.bg_option_selected_item_push_order_basket)
            holder.setTextColor(R.id.tv_s, Color.parseColor("#FFFFFF"))
            holder.setTextColor(R.id.tv_s_odds, Color.parseColor("#FFFFFF"))
        } else {
            holder.setBackgroundResource(R.id.vg_s, R.drawable.bg_string_fragment_mix)
            holder.setTextColor(R.id.tv_s, Color.parseColor("#212121"))
            holder.setTextColor(R.id.tv_s_odds, Color.parseColor("#A6A6A6"))
        }



        // tv_wl_not_sale is hidden only when Marketing.SportteryWL equals "1"; any other value
        // shows it.
        if ("1" == item.Marketing.SportteryWL) {
            holder.setGone(R.id.tv_wl_not_sale, true)
        } else {
            holder.setGone(R.id.tv_wl_not_sale, false)
        }


    }
}
