/*
 * Fills each match row from a RecommendAggregationEntity.Match through BaseQuickAdapter's convert.
 * It shows an empty placeholder for empty items and, otherwise, the league, time, team names and
 * buy count.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.RecommendAggregationEntity
import com.zendevo.commain.R

import java.util.ArrayList

class OptimizationMatchAdapter(
    data: ArrayList<RecommendAggregationEntity.Match>
): BaseQuickAdapter<RecommendAggregationEntity.Match, BaseViewHolder>(
    R.layout.item_optimization_match,
    data
){
    override fun convert(holder: BaseViewHolder, item: RecommendAggregationEntity.Match) {

        // setGone(id, true) hides a view and false shows it, so an empty item shows only vg_empty
        // and a real one shows only vg_root.
        if (item.isEmpty()){
            holder.setGone(R.id.vg_empty, false)
            holder.setGone(R.id.vg_root, true)
        }else{
            holder.setGone(R.id.vg_empty, true)
            holder.setGone(R.id.vg_root, false)

            holder.setText(R.id.tv_league, item.league_name)
            holder.setText(R.id.tv_time, item.new_match_time)
            when(item.sport_type){
                1, 2 -> {
                    holder.setText(R.id.tv_home_name, item.home_name)
                    holder.setText(R.id.tv_away_name, item.away_name)
                }
                // For sport_type 8 the sides are swapped: away_name goes in the home slot and
                // home_name in the away slot.
                8 -> {
                    holder.setText(R.id.tv_home_name, item.away_name)
                    holder.setText(R.id.tv_away_name, item.home_name)
                }
            }
            // Shows count_buy followed by a fixed purchased-count suffix, for example 12 becomes
            // "12人已购".
            holder.setText(R.id.tv_buy, "${item.count_buy}人已购")
        }
    }
}
