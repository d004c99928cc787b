/*
 * Binds a list of odds rows into a RecyclerView, where each row either hosts an ad or shows a
 * company's opening and latest home, handicap and away values. onBindViewHolder first resets every
 * styled view to grey regular text. It then applies the change flags, which set a rise or fall
 * colour, an arrow icon and a heavy weight, and after that the bold flags, which can recolour the
 * same latest views dark and swap in dark arrows. The two passes share the homeUp and awayUp
 * locals, so the second knows which arrow the first chose. The holder forwards row clicks to the
 * registered OnHandicapClickListener with the row's provider_id, and setShowCountry rebinds every
 * row.
 */
package com.zendevo.commain.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.manager.AdManager
import app.callback.AdListener
import com.blankj.utilcode.util.SizeUtils
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.AhData

import java.util.ArrayList

/**
 * The list passed in is kept as the same reference, not copied, so later changes made by the
 * caller or by this adapter are seen by both sides. After changing it from outside, the caller has
 * to notify the adapter.
 */
class AsiaIndexHandicapAdapter(mActivity: Activity, mData: ArrayList<AhData.ItemInfo>)
    : RecyclerView.Adapter<AsiaIndexHandicapAdapter.HandicapHolder>() {
    companion object {
        const val TAG = "HandicapAdapter"
    }

    private val activity = mActivity
    private val items = mData
    /**
     * Stays null until setOnHandicapClickListener is called; a click with no listener is ignored.
     */
    private var itemClickListener: OnHandicapClickListener? = null
    /**
     * Starts false, so the country label stays hidden until setShowCountry(true) is called.
     */
    private var showCountry: Boolean = false

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holders are recycled, so every view touched here is set on every path, including blanking
     * text and resetting style; otherwise a value or colour from an earlier row would stay
     * visible.
     */
    override fun onBindViewHolder(holder: HandicapHolder, position: Int) {
        val item = items[position]
        // Ad rows and data rows share one layout, and only the visibility of the two containers
        // decides which one shows.
        if(item.isAd) {
            holder.adContainer?.visibility = View.VISIBLE
            holder.rootView?.visibility = View.GONE
            // Width and height come from the dp_340 and dp_45 dimension resources, which Android
            // returns in pixels, so px2dp converts them back to dp before they are passed to
            // loadAd.
            AdManager.loadAd(activity, "YOUR_AD_PLACEMENT_ID", holder.adView,
                SizeUtils.px2dp(activity.resources.getDimension(R.dimen.dp_340)),
                SizeUtils.px2dp(activity.resources.getDimension(R.dimen.dp_45)),
                "zuqiushujupankou",
                "zuqiushujupankouyuansheng",
                object: AdListener {
                    override fun onAdShow() {
                    }

                    // Removes the first element equal to this item from the shared list and
                    // rebinds everything. A full refresh is used because every later position
                    // shifts down by one.
                    override fun onAdClose() {
                        items.remove(item)
                        notifyDataSetChanged()
                    }
                })
        }else {
            holder.adContainer?.visibility = View.GONE
            holder.rootView?.visibility = View.VISIBLE

            holder.nameView?.text = item.companyName
            // The country shows only when the flag is on and the text is non-empty; both other
            // branches hide it, so a recycled row never keeps an old country.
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
            // Trend of the latest odds: 0 rising, 2 falling, -1 unchanged
            var homeUp = -1
            // Both stay -1 when item.change is null or its flags are neither 0 nor 2; the bold
            // pass then picks no dark arrow.
            var awayUp = -1
            // A missing opening snapshot blanks all three texts rather than leaving those of the
            // previous row.
            if (item.start != null) {
                holder.homeStartView?.text = item.start?.home
                holder.awayStartView?.text = item.start?.away
                holder.handicapStartView?.text = item.start?.boundaryCnName
            } else {
                holder.homeStartView?.text = ""
                holder.handicapStartView?.text = ""
                holder.awayStartView?.text = ""
            }
            // The latest snapshot follows the same rule: null clears home, handicap and away.
            if (item.end != null) {
                holder.homeLatestView?.text = item.end?.home
                holder.awayLatestView?.text = item.end?.away
                holder.handicapLatestView?.text = item.end?.boundaryCnName
            } else {
                holder.homeLatestView?.text = ""
                holder.handicapLatestView?.text = ""
                holder.awayLatestView?.text = ""
            }

            // Resets the four odds views to regular grey before the two passes below, because
            // those passes only ever add emphasis and never remove it.
            holder.homeStartView?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            holder.awayStartView?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            holder.homeLatestView?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            holder.awayLatestView?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            holder.homeStartView?.setTextColor(Color.parseColor("#666666"))
            holder.awayStartView?.setTextColor(Color.parseColor("#666666"))
            holder.homeLatestView?.setTextColor(Color.parseColor("#666666"))
            holder.awayLatestView?.setTextColor(Color.parseColor("#666666"))

            // Arrows are hidden by default and only the change pass makes one visible, so with no
            // change flags neither arrow shows.
            holder.homeLatestIcon?.visibility = View.GONE
            holder.awayLatestIcon?.visibility = View.GONE

            // Flag value 0 gives red text with the rise icon and 2 gives blue text with the reduce
            // icon, both at heavy weight. Any other value leaves the grey text and hidden icon
            // from the reset.
            item.change?.apply {
                if (home != -1) {
                    if (home == 0) {
                        homeUp = 0
                        holder.homeLatestView?.setTextColor(Color.parseColor("#F55B55"))
                        holder.homeLatestIcon?.visibility = View.VISIBLE
                        holder.homeLatestIcon?.setBackgroundResource(com.zendevo.commain.R.drawable.ic_rise)
                        // From API 28, Typeface.create derives weight 900, not italic, from the
                        // view's current typeface, which is the DEFAULT set by the reset above.
                        // Older versions fall back to the plain BOLD style.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            holder.homeLatestView?.setTypeface(
                                Typeface.create(
                                    holder.homeLatestView?.typeface,
                                    900,
                                    false
                                )
                            )
                        } else {
                            holder.homeLatestView?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                    }
                    // The falling case mirrors the rising one, with blue colour and the reduce
                    // icon.
                    if (home == 2) {
                        homeUp = 2
                        holder.homeLatestView?.setTextColor(Color.parseColor("#319AF4"))
                        holder.homeLatestIcon?.visibility = View.VISIBLE
                        holder.homeLatestIcon?.setBackgroundResource(com.zendevo.commain.R.drawable.ic_reduce)
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            holder.homeLatestView?.setTypeface(
                                Typeface.create(
                                    holder.homeLatestView?.typeface,
                                    900,
                                    false
                                )
                            )
                        } else {
                            holder.homeLatestView?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                    }
                }
                // The away side repeats the home logic on its own flag, so the two sides can
                // differ, for example home rising while away is unchanged.
                if (away != -1) {
                    if (away == 0) {
                        awayUp = 0
                        holder.awayLatestView?.setTextColor(Color.parseColor("#F55B55"))
                        holder.awayLatestIcon?.visibility = View.VISIBLE
                        holder.awayLatestIcon?.setBackgroundResource(com.zendevo.commain.R.drawable.ic_rise)
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            holder.awayLatestView?.setTypeface(
                                Typeface.create(
                                    holder.awayLatestView?.typeface,
                                    900,
                                    false
                                )
                            )
                        } else {
                            holder.awayLatestView?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                    }
                    if (away == 2) {
                        awayUp = 2
                        holder.awayLatestView?.setTextColor(Color.parseColor("#319AF4"))
                        holder.awayLatestIcon?.visibility = View.VISIBLE
                        holder.awayLatestIcon?.setBackgroundResource(com.zendevo.commain.R.drawable.ic_reduce)
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            holder.awayLatestView?.setTypeface(
                                Typeface.create(
                                    holder.awayLatestView?.typeface,
                                    900,
                                    false
                                )
                            )
                        } else {
                            holder.awayLatestView?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                    }
                }
            }

            // Runs after the change pass, so its dark #222222 colour overrides red or blue on the
            // latest values. Flag 1 marks a value for emphasis at weight 900, and any other value
            // changes nothing.
            item.bold?.apply {
                if (start != null) {
                    // Opening values have no arrow, so here only the weight and colour change.
                    if (start!!.home != -1) {
                        if (start!!.home == 1) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                                holder.homeStartView?.setTypeface(
                                    Typeface.create(
                                        holder.homeStartView?.typeface,
                                        900,
                                        false
                                    )
                                )
                            } else {
                                holder.homeStartView?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                            }
                            holder.homeStartView?.setTextColor(Color.parseColor("#222222"))
                        }
                    }
                    if (start!!.away != -1) {
                        if (start!!.away == 1) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                                holder.awayStartView?.setTypeface(
                                    Typeface.create(
                                        holder.awayStartView?.typeface,
                                        900,
                                        false
                                    )
                                )
                            } else {
                                holder.awayStartView?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                            }
                            holder.awayStartView?.setTextColor(Color.parseColor("#222222"))
                        }
                    }
                }
                // For example, change.home = 0 and end.home = 1 leave homeLatestView dark and
                // heavy, with ic_rise_black visible in place of ic_rise.
                if (end != null) {
                    if (end!!.home != -1) {
                        if (end!!.home == 1) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                                holder.homeLatestView?.setTypeface(
                                    Typeface.create(
                                        holder.homeLatestView?.typeface,
                                        900,
                                        false
                                    )
                                )
                            } else {
                                holder.homeLatestView?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                            }
                            holder.homeLatestView?.setTextColor(Color.parseColor("#222222"))
                            // Only the drawable is swapped; visibility was set by the change pass.
                            // With homeUp at -1 the icon stays GONE even when the value is bold.
                            if (homeUp == 0) {
                                holder.homeLatestIcon?.setBackgroundResource(com.zendevo.commain.R.drawable.ic_rise_black)
                            }
                            if (homeUp == 2) {
                                holder.homeLatestIcon?.setBackgroundResource(com.zendevo.commain.R.drawable.ic_reduce_black)
                            }
                        }
                    }
                    // The same override applies on the away side, driven by awayUp.
                    if (end!!.away != -1) {
                        if (end!!.away == 1) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                                holder.awayLatestView?.setTypeface(
                                    Typeface.create(
                                        holder.awayLatestView?.typeface,
                                        900,
                                        false
                                    )
                                )
                            } else {
                                holder.awayLatestView?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                            }
                            holder.awayLatestView?.setTextColor(Color.parseColor("#222222"))
                            if (awayUp == 0) {
                                holder.awayLatestIcon?.setBackgroundResource(com.zendevo.commain.R.drawable.ic_rise_black)
                            }
                            if (awayUp == 2) {
                                holder.awayLatestIcon?.setBackgroundResource(com.zendevo.commain.R.drawable.ic_reduce_black)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * There is a single view type, so every holder carries both the ad container and the data
     * views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HandicapHolder {
        val view = LayoutInflater.from(parent.context).inflate(com.zendevo.commain.R.layout.item_asia_index_handicap, parent, false)
        return HandicapHolder(view)
    }

    /**
     * Declared inner so the click handler can read the adapter's items and listener.
     */
    inner class HandicapHolder(item: View) : RecyclerView.ViewHolder(item) {
        val nameView = item.findViewById<TextView>(com.zendevo.commain.R.id.tv_name)
        val countryView = item.findViewById<TextView>(com.zendevo.commain.R.id.tv_country)
        val homeStartView = item.findViewById<TextView>(com.zendevo.commain.R.id.tv_home_start)
        val handicapStartView = item.findViewById<TextView>(com.zendevo.commain.R.id.tv_handicap_start)
        val awayStartView = item.findViewById<TextView>(com.zendevo.commain.R.id.tv_away_start)
        val homeLatestView = item.findViewById<TextView>(com.zendevo.commain.R.id.tv_home_latest)
        val homeLatestIcon = item.findViewById<ImageView>(com.zendevo.commain.R.id.iv_home_latest)
        val handicapLatestView = item.findViewById<TextView>(com.zendevo.commain.R.id.tv_handicap_latest)
        val awayLatestView = item.findViewById<TextView>(com.zendevo.commain.R.id.tv_away_latest)
        val awayLatestIcon = item.findViewById<ImageView>(com.zendevo.commain.R.id.iv_away_latest)
        val rootView = item.findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_root)
        val adContainer = item.findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_ad_container)
        /**
         * The layout must contain vg_ad; the non-null assertion throws while the holder is built
         * if it is missing.
         */
        val adView = item.findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_ad)!!

        /**
         * The listener is attached once per holder, not on each bind, so the row position is
         * looked up at click time.
         */
        init {
            rootView?.setOnClickListener { v -> onItemClick(this@HandicapHolder, this@AsiaIndexHandicapAdapter, v) }
        }

        private fun onItemClick(holder: HandicapHolder, adapter: AsiaIndexHandicapAdapter, view: View) {
            // The position is NO_POSITION while the row is being removed or the data is being
            // rebuilt, and such clicks are dropped.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // Ad rows hide rootView, so only data rows reach this lookup and report their
            // provider_id.
            val item = adapter.items[position]
            adapter.itemClickListener?.onItemClick(item.provider_id)
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnHandicapClickListener(onClickListener: OnHandicapClickListener) {
        itemClickListener = onClickListener
    }

    interface OnHandicapClickListener {
        fun onItemClick(id: Int)
    }

    /**
     * Rebinds every row, because country visibility is decided inside onBindViewHolder.
     */
    fun setShowCountry(visibility: Boolean) {
        showCountry = visibility
        notifyDataSetChanged()
    }
}
