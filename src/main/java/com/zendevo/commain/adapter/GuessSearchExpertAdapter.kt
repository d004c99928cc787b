/*
 * Fills each item_guess_search_expert row with one Expert's name. BaseQuickAdapter calls convert
 * for every bound row, passing that row's item from the given data list.
 */
package com.zendevo.commain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.GuessExpertEntity
import com.zendevo.commain.R

class GuessSearchExpertAdapter(
    context: Context,
    data: ArrayList<GuessExpertEntity.Expert>
) : BaseQuickAdapter<GuessExpertEntity.Expert, BaseViewHolder>(R.layout.item_guess_search_expert,data) {
    override fun convert(holder: BaseViewHolder, item: GuessExpertEntity.Expert) {
        holder.setText(R.id.tv_expert, item.name)
    }
}
