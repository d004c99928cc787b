/*
 * Binds one match row of a note: its title and an optional hit label whose text and background
 * depend on hit_type.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.NoteListEntity
import com.zendevo.commain.R

class NoteMatchAdapter(data: ArrayList<NoteListEntity.Match>) : BaseQuickAdapter<NoteListEntity.Match, BaseViewHolder>(R.layout.item_note_match, data) {

    override fun convert(holder: BaseViewHolder, item: NoteListEntity.Match) {
        holder.setText(R.id.tv_title,item.title)
        // A hit_type of -1, or any value outside 0 to 3, hides the label. Each known value sets
        // both text and background, because a reused holder would otherwise keep the previous
        // row's.
        if (item.hit_type!=-1){
            holder.setGone(R.id.tv_hit,false)
            when(item.hit_type){
                0->{
                    holder.setText(R.id.tv_hit,"黑")
                    holder.setBackgroundResource(R.id.tv_hit,R.drawable.bg_radius100_a5a5a5)
                }
                // Values 1 and 2 share one background and differ only in their text.
                1->{
                    holder.setText(R.id.tv_hit,"单选中")
                    holder.setBackgroundResource(R.id.tv_hit,R.drawable.bg_radius100_ff4c4c)
                }
                2->{
                    holder.setText(R.id.tv_hit,"首选中")
                    holder.setBackgroundResource(R.id.tv_hit,R.drawable.bg_radius100_ff4c4c)
                }
                3->{
                    holder.setText(R.id.tv_hit,"次选中")
                    holder.setBackgroundResource(R.id.tv_hit,R.drawable.bg_radius100_ff9141)
                }
                else->holder.setGone(R.id.tv_hit,true)
            }
        }else{
            holder.setGone(R.id.tv_hit,true)
        }

    }
}
