/*
 * Binds a list of per-position player comparison rows into a RecyclerView. Each row shows a
 * position label, home and away height/age text, and home and away values shortened by
 * formatValue. onBindViewHolder compares the two raw values as integers and, for each side,
 * chooses which of two TextViews holding the same info text is visible, so the larger side shows
 * its long view. mData is only read, never changed.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.entity.LineUpStrengthCompareData
import com.zendevo.commain.R

import java.text.DecimalFormat
import java.util.ArrayList

class LineUpStrengthCompareAdapter(
    val mContext: Context,
    val mData: ArrayList<LineUpStrengthCompareData>
) : RecyclerView.Adapter<LineUpStrengthCompareAdapter.StrengthCompareHolder>() {

    companion object {
        const val TAG = "LineUpStrengthCompareAdapter"
    }

    /**
     * Looks up all seven views once per holder; the `!!` on each lookup makes a layout missing any
     * of these ids fail when the holder is constructed.
     */
    class StrengthCompareHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val position: TextView = itemView.findViewById(R.id.tv_position)!!
        val homeValue: TextView = itemView.findViewById(R.id.tv_home_value)!!
        val homeInfo: TextView = itemView.findViewById(R.id.tv_home_info)!!
        val homeInfoLong: TextView = itemView.findViewById(R.id.tv_home_info_long)!!
        val awayInfo: TextView = itemView.findViewById(R.id.tv_away_info)!!
        val awayInfoLong: TextView = itemView.findViewById(R.id.tv_away_info_long)!!
        val awayValue: TextView = itemView.findViewById(R.id.tv_away_value)!!
    }

    override fun getItemCount(): Int {
        return this.mData.size
    }

    override fun onBindViewHolder(holder: StrengthCompareHolder, position: Int) {
        val item = mData[position]
        holder.position.text = item.position

        // Builds text such as "180cm/25岁". The age part always starts with "/", so an empty height
        // gives "/25岁" and an empty height and age give an empty string.
        val homeInfo = StringBuilder()
        if (item.homeHeight.isNotEmpty()) homeInfo.append("${item.homeHeight}cm")
        if (item.homeAge.isNotEmpty()) homeInfo.append("/${item.homeAge}岁")
        // Both info views get identical text; only the visibility chosen below decides which one
        // the user sees.
        holder.homeInfo.text = homeInfo
        holder.homeInfoLong.text = homeInfo

        val awayInfo = StringBuilder()
        if (item.awayHeight.isNotEmpty()) awayInfo.append("${item.awayHeight}cm")
        if (item.awayAge.isNotEmpty()) awayInfo.append("/${item.awayAge}岁")
        holder.awayInfo.text = awayInfo
        holder.awayInfoLong.text = awayInfo

        val homeValueStr = item.homeValue
        val awayValueStr = item.awayValue

        // An empty value clears the TextView explicitly, since a reused holder would otherwise
        // still show the previous row's value.
        if (homeValueStr.isNotEmpty()) {
            holder.homeValue.text = formatValue(homeValueStr)
        } else {
            holder.homeValue.text = ""
        }

        if (awayValueStr.isNotEmpty()) {
            holder.awayValue.text = formatValue(awayValueStr)
        } else {
            holder.awayValue.text = ""
        }

        // Compares the raw strings, not the formatted ones. For example, home "5000000" against
        // away "3000000" shows homeInfoLong and awayInfo, and equal values show both long views.
        try {
            if (homeValueStr.toInt() > awayValueStr.toInt()) {
                holder.homeInfo.visibility = View.GONE
                holder.homeInfoLong.visibility = View.VISIBLE
                holder.awayInfoLong.visibility = View.GONE
                holder.awayInfo.visibility = View.VISIBLE
            } else if (homeValueStr.toInt() < awayValueStr.toInt()) {
                holder.homeInfoLong.visibility = View.GONE
                holder.homeInfo.visibility = View.VISIBLE
                holder.awayInfo.visibility = View.GONE
                holder.awayInfoLong.visibility = View.VISIBLE
            } else if (homeValueStr.toInt() == awayValueStr.toInt()) {
                holder.homeInfoLong.visibility = View.VISIBLE
                holder.homeInfo.visibility = View.GONE
                holder.awayInfo.visibility = View.GONE
                holder.awayInfoLong.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            holder.homeInfoLong.visibility = View.VISIBLE
            holder.homeInfo.visibility = View.GONE
            holder.awayInfo.visibility = View.GONE
            holder.awayInfoLong.visibility = View.VISIBLE
            e.printStackTrace()
        }
    }

    /**
     * If toInt fails on non-numeric text or a number beyond Int range, the input is returned
     * unchanged, because valueString still holds it when the exception is caught.
     */
    fun formatValue(value: String): String {
        var valueString = value
        try {
            // Chooses the divisor by string length, not by numeric size. Strings over 8 characters
            // are divided by 1e8 with two decimals, so "150000000" gives "1.50亿". Shorter strings
            // use integer division by 10000, so "5000000" gives "500万" and "9999" gives "0万".
            if (value.length > 8) {
                valueString = "${DecimalFormat("#.00").format(value.toInt() / (1e8.toFloat()))}亿"
            } else {
                valueString = "${value.toInt() / 10000}万"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return valueString
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StrengthCompareHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_line_up_strength_compare, parent, false)
        return StrengthCompareHolder(view)
    }
}
