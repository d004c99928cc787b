package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.base.H5NoNestedFragment
import com.zendevo.architecture.entity.MessageNumEntity
import com.zendevo.commain.adapter.CompetitiveMixPagerAdapter
import com.zendevo.commain.databinding.FragmentCircleBinding
import com.zendevo.commain.dialog.CircleDialog
import com.zendevo.commain.entity.TabEntity
import app.network.ApiRegistry
import app.error.ErrorHandler
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CircleFragment : BaseFragment<FragmentCircleBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): CircleFragment = CircleFragment()
    }

    private lateinit var mPagerAdapter: CompetitiveMixPagerAdapter
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf()
    }
    private val tabEntities: ArrayList<CustomTabEntity> by lazy {
        arrayListOf()
    }
    private val tabTitles = arrayOf("关注", "推荐")
    /**
     * Set when the message page is opened and cleared only after a successful fetch that carries
     * info, so a failed or empty fetch is retried on the next onResume.
     */
    private var needsRefresh = false // 标记是否需要刷新消息数量
    override fun initView() {
        getBinding()?.vgTitleBar?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }
        getBinding()?.ivMessage?.setThrottledClick {
            // If not logged in, nothing opens and needsRefresh stays unchanged.
            if (!ErrorHandler.checkLogin()) {
                return@setThrottledClick
            } else {
                // 跳转到H5页面
                ARouter.getInstance()
                    .build("/module_base/H5")
                    .withString("url", "https://p.circle-app.example/circle/message")
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .navigation()
                // 标记需要刷新，当用户返回时再刷新
                needsRefresh = true
            }

        }
        // 消息提示数量
        LiveEventBus.get("tag_message_hint_num", MessageNumEntity.Info::class.java).observeSticky(this) { data ->
            val circleMessageCount = data.circleMessageCount
            // A count of zero or less hides the dot.
            if (circleMessageCount > 0){
                getBinding()?.ivMessageHint?.visibility = View.VISIBLE
            }else{
                getBinding()?.ivMessageHint?.visibility = View.GONE
            }
        }
        // Sticky observer, so it also gets the last posted login state on registration; false
        // hides the dot, and true leaves the dot to the count observer.
        LiveEventBus.get("tag_login_success", Boolean::class.java).observeSticky(this) { data ->
            if (!data){
                getBinding()?.ivMessageHint?.visibility = View.GONE
            }
        }
        getBinding()?.ivPublish?.setThrottledClick {
            CircleDialog(getHostActivity()).show()
        }
        tabTitles.forEach {
            tabEntities.add(TabEntity(it))
            // Pages are added in the same order as tabEntities, so tab position i and pager page i
            // stay matched; a title matching neither branch would add a tab with no page and shift
            // the positions.
            if (it == "关注") {
                fragments.add(LotteryCircleFragment.newInstance("circle", "", -1))
            } else if (it == "推荐") {
                fragments.add(
                    H5NoNestedFragment.newInstance(
                        "https://p.circle-app.example/circle/recommend", isUseShare = true
                    )
                )
            }
        }
        getBinding()?.tabLayout?.setTabData(tabEntities)
        // 初始化CommonTabLayout
        getBinding()?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // false jumps straight to the page without a scroll animation.
                getBinding()?.viewPager?.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        mPagerAdapter = CompetitiveMixPagerAdapter(
            this, fragments
        )
        getBinding()?.viewPager?.adapter = mPagerAdapter
        // With two pages, a limit equal to the page count keeps both pages attached, so switching
        // tabs does not recreate either of them.
        getBinding()?.viewPager?.offscreenPageLimit = fragments.size

        getBinding()?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                getBinding()?.tabLayout?.currentTab = position
                // 修改选中和未选中tab的字体大小
                for (i in tabTitles.indices) {
                    // getDimension returns pixels, so COMPLEX_UNIT_PX applies the size without
                    // scaling it again; the selected title uses sp_18 and the others use sp_14.
                    if (i == position) {
                        // 选中状态字号
                        getBinding()?.tabLayout?.getTitleView(i)?.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                                R.dimen.sp_18
                            )
                        )
                    } else {
                        // 非选中状态字号
                        getBinding()?.tabLayout?.getTitleView(i)?.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                                R.dimen.sp_14
                            )
                        )
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // 如果需要刷新且用户已经返回，则获取消息数量
        if (needsRefresh) {
            fetchMessageCount()
        }
    }

    private fun fetchMessageCount() {
        ApiRegistry.mpService.getMessageCount()
            .enqueue(object : Callback<MessageNumEntity> {
                override fun onResponse(
                    call: Call<MessageNumEntity>,
                    response: Response<MessageNumEntity>
                ) {
                    // A null body, such as a non-2xx reply, is ignored and leaves needsRefresh
                    // set.
                    val responseData = response.body()
                    if (responseData != null) {
                        if (responseData.code == 0) {
                            responseData.info?.let {
                                // Posting to the bus lets the observer in initView update the dot,
                                // rather than changing the view here.
                                LiveEventBus.get("tag_message_hint_num",MessageNumEntity.Info::class.java).post(it)
                                // 重置刷新标记
                                needsRefresh = false
                            }
                        } else {
                            ErrorHandler.handleError(
                                responseData.code,
                                responseData.code_str,
                                responseData.url,
                                responseData.code_str
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<MessageNumEntity>, t: Throwable) {
                    // Failure is only logged; needsRefresh stays true, so the next onResume tries
                    // again.
                    Log.d("CircleFragment", "onFailure: 获取消息数量有误：" + t.message)
                }
            })
    }

}
