/*
 * Shows rated attributes, each with a title, a tier label and a rank. The desc value is both the
 * label text and the key for its style. Five known values share three colour and background pairs,
 * and any other value hides the label.
 */
package com.zendevo.commain.adapter.player

import android.view.View
import android.widget.TextView
import app.util.ColorResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayRat
import com.zendevo.commain.R

class PlayerDescAdapter(data: MutableList<PlayRat>?) : BaseQuickAdapter<PlayRat, BaseViewHolder>(R.layout.item_playerdetails_desc_layout, data) {
    override fun convert(holder: BaseViewHolder, item: PlayRat) {
        val titleView = holder.getView<TextView>(R.id.tv_player_desc_title)
        val descView = holder.getView<TextView>(R.id.tv_player_desc_desc)
        val rankView = holder.getView<TextView>(R.id.tv_player_desc_rank)
        titleView.text = item.title
        descView.text = item.desc
        // Visibility is reset on every bind because the else branch below sets it to INVISIBLE.
        // Without the reset, a reused holder would keep the label hidden for a known tier.
        descView.visibility = View.VISIBLE
        rankView.text = item.rank
        // The second and third cases share player_desc_body_color2 with player_desc_text_bg2. The
        // fourth and fifth share player_desc_body_color3 with player_desc_text_bg3. Only the first
        // case uses matching_text_color with player_desc_text_bg1.
        when(item.desc){
            "传奇" -> {
                descView.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.matching_text_color))
                descView.setBackgroundResource(com.zendevo.architecture.R.drawable.player_desc_text_bg1)
            }
            "大师" -> {
                descView.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.player_desc_body_color2))
                descView.setBackgroundResource(com.zendevo.architecture.R.drawable.player_desc_text_bg2)
            }
            "高手" -> {
                descView.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.player_desc_body_color2))
                descView.setBackgroundResource(com.zendevo.architecture.R.drawable.player_desc_text_bg2)
            }
            "普通" -> {
                descView.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.player_desc_body_color3))
                descView.setBackgroundResource(com.zendevo.architecture.R.drawable.player_desc_text_bg3)
            }
            "稍弱" -> {
                descView.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.player_desc_body_color3))
                descView.setBackgroundResource(com.zendevo.architecture.R.drawable.player_desc_text_bg3)
            }
            else -> descView.visibility = View.INVISIBLE
        }
    }
}
