/*
 * Shows a player's badges as an icon plus the badge title. Each icon is built from two independent
 * layers of one ImageView. The item's desc picks a background frame from three tiers. The item's
 * title picks the foreground drawable from a fixed table of known badge names.
 */
package com.zendevo.commain.adapter.player

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayRat
import com.zendevo.commain.R

class PlayerBadgeAdapter(data: MutableList<PlayRat>?) : BaseQuickAdapter<PlayRat, BaseViewHolder>(R.layout.item_playerdetails_badge_layout, data) {
    override fun convert(holder: BaseViewHolder, item: PlayRat) {
        val logoView = holder.getView<ImageView>(R.id.img_badge_logo)
        val descView = holder.getView<TextView>(R.id.tv_badge_desc)
        // The title is both the label text and the lookup key for the foreground image below.
        descView.text = item.title
        // Only three desc values map to a background. A null desc or any other value skips this
        // block, and the else-less when leaves the background as it was.
        item.desc?.let {
            // The background set here is drawn behind whichever foreground image the title
            // selects, so a tier frame and a badge picture combine into one icon.
            when(it){
                "传奇" -> logoView.setBackgroundResource(R.drawable.icon_player_badge_cq)
                "高手" -> logoView.setBackgroundResource(R.drawable.icon_player_badge_gs)
                "大师" -> logoView.setBackgroundResource(R.drawable.icon_player_badge_ds)
            }
        }

        // Matching is by exact string. A title with extra spaces or different wording, or a null
        // title, falls to the else branch and gets icon_player_badge_room, the same image the
        // "ROOM" entry uses.
        when(item.title){
            "ROOM" -> logoView.setImageResource(R.drawable.icon_player_badge_room)
            "高空轰炸" -> logoView.setImageResource(R.drawable.icon_player_badge_gkhz)
            "预判预判" -> logoView.setImageResource(R.drawable.icon_player_badge_ypyp)
            "边路拉扯" -> logoView.setImageResource(R.drawable.icon_player_badge_bllc)
            "过人如麻" -> logoView.setImageResource(R.drawable.icon_player_badge_grrm)
            "节奏大师" -> logoView.setImageResource(R.drawable.icon_player_badge_jzds)
            "翩若惊鸿" -> logoView.setImageResource(R.drawable.icon_player_badge_brjh)
            "统治天空" -> logoView.setImageResource(R.drawable.icon_player_badge_tztk)
            "精准制导" -> logoView.setImageResource(R.drawable.icon_player_badge_jzzd)
            "眼疾手快" -> logoView.setImageResource(R.drawable.icon_player_badge_yjsk)
            "电光火石" -> logoView.setImageResource(R.drawable.icon_player_badge_dghs)
            "桃花影落" -> logoView.setImageResource(R.drawable.icon_player_badge_thyl)
            "旋风地堂" -> logoView.setImageResource(R.drawable.icon_player_badge_xfdt)
            "摘星揽月" -> logoView.setImageResource(R.drawable.icon_player_badge_zxly)
            "手套后卫" -> logoView.setImageResource(R.drawable.icon_player_badge_sthw)
            "心如止水" -> logoView.setImageResource(R.drawable.icon_player_badge_xrzs)
            "大脚助攻" -> logoView.setImageResource(R.drawable.icon_player_badge_djzg)
            "如影随形" -> logoView.setImageResource(R.drawable.icon_player_badge_ryxs)
            "四面楚歌" -> logoView.setImageResource(R.drawable.icon_player_badge_smcg)
            "国服卡牌" -> logoView.setImageResource(R.drawable.icon_player_badge_gfkp)
            "反击先锋" -> logoView.setImageResource(R.drawable.icon_player_badge_fjxf)
            "全能补位" -> logoView.setImageResource(R.drawable.icon_player_badge_qnbw)
            "刚墙铁壁" -> logoView.setImageResource(R.drawable.icon_player_badge_gqtb)
            "内切冲击" -> logoView.setImageResource(R.drawable.icon_player_badge_nqcj)
            "一锤定音" -> logoView.setImageResource(R.drawable.icon_player_badge_ycdy)
            "传中威胁" -> logoView.setImageResource(R.drawable.icon_player_badge_czwx)
            "仙人指路" -> logoView.setImageResource(R.drawable.icon_player_badge_xrzl)
            "一拳超人" -> logoView.setImageResource(R.drawable.icon_player_badge_yqcr)
            "金手指" -> logoView.setImageResource(R.drawable.icon_player_badge_jsz)
            else -> logoView.setImageResource(R.drawable.icon_player_badge_room)
        }
    }
}
