package com.zendevo.architecture.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevo.architecture.databinding.CompanyStatBarChartBinding

/**
 * One bar of the companies chart: the count over a bar whose height is count / max of the full
 * bar, growing from the bottom.
 */
class CompanyStatBarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = CompanyStatBarChartBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(num: Int, max: Int) {
        binding.tvNum.text = num.toString()
        val ratio = if (max > 0) num.toFloat() / max else 0f
        binding.ivBar.post {
            binding.ivBar.pivotY = binding.ivBar.height.toFloat()
            binding.ivBar.scaleY = ratio
        }
    }
}
