/*
 * Shows provider rows labelled by company name and boundary, and keeps a single selection in the
 * isSelected flags of the shared data list. A tap on an unselected row clears every flag, sets its
 * own, redraws the list and passes the row's provider_id and boundary to the listener set by
 * setListener.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.HandicapData
import com.zendevo.commain.R

class HandicapOddsDetailsCompanyAdapter(
    private val mContext: Context,
    private val mData: ArrayList<HandicapData.ItemInfo>
) : RecyclerView.Adapter<HandicapOddsDetailsCompanyAdapter.CompanyHolder>() {

    companion object {
        private const val TAG = "HandicapCompanyAdapter"
    }

    /**
     * Stays null until setListener; taps before then still change the selection but report
     * nothing.
     */
    private var listener: OnOddsSelectedListener? = null

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: CompanyHolder, position: Int) {
        val item = mData[position]
        holder.nameView.text = item.companyName +" "+ item.boundary
        // Selected rows get white text on a filled background; others get grey text on a fully
        // transparent one, so a rebound row loses any earlier highlight.
        if (item.isSelected) {
            holder.nameView.setTextColor(Color.parseColor("#FFFFFF"))
            holder.nameView.setBackgroundColor(Color.parseColor("#007BED"))
        } else {
            holder.nameView.setTextColor(Color.parseColor("#666666"))
            holder.nameView.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_handicap_odds_company,
                parent, false)
        return CompanyHolder(view)
    }

    fun setListener(listener: OnOddsSelectedListener) {
        this.listener = listener
    }

    inner class CompanyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)!!

        init {
            nameView.setOnClickListener {
                // NO_POSITION means the row is not currently bound to a laid-out position, and
                // mData[position] would then be out of range.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val currentItem = mData[position]
                // Tapping the row already selected does nothing and fires no callback.
                if (!currentItem.isSelected) {
                    // Clearing every flag first keeps at most one item selected.
                    mData.forEach {
                        it.isSelected = false
                    }
                    currentItem.isSelected = true
                    notifyDataSetChanged()
                    // Runs after the flags change, so a listener reading mData sees the new
                    // selection.
                    listener?.onOddsSelected(currentItem.provider_id, currentItem.boundary)
                }
            }
        }
    }

    interface OnOddsSelectedListener {
        fun onOddsSelected(providerId: Int, boundary: Int)
    }
}
