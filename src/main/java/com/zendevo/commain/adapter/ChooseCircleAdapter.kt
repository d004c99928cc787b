/*
 * Binds circle rows with avatar, name and tip. is_publish decides whether a row is choosable, and
 * is_select picks the marker background only for choosable rows.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CircleListEntity
import com.zendevo.commain.R

/**
 * 选择圈子
 */
class ChooseCircleAdapter(data: ArrayList<CircleListEntity.Circle>) :
    BaseQuickAdapter<CircleListEntity.Circle, BaseViewHolder>(R.layout.item_choose_circle, data) {
    override fun convert(holder: BaseViewHolder, item: CircleListEntity.Circle) {
        // Only is_publish == 1 counts as choosable; any other value greys the name and shows the
        // can-not-choose background, whatever is_select holds.
        if (item.is_publish == 1) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#333333"))

            if (item.is_select == 1) {
                holder.setBackgroundResource(
                    R.id.iv_choose,
                    R.drawable.bg_selected_choose_note
                )
            } else {
                holder.setBackgroundResource(
                    R.id.iv_choose,
                    R.drawable.bg_un_selected_choose_circle
                )
            }
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#999999"))
            holder.setBackgroundResource(R.id.iv_choose, R.drawable.bg_can_not_choose)
        }
        ImageLoader.instance.loadImage(holder.getView<ImageView>(R.id.iv_avatar), item.user_avatar)
        holder.setText(R.id.tv_name, item.user_name)
        // An empty tip sets the text to empty explicitly, so a recycled row does not keep the
        // previous row's tip.
        if (item.tip.isNotEmpty()) {
            holder.setText(R.id.tv_desc, item.tip)
        } else {
            holder.setText(R.id.tv_desc, "")
        }
    }
}
