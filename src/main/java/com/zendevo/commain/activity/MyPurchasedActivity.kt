/*
 * Shows what the user has bought on three pages behind a tab bar: articles, tips and pushed
 * schemes. The tab bar and the ViewPager2 follow each other both ways. A tab tap moves the pager,
 * and a swipe moves the tab. Both must therefore be built with the same count and the same order.
 */
package com.zendevo.commain.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.adapter.SSQPagerAdapter
import com.zendevo.commain.databinding.ActivityMypurchasedBinding
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.PurchasedNewsFragment
import com.zendevo.commain.fragment.PurchasedNoteFragment
import com.zendevo.commain.fragment.PurchasedWagerFragment

/**
 * 我的兑换：已购的文章、情报与推单，各一页。
 */
@Route(path = "/module_main/MyPurchased")
class MyPurchasedActivity : BaseActivity<ActivityMypurchasedBinding>() {

    override fun init() {
        binding.imgBack.setThrottledClick { finish() }
        // The fragment order must match the tab titles set below: index 0 is 文章, 1 is 情报 and 2 is
        // 推单.
        val fragments = arrayListOf<Fragment>(
            PurchasedNewsFragment.newInstance(), PurchasedNoteFragment.newInstance(), PurchasedWagerFragment.newInstance()
        )
        binding.tabLayout.setTabData(arrayListOf<CustomTabEntity>(TabEntity("文章"), TabEntity("情报"), TabEntity("推单")))
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpPurchased.currentItem = position
            }

            // Tapping the tab that is already shown does nothing.
            override fun onTabReselect(position: Int) {}
        })
        binding.vpPurchased.adapter = SSQPagerAdapter(this, fragments)
        binding.vpPurchased.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the selected tab in step after the user swipes the pager.
                binding.tabLayout.currentTab = position
            }
        })
    }
}
