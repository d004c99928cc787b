/*
 * Fills each item_guess_search row with one Clash's home_name and away_name. BaseQuickAdapter
 * calls convert for every bound row, passing that row's item from data.
 */
package com.zendevo.commain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.GuessSearchEntity
import com.zendevo.commain.R

class GuessSearchAdapter(
    context: Context,
    data: ArrayList<GuessSearchEntity.Clash>
) : BaseQuickAdapter<GuessSearchEntity.Clash, BaseViewHolder>(R.layout.item_guess_search,data) {
    override fun convert(holder: BaseViewHolder, item: GuessSearchEntity.Clash) {
        holder.setText(R.id.tv_home, item.home_name)
            .setText(R.id.tv_away, item.away_name)
    }
}
