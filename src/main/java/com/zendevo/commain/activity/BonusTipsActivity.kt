/*
 * Shows four fixed help paragraphs on the tips screen. Each paragraph gets one
 * `ForegroundColorSpan` in #464646 over a hard-coded character range, and the back image closes
 * the screen.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.setThrottledClick
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityBonustipsBinding

@Route(path = "/module_main/BonusTips")
class BonusTipsActivity : BaseActivity<ActivityBonustipsBinding>() {
    override fun init() {
        getBinding().imgBonusBack.setThrottledClick {
            finish()
        }
        var content = "奖金优化的原理是通过调节方案注数，从而对投注金额和中奖奖金进行改变，所以可以进行奖金优化的方案必须为倍投+复式方案（至少一场比赛是复选）但1倍方案可以进入奖金优化页手动调节单注进行优化。用户可以根据自己的需求，自行对单注注数进行分配的功能。同时网站为用户提供了三种快捷优化方式，一种是\"平均优化\"，两外两种是\"博热保本\"和\"博冷保本\"优化。"
        val span = SpannableString(content)
        // The span covers characters 17 up to, but not including, 34 of this paragraph. The
        // offsets are fixed, so editing the text shifts the highlight, and an end past the length
        // throws.
        span.setSpan(ForegroundColorSpan(Color.parseColor("#464646")), 17, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        getBinding().tvTips1.text = span

        content = "2）如果您对比赛选项或单注注数进行了调节，最终的方案金额会同步变化，会改变原来的投注金额。"
        val span1 = SpannableString(content)
        // The span is counted from the end, so it always covers the final 11 characters whatever
        // precedes them.
        span1.setSpan(ForegroundColorSpan(Color.parseColor("#464646")), span1.length - 11, span1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        getBinding().tvTips2.text = span1

        content = "5）当用户选择的比赛赔率过低或选择的比赛选项过多，例如多场比赛全包，那么随着投注金额的增加，在对奖金进行优化后，还是有可能会赔钱的；"
        val span2 = SpannableString(content)
        // For a text of length L this colors [L-32, L-21), an 11-character run that ends 21
        // characters before the end.
        span2.setSpan(ForegroundColorSpan(Color.parseColor("#464646")), span2.length - 32, span2.length - 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        getBinding().tvTips3.text = span2

        content = "6）调节购买金额：输入您计划投入的金额然后确认后，系统会计算出相应优化方式下的奖金范围；如果想继续调节某一个优化方式下的单注，可点击进入明细进行单注微调，微调页面可以针对调整后的方案进行倍投。"
        val span3 = SpannableString(content)
        // Range 2 to 8 starts right after the two-character "6）" prefix and colors the six
        // characters that follow it.
        span3.setSpan(ForegroundColorSpan(Color.parseColor("#464646")), 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        getBinding().tvTips4.text = span3
    }
}
