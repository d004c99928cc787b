/*
 * Binds a list of OddsData.ItemInfo rows, one per company, into RecyclerView rows built from
 * item_europe_index_kelly, showing either opening or current odds and Kelly values.
 * onCreateViewHolder inflates a row, and KellyHolder looks up its text views once.
 * onBindViewHolder then fills those views on every bind, reading the two mode flags
 * showCurrentOdds and showCountry. The flag setters update a field and call notifyDataSetChanged,
 * so all rows are redrawn in the new mode. Kelly values of 1 or more are drawn heavy and red, and
 * that styling is reset at the top of each bind because holders are reused.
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

class EuropeIndexKellyAdapter(val context: Context,
                              val items: ArrayList<OddsData.ItemInfo>)
    : RecyclerView.Adapter<EuropeIndexKellyAdapter.KellyHolder>() {

    /**
     * When true, a company's country text is shown if it is non-empty. It defaults to false, so
     * the country view starts hidden.
     */
    private var showCountry = false
    /**
     * True selects current values (radio, kelly) and false selects opening values (startRadio,
     * startKelly). It defaults to false, so opening values show first.
     */
    private var showCurrentOdds = false

    /**
     * Reads the size of items on each call, so changes to the list appear only after a notify
     * call, and an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The KellyHolder getter names do not match the views they return, and the calls below are
     * paired with them. For example, getLossRatioView returns nameView, so companyName lands in
     * tv_name. Re-pointing any getter moves data into a different column.
     */
    override fun onBindViewHolder(holder: KellyHolder, position: Int) {
        val info = items[position]
        holder.getLossRatioView().setText(info.companyName)
        // Visibility is set in every branch because a recycled holder may still be VISIBLE from an
        // earlier row. getChanceDrawView returns countryView, so this toggles tv_country.
        if (showCountry) {
            if (info.country.isNotEmpty()) {
                holder.getChanceDrawView().visibility = View.VISIBLE
                holder.getChanceDrawView().setText(info.country)
            } else {
                holder.getChanceDrawView().visibility = View.GONE
            }
        } else {
            holder.getChanceDrawView().visibility = View.GONE
        }

        // Resets the three Kelly views to the normal default typeface and grey before any
        // highlight. The highlight code below only adds styling, so a reused holder would
        // otherwise keep bold red text from its previous row.
        holder.getKellyDrawView().setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.getKellyHomeView().setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.getChanceAwayView().setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.getKellyDrawView().setTextColor(Color.parseColor("#666666"))
        holder.getKellyHomeView().setTextColor(Color.parseColor("#666666"))
        holder.getChanceAwayView().setTextColor(Color.parseColor("#666666"))

        // Both branches fill the same views and differ only in which pair of objects they read. A
        // null object blanks its three views rather than leaving stale text.
        if (showCurrentOdds) {
            //实时赔率数据
            val radio = info.radio
            if (radio != null) {
                // getCountryView returns chanceDrawView and getNameView returns chanceAwayView, so
                // home, draw and away go to tv_chance_home, tv_chance_draw and tv_chance_away.
                holder.getChanceHomeView().setText(radio.home.toString())
                holder.getCountryView().setText(radio.draw.toString())
                holder.getNameView().setText(radio.away.toString())
            } else {
                holder.getChanceHomeView().setText("")
                holder.getCountryView().setText("")
                holder.getNameView().setText("")
            }
            //实时凯利指数数据
            val kelly = info.kelly
            if (kelly != null) {
                // getKellyDrawView returns kellyHomeView and getKellyHomeView returns
                // kellyDrawView, so the home and draw values reach tv_kelly_home and
                // tv_kelly_draw. getChanceAwayView returns kellyAwayView for away.
                holder.getKellyDrawView().setText(kelly.home)
                holder.getKellyHomeView().setText(kelly.draw)
                holder.getChanceAwayView().setText(kelly.away)
                // Highlight rule: a non-empty value whose float is at least 1 becomes heavy and
                // red. For example, "1.02" is highlighted while "0.97" stays grey. The emptiness
                // check guards only "", and any non-numeric text makes toFloat throw
                // NumberFormatException.
                if (kelly.home.isNotEmpty() && kelly.home.toFloat() >= 1) {
                    // Typeface.create with a numeric weight exists only from API 28 (P). Here
                    // weight 900 is applied to the typeface the reset above just set to DEFAULT,
                    // and older versions fall back to plain bold.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getKellyDrawView().typeface = Typeface.create(holder.getKellyDrawView().getTypeface(), 900, false)
                    } else {
                        holder.getKellyDrawView().setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.getKellyDrawView().setTextColor(Color.parseColor("#F55B55"))
                }
                if (kelly.draw.isNotEmpty() && kelly.draw.toFloat() >= 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getKellyHomeView().typeface = Typeface.create(holder.getKellyHomeView().getTypeface(), 900, false)
                    } else {
                        holder.getKellyHomeView().setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.getKellyHomeView().setTextColor(Color.parseColor("#F55B55"))
                }
                if (kelly.away.isNotEmpty() && kelly.away.toFloat() >= 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getChanceAwayView().typeface = Typeface.create(holder.getChanceAwayView().getTypeface(), 900, false)
                    } else {
                        holder.getChanceAwayView().setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.getChanceAwayView().setTextColor(Color.parseColor("#F55B55"))
                }
            } else {
                // Only the text is cleared; the grey normal style from the reset remains.
                holder.getKellyDrawView().setText("")
                holder.getKellyHomeView().setText("")
                holder.getChanceAwayView().setText("")
            }
        } else {
            //初盘赔率数据
            val startRadio = info.startRadio
            // Uses the same view mapping and null blanking as the current-odds branch, but reads
            // the opening values.
            if (startRadio != null) {
                holder.getChanceHomeView().setText(startRadio.home.toString())
                holder.getCountryView().setText(startRadio.draw.toString())
                holder.getNameView().setText(startRadio.away.toString())
            } else {
                holder.getChanceHomeView().setText("")
                holder.getCountryView().setText("")
                holder.getNameView().setText("")
            }
            //初盘凯利指数数据
            val startKelly = info.startKelly
            if (startKelly != null) {
                holder.getKellyDrawView().setText(startKelly.home)
                holder.getKellyHomeView().setText(startKelly.draw)
                holder.getChanceAwayView().setText(startKelly.away)
                // Applies the same at-least-1 highlight rule and API split as the current branch,
                // here to the opening Kelly values.
                if (startKelly.home.isNotEmpty() && startKelly.home.toFloat() >= 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getKellyDrawView().typeface = Typeface.create(holder.getKellyDrawView().getTypeface(), 900, false)
                    } else {
                        holder.getKellyDrawView().setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.getKellyDrawView().setTextColor(Color.parseColor("#F55B55"))
                }
                if (startKelly.draw.isNotEmpty() && startKelly.draw.toFloat() >= 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getKellyHomeView().typeface = Typeface.create(holder.getKellyHomeView().getTypeface(), 900, false)
                    } else {
                        holder.getKellyHomeView().setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.getKellyHomeView().setTextColor(Color.parseColor("#F55B55"))
                }
                if (startKelly.away.isNotEmpty() && startKelly.away.toFloat() >= 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.getChanceAwayView().typeface = Typeface.create(holder.getChanceAwayView().getTypeface(), 900, false)
                    } else {
                        holder.getChanceAwayView().setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.getChanceAwayView().setTextColor(Color.parseColor("#F55B55"))
                }
            } else {
                holder.getKellyDrawView().setText("")
                holder.getKellyHomeView().setText("")
                holder.getChanceAwayView().setText("")
            }
        }
        // Runs after either branch, so payoff shows in both modes. getKellyAwayView returns
        // lossRatioView, which puts payoff in tv_loss_ratio.
        holder.getKellyAwayView().setText(info.payoff)
    }

    /**
     * attachToRoot is false because RecyclerView attaches rows itself, while parent still supplies
     * the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KellyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_europe_index_kelly, parent, false)
        return KellyHolder(view)
    }

    /**
     * Looks up all nine views once per holder so binds avoid repeated findViewById. Each !! makes
     * construction throw NullPointerException if the layout lacks that id.
     */
    inner class KellyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.tv_name)!!
        private val countryView: TextView = itemView.findViewById(R.id.tv_country)!!
        private val chanceHomeView: TextView = itemView.findViewById(R.id.tv_chance_home)!!
        private val chanceDrawView: TextView = itemView.findViewById(R.id.tv_chance_draw)!!
        private val chanceAwayView: TextView = itemView.findViewById(R.id.tv_chance_away)!!
        private val kellyHomeView: TextView = itemView.findViewById(R.id.tv_kelly_home)!!
        private val kellyDrawView: TextView = itemView.findViewById(R.id.tv_kelly_draw)!!
        private val kellyAwayView: TextView = itemView.findViewById(R.id.tv_kelly_away)!!
        private val lossRatioView: TextView = itemView.findViewById(R.id.tv_loss_ratio)!!

        /**
         * Only getChanceHomeView returns the view of its own name. The other getters return a
         * different field, and onBindViewHolder's calls rely on that exact pairing.
         */
        fun getNameView(): TextView {
            return chanceAwayView
        }

        fun getCountryView(): TextView {
            return chanceDrawView
        }

        fun getChanceHomeView(): TextView {
            return chanceHomeView
        }

        fun getChanceDrawView(): TextView {
            return countryView
        }

        fun getChanceAwayView(): TextView {
            return kellyAwayView
        }

        fun getKellyHomeView(): TextView {
            return kellyDrawView
        }

        fun getKellyDrawView(): TextView {
            return kellyHomeView
        }

        fun getKellyAwayView(): TextView {
            return lossRatioView
        }

        fun getLossRatioView(): TextView {
            return nameView
        }
    }

    /**
     * Replaces any earlier listener; clickListener stays null until this is called.
     */
    fun setClickListener(onClickListener:OnKellyClickListener){
        this.clickListener=onClickListener
    }

    /**
     * Callback contract with two events: a company being chosen, passed by its name, and the
     * selection being cleared.
     */
    interface OnKellyClickListener{
        fun onCompanySelected(companyName:String)
        fun onClearSelection()
    }

    private var clickListener:OnKellyClickListener?=null

    /**
     * The mode affects every row, so a full notifyDataSetChanged is used. Passing the current
     * value again still rebinds everything.
     */
    fun setShowCurrentOdds(showCurrent: Boolean) {
        this.showCurrentOdds = showCurrent
        notifyDataSetChanged()
    }

    /**
     * Triggers the same full rebind; the flag is only read inside onBindViewHolder.
     */
    fun setShowCountry(show: Boolean) {
        this.showCountry = show
        notifyDataSetChanged()
    }

    companion object{
        const val TAG = "EuropeIndexKellyAdapter"
    }
}
