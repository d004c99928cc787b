/*
 * Binds odds rows into a Kelly table showing the company name, an optional country, home and away
 * chance values, home and away Kelly values and a payoff value. The showLatest flag chooses
 * between the latest fields (radio, kelly) and the opening ones (startRadio, startKelly);
 * setShowLatest and setShowCountry change a flag and rebind every row. Each bind first resets the
 * Kelly views to grey regular text, then highlights any Kelly value of 1.0 or more in red at heavy
 * weight.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zendevo.architecture.entity.AhData
import com.zendevo.commain.R

import java.util.ArrayList

/**
 * The given list is held by reference, like in the handicap adapter, so changes made outside need
 * a notify call.
 */
class AsiaIndexKellyAdapter(mContext: Context, mData: ArrayList<AhData.ItemInfo>)
    : RecyclerView.Adapter<AsiaIndexKellyAdapter.KellyHolder>() {
    companion object {
        const val TAG = "KellyAdapter"
    }

    private val context = mContext
    private val items = mData
    private var itemClickListener: OnKellyClickListener? = null
    // true shows the latest odds, false the opening odds
    private var showLatest = false
    /**
     * Starts false, which keeps the country label hidden until setShowCountry(true).
     */
    private var showCountry: Boolean = false

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every path sets or blanks each text view, because holders are recycled across rows.
     */
    override fun onBindViewHolder(holder: KellyHolder, position: Int) {
        val item = items[position]
        holder.nameView?.text = item.companyName
        if (showCountry) {
            if (item.country.isNotEmpty()) {
                holder.countryView?.visibility = View.VISIBLE
                holder.countryView?.text = item.country
            } else {
                holder.countryView?.visibility = View.GONE
            }
        } else {
            holder.countryView?.visibility = View.GONE
        }
        // This reset must come before the highlight checks, which only ever add red and bold;
        // without it a recycled row could keep an earlier highlight.
        holder.homeKellyView?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.awayKellyView?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.homeKellyView?.setTextColor(Color.parseColor("#666666"))
        holder.awayKellyView?.setTextColor(Color.parseColor("#666666"))
        // The same views show either snapshot; only the source fields differ between the two
        // branches.
        if (showLatest) {
            if (item.radio != null) {
                holder.homeChanceView?.text = item.radio?.home
                holder.awayChanceView?.text = item.radio?.away
            } else {
                holder.homeChanceView?.text = ""
                holder.awayChanceView?.text = ""
            }
            if (item.kelly != null) {
                holder.homeKellyView?.text = item.kelly?.home
                holder.awayKellyView?.text = item.kelly?.away
                // The string is parsed as a Float and compared with 1.0. For example, "1.02" turns
                // red and heavy while "0.95" stays grey; an empty string is skipped without
                // parsing.
                if (item.kelly?.home?.isNotEmpty()!!) {
                    if (item.kelly?.home?.toFloat()!! >= 1.0f) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            holder.homeKellyView?.setTypeface(
                                Typeface.create(
                                    holder.homeKellyView?.typeface,
                                    900,
                                    false
                                )
                            )
                        } else {
                            holder.homeKellyView?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.homeKellyView?.setTextColor(Color.parseColor("#F55B55"))
                    }
                }
                // The away value is checked on its own, so one side can be highlighted while the
                // other is not.
                if (item.kelly?.away?.isNotEmpty()!!) {
                    if (item.kelly?.away?.toFloat()!! >= 1.0f) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            holder.awayKellyView?.setTypeface(
                                Typeface.create(
                                    holder.awayKellyView?.typeface,
                                    900,
                                    false
                                )
                            )
                        } else {
                            holder.awayKellyView?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.awayKellyView?.setTextColor(Color.parseColor("#F55B55"))
                    }
                }
            } else {
                holder.homeKellyView?.text = ""
                holder.awayKellyView?.text = ""
            }
        } else {
            // The opening branch uses the same blanking and the same 1.0 threshold as the latest
            // branch, applied to startRadio and startKelly.
            if (item.startRadio!=null) {
                holder.homeChanceView?.text = item.startRadio?.home
                holder.awayChanceView?.text = item.startRadio?.away
            } else {
                holder.homeChanceView?.text = ""
                holder.awayChanceView?.text = ""
            }
            if (item.startKelly!=null) {
                holder.homeKellyView?.text = item.startKelly?.home
                holder.awayKellyView?.text = item.startKelly?.away
                if (item.startKelly?.home?.isNotEmpty()!!) {
                    if (item.startKelly?.home?.toFloat()!! >= 1.0f) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            holder.homeKellyView?.setTypeface(
                                Typeface.create(
                                    holder.homeKellyView?.typeface,
                                    900,
                                    false
                                )
                            )
                        } else {
                            holder.homeKellyView?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.homeKellyView?.setTextColor(Color.parseColor("#F55B55"))
                    }
                }
                if (item.startKelly?.away?.isNotEmpty()!!) {
                    if (item.startKelly?.away?.toFloat()!! >= 1.0f) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            holder.awayKellyView?.setTypeface(
                                Typeface.create(
                                    holder.awayKellyView?.typeface,
                                    900,
                                    false
                                )
                            )
                        } else {
                            holder.awayKellyView?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.awayKellyView?.setTextColor(Color.parseColor("#F55B55"))
                    }
                }
            } else {
                holder.homeKellyView?.text = ""
                holder.awayKellyView?.text = ""
            }
        }
        // Payoff does not depend on showLatest and is set on every bind.
        holder.lossRatioView?.text = item.payoff

    }

    /**
     * There is one layout for all rows, since this adapter declares no other view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KellyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_asia_index_kelly, parent, false)
        return KellyHolder(view)
    }

    inner class KellyHolder(item: View) : RecyclerView.ViewHolder(item) {
        val nameView = item.findViewById<TextView>(R.id.tv_name)
        val countryView = item.findViewById<TextView>(R.id.tv_country)
        val homeChanceView = item.findViewById<TextView>(R.id.tv_home_chance)
        val awayChanceView = item.findViewById<TextView>(R.id.tv_away_chance)
        val homeKellyView = item.findViewById<TextView>(R.id.tv_home_kelly)
        val awayKellyView = item.findViewById<TextView>(R.id.tv_away_kelly)
        val lossRatioView = item.findViewById<TextView>(R.id.tv_loss_ratio)
    }

    fun setOnKellyClickListener(onClickListener: OnKellyClickListener) {
        itemClickListener = onClickListener
    }

    interface OnKellyClickListener {
        fun onItemClick(id: String)
        fun onRefresh()
    }

    /**
     * The flag is read only during binding, so every visible row is rebound to switch snapshots.
     */
    fun setShowLatest(showLatest: Boolean) {
        this.showLatest = showLatest
        notifyDataSetChanged()
    }

    /**
     * The country rule matches the handicap adapter: the label shows only when this flag is true
     * and the row's country is non-empty.
     */
    fun setShowCountry(showCountry: Boolean) {
        this.showCountry = showCountry
        notifyDataSetChanged()
    }
}
