/*
 * Binds one company option by writing its nameCn into the option label; NumSelectorAdapter builds
 * one of these per group and handles the clicks itself.
 */
package com.zendevo.commain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CustomEntity
import com.zendevo.commain.R

class NumSelectorOptionAdapter(
    private val mContext: Context,
    companies: ArrayList<CustomEntity.Company>
) : BaseQuickAdapter<CustomEntity.Company, BaseViewHolder>(R.layout.item_num_selector_option, companies) {
    override fun convert(holder: BaseViewHolder, item: CustomEntity.Company) {
        holder.setText(R.id.tv_option_name, item.nameCn)
    }
}
