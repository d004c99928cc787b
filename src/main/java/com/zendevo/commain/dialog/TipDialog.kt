/*
 * Single-button explanation dialog that fills the shared tips layout in onCreate, so its views
 * exist only once it is first shown. The type chosen at construction picks both the title and the
 * body.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.zendevo.architecture.databinding.DialogShowTipsLayoutBinding

/**
 * Explains a 竞篮 play from the match row: type 1 the handicap (让分胜负), type 2 the total score
 * line (大小分). One "知道了" button closes it.
 */
class TipDialog(activity: Activity, private val type: Int) :
    Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {

    private lateinit var binding: DialogShowTipsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShowTipsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // Only TYPE_HANDICAP is tested for, so any other value, TYPE_SCORE or not, gets the 大小分
        // title and text.
        binding.tvShowtipsTitle.text = if (type == TYPE_HANDICAP) "让分胜负" else "大小分"
        binding.tvShowtipsBody.text = if (type == TYPE_HANDICAP) HANDICAP_TEXT else SCORE_TEXT
        // The shared layout's two-button bottom bar is hidden and its single confirm button is
        // shown instead.
        binding.llShowtipsBottom.visibility = View.GONE
        binding.tvShowTipsConfirm.visibility = View.VISIBLE
        binding.tvShowTipsConfirm.text = "知道了"
        binding.tvShowTipsConfirm.setOnClickListener { dismiss() }
    }

    companion object {
        const val TYPE_HANDICAP = 1
        const val TYPE_SCORE = 2

        const val HANDICAP_TEXT = "让分胜负：主队得分加上让分（主让为负数，主受让为正数）后与客队得分比较，" +
                "大于客队得分为主胜，小于为客胜。比分含加时赛。"
        const val SCORE_TEXT = "大小分：两队得分之和（含加时赛）大于预设总分为大分，小于为小分。"
    }
}
