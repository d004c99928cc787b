/*
 * Shows one row per DetailsData entry with three cells (home, draw, away), each holding a score, a
 * value and an arrow that appears when the value moved. onBindViewHolder first resets all three
 * cells to plain grey text with hidden arrows, then fills each side from its nullable entry, so
 * recycled holders never keep styling from an earlier row. Click handlers are attached once per
 * holder in OddsChangeHolder's init. They look the row up in mData by bindingAdapterPosition at
 * click time and report through the listener set by setOnOddsClickListener.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.entity.DetailsData
import com.zendevo.commain.R

class ScoreOddsDetailsAdapter(private val mContext: Context, private val mData: ArrayList<DetailsData>) :
    RecyclerView.Adapter<ScoreOddsDetailsAdapter.OddsChangeHolder>() {
    /**
     * Stays null until setOnOddsClickListener is called, and until then cell clicks are dropped
     * without effect.
     */
    private var listener: OnOddsClickListener? = null

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: OddsChangeHolder, position: Int) {
        val info = mData[position]

        // Holders are reused across rows, so bold text, coloured text and visible arrows from a
        // previous row must be cleared before this row's change values are applied.
        holder.tvHome.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.tvDraw.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.tvAway.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        holder.tvHome.setTextColor(Color.parseColor("#666666"))
        holder.tvDraw.setTextColor(Color.parseColor("#666666"))
        holder.tvAway.setTextColor(Color.parseColor("#666666"))

        holder.ivHome.visibility = View.GONE
        holder.ivDraw.visibility = View.GONE
        holder.ivAway.visibility = View.GONE

        // A side with a non-empty score shows the score and its value, using "-" when the value is
        // empty. For example, score "2-1" with value "" shows "2-1" and "-". An empty score blanks
        // both texts whatever the value holds.
        info.home?.let {
            if (it.score.isNotEmpty()) {
                holder.tvHomeScore.text = it.score
                holder.tvHome.text = it.value.ifEmpty { "-" }
            } else {
                holder.tvHomeScore.text = ""
                holder.tvHome.text = ""
            }

            // Change 0 gives red bold text with the rise arrow and 2 gives blue bold text with the
            // reduce arrow. Any other value, such as 1, falls through and keeps the neutral grey
            // styling set at the top.
            when (it.change) {
                0 -> { // 升
                    holder.tvHome.setTextColor(Color.parseColor("#F55B55"))
                    holder.ivHome.visibility = View.VISIBLE
                    holder.ivHome.setBackgroundResource(R.drawable.ic_rise)
                    holder.tvHome.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }

                2 -> { // 降
                    holder.tvHome.setTextColor(Color.parseColor("#319AF4"))
                    holder.ivHome.visibility = View.VISIBLE
                    holder.ivHome.setBackgroundResource(R.drawable.ic_reduce)
                    holder.tvHome.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }
            }
        } ?: run {
            // A missing side only needs its texts cleared, because colour, typeface and arrow were
            // already reset above.
            holder.tvHomeScore.text = ""
            holder.tvHome.text = ""
        }

        // Draw cell, with the same score, value and change rules as the home cell.
        info.draw?.let {
            if (it.score.isNotEmpty()) {
                holder.tvDrawScore.text = it.score
                holder.tvDraw.text = it.value.ifEmpty { "-" }
            } else {
                holder.tvDrawScore.text = ""
                holder.tvDraw.text = ""
            }

            when (it.change) {
                0 -> { // 升
                    holder.tvDraw.setTextColor(Color.parseColor("#F55B55"))
                    holder.ivDraw.visibility = View.VISIBLE
                    holder.ivDraw.setBackgroundResource(R.drawable.ic_rise)
                    holder.tvDraw.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }

                2 -> { // 降
                    holder.tvDraw.setTextColor(Color.parseColor("#319AF4"))
                    holder.ivDraw.visibility = View.VISIBLE
                    holder.ivDraw.setBackgroundResource(R.drawable.ic_reduce)
                    holder.tvDraw.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }
            }
        } ?: run {
            holder.tvDrawScore.text = ""
            holder.tvDraw.text = ""
        }

        // Away cell, with the same score, value and change rules as the home cell.
        info.away?.let {
            if (it.score.isNotEmpty()) {
                holder.tvAwayScore.text = it.score
                holder.tvAway.text = it.value.ifEmpty { "-" }
            } else {
                holder.tvAwayScore.text = ""
                holder.tvAway.text = ""
            }

            when (it.change) {
                0 -> { // 升
                    holder.tvAway.setTextColor(Color.parseColor("#F55B55"))
                    holder.ivAway.visibility = View.VISIBLE
                    holder.ivAway.setBackgroundResource(R.drawable.ic_rise)
                    holder.tvAway.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }

                2 -> { // 降
                    holder.tvAway.setTextColor(Color.parseColor("#319AF4"))
                    holder.ivAway.visibility = View.VISIBLE
                    holder.ivAway.setBackgroundResource(R.drawable.ic_reduce)
                    holder.tvAway.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }
            }
        } ?: run {
            holder.tvAwayScore.text = ""
            holder.tvAway.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OddsChangeHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_score_odds_details, parent, false)
        return OddsChangeHolder(view)
    }

    fun setOnOddsClickListener(listener: OnOddsClickListener) {
        this.listener = listener
    }

    inner class OddsChangeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every lookup here uses !!, so item_score_odds_details must contain each id, or creating
         * the holder throws.
         */
        val tvHomeScore: TextView = itemView.findViewById(R.id.tv_home_score)!!
        val tvHome: TextView = itemView.findViewById(R.id.tv_home)!!
        val ivHome: ImageView = itemView.findViewById(R.id.iv_home)!!
        val tvDrawScore: TextView = itemView.findViewById(R.id.tv_draw_score)!!
        val tvDraw: TextView = itemView.findViewById(R.id.tv_draw)!!
        val ivDraw: ImageView = itemView.findViewById(R.id.iv_draw)!!
        val tvAwayScore: TextView = itemView.findViewById(R.id.tv_away_score)!!
        val tvAway: TextView = itemView.findViewById(R.id.tv_away)!!
        val ivAway: ImageView = itemView.findViewById(R.id.iv_away)!!

        init {
            // The safe call makes each cell's click area optional: if the layout has no such
            // group, that cell simply gets no handler.
            itemView.findViewById<ViewGroup>(R.id.vg_home_root)?.setOnClickListener {
                // Reading the position at click time, rather than capturing it at bind, keeps
                // clicks correct after rows move. NO_POSITION appears while the row is being
                // removed or the adapter is pending an update, and the click is ignored then.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val info = mData[position].home

                // Both score and value must be non-empty, so a cell that shows "-" or is blank
                // never reports a click.
                if (info != null && info.score.isNotEmpty() && info.value.isNotEmpty())
                    // Passes a fixed label for the home column together with that cell's score
                    // string.
                    listener?.onOddsClick("主胜", info.score)
            }

            itemView.findViewById<ViewGroup>(R.id.vg_draw_root)?.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val info = mData[position].draw

                if (info != null && info.score.isNotEmpty() && info.value.isNotEmpty())
                    // Same check as the home cell, with the draw column's fixed label.
                    listener?.onOddsClick("主平", info.score)
            }

            itemView.findViewById<ViewGroup>(R.id.vg_away_root)?.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val info = mData[position].away

                if (info != null && info.score.isNotEmpty() && info.value.isNotEmpty())
                    // Same check as the home cell, with the away column's fixed label.
                    listener?.onOddsClick("主负", info.score)
            }
        }
    }

    /**
     * agt receives the fixed column label of the tapped cell, and score receives that cell's score
     * text unchanged.
     */
    interface OnOddsClickListener {
        fun onOddsClick(agt: String, score: String)
    }

    companion object {
        const val TAG: String = "ScoreOddsDetailsAdapter"
    }
}
