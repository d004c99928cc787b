/*
 * Shows company names as a single-selection list whose selection lives in each item's isSelected
 * flag, so the data list is the only state. Tapping an unselected name clears every flag, marks
 * that item, redraws the list and passes its provider_id to the registered listener.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.GlobuleData
import com.zendevo.commain.R

class GlobuleOddsDetailsCompanyAdapter(mContext: Context, mData: ArrayList<GlobuleData.ItemInfo>) :
    RecyclerView.Adapter<GlobuleOddsDetailsCompanyAdapter.CompanyHolder>() {

    private var context: Context
    private var dataList: ArrayList<GlobuleData.ItemInfo>
    /**
     * Optional: when unset, taps still change the selection but notify no one.
     */
    private var listener: ProviderSelectListener? = null

    init {
        this.context = mContext
        this.dataList = mData
    }

    interface ProviderSelectListener {
        fun onProviderSelected(providerId: Int)
    }

    fun setOnProviderSelectedListener(listener: ProviderSelectListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CompanyHolder, position: Int) {
        val itemInfo = dataList[position]
        holder.nameView.text = itemInfo.companyName
        // Both branches set text and background colours because holders are reused across items.
        if (itemInfo.isSelected) {
            holder.nameView.setTextColor(Color.parseColor("#FFFFFF"))
            holder.nameView.setBackgroundColor(Color.parseColor("#007BED"))
        } else {
            holder.nameView.setTextColor(Color.parseColor("#666666"))
            holder.nameView.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_handicap_odds_company,
            parent, false
        )

        return CompanyHolder(v)
    }

    /**
     * An inner class so the click handler can read dataList, notify the adapter and reach the
     * listener.
     */
    inner class CompanyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)!!

        init {
            nameView.setOnClickListener {
                val pos = bindingAdapterPosition
                // Skips taps that arrive while the holder has no adapter position, such as during
                // removal.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val itemInfo = dataList[pos]
                // Tapping the item that is already selected does nothing and does not call the
                // listener again.
                if (!itemInfo.isSelected) {
                    for (item in dataList) {
                        item.isSelected = false
                    }

                    itemInfo.isSelected = true

                    // The whole list is redrawn because the position of the previously selected
                    // row isn't tracked.
                    notifyDataSetChanged()

                    listener?.onProviderSelected(itemInfo.provider_id)
                }
            }
        }
    }

    companion object {
        const val TAG = "GlobuleCompanyAdapter"
    }
}
