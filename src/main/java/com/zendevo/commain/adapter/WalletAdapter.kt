/*
 * Shows each bill entry with its date, type name, amount and status name, and colors the amount by
 * income type.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BillBodyEntity
import com.zendevo.commain.R

class WalletAdapter(data: MutableList<BillBodyEntity>?) :
    BaseQuickAdapter<BillBodyEntity, BaseViewHolder>(R.layout.item_wallet_layout,data){
    override fun convert(holder: BaseViewHolder, item: BillBodyEntity) {
        val tvDate = holder.getView<TextView>(R.id.tv_wallet_date)
        val tvType = holder.getView<TextView>(R.id.tv_wallet_type)
        val tvMoney = holder.getView<TextView>(R.id.tv_wallet_money)
        val tvStatus = holder.getView<TextView>(R.id.tv_wallet_status)

        tvDate.text = item.date
        tvType.text = item.type_name
        // The amount is shown exactly as given, with no formatting or sign added.
        tvMoney.text = item.money
        tvStatus.text = item.status_name
        // Only the exact string "1" selects the first color; any other value, including null,
        // selects the second. Both branches set a color, so recycled rows are always recolored.
        if(item.income_type == "1"){
            tvMoney.setTextColor(Color.parseColor("#E74C3C"))
        }else{
            tvMoney.setTextColor(Color.parseColor("#007BED"))
        }
    }

}
