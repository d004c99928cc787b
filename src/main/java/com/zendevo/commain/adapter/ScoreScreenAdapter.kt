/*
 * Binds each ScoreScreenEntity to a filter row showing its league name, its count and a check
 * mark, while the entity's isSelect flag holds the selection. A tap flips that flag and updates
 * the same row's views directly without notifying the adapter, so later rebinds draw from the flag
 * and stay consistent.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ScoreScreenEntity
import com.zendevo.commain.R

class ScoreScreenAdapter(strategyList: MutableList<ScoreScreenEntity>?) :
    BaseQuickAdapter<ScoreScreenEntity, BaseViewHolder>(
        R.layout.item_score_screen_dialog_item, strategyList
    ) {
    /**
     * convert runs on every bind, so the click listener is replaced each time and always captures
     * the entity currently shown in this holder.
     */
    override fun convert(holder: BaseViewHolder, item: ScoreScreenEntity) {
        val frameLayout = holder.getView<FrameLayout>(R.id.frame_screen)
        val tvScreenName = holder.getView<TextView>(R.id.tv_screen_name)
        val tvScreenNum = holder.getView<TextView>(R.id.tv_screen_num)
        val imgShow = holder.getView<ImageView>(R.id.img_screen_show)
        tvScreenName.text = item.leagueName
        tvScreenNum.text = item.mCounts.toString()
        // Sets the standard View selected state, which state-list drawables on the frame can key
        // on.
        frameLayout.isSelected = item.isSelect
        if (item.isSelect) {
            imgShow.visibility = View.VISIBLE
        } else {
            imgShow.visibility = View.GONE
        }
        frameLayout.setOnClickListener {
            // Toggle the selection and refresh the check mark
            item.isSelect = !item.isSelect
            frameLayout.isSelected = item.isSelect
            if (item.isSelect) {
                imgShow.visibility = View.VISIBLE
            } else {
                imgShow.visibility = View.GONE
            }
        }
    }
}
