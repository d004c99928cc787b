/*
 * Hosts two pages in a ViewPager2 that can only be changed with two text tabs, because swiping is
 * turned off. A tab click only sets the pager's current item. The page-change callback then
 * restyles both tabs, so each TextView's isSelected flag always tracks the visible page. Whenever
 * the first page becomes current, the activity also calls syncPlaySelection on the
 * number-selection fragment it keeps in a field. The info button opens a lottery info dialog set
 * to the KL8 lottery type.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.evsanix.LotteryConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.adapter.SSQPagerAdapter
import com.zendevo.commain.databinding.ActivityKl8Binding
import com.zendevo.commain.dialog.LotteryInfoDialog
import com.zendevo.commain.fragment.HappyEightFragment
import com.zendevo.commain.fragment.KL8NumSelectionFragment

/**
 * 快乐八界面
 */
@Route(path = "/module_main/KL8Page")
class KL8Activity : BaseActivity<ActivityKl8Binding>() {


    /**
     * Order matters: index 0 is the number-selection page and index 1 the other page, matching the
     * positions handled in onPageSelected, showFirstPage and showSecondPage.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Kept as a field, not only in the list, so highlightFirstTab can call syncPlaySelection on
     * the same instance the pager shows.
     */
    private val numSelectionFragment = KL8NumSelectionFragment.newInstance()

    override fun init() {
        getBinding().back.setOnClickListener { onCloseClick(it) }
        // The first tab is marked selected up front, so a tap on it right after launch is ignored
        // by onFirstTabClick.
        getBinding().tvNumSelection.isSelected = true
        getBinding().tvNumSelection.setOnClickListener { onFirstTabClick(it) }
        getBinding().tvHappyEight.setOnClickListener { onSecondTabClick(it) }
        getBinding().info.setOnClickListener { onDialogClick(it) }

        fragments.add(numSelectionFragment)
        fragments.add(HappyEightFragment.newInstance())

        getBinding().viewPager.adapter = SSQPagerAdapter(this, fragments)
        // With swiping disabled, pages change only through setting currentItem from the tab
        // handlers.
        getBinding().viewPager.isUserInputEnabled = false
        // Tab styling is driven from this callback rather than from the click handlers, so any
        // change of current item restyles the tabs.
        getBinding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        highlightFirstTab()
                    }

                    1 -> {
                        highlightSecondTab()
                    }
                }
            }
        })

    }

    fun onCloseClick(view: View) {
        if (!this.isFinishing) {
            finish()
        }
    }

    fun onFirstTabClick(view: View) {
        // isSelected doubles as the "current page" flag; tapping the tab that is already active
        // does nothing.
        if (!getBinding().tvNumSelection.isSelected) {
            showFirstPage()
        }
    }

    fun onSecondTabClick(view: View) {
        if (!getBinding().tvHappyEight.isSelected) {
            showSecondPage()
        }
    }

    fun onDialogClick(view: View) {
        LotteryInfoDialog.create(this).setLotteryType(LotteryConfig.kl8Type()).show()
    }

    /**
     * The active tab gets dark text at sp_18 bold and the other gets lighter text at sp_14 normal;
     * getDimension returns pixels, hence COMPLEX_UNIT_PX.
     */
    private fun highlightFirstTab() {
        getBinding().tvNumSelection.isSelected = true
        getBinding().tvNumSelection.setTextColor(Color.parseColor("#212121"))
        getBinding().tvNumSelection.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.zendevo.architecture.R.dimen.sp_18)
        )
        getBinding().tvNumSelection.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

        // Runs every time page 0 is selected, so the number-selection fragment re-syncs on each
        // return to it.
        numSelectionFragment.syncPlaySelection()

        getBinding().tvHappyEight.isSelected = false
        getBinding().tvHappyEight.setTextColor(Color.parseColor("#414141"))
        getBinding().tvHappyEight.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.zendevo.architecture.R.dimen.sp_14)
        )
        getBinding().tvHappyEight.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)



    }

    /**
     * Mirror of highlightFirstTab for page 1, without any fragment sync call.
     */
    fun highlightSecondTab() {
        getBinding().tvHappyEight.isSelected = true
        getBinding().tvHappyEight.setTextColor(Color.parseColor("#212121"))
        getBinding().tvHappyEight.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.zendevo.architecture.R.dimen.sp_18)
        )
        getBinding().tvHappyEight.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

        getBinding().tvNumSelection.isSelected = false
        getBinding().tvNumSelection.setTextColor(Color.parseColor("#414141"))
        getBinding().tvNumSelection.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.zendevo.architecture.R.dimen.sp_14)
        )
        getBinding().tvNumSelection.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    fun showFirstPage() {
        getBinding().viewPager.currentItem = 0
    }

    fun showSecondPage() {
        getBinding().viewPager.currentItem = 1
    }


}
