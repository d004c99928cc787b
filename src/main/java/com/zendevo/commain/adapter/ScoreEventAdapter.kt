/*
 * Binds one match event row: the player name goes into both home and away text, the time gets a
 * minute mark, and only the side matching team_type is visible while the other is INVISIBLE, so it
 * keeps its space.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ScoreMatchEvnetEntity
import com.zendevo.commain.R

class ScoreEventAdapter(eventList: MutableList<ScoreMatchEvnetEntity>?) :
    BaseQuickAdapter<ScoreMatchEvnetEntity, BaseViewHolder>(
        R.layout.item_score_event_layout,
        eventList
    ) {
    override fun convert(holder: BaseViewHolder, item: ScoreMatchEvnetEntity) {
        val llScoreEventHome = holder.getView<LinearLayout>(R.id.ll_score_event_home)
        val tvScoreEventHome = holder.getView<TextView>(R.id.tv_score_event_home)
        val tvScoreEventTime = holder.getView<TextView>(R.id.tv_score_event_time)
        val llScoreEventAway = holder.getView<LinearLayout>(R.id.ll_score_event_away)
        val tvScoreEventAway = holder.getView<TextView>(R.id.tv_score_event_away)
        tvScoreEventHome.text = item.player_name
        tvScoreEventAway.text = item.player_name

        // Appends "'" when missing and stores it back on the item, so "45" becomes "45'" and a
        // rebind adds no second mark; a null time stays null.
        if (item.time == null || item.time?.contains("'") == false) item.time = item.time?.plus("'")
        tvScoreEventTime.text = item.time


        // Any team_type other than "home", including null, shows the away side.
        if (item.team_type == "home") {
            llScoreEventHome.visibility = View.VISIBLE
            llScoreEventAway.visibility = View.INVISIBLE
        } else {
            llScoreEventHome.visibility = View.INVISIBLE
            llScoreEventAway.visibility = View.VISIBLE
        }
    }
}
