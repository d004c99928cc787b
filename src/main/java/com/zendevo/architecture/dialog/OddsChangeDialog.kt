/*
 * A dialog anchored to the bottom of the screen that lists the odds changes of one option. The
 * constructor inflates the layout, stretches the window to full width at the bottom, and attaches
 * an adapter that reads the shared items list. setContent replaces the title and that list, then
 * refreshes the adapter. It returns the dialog, so a caller can chain
 * create(context).setContent(title, list).show().
 */
package com.zendevo.architecture.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.R
import com.zendevo.architecture.databinding.DialogOddsChangeBinding
import com.zendevo.architecture.databinding.ItemOddsChangeListBinding
import com.zendevo.architecture.entity.OddsChange

/**
 * 一个选项的赔率变化列表
 */
class OddsChangeDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val binding = DialogOddsChangeBinding.inflate(LayoutInflater.from(context))
    /**
     * Owned by the dialog and read by ChangeAdapter; only setContent changes it.
     */
    private val items = ArrayList<OddsChange.ChangeItem>()

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // The window's attributes are edited and then assigned back, because assigning them is
        // what applies the new width and gravity.
        window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = ChangeAdapter()
    }

    fun setContent(title: String?, list: List<OddsChange.ChangeItem>): OddsChangeDialog {
        binding.tvTitle.text = title
        // Copied into items rather than kept, so later changes to the caller's list do not show
        // until setContent runs again; an empty list shows no rows.
        items.clear()
        items.addAll(list)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        return this
    }

    private inner class ChangeAdapter : RecyclerView.Adapter<ChangeHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ChangeHolder(ItemOddsChangeListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ChangeHolder, position: Int) {
            val item = items[position]
            holder.binding.tvTime.text = item.time
            holder.binding.tvTimeDes.text = item.timeDes
            holder.binding.tvOdds.text = item.odds
            // Trend 1 shows the rise icon and -1 the fall icon. Any other value hides the icon
            // with INVISIBLE, which keeps its space so the rows stay aligned.
            when (item.trend) {
                1 -> {
                    holder.binding.ivOdds.visibility = View.VISIBLE
                    holder.binding.ivOdds.setImageResource(com.zendevo.commain.R.drawable.ic_rise)
                }
                -1 -> {
                    holder.binding.ivOdds.visibility = View.VISIBLE
                    holder.binding.ivOdds.setImageResource(com.zendevo.commain.R.drawable.ic_reduce)
                }
                else -> holder.binding.ivOdds.visibility = View.INVISIBLE
            }
        }
    }

    private class ChangeHolder(val binding: ItemOddsChangeListBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        fun create(context: Context) = OddsChangeDialog(context)
    }
}
