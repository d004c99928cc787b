/*
 * Shows groups of companies, each row holding a three-column, non-scrolling grid built from the
 * group's own list. Taps on a company's iv_is_add reach onCompanyAddClick through a lambda that
 * captures the group; it reorders that group's list in place and refreshes the inner adapter. The
 * inner adapter wraps the same list, so the new order shows on its next bind.
 */
package com.zendevo.commain.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CustomEntity
import androidx.core.content.ContextCompat
import com.donkingliang.varieditemdecoration.GridItemDecoration
import com.zendevo.commain.R

class CustomDataAdapter(
    private val activity: Activity,
    groups: ArrayList<CustomEntity.Group>
) : BaseQuickAdapter<CustomEntity.Group, BaseViewHolder>(R.layout.item_data_switch, groups) {

    companion object {
        /**
         * position indexes item.list; for example, with [A, B, C] adding C gives [C, A, B], then
         * removing A (already added) gives [C, B, A] and also clears A's isSelected.
         */
        fun onCompanyAddClick(
            item: CustomEntity.Group,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            when (view.id) {
                R.id.iv_is_add -> {
                    val company = item.list[position]
                    if (company.isAdd) {
                        company.isAdd = false
                        company.isSelected = false
                        item.list.remove(company)
                        item.list.add(company)
                    } else {
                        company.isAdd = true
                        item.list.remove(company)
                        item.list.add(0, company)
                    }
                    // The order of the list has changed, so the inner adapter that sent the click
                    // rebinds all of its companies.
                    adapter.notifyDataSetChanged()
                }
                else -> return
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CustomEntity.Group) {
        holder.setText(R.id.tv_group_name, item.groupCn)
        val p: (BaseQuickAdapter<*, *>, View, Int) -> Unit =
            { adapter, view, position ->
                onCompanyAddClick(item, adapter, view, position)
            }

        holder.getView<RecyclerView>(R.id.recycler_view_company).apply {
            // Both scroll directions are turned off so the grid lays out in full inside the outer
            // row and the outer list does the scrolling; a new layout manager is set on each bind.
            layoutManager = object : GridLayoutManager(activity, 3) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // A recycled nested list keeps its decorations, so one is added only when it has none.
            if (itemDecorationCount == 0) {
                // The drawable's intrinsic height and width are used as the vertical and
                // horizontal gaps, and the drawable also paints them.
                val divider = ContextCompat.getDrawable(activity, R.drawable.item_custom_company_decoration)!!
                addItemDecoration(
                    GridItemDecoration(divider.intrinsicHeight, divider, divider.intrinsicWidth, divider)
                )
            }
            // A new inner adapter is made on each bind and wraps item.list directly, so reordering
            // in onCompanyAddClick changes the list it shows.
            adapter = CustomDataCompanyAdapter(activity, item.list).also {
                it.addChildClickViewIds(R.id.iv_is_add)
                it.setOnItemChildClickListener(p)
            }
        }
    }
}
