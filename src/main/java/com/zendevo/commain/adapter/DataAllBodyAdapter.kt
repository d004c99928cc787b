/*
 * Fills one league cell per LeagueTabBodyEntity with its name and icon. The name passed at
 * construction is a tab key that decides, for every cell alike, whether the count may show.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LeagueTabBodyEntity
import com.zendevo.commain.R

/**
 * 赛库联赛格子：图标与名称；竞猜（name 为 "1"）页另示在售场次
 */
class DataAllBodyAdapter(data: MutableList<LeagueTabBodyEntity>?, private val name: String?) :
    BaseQuickAdapter<LeagueTabBodyEntity, BaseViewHolder>(R.layout.item_dataall_body_layout, data) {

    override fun convert(holder: BaseViewHolder, item: LeagueTabBodyEntity) {
        holder.setText(R.id.tv_dataall_name, item.name)
        // A null logo skips the image load entirely.
        item.logo?.let { ImageLoader.instance.loadImageWithIcon(holder.getView<ImageView>(R.id.img_dataall_body), it) }
        val countView = holder.getView<TextView>(R.id.tv_dataall_count)
        // Both branches set the visibility because cells are recycled. The count must also pass
        // StringUtils.isValid, so an invalid count stays hidden even on tab "1".
        if (name == "1" && StringUtils.isValid(item.count)) {
            countView.visibility = View.VISIBLE
            countView.text = item.count
        } else {
            countView.visibility = View.GONE
        }
    }
}
