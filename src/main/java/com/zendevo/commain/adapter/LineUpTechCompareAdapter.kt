/*
 * Fills a RecyclerView with home-versus-away statistic rows, each with a title and two pairs of
 * numbers (the "all" pair and the plain pair). For each non-empty number, onBindViewHolder appends
 * a unit picked by the row's position, shrinks the last character with a size span and resets the
 * color to grey. It then parses each pair as floats and turns the larger side red. Because the
 * grey reset comes before each comparison, a reused holder does not keep a previous row's red
 * highlight on a non-empty value.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.R
import com.zendevo.architecture.entity.LineUpTechCompareData

import java.util.ArrayList

class LineUpTechCompareAdapter(
    val mContext: Context,
    val mData: ArrayList<LineUpTechCompareData>
) : RecyclerView.Adapter<LineUpTechCompareAdapter.TechCompareHolder>() {

    companion object {
        const val TAG = "LineUpTechCompareAdapter"
    }

    /**
     * The ids and layout are written with the full com.zendevo.commain.R name because the imported
     * R here is com.zendevo.architecture.R, which supplies only the sp_12 dimension.
     */
    class TechCompareHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val homeAll: TextView = itemView.findViewById(com.zendevo.commain.R.id.tv_home_all)!!
        val home: TextView = itemView.findViewById(com.zendevo.commain.R.id.tv_home)!!
        val title: TextView = itemView.findViewById(com.zendevo.commain.R.id.tv_title)!!
        val away: TextView = itemView.findViewById(com.zendevo.commain.R.id.tv_away)!!
        val awayAll: TextView = itemView.findViewById(com.zendevo.commain.R.id.tv_away_all)!!
    }

    override fun getItemCount(): Int {
        return this.mData.size
    }

    override fun onBindViewHolder(holder: TechCompareHolder, position: Int) {
        val item = mData[position]
        // One span instance is created per bind and attached to up to four strings below.
        val sizeSpan = AbsoluteSizeSpan(mContext.resources.getDimensionPixelOffset(R.dimen.sp_12))

        // The unit depends only on the row's adapter position, not on item data, so rows 0 to 4
        // must arrive in this fixed order; positions past 4 get no unit.
        var unit = when (position) {
            0 -> "次"
            1 -> "个"
            2 -> "次"
            3 -> "个"
            4 -> "%"
            else -> ""
        }

        if (item.homeAll.isNotEmpty()) {
            // The span covers only the final character, so "12次" shrinks just "次". With an empty
            // unit, it shrinks the last digit instead.
            val spannableString = SpannableString("${item.homeAll}${unit}")
            spannableString.setSpan(
                sizeSpan,
                spannableString.length - 1,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.homeAll.text = spannableString
            holder.homeAll.setTextColor(Color.parseColor("#555555"))
        } else {
            holder.homeAll.text = ""
        }

        if (item.awayAll.isNotEmpty()) {
            val spannableString = SpannableString("${item.awayAll}${unit}")
            spannableString.setSpan(
                sizeSpan,
                spannableString.length - 1,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.awayAll.text = spannableString
            holder.awayAll.setTextColor(Color.parseColor("#555555"))
        } else {
            holder.awayAll.text = ""
        }

        // If the values are equal, or either side is empty or non-numeric, both keep their grey; a
        // parse failure is caught so the row still binds. Example: homeAll "55.5" against awayAll
        // "44.5" turns homeAll red.
        try {
            if (item.homeAll.toFloat() > item.awayAll.toFloat()) {
                holder.homeAll.setTextColor(Color.parseColor("#E74C3C"))
            } else if (item.homeAll.toFloat() < item.awayAll.toFloat()) {
                holder.awayAll.setTextColor(Color.parseColor("#E74C3C"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (item.home.isNotEmpty()) {
            val spannableString = SpannableString("${item.home}${unit}")
            spannableString.setSpan(
                sizeSpan,
                spannableString.length - 1,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.home.text = spannableString
            holder.home.setTextColor(Color.parseColor("#555555"))
        } else {
            holder.home.text = ""
        }

        if (item.away.isNotEmpty()) {
            val spannableString = SpannableString("${item.away}${unit}")
            spannableString.setSpan(
                sizeSpan,
                spannableString.length - 1,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.away.text = spannableString
            holder.away.setTextColor(Color.parseColor("#555555"))
        } else {
            holder.away.text = ""
        }

        // The same rule runs independently for the plain pair, so one row can highlight different
        // sides for its two pairs.
        try {
            if (item.home.toFloat() > item.away.toFloat()) {
                holder.home.setTextColor(Color.parseColor("#E74C3C"))
            } else if (item.home.toFloat() < item.away.toFloat()) {
                holder.away.setTextColor(Color.parseColor("#E74C3C"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.title.text = item.title
    }

    /**
     * Inflates with attachToRoot false, so RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechCompareHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(com.zendevo.commain.R.layout.item_line_up_tech_compare, parent, false)
        return TechCompareHolder(view)
    }
}
