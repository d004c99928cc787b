/*
 * Binds one season row that compares home and away standings. It shows the season name, then, for
 * each side that is present, its rank, league name and win, draw and lose counts. Only the number
 * part of the rank text is enlarged to 16sp.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.AnalyzeBannerData
import com.zendevo.commain.R

/**
 * 赛季排名对比Adapter
 */
class BannerCompareAdapter(mContext: Context, data: ArrayList<AnalyzeBannerData.Season>) :
    BaseQuickAdapter<AnalyzeBannerData.Season, BaseViewHolder>(R.layout.item_league_rank_compare, data) {

    private val mContext = mContext

    override fun convert(holder: BaseViewHolder, item: AnalyzeBannerData.Season) {
        holder.setText(R.id.tv_name, item.name)
        // A null home skips every home setText call below, so those views keep their previous
        // contents.
        item.home?.apply {
            "${this.position}名".run {
                // index is where the 名 suffix starts, so the span covers only the text before it.
                // For position 3 the text is "3名" and index is 1, so character 0 (the "3") gets
                // the 16sp size. A null position gives "null名", and the span covers "null".
                val index = this.indexOf("名")
                val s: SpannableString = SpannableString(this)
                s.setSpan(
                    AbsoluteSizeSpan(
                        context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.sp_16)
                    ),
                    0,
                    index,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.tv_home_rank, s)
            }
            holder.setText(R.id.tv_home_league, this.league_name)
            holder.setText(R.id.tv_home_win, "${this.win}胜")
            holder.setText(R.id.tv_home_draw, "${this.draw}平")
            holder.setText(R.id.tv_home_lose, "${this.lose}负")
        }
        // The away side repeats the home binding into the tv_away_* views, with the same rule: a
        // null away skips all of them.
        item.away?.apply {

            "${this.position}名".run {
                val index = this.indexOf("名")
                val s: SpannableString = SpannableString(this)
                s.setSpan(
                    AbsoluteSizeSpan(
                        context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.sp_16)
                    ),
                    0,
                    index,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.tv_away_rank, s)
            }

            holder.setText(R.id.tv_away_league, this.league_name)
            holder.setText(R.id.tv_away_win, "${this.win}胜")
            holder.setText(R.id.tv_away_draw, "${this.draw}平")
            holder.setText(R.id.tv_away_lose, "${this.lose}负")
        }
    }
}
