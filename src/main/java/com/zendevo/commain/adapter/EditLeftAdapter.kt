/*
 * Lists the category names in the left column of a channel editor. Each entity's own select flag
 * drives its look: a selected row gets a white background and a visible indicator bar, others get
 * a gray background. selectPosition keeps the selection single and then rebinds every row.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ColumBodyEntity
import com.zendevo.commain.R

class EditLeftAdapter(data: MutableList<ColumBodyEntity>?) :
    BaseQuickAdapter<ColumBodyEntity, BaseViewHolder>(R.layout.item_edit_left_layout, data) {

    override fun convert(holder: BaseViewHolder, item: ColumBodyEntity) {
        val frameEditLeft = holder.getView<FrameLayout>(R.id.frame_edit_left)
        val viewEditLeft = holder.getView<View>(R.id.view_edit_left)
        val tvEditLeftName = holder.getView<TextView>(R.id.tv_edit_left_name)
        tvEditLeftName.text = item.aname
        // Setting isSelected on the TextView lets a state-based text color in the layout follow
        // the selection.
        tvEditLeftName.isSelected = item.isSelect()
        if (item.isSelect()) {
            frameEditLeft.setBackgroundColor(Color.parseColor("#FFFFFF"))
            viewEditLeft.visibility = View.VISIBLE
        } else {
            frameEditLeft.setBackgroundColor(Color.parseColor("#F5F6F7"))
            viewEditLeft.visibility = View.GONE
        }
    }

    /**
     * Every entity's flag is rewritten, so at most one row is selected afterwards. A position
     * outside the list, such as -1, clears the selection entirely.
     */
    fun selectPosition(position: Int) {
        data.forEachIndexed { index, columBodyEntity ->
            columBodyEntity.setSelect(index == position)
        }
        notifyDataSetChanged()
    }
}
