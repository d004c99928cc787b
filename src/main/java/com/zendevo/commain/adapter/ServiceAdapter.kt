/*
 * Shows ServiceItem entries as item_navigation rows, each with an icon and a title.
 */
package com.zendevo.commain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ServiceItem
import com.zendevo.commain.R
import java.util.ArrayList

class ServiceAdapter(
    mContext: Context,
    data: ArrayList<ServiceItem>
) : BaseQuickAdapter<ServiceItem, BaseViewHolder>(R.layout.item_navigation, data) {

    override fun convert(helper: BaseViewHolder, item: ServiceItem) {
        // The icon is applied as a background resource, so it must be a drawable resource id.
        helper.setBackgroundResource(R.id.iv_icon, item.icon)
        helper.setText(R.id.tv_title, item.name)
    }
}
