/*
 * Fills one item_lineup_shuju_layout row per FormatScoreBodyEntity, copying formation, record,
 * score and goals straight into four text views with no formatting of its own.
 */
package com.zendevo.commain.adapter.lineup

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.FormatScoreBodyEntity
import com.zendevo.commain.R

class FormatScoreAdapter(data: MutableList<FormatScoreBodyEntity>?) :
    BaseQuickAdapter<FormatScoreBodyEntity, BaseViewHolder>(R.layout.item_lineup_shuju_layout, data) {

    /**
     * Values are assigned as given, so a null field leaves its view showing nothing.
     */
    override fun convert(holder: BaseViewHolder, item: FormatScoreBodyEntity) {
        val zx = holder.getView<TextView>(R.id.tv_shuju_zx)
        val sfp = holder.getView<TextView>(R.id.tv_shuju_sfp)
        val df = holder.getView<TextView>(R.id.tv_shuju_df)
        val loss = holder.getView<TextView>(R.id.tv_shuju_loss)

        zx.text = item.formation
        sfp.text = item.record
        df.text = item.score
        loss.text = item.goals
    }
}
