/*
 * Binds OddsData.MaxItemInfo rows, one per company, into the same item_europe_index_kelly layout,
 * showing opening or current odds and Kelly extreme values depending on showCurrentOdds.
 * onCreateViewHolder inflates a row, KellyHolder caches its text views, and onBindViewHolder fills
 * them on each bind. Each bind first resets the Kelly styling so reused rows start grey. Each
 * holder getter returns the view of its own name, so values go straight to the matching id.
 * setShowCurrentOdds switches the mode and rebinds every row; there is no country toggle, and
 * tv_country is never looked up.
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

import com.zendevo.architecture.entity.OddsData
import com.zendevo.commain.R

import java.util.ArrayList

/**
 * <p>
 *     Kelly极值适配器
 * </p>
 * */
class EuropeIndexKellyExtremeAdapter(val context: Context,
                                     val items: ArrayList<OddsData.MaxItemInfo>)
    : RecyclerView.Adapter<EuropeIndexKellyExtremeAdapter.KellyHolder>() {

    /**
     * Defaults to false, so rows first show opening values from startRadio and startKelly.
     */
    private var showCurrentOdds = false

    /**
     * Reads the list size on each call, so edits to items show only after a notify call.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Company name and payoff are written in both modes. tv_country is never set here, so it shows
     * whatever the layout gives it.
     */
    override fun onBindViewHolder(holder: KellyHolder, position: Int) {
        val info = items[position]
        holder.getNameView().setText(info.companyName)

        // The three Kelly views return to normal grey before the highlight checks, because those
        // checks only add bold red and a recycled holder could still carry it.
        holder.getKellyHomeView().setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.getKellyDrawView().setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.getKellyAwayView().setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.getKellyHomeView().setTextColor(Color.parseColor("#666666"))
        holder.getKellyDrawView().setTextColor(Color.parseColor("#666666"))
        holder.getKellyAwayView().setTextColor(Color.parseColor("#666666"))

        // Each branch writes all six odds and Kelly views and blanks them when the object is null,
        // so no text survives from a recycled row.
        if (showCurrentOdds) {
            //实时赔率数据
            val radio = info.radio
            if (radio != null){
                holder.getChanceHomeView().setText(radio.home)
                holder.getChanceDrawView().setText(radio.draw)
                holder.getChanceAwayView().setText(radio.away)
            }else{
                holder.getChanceHomeView().setText("")
                holder.getChanceDrawView().setText("")
                holder.getChanceAwayView().setText("")
            }
            //实时凯利极值数据
            val kelly = info.kelly
            if (kelly != null){
                holder.getKellyHomeView().setText(kelly.home)
                holder.getKellyDrawView().setText(kelly.draw)
                holder.getKellyAwayView().setText(kelly.away)
                // A non-empty value parsing to at least 1 is highlighted; for example, "1.35"
                // turns red while "0.88" stays grey. Non-numeric text makes toFloat throw
                // NumberFormatException.
                if(kelly.home.isNotEmpty()&&kelly.home.toFloat()>=1){
                    // The weight-based Typeface.create overload needs API 28. Weight 900 is
                    // applied to the DEFAULT typeface set by the reset, and older devices get
                    // Typeface.BOLD instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getKellyHomeView().typeface =  Typeface.create(holder.getKellyHomeView().getTypeface(),900,false)
                    }else{
                        holder.getKellyHomeView().setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.getKellyHomeView().setTextColor(Color.parseColor("#F55B55"))
                }
                if(kelly.draw.isNotEmpty()&&kelly.draw.toFloat()>=1){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getKellyDrawView().typeface =  Typeface.create(holder.getKellyDrawView().getTypeface(),900,false)
                    }else{
                        holder.getKellyDrawView().setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.getKellyDrawView().setTextColor(Color.parseColor("#F55B55"))
                }
                if(kelly.away.isNotEmpty()&&kelly.away.toFloat()>=1){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getKellyAwayView().typeface =  Typeface.create(holder.getKellyAwayView().getTypeface(),900,false)
                    }else{
                        holder.getKellyAwayView().setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.getKellyAwayView().setTextColor(Color.parseColor("#F55B55"))
                }
            }else{
                // Only the text is cleared; the reset above has already left these views grey and
                // normal.
                holder.getKellyHomeView().setText("")
                holder.getKellyDrawView().setText("")
                holder.getKellyAwayView().setText("")
            }
        } else {
            //初盘赔率数据
            val startRadio = info.startRadio
            // Uses the same handling as the current-odds branch, reading the opening pair instead.
            if (startRadio != null){
                holder.getChanceHomeView().setText(startRadio.home)
                holder.getChanceDrawView().setText(startRadio.draw)
                holder.getChanceAwayView().setText(startRadio.away)
            }else{
                holder.getChanceHomeView().setText("")
                holder.getChanceDrawView().setText("")
                holder.getChanceAwayView().setText("")
            }
            //初盘凯利极值数据
            val startKelly = info.startKelly
            if(startKelly != null){
                holder.getKellyHomeView().setText(startKelly.home)
                holder.getKellyDrawView().setText(startKelly.draw)
                holder.getKellyAwayView().setText(startKelly.away)
                // The same at-least-1 highlight and API split, applied to the opening Kelly
                // extremes.
                if(startKelly.home.isNotEmpty()&&startKelly.home.toFloat()>=1){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getKellyHomeView().typeface =  Typeface.create(holder.getKellyHomeView().getTypeface(),900,false)
                    }else{
                        holder.getKellyHomeView().setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.getKellyHomeView().setTextColor(Color.parseColor("#F55B55"))
                }
                if(startKelly.draw.isNotEmpty()&&startKelly.draw.toFloat()>=1){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getKellyDrawView().typeface =  Typeface.create(holder.getKellyDrawView().getTypeface(),900,false)
                    }else{
                        holder.getKellyDrawView().setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.getKellyDrawView().setTextColor(Color.parseColor("#F55B55"))
                }
                if(startKelly.away.isNotEmpty()&&startKelly.away.toFloat()>=1){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getKellyAwayView().typeface =  Typeface.create(holder.getKellyAwayView().getTypeface(),900,false)
                    }else{
                        holder.getKellyAwayView().setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.getKellyAwayView().setTextColor(Color.parseColor("#F55B55"))
                }
            }else{
                holder.getKellyHomeView().setText("")
                holder.getKellyDrawView().setText("")
                holder.getKellyAwayView().setText("")
            }
        }
        // Placed after the mode branches, so payoff always reaches tv_loss_ratio.
        holder.getLossRatioView().setText(info.payoff)
    }

    /**
     * Uses the layout shared with EuropeIndexKellyAdapter. attachToRoot is false because
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KellyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_europe_index_kelly, parent, false)
        return KellyHolder(view)
    }

    /**
     * Caches eight views once per holder. Each !! throws NullPointerException at construction if
     * the layout lacks that id.
     */
    inner class KellyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.tv_name)!!
        private val chanceHomeView: TextView = itemView.findViewById(R.id.tv_chance_home)!!
        private val chanceDrawView: TextView = itemView.findViewById(R.id.tv_chance_draw)!!
        private val chanceAwayView: TextView = itemView.findViewById(R.id.tv_chance_away)!!
        private val kellyHomeView: TextView = itemView.findViewById(R.id.tv_kelly_home)!!
        private val kellyDrawView: TextView = itemView.findViewById(R.id.tv_kelly_draw)!!
        private val kellyAwayView: TextView = itemView.findViewById(R.id.tv_kelly_away)!!
        private val lossRatioView: TextView = itemView.findViewById(R.id.tv_loss_ratio)!!

        /**
         * onBindViewHolder reaches the views only through these getters, each of which returns its
         * same-named field.
         */
        fun getNameView(): TextView {
            return nameView
        }

        fun getChanceHomeView(): TextView {
            return chanceHomeView
        }

        fun getChanceDrawView(): TextView {
            return chanceDrawView
        }

        fun getChanceAwayView(): TextView {
            return chanceAwayView
        }

        fun getKellyHomeView(): TextView {
            return kellyHomeView
        }

        fun getKellyDrawView(): TextView {
            return kellyDrawView
        }

        fun getKellyAwayView(): TextView {
            return kellyAwayView
        }

        fun getLossRatioView(): TextView {
            return lossRatioView
        }
    }

    /**
     * Every row depends on the mode, so the whole list is rebound. Calling this with an unchanged
     * value still triggers a full rebind.
     */
    fun setShowCurrentOdds(showCurrent: Boolean) {
        this.showCurrentOdds = showCurrent
        notifyDataSetChanged()
    }

    companion object{
        const val TAG = "EuropeIndexKellyExtremeAdapter"
    }
}
