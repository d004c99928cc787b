/*
 * Shows a two-page score screen, with a live tab and a finished tab in a pager, plus an ad banner
 * above them. initData calls loadAd, which reuses a cached JSON response younger than five minutes
 * or else calls fetchAd. A code 0 response from fetchAd is saved with a timestamp in CacheStore
 * and handed to showAd, which picks the image and title views to show. The tab layout and the
 * pager set each other's position, and each tab change posts its title to the activity-scoped
 * ScoreViewModel. initData uses the view fields that initViews copies from the binding, so those
 * fields stay null until initViews has run.
 */
package com.zendevo.commain.fragment

import app.evsanix.AdClickHelper
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.architecture.view.NoScrollViewPager
import com.zendevo.commain.R
import com.zendevo.commain.activity.BjsActivity
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentScorebeidanBinding
import com.zendevo.commain.viewmodel.ScoreViewModel
import app.error.ErrorHandler
import app.network.ApiRegistry
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.CacheStore
import app.util.JsonUtils
import app.util.StatsEvents
import app.util.setThrottledClick

class ScoreBeidanFragment : BaseFragment<FragmentScorebeidanBinding>() {
    /**
     * Scoped to the hosting activity, so values posted here reach every fragment of that activity
     * that observes the same model.
     */
    private val viewModel: ScoreViewModel by activityViewModels()
    private val fragmentList: ArrayList<Fragment> by lazy { ArrayList<Fragment>() }
    /**
     * Index order matches fragmentList and the tab indices: 0 is the live page and 1 the finished
     * page, and tabTitles[position] is the value posted on each tab change.
     */
    private val tabTitles: Array<String> = arrayOf("即时", "完场")
    var adapter: MatchTabAdapter? = null
    var tabLayout: SegmentTabLayout? = null
    var viewPager: NoScrollViewPager? = null
    var name: String? = null
    var dateFilterView: ImageView? = null
    var quickBetView: ImageView? = null
    var type: Int = 0
    /**
     * Written only in onTabSelect; the quick button reads it to choose between opening BjsActivity
     * and posting drawPrizeEvent.
     */
    private var selectedTab = 0
    /**
     * Filled by showAd from the parsed response; openAd passes it to AdClickHelper when the image
     * is tapped.
     */
    private var adInfo: CompetitiveMixAdEntity.AdInfo? = null
    private var adUrl: String? = null
    private var thirdBrowser: Boolean = false
    private var injectToken: Int = 0
    private var adText: CompetitiveMixAdEntity.AdText? = null
    private var textUrl: String? = null
    private var textInjectToken: Int = 0

