/*
 * Hosts a four-page ViewPager2 (number picking, a pop-up panel page, a web prediction page and a
 * chart) under a row of custom tabs. Swiping is off, so pages change only when a tab click or a
 * public select method sets currentItem. The page-change callback then restyles every tab. The
 * tabs' isSelected flags record which page is current, so clicks can tell a first tap from a
 * repeat tap. The pop tab adds one step: tapping it again while its page shows opens or closes the
 * panel inside popParentFragment, and the arrow rotation follows.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.base.H5NoNestedFragment
import com.zendevo.commain.adapter.SSQPagerAdapter
import com.zendevo.commain.databinding.ActivitySsqBinding
import com.zendevo.commain.dialog.LotteryInfoDialog
import com.zendevo.commain.fragment.SSQChartFragment
import com.zendevo.commain.fragment.SSQNumSelectionFragment
import com.zendevo.commain.fragment.SSQPopParentFragment
import app.evsanix.LotteryConfig

/**
 * 双色球页面，ViewPager2 承载四个标签页：选号 / 弹窗面板 / 预测 / 走势。
 */
@Route(path = "/module_main/SSQPage")
class SSQActivity : BaseActivity<ActivitySsqBinding>() {

    /**
     * Page order in this list is the ViewPager2 position used by the tab handlers and by
     * onPageSelected: 0 picking, 1 pop panel, 2 prediction, 3 chart.
     */
    @JvmField
    val fragments = ArrayList<Fragment>()

    /**
     * Kept as a field so the same instance is the one added to the pager.
     */
    @JvmField
    val numSelectionFragment = SSQNumSelectionFragment.newInstance()

    /**
     * Kept as a field because the tab handlers and the highlight methods call its panel methods
     * directly, not only through the pager.
     */
    @JvmField
    val popParentFragment = SSQPopParentFragment.newInstance()

