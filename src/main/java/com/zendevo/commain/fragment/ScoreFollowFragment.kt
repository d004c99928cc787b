/*
 * Builds a four-tab pager of score lists with an ad area above it, showing either a cached ad or a
 * freshly fetched one. initView links the tab strip and the pager in both directions. Each page
 * change posts the tab title to the activity-scoped ScoreViewModel and fires a delayed refresh
 * event. Sticky bus events add counts to the tab titles. loadCachedAd picks between cached JSON
 * and fetchAd; fetchAd caches a successful response before calling showAd, which sets adInfo for
 * the image click handler.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager

import app.evsanix.AdClickHelper

import com.bumptech.glide.Glide
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.architecture.entity.ScorePostEventEntity
import com.zendevo.architecture.view.NoScrollViewPager
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentScorefollowBinding
import com.zendevo.commain.viewmodel.ScoreViewModel

import app.error.ErrorHandler

import app.network.ApiRegistry

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.util.CacheStore
import app.util.JsonUtils

class ScoreFollowFragment : BaseFragment<FragmentScorefollowBinding>() {
    /**
     * activityViewModels shares one instance with the host activity and its other fragments, so
     * the selectedTabName values posted here reach them too.
     */
    private val scoreViewModel: ScoreViewModel by activityViewModels()
    private var adapter: MatchTabAdapter? = null
    private var viewPager: NoScrollViewPager? = null
    private var tabLayout: SegmentTabLayout? = null
    private var name: String? = null
    /**
     * Set only by showAd when the parsed code is 0 and info is non-null; until then the image
     * click handler does nothing.
     */
    private var adInfo: CompetitiveMixAdEntity.AdInfo? = null
    private var adUrl: String? = null
    private var adThirdBrowser: Boolean = false
    private var adInjectToken: Int = 0
    private var adText: CompetitiveMixAdEntity.AdText? = null
    private var adTextUrl: String? = null
    private var adTextInjectToken: Int = 0
    /**
     * Filled in initView in tabNames order, so list index and pager position are the same.
     */
    private val fragmentList: ArrayList<Fragment> by lazy { ArrayList() }
    /**
     * This order fixes pager positions 0 to 3; onPageSelected and the tab-count event both map
     * titles and positions through it.
     */
    private val tabNames = arrayOf("竞足", "北单", "足彩", "竞篮")

    companion object {
        // The title goes under the "name" key, which initView reads back into the name field.
        fun newInstance(name: String?): ScoreFollowFragment {
            val fragment = ScoreFollowFragment()
            val bundle = Bundle()
            bundle.putString("name", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.let { name = it.getString("name") }
        binding?.let {
            tabLayout = it.tabLayout
            viewPager = it.viewPager
        }

        // The first and third titles each get a ScoreWdlFragment with their own title and 1; the
        // second gets ScoreBdBodyFragment with a fixed argument; the fourth gets
        // ScoreBaskFragment.
        for (item in tabNames) {
            when (item) {
                "竞足", "足彩" -> fragmentList.add(ScoreWdlFragment.newInstance(item, 1))
                "北单" -> fragmentList.add(ScoreBdBodyFragment.newInstance("关注"))
                "竞篮" -> fragmentList.add(ScoreBaskFragment.newInstance(item, 1))
            }
        }

        tabLayout?.setTabData(tabNames)
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewPager?.currentItem = position
            }

            override fun onTabReselect(position: Int) { viewPager?.currentItem = position }
        })
        adapter = MatchTabAdapter(childFragmentManager, fragmentList)
        viewPager?.adapter = adapter
        // A limit equal to the page count (4) keeps every page alive, so switching tabs does not
        // recreate the child fragments.
        viewPager?.offscreenPageLimit = fragmentList.size
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the tab strip in step when the user swipes. It maps the position back to a
            // title, falling back to the first title for any other value, then posts a refresh
            // event with value 0 after 200 ms.
            override fun onPageSelected(position: Int) {
                tabLayout?.currentTab = position
                val tabTitle = when (position) {
                    0 -> "竞足"
                    1 -> "北单"
                    2 -> "足彩"
                    3 -> "竞篮"
                    else -> "竞足"
                }
                requireScoreViewModel().selectedTabName.postValue(tabTitle)
                LiveEventBus.get<Int>("tag_background_refresh").postDelay(0, 200L)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        viewPager?.currentItem = 0
        // Posted directly so observers have a title for the starting page, which is selected
        // without a swipe.
        requireScoreViewModel().selectedTabName.postValue("竞足")
        // observeSticky also delivers the last event posted before this subscription, and it is
        // bound to this fragment's lifecycle. An unknown name gives index -1 and is skipped. For
        // example, the second name with count 3 shows "北单(3)"; a count of 0 or less restores the
        // plain title.
        LiveEventBus.get<ScorePostEventEntity>("tab_updata_follow_tab").observeSticky(this) { event ->
            val index = tabNames.indexOfFirst { it.equals(event.name) }
            val newTitle = event.count
            // 只更新已知的标签
            if (index in tabNames.indices) {
                tabLayout?.getTitleView(index)?.let {
                    if (newTitle > 0)
                        it.text = "${tabNames[index]}(${event.count})"
                    else
                        it.text = tabNames[index]
                }
            }
        }
        loadCachedAd()
        // Does nothing until showAd has filled adInfo.
        binding?.iBannerAdImgAd?.setOnClickListener {
            adInfo?.let { info -> AdClickHelper.onAdClick(mActivity, info) }
        }
        // Both containers hide ivAdPrompt, the view that showAd makes visible.
        binding?.llBannerAdImgAd?.setOnClickListener { binding?.ivAdPrompt?.visibility = View.GONE }
        binding?.constraintLayoutTxtAd?.setOnClickListener { binding?.ivAdPrompt?.visibility = View.GONE }
    }

    private fun requireScoreViewModel(): ScoreViewModel {
        return scoreViewModel
    }

    /**
     * Checked before Glide.with(mActivity) so image loading is not started on a finishing or
     * destroyed activity.
     */
    private fun isActivityInvalid(): Boolean {
        return mActivity.isFinishing || mActivity.isDestroyed
    }

    /**
     * The cache is used only when it is under 300000 ms old and not blank. Example: saved 2
     * minutes ago (120000 ms) shows the cached JSON. Saved 6 minutes ago, or never saved (lastTime
     * 0), fetches a new ad. A blank cache also fetches.
     */
    private fun loadCachedAd() {
        binding?.ivAdPrompt?.visibility = View.GONE
        val lastTime = CacheStore.store.decodeLong("live_score_last_save_ad_time", 0L)
        val now = System.currentTimeMillis()
        val fiveMinutesInMillis = 5 * 60 * 1000
        val isUpdate = now - lastTime > fiveMinutesInMillis
        if (isUpdate) {
            fetchAd()  // 请求新广告数据
        } else {
            val lastSaveAdJson = CacheStore.store.decodeString("live_score_last_save_ad_json", "") ?: ""
            if (!lastSaveAdJson.isBlank()) {
                showAd(lastSaveAdJson)
            } else {
                fetchAd()
            }
        }
    }

    /**
     * Nothing is shown unless the code is 0 and info is non-null. A parse exception is caught and
     * printed, and the views keep whatever state they had.
     */
    private fun showAd(response: String) {
        try {
            val it = JsonUtils.fromJson(response, CompetitiveMixAdEntity::class.java)
            if (it != null && it.code == 0) {
                val info = it.info
                if (info != null) {
                    adInfo = info
                    // 显示广告容器，默认隐藏各广告组件
                    binding?.ivAdPrompt?.visibility = View.VISIBLE
                    binding?.tvAdText?.visibility = View.GONE
                    binding?.constraintLayoutTxtAd?.visibility = View.GONE
                    binding?.iBannerAdImgAd?.visibility = View.GONE
                    binding?.llBannerAdImgAd?.visibility = View.GONE
                    binding?.llBannerAdTxtAd?.visibility = View.GONE

                    val text = info.text
                    adThirdBrowser = info.third_browser
                    adUrl = info.url
                    adInjectToken = info.is_inject_token
                    val img = info.img
                    val saveClose = info.save_close
                    var isShowImg = false
                    // The image needs a non-empty URL and a valid activity. Its close strip,
                    // llBannerAdImgAd, appears only when saveClose is true.
                    if (!TextUtils.isEmpty(img) && !isActivityInvalid()) {
                        binding?.iBannerAdImgAd?.let {
                            Glide.with(mActivity).load(img).into(it)
                        }
                        binding?.iBannerAdImgAd?.visibility = View.VISIBLE
                        if (saveClose) binding?.llBannerAdImgAd?.visibility = View.VISIBLE
                        isShowImg = true
                    }
                    // 处理文本广告
                    text?.let {
                        adText = it
                        val txtAd = it.title
                        adTextUrl = it.url
                        adTextInjectToken = it.`is_inject_token`
                        // Both the title and the position must be non-empty. Position "1" always
                        // uses tvAdText. Any other position puts the text in llBannerAdTxtAd
                        // beside a shown image, or otherwise falls back to tvAdText. Example: an
                        // image plus position "2" fills llBannerAdTxtAd. The tvAdText close
                        // container needs saveClose and no image.
                        if (!TextUtils.isEmpty(txtAd) && !TextUtils.isEmpty(it.position)){
                            if ("1" == it.position) {
                                binding?.tvAdText?.visibility = View.VISIBLE
                                binding?.tvAdText?.text = txtAd
                                if (!isShowImg && saveClose) {
                                    binding?.constraintLayoutTxtAd?.visibility = View.VISIBLE
                                }
                            } else {
                                if (isShowImg) {
                                    binding?.llBannerAdTxtAd?.visibility = View.VISIBLE
                                    binding?.llBannerAdTxtAd?.text = txtAd
                                } else {
                                    binding?.tvAdText?.visibility = View.VISIBLE
                                    binding?.tvAdText?.text = txtAd
                                    if (saveClose) binding?.constraintLayoutTxtAd?.visibility = View.VISIBLE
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
        // Runs asynchronously. Retrofit on Android delivers the callback on the main thread, so
        // showAd can touch the views directly.
        ApiRegistry.mpService.getAdInfo("340").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The body is read once into a string, and a blank response is ignored without
                // touching the cache.
                response.body()?.let { body ->
                    val responseString = body.bytes().toString(Charsets.UTF_8)
                    // 关键检查：确保响应内容有效
                    if (!responseString.isBlank()) {
                        // 先解析JSON判断业务状态码
                        val jsonObject = try { JSONObject(responseString) } catch (e: Exception) { e.printStackTrace(); return }
                        // Only code 0 is cached. The timestamp lets loadCachedAd reuse this JSON
                        // for the next five minutes. Any other code goes to ErrorHandler, and the
                        // previous cache is left as it was.
                        if (jsonObject.optInt("code") == 0) {
                            // 业务成功：保存数据并刷新UI
                            CacheStore.store.encode("live_score_last_save_ad_time", System.currentTimeMillis())
                            CacheStore.store.encode("live_score_last_save_ad_json", responseString)
                            showAd(responseString)
                        } else {
                            // 业务失败：交给错误处理
                            ErrorHandler.handleError(jsonObject.optInt("code"), jsonObject.optString("code_str"), jsonObject.optString("url"),jsonObject.optString("code_str"))
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    fun selectTabDelayed(index: Int) {
        // The index is read by the main-looper task 200 ms later, and viewPager is read at that
        // moment. ViewPager clamps the index to the page range, and the resulting change runs the
        // onPageSelected path.
        Handler(Looper.getMainLooper()).postDelayed({ viewPager?.currentItem = index }, 200)
    }
}
