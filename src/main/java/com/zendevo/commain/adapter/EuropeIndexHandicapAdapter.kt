/*
 * Binds a list of handicap items into rows that show a company name, an optional country, a
 * boundary value, and start and end home/draw/away values. Changed end values are highlighted with
 * a colour, a heavier weight and a rise or reduce icon. onCreateViewHolder inflates a row, and
 * HandicapHolder looks up its views once and wires the row click. onBindViewHolder first resets
 * each row's styling, then applies the change flags, then the bold flags, so a bold flag overrides
 * the change colour and switches the icon to its black variant. Two adapter-level settings are
 * shared by all rows: the click listener, which is read at click time, and the country switch,
 * which triggers a full rebind when it is set.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.HandicapData
import com.zendevo.commain.R

/**
 * mData is kept by reference, so getItemCount and the click handler read the caller's list as it
 * is now; a caller that mutates the list must notify the adapter itself.
 */
class EuropeIndexHandicapAdapter(private val mContext: Context, private val mData: ArrayList<HandicapData.ItemInfo>) :
    RecyclerView.Adapter<EuropeIndexHandicapAdapter.HandicapHolder>() {
    companion object {
        const val TAG = "EuropeIndexHandicapAdapter"
    }

    /**
     * Null until setOnItemClickListener is called, and clicks are ignored while it is null. It is
     * read at click time, so replacing it also affects rows that already exist.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Starts false, so countries stay hidden until setShowCountry(true) is called.
     */
    private var showCountry: Boolean = false

    interface OnItemClickListener {
        /**
         * Receives the clicked item's provider_id and boundary rather than its position in the
         * list.
         */
        fun onItemSelected(providerId: Int, boundary: Int)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Holders are reused, so every view is written on every path, including blanks and default
     * styles, to avoid showing the values or styling of a previously bound item.
     */
    override fun onBindViewHolder(holder: HandicapHolder, position: Int) {
        val info: HandicapData.ItemInfo = mData[position];
        holder.nameView.text = info.companyName
        // The country is shown only when the switch is on and the item has a non-empty country. In
        // both other cases the view is set to GONE so it takes no space.
        if (showCountry) {
            if (info.country.isNotEmpty()) {
                holder.countryView.visibility = View.VISIBLE
                holder.countryView.text = info.country
            } else {
                holder.countryView.visibility = View.GONE
            }
        } else {
            holder.countryView.visibility = View.GONE
        }
        // A boundary of 0 is shown as blank rather than "0"; for example, 3 shows "3" and -1 shows
        // "-1".
        if (info.boundary != 0) {
            holder.handicapView.text = info.boundary.toString()
        } else {
            holder.handicapView.text = ""
        }

        // A missing start or end set blanks all three of its cells instead of leaving the recycled
        // text in place.
        val start = info.start
        if (start != null) {
            holder.startHomeView.text = start.home
            holder.startDrawView.text = start.draw
            holder.startAwayView.text = start.away
        } else {
            holder.startHomeView.text = ""
            holder.startDrawView.text = ""
            holder.startAwayView.text = ""
        }
        val end = info.end
        if (end != null) {
            holder.endHomeView.text = end.home
            holder.endDrawView.text = end.draw
            holder.endAwayView.text = end.away
        } else {
            holder.endHomeView.text = ""
            holder.endDrawView.text = ""
            holder.endAwayView.text = ""
        }

        // Resets all six value cells to normal weight and the default colour before the
        // conditional styling below, which only ever adds emphasis.
        holder.startHomeView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.startDrawView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.startAwayView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.endHomeView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.endDrawView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.endAwayView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        holder.startHomeView.setTextColor(Color.parseColor("#666666"))
        holder.startDrawView.setTextColor(Color.parseColor("#666666"))
        holder.startAwayView.setTextColor(Color.parseColor("#666666"))
        holder.endHomeView.setTextColor(Color.parseColor("#666666"))
        holder.endDrawView.setTextColor(Color.parseColor("#666666"))
        holder.endAwayView.setTextColor(Color.parseColor("#666666"))

        // End icons start hidden, and only a recognised change flag shows one.
        holder.endHomeIcon.visibility = View.GONE
        holder.endDrawIcon.visibility = View.GONE
        holder.endAwayIcon.visibility = View.GONE

        // Change state of each end index: 0 = rise, 2 = reduce, -1 = none
        var homeState = -1;
        var drawState = -1;
        var awayState = -1;
        // A null change leaves all three states at -1, and flag values other than 0 and 2 leave
        // the cell at its reset styling. For example, home 0 gives the home end cell the rise
        // colour, a heavy weight and the ic_rise icon, and records homeState 0.
        val change = info.change
        if (change != null) {
            if (change.home == 0) {
                holder.endHomeView.setTextColor(Color.parseColor("#F55B55"))
                // Typeface.create with a numeric weight needs API 28 (P), so older devices fall
                // back to the default bold face. The weighted face is derived from the view's
                // current typeface, which the reset above set to the default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.endHomeView.typeface =
                        Typeface.create(holder.endHomeView.typeface, 900, false);
                } else {
                    holder.endHomeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }
                holder.endHomeIcon.visibility = View.VISIBLE
                holder.endHomeIcon.setBackgroundResource(R.drawable.ic_rise)
                homeState = 0
            }

            if (change.home == 2) {
                holder.endHomeView.setTextColor(Color.parseColor("#319AF4"))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.endHomeView.typeface =
                        Typeface.create(holder.endHomeView.typeface, 900, false);
                } else {
                    holder.endHomeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

                }
                holder.endHomeIcon.visibility = View.VISIBLE
                holder.endHomeIcon.setBackgroundResource(R.drawable.ic_reduce)
                homeState = 2
            }

            if (change.draw == 0) {
                holder.endDrawView.setTextColor(Color.parseColor("#F55B55"))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.endDrawView.typeface =
                        Typeface.create(holder.endDrawView.typeface, 900, false);
                } else {
                    holder.endDrawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }
                holder.endDrawIcon.visibility = View.VISIBLE
                holder.endDrawIcon.setBackgroundResource(R.drawable.ic_rise)
                drawState = 0
            }
            if (change.draw == 2) {
                holder.endDrawView.setTextColor(Color.parseColor("#319AF4"))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.endDrawView.typeface =
                        Typeface.create(holder.endDrawView.typeface, 900, false);
                } else {
                    holder.endDrawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }
                holder.endDrawIcon.visibility = View.VISIBLE
                holder.endDrawIcon.setBackgroundResource(R.drawable.ic_reduce)
                drawState = 2
            }
            if (change.away == 0) {
                holder.endAwayView.setTextColor(Color.parseColor("#F55B55"))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.endAwayView.typeface =
                        Typeface.create(holder.endAwayView.typeface, 900, false);
                } else {
                    holder.endAwayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }
                holder.endAwayIcon.visibility = View.VISIBLE
                holder.endAwayIcon.setBackgroundResource(R.drawable.ic_rise)
                awayState = 0
            }
            if (change.away == 2) {
                holder.endAwayView.setTextColor(Color.parseColor("#319AF4"))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.endAwayView.typeface =
                        Typeface.create(holder.endAwayView.typeface, 900, false);
                } else {
                    holder.endAwayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }
                holder.endAwayIcon.visibility = View.VISIBLE
                holder.endAwayIcon.setBackgroundResource(R.drawable.ic_reduce)
                awayState = 2
            }
        }

        // Bold flags are applied after the change flags so that their #222222 colour replaces the
        // change colour; a cell flagged for both keeps its icon but in the black variant.
        val bold = info.bold
        if (bold != null) {
            val boldStart = bold.start
            val boldEnd = bold.end
            // Start cells have no icons, so a bold start flag only changes weight and colour. A
            // flag takes effect only when it equals 1.
            if (boldStart != null) {
                if (boldStart.home == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.startHomeView.typeface =
                            Typeface.create(holder.startHomeView.typeface, 900, false);
                    } else {
                        holder.startHomeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.startHomeView.setTextColor(Color.parseColor("#222222"))
                }
                if (boldStart.draw == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.startDrawView.typeface =
                            Typeface.create(holder.startDrawView.typeface, 900, false);
                    } else {
                        holder.startDrawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.startDrawView.setTextColor(Color.parseColor("#222222"))
                }
                if (boldStart.away == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.startAwayView.typeface =
                            Typeface.create(holder.startAwayView.typeface, 900, false);
                    } else {
                        holder.startAwayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.startAwayView.setTextColor(Color.parseColor("#222222"))
                }

            }
            // For end cells the recorded state picks the black icon: state 0 swaps ic_rise for
            // ic_rise_black, state 2 swaps ic_reduce for ic_reduce_black, and -1 leaves the icon
            // hidden.
            if (boldEnd != null) {
                if (boldEnd.home == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.endHomeView.typeface =
                            Typeface.create(holder.endHomeView.typeface, 900, false);
                    } else {
                        holder.endHomeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.endHomeView.setTextColor(Color.parseColor("#222222"))
                    if (homeState == 0) {
                        holder.endHomeIcon.setBackgroundResource(R.drawable.ic_rise_black)
                    }
                    if (homeState == 2) {
                        holder.endHomeIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                    }
                }
                if (boldEnd.draw == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.endDrawView.typeface =
                            Typeface.create(holder.endDrawView.typeface, 900, false);
                    } else {
                        holder.endDrawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.endDrawView.setTextColor(Color.parseColor("#222222"))
                    if (drawState == 0) {
                        holder.endDrawIcon.setBackgroundResource(R.drawable.ic_rise_black)
                    }
                    if (drawState == 2) {
                        holder.endDrawIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                    }
                }
                if (boldEnd.away == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.endAwayView.typeface =
                            Typeface.create(holder.endAwayView.typeface, 900, false);
                    } else {
                        holder.endAwayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.endAwayView.setTextColor(Color.parseColor("#222222"))
                    if (awayState == 0) {
                        holder.endAwayIcon.setBackgroundResource(R.drawable.ic_rise_black)
                    }
                    if (awayState == 2) {
                        holder.endAwayIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                    }
                }
            }
        }


    }


    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself; parent is
     * still passed so the root's layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HandicapHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_europe_index_handicap, parent, false)
        return HandicapHolder(view)
    }


    /**
     * The parameter is non-null, so this can replace a listener but cannot clear one.
     */
    fun setOnItemClickListener(onClickListener: OnItemClickListener) {
        onItemClickListener = onClickListener
    }

    /**
     * Rebinds every row through notifyDataSetChanged, because each row's country visibility
     * depends on this flag; calling it with an unchanged value still rebinds all rows.
     */
    fun setShowCountry(show: Boolean) {

        showCountry = show
        notifyDataSetChanged()
    }

    /**
     * Inner so the click handler can read the adapter's listener and mData. Views are looked up
     * once per holder and reused across binds.
     */
    inner class HandicapHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rootView: ViewGroup

        val nameView: TextView
        val countryView: TextView
        val handicapView: TextView

        val startHomeView: TextView
        val startDrawView: TextView
        val startAwayView: TextView

        val endHomeView: TextView
        val endHomeIcon: ImageView
        val endDrawView: TextView
        val endDrawIcon: ImageView
        val endAwayView: TextView
        val endAwayIcon: ImageView

        init {
            // Each !! throws a NullPointerException when the holder is created if the inflated
            // layout lacks that id.
            rootView = itemView.findViewById<ViewGroup>(R.id.vg_root)!!
            nameView = itemView.findViewById<TextView>(R.id.tv_name)!!
            countryView = itemView.findViewById<TextView>(R.id.tv_country)!!
            handicapView = itemView.findViewById<TextView>(R.id.tv_handicap_value)!!

            startHomeView = itemView.findViewById<TextView>(R.id.tv_start_index_home)!!
            startDrawView = itemView.findViewById<TextView>(R.id.tv_start_index_draw)!!
            startAwayView = itemView.findViewById<TextView>(R.id.tv_start_index_away)!!

            endHomeView = itemView.findViewById<TextView>(R.id.tv_end_index_home)!!
            endHomeIcon = itemView.findViewById<ImageView>(R.id.iv_end_index_home)!!
            endDrawView = itemView.findViewById<TextView>(R.id.tv_end_index_draw)!!
            endDrawIcon = itemView.findViewById<ImageView>(R.id.iv_end_index_draw)!!
            endAwayView = itemView.findViewById<TextView>(R.id.tv_end_index_away)!!
            endAwayIcon = itemView.findViewById<ImageView>(R.id.iv_end_index_away)!!

            // The position is read when the click happens rather than captured at bind time, so it
            // follows later moves. Clicks are dropped when the holder has no current adapter
            // position, such as while its item is being removed.
            rootView.setOnClickListener(View.OnClickListener() {
                val position: Int = bindingAdapterPosition
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onItemSelected(
                        mData[position].provider_id, mData[position].boundary
                    )
                }
            })
        }

    }

}
