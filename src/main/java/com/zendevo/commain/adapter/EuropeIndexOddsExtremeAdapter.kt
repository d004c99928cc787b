/*
 * Binds a RecyclerView list of OddsData.MaxItemInfo rows, each showing a company name with start
 * and end home/draw/away values, using one layout for every row. Unlike the main odds list, it has
 * no ads, country label or styling rules. onBindViewHolder only writes text, and the holder looks
 * up its seven text views once, when it is created.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.entity.OddsData
import com.zendevo.commain.R

import java.util.ArrayList

/**
 * mData is kept by reference, so changes to the caller's list show up only after the caller
 * notifies this adapter.
 */
class EuropeIndexOddsExtremeAdapter(private val mContext: Context, private val mData: ArrayList<OddsData.MaxItemInfo>) : RecyclerView.Adapter<EuropeIndexOddsExtremeAdapter.OddsHolder>() {
    companion object {
        const val TAG = "ExtremeAdapter"
    }

    private var listener: OnItemClickListener? = null
    override fun getItemCount(): Int = mData.size

    /**
     * A null start or end blanks its three cells, so a recycled holder never keeps another
     * company's numbers. Values are shown as given, with no rise, fall or bold styling.
     */
    override fun onBindViewHolder(holder: OddsHolder, position: Int) {
        val item = mData[position]
        holder.nameText.text = item.companyName
        if (item.start != null) {
            holder.startHomeText.text = item.start!!.home
            holder.startDrawText.text = item.start!!.draw
            holder.startAwayText.text = item.start!!.away
        } else {
            holder.startHomeText.text = ""
            holder.startDrawText.text = ""
            holder.startAwayText.text = ""
        }
        if (item.end != null) {
            holder.endHomeText.text = item.end!!.home
            holder.endDrawText.text = item.end!!.draw
            holder.endAwayText.text = item.end!!.away
        } else {
            holder.endHomeText.text = ""
            holder.endDrawText.text = ""
            holder.endAwayText.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OddsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_europe_index_odds_extreme, parent, false)
        return OddsHolder(view)
    }

    /**
     * Each findViewById result is asserted non-null, so item_europe_index_odds_extreme must
     * contain all seven ids, or holder creation throws.
     */
    inner class OddsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView
        val startHomeText: TextView
        val startDrawText: TextView
        val startAwayText: TextView
        val endHomeText: TextView
        val endDrawText: TextView
        val endAwayText: TextView

        init {
            nameText = itemView.findViewById(R.id.tv_name)!!
            startHomeText = itemView.findViewById(R.id.tv_start_home)!!
            startDrawText = itemView.findViewById(R.id.tv_start_draw)!!
            startAwayText = itemView.findViewById(R.id.tv_start_away)!!
            endHomeText = itemView.findViewById(R.id.tv_end_home)!!
            endDrawText = itemView.findViewById(R.id.tv_end_draw)!!
            endAwayText = itemView.findViewById(R.id.tv_end_away)!!
        }
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
