/*
 * Binds a list of past soccer matches into rows showing league, date, both teams with their ranks,
 * the score and one result cell. onCreateViewHolder inflates the row layout, and the holder looks
 * up its eight text views once. onBindViewHolder then fills them from mData, applies per-side bold
 * and color codes, and picks handicap or over/under text for the result cell. The overDown flag is
 * shared by every row: tapping any result cell flips it, rebinds the whole list and reports the
 * toggle. Tapping a score passes that match's id to the listener set through
 * setOnMatchClickListener.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.AnalyzeSoccerHistoryData
import com.zendevo.commain.R
import java.util.ArrayList

class AnalyzeSoccerHistoryAdapter(private val mContext: Context,private val mData:ArrayList<AnalyzeSoccerHistoryData.TeamInfo>):
    RecyclerView.Adapter<AnalyzeSoccerHistoryAdapter.SoccerHistoryHolder>() {
    /**
     * Optional. While it is null, tapping a score does nothing, and tapping a result cell still
     * flips the mode but reports to nobody.
     */
    private var listener:MatchClickListener?=null
    // true: show over/under goals, false: show handicap result
    private var overDown:Boolean=false

    companion object{
        const val TAG="AnalyzeSoccerHistoryAdapter"
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: SoccerHistoryHolder, position: Int) {
        val iTemp=mData[position]
        holder.leagueView.text= if(iTemp.lname.isNotEmpty()) iTemp.lname else ""
        holder.dateView.text= if(iTemp.date.isNotEmpty()) iTemp.date else ""
        holder.homeNameView.text= if(iTemp.home.isNotEmpty()) iTemp.home else ""
        holder.homeRankView.text= if(iTemp.hRank.isNotEmpty()) iTemp.hRank else ""
        // The score is joined as home-away, so homegoal 2 and awaygoal 1 show "2-1". The click
        // listener is set again on every bind, so a recycled view always reports the matchid of
        // the row it now shows.
        var textTemp="${iTemp.homegoal}-${iTemp.awaygoal}"
        holder.scoreView.text=textTemp
        holder.scoreView.setOnClickListener {
            listener?.onMatchClick(iTemp.matchid)
        }
        holder.awayNameView.text= if(iTemp.away.isNotEmpty()) iTemp.away else ""
        holder.awayRankView.text= if(iTemp.aRank.isNotEmpty()) iTemp.aRank else ""
        // Bold code 0 sets normal weight and 1 sets heavy weight. On API 28 and up, the heavy
        // weight is a weight-900 face derived from the view's current typeface; below that it
        // falls back to the default bold face. Other codes, or a null bold, leave the typeface as
        // it was.
        val bold=iTemp.bold
        if(bold!=null){
            if(bold.home==0){
                holder.homeNameView.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
            }else if(bold.home==1){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.homeNameView.typeface=Typeface.create(holder.homeNameView.typeface, 900, false)
                }else{
                    holder.homeNameView.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
                }
            }
            if(bold.away==0){
                holder.awayNameView.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
            }else if(bold.away==1){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.awayNameView.setTypeface(Typeface.create(holder.awayNameView.typeface, 900, false))
                }else{
                    holder.awayNameView.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
                }
            }
        }
        // Color codes 0, 1 and 3 each pick a fixed text color, and -1 resets to the same color as
        // code 1. Any other code leaves the current color in place, and so does a null color.
        val color=iTemp.color
        if(color!=null){
            if(color.home != -1){
                when(color.home){
                    0->{
                        holder.homeNameView.setTextColor(Color.parseColor("#319AF4"))
                    }
                    1->{
                        holder.homeNameView.setTextColor(Color.parseColor("#333333"))
                    }
                    3->{
                        holder.homeNameView.setTextColor(Color.parseColor("#F55B55"))
                    }
                }
            }else{
                holder.homeNameView.setTextColor(Color.parseColor("#333333"))
            }

            if(color.away != -1){
                when(color.away){
                    0->{
                        holder.awayNameView.setTextColor(Color.parseColor("#319AF4"))
                    }
                    1->{
                        holder.awayNameView.setTextColor(Color.parseColor("#333333"))
                    }
                    3->{
                        holder.awayNameView.setTextColor(Color.parseColor("#F55B55"))
                    }
                }
            }else{
                holder.awayNameView.setTextColor(Color.parseColor("#333333"))
            }

        }
        // In over/under mode the goal count is added only when it is not -1, followed by the
        // over/under label. For example, overgoal 3 with label "大" gives "3球 大" and the win
        // background, while "小" gives the lost background.
        if(overDown){
            var overStr=StringBuilder()
            if(iTemp.overgoal!=-1) overStr.append("${iTemp.overgoal}球 ")
            if(iTemp.daxiaoqiu.isNotEmpty()) overStr.append(iTemp.daxiaoqiu)
            holder.handicapView.text=overStr
            if(overStr.contains("大")){
                holder.handicapView.setBackgroundResource(R.drawable.bg_win)
            }else if(overStr.contains("小")){
                holder.handicapView.setBackgroundResource(R.drawable.bg_lost)
            }
        }else{
            // In handicap mode the handicap and result text are joined, then the first mark found
            // wins, in the order "输", "赢", "走". Text with none of these marks still gets the draw
            // background.
            var handicapStr=StringBuilder()
            if(iTemp.handicap.isNotEmpty()) handicapStr.append(iTemp.handicap)
            if(iTemp.panlu.isNotEmpty()) handicapStr.append(iTemp.panlu)
            holder.handicapView.text=handicapStr
            when{
                handicapStr.contains("输") ->{
                    holder.handicapView.setBackgroundResource(R.drawable.bg_lost)
                }
                handicapStr.contains("赢") ->{
                    holder.handicapView.setBackgroundResource(R.drawable.bg_win)
                }
                handicapStr.contains("走") ->{
                    holder.handicapView.setBackgroundResource(R.drawable.bg_draw)
                }
                else ->{
                    holder.handicapView.setBackgroundResource(R.drawable.bg_draw)
                }
            }
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoccerHistoryHolder {
        val itemView= LayoutInflater.from(parent.context).inflate(R.layout.item_analyze_soccer_history,parent, false)

        return SoccerHistoryHolder(itemView)
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnMatchClickListener(onClickListener: MatchClickListener){
        listener=onClickListener
    }

    /**
     * Holds the views of one row. The non-null assertions make a layout that lacks any of these
     * ids fail as soon as the holder is created.
     */
    inner class SoccerHistoryHolder(itemView:View):RecyclerView.ViewHolder(itemView) {
        val leagueView:TextView=itemView.findViewById(R.id.tv_league)!!
        val dateView:TextView=itemView.findViewById(R.id.tv_date)!!
        val homeNameView:TextView=itemView.findViewById(R.id.tv_home_name)!!
        val homeRankView:TextView=itemView.findViewById(R.id.tv_home_rank)!!
        val scoreView:TextView=itemView.findViewById(R.id.tv_score)!!
        val awayNameView:TextView=itemView.findViewById(R.id.tv_away_name)!!
        val awayRankView:TextView=itemView.findViewById(R.id.tv_away_rank)!!
        val handicapView:TextView=itemView.findViewById(R.id.tv_handicap)!!
        init{
            // The flag is flipped first, then every row is rebound, so all rows bind with the new
            // mode before the listener is told of the change. As an inner class, the holder
            // reaches the adapter's shared flag directly.
            handicapView.setOnClickListener {
                overDown=!overDown
                notifyDataSetChanged()
                listener?.onOverUnderToggle()
            }
        }

    }

    /**
     * Callbacks for the hosting screen. onMatchClick gets the tapped row's matchid, and
     * onOverUnderToggle fires after each mode flip with no argument.
     */
    interface MatchClickListener{
        fun onMatchClick(id:String)
        fun onOverUnderToggle()
    }

}
