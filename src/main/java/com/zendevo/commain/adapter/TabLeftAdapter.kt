/*
 * Single-selection tab list. selectedPosition holds the highlighted index, and convert compares it
 * with each row's position to set the indicator, a white instead of grey background, and the
 * text's selected state.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LeagueTabEntity
import com.zendevo.commain.R

class TabLeftAdapter(data: MutableList<LeagueTabEntity>?) : BaseQuickAdapter<LeagueTabEntity, BaseViewHolder>(R.layout.item_tab_left_layout, data) {
    /**
     * Starts at 0, so the first tab is highlighted before any call. A value that matches no row
     * highlights nothing.
     */
    private var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: LeagueTabEntity) {
        val frameLayout = holder.getView<FrameLayout>(R.id.frame_edit_left)
        val viewEditLeft = holder.getView<View>(R.id.view_edit_left)
        val tvEditLeftName = holder.getView<TextView>(R.id.tv_edit_left_name)
        tvEditLeftName.text = item.title
        if (selectedPosition == holder.layoutPosition) {
            viewEditLeft.visibility = View.VISIBLE
            frameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            viewEditLeft.visibility = View.GONE
            frameLayout.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }
        tvEditLeftName.isSelected = selectedPosition == holder.layoutPosition
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // The whole list is rebound so that the previously selected row loses its highlight too.
        notifyDataSetChanged()
    }
}
