/*
 * Holds three pages for the super lotto type in a ViewPager2: a number-selection page, an embedded
 * web list and a chart, in that order. Swiping is turned off, so the page changes only through the
 * title clicks, and the page-change callback restyles the titles to match. Each select*Tab method
 * marks one title as selected, larger and bold, and resets the other two. The click handlers check
 * that same selected flag to ignore a tap on the current title. The help icon opens an info dialog
 * for the same lottery type.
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
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.base.H5NoNestedFragment
import com.zendevo.commain.databinding.ActivitySuperLottoBinding
import com.zendevo.commain.dialog.LotteryInfoDialog
import com.zendevo.commain.fragment.SSQChartFragment
import com.zendevo.commain.fragment.SuperLottoNumSelectionFragment

@Route(path = "/module_main/SuperLottoPage")
class SuperLottoActivity : BaseActivity<ActivitySuperLottoBinding>() {
    /**
     * The order of adding fixes the page indexes 0, 1 and 2 that the tab handlers and
     * onPageSelected rely on.
     */
    private val fragments = ArrayList<Fragment>()
    override fun init() {
        mBind.backLayout.setOnClickListener(View.OnClickListener { view -> onCloseClick(view) })
        // Preselected to match page 0, the first page shown, so a tap on this title at start does
        // nothing.
        mBind.firstTitle.isSelected = true
        mBind.firstTitle.setOnClickListener(View.OnClickListener { view -> onFirstTabClick(view) })
        mBind.secondTitle.setOnClickListener(View.OnClickListener { view -> onSecondTabClick(view) })
        mBind.thirdTitle.setOnClickListener(View.OnClickListener { view -> onThirdTabClick(view) })
        mBind.helpIcon.setOnClickListener(View.OnClickListener { view -> onHelpClick(view) })
        fragments.add(SuperLottoNumSelectionFragment.newInstance())
        fragments.add(
            H5NoNestedFragment.newInstance(
                "https://p.sports.example/yuce/list?type=SuperLotto"
            )
        )
        fragments.add(SSQChartFragment.newInstance(LotteryConfig.superLottoType()))
        mBind.viewPager2.adapter = com.zendevo.commain.adapter.SSQPagerAdapter(this, fragments)
        // With swiping off, the page changes only through the title click handlers or the public
        // show methods.
        mBind.viewPager2.setUserInputEnabled(false)
        // With three pages this is 2, so every page stays created and the web page and chart are
        // kept alive instead of being rebuilt when the user switches away.
        mBind.viewPager2.offscreenPageLimit = fragments.size - 1
        mBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Highlight the title that belongs to the selected page
                when (position) {
                    0 -> selectSecondTab()
                    1 -> selectFirstTab()
                    2 -> selectThirdTab()
                    else -> {}
                }
            }
        })
    }

    private fun onCloseClick(view: View) {
        // Skips a second finish call while the activity is already closing.
        if (!isFinishing) finish()
    }

    private fun onFirstTabClick(view: View) {
        // isSelected is set only by the select*Tab methods, so a tap on the title already shown
        // does nothing.
        if (!mBind.firstTitle.isSelected) {
            showFirstPage()
        }
    }

    private fun onSecondTabClick(view: View) {
        if (!mBind.secondTitle.isSelected) {
            // Jumps straight to page 1, and the title restyling follows from onPageSelected.
            mBind.viewPager2.currentItem = 1
        }
    }

    private fun onThirdTabClick(view: View) {
        if (!mBind.thirdTitle.isSelected) {
            showThirdPage()
        }
    }

    private fun onHelpClick(view: View) {
        LotteryInfoDialog.create(this).setLotteryType(LotteryConfig.superLottoType()).show()
    }


    /**
     * Makes secondTitle the selected title with the sp_18 size, bold weight and the darker colour,
     * and resets firstTitle and thirdTitle to sp_14, normal weight and the lighter colour.
     */
    private fun selectFirstTab() {
        mBind.secondTitle.isSelected = true
        mBind.secondTitle.setTextColor(Color.parseColor("#212121"))
        mBind.secondTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_18))
        mBind.secondTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        mBind.firstTitle.isSelected = false
        mBind.firstTitle.setTextColor(Color.parseColor("#414141"))
        mBind.firstTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
        mBind.firstTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        mBind.thirdTitle.isSelected = false
        mBind.thirdTitle.setTextColor(Color.parseColor("#414141"))
        mBind.thirdTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
        mBind.thirdTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    /**
     * Same styling pattern as selectFirstTab, but firstTitle is the highlighted one.
     */
    private fun selectSecondTab() {
        mBind.firstTitle.isSelected = true
        mBind.firstTitle.setTextColor(Color.parseColor("#212121"))
        mBind.firstTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_18))
        mBind.firstTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        mBind.secondTitle.isSelected = false
        mBind.secondTitle.setTextColor(Color.parseColor("#414141"))
        mBind.secondTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
        mBind.secondTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        mBind.thirdTitle.isSelected = false
        mBind.thirdTitle.setTextColor(Color.parseColor("#414141"))
        mBind.thirdTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
        mBind.thirdTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    /**
     * Same styling pattern, with thirdTitle highlighted; it is public, unlike the other two select
     * methods.
     */
    fun selectThirdTab() {
        mBind.thirdTitle.isSelected = true
        mBind.thirdTitle.setTextColor(Color.parseColor("#212121"))
        mBind.thirdTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_18))
        mBind.thirdTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        mBind.firstTitle.isSelected = false
        mBind.firstTitle.setTextColor(Color.parseColor("#414141"))
        mBind.firstTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
        mBind.firstTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        mBind.secondTitle.isSelected = false
        mBind.secondTitle.setTextColor(Color.parseColor("#414141"))
        mBind.secondTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
        mBind.secondTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    /**
     * Setting currentItem fires onPageSelected, which restyles the titles, so callers don't need
     * to call a select method themselves.
     */
    fun showFirstPage() {
        mBind.viewPager2.currentItem = 0
    }

    fun showThirdPage() {
        mBind.viewPager2.currentItem = 2
    }
}
