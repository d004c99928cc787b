/*
 * Caches a title text view and a nested RecyclerView from an item view, for a comparison banner
 * page with its own inner list.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.commain.R

class BannerCompareItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.tv_title)!!

    val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)!!

}
