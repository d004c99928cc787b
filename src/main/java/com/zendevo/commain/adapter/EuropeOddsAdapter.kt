/*
 * Shows company names as a single-choice list over the caller's ItemInfo list, whose selected
 * flags are the only selection state. A tap on an unselected company clears every flag, sets its
 * own and redraws all rows. It then reports the company's provider_id through OnItemClickListener.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.OddsData
import com.zendevo.commain.R

/**
 * 欧指详情的公司列表，单选；选中时回调所选公司的 provider_id
 */
class EuropeOddsAdapter(
    private val mContext: Context,
    private val mData: ArrayList<OddsData.ItemInfo>
) : RecyclerView.Adapter<EuropeOddsAdapter.CompanyHolder>() {

    private var listener: OnItemClickListener? = null

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: CompanyHolder, position: Int) {
        val item = mData[position]
        holder.nameView.text = item.companyName
        // Both branches set the text colour and background, so a recycled row never keeps another
        // row's highlight; the unselected background is fully transparent.
        if (item.selected) {
            holder.nameView.setTextColor(Color.parseColor("#FFFFFF"))
            holder.nameView.setBackgroundColor(Color.parseColor("#007BED"))
        } else {
            holder.nameView.setTextColor(Color.parseColor("#666666"))
            holder.nameView.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_handicap_odds_company, parent, false)
        return CompanyHolder(view)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class CompanyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout without tv_name throw when the holder is created rather than later
         * on bind.
         */
        val nameView: TextView = itemView.findViewById(R.id.tv_name)!!

        init {
            nameView.setOnClickListener {
                val pos = bindingAdapterPosition
                // Ignores taps on a row that is being removed or is not yet laid out.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = mData[pos]
                // Tapping the already selected company again changes nothing and sends no
                // callback.
                if (!item.selected) {
                    mData.forEach { it.selected = false }
                    item.selected = true
                    notifyDataSetChanged()
                    listener?.onItemClick(item.provider_id)
                }
            }
        }
    }

    interface OnItemClickListener {
        /**
         * The adapter calls this with the company's provider_id, not a list position, despite the
         * parameter's name.
         */
        fun onItemClick(position: Int)
    }
}
