/*
 * Shows only each player's name in a one-field row, using the same PlayerDataInfo type as
 * PlayerDetailsAdapter.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.R

class PlayerNameAdapter(datas: MutableList<LiveInfo.PlayerStatisitcData.PlayerDataInfo>?) : BaseQuickAdapter<LiveInfo.PlayerStatisitcData.PlayerDataInfo, BaseViewHolder>(R.layout.item_playerstatisitcs_playername, datas) {
    override fun convert(holder: BaseViewHolder, item: LiveInfo.PlayerStatisitcData.PlayerDataInfo) {
        holder.setText(R.id.tv_playername, item.name)
    }
}