    companion object {
        /**
         * Keys for the fetch time in milliseconds and the raw response body; loadAd compares the
         * time against a five-minute window.
         */
        private const val KEY_SCORE_AD_MMKV_LAST_SAVE_TIME = "live_score_last_save_ad_time"
        private const val KEY_SCORE_AD_MMKV_LAST_SAVE_JSON = "live_score_last_save_ad_json"

        /**
         * initViews reads these arguments back; type is 0 when the caller omits it.
         */
        fun newInstance(name: String?, type: Int = 0): ScoreBeidanFragment {
            val fragment = ScoreBeidanFragment()
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun loadAd() {
        // The banner starts hidden and becomes visible only once showAd accepts a response.
        mBinding?.layoutAd?.visibility = View.GONE
        val lastSaveTime = CacheStore.store.decodeLong(KEY_SCORE_AD_MMKV_LAST_SAVE_TIME, 0)
        val currentTime = System.currentTimeMillis()
        
        // The window is 5 * 60 * 1000 = 300000 ms. With nothing stored, lastSaveTime is 0, so the
        // difference is the whole clock value and a fetch runs. A save at 1000000 checked at
        // 1200000 gives 200000, which is under the limit, so the cached JSON is shown.
        if (currentTime - lastSaveTime > 5 * 60 * 1000L) {
            // 超时，重新请求
            fetchAd()
        } else {
            // 检查待显示的广告
            val lastSaveJson = CacheStore.store.decodeString(KEY_SCORE_AD_MMKV_LAST_SAVE_JSON, "") ?: ""
            // A blank cached string falls back to a network request.
            if (lastSaveJson.isNotBlank()) {
                showAd(lastSaveJson)
            } else {
                fetchAd()
            }
        }
    }

    /**
     * Only a response with code 0 and a non-null info makes the banner visible. Any exception is
     * caught and printed, which leaves the views in whatever state they had reached.
     */
    private fun showAd(json: String) {
        try {
            val adEntity = JsonUtils.fromJson(json, CompetitiveMixAdEntity::class.java)
            if (adEntity != null && adEntity.code == 0) {
                val adInfo = adEntity.info
                if (adInfo != null) {
                    this.adInfo = adInfo
                    mBinding?.layoutAd?.visibility = View.VISIBLE
                    // 先隐藏所有广告视图
                    mBinding?.tvAdTitle?.visibility = View.GONE
                    mBinding?.layoutTitleClose?.visibility = View.GONE
                    mBinding?.ivAd?.visibility = View.GONE
                    mBinding?.layoutAdClose?.visibility = View.GONE
                    mBinding?.tvAdSubtitle?.visibility = View.GONE
                    
                    val text = adInfo.text
                    this.thirdBrowser = adInfo.third_browser
                    this.adUrl = adInfo.url
                    this.injectToken = adInfo.is_inject_token
                    
                    // 有图片时显示图片广告
                    val img = adInfo.img
                    val saveClose = adInfo.save_close
                    var imgUsed = false
                    // The image is skipped while the activity is finishing or destroyed, because
                    // Glide will not start a load for a destroyed activity.
                    if (!TextUtils.isEmpty(img) && !isActivityDestroyed()) {
                        mBinding?.ivAd?.let { iv -> Glide.with(mActivity).load(img).into(iv) }
                        mBinding?.ivAd?.visibility = View.VISIBLE
                        imgUsed = true
                        // The image's close button appears only when save_close is true.
                        if (saveClose) {
                            mBinding?.layoutAdClose?.visibility = View.VISIBLE
                        }
                    }
                    
                    if (text != null) {
                        this.adText = text
                        val title = text.title
                        this.textUrl = text.url
                        this.textInjectToken = text.is_inject_token
                        if (!TextUtils.isEmpty(title)) {
                            val position = text.position
                            if (!TextUtils.isEmpty(position)) {
                                // Title placement: position "1" always uses tvAdTitle. Any other
                                // non-empty position uses tvAdSubtitle when an image is shown and
                                // tvAdTitle otherwise. The title close button needs save_close and
                                // no image. For example, position "2" with an image puts the title
                                // under the image. An empty position shows no title at all.
                                when {
                                    "1" == position -> {
                                        // 位置为 1：标题显示在 tvAdTitle
                                        mBinding?.tvAdTitle?.visibility = View.VISIBLE
                                        mBinding?.tvAdTitle?.setText(title)
                                        if (!imgUsed && saveClose) {
                                            mBinding?.layoutTitleClose?.visibility = View.VISIBLE
                                        }
                                    }
                                    imgUsed -> {
                                        // 已显示图片：标题显示在 tvAdSubtitle
                                        mBinding?.tvAdSubtitle?.visibility = View.VISIBLE
                                        mBinding?.tvAdSubtitle?.setText(title)
                                    }
                                    else -> {
                                        // 无图片：标题显示在 tvAdTitle
                                        mBinding?.tvAdTitle?.visibility = View.VISIBLE
                                        mBinding?.tvAdTitle?.setText(title)
                                        if (saveClose) {
                                            mBinding?.layoutTitleClose?.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetchAd() {
        // The request runs asynchronously, and Retrofit on Android delivers the callbacks on the
        // main thread. A failure does nothing, so the banner stays hidden.
        ApiRegistry.mpService.getAdInfo("340").enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body() ?: return
                // bytes() reads the whole body and consumes it, so the body can be read only once.
                val jsonString = String(body.bytes())
                if (jsonString.isNotBlank()) {
                    val obj = try {
                        JSONObject(jsonString)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        return
                    }
                    // Only a code 0 response refreshes the cached time and JSON. Any other code
                    // leaves the cache alone and goes to ErrorHandler instead.
                    if (obj.optInt("code") == 0) {
                        CacheStore.store.encode(KEY_SCORE_AD_MMKV_LAST_SAVE_TIME, System.currentTimeMillis())
                        CacheStore.store.encode(KEY_SCORE_AD_MMKV_LAST_SAVE_JSON, jsonString)
                        showAd(jsonString)
                    } else {
                        val code = obj.optInt("code")
                        val codeStr = obj.optString("code_str")
                        val url = obj.optString("url")
                        val additionalInfo = obj.optString("code_str")
                        ErrorHandler.handleError(code, codeStr, url, additionalInfo)
                    }
                }
            }
        })
    }

    override fun initViews() {
        // The arguments written by newInstance are copied into fields; they stay unchanged if no
        // arguments are set.
        arguments?.let {
            name = it.getString("name")
            type = it.getInt("type")
        }
        mBinding?.let {
            tabLayout = it.tabLayout
            viewPager = it.viewPager
            dateFilterView = it.ivFilter
            quickBetView = it.ivQuick
        }
        // Uses a 500 ms throttle. It checks tabLayout.currentTab rather than selectedTab and posts
        // "完场" for any tab other than 0.
        dateFilterView?.setThrottledClick(500) {
            StatsEvents.trackEventKeyValue("bifenzhibo", "bifenzhiboyuansheng",
                    "点击日期条筛选按钮", )
            viewModel.screenEvent.postValue(if (tabLayout?.currentTab != 0) "完场" else "即时")
        }
        // The image and action follow selectedTab, which onTabSelect keeps in step with the icon
        // set there.
        quickBetView?.setThrottledClick {
            if (selectedTab == 0) {
                StatsEvents.trackEventKeyValue("bifenzhibo", "bifenzhiboyuansheng",
                        "点击日期条选号快捷按钮", )
                startActivity(Intent(mActivity, BjsActivity::class.java))
            } else {
                StatsEvents.trackEventKeyValue("bifenzhibo", "bifenzhiboyuansheng",
                        "点击日期条查看开奖", )
                viewModel.drawPrizeEvent.postValue("")
            }
        }
        mBinding?.ivAd?.setOnClickListener { openAd(it) }
        // Both close buttons hide the whole layoutAd container and leave the cache alone, so a
        // later loadAd within five minutes shows the cached ad again.
        mBinding?.layoutAdClose?.setOnClickListener { hideBanner(it) }
        mBinding?.layoutTitleClose?.setOnClickListener { hideFloatingBanner(it) }
    }

    private fun openAd(v: View) {
        adInfo?.let { AdClickHelper.onAdClick(mActivity, it) }
    }

    private fun hideBanner(v: View) {
        // 关闭广告
        mBinding?.layoutAd?.visibility = View.GONE
    }

    private fun hideFloatingBanner(v: View) {
        // 关闭广告
        mBinding?.layoutAd?.visibility = View.GONE
    }

    private fun isActivityDestroyed(): Boolean {
        // Either state counts, so Glide is not started while the activity is finishing or after it
        // is destroyed.
        return mActivity.isFinishing || mActivity.isDestroyed
    }

    override fun initData() {
        // The ad result arrives on its own schedule, independent of building the pager below.
        loadAd()
        fragmentList.add(ScoreBdBodyFragment.newInstance("即时"))
        fragmentList.add(ScoreBdBodyFragment.newInstance("完场"))
        tabLayout?.setTabData(tabTitles)
        // A selection updates selectedTab, the pager page, the posted title and the quick button
        // icon. A reselect only resets the page and the posted title.
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selectedTab = position
                viewPager?.setCurrentItem(position)
                viewModel.tabTitle.postValue(tabTitles[position])
                if (position == 0) {
                    StatsEvents.trackEventKeyValue("bifenzhibo", "bifenzhiboyuansheng",
                            "北单标签页切换即时", )
                    quickBetView?.setImageResource(R.mipmap.ic_score_football)
                } else {
                    StatsEvents.trackEventKeyValue("bifenzhibo", "bifenzhiboyuansheng",
                            "北单标签页切换完场", )
                    quickBetView?.setImageResource(R.mipmap.ic_score_history)
                }
            }

            override fun onTabReselect(position: Int) {
                viewPager?.setCurrentItem(position)
                viewModel.tabTitle.postValue(tabTitles[position])
            }
        })
        adapter = MatchTabAdapter(childFragmentManager, fragmentList)
        viewPager?.let {
            it.adapter = adapter
            // The limit equals the page count, two, so both body fragments stay attached when the
            // user switches pages.
            it.offscreenPageLimit = fragmentList.size
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the tab highlight in step when the page changes from the pager side.
                    tabLayout?.currentTab = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // Sets the starting page and posts "即时", so observers get an initial title; postValue
        // delivers it later on the main thread.
        viewPager?.setCurrentItem(0)
        viewModel.tabTitle.postValue(tabTitles[0])
        super.initData()
    }
}
