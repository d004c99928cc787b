/*
 * Draws the number grid of a KL8 pick screen. Each Num cell shows its number, a selected or normal
 * style, a guts marker in one of three states, and an optional hint value. The display switches
 * belong to the adapter, not to the items, so the screen changes them through setGutsVisible and
 * setHintMode, which rebind every cell. Writing the public fields directly takes effect only on
 * the next bind.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.Num
import com.zendevo.commain.R

class KL8NumSelectionAdapter(data: ArrayList<Num>) : BaseQuickAdapter<Num, BaseViewHolder>(R.layout.item_kl8_num_selection, data) {

    /**
     * These are the hint mode flags; when both are true, the omit value is the one shown.
     */
    var showOmit = false
    var showHot = false
    var showGuts = true

    override fun convert(helper: BaseViewHolder, item: Num) {
        with(helper) {
            //胆标
            setGone(R.id.iv_guts, false)
            // The marker is made visible first and hidden only when showGuts is off, so every bind
            // sets its visibility explicitly.
            if (!showGuts) {
                setGone(R.id.iv_guts, true)
            }
            //背景与文字颜色
            if (item.isSelect) {
                setBackgroundResource(R.id.vg_num, R.drawable.bg_message_hint)
                setTextColor(R.id.tv_num, Color.parseColor("#FFFFFF"))
            } else {
                setBackgroundResource(R.id.vg_num, R.drawable.bg_num_red_normal)
                setTextColor(R.id.tv_num, Color.parseColor("#E74C3C"))
            }
            //号码
            setText(R.id.tv_num, item.num)
            //胆标
            if (item.isSetGuts) {
                setGone(R.id.tv_guts, false)
                setBackgroundResource(R.id.iv_guts, R.drawable.ic_guts_selected)
            } else {
                setGone(R.id.tv_guts, true)
                // An unset marker shows the normal icon while it can still be set, and the
                // forbidden icon otherwise.
                if (item.isSetGutsClickable) {
                    setBackgroundResource(R.id.iv_guts, R.drawable.ic_guts_normal)
                } else {
                    setBackgroundResource(R.id.iv_guts, R.drawable.ic_forbid_guts)
                }
            }
            //遗漏值、热温冷值
            val tvHint = getView<TextView>(R.id.tv_hint)
            if (showOmit || showHot) {
                tvHint.visibility = View.VISIBLE
                // showOmit is checked first, so with both flags on the cell shows omit and never
                // hot.
                if (showOmit) {
                    //遗漏值
                    tvHint.text = item.omit.toString()
                    // The flagged maximum is drawn bold and dark, and the other values normal and
                    // light. Both cases set typeface and color so recycled cells don't keep the
                    // bold style.
                    if (item.isMaxOmitValue) {
                        tvHint.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
                        tvHint.setTextColor(Color.parseColor("#444444"))
                    } else {
                        tvHint.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
                        tvHint.setTextColor(Color.parseColor("#C5C5C5"))
                    }
                } else {
                    //热温冷
                    tvHint.text = item.hot.toString()
                    if (item.isMaxHotValue) {
                        tvHint.setTypeface(Typeface.DEFAULT,Typeface.BOLD)
                        tvHint.setTextColor(Color.parseColor("#444444"))
                    } else {
                        tvHint.setTypeface(Typeface.DEFAULT,Typeface.NORMAL)
                        tvHint.setTextColor(Color.parseColor("#C5C5C5"))
                    }
                }
            } else {
                tvHint.visibility = View.GONE
            }
        }
    }


    /**
     * The flag is read inside convert, so the whole grid must be rebound for the change to appear.
     */
    fun setGutsVisible(isVisible: Boolean) {
        this.showGuts = isVisible
        notifyDataSetChanged()
    }

    /**
     * Both flags are replaced together before a single full rebind.
     */
    fun setHintMode(showOmit: Boolean, showHot: Boolean) {
        this.showOmit = showOmit
        this.showHot = showHot
        notifyDataSetChanged()
    }

}
