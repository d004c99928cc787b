/*
 * Builds a home screen whose tab strip and ViewPager are filled from a server-sent tag list. It
 * also shows a rotating search hint, a brightness panel, a publish popup and a screen ad dialog.
 * initData starts three independent Retrofit requests. Their callbacks refill the shared titles
 * and fragments lists, which HomePagerAdapter and selectTab read by index, and the barrageItems
 * list held by the hint banner's adapter. Page changes are posted to two activity-scoped view
 * models, and the screen ad path keeps a cached JSON list of unexpired ads in CacheStore.
 */
package com.zendevo.commain.fragment

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.base.H5NoNestedFragment
import com.zendevo.architecture.entity.BarrageEntity
import com.zendevo.architecture.entity.HomeTagEntity
import com.zendevo.architecture.entity.ScreenAdEntity
import com.zendevo.architecture.viewmodel.BaseH5ViewModel
import com.zendevo.commain.adapter.SearchNoticeAdapter
import com.zendevo.commain.databinding.FragmentHome1Binding
import com.zendevo.commain.dialog.ScreenAdDialog
import com.zendevo.commain.viewmodel.LazyPosViewModel
import app.network.ApiRegistry
import app.util.CacheStore
import app.util.StatsEvents
import app.util.JsonUtils
import helper.BrightnessHelper
import app.error.ErrorHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.gson.reflect.TypeToken

class HomeFragment1: BaseFragment<FragmentHome1Binding>() {

    companion object {
        private const val TAG = "HomeFragment1"

        /**
         * Attaches an empty Bundle; no values are put into it here.
         */
        @JvmStatic
        fun newInstance(): HomeFragment1 = HomeFragment1().apply {
            arguments = Bundle()
        }
    }

    /**
     * Page shown after tags load. Any tag whose default field is 1 overwrites it, so the last such
     * tag wins; if no tag is flagged it stays 1.
     */
    private var selectedIndex = 1

    /**
     * Parallel to titles: entry i is the page for tab i. Both are cleared and refilled together,
     * and the adapter reads them by position.
     */
    private val fragments = arrayListOf<Fragment>()

    private val titles = arrayListOf<String>()

    /**
     * Scoped to the host activity, so posted positions are visible to other fragments of that
     * activity.
     */
    private val posViewModel: LazyPosViewModel by activityViewModels()
    private val h5ViewModel: BaseH5ViewModel by activityViewModels()

    /**
     * The scan keeps the last match, so with duplicate titles the later tab wins. A null or
     * unknown title, or a call before tags load, leaves index at -1 and changes nothing.
     */
    fun selectTab(title: String?) {
        var index = -1
        titles.forEachIndexed { i, value ->
            if (title == value) {
                index = i
            }
        }

        if (index != -1) {
            mViewBinding?.viewPager?.currentItem = index
            mViewBinding?.tabLayout?.currentTab = index
        }

    }

    private var countDownTimer: CountDownTimer? = null

    private var noticeAdapter: SearchNoticeAdapter? = null

    /**
     * The same instance is given to SearchNoticeAdapter in initView, so it is updated in place
     * here, never replaced.
     */
    private var barrageItems = arrayListOf<BarrageEntity.Item>()

    /**
     * Only code 0 with a non-empty info list replaces the hints; an empty list keeps the previous
     * ones. Code -999999999 goes to ErrorHandler, while other codes, a null body or a network
     * failure are only logged or ignored.
     */
    private fun loadBarrages() {
        ApiRegistry.mpService.getBarrageList().enqueue(object : Callback<BarrageEntity> {
            override fun onFailure(call: Call<BarrageEntity>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取搜索框滚动公告有误：${t.message}")
            }

            override fun onResponse(
                call: Call<BarrageEntity>,
                response: Response<BarrageEntity>
            ) {
                response.body()?.let {
                    when (it.code) {
                        0 -> {
                            if (it.info.isNotEmpty()) {
                                barrageItems.clear()
                                barrageItems.addAll(it.info)
                                noticeAdapter?.setDatas(barrageItems)
                            }
                        }
                        -999999999 -> ErrorHandler.handleError(it.code_str, it.url)
                    }
                }
            }
        })


    }

