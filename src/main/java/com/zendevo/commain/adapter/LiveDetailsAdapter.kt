/*
 * Shows a match's text live events through a BaseQuickAdapter, one row per TextLive with a minute
 * label, the event text and an icon chosen by item.type. A filter flag, switched through
 * setFilterEnabled, keeps a fixed set of types visible. It collapses every other row to zero size
 * rather than removing it from the data. A single StringBuffer field builds each row's minute
 * label and is cleared at the start of every convert call.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.R

import java.util.ArrayList

class LiveDetailsAdapter(
    data: ArrayList<LiveInfo.TextEventInfo.TextLive>?
) : BaseQuickAdapter<LiveInfo.TextEventInfo.TextLive, BaseViewHolder>(
    R.layout.item_livedetails_layout,
    data
) {

    /**
     * Off by default, so every row shows until setFilterEnabled(true) is called.
     */
    private var filterEnabled = false
    private val timeText = StringBuffer()

    override fun convert(holder: BaseViewHolder, item: LiveInfo.TextEventInfo.TextLive) {
        // Marks this holder as not recyclable, so RecyclerView will not reuse it for another
        // position.
        holder.setIsRecyclable(false)
        val imageView = holder.getView<ImageView>(R.id.img_item_livedetails)
        timeText.setLength(0)
        // Quotes are stripped, a positive stoppage time is appended, and one quote is added back.
        // For example, time "45'" with stoppageTime "3" gives "45+3'", stoppageTime "0" gives
        // "45'", and both null give "'". stoppageTime must parse as an Int, since toInt here is
        // not guarded.
        item.time?.let { timeText.append(it.replace("'", "")) }
        item.stoppageTime?.let {
            val time = it.toInt()
            if (time > 0) timeText.append("+$time")
        }
        // The stripping above leaves no quote in the buffer, so this check always appends one.
        if (!timeText.contains("'")) timeText.append("'")
        holder.setText(R.id.tv_item_livedetails_date, timeText)
        holder.setText(R.id.tv_item_livedetails_body, item.text)

        // Builds new params on every bind, so no zero size set by an earlier bind carries over to
        // this row.
        val layoutParams: ViewGroup.MarginLayoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // With the filter on, only the listed types keep full width and wrapped height. All other
        // types become GONE with zero width and height, so they take no space in the list.
        if (filterEnabled) {
            when (item.type) {
                "42", "43", "44", "45", "47", "35", "133" -> {
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
                    layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                    holder.itemView.visibility = View.VISIBLE
                }
                else -> {
                    layoutParams.height = 0
                    layoutParams.width = 0
                    holder.itemView.visibility = View.GONE
                }
            }
        } else {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
            holder.itemView.visibility = View.VISIBLE
        }
        holder.itemView.layoutParams = layoutParams

        // Several types share the same icon. A type not listed here leaves the ImageView's current
        // image unchanged.
        when (item.type) {
            "42" -> imageView.setImageResource(R.mipmap.main_event_icon_dianqiu)
            "85" -> imageView.setImageResource(R.mipmap.main_event_icon_jiaoqiu)
            "117" -> imageView.setImageResource(R.mipmap.main_event_icon_puqiu)
            "133" -> imageView.setImageResource(R.mipmap.main_event_icon_jinqiu)
            "148" -> imageView.setImageResource(R.mipmap.main_event_icon_shoushang)
            "143" -> imageView.setImageResource(R.mipmap.main_event_icon_shoushang)
            "44" -> imageView.setImageResource(R.mipmap.main_event_icon_huanren)
            "43" -> imageView.setImageResource(R.mipmap.main_event_icon_wulong)
            "45" -> imageView.setImageResource(R.mipmap.main_event_icon_yellow)
            "22" -> imageView.setImageResource(R.mipmap.main_icon_shaozi)
            "145" -> imageView.setImageResource(R.mipmap.main_event_icon_jiewq)
            "23" -> imageView.setImageResource(R.mipmap.main_icon_shaozi)
            "37" -> imageView.setImageResource(R.mipmap.main_icon_shaozi)
            "144" -> imageView.setImageResource(R.mipmap.main_icon_shaozi)
            "141" -> imageView.setImageResource(R.mipmap.main_icon_shaozi)
            "47" -> imageView.setImageResource(R.mipmap.main_event_iconhongpai)
            "55" -> imageView.setImageResource(R.mipmap.main_event_icon_dqdz)
            "128" -> imageView.setImageResource(R.mipmap.main_event_icon_shepian)
            "89" -> imageView.setImageResource(R.mipmap.main_event_icon_shezheng)
            "75" -> imageView.setImageResource(R.mipmap.main_event_icon_dianqiuwz)
            "95" -> imageView.setImageResource(R.mipmap.main_event_icon_panfa)
            "81" -> imageView.setImageResource(R.mipmap.main_event_renyiq)
            "112" -> imageView.setImageResource(R.mipmap.main_event_yuewei)
            "142" -> imageView.setImageResource(R.mipmap.main_event_icon_qiumenqiu)
            "99" -> imageView.setImageResource(R.mipmap.main_event_icon_back)
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the new filter also applies to rows already on
     * screen.
     */
    fun setFilterEnabled(enabled: Boolean) {
        this.filterEnabled = enabled
        notifyDataSetChanged()
    }

}
