/*
 * Binds one company chip in a custom-data group. isAdd selects its text colour, chip background
 * and add or remove icon, and the selected mark can show only when the company is both added and
 * selected.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CustomEntity
import com.zendevo.commain.R

class CustomDataCompanyAdapter(
    private val mContext: Context,
    companies: ArrayList<CustomEntity.Company>
) :
    BaseQuickAdapter<CustomEntity.Company, BaseViewHolder>(
        R.layout.item_custom_data_company,
        companies
    ) {
    override fun convert(holder: BaseViewHolder, item: CustomEntity.Company) {
        holder.setText(R.id.tv_company, item.nameCn)
        if (item.isAdd) {
            holder.setTextColor(R.id.tv_company, Color.parseColor("#588ECC"))
            holder.setBackgroundResource(R.id.tv_company, R.drawable.bg_company)
            holder.setBackgroundResource(R.id.iv_is_add, R.drawable.ic_reduce_company)
            // A company that is not added never shows the selected mark, which fits
            // onCompanyAddClick clearing isSelected when a company is removed.
            holder.setGone(R.id.iv_selected, !item.isSelected)
        } else {
            holder.setTextColor(R.id.tv_company, Color.parseColor("#666666"))
            holder.setBackgroundResource(R.id.tv_company, R.drawable.bg_company_to_be_added)
            holder.setBackgroundResource(R.id.iv_is_add, R.drawable.ic_add_company)
            holder.setGone(R.id.iv_selected, true)
        }
    }
}
