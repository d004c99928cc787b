/*
 * Binds team schedule sections: header rows show a title, and body rows show one match with its
 * time, league, group and round on one line, both team names and logos, and either the score or a
 * label chosen from the status. Two shared buffers are refilled on every body bind. indexOfHeader
 * gives a header's position so a caller can jump to it.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import app.util.ColorResources
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamScheduleSection
import com.zendevo.commain.R

/**
 * The library uses the header layout and convertHeader for sections flagged as headers, and the
 * body layout and convert for all other sections.
 */
class TeamScheduleAdapter(data: MutableList<TeamScheduleSection>?) :
    BaseSectionQuickAdapter<TeamScheduleSection, BaseViewHolder>(R.layout.item_schedule_header_layout, R.layout.item_schedule_body_layout, data) {

    /**
     * Both buffers are shared by every row and cleared at the start of each body bind, so their
     * text only belongs to the row being bound.
     */
    @JvmField
    val infoBuffer = StringBuffer()
    @JvmField
    val scoreBuffer = StringBuffer()
    init {
        addChildClickViewIds(R.id.ll_item_schedule)
    }

    override fun convert(holder: BaseViewHolder, section: TeamScheduleSection) {
        val matchInfo = section.matchInfos
        infoBuffer.setLength(0)
        scoreBuffer.setLength(0)
        matchInfo?.let {
            matchInfo.matchTime?.let {
                // Example: time "19:30", league "L", group "A" and round "R3" give "19:30\nL A
                // R3"; a missing league leaves a leading space before the group.
                infoBuffer.append(it + "\n")
            }
        }
        matchInfo?.let {
            matchInfo.leagueName?.let {
                infoBuffer.append(it)
            }
        }
        matchInfo?.let {
            matchInfo.groupName?.let {
                infoBuffer.append(" " + it)
            }
        }
        matchInfo?.let {
            matchInfo.roundName?.let {
                infoBuffer.append(" " + it)
            }
        }
        holder.setText(R.id.tv_item_schedule_date, infoBuffer)
        holder.setText(R.id.tv_item_schedule_homename, matchInfo?.homeName)
        holder.setText(R.id.tv_item_schedule_awayname, matchInfo?.awayName)
        val scoreView = holder.getView<TextView>(R.id.tv_item_schedule_score)
        // This resets the color to black on each bind because a recycled view may still carry the
        // color set below for status 91 or the VS fallback.
        scoreView.setTextColor(ColorResources.getColor(R.color.black))
        if (matchInfo?.score.isNullOrEmpty()) {
            // No score yet: show the match status code as text
            val status = matchInfo?.status
            // Any status not listed here, including a null one, falls through to the VS label.
            scoreView.text = when (status) {
                60 -> "延期"
                61 -> "推迟"
                70 -> "取消"
                80 -> "中断"
                81 -> "腰斩"
                90 -> "延后"
                92 -> "弃权"
                91 -> {
                    scoreView.setTextColor(ColorResources.getColor(R.color.schedule_item_text))
                    "不战而胜"
                }
                else -> {
                    scoreView.setTextColor(ColorResources.getColor(R.color.schedule_item_text))
                    "VS"
                }
            }
        } else {
            matchInfo?.let {
                matchInfo.score?.let {
                    // Example: score "2-1" with penalty values 4 and 3 gives "2-1\n点球4-3"; if only
                    // the away value is present, it is appended straight after the score.
                    scoreBuffer.append(it)
                }
            }
            matchInfo?.let {
                matchInfo.homeApGoal?.let {
                    scoreBuffer.append("\n点球" + it + "-")
                }
            }
            matchInfo?.let {
                matchInfo.awayApGoal?.let {
                    scoreBuffer.append(it)
                }
            }

            scoreView.text = scoreBuffer
        }
        matchInfo?.let {
            matchInfo.homeLogo?.let {
                ImageLoader.instance.loadImageWithIcon(holder.getView(R.id.img_item_schedule_homelogo), it)
            }
        }
        matchInfo?.let {
            matchInfo.awayLogo?.let {
                ImageLoader.instance.loadImageWithIcon(holder.getView(R.id.img_item_schedule_awaylogo), it)
            }
        }

    }

    override fun convertHeader(helper: BaseViewHolder, item: TeamScheduleSection) {
        helper.setText(R.id.tv_schedule_item_header, item.header)
    }

    /**
     * This scans every row and keeps the last header whose text equals titleTag. It returns 0 when
     * nothing matches, the same value as a match on the first row.
     */
    fun indexOfHeader(titleTag: String?): Int {
        var index = 0
        data.forEachIndexed { i, section ->
            if (section.isHeader && titleTag == section.header) index = i
        }
        return index
    }
}
