/*
 * Holds the ImageView of one recommendation banner item so a binder can reach it directly.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.commain.R

class RecommendBannerItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once when the holder is built; a layout without iv_img throws here.
     */
    val imageView: ImageView = itemView.findViewById(R.id.iv_img)!!
}
