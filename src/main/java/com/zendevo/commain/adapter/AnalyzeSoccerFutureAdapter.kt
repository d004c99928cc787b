/*
 * Binds a list of upcoming fixtures for one team into rows of league, date, home name, away name
 * and day gap. On each bind, the home and away names are styled by whether the shown name contains
 * mTeamName, so the tracked team stands out. Holders are created from a single row layout and
 * bound by position against mData, whose size sets the item count.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.AnalyzeSoccerHistoryData
import com.zendevo.commain.R
import listener.OnAdapterListener

class AnalyzeSoccerFutureAdapter (
    private val mContext: Context,
    private val mData: ArrayList<AnalyzeSoccerHistoryData.FutureInfo>,
    private val mTeamName: String
) : RecyclerView.Adapter<AnalyzeSoccerFutureAdapter.SoccerFutureHolder>(){

    companion object{
        const val TAG = "AnalyzeSoccerFutureAdapter"
    }

    private var listener: OnAdapterListener? = null

    override fun onBindViewHolder(holder: SoccerFutureHolder, position: Int) {
        val itemData = mData[position]
        // A non-empty league name is wrapped in brackets; an empty one leaves the label blank.
        holder.leagueView.text = if (itemData.leagueName.isNotEmpty()) "[${itemData.leagueName}]" else ""
        holder.dateView.text = if (itemData.date.isEmpty()) "" else itemData.date
        holder.homeNameView.text = if (itemData.homeName.isEmpty()) "" else itemData.homeName
        // This is a substring match, not equality, so any name containing mTeamName is emphasized.
        // An empty mTeamName matches every row.
        if (holder.homeNameView.text.contains(mTeamName)) {
            // API 28 adds Typeface.create with a numeric weight, used here for the heaviest weight
            // on top of the current face. Older releases fall back to the default bold face.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                holder.homeNameView.typeface = Typeface.create(holder.homeNameView.typeface, 900, false) // 900 is weight value
            } else {
                holder.homeNameView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }else{
            // Resetting to normal is needed because a recycled holder may still carry the bold
            // face from another fixture.
            holder.homeNameView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
        holder.awayNameView.text = if (itemData.awayName.isEmpty()) "" else itemData.awayName
        if (holder.awayNameView.text.contains(mTeamName)) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                holder.awayNameView.typeface = Typeface.create(holder.awayNameView.typeface, 900, false) // 900 is weight value
            } else {
                holder.awayNameView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }else{
            holder.awayNameView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
        holder.gapView.text = if (itemData.gapDay.isEmpty()) "" else itemData.gapDay

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoccerFutureHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_analyze_soccer_future, parent, false)
        return SoccerFutureHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }


    fun setListener(listener: OnAdapterListener?) {
        this.listener = listener
    }

    /**
     * Looks up each label once when the holder is created, so binds only set text and typeface.
     */
    class SoccerFutureHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val leagueView: TextView = itemView.findViewById(R.id.tv_league)
        val dateView: TextView = itemView.findViewById(R.id.tv_date)
        val homeNameView: TextView = itemView.findViewById(R.id.tv_home_name)
        val awayNameView: TextView = itemView.findViewById(R.id.tv_away_name)
        val gapView: TextView = itemView.findViewById(R.id.tv_gap)
    }



}
