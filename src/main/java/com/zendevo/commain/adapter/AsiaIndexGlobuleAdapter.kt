/*
 * Binds a list of GlobuleData.ItemInfo rows into RecyclerView items, each showing a company name,
 * an optional country, and a start and an end triple of over, boundary and under values. The
 * change codes of each item pick a color, an icon and a bold weight for the end over and under
 * values. setShowCountry rebinds every row when the country flag changes. Row clicks send the
 * item's provider_id to whichever listener was registered last.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.entity.GlobuleData
import com.zendevo.commain.R

/**
 * The list is kept by reference and never copied, so callers that change it must notify the
 * adapter themselves; only setShowCountry calls a notify method here.
 */
class AsiaIndexGlobuleAdapter(
    private val context: Context,
    private val data: java.util.ArrayList<GlobuleData.ItemInfo>) : RecyclerView.Adapter<AsiaIndexGlobuleAdapter.GlobuleHolder>() {
    companion object {
        const val TAG = "HandicapAdapter"
    }

    /**
     * 是否显示国家名称
     */
    private var showCountry = false

    /**
     * notifyDataSetChanged rebinds all visible rows, so the country label appears or disappears at
     * once rather than only on rows that scroll in later.
     */
    public fun setShowCountry(showCountry: Boolean) {
        this.showCountry = showCountry;
        this.notifyDataSetChanged();
    }

    /**
     * This stays null until a listener is set; clicks before that do nothing because of the safe
     * call in the holder.
     */
    private var listener: OnItemClickListener? = null

    public final fun setOnItemClickListener(listener: com.zendevo.commain.adapter.AsiaIndexGlobuleAdapter.OnItemClickListener) {
        this.listener = listener;
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Holders are recycled, so every text, color, weight and icon is set on each bind; a bold
     * colored value left from an earlier row would otherwise stay on this one.
     */
    override fun onBindViewHolder(holder: GlobuleHolder, position: Int) {
        val globuleInfo = this.data[position]
        holder.nameView.text = globuleInfo.companyName
        if (showCountry) {
            // The country shows only when the flag is on and the text is non-empty, so a flag of
            // true with an empty country still hides the view.
            if (globuleInfo.country.isNotEmpty()) {
                holder.countryView.visibility = View.VISIBLE
                holder.countryView.text = globuleInfo.country
            } else {
                holder.countryView.visibility = View.GONE
            }
        } else {
            holder.countryView.visibility = View.GONE
        }


        // over goes to the home column and under to the away column; a null start clears all three
        // texts so a recycled row shows no stale values.
        val startInfo = globuleInfo.start
        if (startInfo != null) {
            holder.homeStartView.text = startInfo.over
            holder.awayStartView.text = startInfo.under
            holder.handicapStartView.text = startInfo.boundary
        } else {
            holder.homeStartView.text = ""
            holder.handicapStartView.text = ""
            holder.awayStartView.text = ""
        }

        val latestInfo = globuleInfo.end
        if (latestInfo != null) {
            holder.homeLatestView.text = latestInfo.over
            holder.awayLatestView.text = latestInfo.under
            holder.handicapLatestView.text = latestInfo.boundary

        } else {
            holder.homeLatestView.text = ""
            holder.handicapLatestView.text = ""
            holder.awayLatestView.text = ""
        }

        //重置默认颜色
        holder.homeStartView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.awayStartView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.homeLatestView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.awayLatestView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        holder.homeStartView.setTextColor(Color.parseColor("#666666"))
        holder.awayStartView.setTextColor(Color.parseColor("#666666"))
        holder.homeLatestView.setTextColor(Color.parseColor("#666666"))
        holder.awayLatestView.setTextColor(Color.parseColor("#666666"))

        // Icons start hidden and become visible only when a change code of 0 or 2 applies; the
        // boundary views are never restyled.
        holder.homeLatestIcon.visibility = View.GONE
        holder.awayLatestIcon.visibility = View.GONE


        // The codes are read separately for over and under: -1 or any value other than 0 and 2
        // keeps the reset style, 0 gives #F55B55 with ic_rise, and 2 gives #319AF4 with ic_reduce,
        // both bold. For example, over=0 and under=2 give a home value in #F55B55 with the rise
        // icon and an away value in #319AF4 with the reduce icon.
        val changeInfo = globuleInfo.change
        if (changeInfo != null) {
            if (changeInfo.over != -1) {
                if (changeInfo.over == 0) {
                    holder.homeLatestView.setTextColor(Color.parseColor("#F55B55"))
                    holder.homeLatestIcon.visibility = View.VISIBLE
                    holder.homeLatestIcon.setBackgroundResource(R.drawable.ic_rise)
                    // From API 28, Typeface.create takes a numeric weight and builds on the view's
                    // current typeface; older versions fall back to the default bold style.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.homeLatestView.typeface =
                            Typeface.create(holder.homeLatestView.typeface, 900, false)
                    } else {
                        holder.homeLatestView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                }
                if (changeInfo.over == 2) {
                    holder.homeLatestView.setTextColor(Color.parseColor("#319AF4"))
                    holder.homeLatestIcon.visibility = View.VISIBLE
                    holder.homeLatestIcon.setBackgroundResource(R.drawable.ic_reduce)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.homeLatestView.typeface =
                            Typeface.create(holder.homeLatestView.typeface, 900, false)
                    } else {
                        holder.homeLatestView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                }
            }
            if (changeInfo.under != -1) {
                if (changeInfo.under == 0) {
                    holder.awayLatestView.setTextColor(Color.parseColor("#F55B55"))
                    holder.awayLatestIcon.visibility = View.VISIBLE
                    holder.awayLatestIcon.setBackgroundResource(R.drawable.ic_rise)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.awayLatestView.typeface =
                            Typeface.create(holder.awayLatestView.typeface, 900, false)
                    } else {
                        holder.awayLatestView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                }
                if (changeInfo.under == 2) {
                    holder.awayLatestView.setTextColor(Color.parseColor("#319AF4"))
                    holder.awayLatestIcon.visibility = View.VISIBLE
                    holder.awayLatestIcon.setBackgroundResource(R.drawable.ic_reduce)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.awayLatestView.typeface =
                            Typeface.create(holder.awayLatestView.typeface, 900, false)
                    } else {
                        holder.awayLatestView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                }
            }
        }

    }

    /**
     * attachToRoot is false because the RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobuleHolder {
        val viewHolder = GlobuleHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_asia_index_handicap, parent, false)
        )
        return viewHolder
    }

    /**
     * The argument is whatever the click handler passes, which is the item's provider_id and not
     * its position in the list.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * The holder is inner so that it can reach the adapter's data and listener. The non-null
     * assertions fail when the holder is built if the layout lacks any of these ids.
     */
    inner class GlobuleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rootView: ViewGroup = itemView.findViewById(R.id.vg_root)!!

        val nameView: TextView = itemView.findViewById(R.id.tv_name)!!
        val countryView: TextView = itemView.findViewById(R.id.tv_country)!!
        val homeStartView: TextView = itemView.findViewById(R.id.tv_home_start)!!
        val handicapStartView: TextView = itemView.findViewById(R.id.tv_handicap_start)!!
        val awayStartView: TextView = itemView.findViewById(R.id.tv_away_start)!!

        val homeLatestView: TextView = itemView.findViewById(R.id.tv_home_latest)!!
        val homeLatestIcon: ImageView = itemView.findViewById(R.id.iv_home_latest)!!
        val handicapLatestView: TextView = itemView.findViewById(R.id.tv_handicap_latest)!!
        val awayLatestView: TextView = itemView.findViewById(R.id.tv_away_latest)!!
        val awayLatestIcon: ImageView = itemView.findViewById(R.id.iv_away_latest)!!


        init {
            rootView.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it matches the
                // row's current place in the adapter.
                val clickedRootPosition = bindingAdapterPosition
                listener?.onItemClick(data[clickedRootPosition].provider_id)
            }
        }
    }
}
