/*
 * Holds the home, league and away text views and two container groups of a banner item, found once
 * so binding code can reuse them.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.commain.R

class AttitudeBannerItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each lookup ends in !!, so an item layout missing any of these ids throws a
     * NullPointerException when the holder is built.
     */
    val homeText: TextView = itemView.findViewById(R.id.tv_home)!!

    val leagueText: TextView = itemView.findViewById(R.id.tv_league)!!

    val awayText: TextView = itemView.findViewById(R.id.tv_away)!!

    val wdlContainer: ViewGroup = itemView.findViewById(R.id.vg_wdl)!!

    val wlContainer: ViewGroup = itemView.findViewById(R.id.vg_wl)!!
}
