/*
 * Shows rows of DetailsData, each with three cells (home, draw and away) that hold a score title
 * and a value. A change code styles each value as risen or fallen. onBindViewHolder first resets
 * every cell's styling, then fills each cell from getHome, getDraw or getAway, or blanks the cell
 * when that getter returns null. Tapping a cell looks the row up again at click time. It passes
 * that cell's score to the OnScoreClickListener only when both the score and the value are
 * non-empty.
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

/**
 * 比分列表赔率适配器
 */
class HalfFullOddsDetailsAdapter(
    private val context: Context,
    private val details: ArrayList<DetailsData>
) : RecyclerView.Adapter<HalfFullOddsDetailsAdapter.OddsChangeHolder>() {

    companion object {
        private const val TAG = "HalfFullOddsDetailsAdapter";
    }

    inner class OddsChangeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val homeTitleText = itemView.findViewById<TextView>(R.id.tv_home_title)
        val homeText = itemView.findViewById<TextView>(R.id.tv_home)
        val homeIcon = itemView.findViewById<ImageView>(R.id.iv_home)
        val drawTitleText = itemView.findViewById<TextView>(R.id.tv_draw_title)
        val drawText = itemView.findViewById<TextView>(R.id.tv_draw)
        val drawIcon = itemView.findViewById<ImageView>(R.id.iv_draw)
        val awayTitleText = itemView.findViewById<TextView>(R.id.tv_away_title)
        val awayText = itemView.findViewById<TextView>(R.id.tv_away)
        val awayIcon = itemView.findViewById<ImageView>(R.id.iv_away)

        /**
         * Click listeners are set once per holder. Each click reads bindingAdapterPosition when it
         * happens, so a recycled holder acts on whatever row it shows at that moment.
         */
        init {
            itemView.findViewById<ViewGroup>(R.id.vg_home)?.setOnClickListener {
                onHomeClick(this@OddsChangeHolder,this@HalfFullOddsDetailsAdapter,it)
            }
            itemView.findViewById<ViewGroup>(R.id.vg_draw)?.setOnClickListener {
                onDrawClick(this@OddsChangeHolder,this@HalfFullOddsDetailsAdapter,it)
            }
            itemView.findViewById<ViewGroup>(R.id.vg_away)?.setOnClickListener {
                onAwayClick(this@OddsChangeHolder,this@HalfFullOddsDetailsAdapter,it)
            }
        }

        /**
         * Forwards the home cell's score only if that cell has both a score and a value. A row
         * with no home item, or with an empty value shown as "-", does nothing when tapped.
         */
        private fun onHomeClick(holder: OddsChangeHolder,adapter: HalfFullOddsDetailsAdapter,view:View?){
            val detailsData = adapter.details[holder.bindingAdapterPosition]
            detailsData.getHome()?.let { item ->
                if(item.score.isNotEmpty() && item.value.isNotEmpty()){
                    adapter.listener?.onScoreClick(item.score)
                }
            }
        }

        /**
         * Same rule as onHomeClick, applied to getDraw.
         */
        private fun onDrawClick(holder: OddsChangeHolder,adapter: HalfFullOddsDetailsAdapter,view:View?){
            val detailsData = adapter.details[holder.bindingAdapterPosition]
            detailsData.getDraw()?.let { item ->
                if(item.score.isNotEmpty() && item.value.isNotEmpty()){
                    adapter.listener?.onScoreClick(item.score)
                }
            }
        }

        /**
         * Same rule as onHomeClick, applied to getAway.
         */
        private fun onAwayClick(holder: OddsChangeHolder,adapter: HalfFullOddsDetailsAdapter,view:View?){
            val detailsData = adapter.details[holder.bindingAdapterPosition]
            detailsData.getAway()?.let { item ->
                if(item.score.isNotEmpty() && item.value.isNotEmpty()){
                    adapter.listener?.onScoreClick(item.score)
                }
            }
        }
    }

    /**
     * Receives only the tapped cell's score string, not the row or the value.
     */
    interface OnScoreClickListener {
        fun onScoreClick(score: String)
    }

    /**
     * Stays null until setOnScoreClickListener is called, and taps are dropped until then.
     */
    private var listener: OnScoreClickListener? = null

    fun setOnScoreClickListener(listener: OnScoreClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return details.size
    }

    override fun onBindViewHolder(holder: OddsChangeHolder, position: Int) {
        val detailsData = details[position]

        // Holders are recycled, so bold type, colored text and visible icons left by an earlier
        // row are reset here, before this row's change codes are applied.
        holder.drawText?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.homeText?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.awayText?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        // The grey used for values whose change code is neither 0 nor 2.
        holder.homeText?.setTextColor(Color.parseColor("#666666"))
        holder.drawText?.setTextColor(Color.parseColor("#666666"))
        holder.awayText?.setTextColor(Color.parseColor("#666666"))

        holder.homeIcon?.visibility = View.GONE
        holder.drawIcon?.visibility = View.GONE
        holder.awayIcon?.visibility = View.GONE

        detailsData.getHome()?.let { item ->
            holder.homeTitleText?.text = item.score
            // An empty value is shown as "-" rather than left blank.
            holder.homeText?.text = item.value.ifEmpty { "-" }
            // Code 0 gives red bold text with ic_rise and code 2 gives blue bold text with
            // ic_reduce. Any other code keeps the grey, normal styling set above, with the icon
            // hidden.
            when (item.change) {
                //红色升高
                0 -> {
                    holder.homeText?.setTextColor(Color.parseColor("#F55B55"))
                    holder.homeIcon?.visibility = View.VISIBLE
                    holder.homeIcon?.setBackgroundResource(R.drawable.ic_rise)
                    holder.homeText?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }

                //蓝色降低
                2 -> {
                    holder.homeText?.setTextColor(Color.parseColor("#319AF4"))
                    holder.homeIcon?.visibility = View.VISIBLE
                    holder.homeIcon?.setBackgroundResource(R.drawable.ic_reduce)
                    holder.homeText?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }

                //黑色不变
                else -> {}
            }
        } ?: let {
            // Reached only when getHome returns null, because the let block above ends in a when
            // statement and yields a non-null Unit. The title and value are cleared, and the reset
            // styling above stays in place.
            holder.homeTitleText?.text = ""
            holder.homeText?.text = ""
        }

        detailsData.getDraw()?.let { item ->
            holder.drawTitleText?.text = item.score
            holder.drawText?.text = item.value.ifEmpty { "-" }
            // Same mapping as for the home cell: 0 is red with the rise icon, 2 is blue with the
            // reduce icon, and other codes stay plain.
            when (item.change) {
                //红色升高
                0 -> {
                    holder.drawText?.setTextColor(Color.parseColor("#F55B55"))
                    holder.drawIcon?.visibility = View.VISIBLE
                    holder.drawIcon?.setBackgroundResource(R.drawable.ic_rise)
                    holder.drawText?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }

                //蓝色降低
                2 -> {
                    holder.drawText?.setTextColor(Color.parseColor("#319AF4"))
                    holder.drawIcon?.visibility = View.VISIBLE
                    holder.drawIcon?.setBackgroundResource(R.drawable.ic_reduce)
                    holder.drawText?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }

                //黑色不变
                else -> {}
            }
        } ?: let {
            // The draw cell is blanked when getDraw returns null.
            holder.drawTitleText?.text = ""
            holder.drawText?.text = ""
        }

        detailsData.getAway()?.let { item ->
            holder.awayTitleText?.text = item.score
            holder.awayText?.text = item.value.ifEmpty { "-" }
            // Same mapping again, for the away cell.
            when (item.change) {
                //红色升高
                0 -> {
                    holder.awayText?.setTextColor(Color.parseColor("#F55B55"))
                    holder.awayIcon?.visibility = View.VISIBLE
                    holder.awayIcon?.setBackgroundResource(R.drawable.ic_rise)
                    holder.awayText?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }

                //蓝色降低
                2 -> {
                    holder.awayText?.setTextColor(Color.parseColor("#319AF4"))
                    holder.awayIcon?.visibility = View.VISIBLE
                    holder.awayIcon?.setBackgroundResource(R.drawable.ic_reduce)
                    holder.awayText?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }

                //黑色不变
                else -> {}
            }
        } ?: let {
            // The away cell is blanked when getAway returns null.
            holder.awayTitleText?.text = ""
            holder.awayText?.text = ""
        }

    }

    /**
     * Each row inflates item_half_full_odds_details without attaching it to the parent, leaving
     * that to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OddsChangeHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_half_full_odds_details, parent, false)
        return OddsChangeHolder(view)
    }
}
