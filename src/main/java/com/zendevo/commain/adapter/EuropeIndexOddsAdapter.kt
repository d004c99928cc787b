/*
 * Binds a RecyclerView list of OddsData.ItemInfo rows, where each row is either an ad slot or a
 * company odds row with start and end home/draw/away values. onBindViewHolder picks the branch
 * with isAd(). Ad rows load an ad through AdManager into the holder and remove themselves from
 * mData when the ad closes. Odds rows fill in their text and then restyle it from the change and
 * bold markers. The list and the showCountry flag are shared with the holders, so setShowCountry
 * rebinds everything, and a click on an odds row reads mData at the holder's current position and
 * passes its provider_id to the listener.
 */
package com.zendevo.commain.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.manager.AdManager
import app.callback.AdListener
import com.blankj.utilcode.util.SizeUtils
import com.zendevo.architecture.entity.OddsData
import com.zendevo.commain.R

import java.util.ArrayList

/**
 * mData is held by reference, so when an ad row closes and removes its item, the caller's list
 * loses that item too.
 */
class EuropeIndexOddsAdapter(private val mActivity: Activity, private val mData: ArrayList<OddsData.ItemInfo>) : RecyclerView.Adapter<EuropeIndexOddsAdapter.OddsHolder>() {
    companion object {
        const val TAG = "EuropeIndexOddsAdapter"
    }

    /**
     * Read at click time, so it can be set before or after items are bound; while it is null,
     * clicks on odds rows do nothing.
     */
    private var listener: OnProviderClickListener? = null
    /**
     * Defaults to false, which hides the country label on every odds row; only setShowCountry
     * changes it.
     */
    private var showCountry = false

    override fun getItemCount(): Int = mData.size

