/*
 * Binds each SlipPick of the optimisation page into a match row. The row's empty-state view is
 * always hidden because every position has a pick.
 */
package com.zendevo.commain.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.commain.activity.SlipPick
import com.zendevo.commain.databinding.ItemOptimizationMatchBinding

/**
 * The picked matches on the bonus optimisation page: league and time, the teams, and the picks
 * with their odds ("胜 1.65 / 让-1负 2.02"); a banker is marked 胆.
 */
class OptimizationPickAdapter(private val picks: List<SlipPick>) :
    RecyclerView.Adapter<OptimizationPickAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemOptimizationMatchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = picks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemOptimizationMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pick = picks[position]
        val b = holder.binding
        b.vgEmpty.visibility = View.GONE
        // Nulls are dropped before joining, so a missing order number leaves only the league, and
        // both missing give an empty line.
        b.tvLeague.text = listOfNotNull(pick.orderCn, pick.league).joinToString(" ")
        b.tvTime.text = pick.time.orEmpty()
        b.tvHomeName.text = pick.home.orEmpty()
        b.tvVs.text = "VS"
        b.tvAwayName.text = pick.away.orEmpty()
        // Labels are paired with odds by index, and a missing odds entry leaves the label with a
        // trailing space, e.g. labels 胜 and 平 with only 1.65 give "胜 1.65 / 平 ".
        val options = pick.labels.indices.joinToString(" / ") { i -> pick.labels[i] + " " + pick.odds.getOrElse(i) { "" } }
        // A banker pick gets the "(胆) " prefix in front of the joined options.
        b.tvBuy.text = if (pick.guts) "(胆) $options" else options
    }
}