    /**
     * Rebuilds the whole pager on code 0 with a non-empty info list; -999999999 goes to
     * ErrorHandler and other codes are ignored.
     */
    private fun loadHomeTags() {
        ApiRegistry.mpService.getHomeTags().enqueue(object : Callback<HomeTagEntity> {
            override fun onFailure(call: Call<HomeTagEntity>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取首页标签有误：${t.message}")
            }

            override fun onResponse(
                call: Call<HomeTagEntity>,
                response: Response<HomeTagEntity>
            ) {
                response.body()?.let {
                    when (it.code) {
                        0 -> {
                            if (it.info.isNotEmpty()) {
                                titles.clear()
                                fragments.clear()
                                // Each tag adds a title and a page at the same index, and that
                                // index is passed to the page's factory.
                                it.info.forEachIndexed { index, tagEntity ->
                                    titles.add(tagEntity.name)
                                    if (tagEntity.default == 1) {
                                        selectedIndex = index
                                        if (tagEntity.name == "推荐") {
                                            StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "默认推荐标签")
                                        }
                                    }

                                    // Known tag keys map to native pages or fixed H5 pages; any
                                    // other key loads the tag's own url.
                                    val fragment = when (tagEntity.tag) {
                                        "news" -> HomeNewsFragment.newInstance(index)
                                        "yanxuan" -> StrictFragment.newInstance(index)
                                        "prize" -> LotteryHallFragment.newInstance(index)
                                        "jinnang" -> H5NoNestedFragment.newInstance("https://p.portal.example/kit1", index, true)
                                        "juezhao" -> H5NoNestedFragment.newInstance("https://p.portal.example/kit2", index, true)
                                        "recommend" -> RecommendFragment.newInstance("", "", index)
                                        "note" -> HomeAttitudeFragment.newInstance(index)
                                        else -> H5NoNestedFragment.create(tagEntity.url, index)
                                    }
                                    fragments.add(fragment)
                                }


                                // A limit equal to the page count keeps every created page alive
                                // instead of destroying off-screen ones.
                                mViewBinding?.viewPager?.offscreenPageLimit = titles.size
                                mViewBinding?.viewPager?.adapter = HomePagerAdapter(childFragmentManager)
                                mViewBinding?.tabLayout?.setViewPager(mViewBinding?.viewPager)
                                // Tab taps are only reported to analytics; the actual page switch
                                // comes from setViewPager above.
                                mViewBinding?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
                                    override fun onTabSelect(position: Int) {
                                        StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击切换${titles[position]}")
                                    }

                                    override fun onTabReselect(position: Int) {
                                    }
                                })
                                mViewBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                    override fun onPageScrollStateChanged(state: Int) {
                                    }

                                    override fun onPageScrolled(
                                        position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int
                                    ) {
                                    }

                                    // The selected title gets the sp_18 dimension and all others
                                    // sp_14; getDimension already returns pixels, hence
                                    // COMPLEX_UNIT_PX. With four tabs and position 2, tab 2 is
                                    // enlarged and tabs 0, 1 and 3 are shrunk. The position is
                                    // then posted to both shared view models.
                                    override fun onPageSelected(position: Int) {
                                        Log.d(TAG, "onPageSelected: $position")
                                        repeat(titles.size) {
                                            if (it == position) {
                                                mViewBinding?.tabLayout?.getTitleView(position)
                                                    ?.setTextSize(
                                                        TypedValue.COMPLEX_UNIT_PX,
                                                        mActivity.resources.getDimension(R.dimen.sp_18)
                                                    )
                                            } else {
                                                mViewBinding?.tabLayout?.getTitleView(it)
                                                    ?.setTextSize(
                                                        TypedValue.COMPLEX_UNIT_PX,
                                                        mActivity.resources.getDimension(R.dimen.sp_14)
                                                    )
                                            }
                                        }
                                        posViewModel.posLiveData.postValue(position)
                                        h5ViewModel.pagePosLiveData.postValue(position)
                                    }

                                })
                                // The listener is added first, so moving to any page other than
                                // the current one fires onPageSelected, which sizes the titles.
                                mViewBinding?.viewPager?.currentItem = selectedIndex

                                // Posted directly too, because onPageSelected does not fire when
                                // the target equals the pager's current item.
                                posViewModel.posLiveData.postValue(selectedIndex)
                                h5ViewModel.pagePosLiveData.postValue(selectedIndex)

                                // A fresh pager is already at item 0, so selecting 0 fires no
                                // onPageSelected and the first title must be enlarged by hand.
                                if (selectedIndex == 0) {
                                    mViewBinding?.tabLayout?.getTitleView(0)?.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        mActivity.resources.getDimension(R.dimen.sp_18)
                                    )
                                }

                            }
                        }
                        -999999999 -> ErrorHandler.handleError(it.code_str, it.url)
                    }
                }
            }
        })
    }

    /**
     * From API 23 (M) this asks Settings.System.canWrite; below it there is no runtime check and
     * true is returned.
     */
    private fun canWriteSettings() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        Settings.System.canWrite(mActivity)
    } else {
        true
    }

    /**
     * Prunes the cached ad list to unexpired entries and sends their ids with the pop-home
     * request. On success it appends the returned ad to the cache and shows it in ScreenAdDialog.
     */
    private fun loadScreenAd() {

        val jsonCache = CacheStore.store.decodeString("tag_home_page_screen_ad_data", "") ?: ""
        Log.d(TAG, "loadScreenAd: json = $jsonCache")
        val list: java.util.ArrayList<ScreenAdEntity.Info> = arrayListOf()
        /**
         * 将缓存中已经过期的数据抛弃掉，然后重写数据缓存。
         * 拼接adid供给接口。
         */
        var ADIDS = ""
        // end_time is in seconds and is scaled to milliseconds before comparing. If ads 7 and 9
        // are unexpired, sb becomes "7,9," and dropping the last character gives "7,9". If all
        // have expired, the cache is rewritten as an empty list and ADIDS stays empty.
        if (jsonCache.isNotBlank()) {
            try {
                val iterator: java.util.ArrayList<ScreenAdEntity.Info> =
                    Gson().fromJson(jsonCache, object : TypeToken<java.util.ArrayList<ScreenAdEntity.Info>?>() {}.type)
                val sb = StringBuilder()
                iterator.forEach {
                    val currentTime = System.currentTimeMillis()
                    val endTime = it.end_time * 1000L
                    if (endTime > currentTime) {
                        sb.append(it.adid)
                        sb.append(",")
                        list.add(it)
                    }

                }
                CacheStore.store.encode("tag_home_page_screen_ad_data", JsonUtils.toJson(list))
                if (sb.isNotBlank()) {
                    ADIDS = sb.substring(0, sb.length - 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The callback captures list, so the new ad is appended to the pruned entries and the full
        // list is saved again.
        ApiRegistry.mpService.getScreenAd("pop-home", ADIDS).enqueue(object : Callback<ScreenAdEntity> {

            override fun onFailure(call: Call<ScreenAdEntity>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取弹屏数据有误：${t.message}")
            }

            override fun onResponse(
                call: Call<ScreenAdEntity>,
                response: Response<ScreenAdEntity>
            ) {
                response.body()?.let {
                    // Unlike the other two requests, any non-zero code here goes to ErrorHandler,
                    // using its four-argument form.
                    when(it.code) {
                        0 -> {
                            val info = it.info
                            if (info != null) {
                                list.add(info)
                                CacheStore.store.encode("tag_home_page_screen_ad_data", JsonUtils.toJson(list))
                                ScreenAdDialog(mActivity, info).show()
                            }
                        }
                        else -> ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

        })
    }

    override fun initView() {

        mViewBinding?.vgSearch?.setOnClickListener {
            StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击搜索框")
            ARouter.getInstance().build("/module_main/Search").navigation()
        }

        noticeAdapter = SearchNoticeAdapter(barrageItems)
        // Hints rotate every 5000 ms and follow this fragment's lifecycle. Tapping any hint opens
        // search, the same as tapping the box.
        mViewBinding?.bannerSearchHint
            ?.setAdapter(noticeAdapter)
            ?.setLoopTime(5000)
            ?.addBannerLifecycleObserver(this@HomeFragment1)
            ?.setOnBannerListener { _, position ->
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击搜索框")
                ARouter.getInstance().build("/module_main/Search").navigation()
            }

        // Ticks do nothing; only onFinish, after 10000 ms, hides the panel.
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onFinish() {
                mViewBinding?.vgBrightness?.visibility = View.GONE
            }

            override fun onTick(millisUntilFinished: Long) {

            }

        }

        mViewBinding?.vgBrightness?.setOnClickListener {
            // 消费点击事件
        }

        // Each tap flips the icon's selected state and always shows the panel. Turning it off also
        // sets system brightness to 128 through BrightnessHelper, but only when canWriteSettings
        // is true.
        mViewBinding?.ivBrightness?.setOnClickListener {
            StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击调节亮度按钮")
            mViewBinding?.ivBrightness?.apply {
                isSelected = !isSelected
                if (isSelected) {
                    mViewBinding?.vgBrightness?.visibility = View.VISIBLE
                    mViewBinding?.tvTitleBrightness?.text = "亮度调节开启"
                    mViewBinding?.tvSettingBrightness?.visibility = View.VISIBLE
                } else {
                    mViewBinding?.vgBrightness?.visibility = View.VISIBLE
                    mViewBinding?.tvTitleBrightness?.text = "亮度调节关闭"
                    mViewBinding?.tvSettingBrightness?.visibility = View.GONE
                    if (canWriteSettings()) {
                        BrightnessHelper.setSystemBrightness(mActivity, 128)
                    }
                }

                // Cancelling before starting restarts the countdown, so the panel hides 10 seconds
                // after the last tap rather than the first.
                countDownTimer?.cancel()
                countDownTimer?.start()
            }
        }

        // The timer is cancelled as well, so no pending onFinish fires after the panel is closed.
        mViewBinding?.vgCloseBrightness?.setOnClickListener {
            countDownTimer?.cancel()
            mViewBinding?.vgBrightness?.visibility = View.GONE
        }

        mViewBinding?.tvSettingBrightness?.setOnClickListener {
            countDownTimer?.cancel()
            mViewBinding?.vgBrightness?.visibility = View.GONE
            ARouter.getInstance().build("/module_main/BrightnessSetting").navigation()
        }

        mViewBinding?.vgPublish?.setOnClickListener {
            StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击发布按钮")
            showPublishPopup()
        }
    }

    /**
     * The focusable popup is sized from the dp_111 and dp_130 dimensions and anchored below the
     * publish button. Each entry navigates only when checkLogin returns true but dismisses the
     * popup either way. The first two open the Circle route with different type values; the third
     * opens an H5 page with title shown and cookie injection.
     */
    private fun showPublishPopup() {
        val layout = LayoutInflater.from(mActivity).inflate(com.zendevo.commain.R.layout.home_publish_popup, null)
        val window = PopupWindow(
            layout,
            mActivity.resources.getDimensionPixelOffset(R.dimen.dp_111),
            mActivity.resources.getDimensionPixelOffset(R.dimen.dp_130),
            true
        )

        layout.findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_publish_dynamic)!!.setOnClickListener {
            if (ErrorHandler.checkLogin()) {
                ARouter.getInstance().build("/module_main/Circle").withString("type", "Create_Weibo").navigation()
            }
            window.dismiss()
        }

        layout.findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_forward_attitude)!!.setOnClickListener {
            if (ErrorHandler.checkLogin()) {
                ARouter.getInstance().build("/module_main/Circle").withString("type", "Create_Taidu").navigation()
            }
            window.dismiss()
        }

        layout.findViewById<ViewGroup>(com.zendevo.commain.R.id.vg_publish_order)!!.setOnClickListener {
            if (ErrorHandler.checkLogin()) {
                ARouter.getInstance()
                    .build("/module_base/H5")
                    .withString("url", "https://p.portal.example/dan/create/step1")
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .withString("pushType", "morePush")
                    .navigation()
            }
            window.dismiss()
        }

        window.showAsDropDown(mViewBinding?.vgPublish)
    }

    /**
     * The three requests start back to back without waiting. Their callbacks may arrive in any
     * order, and each updates only its own part of the screen.
     */
    override fun initData() {
        super.initData()
        loadBarrages()
        loadHomeTags()
        loadScreenAd()
    }

    /**
     * Inner, so it reads titles and fragments directly; they must be filled before it is attached,
     * as loadHomeTags does.
     */
    inner class HomePagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }


}
