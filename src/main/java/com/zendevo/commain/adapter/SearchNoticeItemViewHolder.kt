/*
 * Holds the tv_content TextView of an item_search_notice page, so onBindView can set its text
 * without looking it up again.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.commain.R

class SearchNoticeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once at construction; with !!, a layout lacking tv_content throws
     * NullPointerException here rather than at bind time.
     */
    val textView: TextView = itemView.findViewById(R.id.tv_content)!!
}
