/*
 * Binds PlayRat rows, each showing title, desc and rank, and always sets the rank text to
 * matching_text_color. Only the row at layout position 0 shows the view_playcub view.
 */
package com.zendevo.commain.adapter.player

import android.view.View
import android.widget.TextView
import app.util.ColorResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayRat
import com.zendevo.commain.R

class ClubHeadAdapter(data: MutableList<PlayRat>?) : BaseQuickAdapter<PlayRat, BaseViewHolder>(R.layout.item_playclub_layout, data) {
    override fun convert(holder: BaseViewHolder, item: PlayRat) {
        val view = holder.getView<View>(R.id.view_playcub)
        holder.setText(R.id.tv_teamdata_child_name, item.title)
        holder.setText(R.id.tv_teamdata_child_value, item.desc)
        val descView = holder.getView<TextView>(R.id.tv_teamdata_child_desc)
        descView.text = item.rank
        descView.setTextColor(ColorResources.getColor(R.color.matching_text_color))

        // Both branches set visibility explicitly because holders are reused: a holder that once
        // showed row 0 would otherwise keep view_playcub visible at a later position. GONE also
        // removes the view's space, not just its drawing.
        if (holder.layoutPosition == 0){
            view.visibility = View.VISIBLE
        }else{
            view.visibility = View.GONE
        }
    }
}
