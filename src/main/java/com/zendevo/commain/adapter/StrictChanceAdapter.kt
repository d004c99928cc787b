/*
 * Binds each chance card: a vertical list of description lines and a two-column grid of sub-items,
 * each fed by its own child adapter, plus a background and text color picked from the entity's
 * color code. The child adapters are created fresh on every bind, so a recycled card always shows
 * the current entity's lists. Touch listeners on both inner lists turn a finger release into a
 * click on the whole card.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.StrictChanceEntity
import com.zendevo.commain.R

class StrictChanceAdapter(data: MutableList<StrictChanceEntity>?) : BaseQuickAdapter<StrictChanceEntity, BaseViewHolder>(R.layout.item_strict_chance_layout, data) {
    override fun convert(holder: BaseViewHolder, item: StrictChanceEntity) {
        val context: Context? = holder.itemView.context
        if (context == null) {
            return
        }
        val llChance = holder.getView<LinearLayout>(R.id.ll_strict_chance)
        val tvChanceLook = holder.getView<TextView>(R.id.tv_chance_look)
        val recyclerTitle = holder.getView<RecyclerView>(R.id.recycler_title)
        val recyclerList = holder.getView<RecyclerView>(R.id.recycler_list)
        recyclerTitle.layoutManager = LinearLayoutManager(context)
        // StrictTitleAdapter renders desc in order and styles its first entry as a heading.
        recyclerTitle.adapter = StrictTitleAdapter(item.desc)
        recyclerList.layoutManager = GridLayoutManager(context, 2)
        recyclerList.adapter = StrictListAdapter(item.list)
        // Codes 2 to 5 each have their own background and text color. Any other value, such as 1,
        // 0 or 9, takes the else branch.
        when (item.color) {
            2 -> {
                llChance.setBackgroundResource(R.drawable.bg_strict_chance_second)
                tvChanceLook.setTextColor(Color.parseColor("#8F3D42"))
            }

            3 -> {
                llChance.setBackgroundResource(R.drawable.bg_strict_chance_three)
                tvChanceLook.setTextColor(Color.parseColor("#5A829E"))
            }

            4 -> {
                llChance.setBackgroundResource(R.drawable.bg_strict_chance_four)
                tvChanceLook.setTextColor(Color.parseColor("#944D74"))
            }

            5 -> {
                llChance.setBackgroundResource(R.drawable.bg_strict_chance_five)
                tvChanceLook.setTextColor(Color.parseColor("#533691"))
            }

            else -> {
                llChance.setBackgroundResource(R.drawable.bg_strict_chance_first)
                tvChanceLook.setTextColor(Color.parseColor("#7A653A"))
            }
        }
        // A tap that lands on the title list becomes a click on the whole card, because on
        // ACTION_UP the item view's performClick runs. Returning false leaves the event for the
        // inner list to handle as usual.
        recyclerTitle.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                holder.itemView.performClick()
            }
            false
        }
        // The grid forwards taps the same way, so a tap anywhere on the card counts as a card
        // click.
        recyclerList.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                holder.itemView.performClick()
            }
            false
        }
    }
}
