/*
 * Renders one player cell of the pitch lineup: a rating or head picture, number and name, a status
 * badge from reason and an event icon from the event list. teamSide picks the home or away rating
 * background, and showPic chooses between picture and rating. Both are fixed when the adapter is
 * built. Every visibility is set on each bind, so recycled cells do not keep an earlier player's
 * state.
 */
package com.zendevo.commain.adapter.lineup

import app.util.ColorResources
import app.util.ImageLoader

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.FormatPlayer
import com.zendevo.commain.R

class LineUpChildItemAdapter(
        data: MutableList<FormatPlayer>?, private var teamSide: Int, private var showPic: Boolean,
) :
        BaseQuickAdapter<FormatPlayer, BaseViewHolder>(
                R.layout.item_lineupchild_child_layout,
                data
        ) {

    override fun convert(holder: BaseViewHolder, item: FormatPlayer) {
        val tvRating = holder.getView<TextView>(R.id.tv_lineupchild_player_num) //评分
        val tvName = holder.getView<TextView>(R.id.tv_lineupchild_player_name)//姓名
        val imgHead = holder.getView<ImageView>(R.id.img_lineupchild_pic)
        val imgEvent = holder.getView<ImageView>(R.id.img_lineupchild_event)
        val tvMiss = holder.getView<TextView>(R.id.tv_lineupchild_miss)//伤
        tvRating.text = item.rating
        // Only that exact label gets the smaller 10f size, and every other rating uses 14f.
        if (item.rating == "未知") {
            tvRating.textSize = 10f
        } else {
            tvRating.textSize = 14f
        }
        tvName.text = "${item.shirtNumber}${" "}${item.playerName}"
        // Any teamSide other than 0 takes the away background.
        if (teamSide == 0) {
            tvRating.setBackgroundResource(R.drawable.lineup_item_player_homenum_bg)
        } else {
            tvRating.setBackgroundResource(R.drawable.lineup_item_player_awaynum_bg)
        }
        if (showPic) {
            imgHead.visibility = View.VISIBLE
            tvRating.visibility = View.GONE
        } else {
            imgHead.visibility = View.GONE
            tvRating.visibility = View.VISIBLE
        }
        // The image is requested only when playerPic is non-null, with main_icon_qy passed as the
        // placeholder.
        item.playerPic?.let {
            ImageLoader.instance
                    .loadImageWithPlaceholder(imgHead, it, com.zendevo.architecture.R.mipmap.main_icon_qy)
        }
        // The badge is made visible first so the when below can hide it. A null reason, or any
        // code other than 3, 4, 5 or 6, ends GONE.
        tvMiss.visibility = View.VISIBLE
        item.reason?.let { reasonType ->
            when (reasonType) {
                "4" -> {
                    tvMiss.setBackgroundColor(ColorResources.getColor(com.zendevo.architecture.R.color.live_event_miss))
                    tvMiss.text = "伤"
                }
                "3" -> {
                    tvMiss.setBackgroundColor(ColorResources.getColor(com.zendevo.architecture.R.color.live_event_stop))
                    tvMiss.text = "停"
                }
                "5" -> {
                    tvMiss.setBackgroundColor(ColorResources.getColor(com.zendevo.architecture.R.color.live_event_bing))
                    tvMiss.text = "病"
                }
                "6" -> {
                    tvMiss.setBackgroundColor(ColorResources.getColor(com.zendevo.architecture.R.color.live_event_other))
                    tvMiss.text = "其他"
                }
                else -> tvMiss.visibility = View.GONE
            }
        } ?: run { tvMiss.visibility = View.GONE }
        // A null or empty list hides the icon. Otherwise the icon is shown and its image is set
        // once per event, so the last event decides the image, e.g. typeIds 10 then 40 end on
        // main_event_icon_yellow.
        if (item.event.isNullOrEmpty()) {
            imgEvent.visibility = View.GONE
        } else {
            imgEvent.visibility = View.VISIBLE
            item.event?.forEach { eventTypeList ->
                when (eventTypeList.typeId) {
                    "10" -> imgEvent.setImageResource(R.mipmap.main_event_icon_jinqiu)
                    "11" -> imgEvent.setImageResource(R.mipmap.main_event_icon_wulong)
                    "20" -> imgEvent.setImageResource(R.mipmap.main_event_icon_dianqiu)
                    "30" -> imgEvent.setImageResource(R.mipmap.main_event_icon_jinqiu)
                    "40" -> imgEvent.setImageResource(R.mipmap.main_event_icon_yellow)
                    "45" -> imgEvent.setImageResource(R.mipmap.main_event_icon_yeorred)
                    "50" -> imgEvent.setImageResource(R.mipmap.main_event_iconhongpai)
                    "60" -> {
                        // For typeId 60 the direction comes from type: exactly "out" shows the
                        // down icon, and any other value, including null, shows up.
                        if (eventTypeList.type == "out") {
                            imgEvent.setImageResource(R.mipmap.main_event_icon_down)
                        } else {
                            imgEvent.setImageResource(R.mipmap.main_event_icon_up)
                        }
                    }
                    else -> {
                        // An unrecognised typeId hides the icon. Later events in the loop only
                        // change the image, so the icon stays hidden for this bind.
                        imgEvent.visibility = View.GONE
                    }
                }
            }
        }
    }
}
