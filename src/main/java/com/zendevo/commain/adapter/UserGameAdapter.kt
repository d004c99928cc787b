/*
 * Shows each game entry as a single image cropped to fill its view.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.GameAdEntity
import com.zendevo.commain.R

class UserGameAdapter(data:MutableList<GameAdEntity.Item>?) :
    BaseQuickAdapter<GameAdEntity.Item, BaseViewHolder>(R.layout.item_usergame_layout,data){
    override fun convert(holder: BaseViewHolder, item: GameAdEntity.Item) {

        val imgLogo = holder.getView<ImageView>(R.id.iv_game)
        // With an empty image string, loading is skipped and the view keeps whatever it already
        // showed, from the layout or from a recycled row.
        if(item.img.isNotEmpty()){
            ImageLoader.instance.loadImageCenterCrop(imgLogo,item.img)
        }



    }
}
