/*
 * Lists options with a check icon on each entry whose isSelected is true, and reports a tapped
 * option's name and value to an optional listener. Each holder is an inner class so its click
 * handler can reach the adapter's data and listener. A tap makes the tapped entry the only
 * selected one in mData before the callback runs.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.OptionBean
import com.zendevo.commain.R
import java.util.ArrayList

class BottomOptionsAdapter(private val mContext: Context, private val mData: ArrayList<OptionBean>) :
    RecyclerView.Adapter<BottomOptionsAdapter.OptionsHolder>() {

    companion object {
        private const val TAG = "OptionsAdapter"
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: OptionsHolder, position: Int) {
        val bean = mData[position]
        holder.nameView.text = bean.name
        // GONE is used, so the icon takes no space on unselected rows.
        if (bean.isSelected) {
            holder.checkView.visibility = View.VISIBLE
        } else {
            holder.checkView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_options_bottom, parent, false)
        return OptionsHolder(view)
    }

    private var onClickListener: OnOptionClickListener? = null
    fun setOptionClickListener(onClickListener: OnOptionClickListener) {
        this.onClickListener = onClickListener
    }

    inner class OptionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: ViewGroup
        val nameView: TextView
        val checkView: ImageView

        init {
            // The !! make binding fail fast with an exception if the item layout lacks any of
            // these ids.
            rootView = itemView.findViewById(R.id.vg_root)!!
            nameView = itemView.findViewById(R.id.tv_name)!!
            checkView = itemView.findViewById(R.id.iv_check)!!
            // The click listener is attached once per holder, and the position is read at tap
            // time, so a recycled holder reports the row it currently shows.
            rootView.setOnClickListener { v -> onItemClick(this, this@BottomOptionsAdapter, v) }

        }

        private fun onItemClick(
            holder: OptionsHolder,
            adapter: BottomOptionsAdapter,
            v: View
        ) {
            // No notify call follows the selection change, so the visible check icons update only
            // when rows are bound again.
            val bindingAdapterPosition = holder.bindingAdapterPosition
            for (bean in adapter.mData) {
                bean.isSelected = false
            }
            adapter.mData[bindingAdapterPosition].isSelected = true
            // The listener is optional; with none set, the selection still changes silently.
            adapter.onClickListener?.onOptionClick(
                adapter.mData[bindingAdapterPosition].name,
                adapter.mData[bindingAdapterPosition].value
            )
        }
    }

    interface OnOptionClickListener {
        fun onOptionClick(name: String, value: String)
    }

}
