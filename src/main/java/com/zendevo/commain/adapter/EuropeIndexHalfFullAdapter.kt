/*
 * Binds a list of HalfFullData.ItemInfo rows into a RecyclerView. Each row shows a company name,
 * an optional country, and three values in home, draw and away cells. Three group flags pick which
 * trio of fields from item.end fills those cells, and which matching fields of item.change and
 * item.bold.end style them. onBindViewHolder first resets every typeface, color and icon to a
 * neutral look, then applies change styling, then bold styling, so each later pass overrides the
 * earlier ones. The flag setters rebind every row, and a row tap reports the item's provider_id to
 * the single registered listener.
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
import com.zendevo.architecture.entity.HalfFullData
import com.zendevo.commain.R

/**
 * Holds the caller's list by reference, so changes to that list need a notify call before rows
 * reflect them. The country and group flags are adapter-wide and apply to every row the next time
 * it binds.
 */
class EuropeIndexHalfFullAdapter(private val context:Context,private val items:ArrayList<HalfFullData.ItemInfo>):RecyclerView.Adapter<EuropeIndexHalfFullAdapter.HalfFullHolder>() {
    companion object{
        const val TAG : String = "EuropeIndexHalfFullAdapter"
    }
    /**
     * The single optional receiver of row taps. While it is null, taps are ignored.
     */
    private var listener : OnItemClickListener? = null
    /**
     * Even when true, a row with an empty country string still hides the country view.
     */
    private var showCountry : Boolean = false//是否显示国家名称
    /**
     * The group flags choose which field trio of end, change and bold.end a row uses, and only the
     * first is on until setShowGroups changes them. They are not kept exclusive. Each flag that is
     * set is applied in order first, second, third, so with several set the last one's text wins.
     * Its change styling replaces an earlier group's only where its value is 0 or 2.
     */
    private var showFirstGroup : Boolean = true
    private var showSecondGroup : Boolean = false
    private var showThirdGroup : Boolean = false

    override fun getItemCount(): Int = items.size

