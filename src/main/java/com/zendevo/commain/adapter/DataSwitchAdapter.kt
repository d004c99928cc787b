/*
 * Renders each company group as a title over a nested three-column grid that holds only the
 * companies marked isAdd. Selection is single across all groups. A tap clears isSelected on every
 * company in every group and sets it on the tapped one. It then rebinds the whole outer list so
 * every nested grid redraws, and passes the company's typeId and pId as strings to the
 * OnDataSwitchListener.
 */
package com.zendevo.commain.adapter

import android.app.Activity
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnDataSwitchListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CustomEntity
import com.zendevo.commain.R

/**
 * The data-switch list: per group, the companies the user added (isAdd) in a three-column grid;
 * a tap marks that company the only selected one and reports it.
 */
class DataSwitchAdapter(private val activity: Activity, private val groups: ArrayList<CustomEntity.Group>) :
    BaseQuickAdapter<CustomEntity.Group, BaseViewHolder>(R.layout.item_data_switch, groups) {

    private var listener: OnDataSwitchListener? = null

    fun setOnSwitchListener(listener: OnDataSwitchListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CustomEntity.Group) {
        holder.setText(R.id.tv_group_name, item.groupCn)
        // Filtered again on each bind; a position in the nested grid indexes this filtered list,
        // not item.list.
        val companies = item.list.filter { it.isAdd }
        holder.getView<RecyclerView>(R.id.recycler_view_company).apply {
            // A new layout manager and nested adapter on each bind, because the reused holder may
            // have shown another group.
            layoutManager = GridLayoutManager(activity, 3)
            adapter = object : BaseQuickAdapter<CustomEntity.Company, BaseViewHolder>(
                R.layout.item_data_switch_company, companies.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: CustomEntity.Company) {
                    holder.setText(R.id.tv_company, item.nameCn)
                    holder.setTextColor(R.id.tv_company, Color.parseColor(if (item.isSelected) "#588ECC" else "#666666"))
                    holder.setGone(R.id.iv_selected, !item.isSelected)
                }
            }.also {
                it.setOnItemClickListener { _, _, position ->
                    groups.forEach { group -> group.list.forEach { company -> company.isSelected = false } }
                    val company = companies[position]
                    company.isSelected = true
                    // This call goes to the outer adapter. Each nested adapter holds only its own
                    // group, so redrawing the cleared marks in other groups needs a full outer
                    // rebind, which also builds new nested adapters.
                    notifyDataSetChanged()
                    listener?.onSwitch(company.typeId.toString(), company.pId.toString())
                }
            }
        }
    }
}
