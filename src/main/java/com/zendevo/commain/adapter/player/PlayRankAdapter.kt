/*
 * Shows a player ranking, with rank, name, logo, rating and one price column per row. Two
 * adapter-wide settings, ratingType and showTotalPrice, decide the price source and the colour
 * scheme for every row. updateFilter changes both together and redraws all rows.
 */
package com.zendevo.commain.adapter.player

import android.widget.ImageView
import android.widget.TextView
import app.util.ColorResources
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayRankInfo
import com.zendevo.commain.R

class PlayRankAdapter(data: MutableList<PlayRankInfo>?) : BaseQuickAdapter<PlayRankInfo, BaseViewHolder>(R.layout.item_playrank_layout, data) {
    /**
     * When it equals "rating", the price is drawn in basic_text_color_9d and the rating in
     * basic_threeblack_color. Any other value, including null, swaps the two colours.
     */
    @JvmField
    var ratingType: String? = null
    /**
     * True shows item.price and false shows item.priceWeek.
     */
    @JvmField
    var showTotalPrice = true

    override fun convert(holder: BaseViewHolder, item: PlayRankInfo) {
        val rankView = holder.getView<TextView>(R.id.tv_playrank_rank)
        val nameView = holder.getView<TextView>(R.id.tv_playrank_name)
        val logoView = holder.getView<ImageView>(R.id.img_playrank_logo)
        val priceView = holder.getView<TextView>(R.id.tv_playrank_price)
        val ratingView = holder.getView<TextView>(R.id.tv_playrank_rat)

        rankView.text = item.rank
        nameView.text = item.playerName

        // The placeholder is set first so that a recycled row whose item has a null playerPic does
        // not keep the previous player's picture.
        logoView.setImageResource(com.zendevo.architecture.R.mipmap.main_icon_qy)
        item.playerPic?.let { ImageLoader.instance.loadImageWithPlaceholder(logoView, it, com.zendevo.architecture.R.mipmap.main_icon_qy) }

        ratingView.text = item.rating
        priceView.text = if(showTotalPrice) item.price else item.priceWeek

        // Both colours are set in both branches because holders are reused and would otherwise
        // keep the colours of the row they showed before.
        if (ratingType == "rating"){
            priceView.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_text_color_9d))
            ratingView.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }else{
            priceView.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
            ratingView.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_text_color_9d))
        }
    }

    /**
     * Writing the fields directly changes nothing on screen until the next bind; this method also
     * triggers a full redraw.
     */
    fun updateFilter(rating: String?, showTotal: Boolean) {
        ratingType = rating
        showTotalPrice = showTotal
        notifyDataSetChanged()
    }

}
