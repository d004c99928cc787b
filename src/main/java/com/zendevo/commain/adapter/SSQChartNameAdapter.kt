/*
 * Fills the name column of the SSQ chart. The four statistic row names map to fixed Chinese
 * labels, and any other name is treated as an issue number and shortened.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.SSQBodyEntity
import com.zendevo.commain.R

class SSQChartNameAdapter(data: MutableList<SSQBodyEntity>?) :
    BaseQuickAdapter<SSQBodyEntity, BaseViewHolder>(R.layout.item_ssq_name_layout, data) {
    override fun convert(holder: BaseViewHolder, item: SSQBodyEntity) {
        val tv = holder.getView<TextView>(R.id.tv_ssq_name_name)
        tv.text = item.name?.let {
            when (item.name) {
                "NumApperCount" -> {//出现次数
                    "出现次数"
                }
                "MaxSkip" -> {//最大遗漏
                    "最大遗漏"
                }

                "NowSkip" -> {
                    "当前遗漏"
                }

                "HistorySeriesCount" -> {
                    "最大连出"
                }

                else -> formatName(item.name)
            }
        } ?: formatName(item.name)
    }

    /**
     * When StringUtils.isNumeric accepts the name, only its last three characters are kept and 期
     * is appended: "1234567" becomes "567期" and "12" becomes "12期". A null name or one it rejects
     * yields an empty string.
     */
    private fun formatName(name: String?): String {
        return if (name != null && StringUtils.isNumeric(name)) {
            if (name.length > 3) {
                val substring = name.substring(name.length - 3, name.length)
                "${substring}期"
            } else "${name}期"
        } else ""
    }
}
