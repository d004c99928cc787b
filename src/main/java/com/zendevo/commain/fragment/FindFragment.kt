/*
 * Builds a three-page screen: a ViewPager with a StrictFragment and two H5Fragment pages, kept in
 * step with a tab layout. Tapping a tab moves the pager. The pager's page-selected callback then
 * updates the tab, enlarges the selected title and shows or hides the coupon frame. The coupon
 * count is requested through the activity-scoped StrictViewModel only the first time a non-zero
 * page is selected while logged in. Clicking the frame opens an H5 route chosen by that count.
 */
package com.zendevo.commain.fragment

import app.error.ErrorHandler
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.base.H5Fragment
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentFindBinding
import com.zendevo.commain.viewmodel.StrictViewModel
import app.util.StatsEvents
import app.util.launchAndCollect

/**
 * 发现
 */
class FindFragment : BaseFragment<FragmentFindBinding>() {

    /**
     *数据
     */
    private var fragments = arrayListOf<Fragment>()

    /**
     * 数据
     */
    private val tabEntities : ArrayList<CustomTabEntity> by lazy {
       // Index i here and in fragments refer to the same page, and this list's size bounds the
       // title-resizing loop.
       arrayListOf<CustomTabEntity>()
    }

    /**
     * 适配器
     */
    lateinit var adapter : MatchTabAdapter

    /**
     * 是否已经加载了严选优惠券
     */
    private var strictLoaded : Boolean = false

    /**
     * 优惠券数量
     */
    private var couponCount : Int = 0

    /**
     * Scoped to the host activity, so fragments sharing that activity get the same instance.
     */
    private val strictViewModel : StrictViewModel by activityViewModels()

    override fun setupViews() {
        // 标签栏数据
        tabEntities.add(TabEntity("严选"))
        tabEntities.add(TabEntity("锦囊"))
        tabEntities.add(TabEntity("绝招"))
        // 分页数据
        fragments.add(StrictFragment())
        fragments.add(H5Fragment.newInstanceWithBgType("https://p.portal.example/kit1", 1, 1))
        fragments.add(H5Fragment.newInstanceWithBgType("https://p.portal.example/kit2", 1, 1))

        adapter = MatchTabAdapter(childFragmentManager, fragments)
        getBinding()?.vpFind?.adapter = adapter
        // With three pages this keeps every page alive once created, so the H5 pages are not
        // reloaded when swiping between tabs.
        getBinding()?.vpFind?.offscreenPageLimit = fragments.size
        getBinding()?.vpFind?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                getBinding()?.tabLayout?.currentTab = position
                val tabSize = tabEntities.size
                for (i in 0 until tabSize) {
                    if (i == position) {
                        // For example, selecting page 2 sets titles 0 and 1 to sp_14 and title 2
                        // to sp_18.
                        getBinding()?.tabLayout?.getTitleView(position)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getHostContext().resources.getDimension(R.dimen.sp_18))
                    } else {
                        getBinding()?.tabLayout?.getTitleView(i)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getHostContext().resources.getDimension(R.dimen.sp_14))
                    }
                }
                // Page 0 always hides the frame. Other pages show it only when logged in. On the
                // first such visit the frame stays hidden until the count request succeeds.
                if (position != 0) {
                    if (ErrorHandler.checkLogin()) {
                        if (!strictLoaded) {
                            // The flag is set before the request, so later selections never start
                            // a second fetch, even while the first is pending.
                            strictLoaded = true
                            loadStrictCoupon()
                        } else {
                            getBinding()?.frameFindYhq?.visibility = View.VISIBLE
                        }
                    }  else {
                        getBinding()?.frameFindYhq?.visibility = View.GONE
                    }
                } else {
                    getBinding()?.frameFindYhq?.visibility = View.GONE
                }
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        getBinding()?.tabLayout?.setTabData(tabEntities)
        getBinding()?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Passing false jumps straight to the page without animating. onPageSelected still
                // runs afterwards.
                getBinding()?.vpFind?.setCurrentItem(position, false)
                // The coupon frame is updated by the page-selected callback.
                if (position == 0) {
                    StatsEvents.trackEventKeyValue("jinnang", "jinnangyuansheng", "点击切换严选")
                }
            }

            override fun onTabReselect(position: Int) {
                getBinding()?.vpFind?.setCurrentItem(position, false)
            }
        })
        // onPageSelected does not fire for the initial item, so the first title is enlarged here
        // to match the starting state.
        getBinding()?.tabLayout?.getTitleView(0)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getHostContext().resources.getDimension(R.dimen.sp_18))

        getBinding()?.frameFindYhq?.setOnClickListener{
            // 有优惠券时进入我的优惠券，否则进入积分商城
            val url = if (couponCount > 0) "jifen/mycoupon" else "jifen/index/shop"
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", "https://p.portal.example/$url")
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        }
    }

    private fun loadStrictCoupon() {
        // The result arrives asynchronously. The null-safe binding calls skip view updates if the
        // view is already gone.
        launchAndCollect({ strictViewModel.getStrictCouponCount() }) {
            setOnSuccess {
                it.let {
                    getBinding()?.frameFindYhq?.visibility = View.VISIBLE
                    // A count of zero or less shows the alternate background and hides the count
                    // row, leaving couponCount unchanged.
                    if (it > 0) {
                        couponCount = it
                        getBinding()?.frameFindYhq?.setBackgroundResource(com.zendevo.commain.R.mipmap.bg_strict_show_yhq)
                        getBinding()?.llFindShowYhq?.visibility = View.VISIBLE
                        getBinding()?.tvFindYhqCount?.text = "${it}张"
                    } else {
                        getBinding()?.frameFindYhq?.setBackgroundResource(com.zendevo.commain.R.mipmap.bg_strict_dhyhq)
                        getBinding()?.llFindShowYhq?.visibility = View.GONE
                    }
                }
            }
        }
    }
}
