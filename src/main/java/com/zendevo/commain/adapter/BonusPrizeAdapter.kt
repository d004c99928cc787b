/*
 * Binds bonus-option rows in which the layout position, not the entity, picks the title, the
 * description and which money views appear for positions 0, 1 and 2. Each row's selected look
 * comes from item.isSelect. selectPrize is the one place that rewrites isSelect on every row, and
 * it also sets the showMaxMoney flag that rows 1 and 2 read during convert. The registered child
 * ids let the host's child-click listener react to a row's option area and its jump area.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PrizeBodyEntity
import com.zendevo.architecture.entity.PrizeResultEntity
import com.zendevo.commain.R

class BonusPrizeAdapter(data: MutableList<PrizeBodyEntity>?) : BaseQuickAdapter<PrizeBodyEntity, BaseViewHolder>(R.layout.item_bonus_prize_layout, data) {

    /**
     * Set only by selectPrize; while false, rows 1 and 2 show the bzc text instead of the money
     * range even when maxMoney exists.
     */
    private var showMaxMoney = false

    init {
        // Registers these two views so the library routes their taps to the adapter's child-click
        // listener instead of the row click.
        addChildClickViewIds(R.id.ll_opt_select, R.id.ll_opt_jump)
    }

    override fun convert(holder: BaseViewHolder, item: PrizeBodyEntity) {
        val frameView = holder.getView<FrameLayout>(R.id.frame_jjyh) //边框布局
        val llOpt = holder.getView<LinearLayout>(R.id.ll_opt_select)//选项布局
        val llJump = holder.getView<LinearLayout>(R.id.ll_opt_jump)
        val selectImgView = holder.getView<ImageView>(R.id.img_opt_ck)
        val nameTv = holder.getView<TextView>(R.id.tv_opt_name)
        val descTv = holder.getView<TextView>(R.id.tv_opt_desc)
        val moneyDescTv = holder.getView<TextView>(R.id.tv_opt_money_desc)
        val prizeMoneyTv = holder.getView<TextView>(R.id.tv_opt_moeny)
        val bzcTv = holder.getView<TextView>(R.id.tv_opt_bzc)
        val imgJump = holder.getView<ImageView>(R.id.img_opt_jump)
        val vJjyhLine = holder.getView<View>(R.id.v_jjyh_line)

        // Rows are recycled, so the three money-related views are hidden first and each position
        // branch turns back on only what it needs.
        prizeMoneyTv.visibility = View.GONE
        moneyDescTv.visibility = View.GONE
        bzcTv.visibility = View.GONE

        // Both the check image and the frame take their selected drawable state from the same
        // flag, so they always switch together.
        selectImgView.isSelected = item.isSelect
        frameView.isSelected = item.isSelect

        if (item.isSelect) {
            imgJump.visibility = View.VISIBLE
            vJjyhLine.setBackgroundColor(Color.parseColor("#9CCDFF"))
        } else {
            imgJump.visibility = View.GONE
            vJjyhLine.setBackgroundColor(Color.parseColor("#F0F0F0"))
        }

        if (item.isSelect) {
            nameTv.setTextColor(Color.parseColor("#333333"))
        } else {
            nameTv.setTextColor(Color.parseColor("#707070"))
        }

        // Row 0 always shows the range. Rows 1 and 2 show it only when showMaxMoney is true and
        // prizeResult has a non-null maxMoney; a null prizeResult or a null maxMoney falls back to
        // the bzc view.
        when (holder.layoutPosition) {
            0 -> {
                nameTv.text = "平均优化"
                descTv.text = "奖金平均，避免中奖不盈利"
                prizeMoneyTv.visibility = View.VISIBLE
                moneyDescTv.visibility = View.VISIBLE
            }

            1 -> {
                nameTv.text = "博热保本"
                descTv.text = "热门选项全开，奖金最大化"
                if (showMaxMoney){
                    if (item.prizeResult?.maxMoney != null){
                        prizeMoneyTv.visibility = View.VISIBLE
                        moneyDescTv.visibility = View.VISIBLE
                    }else{
                        bzcTv.visibility = View.VISIBLE
                    }
                }else{
                    bzcTv.visibility = View.VISIBLE
                }
            }

            2 -> {
                nameTv.text = "博冷保本"
                descTv.text = "冷门选项全开，奖金最大化"
                if (showMaxMoney){
                    if (item.prizeResult?.maxMoney != null){
                        prizeMoneyTv.visibility = View.VISIBLE
                        moneyDescTv.visibility = View.VISIBLE
                    }else{
                        bzcTv.visibility = View.VISIBLE
                    }
                }else{
                    bzcTv.visibility = View.VISIBLE
                }
            }
        }

        // The text is set on every row even when the view is hidden, with the two formatted values
        // joined by "~". A null prizeResult makes toString() yield the string "null", which is
        // what reaches the formatter.
        prizeMoneyTv.text =
            NumberUtils.formatTwoDecimals(item.prizeResult?.minMoney.toString()) + "~" + NumberUtils.formatTwoDecimals(
                item.prizeResult?.maxMoney.toString()
            )


    }

    /**
     * Marks only the row at position as selected and clears the rest, then stores isShow for the
     * range logic and redraws every row. A position outside the list leaves no row selected.
     */
    fun selectPrize(position: Int, isShow: Boolean) {
        showMaxMoney = isShow
        data.forEachIndexed { index, b -> b.isSelect = position == index }
        notifyDataSetChanged()
    }

}
