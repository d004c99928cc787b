/*
 * Shows the user's chosen channels in an edit dialog header, with drag support mixed in through
 * the library's DraggableModule. Setting editMode rebinds every row, so the delete icons appear or
 * hide at once. The row at position 0 is always grayed and never shows a delete icon.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ChannelEntity
import com.zendevo.commain.R
import com.chad.library.adapter.base.module.DraggableModule

class EditHeaderAdapter(mTabChannels: MutableList<ChannelEntity>?, var type: String?) :
    BaseQuickAdapter<ChannelEntity, BaseViewHolder>(R.layout.item_editdialog_item, mTabChannels), DraggableModule {
    /**
     * The setter calls notifyDataSetChanged, so every visible row runs convert again with the new
     * mode. There is no check for an unchanged value, so setting the same value still rebinds
     * everything.
     */
    var editMode: Boolean = false
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ChannelEntity) {
        val tvName=holder.getView<TextView>(R.id.tv_item_edit_name)
        val imgAdd=holder.getView<ImageView>(R.id.img_item_edit_add)
        // The icon is always the delete image. Only its visibility changes from row to row.
        imgAdd.setImageResource(R.mipmap.ic_edit_delete)
        // This uses the holder's layout position, not a property of the channel. Whichever channel
        // is dragged into the first slot gets the gray, non-deletable look.
        if(holder.layoutPosition==0){
            tvName.setTextColor(Color.parseColor("#AAAAAA"))
            imgAdd.visibility=View.GONE
        }else{
            // Outside edit mode no delete icon is shown. Inside it, every channel except the three
            // names listed shows one.
            if (editMode) {
                // These fixed channels cannot be removed
                when{
                    item.cname=="官方" ->imgAdd.visibility=View.GONE
                    item.cname=="单场" ->imgAdd.visibility=View.GONE
                    item.cname=="十四"->imgAdd.visibility=View.GONE
                    else -> imgAdd.visibility=View.VISIBLE
                }
                tvName.setTextColor(Color.parseColor("#333333"))
            }else{
                imgAdd.visibility=View.GONE
                tvName.setTextColor(Color.parseColor("#333333"))
            }
        }
        tvName.text=item.cname
    }
}
