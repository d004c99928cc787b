/*
 * Shows each player transfer as the player's picture and name with the new and old team names.
 */
package com.zendevo.commain.adapter

import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayerTransferInfo
import com.zendevo.commain.R

class TransferListAdapter(datas: MutableList<PlayerTransferInfo>?) :
    BaseQuickAdapter<PlayerTransferInfo, BaseViewHolder>(R.layout.item_transferlist_layout, datas) {

    override fun convert(holder: BaseViewHolder, item: PlayerTransferInfo) {
        // The placeholder is set first so that a recycled row whose item has no picture shows it
        // instead of the previous player's image. The same placeholder is also handed to the
        // loader.
        holder.setImageResource(R.id.img_item_transfer_logo, com.zendevo.architecture.R.mipmap.main_icon_qy)
        item.playerPic?.let {
            ImageLoader.instance.loadImageWithPlaceholder(holder.getView(R.id.img_item_transfer_logo), it, com.zendevo.architecture.R.mipmap.main_icon_qy)
        }
        holder.setText(R.id.tv_item_transfer_name, item.playerName)
        holder.setText(R.id.tv_item_transfer_newteam, item.newTeamName)
        holder.setText(R.id.tv_item_transfer_oldteam, item.oldTeamName)
    }


}