    /**
     * Order matters: listeners, then the fragment list, then the adapter and the callback. The
     * callback's positions assume the list is filled in that order.
     */
    override fun init() {
        // 返回
        getBinding().ivBack.setOnClickListener { if (!isFinishing) finish() }

        // 顶部 Tabs
        getBinding().tvNumSelection.isSelected = true
        // The isSelected guard makes a tap on the tab that is already current do nothing. Styling
        // is left to onPageSelected.
        getBinding().tvNumSelection.setOnClickListener { if (!getBinding().tvNumSelection.isSelected) selectPageZero() }
        // Same guard, but a repeat tap toggles the panel instead of doing nothing.
        getBinding().layoutPop.setOnClickListener {
            if (!getBinding().layoutPop.isSelected) {
                // Only moves the pager; highlightPopTab runs from the callback and sets
                // layoutPop.isSelected, which arms the toggle branch for the next tap.
                getBinding().viewPager.currentItem = 1
            } else {
                // 已选中→toggle 弹窗
                popParentFragment.setPanelVisible(!popParentFragment.isPanelVisible())
                // The arrow is read back from the fragment after the toggle, so it shows the
                // panel's actual state: 180 when open, 0 when closed.
                if (popParentFragment.isPanelVisible()) setArrowRotation(180f) else setArrowRotation(0f)
            }
        }
        // Moves to position 2 directly, as there is no select method for this page.
        getBinding().tvPrediction.setOnClickListener { if (!getBinding().tvPrediction.isSelected) getBinding().viewPager.currentItem = 2 }
        getBinding().tvChart.setOnClickListener { if (!getBinding().tvChart.isSelected) selectPageThree() }

        getBinding().btnLotteryInfo.setOnClickListener {
            LotteryInfoDialog.create(this).setLotteryType(LotteryConfig.ssqType()).show()
        }

        // children
        fragments.add(numSelectionFragment)
        fragments.add(popParentFragment)
        // Position 2 is a web page loaded from a fixed address with an SSQ type parameter.
        fragments.add(H5NoNestedFragment.newInstance("https://p.lottery.example/yuce/list?type=SSQ"))
        fragments.add(SSQChartFragment.newInstance(LotteryConfig.ssqType()))

        // The adapter gets the shared list, so list order defines the pages.
        getBinding().viewPager.adapter = SSQPagerAdapter(this, fragments)
        // With swiping off, a page can only change through currentItem, which keeps the tab flags
        // in step with the pager.
        getBinding().viewPager.isUserInputEnabled = false
        // Four pages give a limit of 3, so every page stays created and keeps its state.
        // ViewPager2 rejects a limit below 1 unless it is the default value, so this needs at
        // least two fragments.
        getBinding().viewPager.offscreenPageLimit = fragments.size - 1

        getBinding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions outside 0..3 match no branch, and the styling is left as it was.
                when (position) {
                    0 -> highlightNumSelectionTab()
                    1 -> highlightPopTab()
                    2 -> highlightPredictionTab()
                    3 -> highlightChartTab()
                }
            }
        })
    }

    /**
     * 0 means the panel is closed and 180 means it is open. Every non-pop highlight resets the
     * arrow to 0.
     */
    fun setArrowRotation(deg: Float) {
        getBinding().ivArrow.rotation = deg
    }

    /**
     * Each highlight method gives the current tab #212121 text at the 18sp dimension in bold. The
     * other three get #414141 at 14sp, normal weight. getDimension returns pixels, hence
     * COMPLEX_UNIT_PX.
     */
    fun highlightNumSelectionTab() {
        getBinding().tvNumSelection.isSelected = true
        getBinding().tvNumSelection.setTextColor(Color.parseColor("#212121"))
        getBinding().tvNumSelection.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_18))
        getBinding().tvNumSelection.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

        getBinding().layoutPop.isSelected = false
        // Leaving the pop page always closes its panel, so it is closed when the user returns to
        // that page.
        popParentFragment.setPanelVisible(false)
        setArrowRotation(0f)
        getBinding().tvPopTitle.setTextColor(Color.parseColor("#414141"))
        getBinding().tvPopTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
        getBinding().tvPopTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        getBinding().tvPrediction.isSelected = false
        getBinding().tvPrediction.setTextColor(Color.parseColor("#414141"))
        getBinding().tvPrediction.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
        getBinding().tvPrediction.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        getBinding().tvChart.isSelected = false
        getBinding().tvChart.setTextColor(Color.parseColor("#414141"))
        getBinding().tvChart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
        getBinding().tvChart.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    /**
     * Unlike the other three methods, this one does not change the panel's visibility or the
     * arrow. The panel opens only through a repeat tap.
     */
    fun highlightPopTab() {
        getBinding().layoutPop.isSelected = true
        getBinding().tvPopTitle.setTextColor(Color.parseColor("#212121"))
        getBinding().tvPopTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_18))
        getBinding().tvPopTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

        getBinding().tvNumSelection.isSelected = false
        getBinding().tvNumSelection.setTextColor(Color.parseColor("#414141"))
        getBinding().tvNumSelection.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
        getBinding().tvNumSelection.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        getBinding().tvPrediction.isSelected = false
        getBinding().tvPrediction.setTextColor(Color.parseColor("#414141"))
        getBinding().tvPrediction.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
        getBinding().tvPrediction.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        getBinding().tvChart.isSelected = false
        getBinding().tvChart.setTextColor(Color.parseColor("#414141"))
        getBinding().tvChart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
        getBinding().tvChart.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    /**
     * Like highlightNumSelectionTab, this closes the pop panel and resets the arrow.
     */
    fun highlightPredictionTab() {
        getBinding().tvPrediction.isSelected = true
        getBinding().tvPrediction.setTextColor(Color.parseColor("#212121"))
        getBinding().tvPrediction.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_18))
        getBinding().tvPrediction.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

        getBinding().tvNumSelection.isSelected = false
        getBinding().tvNumSelection.setTextColor(Color.parseColor("#414141"))
        getBinding().tvNumSelection.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
        getBinding().tvNumSelection.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        getBinding().layoutPop.isSelected = false
        popParentFragment.setPanelVisible(false)
        setArrowRotation(0f)
        getBinding().tvPopTitle.setTextColor(Color.parseColor("#414141"))
        getBinding().tvPopTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
        getBinding().tvPopTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        getBinding().tvChart.isSelected = false
        getBinding().tvChart.setTextColor(Color.parseColor("#414141"))
        getBinding().tvChart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
        getBinding().tvChart.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    /**
     * Also closes the pop panel and resets the arrow. Apart from that, it differs from the others
     * only in which tab gets the bold style.
     */
    fun highlightChartTab() {
        getBinding().tvChart.isSelected = true
        getBinding().tvChart.setTextColor(Color.parseColor("#212121"))
        getBinding().tvChart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_18))
        getBinding().tvChart.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

        getBinding().tvNumSelection.isSelected = false
        getBinding().tvNumSelection.setTextColor(Color.parseColor("#414141"))
        getBinding().tvNumSelection.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
        getBinding().tvNumSelection.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        getBinding().layoutPop.isSelected = false
        popParentFragment.setPanelVisible(false)
        setArrowRotation(0f)
        getBinding().tvPopTitle.setTextColor(Color.parseColor("#414141"))
        getBinding().tvPopTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
        getBinding().tvPopTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

        getBinding().tvPrediction.isSelected = false
        getBinding().tvPrediction.setTextColor(Color.parseColor("#414141"))
        getBinding().tvPrediction.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
        getBinding().tvPrediction.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    /**
     * Changes only the pop tab's label text. The highlight methods change its style, never its
     * text.
     */
    fun setTitleText(title: String) { getBinding().tvPopTitle.text = title }

    /**
     * Public way to show page 0. Tab styling follows through onPageSelected.
     */
    fun selectPageZero() { getBinding().viewPager.currentItem = 0 }

    /**
     * Public way to show the chart at position 3. The chart tab's click handler also uses it.
     */
    fun selectPageThree() { getBinding().viewPager.currentItem = 3 }
}
