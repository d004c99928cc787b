/*
 * Lists companies as a single-choice strip in which each ItemInfo's isSelected flag decides its
 * highlight when bound. Tapping an unselected name clears the flag on every entry, sets it on the
 * tapped one, rebinds the whole list and then calls the listener with that entry. The flags are
 * written into the same list the caller passed in, so the choice survives rebinds and is visible
 * to the caller.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.entity.ScoreData.ItemInfo
import com.zendevo.commain.R

class ScoreOddsDetailsCompanyAdapter(
    private val mContext: Context,
    private val mData: ArrayList<ItemInfo>
) :
    RecyclerView.Adapter<ScoreOddsDetailsCompanyAdapter.CompanyHolder>() {
    private var listener: OnCompanySelectListener? = null

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: CompanyHolder, position: Int) {
        val info = mData[position]

        holder.tvName.text = info.companyName

        // Selected shows white text on blue. Unselected shows grey text on #00000000, which has
        // zero alpha and so leaves the background transparent.
        if (info.isSelected) {
            holder.tvName.setTextColor(Color.parseColor("#FFFFFF"))
            holder.tvName.setBackgroundColor(Color.parseColor("#007BED"))
        } else {
            holder.tvName.setTextColor(Color.parseColor("#666666"))
            holder.tvName.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_handicap_odds_company, parent, false)
        return CompanyHolder(view)
    }

    fun setOnCompanySelectListener(listener: OnCompanySelectListener) {
        this.listener = listener
    }

    inner class CompanyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)!!

        init {
            tvName.setOnClickListener {
                // The row is resolved when the tap happens, and taps on rows with NO_POSITION,
                // such as rows being removed, are ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val info = mData[position]

                // Tapping the entry that is already selected changes nothing and sends no
                // callback.
                if (!info.isSelected) {
                    for (temp in mData) {
                        temp.isSelected = false
                    }

                    info.isSelected = true

                    // A full rebind is used because the previously selected row's position is not
                    // tracked, and its highlight must be cleared too.
                    notifyDataSetChanged()

                    listener?.onCompanySelected(info)
                }
            }
        }
    }

    interface OnCompanySelectListener {
        fun onCompanySelected(info: ItemInfo)
    }

    companion object {
        const val TAG: String = "CompanyAdapter"
    }
}
