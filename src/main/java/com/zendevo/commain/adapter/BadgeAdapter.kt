/*
 * Binds each badge code string to an image. The first letter picks the win, draw or lose icon list
 * from BadgeResources, and the rest of the string is parsed as an index into that list.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView

import app.util.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

import badge.BadgeResources

class BadgeAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_badge, data) {


    override fun convert(holder: BaseViewHolder, item: String) {


        val image = holder.getView<ImageView>(R.id.iv_badge)

        // 根据前缀字母选择图标列表，后面的数字为列表下标
        if (item.startsWith("V")) {
            // For example "V2" loads winIcons()[2]. A non-numeric suffix throws
            // NumberFormatException, and an index outside the list throws too. A code starting
            // with any other letter leaves the image as it was.
            ImageLoader.instance.loadResourceImage(image, BadgeResources.winIcons()[item.substring(1).toInt()])
        } else if (item.startsWith("S")) {
            ImageLoader.instance.loadResourceImage(image, BadgeResources.drawIcons()[item.substring(1).toInt()])
        } else if (item.startsWith("L")) {
            ImageLoader.instance.loadResourceImage(image, BadgeResources.loseIcons()[item.substring(1).toInt()])
        }
    }

}
