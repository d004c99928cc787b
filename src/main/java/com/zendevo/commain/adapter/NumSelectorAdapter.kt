/*
 * Shows selector groups, each with its groupCn title and a nested three-column, non-scrolling grid
 * of CustomEntity.Company options built by NumSelectorOptionAdapter. Tapping an option sends its
 * nameCn to the OptionActionListener given to setOptionListener.
 */
package com.zendevo.commain.adapter

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CustomEntity
import com.zendevo.commain.R
import listener.OptionActionListener

class NumSelectorAdapter(private val activity: Activity, groups: ArrayList<CustomEntity.Group>) :
    BaseQuickAdapter<CustomEntity.Group, BaseViewHolder>(R.layout.item_num_selector, groups) {

    /**
     * Stays null until setOptionListener is called, and while it is null, option taps are dropped.
     */
    private var optionListener: OptionActionListener? = null

    fun setOptionListener(listener: OptionActionListener) {
        optionListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CustomEntity.Group) {
        holder.setText(R.id.tv_group_name, item.groupCn)
        val recyclerViewOption: RecyclerView = holder.getView(R.id.recycler_view_option)
        recyclerViewOption.layoutManager = object : GridLayoutManager(activity, 3) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The click lambda reads optionListener when the tap happens, so a listener set after
        // binding still gets taps. The position indexes item.list directly, so that list must
        // match the rows the option adapter shows.
        val optionAdapter = NumSelectorOptionAdapter(activity, item.list)
        // Forwards the name of the tapped option to the listener
        optionAdapter.setOnItemClickListener { adpt, view, position ->
            optionListener?.onClick(item.list[position].nameCn)
        }
        recyclerViewOption.adapter = optionAdapter
    }
}
