/*
 * Shows one row per HandicapChangeData.Stat, with a label and four groups of cells (stat, all,
 * top5, local), each with home, draw and away values; the last three groups also have a total.
 * Every bind first blanks all cells and resets their colors, then fills in only the groups that
 * are present. In the all, top5 and local groups, any value other than "0" is shown in blue.
 * Clicks on those groups' cells are wired once, in the holder's init, and go to an optional
 * StatClickListener. setLeague changes the local label on every row and rebinds them all.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.HandicapChangeData
import com.zendevo.commain.R
import java.util.ArrayList

/**
 * The list is stored as passed in, and getItemCount reads its size on each call, so any change to
 * that list must be followed by a notify call on this adapter.
 */
class HistoricalAdapter(
    private val context: Context,
    private val data: ArrayList<HandicapChangeData.Stat>
) : RecyclerView.Adapter<HistoricalAdapter.HistoricalHolder>() {

    companion object {
        const val TAG = "HistoricalAdapter"
    }

    /**
     * Shown as the local label of every row; it stays empty until setLeague is called.
     */
    private var league = ""
    /**
     * Stays null until setListener is called; each click handler checks it, so taps do nothing
     * before then.
     */
    private var listener: StatClickListener? = null

    override fun getItemCount(): Int = data.size

    fun setLeague(league: String) {
        this.league = league
        // The league text is only written during binding, so every visible row must be rebound for
        // the new label to appear.
        notifyDataSetChanged()
    }

    /**
     * Binding has two passes: a reset of every cell, then a fill from the groups that are not
     * null. Holders are recycled, so skipping the reset would leave a previous row's text and blue
     * color in any group that is null here.
     */
    override fun onBindViewHolder(holder: HistoricalHolder, position: Int) {
        val stat = data[position]
        holder.statLabel.text = stat.name
        holder.statHome.text = ""
        holder.statDraw.text = ""
        holder.statAway.text = ""
        holder.allHome.text = ""
        holder.allDraw.text = ""
        holder.allAway.text = ""
        holder.allTotal.text = ""
        holder.allHome.setTextColor(Color.parseColor("#333333"))
        holder.allDraw.setTextColor(Color.parseColor("#333333"))
        holder.allAway.setTextColor(Color.parseColor("#333333"))
        holder.allTotal.setTextColor(Color.parseColor("#333333"))
        holder.top5Home.text = ""
        holder.top5Draw.text = ""
        holder.top5Away.text = ""
        holder.top5Total.text = ""
        holder.top5Home.setTextColor(Color.parseColor("#333333"))
        holder.top5Draw.setTextColor(Color.parseColor("#333333"))
        holder.top5Away.setTextColor(Color.parseColor("#333333"))
        holder.top5Total.setTextColor(Color.parseColor("#333333"))
        holder.localLabel.text = league
        holder.localHome.text = ""
        holder.localDraw.text = ""
        holder.localAway.text = ""
        holder.localTotal.text = ""
        holder.localHome.setTextColor(Color.parseColor("#333333"))
        holder.localDraw.setTextColor(Color.parseColor("#333333"))
        holder.localAway.setTextColor(Color.parseColor("#333333"))
        holder.localTotal.setTextColor(Color.parseColor("#333333"))
        // The stat group gets values only and no color rule, so its cells keep their default
        // color.
        if (stat.stat != null) {
            holder.statHome.text = stat.stat!!.home
            holder.statDraw.text = stat.stat!!.draw
            holder.statAway.text = stat.stat!!.away
        }
        if (stat.all != null) {
            holder.allHome.text = stat.all!!.home
            // This compares strings, not numbers: "0" keeps the grey set above, and any other
            // text, for example "3", turns the cell blue.
            if (stat.all!!.home != "0") holder.allHome.setTextColor(Color.parseColor("#319AF4"))
            holder.allDraw.text = stat.all!!.draw
            if (stat.all!!.draw != "0") holder.allDraw.setTextColor(Color.parseColor("#319AF4"))
            holder.allAway.text = stat.all!!.away
            if (stat.all!!.away != "0") holder.allAway.setTextColor(Color.parseColor("#319AF4"))
            // The feild value fills the total column, and the same value is what a click on that
            // cell reports.
            holder.allTotal.text = stat.all!!.feild
            if (stat.all!!.feild != "0") holder.allTotal.setTextColor(Color.parseColor("#319AF4"))
        }
        // Uses the same fill and color rule as the all group, applied to the top5 cells.
        if (stat.top5 != null) {
            holder.top5Home.text = stat.top5!!.home
            if (stat.top5!!.home != "0") holder.top5Home.setTextColor(Color.parseColor("#319AF4"))
            holder.top5Draw.text = stat.top5!!.draw
            if (stat.top5!!.draw != "0") holder.top5Draw.setTextColor(Color.parseColor("#319AF4"))
            holder.top5Away.text = stat.top5!!.away
            if (stat.top5!!.away != "0") holder.top5Away.setTextColor(Color.parseColor("#319AF4"))
            holder.top5Total.text = stat.top5!!.feild
            if (stat.top5!!.feild != "0") holder.top5Total.setTextColor(Color.parseColor("#319AF4"))
        }
        // Uses the same rule again for the local cells, whose label row shows the current league.
        if (stat.local != null) {
            holder.localHome.text = stat.local!!.home
            if (stat.local!!.home != "0") holder.localHome.setTextColor(Color.parseColor("#319AF4"))
            holder.localDraw.text = stat.local!!.draw
            if (stat.local!!.draw != "0") holder.localDraw.setTextColor(Color.parseColor("#319AF4"))
            holder.localAway.text = stat.local!!.away
            if (stat.local!!.away != "0") holder.localAway.setTextColor(Color.parseColor("#319AF4"))
            holder.localTotal.text = stat.local!!.feild
            if (stat.local!!.feild != "0") holder.localTotal.setTextColor(Color.parseColor("#319AF4"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalHolder {
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is
        // passed only so the layout params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_historical, parent, false)
        return HistoricalHolder(view)
    }

    /**
     * Replaces any earlier listener. Holders read this field when a click happens, so holders that
     * already exist use the new listener as well.
     */
    fun setListener(listener: StatClickListener) {
        this.listener = listener
    }

    /**
     * Inner so that the click handlers can read the adapter's data and listener fields directly.
     */
    inner class HistoricalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes creation of the holder fail at once if item_historical lacks any of these
         * ids.
         */
        val statLabel: TextView = itemView.findViewById(R.id.tv_stat)!!
        val statHome: TextView = itemView.findViewById(R.id.tv_stat_home)!!
        val statDraw: TextView = itemView.findViewById(R.id.tv_stat_draw)!!
        val statAway: TextView = itemView.findViewById(R.id.tv_stat_away)!!
        val allHome: TextView = itemView.findViewById(R.id.tv_all_home)!!
        val allDraw: TextView = itemView.findViewById(R.id.tv_all_draw)!!
        val allAway: TextView = itemView.findViewById(R.id.tv_all_away)!!
        val allTotal: TextView = itemView.findViewById(R.id.tv_all_total)!!
        val top5Home: TextView = itemView.findViewById(R.id.tv_top_home)!!
        val top5Draw: TextView = itemView.findViewById(R.id.tv_top_draw)!!
        val top5Away: TextView = itemView.findViewById(R.id.tv_top_away)!!
        val top5Total: TextView = itemView.findViewById(R.id.tv_top_total)!!
        val localLabel: TextView = itemView.findViewById(R.id.tv_local)!!
        val localHome: TextView = itemView.findViewById(R.id.tv_local_home)!!
        val localDraw: TextView = itemView.findViewById(R.id.tv_local_draw)!!
        val localAway: TextView = itemView.findViewById(R.id.tv_local_away)!!
        val localTotal: TextView = itemView.findViewById(R.id.tv_local_total)!!

        /**
         * The handlers are attached once per holder, not on every bind. Each one looks up the row
         * through bindingAdapterPosition when it runs, so it follows whatever row the holder is
         * bound to now. The four stat cells get no handler.
         */
        init {
            allHome.setOnClickListener {
                if (listener != null) {
                    // The value is null when this row's all group is null. type is computed from
                    // the holder's position at the moment of the click.
                    listener?.onStatClick(data[bindingAdapterPosition].all?.home, type, "all", "home")
                }
            }

            allDraw.setOnClickListener {
                if (listener != null) {
                    listener?.onStatClick(data[bindingAdapterPosition].all?.draw, type, "all", "draw")
                }
            }

            allAway.setOnClickListener {
                if (listener != null) {
                    listener?.onStatClick(data[bindingAdapterPosition].all?.away, type, "all", "away")
                }
            }

            allTotal.setOnClickListener {
                if (listener != null) {
                    // Total cells report the statistic as "all", not "total" or "feild".
                    listener?.onStatClick(data[bindingAdapterPosition].all?.feild, type, "all", "all")
                }
            }

            top5Home.setOnClickListener {
                if (listener != null) {
                    listener?.onStatClick(data[bindingAdapterPosition].top5?.home, type, "top5", "home")
                }
            }

            top5Draw.setOnClickListener {
                if (listener != null) {
                    listener?.onStatClick(data[bindingAdapterPosition].top5?.draw, type, "top5", "draw")
                }
            }

            top5Away.setOnClickListener {
                if (listener != null) {
                    listener?.onStatClick(data[bindingAdapterPosition].top5?.away, type, "top5", "away")
                }
            }
            top5Total.setOnClickListener {
                if (listener != null) {
                    // Same mapping as the all group: the top5 feild value is reported with the
                    // statistic "all".
                    listener?.onStatClick(data[bindingAdapterPosition].top5?.feild, type, "top5", "all")
                }
            }

            localHome.setOnClickListener {
                if (listener != null) {
                    listener?.onStatClick(data[bindingAdapterPosition].local?.home, type, "local", "home")
                }
            }

            localDraw.setOnClickListener {
                if (listener != null) {
                    listener?.onStatClick(data[bindingAdapterPosition].local?.draw, type, "local", "draw")

                }
            }

            localAway.setOnClickListener {
                if (listener != null) {
                    listener?.onStatClick(data[bindingAdapterPosition].local?.away, type, "local", "away")
                }
            }

            localTotal.setOnClickListener {
                if (listener != null) {
                    // The local group uses the same argument order as the other groups, with
                    // "local" as the series.
                    listener?.onStatClick(data[bindingAdapterPosition].local?.feild, type, "local", "all")
                }
            }
        }

        // First row is the opening handicap, second the closing one
        val type: String
            get() = when (bindingAdapterPosition) {
                // For example, a click on row 0 reports "start" and a click on row 1 reports
                // "end".
                0 -> "start"
                1 -> "end"
                else -> ""
            }
    }

    /**
     * Arguments, in order: the cell's text (null if its group is missing); the row type ("start",
     * "end" or empty for later rows); the series ("all", "top5" or "local"); and the statistic
     * ("home", "draw", "away" or "all").
     */
    interface StatClickListener {
        fun onStatClick(value: String?, type: String, series: String, statistic: String)
    }
}
