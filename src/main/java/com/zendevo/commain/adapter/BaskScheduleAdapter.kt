/*
 * Binds a sectioned basketball schedule list: header rows show a round name, and body rows show
 * one match's time, teams, logos, score, a status marker and a round tag. The base section adapter
 * decides which of the two layouts a row uses and routes header rows to convertHeader and body
 * rows to convert. findHeaderPosition lets a caller turn a stage-round tag into a list index, for
 * example to scroll to that round.
 */
package com.zendevo.commain.adapter

import app.util.ImageLoader
import app.util.StringUtils
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ScheduleInfoSection
import com.zendevo.commain.R

class BaskScheduleAdapter(data: MutableList<ScheduleInfoSection>?) : BaseSectionQuickAdapter<ScheduleInfoSection, BaseViewHolder>(R.layout.item_schedule_header_layout, R.layout.item_bask_schedule_body_layout, data) {

    /**
     * Registers the body's row container so that clicks on it reach the base adapter's child-click
     * listener.
     */
    init {
        addChildClickViewIds(R.id.ll_item_schedule)
    }

    override fun convertHeader(helper: BaseViewHolder, item: ScheduleInfoSection) {
        // A section with a null header sets null text, which leaves the header view blank.
        helper.setText(R.id.tv_schedule_item_header, item.header?.roundName)
    }

    /**
     * Team data is written crosswise: the views with home ids get the away team's name and logo,
     * and the away views get the home team's. The score therefore reads away goals first.
     */
    override fun convert(holder: BaseViewHolder, item: ScheduleInfoSection) {
        val orderBean = item.matchInfos

        val tvDate = holder.getView<TextView>(R.id.tv_baskschedule_date)
        val tvHomeName = holder.getView<TextView>(R.id.tv_baskschedule_home_name)
        val imgHome = holder.getView<ImageView>(R.id.img_baskschedule_home)
        val tvStatus = holder.getView<TextView>(R.id.tv_baskschedule_status)
        val tvScore = holder.getView<TextView>(R.id.tv_baskschedule_score)
        val imgAway = holder.getView<ImageView>(R.id.img_baskschedule_away)
        val tvAwayName = holder.getView<TextView>(R.id.tv_baskschedule_away_name)
        val tvMatLevel = holder.getView<TextView>(R.id.tv_baskschedule_tag)


        // When a section has no match info, the body views are left as they are.
        orderBean?.let { order ->
            tvDate.text = order.matchTime
            tvAwayName.text = order.homeName
            tvHomeName.text = order.awayName
            tvMatLevel.text = order.roundName

            // A null logo URL skips loading, so that ImageView keeps whatever image it showed
            // before.
            order.homeLogo?.let { ImageLoader.instance.loadImageCircle(imgAway, it) }
            order.awayLogo?.let { ImageLoader.instance.loadImageCircle(imgHome, it) }

            // A goal value of "-1" on either side shows a grey "-". Otherwise the score is red,
            // e.g. homeGoal "98" and awayGoal "102" give "102-98".
            if (order.homeGoal == "-1" || order.awayGoal == "-1"){
                tvScore.setTextColor(Color.parseColor("#AAAAAA"))
                tvScore.text = "-"
            } else {
                tvScore.setTextColor(Color.parseColor("#E74C3C"))
                tvScore.text = "${order.awayGoal}-${order.homeGoal}"
            }

            // The status view is visible only when status equals 100; every other value hides it.
            if (order.status == 100) {
                tvStatus.visibility = View.VISIBLE
            } else {
                tvStatus.visibility = View.GONE
            }

            // The round tag is hidden when StringUtils.isValid rejects the round name.
            if (StringUtils.isValid(order.roundName)) {
                tvMatLevel.visibility = View.VISIBLE
            } else {
                tvMatLevel.visibility = View.GONE
            }
        }

    }

    fun findHeaderPosition(titleTag: String?): Int {        // 遍历数据列表，查找匹配的标题位置
        // Starting at 0 means a tag with no matching header also yields 0, the same as a match on
        // the first row. Because the loop never stops early, the last matching header wins. A null
        // tag matches headers whose stageRound is null.
        var position = 0
        data.forEachIndexed { index, section ->
            if (section.isHeader && section.header?.stageRound == titleTag) {
                position = index
            }
        }
        return position
    }
}
