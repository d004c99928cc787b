/*
 * Renders each cell of an SSQ chart row from a coded string, choosing its text, text color and
 * background from the row name and from markers inside the string. Statistic rows get grey text,
 * with minus signs either removed or mapped to zero. In other rows, a leading minus sign or a
 * lowercase letter marks a highlighted number on a red or blue background chosen by childType.
 * Letters or underscores are stripped before display.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.widget.TextView
import app.evsanix.LotteryConfig
import app.util.ColorResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

class SSQChartChildAdapter(data: MutableList<String>?, childType: String?, name: String? = null) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ssq_body_child_layout, data) {
    private var childType: String? = childType
    var name: String? = name

    /**
     * 处理含"_"的字符串
     * @param input 输入字符串
     * @return 处理后的字符串
     */
    fun removeUnderscores(input: String): String {
        return input.replace("_", "")
    }

    /**
     * 判断字符串是否包含小写字符
     * @param input 输入字符串
     * @return 包含小写字符返回true，否则返回false
     */
    fun containsLowerCase(input: String): Boolean {
        val pattern = Regex("[a-z]")
        return pattern.containsMatchIn(input)
    }

    /**
     * 判断字符串是否包含大写字符
     * @param input 输入字符串
     * @return 包含大写字符返回true，否则返回false
     */
    fun containsUpperCase(input: String): Boolean {
        val pattern = Regex("[A-Z]")
        return pattern.containsMatchIn(input)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val tv = holder.getView<TextView>(R.id.tv_ssq_body_num)
        tv.text = item
        // Clears any background left from a recycled cell before deciding whether this cell is
        // highlighted.
        tv.setBackgroundResource(0)
        if (name != null) {
            // Only the four names listed here return early; any other non-null name falls through
            // to the ball styling below.
            when (name) {
                "NumApperCount", "MaxSkip", "HistorySeriesCount" -> {
                    tv.setTextColor(Color.parseColor("#999999"))
                    tv.text=item.replace("-","")
                    return
                }

                "NowSkip" -> {
                    tv.setTextColor(Color.parseColor("#999999"))
                    // For NowSkip, a value starting with "-" is shown as 0, and any other value is
                    // shown unchanged.
                    if (item.startsWith("-")){
                        tv.text = "0"
                    }
                    return
                }

                "" -> {
                    tv.setTextColor(Color.parseColor("#212121"))
                    return
                }
            }
        }
        tv.setTextColor(Color.parseColor("#BBBBBB"))
        // The branches below run in sequence, and each derives its text from the original item, so
        // a later matching branch replaces the text set by an earlier one. For example, "-07"
        // shows "07" highlighted, "a07" shows "07" highlighted, and "B_07" shows "B07" in grey.
        if (item.startsWith("-")) {
            tv.text = item.replace("-", "")
            if (childType == LotteryConfig.redChildType()) {
                tv.setBackgroundResource(R.drawable.bg_ssq_red_select)
            } else {
                tv.setBackgroundResource(R.drawable.bg_ssq_blue_select)
            }
            tv.setTextColor(ColorResources.getColor(R.color.white))
        }
        if (containsUpperCase(item)) {//大写
            tv.text = if (item.contains("_")) {
                removeUnderscores(item)
            } else {
                removeLetters(item)
            }
        }
        if (containsLowerCase(item)) {
            tv.text = removeLetters(item)
            if (childType == LotteryConfig.redChildType()) {
                tv.setBackgroundResource(R.drawable.bg_ssq_red_select)
            } else {
                tv.setBackgroundResource(R.drawable.bg_ssq_blue_select)
            }
            tv.setTextColor(ColorResources.getColor(R.color.white))
        }
    }

    /**
     * 删除字符串中的字母
     * @param input 输入字符串
     * @return 处理后的字符串
     */
    fun removeLetters(input: String): String {
        return input.replace("[a-zA-Z]".toRegex(), "")
    }

}
