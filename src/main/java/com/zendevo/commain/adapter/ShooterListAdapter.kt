/*
 * Renders a ranked player list. Each row shows rank, name, position and team joined by a middle
 * dot, match count, total and the player picture. The type string, set at construction and
 * changeable through the public field, decides how the total reads and whether apTotal is shown.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayerInfo
import com.zendevo.commain.R

class ShooterListAdapter(datas: MutableList<PlayerInfo>?, type: String?) :
    BaseQuickAdapter<PlayerInfo, BaseViewHolder>(R.layout.item_shooterlist_layout, datas) {
    var type: String? = type

    override fun convert(helper: BaseViewHolder, item: PlayerInfo) {
        helper.setText(R.id.tv_item_shooter_rank, "${item.rank}")
        helper.setText(R.id.img_item_shooter_name, item.playerName)
        helper.setText(R.id.img_item_shooter_position, "${item.position}\u30fb${item.teamName}")
        helper.setText(R.id.img_item_shooter_matchtotal, "${item.matchTotal}")
        helper.setText(R.id.img_item_shooter_total, "${item.total}")

        val TvGoal = helper.getView<TextView>(R.id.img_item_shooter_apTotal)
        // The default logo is set first, so a row with a null playerPic shows it rather than a
        // picture left from an earlier bind.
        helper.setImageResource(R.id.img_item_shooter_logo, com.zendevo.architecture.R.mipmap.main_icon_qy)
        item.playerPic?.let { ImageLoader.instance.loadImageWithPlaceholder(helper.getView<ImageView>(R.id.img_item_shooter_logo), it, com.zendevo.architecture.R.mipmap.main_icon_qy) }

        // Type "goal" shows apTotal in its own view. "appearance" rewrites the total with a
        // trailing apostrophe, so 90 becomes 90'. Any other type, null included, keeps the plain
        // total.
        when(type){
            "goal"->{
                TvGoal.visibility = View.VISIBLE
                TvGoal.text = item.apTotal.toString()
            }
            "appearance"->{
                helper.setText(R.id.img_item_shooter_total, "${item.total}'")
            }
            else->{
                helper.setText(R.id.img_item_shooter_total, "${item.total}")
            }
        }
    }
}
