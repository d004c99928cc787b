/*
 * Lists transfers, each with a description, a time, and the old and new team with their logos.
 * While expanded is false, only rows at layout positions 0 to 2 are shown and later rows collapse
 * to zero size. setExpanded flips the flag and rebinds every row, so either all rows appear or the
 * list shrinks back to three.
 */
package com.zendevo.commain.adapter.player

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TransferItem
import com.zendevo.commain.R

class PlayTransferHeadAdapter(data: MutableList<TransferItem>?) : BaseQuickAdapter<TransferItem, BaseViewHolder>(R.layout.item_playtransfer_header_layout, data) {
    @JvmField
    var expanded = false

    override fun convert(holder: BaseViewHolder, item: TransferItem) {
        // A fresh LayoutParams is built on every bind so that a holder collapsed earlier regains
        // full size when it is reused for a visible position.
        val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        if (expanded) {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
            holder.itemView.visibility = View.VISIBLE
        } else {
            // Rows stay in the adapter and its item count but take no space when hidden. For five
            // transfers, positions 3 and 4 collapse to 0 by 0 and GONE.
            if (holder.layoutPosition < 3) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                holder.itemView.visibility = View.VISIBLE
            } else {
                layoutParams.height = 0
                layoutParams.width = 0
                holder.itemView.visibility = View.GONE
            }
        }
        holder.itemView.layoutParams = layoutParams
        val descView = holder.getView<TextView>(R.id.tv_playtrandfer_head_desc)
        val timeView = holder.getView<TextView>(R.id.tv_playtrandfer_head_time)
        val oldTeam = holder.getView<TextView>(R.id.tv_playtrandfer_head_old)
        val oldLogo = holder.getView<ImageView>(R.id.img_playtrandfer_head_old)
        val newTeam = holder.getView<TextView>(R.id.tv_playtrandfer_head_new)
        val newLogo = holder.getView<ImageView>(R.id.img_playtrandfer_head_new)
        descView.text = item.desc
        timeView.text = item.time
        oldTeam.text = item.oldTeamName
        newTeam.text = item.newTeamName
        // A logo is loaded only when the item has one; a null logo leaves that image view
        // untouched.
        item.oldTeamLogo?.let { ImageLoader.instance.loadImageWithIcon(oldLogo, it) }
        item.newTeamLogo?.let { ImageLoader.instance.loadImageWithIcon(newLogo, it) }
    }

    /**
     * Call this rather than writing the field directly, since only this call triggers the rebind
     * that applies the new row sizes.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        notifyDataSetChanged()
    }

}