    /**
     * Each branch sets every view state it uses, because the holder may have shown an ad or a
     * differently styled row before it was recycled.
     */
    override fun onBindViewHolder(holder: OddsHolder, position: Int) {
        val info = mData[position]
        // Ad rows show only the ad container. Each bind of such a row starts a new
        // AdManager.loadAd call into adLayout, with its width and height taken from dimension
        // resources converted from pixels to dp.
        if (info.isAd()) {
            //广告
            holder.adContainer.visibility = View.VISIBLE
            holder.rootLayout.visibility = View.GONE
            //初始化新的广告
            AdManager.loadAd(mActivity, "YOUR_AD_PLACEMENT_ID",
                    holder.adLayout, SizeUtils.px2dp(mActivity.resources.getDimension(com.zendevo.architecture.R.dimen.dp_340)),
                    SizeUtils.px2dp(mActivity.resources.getDimension(com.zendevo.architecture.R.dimen.dp_45)), "zuqiushujuoupei",
                    "zuqiushujuoupeiyuansheng",
                    object : AdListener {
                        override fun onAdLoaded() {
                        }

                        // Closing the ad removes the first element equal to this item from the
                        // shared list and rebinds the whole list, so every later row moves up one
                        // position.
                        override fun onAdClose() {
                            mData.remove(info)
                            notifyDataSetChanged()
                        }
                    })
        } else {
            //欧指
            holder.rootLayout.visibility = View.VISIBLE
            holder.adContainer.visibility = View.GONE
            holder.nameText.text = info.companyName

            //国家
            if (showCountry) {
                // The label shows only when showCountry is on and the country is non-empty. In
                // every other case it is hidden, so a recycled holder never keeps an older
                // country.
                if (info.country.isNotEmpty()) {
                    holder.countryText.visibility = View.VISIBLE
                    holder.countryText.text = info.country
                } else {
                    holder.countryText.visibility = View.GONE
                }
            } else {
                holder.countryText.visibility = View.GONE
            }
            // A missing start or end triple blanks its three cells instead of leaving them as they
            // were, which would show a recycled row's numbers.
            if (info.start != null) {
                holder.startHomeText.text = info.start!!.home
                holder.startDrawText.text = info.start!!.draw
                holder.startAwayText.text = info.start!!.away
            } else {
                holder.startHomeText.text = ""
                holder.startDrawText.text = ""
                holder.startAwayText.text = ""
            }
            if (info.end != null) {
                holder.endHomeText.text = info.end!!.home
                holder.endDrawText.text = info.end!!.draw
                holder.endAwayText.text = info.end!!.away
            } else {
                holder.endHomeText.text = ""
                holder.endDrawText.text = ""
                holder.endAwayText.text = ""
            }

            //先清除所有的
            holder.startHomeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            holder.startDrawText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            holder.startAwayText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            holder.endHomeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            holder.endDrawText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            holder.endAwayText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

            holder.startHomeText.setTextColor(Color.parseColor("#666666"))
            holder.startDrawText.setTextColor(Color.parseColor("#666666"))
            holder.startAwayText.setTextColor(Color.parseColor("#666666"))
            holder.endHomeText.setTextColor(Color.parseColor("#666666"))
            holder.endDrawText.setTextColor(Color.parseColor("#666666"))
            holder.endAwayText.setTextColor(Color.parseColor("#666666"))

            // Together with the font and colour resets above, hiding the three end icons returns
            // the holder to a plain grey, regular-weight row, so styles from a recycled row cannot
            // carry into this one.
            holder.endHomeIcon.visibility = View.GONE
            holder.endDrawIcon.visibility = View.GONE
            holder.endAwayIcon.visibility = View.GONE
            //0红色升高，2蓝色降低
            var iconH = -1
            // iconH, iconD and iconA stay -1 when no arrow is shown. Otherwise they record 0 or 2
            // for the arrow set below, so the bold pass can swap that same arrow for its black
            // variant.
            var iconD = -1
            var iconA = -1
            // A null change leaves all three end cells in the reset style. For each of home, draw
            // and away, only the values 0 and 2 restyle the cell; any other value keeps it grey
            // and regular, with its icon hidden.
            if (info.change != null) {
                if (info.change!!.home == 0) {
                    holder.endHomeText.setTextColor(Color.parseColor("#F55B55"))
                    // On API 28 and above, a weight of 900 is applied with Typeface.create on the
                    // current typeface, which the reset above set to Typeface.DEFAULT. Older
                    // versions fall back to the plain bold style.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.endHomeText.setTypeface(Typeface.create(holder.endHomeText.typeface, 900, false))
                    } else {
                        holder.endHomeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.endHomeIcon.visibility = View.VISIBLE
                    holder.endHomeIcon.setBackgroundResource(R.drawable.ic_rise)
                    iconH = 0
                }
                if (info.change!!.home == 2) {
                    holder.endHomeText.setTextColor(Color.parseColor("#319AF4"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.endHomeText.setTypeface(Typeface.create(holder.endHomeText.typeface, 900, false))
                    } else {
                        holder.endHomeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.endHomeIcon.visibility = View.VISIBLE
                    holder.endHomeIcon.setBackgroundResource(R.drawable.ic_reduce)
                    iconH = 2
                }
                if (info.change!!.draw == 0) {
                    holder.endDrawText.setTextColor(Color.parseColor("#F55B55"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.endDrawText.setTypeface(Typeface.create(holder.endDrawText.typeface, 900, false))
                    } else {
                        holder.endDrawText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.endDrawIcon.visibility = View.VISIBLE
                    holder.endDrawIcon.setBackgroundResource(R.drawable.ic_rise)
                    iconD = 0
                }
                if (info.change!!.draw == 2) {
                    holder.endDrawText.setTextColor(Color.parseColor("#319AF4"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.endDrawText.setTypeface(Typeface.create(holder.endDrawText.typeface, 900, false))
                    } else {
                        holder.endDrawText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.endDrawIcon.visibility = View.VISIBLE
                    holder.endDrawIcon.setBackgroundResource(R.drawable.ic_reduce)
                    iconD = 2
                }
                if (info.change!!.away == 0) {
                    holder.endAwayText.setTextColor(Color.parseColor("#F55B55"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.endAwayText.setTypeface(Typeface.create(holder.endAwayText.typeface, 900, false))
                    } else {
                        holder.endAwayText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.endAwayIcon.visibility = View.VISIBLE
                    holder.endAwayIcon.setBackgroundResource(R.drawable.ic_rise)
                    iconA = 0
                }
                if (info.change!!.away == 2) {
                    holder.endAwayText.setTextColor(Color.parseColor("#319AF4"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.endAwayText.setTypeface(Typeface.create(holder.endAwayText.typeface, 900, false))
                    } else {
                        holder.endAwayText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.endAwayIcon.visibility = View.VISIBLE
                    holder.endAwayIcon.setBackgroundResource(R.drawable.ic_reduce)
                    iconA = 2
                }
            }
            //值为1的项加粗显示
            if (info.bold != null) {
                // A null bold, or a null start or end half, skips those cells. Only the value 1
                // marks a cell, turning it heavy and dark. Start cells have no arrows, so only
                // their colour and weight change.
                if (info.bold!!.start != null) {
                    if (info.bold!!.start!!.home == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            holder.startHomeText.setTypeface(Typeface.create(holder.startHomeText.typeface, 900, false))
                        } else {
                            holder.startHomeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.startHomeText.setTextColor(Color.parseColor("#222222"))
                    }
                    if (info.bold!!.start!!.draw == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            holder.startDrawText.setTypeface(Typeface.create(holder.startDrawText.typeface, 900, false))
                        } else {
                            holder.startDrawText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.startDrawText.setTextColor(Color.parseColor("#222222"))
                    }
                    if (info.bold!!.start!!.away == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            holder.startAwayText.setTypeface(Typeface.create(holder.startAwayText.typeface, 900, false))
                        } else {
                            holder.startAwayText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.startAwayText.setTextColor(Color.parseColor("#222222"))
                    }
                }
                // Bold markers run after the change pass, so they override its colour. For
                // example, change.home 0 with bold.end.home 1 leaves the end home cell heavy in
                // #222222 with ic_rise_black. By contrast, change.draw 2 without a bold marker
                // stays #319AF4 with ic_reduce.
                if (info.bold!!.end != null) {
                    if (info.bold!!.end!!.home == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            holder.endHomeText.setTypeface(Typeface.create(holder.endHomeText.typeface, 900, false))
                        } else {
                            holder.endHomeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.endHomeText.setTextColor(Color.parseColor("#222222"))
                        // The arrow is swapped only when the change pass showed one; with iconH at
                        // -1 the icon stays hidden.
                        if (iconH == 0) holder.endHomeIcon.setBackgroundResource(R.drawable.ic_rise_black)
                        if (iconH == 2) holder.endHomeIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                    }
                    if (info.bold!!.end!!.draw == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            holder.endDrawText.setTypeface(Typeface.create(holder.endDrawText.typeface, 900, false))
                        } else {
                            holder.endDrawText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.endDrawText.setTextColor(Color.parseColor("#222222"))
                        if (iconD == 0) holder.endDrawIcon.setBackgroundResource(R.drawable.ic_rise_black)
                        if (iconD == 2) holder.endDrawIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                    }
                    if (info.bold!!.end!!.away == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            holder.endAwayText.setTypeface(Typeface.create(holder.endAwayText.typeface, 900, false))
                        } else {
                            holder.endAwayText.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.endAwayText.setTextColor(Color.parseColor("#222222"))
                        if (iconA == 0) holder.endAwayIcon.setBackgroundResource(R.drawable.ic_rise_black)
                        if (iconA == 2) holder.endAwayIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                    }
                }
            }
        }
    }


    /**
     * Every row inflates the same layout, which holds both the odds views and the ad container;
     * bind decides which half is visible, and viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OddsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_europe_index_odds, parent, false)
        return OddsHolder(view)
    }

    /**
     * Inner so that the click handler can reach the adapter's mData and listener. Each
     * findViewById result is asserted non-null, so the layout must contain every id listed here.
     */
    inner class OddsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView
        val countryText: TextView
        val startHomeText: TextView
        val startDrawText: TextView
        val startAwayText: TextView
        val endHomeText: TextView
        val endHomeIcon: ImageView
        val endDrawText: TextView
        val endDrawIcon: ImageView
        val endAwayText: TextView
        val endAwayIcon: ImageView
        val rootLayout: ViewGroup
        val adContainer: ViewGroup
        val adLayout: ViewGroup

        init {
            nameText = itemView.findViewById(R.id.tv_name)!!
            countryText = itemView.findViewById(R.id.tv_country)!!
            startHomeText = itemView.findViewById(R.id.tv_start_home)!!
            startDrawText = itemView.findViewById(R.id.tv_start_draw)!!
            startAwayText = itemView.findViewById(R.id.tv_start_away)!!
            endHomeText = itemView.findViewById(R.id.tv_end_home)!!
            endHomeIcon = itemView.findViewById(R.id.iv_end_home)!!
            endDrawText = itemView.findViewById(R.id.tv_end_draw)!!
            endDrawIcon = itemView.findViewById(R.id.iv_end_draw)!!
            endAwayText = itemView.findViewById(R.id.tv_end_away)!!
            endAwayIcon = itemView.findViewById(R.id.iv_end_away)!!
            rootLayout = itemView.findViewById(R.id.vg_root)!!
            adContainer = itemView.findViewById(R.id.vg_ad_container)!!
            adLayout = itemView.findViewById(R.id.vg_ad)!!
            // Attached once per holder and resolved at click time, so it still finds the right
            // item after the holder is rebound or the list shrinks when an ad closes.
            rootLayout.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION is -1 while the holder has no adapter position, for example during a
                // pending removal; indexing mData with it would throw.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val info = mData[position]
                if (listener != null) {
                    listener!!.onProviderClick(info.provider_id)
                }
            }
        }
    }

    /**
     * No rebind is needed because the handler reads the listener on each click; a later call
     * replaces the earlier listener.
     */
    fun setListener(listener: OnProviderClickListener) {
        this.listener = listener
    }

    /**
     * The flag affects every odds row, so the whole list is rebound rather than single items.
     */
    fun setShowCountry(showCountry: Boolean) {
        this.showCountry = showCountry
        notifyDataSetChanged()
    }

    /**
     * Receives the provider_id of the clicked odds row; ad rows keep their root layout hidden, so
     * they cannot trigger it.
     */
    interface OnProviderClickListener {
        fun onProviderClick(provider_id: Int)
    }
}
