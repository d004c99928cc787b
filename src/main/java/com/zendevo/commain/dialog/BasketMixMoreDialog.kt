/*
 * A bottom sheet for the 胜负 and 胜分差 selections of one basketball match. The state is edited on
 * copies: wlStatus for the two 胜负 flags and wsSelected for the per-position flags. The 胜分差 adapter
 * gets the same objects, so both halves count toward one limit of MAX_OPTIONS. Confirm copies the
 * flags back onto the match and notifies the listener, while cancel just dismisses. The companion
 * arrays give the label and the margin key for each of the twelve positions.
 */
package com.zendevo.commain.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.util.ToastHelper
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.BasketMixMoreWSAdapter
import com.zendevo.commain.databinding.DialogBasketMixMoreBinding
import com.zendevo.commain.entity.BasketWLTempSelectedStatus

/**
 * The "more plays" of one 竞篮 match, opened from its row: 胜负 (客胜 / 主胜) and the twelve 胜分差
 * options (positions 0-5 客胜 by 1-5 ... 26+ points, 6-11 主胜). The dialog works on copies; 确定
 * writes them to the match and tells the listener, 取消 drops them. At most 9 options in all.
 */
class BasketMixMoreDialog(context: Context, private val match: BasketResultEntity.Match) :
    Dialog(context, com.zendevo.architecture.R.style.CustomDialog) {

    interface OnMixMoreListener {
        fun onMixMoreUpdated()
    }

    private var listener: OnMixMoreListener? = null
    private lateinit var binding: DialogBasketMixMoreBinding

    /**
     * Seeded from the match at construction, so toggles here do not reach the match until confirm.
     */
    private val wlStatus = BasketWLTempSelectedStatus(match.isAwayWinSelected, match.isHomeWinSelected)
    private val wsSelected = HashMap<Int, Boolean>()

    fun setOnMixMoreListener(listener: OnMixMoreListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBasketMixMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val size = match.wsOdds?.size ?: 0
        // The loop runs to the larger of the odds count and the 12 labels, so every label position
        // has an entry. If wsOdds is null, size is 0 and all 12 positions are filled from
        // wsSelectedMap, or false where it has no entry.
        for (i in 0 until maxOf(size, wsLabels.size)) {
            wsSelected[i] = match.wsSelectedMap[i] == true
        }
        binding.tvTitle.text = match.AwayName + " VS " + match.HomeName
        binding.tvAwayWinOdds.text = match.awayWinOdds.orEmpty()
        binding.tvHomeWinOdds.text = match.homeWinOdds.orEmpty()
        // "Not on sale" shows only when both 胜负 odds are missing; one present odds value is enough
        // to hide it.
        binding.tvNotSale.visibility =
            if (match.awayWinOdds.isNullOrEmpty() && match.homeWinOdds.isNullOrEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        paintWl()
        binding.vgAwayWin.setOnClickListener { toggleWl(away = true) }
        binding.vgHomeWin.setOnClickListener { toggleWl(away = false) }

        binding.rvWs.layoutManager = GridLayoutManager(context, 3)
        // The adapter gets the same wsSelected map and wlStatus object that selectedCount reads.
        val adapter = BasketMixMoreWSAdapter(context, wsLabels.toList(), match, wsSelected, wlStatus)
        binding.rvWs.adapter = adapter

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            match.isAwayWinSelected = wlStatus.isAwayWinSelected
            match.isHomeWinSelected = wlStatus.isHomeWinSelected
            for ((key, value) in wsSelected) {
                // Only positions that have odds are written back. With 6 odds, positions 6 to 11
                // never reach the match even if set here.
                if (key < size) match.wsSelectedMap[key] = value
            }
            listener?.onMixMoreUpdated()
            dismiss()
        }
    }

    private fun toggleWl(away: Boolean) {
        // Toggles do nothing unless the match's EnableBuy is exactly "Y".
        if ("Y" != match.EnableBuy) return
        val odds = if (away) match.awayWinOdds else match.homeWinOdds
        if (odds.isNullOrEmpty()) {
            ToastHelper.show("暂无数据,请稍后")
            return
        }
        val selected = if (away) wlStatus.isAwayWinSelected else wlStatus.isHomeWinSelected
        // Clearing a selection is always allowed. A new one is refused once the count reaches 9,
        // for example 1 胜负 plus 8 胜分差 options.
        if (!selected && selectedCount() >= MAX_OPTIONS) {
            Toast.makeText(context, "更多玩法最多可选择9个选项", Toast.LENGTH_SHORT).show()
            return
        }
        if (away) wlStatus.isAwayWinSelected = !selected else wlStatus.isHomeWinSelected = !selected
        paintWl()
    }

    /**
     * Counts the two 胜负 flags plus every true entry in wsSelected.
     */
    private fun selectedCount(): Int =
        (if (wlStatus.isAwayWinSelected) 1 else 0) + (if (wlStatus.isHomeWinSelected) 1 else 0) + wsSelected.values.count { it }

    private fun paintWl() {
        paint(binding.vgAwayWin, binding.tvAwayWin, binding.tvAwayWinOdds, wlStatus.isAwayWinSelected)
        paint(binding.vgHomeWin, binding.tvHomeWin, binding.tvHomeWinOdds, wlStatus.isHomeWinSelected)
    }

    private fun paint(container: ViewGroup, name: android.widget.TextView, odds: android.widget.TextView, selected: Boolean) {
        container.isSelected = selected
        // A resource id of 0 removes the background from an unselected option.
        container.setBackgroundResource(if (selected) R.drawable.bg_item_selected_mix_more else 0)
        name.setTextColor(Color.parseColor(if (selected) "#FFFFFF" else "#212121"))
        odds.setTextColor(Color.parseColor(if (selected) "#FFFFFF" else "#999999"))
    }

    companion object {
        const val MAX_OPTIONS = 9

        /** The point margins; a result text (客胜6-10) contains the one at its position. */
        @JvmField
        val wsResultKeys = arrayOf(
            "1-5", "6-10", "11-15", "16-20", "21-25", "26+",
            "1-5", "6-10", "11-15", "16-20", "21-25", "26+"
        )

        /** The option labels by position, as the selected-match list shows them too. */
        @JvmField
        val wsLabels = arrayOf(
            "客胜1-5", "客胜6-10", "客胜11-15", "客胜16-20", "客胜21-25", "客胜26+",
            "主胜1-5", "主胜6-10", "主胜11-15", "主胜16-20", "主胜21-25", "主胜26+"
        )
    }
}