    /**
     * Works in four passes over the same holder: text, neutral reset, change styling, bold
     * styling. The order matters because each pass overwrites what the one before it set. Example:
     * with only the first group on, change.ww 2 and bold.end.ww 1 give a home cell in #222222 at
     * weight 900, with ic_reduce_black visible.
     */
    override fun onBindViewHolder(holder: HalfFullHolder, position: Int) {
        val item = items[position]
        holder.nameView.text = item.companyName

        // The country shows only when the flag is on and the string is non-empty. Both other paths
        // set GONE explicitly, because a recycled holder may still be showing a previous row's
        // country.
        if (showCountry) {
            if (item.country.isNotEmpty()) {
                holder.countryView.visibility = View.VISIBLE
                holder.countryView.text = item.country
            } else {
                holder.countryView.visibility = View.GONE
            }
        } else {
            holder.countryView.visibility = View.GONE
        }

        // When end is missing, all three cells are cleared, so a reused holder does not keep
        // another row's numbers. The first group reads ww, dw and lw, the second wd, dd and ld,
        // and the third wl, dl and ll.
        val bo = item.end
        if (bo != null) {
            if (showFirstGroup) {
                // Only the text comes from end. Colors, weights and icons are decided afterwards
                // from change and bold, so text and styling are set independently.
                holder.homeView.text = bo.ww
                holder.drawView.text = bo.dw
                holder.awayView.text = bo.lw
            }
            if (showSecondGroup) {
                holder.homeView.text = bo.wd
                holder.drawView.text = bo.dd
                holder.awayView.text = bo.ld
            }
            if (showThirdGroup) {
                holder.homeView.text = bo.wl
                holder.drawView.text = bo.dl
                holder.awayView.text = bo.ll
            }
            
        } else {
            holder.homeView.text = ""
            holder.drawView.text = ""
            holder.awayView.text = ""
        }

        // The reset runs on every bind because holders are reused. Without it, a row would keep
        // the weight, the color or the arrow of whatever item it showed before.
        holder.homeView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.drawView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.awayView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        holder.homeView.setTextColor(Color.parseColor("#666666"))
        holder.drawView.setTextColor(Color.parseColor("#666666"))
        holder.awayView.setTextColor(Color.parseColor("#666666"))

        // Icons start hidden and become visible only when a change value is 0 or 2. Bolding alone
        // never shows an icon.
        holder.homeIcon.visibility = View.GONE
        holder.drawIcon.visibility = View.GONE
        holder.awayIcon.visibility = View.GONE

        // These record which arrow each cell received in the change pass, so the bold pass can
        // swap in the matching black drawable. They stay -1 when change is null or when the value
        // is neither 0 nor 2.
        var rise2CutIndex = -1//主胜变化：0升，2降，-1无
        var drawRise2CutIndex = -1//平局变化：0升，2降，-1无
        var away1Rise2CutIndex = -1//客胜变化：0升，2降，-1无

        //赔率变化
        val ceil = item.change
        // For each cell, 0 sets #F55B55, the heavy typeface and ic_rise, and 2 sets #319AF4, the
        // heavy typeface and ic_reduce. Any other value leaves the neutral reset in place.
        // Example: change.dw 1 keeps the draw cell at #666666, normal weight, with its icon GONE.
        if (ceil != null) {
            if (showFirstGroup) {
                if (ceil.ww == 0) {
                    holder.homeView.setTextColor(Color.parseColor("#F55B55"))
                    // Typeface.create with an explicit weight exists only from API 28 (P). Older
                    // devices therefore fall back to the DEFAULT family with the BOLD style. The
                    // weighted call builds on the view's current typeface, which the reset just
                    // set to DEFAULT NORMAL.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.homeView.typeface, 900, false)
                        holder.homeView.setTypeface(boldTypeface)
                    } else {
                        holder.homeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.homeIcon.visibility = View.VISIBLE
                    // The arrow is set as the ImageView's background rather than its image source,
                    // and the bold pass swaps it the same way.
                    holder.homeIcon.setBackgroundResource(R.drawable.ic_rise)
                    rise2CutIndex = 0
                }
                // This is a separate if rather than an else, but one Int cannot equal both 0 and
                // 2, so at most one of the pair fires per cell.
                if (ceil.ww == 2) {
                    holder.homeView.setTextColor(Color.parseColor("#319AF4"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.homeView.typeface, 900, false)
                        holder.homeView.setTypeface(boldTypeface)
                    } else {
                        holder.homeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }

                    holder.homeIcon.visibility = View.VISIBLE
                    holder.homeIcon.setBackgroundResource(R.drawable.ic_reduce)
                    rise2CutIndex = 2
                }

                // The draw cell follows the same 0/2 rule using dw, and the away cell uses lw.
                // Each writes its own index variable.
                if (ceil.dw == 0) {
                    holder.drawView.setTextColor(Color.parseColor("#F55B55"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.drawView.typeface, 900, false)
                        holder.drawView.setTypeface(boldTypeface)
                    } else {
                        holder.drawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.drawIcon.visibility = View.VISIBLE
                    holder.drawIcon.setBackgroundResource(R.drawable.ic_rise)
                    drawRise2CutIndex = 0
                }
                if (ceil.dw == 2) {
                    holder.drawView.setTextColor(Color.parseColor("#319AF4"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.drawView.typeface, 900, false)
                        holder.drawView.setTypeface(boldTypeface)
                    } else {
                        holder.drawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }

                    holder.drawIcon.visibility = View.VISIBLE
                    holder.drawIcon.setBackgroundResource(R.drawable.ic_reduce)
                    drawRise2CutIndex = 2
                }

                if (ceil.lw == 0) {
                    holder.awayView.setTextColor(Color.parseColor("#F55B55"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.awayView.typeface, 900, false)
                        holder.awayView.setTypeface(boldTypeface)
                    } else {
                        holder.awayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.awayIcon.visibility = View.VISIBLE
                    holder.awayIcon.setBackgroundResource(R.drawable.ic_rise)
                    away1Rise2CutIndex = 0
                }
                if (ceil.lw == 2) {
                    holder.awayView.setTextColor(Color.parseColor("#319AF4"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.awayView.typeface, 900, false)
                        holder.awayView.setTypeface(boldTypeface)
                    } else {
                        holder.awayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.awayIcon.visibility = View.VISIBLE
                    holder.awayIcon.setBackgroundResource(R.drawable.ic_reduce)
                    away1Rise2CutIndex = 2
                }
            }
            // The second group mirrors the first using wd, dd and ld. Because it runs afterwards,
            // it overwrites color, weight, icon and index only for cells whose value is 0 or 2.
            if (showSecondGroup) {
                if (ceil.wd == 0) {
                    holder.homeView.setTextColor(Color.parseColor("#F55B55"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.homeView.typeface, 900, false)
                        holder.homeView.setTypeface(boldTypeface)
                    } else {
                        holder.homeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.homeIcon.visibility = View.VISIBLE
                    holder.homeIcon.setBackgroundResource(R.drawable.ic_rise)
                    rise2CutIndex = 0
                }
                if (ceil.wd == 2) {
                    holder.homeView.setTextColor(Color.parseColor("#319AF4"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.homeView.typeface, 900, false)
                        holder.homeView.setTypeface(boldTypeface)
                    } else {
                        holder.homeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.homeIcon.visibility = View.VISIBLE
                    holder.homeIcon.setBackgroundResource(R.drawable.ic_reduce)
                    rise2CutIndex = 2
                }

                if (ceil.dd == 0) {
                    holder.drawView.setTextColor(Color.parseColor("#F55B55"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.drawView.typeface, 900, false)
                        holder.drawView.setTypeface(boldTypeface)
                    } else {
                        holder.drawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.drawIcon.visibility = View.VISIBLE
                    holder.drawIcon.setBackgroundResource(R.drawable.ic_rise)
                    drawRise2CutIndex = 0
                }
                if (ceil.dd == 2) {
                    holder.drawView.setTextColor(Color.parseColor("#319AF4"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.drawView.typeface, 900, false)
                        holder.drawView.setTypeface(boldTypeface)
                    } else {
                        holder.drawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.drawIcon.visibility = View.VISIBLE
                    holder.drawIcon.setBackgroundResource(R.drawable.ic_reduce)
                    drawRise2CutIndex = 2
                }

                if (ceil.ld == 0) {
                    holder.awayView.setTextColor(Color.parseColor("#F55B55"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.awayView.typeface, 900, false)
                        holder.awayView.setTypeface(boldTypeface)
                    } else {
                        holder.awayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.awayIcon.visibility = View.VISIBLE
                    holder.awayIcon.setBackgroundResource(R.drawable.ic_rise)
                    away1Rise2CutIndex = 0
                }
                if (ceil.ld == 2) {
                    holder.awayView.setTextColor(Color.parseColor("#319AF4"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.awayView.typeface, 900, false)
                        holder.awayView.setTypeface(boldTypeface)
                    } else {
                        holder.awayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.awayIcon.visibility = View.VISIBLE
                    holder.awayIcon.setBackgroundResource(R.drawable.ic_reduce)
                    away1Rise2CutIndex = 2
                }
            }
            // The third group uses wl, dl and ll. Being last, it has the final say on any cell it
            // marks with 0 or 2.
            if (showThirdGroup) {
                if (ceil.wl == 0) {
                    holder.homeView.setTextColor(Color.parseColor("#F55B55"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.homeView.typeface, 900, false)
                        holder.homeView.setTypeface(boldTypeface)
                    } else {
                        holder.homeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.homeIcon.visibility = View.VISIBLE
                    holder.homeIcon.setBackgroundResource(R.drawable.ic_rise)
                    rise2CutIndex = 0
                }
                if (ceil.wl == 2) {
                    holder.homeView.setTextColor(Color.parseColor("#319AF4"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.homeView.typeface, 900, false)
                        holder.homeView.setTypeface(boldTypeface)
                    } else {
                        holder.homeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.homeIcon.visibility = View.VISIBLE
                    holder.homeIcon.setBackgroundResource(R.drawable.ic_reduce)
                    rise2CutIndex = 2
                }

                if (ceil.dl == 0) {
                    holder.drawView.setTextColor(Color.parseColor("#F55B55"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.drawView.typeface, 900, false)
                        holder.drawView.setTypeface(boldTypeface)
                    } else {
                        holder.drawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.drawIcon.visibility = View.VISIBLE
                    holder.drawIcon.setBackgroundResource(R.drawable.ic_rise)
                    drawRise2CutIndex = 0
                }
                if (ceil.dl == 2) {
                    holder.drawView.setTextColor(Color.parseColor("#319AF4"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.drawView.typeface, 900, false)
                        holder.drawView.setTypeface(boldTypeface)
                    } else {
                        holder.drawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.drawIcon.visibility = View.VISIBLE
                    holder.drawIcon.setBackgroundResource(R.drawable.ic_reduce)
                    drawRise2CutIndex = 2
                }

                if (ceil.ll == 0) {
                    holder.awayView.setTextColor(Color.parseColor("#F55B55"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.awayView.typeface, 900, false)
                        holder.awayView.setTypeface(boldTypeface)
                    } else {
                        holder.awayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.awayIcon.visibility = View.VISIBLE
                    holder.awayIcon.setBackgroundResource(R.drawable.ic_rise)
                    away1Rise2CutIndex = 0
                }
                if (ceil.ll == 2) {
                    holder.awayView.setTextColor(Color.parseColor("#319AF4"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val boldTypeface = Typeface.create(holder.awayView.typeface, 900, false)
                        holder.awayView.setTypeface(boldTypeface)
                    } else {
                        holder.awayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    }
                    holder.awayIcon.visibility = View.VISIBLE
                    holder.awayIcon.setBackgroundResource(R.drawable.ic_reduce)
                    away1Rise2CutIndex = 2
                }
            }
        }

        // The bold pass runs after the change pass on purpose. A value of 1 forces weight 900 and
        // #222222, overriding any change color, and turns an existing arrow into its black
        // variant. It needs both bold and bold.end to be non-null; otherwise the change styling
        // stands.
        val bold = item.bold
        if (bold != null) {
            val endBold = bold.end
            if (endBold != null) {
                if (showFirstGroup) {
                    if (endBold.ww == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val boldTypeface = Typeface.create(holder.homeView.typeface, 900, false)
                            holder.homeView.setTypeface(boldTypeface)
                        } else {
                            holder.homeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        // The color is set after the typeface. #222222 replaces #F55B55 or #319AF4
                        // from the change pass, so a bolded cell shows its direction only through
                        // the black arrow.
                        holder.homeView.setTextColor(Color.parseColor("#222222"))
                        // When the index is 0 or 2, the change pass has already made the icon
                        // visible. When it is -1, the icon stays GONE and nothing is swapped.
                        // Example: change.ww 0, then bold ww 1, gives ic_rise_black on a visible
                        // icon.
                        if (rise2CutIndex == 0) {
                            holder.homeIcon.setBackgroundResource(R.drawable.ic_rise_black)
                        }
                        if (rise2CutIndex == 2) {
                            holder.homeIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                        }
                    }
                    if (endBold.dw == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val boldTypeface = Typeface.create(holder.drawView.typeface, 900, false)
                            holder.drawView.setTypeface(boldTypeface)
                        } else {
                            holder.drawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.drawView.setTextColor(Color.parseColor("#222222"))
                        if (drawRise2CutIndex == 0) {
                            holder.drawIcon.setBackgroundResource(R.drawable.ic_rise_black)
                        }
                        if (drawRise2CutIndex == 2) {
                            holder.drawIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                        }
                    }
                    if (endBold.lw == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val boldTypeface = Typeface.create(holder.awayView.typeface, 900, false)
                            holder.awayView.setTypeface(boldTypeface)
                        } else {
                            holder.awayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.awayView.setTextColor(Color.parseColor("#222222"))
                        if (away1Rise2CutIndex == 0) {
                            holder.awayIcon.setBackgroundResource(R.drawable.ic_rise_black)
                        }
                        if (away1Rise2CutIndex == 2) {
                            holder.awayIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                        }
                    }
                }
                // The same rule applies to the second group's fields wd, dd and ld. It reads the
                // index values left by whichever change group set them last.
                if (showSecondGroup) {
                    if (endBold.wd == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val boldTypeface = Typeface.create(holder.homeView.typeface, 900, false)
                            holder.homeView.setTypeface(boldTypeface)
                        } else {
                            holder.homeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.homeView.setTextColor(Color.parseColor("#222222"))
                        if (rise2CutIndex == 0) {
                            holder.homeIcon.setBackgroundResource(R.drawable.ic_rise_black)
                        }
                        if (rise2CutIndex == 2) {
                            holder.homeIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                        }
                    }
                    if (endBold.dd == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val boldTypeface = Typeface.create(holder.drawView.typeface, 900, false)
                            holder.drawView.setTypeface(boldTypeface)
                        } else {
                            holder.drawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.drawView.setTextColor(Color.parseColor("#222222"))
                        if (drawRise2CutIndex == 0) {
                            holder.drawIcon.setBackgroundResource(R.drawable.ic_rise_black)
                        }
                        if (drawRise2CutIndex == 2) {
                            holder.drawIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                        }
                    }
                    if (endBold.ld == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val boldTypeface = Typeface.create(holder.awayView.typeface, 900, false)
                            holder.awayView.setTypeface(boldTypeface)
                        } else {
                            holder.awayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.awayView.setTextColor(Color.parseColor("#222222"))
                        if (away1Rise2CutIndex == 0) {
                            holder.awayIcon.setBackgroundResource(R.drawable.ic_rise_black)
                        }
                        if (away1Rise2CutIndex == 2) {
                            holder.awayIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                        }
                    }
                }
                // The third group's fields are wl, dl and ll, and they are applied last among the
                // bold checks.
                if (showThirdGroup) {
                    if (endBold.wl == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val boldTypeface = Typeface.create(holder.homeView.typeface, 900, false)
                            holder.homeView.setTypeface(boldTypeface)
                        } else {
                            holder.homeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.homeView.setTextColor(Color.parseColor("#222222"))
                        if (rise2CutIndex == 0) {
                            holder.homeIcon.setBackgroundResource(R.drawable.ic_rise_black)
                        }
                        if (rise2CutIndex == 2) {
                            holder.homeIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                        }
                    }
                    if (endBold.dl == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val boldTypeface = Typeface.create(holder.drawView.typeface, 900, false)
                            holder.drawView.setTypeface(boldTypeface)
                        } else {
                            holder.drawView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.drawView.setTextColor(Color.parseColor("#222222"))
                        if (drawRise2CutIndex == 0) {
                            holder.drawIcon.setBackgroundResource(R.drawable.ic_rise_black)
                        }
                        if (drawRise2CutIndex == 2) {
                            holder.drawIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                        }
                    }
                    if (endBold.ll == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val boldTypeface = Typeface.create(holder.awayView.typeface, 900, false)
                            holder.awayView.setTypeface(boldTypeface)
                        } else {
                            holder.awayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }
                        holder.awayView.setTextColor(Color.parseColor("#222222"))
                        if (away1Rise2CutIndex == 0) {
                            holder.awayIcon.setBackgroundResource(R.drawable.ic_rise_black)
                        }
                        if (away1Rise2CutIndex == 2) {
                            holder.awayIcon.setBackgroundResource(R.drawable.ic_reduce_black)
                        }
                    }
                }

            }
        }
    }

    /**
     * Inflates the row with attachToRoot false because RecyclerView attaches item views itself.
     * The parent is passed only so the layout's root parameters resolve against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HalfFullHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_europe_index_half_full,parent,false)
        return HalfFullHolder(root)
    }

    /**
     * The holder is inner so its click handler can reach the adapter's listener and items. Each
     * lookup is forced non-null, so a layout lacking any of these ids fails when the holder is
     * created rather than later during binding.
     */
    inner class HalfFullHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
        val rootView : ViewGroup = itemView.findViewById(R.id.vg_root)!!
        val nameView : TextView = itemView.findViewById(R.id.tv_name)!!
        val countryView : TextView = itemView.findViewById(R.id.tv_country)!!
        val homeView : TextView = itemView.findViewById(R.id.tv_home)!!
        val homeIcon :  ImageView = itemView.findViewById(R.id.iv_home)!!
        val drawView : TextView = itemView.findViewById(R.id.tv_draw)!!
        val drawIcon :  ImageView = itemView.findViewById(R.id.iv_draw)!!
        val awayView : TextView = itemView.findViewById(R.id.tv_away)!!
        val awayIcon :  ImageView = itemView.findViewById(R.id.iv_away)!!

        init {
            // One click listener per holder, set once at creation on the row's root view. It reads
            // the position only at click time, so it stays correct as the same holder is rebound
            // to other rows.
            rootView.setOnClickListener { onRowClick(this, this@EuropeIndexHalfFullAdapter, it) }
        }

        private fun onRowClick(holder: HalfFullHolder, adapter: EuropeIndexHalfFullAdapter, view: View?) {
            // bindingAdapterPosition is NO_POSITION while the holder is being removed or its
            // position is pending after a data change. Returning in that case avoids indexing
            // items with -1.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // Looks the item up from the list at tap time and reports only its provider_id. With
            // no listener set, the tap does nothing.
            adapter.listener?.onItemClick(adapter.items[position].provider_id)
        }

    }

    /**
     * Implemented by whoever hosts the list, to receive the tapped row's provider_id.
     */
    interface OnItemClickListener {
        fun onItemClick(providerId : Int)
    }

    /**
     * Replaces any earlier listener. It can be set before or after rows bind, since it is read
     * only when a tap happens.
     */
    fun setListener(listener : OnItemClickListener){
        this.listener = listener
    }

    /**
     * Triggers a full rebind because country visibility is decided in onBindViewHolder. Rows
     * already on screen would not change otherwise.
     */
    fun setShowCountry(show : Boolean){
        this.showCountry = show
        notifyDataSetChanged()
    }

    /**
     * Sets all three flags together and rebinds every row, since text, change styling and bold
     * styling all read them during binding. Passing exactly one true selects that group alone.
     * With several true, the later groups override earlier ones as described on the flags.
     */
    fun setShowGroups(show1 : Boolean,show2 : Boolean,show3 : Boolean){
        this.showFirstGroup = show1
        this.showSecondGroup = show2
        this.showThirdGroup = show3
        notifyDataSetChanged()
    }
}
