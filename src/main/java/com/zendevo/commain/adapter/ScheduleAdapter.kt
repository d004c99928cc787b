/*
 * Shows a match schedule as sections: header entries carry a round whose roundName is displayed,
 * and body entries carry a MatchInfo with time, team names, score or status, and team logos. Taps
 * on ll_item_schedule are reported through child clicks, and findRoundIndex gives a caller the
 * list position of a round's header.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.MatchInfo
import com.zendevo.architecture.entity.ScheduleInfoSection
import com.zendevo.commain.R

class ScheduleAdapter(sectionList: MutableList<ScheduleInfoSection>?) :
    BaseSectionQuickAdapter<ScheduleInfoSection, BaseViewHolder>

        (R.layout.item_schedule_header_layout, R.layout.item_schedule_body_layout, sectionList) {

    init {
        addChildClickViewIds(R.id.ll_item_schedule)
    }

    override fun convert(
        holder: BaseViewHolder,
        section: ScheduleInfoSection
    ) {
        // A null matchInfos still binds, passing null texts to setText and loading no logo.
        val item: MatchInfo? = section.matchInfos
        holder.setText(R.id.tv_item_schedule_date, item?.matchLtime)
        holder.setText(R.id.tv_item_schedule_homename, item?.homeName)
        holder.setText(R.id.tv_item_schedule_awayname, item?.awayName)
        val tv_item_schedule_score: TextView = holder.getView(R.id.tv_item_schedule_score)
        // Without a score, the status code picks a label, so 70 gives "取消"; any other code, or a
        // null item, shows "VS".
        if (item?.score.isNullOrEmpty()) {
            tv_item_schedule_score.text = when (item?.status) {
                60 -> "延期"
                61 -> "推迟"
                70 -> "取消"
                80 -> "中断"
                81 -> "延后"
                90 -> "腰斩"
                91 -> "不战而胜"
                92 -> "弃权"
                else -> "VS"

            }
        } else {
            tv_item_schedule_score.text = item?.score
        }

        // Each logo is requested only when its value is non-null.
        item?.homeLogo?.apply {
            ImageLoader.instance.loadImageWithIcon(
                holder.getView(R.id.img_item_schedule_homelogo),
                this
            )
        }
        item?.awayLogo?.apply {
            ImageLoader.instance.loadImageWithIcon(
                holder.getView(R.id.img_item_schedule_awaylogo),
                this
            )
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: ScheduleInfoSection) {
        helper.setText(R.id.tv_schedule_item_header, item.header?.roundName)
    }

    /**
     * Scans every entry and keeps the last header whose stageRound equals titleTag, so with
     * duplicates the later index wins; with no match or an empty list it returns 0, the same as a
     * match at position 0.
     */
    fun findRoundIndex(titleTag: String?): Int {
        var index = 0
        data.forEachIndexed { i, item ->
            if (item.isHeader) {
                if (titleTag == item.header?.stageRound) {
                    index = i
                }
            }
        }
        return index
    }
}
