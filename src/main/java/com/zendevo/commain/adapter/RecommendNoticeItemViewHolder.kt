/*
 * Holds the TextView of one recommendation notice item so a binder can set its text directly.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.commain.R

class RecommendNoticeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once when the holder is built; a layout without tv_content throws here.
     */
    val contentView: TextView = itemView.findViewById(R.id.tv_content)!!
}
