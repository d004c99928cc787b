/*
 * Binds a list of odds-change stats into RecyclerView rows. Each row shows a label, three raw stat
 * strings and three groups of counts: all, top5 and local. Each group has home, draw, away and
 * total cells. The adapter-wide league string fills every row's local label, so setLeague rebinds
 * all rows. Tapping any count cell reports to the listener set through setListener: the cell's
 * count, a type taken from the row position, a range key naming the group, and a value key naming
 * the cell.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.entity.OddsChangeData
import com.zendevo.commain.R

import java.util.ArrayList

/**
 * The list is kept by reference and read at both bind time and click time, so a click reads the
 * list as it is when the tap happens.
 */
class OddsHistoricalAdapter(
    private val context: Context, private val data: ArrayList<OddsChangeData.Stat>
): RecyclerView.Adapter<OddsHistoricalAdapter.HistoricalHolder>() {

    companion object{
        const val TAG = "HistoricalAdapter"
    }

    /**
     * Stays null until setListener is called; taps before that reach no one and are dropped.
     */
    private var listener : OnStatClickListener? = null

    override fun getItemCount(): Int {
        return data.size
    }

    private var league = ""
    /**
     * Every row shows the league in its local label, so a change needs a full rebind rather than a
     * single-item notify.
     */
    fun setLeague(league: String){
        this.league = league
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: HistoricalHolder, position: Int) {

        val item = data[position]
        holder.statLabel?.text = item.name
        // Holders are recycled, so every cell is cleared and every colour is reset before the
        // optional groups are filled. Without this, a row whose stat, all, top5 or local is null
        // would keep the previous row's numbers and highlight.
        holder.statHome?.text = ""
        holder.statDraw?.text = ""
        holder.statAway?.text = ""

        holder.allHome?.text = ""
        holder.allDraw?.text = ""
        holder.allAway?.text = ""
        holder.allTotal?.text = ""
        holder.allHome?.setTextColor(Color.parseColor("#333333"))
        holder.allDraw?.setTextColor(Color.parseColor("#333333"))
        holder.allAway?.setTextColor(Color.parseColor("#333333"))
        holder.allTotal?.setTextColor(Color.parseColor("#333333"))

        holder.top5Home?.text = ""
        holder.top5Draw?.text = ""
        holder.top5Away?.text = ""
        holder.top5Total?.text = ""
        holder.top5Home?.setTextColor(Color.parseColor("#333333"))
        holder.top5Draw?.setTextColor(Color.parseColor("#333333"))
        holder.top5Away?.setTextColor(Color.parseColor("#333333"))
        holder.top5Total?.setTextColor(Color.parseColor("#333333"))

        // The same league text appears in every row, whatever the item holds.
        holder.localLabel?.text = league
        holder.localHome?.text = ""
        holder.localDraw?.text = ""
        holder.localAway?.text = ""
        holder.localTotal?.text = ""
        holder.localHome?.setTextColor(Color.parseColor("#333333"))
        holder.localDraw?.setTextColor(Color.parseColor("#333333"))
        holder.localAway?.setTextColor(Color.parseColor("#333333"))
        holder.localTotal?.setTextColor(Color.parseColor("#333333"))

        // These three values are assigned directly as text, unlike the count groups, which are
        // converted with toString.
        item.stat?.let {
            holder.statHome?.text = it.home
            holder.statDraw?.text = it.draw
            holder.statAway?.text = it.away
        }

        // Counts of zero are still shown but keep the default colour, and only nonzero counts are
        // highlighted. For example, home = 3 and draw = 0 give a highlighted "3" and a plain "0".
        item.all?.let {
            holder.allHome?.text = it.home.toString()
            if (it.home!=0) holder.allHome?.setTextColor(Color.parseColor("#319AF4"))
            holder.allDraw?.text = it.draw.toString()
            if (it.draw!=0) holder.allDraw?.setTextColor(Color.parseColor("#319AF4"))
            holder.allAway?.text = it.away.toString()
            if (it.away!=0) holder.allAway?.setTextColor(Color.parseColor("#319AF4"))
            // feild fills the group's total cell, and a click on it reports the value key "all".
            holder.allTotal?.text = it.feild.toString()
            if (it.feild!=0) holder.allTotal?.setTextColor(Color.parseColor("#319AF4"))
        }

        item.top5?.let {
            holder.top5Home?.text = it.home.toString()
            if (it.home!=0) holder.top5Home?.setTextColor(Color.parseColor("#319AF4"))
            holder.top5Draw?.text = it.draw.toString()
            if (it.draw!=0) holder.top5Draw?.setTextColor(Color.parseColor("#319AF4"))
            holder.top5Away?.text = it.away.toString()
            if (it.away!=0) holder.top5Away?.setTextColor(Color.parseColor("#319AF4"))
            holder.top5Total?.text = it.feild.toString()
            if (it.feild!=0) holder.top5Total?.setTextColor(Color.parseColor("#319AF4"))
        }

        item.local?.let {
            holder.localHome?.text = it.home.toString()
            if (it.home!=0) holder.localHome?.setTextColor(Color.parseColor("#319AF4"))
            holder.localDraw?.text = it.draw.toString()
            if (it.draw!=0) holder.localDraw?.setTextColor(Color.parseColor("#319AF4"))
            holder.localAway?.text = it.away.toString()
            if (it.away!=0) holder.localAway?.setTextColor(Color.parseColor("#319AF4"))
            holder.localTotal?.text = it.feild.toString()
            if (it.feild!=0) holder.localTotal?.setTextColor(Color.parseColor("#319AF4"))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalHolder {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed only
        // so the layout params resolve.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_historical, parent, false)
        val holder = HistoricalHolder(view)
        return holder
    }

    /**
     * num is the tapped count, or null when that group is missing. type comes from getType, range
     * is "all", "top5" or "local", and value is "home", "draw", "away" or "all".
     */
    interface OnStatClickListener{
        fun onStatClick(num: Int?, type:String, range:String, value:String)
    }

    fun setListener(listener: OnStatClickListener){
        this.listener = listener
    }

    /**
     * An inner class, so the click handlers can read the adapter's data and listener.
     */
    inner class HistoricalHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val statLabel = itemView.findViewById<TextView>(R.id.tv_stat)
        val statHome = itemView.findViewById<TextView>(R.id.tv_stat_home)
        val statDraw = itemView.findViewById<TextView>(R.id.tv_stat_draw)
        val statAway = itemView.findViewById<TextView>(R.id.tv_stat_away)

        val allHome = itemView.findViewById<TextView>(R.id.tv_all_home)
        val allDraw = itemView.findViewById<TextView>(R.id.tv_all_draw)
        val allAway = itemView.findViewById<TextView>(R.id.tv_all_away)
        val allTotal = itemView.findViewById<TextView>(R.id.tv_all_total)

        val top5Home = itemView.findViewById<TextView>(R.id.tv_top_home)
        val top5Draw = itemView.findViewById<TextView>(R.id.tv_top_draw)
        val top5Away = itemView.findViewById<TextView>(R.id.tv_top_away)
        val top5Total = itemView.findViewById<TextView>(R.id.tv_top_total)

        val localLabel = itemView.findViewById<TextView>(R.id.tv_local)
        val localHome = itemView.findViewById<TextView>(R.id.tv_local_home)
        val localDraw = itemView.findViewById<TextView>(R.id.tv_local_draw)
        val localAway = itemView.findViewById<TextView>(R.id.tv_local_away)
        val localTotal = itemView.findViewById<TextView>(R.id.tv_local_total)

        /**
         * The handlers are set once per created holder and look up the row only at tap time
         * through bindingAdapterPosition, so a recycled holder reports the row it currently shows.
         * While the position is RecyclerView.NO_POSITION (-1), getOrNull returns null and the tap
         * is ignored.
         */
        init {
            allHome?.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onStatClick(it.all?.home, getType(), "all", "home") }
            }
            allDraw?.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onStatClick(it.all?.draw, getType(), "all", "draw") }
            }
            allAway?.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onStatClick(it.all?.away, getType(), "all", "away") }
            }
            allTotal?.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onStatClick(it.all?.feild, getType(), "all", "all") }
            }

            top5Home?.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onStatClick(it.top5?.home, getType(), "top5", "home") }
            }
            top5Draw?.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onStatClick(it.top5?.draw, getType(), "top5", "draw") }
            }
            top5Away?.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onStatClick(it.top5?.away, getType(), "top5", "away") }
            }
            top5Total?.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onStatClick(it.top5?.feild, getType(), "top5", "all") }
            }

            localHome?.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onStatClick(it.local?.home, getType(), "local", "home") }
            }
            localDraw?.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onStatClick(it.local?.draw, getType(), "local", "draw") }
            }
            localAway?.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onStatClick(it.local?.away, getType(), "local", "away") }
            }
            localTotal?.setOnClickListener {
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onStatClick(it.local?.feild, getType(), "local", "all") }
            }
        }

        /**
         * Depends only on the row position, not the item: row 0 gives "start", row 1 gives "end",
         * and row 2 or later gives "".
         */
        fun getType(): String{
            return when(bindingAdapterPosition){
                0 -> "start"
                1 -> "end"
                else -> ""
            }

        }
    }
}
