/*
 * Binds note rows for a choosable list, rebuilding every view from the item on each convert call
 * because holders are recycled. Fields are read through the nullable entity chain, and a null at
 * any step falls back to empty text or a hidden view so no stale values remain. Each row hosts a
 * nested RecyclerView that gets a new LinearLayoutManager and, when match_infos exists, a new
 * NoteMatchAdapter on every bind, while its spacing decoration is added only once.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.zendevo.architecture.entity.NoteListEntity
import com.zendevo.commain.R

class ChooseNoteAdapter(data: ArrayList<NoteListEntity.Note>) :
    BaseQuickAdapter<NoteListEntity.Note, BaseViewHolder>(R.layout.item_choose_note, data) {
    override fun convert(
        holder: BaseViewHolder,
        item: NoteListEntity.Note
    ) {
        // Both branches set a background, so a recycled row always reflects this item's isSelected
        // rather than the previous one's.
        if (item.isSelected) {
            holder.setBackgroundResource(R.id.iv_choose, R.drawable.bg_selected_choose_note)
        } else {
            holder.setBackgroundResource(R.id.iv_choose, R.drawable.bg_un_selected_choose_note)
        }
        // setText returns the holder, so the let result is never null and the ?: branch runs only
        // when the chain itself is null, clearing tv_content.
        item.entity?.data?.share?.content?.let {
            holder.setText(R.id.tv_content, it)
        } ?: holder.setText(R.id.tv_content, "")
        holder.getView<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@ChooseNoteAdapter.context)
            // The nested view keeps its decorations across recycling, so checking the count stops
            // the spacing from stacking up once per bind; the layout manager, by contrast, is
            // replaced each time.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    LinearItemDecoration(
                        this@ChooseNoteAdapter.context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_3),
                        null
                    )
                )
            }
            // Clearing the adapter when match_infos is null keeps a recycled row from still
            // listing the previous note's matches.
            item.entity?.data?.match_infos?.also {
                adapter = NoteMatchAdapter(it)
            } ?: run { adapter = null }
        }
        // A count_buy of 0 or less and a null entity both blank the label; for example, a
        // count_buy of 12 gives "12人已购".
        item.entity?.apply {
            if (count_buy > 0) {
                holder.setText(R.id.tv_buy, "${count_buy}人已购")
            } else {
                holder.setText(R.id.tv_buy, "")
            }
        } ?: holder.setText(R.id.tv_buy, "")
        // The icon is shown only for "fans_rebate" and "rebate", each with its own drawable; an
        // empty, unknown or null promotion_type hides it.
        item.entity?.promotion_type?.apply {
            if (isNotEmpty()) {
                holder.setGone(R.id.iv_promotion, false)
                when (this) {
                    "fans_rebate" -> {
                        holder.setBackgroundResource(
                            R.id.iv_promotion,
                            R.drawable.ic_fans_rebate
                        )
                    }
                    "rebate" -> {
                        holder.setBackgroundResource(
                            R.id.iv_promotion,
                            R.drawable.ic_rebate
                        )
                    }
                    else -> {
                        holder.setGone(R.id.iv_promotion, true)
                    }
                }
            } else {
                holder.setGone(R.id.iv_promotion, true)
            }
        } ?: holder.setGone(R.id.iv_promotion, true)

        // vg_buy is hidden first and revealed only when fee > 0, so a zero fee and a null entity
        // both leave it hidden.
        holder.setGone(R.id.vg_buy, true)
        item.entity?.apply {
            if (fee > 0) {
                holder.setGone(R.id.vg_buy, false)
                holder.setText(R.id.tv_price, fee.toString())
            } else {
                holder.setText(R.id.tv_price, "")
            }
        } ?: holder.setText(R.id.tv_price, "")

        // Only an is_fee of exactly "Y" picks the charged price colour and bean icon; any other
        // value, null included, picks the grey set, and tv_buy's colour follows the same choice.
        if ("Y" == item.entity?.is_fee) {
            holder.setTextColor(R.id.tv_price, Color.parseColor("#F04C45"))
            holder.setBackgroundResource(R.id.iv_price, R.drawable.ic_bean_14)
            holder.setTextColor(R.id.tv_buy, Color.parseColor("#212121"))
        } else {
            holder.setTextColor(R.id.tv_price, Color.parseColor("#999999"))
            holder.setBackgroundResource(R.id.iv_price, R.drawable.ic_bean_14_grey)
            holder.setTextColor(R.id.tv_buy, Color.parseColor("#999999"))
        }
        holder.setText(R.id.tv_time, item.create_time_str)

        // Only an is_boutique of exactly 1 shows the vg_selected marker; every other value hides
        // it.
        if (item.is_boutique == 1) {
            holder.setGone(R.id.vg_selected, false)
        } else {
            holder.setGone(R.id.vg_selected, true)
        }

        // The counts are turned into strings before being set, so they are shown as numbers.
        holder.setText(R.id.tv_like, item.count_like.toString())
        holder.setText(R.id.tv_comment, item.count_comment.toString())
        holder.setText(R.id.tv_forward, item.count_relay.toString())
    }
}
