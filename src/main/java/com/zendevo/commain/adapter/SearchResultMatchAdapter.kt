/*
 * Renders match search results. Each row shows the league name on a background parsed from
 * item.color, the match time, and a matchup line with the current search keyword coloured red. The
 * keyword sits in searchKeyword and reaches rows only through updateKeyword. For sport_id 1 the
 * home side is written first, and for sport_id 8 the away side is. A goal of -1 on either side
 * shows "VS" instead of the score.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.SearchResultEntity
import com.zendevo.commain.R
import java.util.ArrayList

class SearchResultMatchAdapter(
        mContext: Context,
        data: ArrayList<SearchResultEntity.Match>
) : BaseQuickAdapter<SearchResultEntity.Match, BaseViewHolder>(R.layout.item_search_result_match, data) {


    /**
     * The text to highlight starts empty, so rows bound before updateKeyword get a zero-length
     * span and show no colour.
     */
    private var searchKeyword: String = ""

    override fun convert(helper: BaseViewHolder, item: SearchResultEntity.Match) {
        helper.setText(R.id.tv_league, item.league_name)
        helper.setBackgroundColor(R.id.tv_league, Color.parseColor(item.color))

        // Only sport_id 1 and 8 write tv_clash; any other value leaves that view as it was.
        when (item.sport_id) {
            1 -> {
                var str = ""
                var index = 0
                var spannable: Spannable? = null
                if (item.home_goal == -1 || item.away_goal == -1) {
                    str = item.home_name + " VS " + item.away_name
                    // indexOf finds only the first occurrence, so only that one is coloured. If
                    // the keyword is absent, index is -1, setSpan throws, and the catch logs it,
                    // leaving the text uncoloured.
                    index = str.indexOf(searchKeyword)
                    spannable = SpannableString(str)
                    try {
                        val redSpan = ForegroundColorSpan(Color.parseColor("#E74C3C"))
                        spannable.setSpan(
                                redSpan,
                                index,
                                index + searchKeyword.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // With home "A", away "B" and goals 2 and 1, the text is "A 2:1 B"; keyword
                    // "B" gives index 6 and colours the span [6, 7).
                    str = item.home_name + " " + item.home_goal + ":" + item.away_goal + " " + item.away_name
                    index = str.indexOf(searchKeyword)
                    spannable = SpannableString(str)
                    try {
                        val redSpan = ForegroundColorSpan(Color.parseColor("#E74C3C"))
                        spannable.setSpan(
                                redSpan,
                                index,
                                index + searchKeyword.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                helper.setText(R.id.tv_clash, spannable)
            }
            // This mirrors the sport_id 1 branch with the sides swapped: home goal 2 and away goal
            // 1 with away "B" read "B 1:2 A".
            8 -> {
                var str = ""
                var index = 0
                var spannable: Spannable? = null
                if (item.home_goal == -1 || item.away_goal == -1) {
                    str = item.away_name + " VS " + item.home_name
                    index = str.indexOf(searchKeyword)
                    spannable = SpannableString(str)
                    try {
                        val redSpan = ForegroundColorSpan(Color.parseColor("#E74C3C"))
                        spannable.setSpan(
                                redSpan,
                                index,
                                index + searchKeyword.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    str = item.away_name + " " + item.away_goal + ":" + item.home_goal + " " + item.home_name
                    index = str.indexOf(searchKeyword)
                    spannable = SpannableString(str)
                    try {
                        val redSpan = ForegroundColorSpan(Color.parseColor("#E74C3C"))
                        spannable.setSpan(
                                redSpan,
                                index,
                                index + searchKeyword.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                helper.setText(R.id.tv_clash, spannable)
            }
        }
        helper.setText(R.id.tv_time, item.match_time)
    }

    /**
     * The keyword is stored before notifyDataSetChanged, so the convert call for each rebound row
     * reads the new value.
     */
    fun updateKeyword(keyword: String) {
        this.searchKeyword = keyword
        this.notifyDataSetChanged()
    }

}
