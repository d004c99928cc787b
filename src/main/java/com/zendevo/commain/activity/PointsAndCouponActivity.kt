/*
 * Shows two web pages as tabs, with a tab strip kept in step with a pager that cannot be swiped.
 * init builds one tab entity and one H5NoNestedFragment for each title, in the same order, so a
 * tab index is also a page index. Tapping a tab moves the pager without animation. The pager's
 * page callback then marks that tab as current and enlarges its title while shrinking the others.
 */
package com.zendevo.commain.activity

import android.util.TypedValue
import app.util.setThrottledClick

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.base.H5NoNestedFragment
import com.zendevo.commain.adapter.SSQPagerAdapter
import com.zendevo.commain.databinding.ActivityPointsAndCouponBinding
import com.zendevo.commain.entity.TabEntity

@Route(path = "/module_main/PointsCoupon")
class PointsAndCouponActivity : BaseActivity<ActivityPointsAndCouponBinding>() {

    private val tabTitles: Array<String> = arrayOf("积分", "优惠券")
    /**
     * fragments and tabEntities must stay index-aligned with tabTitles; a title matching neither
     * branch below would add a tab with no page.
     */
    private val fragments by lazy { ArrayList<Fragment>() }
    private val tabEntities by lazy { ArrayList<CustomTabEntity>() }
    lateinit var mPagerAdapter : SSQPagerAdapter

    override fun init() {
        BarUtils.transparentStatusBar(this)
        getBinding().ivBack.setThrottledClick {
            finish()
        }

        for (title in tabTitles) {
            tabEntities.add(TabEntity(title))
            // The page is chosen by exact string match against the titles in tabTitles.
            if (title == "积分"){
                fragments.add(H5NoNestedFragment.newInstance("https://points.example/jifen/", true))
            }else if(title == "优惠券"){
                fragments.add(H5NoNestedFragment.newInstance("https://points.example/jifen/mycoupon", true))
            }
        }

        getBinding().tabLayout.setTabData(tabEntities)
        getBinding().tabLayout.setOnTabSelectListener(
        object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                getBinding().viewPager.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        mPagerAdapter = SSQPagerAdapter(this, fragments)
        getBinding().viewPager.adapter = mPagerAdapter
        // With swiping off, pages change only through tab selection.
        getBinding().viewPager.isUserInputEnabled = false
        // The limit equals the page count (2), so both web pages stay created and keep their state
        // when switching.
        getBinding().viewPager.offscreenPageLimit = fragments.size
        getBinding().viewPager.registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                getBinding().tabLayout.currentTab = position
                // For example, at position 1 title 1 gets sp_18 and title 0 gets sp_14;
                // getDimension already returns pixels, hence COMPLEX_UNIT_PX.
                for (index in tabTitles.indices) {
                    if (index == position) getBinding().tabLayout.getTitleView(position)
                        .setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(com.zendevo.architecture.R.dimen.sp_18)) else getBinding().tabLayout.getTitleView(
                        index
                    ).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.zendevo.architecture.R.dimen.sp_14))
                }
            }
        })
    }
    
}
