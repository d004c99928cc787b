/*
 * Builds a scrolling recommendation screen made of several parts: a two-page grid of shortcut
 * entries, a tool banner, a grid of featured matches, expert carousels in one of two layouts, and
 * two paged recommendation feeds chosen by a segmented tab. initView only wires views, adapters
 * and listeners. Data arrives later from three Retrofit calls: loadKongData, loadAggregation and
 * loadRecommend. Each call fills the mutable lists held in fields and then notifies the matching
 * adapter. The first load starts once the position LiveData, which is shared across the host
 * activity, first equals the position given to newInstance. After that, pull-to-refresh reloads
 * everything, and load-more fetches the next page of whichever feed currentTab selects. Clicks
 * open screens through ARouter routes or explicit Intents and report statistics events along the
 * way.
 */
package com.zendevo.commain.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.StatsEvents
import app.util.JsonUtils
import app.util.CacheStore
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.util.StringUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.KongEntity
import com.zendevo.architecture.entity.Recommend
import com.zendevo.architecture.entity.RecommendAggregationEntity
import com.zendevo.commain.R
import com.zendevo.commain.activity.BjsActivity
import com.zendevo.commain.activity.ContestBasketActivity
import com.zendevo.commain.activity.LotteryFootballActivity
import com.zendevo.commain.activity.LotteryWLActivity
import com.zendevo.commain.adapter.AutoHeightPagerAdapter
import com.zendevo.commain.adapter.ExpertArenaAdapter
import com.zendevo.commain.adapter.ExpertMixAdapter
import com.zendevo.commain.adapter.KongBannerItemAdapter
import com.zendevo.commain.adapter.OptimizationMatchAdapter
import com.zendevo.commain.adapter.RecommendCommonAdapter
import com.zendevo.commain.databinding.FragmentRecommendBinding
import com.zendevo.commain.dialog.CustomKongDialog
import com.zendevo.commain.viewmodel.LazyPosViewModel
import app.error.ErrorHandler
import app.manager.UserManager
import app.network.ApiRegistry
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.regex.Pattern

class RecommendFragment : BaseFragment<FragmentRecommendBinding>() {

    companion object {
        const val TAG = "RecommendFragment"

        /**
         * Packs the two string parameters and the position into the fragment arguments. onCreate
         * reads them back, and onPositionChanged compares the stored position with the
         * activity-wide position to decide when this fragment first loads its data.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, position: Int): RecommendFragment {
            return RecommendFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                    putInt("position", position)
                }
            }
        }
    }

    /**
     * Read from arguments in onCreate. No other code in this class uses param1 or param2.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Stays -1 when no arguments are set. The activity position is then compared against -1 in
     * onPositionChanged, so loading can only start if that value is ever posted.
     */
    private var initialPosition: Int = -1

    private var soccerPagerAdapter: AutoHeightPagerAdapter? = null
    private var basketPagerAdapter: AutoHeightPagerAdapter? = null

    /**
     * Set only once, by onPositionChanged. It keeps the first full load from running again when
     * the shared position returns to this fragment's page.
     */
    private var initialized = false
    /**
     * Latest value observed from the shared position LiveData. It is written in onPositionChanged
     * and is not read anywhere else.
     */
    private var selectedPosition = -1

    /**
     * Adapters for the two shortcut pages. lessBannerAdapter shows lessItems on pager page 0, and
     * moreBannerAdapter shows moreItems on page 1.
     */
    private var lessBannerAdapter: KongBannerItemAdapter? = null
    private var moreBannerAdapter: KongBannerItemAdapter? = null
    /**
     * Displays optimizationMatches in the two-row horizontal grid. loadAggregation pads that list
     * with placeholder entries until it holds at least four.
     */
    private var optimizationAdapter: OptimizationMatchAdapter? = null

    /**
     * Carousel adapters for the normal expert layout. They are filled only when the aggregation
     * response has no single authors.
     */
    private var soccerExpertAdapter: ExpertMixAdapter? = null
    private var basketExpertAdapter: ExpertMixAdapter? = null

    /**
     * Carousel adapters for the arena layout. They are filled only when the aggregation response
     * has single authors, as a companion to arenaAdapter.
     */
    private var soccerMixAdapter: ExpertMixAdapter? = null
    private var basketMixAdapter: ExpertMixAdapter? = null

    private var arenaAdapter: ExpertArenaAdapter? = null

    /**
     * Feed adapters for recommendViewPager pages 0 and 1. The click handlers look up soccerItems
     * and basketItems by adapter position, so each list must hold the same entries its adapter
     * shows.
     */
    private var soccerAdapter: RecommendCommonAdapter? = null
    private var basketAdapter: RecommendCommonAdapter? = null

    /**
     * Written by recommendViewPager's onPageSelected. onLoadMore reads it to decide which feed
     * gets the next page, so it must be kept in step with the visible page.
     */
    private var currentTab = 0 // 当前选中的标签页（0-足球，1-篮球）

    /**
     * The shortcut entries on the first page. They start from the cached custom selection, are
     * filled from the server only while still empty, and are replaced wholesale when the customise
     * dialog is confirmed.
     */
    private val lessItems = arrayListOf<KongEntity.Item>()
    /**
     * The full shortcut catalogue on the second page. loadKongData clears and refills it on every
     * successful response.
     */
    private val moreItems = arrayListOf<KongEntity.Item>()

    /**
     * Taken from chance.desc[5] in loadAggregation. While it is empty, onRandomToolAdClick only
     * reports its statistics event and opens nothing.
     */
    private var bannerUrl = ""
    /**
     * Taken from chance.type. onRandomToolAdClick forwards it as the chance_type extra, except for
     * three listed values, for which it sends an empty string instead.
     */
    private var chanceType = ""

    /**
     * Matches each run of one or more digits. loadAggregation uses it so that only the numbers in
     * the tool values are bolded and enlarged.
     */
    private val digitPattern = Pattern.compile("\\d+")

    /**
     * Filled from info.goodMatches and then padded. If the server returns 1 match, 3 entries with
     * isEmpty set are appended, so the grid always shows at least four cells.
     */
    private val optimizationMatches = arrayListOf<RecommendAggregationEntity.Match>()
    private var soccerExperts = arrayListOf<RecommendAggregationEntity.Expert>()
    private var basketExperts = arrayListOf<RecommendAggregationEntity.Expert>()
    private var soccerMixExperts = arrayListOf<RecommendAggregationEntity.Expert>()
    private var basketMixExperts = arrayListOf<RecommendAggregationEntity.Expert>()
    /**
     * When this list is non-empty after a response, the arena layout is shown in place of the
     * normal expert carousels.
     */
    private var singleExperts = arrayListOf<RecommendAggregationEntity.SingleExpert>()

    private val tabTitles = arrayOf<String>("足球", "篮球")

    // 足球推荐列表分页管理
    private var soccerPage = 1
    /**
     * False until a basketball page loads successfully. Refresh sets it back to false, so the
     * basketball feed reloads from page 1 the next time its tab is selected.
     */
    private var basketLoaded: Boolean = false
    private val soccerItems = arrayListOf<Recommend.Item>()

    // 篮球推荐列表分页管理
    private var basketPage = 1
    private val basketItems = arrayListOf<Recommend.Item>()

    /**
     * Scoped to the host activity through activityViewModels, so this fragment observes the same
     * posLiveData instance as every other fragment in that activity.
     */
    private val posViewModelLazy: LazyPosViewModel by activityViewModels()
    private fun getPosViewModel(): LazyPosViewModel {
        return posViewModelLazy
    }

    /**
     * Copies the arguments into fields before initView runs. Without arguments, initialPosition
     * keeps its -1 default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            initialPosition = it.getInt("position")
        }
    }

    /**
     * Wires views, adapters and listeners, and reads the cached shortcut selection. No network
     * request starts here; the first requests wait for onPositionChanged.
     */
    override fun initView() {
        val pagerList = ArrayList<View>().apply {
            // 金刚区
            val kongBannerLessView =
                LayoutInflater.from(mActivity).inflate(R.layout.item_kong_banner_less, null)
            // The !! throws if the inflated layout has no view with id recycler_view.
            kongBannerLessView.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
                // A fixed five-column grid with scrolling turned off in both directions, so the
                // grid never scrolls on its own inside the pager.
                layoutManager = object : GridLayoutManager(context, 5) {
                    override fun canScrollVertically(): Boolean = false
                    override fun canScrollHorizontally(): Boolean = false
                }
                // Runs before the adapter is created, so lessItems already holds the cached custom
                // selection when the grid first binds.
                loadCustomKongData()
                lessBannerAdapter = KongBannerItemAdapter(lessItems).apply {
                    setOnItemClickListener { adapter, view, position ->
                        this@RecommendFragment.onLessKongItemClick(adapter, view, position)
                    }
                }
                adapter = lessBannerAdapter
            }
            // Page 0 is the first shortcut grid and page 1 is the second. onPageSelected relies on
            // this order to swap the background.
            add(kongBannerLessView)
            val kongBannerMoreView =
                LayoutInflater.from(mActivity).inflate(R.layout.item_kong_banner_more, null)
            kongBannerMoreView.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
                layoutManager = object : GridLayoutManager(context, 5) {
                    override fun canScrollVertically(): Boolean = false
                    override fun canScrollHorizontally(): Boolean = false
                }
                moreBannerAdapter = KongBannerItemAdapter(moreItems).apply {
                    setOnItemClickListener { adapter, view, position ->
                        this@RecommendFragment.onMoreKongItemClick(adapter, view, position)
                    }
                }
                adapter = moreBannerAdapter
            }
            add(kongBannerMoreView)
        }
        soccerPagerAdapter = AutoHeightPagerAdapter()
        binding?.viewPager?.apply {
            adapter = soccerPagerAdapter
        }
        // The views are handed over after the adapter is attached to the pager. Page count and
        // height therefore depend on AutoHeightPagerAdapter handling setViews at that point.
        soccerPagerAdapter?.setViews(pagerList)
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Page 0 uses the short background. Page 1 reports a statistics event and uses the
            // long background, since the second grid is a separate layout.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding?.bgImage?.setBackgroundResource(R.drawable.bg_recommend_fragment_short)
                    }

                    1 -> {
                        StatsEvents.trackEventKeyValue(
                            "aokecaipiaoshouye",
                            "aokecaipiaoshouyeyuansheng",
                            "点击推荐左滑新金刚区"
                        )
                        binding?.bgImage?.setBackgroundResource(R.drawable.bg_recommend_fragment_long)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding?.toolGroup?.setOnClickListener(::onRandomToolAdClick)
        binding?.optimizationMatchRecycler?.apply {
            // A horizontal grid with span count 2 lays out two rows. Positions 0 and 1 fill the
            // first column, and those are the two positions that onOptimizationMatchClick reports
            // with parameters.
            layoutManager = object : GridLayoutManager(mActivity, 2, RecyclerView.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
        }
        // Clicks come in through the child-click listener for vg_root, not the item-click
        // listener, so the cell layout must contain that id.
        optimizationAdapter = OptimizationMatchAdapter(optimizationMatches).apply {
            addChildClickViewIds(R.id.vg_root)
            setOnItemChildClickListener { adapter, view, position ->
                this@RecommendFragment.onOptimizationMatchClick(adapter, view, position)
            }
        }
        binding?.optimizationMatchRecycler?.adapter = optimizationAdapter
        binding?.soccerExpertRecycler?.apply {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        }
        // The normal-mode soccer carousel. onSoccerExpertClick reads soccerExperts by position, so
        // this list and the adapter must hold the same entries.
        soccerExpertAdapter = ExpertMixAdapter(soccerExperts).apply {
            setOnItemClickListener { adapter, view, position ->
                this@RecommendFragment.onSoccerExpertClick(adapter, view, position)
            }
        }
        binding?.soccerExpertRecycler?.adapter = soccerExpertAdapter
        binding?.basketExpertRecycler?.apply {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        }
        basketExpertAdapter = ExpertMixAdapter(basketExperts).apply {
            setOnItemClickListener { adapter, view, position ->
                this@RecommendFragment.onBasketExpertClick(adapter, view, position)
            }
        }
        binding?.basketExpertRecycler?.adapter = basketExpertAdapter

        binding?.soccerExpertMore?.setOnClickListener(::onSoccerMoreClick)
        binding?.basketExpertMore?.setOnClickListener(::onBasketExpertMoreClick)

        binding?.expertArenaRecycler?.apply {
            layoutManager = LinearLayoutManager(mActivity)
        }
        // A vertical list for arena mode. onArenaExpertClick reads singleExperts by position.
        arenaAdapter = ExpertArenaAdapter(singleExperts).apply {
            setOnItemClickListener { adapter, view, position ->
                this@RecommendFragment.onArenaExpertClick(adapter, view, position)
            }
        }
        binding?.expertArenaRecycler?.adapter = arenaAdapter
        binding?.expertArenaDetails?.setOnClickListener(::onLadderClick)

        binding?.soccerExpertArenaRecycler?.apply {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        }
        // Arena-mode carousels. They reuse ExpertMixAdapter but are fed from professors only when
        // singleAuthors is non-empty.
        soccerMixAdapter = ExpertMixAdapter(soccerMixExperts).apply {
            setOnItemClickListener { adapter, view, position ->
                this@RecommendFragment.onSoccerMixClick(adapter, view, position)
            }
        }
        binding?.soccerExpertArenaRecycler?.adapter = soccerMixAdapter
        binding?.basketExpertArenaRecycler?.apply {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        }
        basketMixAdapter = ExpertMixAdapter(basketMixExperts).apply {
            setOnItemClickListener { adapter, view, position ->
                this@RecommendFragment.onBasketMixClick(adapter, view, position)
            }
        }
        binding?.basketExpertArenaRecycler?.adapter = basketMixAdapter

        binding?.soccerExpertMoreArena?.setOnClickListener(::onSoccerExpertsMoreClick)
        binding?.basketExpertMoreArena?.setOnClickListener(::onBasketMoreClick)

        // Page 0 holds the soccer feed and page 1 the basketball feed. The same indexes are used
        // by currentTab, segTabLayout and onLoadMore.
        val recommendPagerList = ArrayList<View>().apply {
            val recommendFootballRecycler =
                LayoutInflater.from(mActivity).inflate(R.layout.item_recommend_common, null)
            recommendFootballRecycler.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
                layoutManager = LinearLayoutManager(mActivity)
                soccerAdapter = RecommendCommonAdapter(mActivity, soccerItems).apply {
                    // All three ids reach onSoccerItemClick, which chooses the action from view.id
                    // and item.type.
                    addChildClickViewIds(R.id.vg_title, R.id.vg_shopping_cart, R.id.vg_content)
                }
                soccerAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    this@RecommendFragment.onSoccerItemClick(adapter, view, position)
                }
                adapter = soccerAdapter
            }
            add(recommendFootballRecycler)
            val recommendBasketRecycler =
                LayoutInflater.from(mActivity).inflate(R.layout.item_recommend_common, null)
            recommendBasketRecycler.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
                layoutManager = LinearLayoutManager(mActivity)
                basketAdapter = RecommendCommonAdapter(mActivity, basketItems).apply {
                    addChildClickViewIds(R.id.vg_title, R.id.vg_shopping_cart, R.id.vg_content)
                }
                basketAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    this@RecommendFragment.onBasketItemClick(adapter, view, position)
                }
                adapter = basketAdapter
            }
            add(recommendBasketRecycler)
        }
        basketPagerAdapter = AutoHeightPagerAdapter()
        binding?.recommendViewPager?.apply {
            adapter = basketPagerAdapter
        }
        basketPagerAdapter?.setViews(recommendPagerList)
        // Keeps currentTab and the segmented tab in line with the page, and loads the basketball
        // feed lazily the first time it is shown.
        binding?.recommendViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        StatsEvents.trackEventKeyValue(
                            "aokecaipiaoshouye",
                            "aokecaipiaoshouyeyuansheng",
                            "信心推荐切换竞足"
                        )
                    }

                    1 -> {
                        StatsEvents.trackEventKeyValue(
                            "aokecaipiaoshouye",
                            "aokecaipiaoshouyeyuansheng",
                            "信心推荐切换竞篮"
                        )
                    }
                }
                // Set for both pages, so a later load-more goes to the feed that is now visible.
                currentTab = position
                binding?.segTabLayout?.currentTab = position
                // Loads only while basketball has not loaded yet. Once a page succeeds,
                // loadRecommend sets basketLoaded, and later swipes to page 1 do not reload.
                if (position == 1 && basketLoaded.not()) {
                    loadRecommend("lc", true)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding?.segTabLayout?.apply {
            setTabData(tabTitles)
        }
        // Selecting a tab only moves the pager. The pager's onPageSelected then updates currentTab
        // and may start the basketball load, so there is one path whether the user taps or swipes.
        binding?.segTabLayout?.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                binding?.recommendViewPager?.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })

        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 上拉加载更多
                when (currentTab) {
                    0 -> {
                        loadRecommend("jc", false)
                    }

                    1 -> {
                        loadRecommend("lc", false)
                    }
                }
            }

            // Starts three independent requests. Each of them calls finishRefresh, so the first
            // response, success or failure, ends the refresh indicator.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 下拉刷新
                loadKongData()
                loadAggregation()
                // Only soccer is reloaded here. Clearing basketLoaded and returning to page 0 make
                // the basketball feed reload from page 1 the next time that tab is selected.
                basketLoaded = false
                loadRecommend("jc", true)

                binding?.recommendViewPager?.currentItem = 0
            }
        })

        // The observer is tied to the fragment's own lifecycle. Every posted value goes through
        // onPositionChanged, but only the first match with initialPosition triggers loading.
        getPosViewModel().posLiveData.observe(this@RecommendFragment){ integer ->
            onPositionChanged(integer)
        }
    }

    /**
     * Reads the saved custom shortcut list. The value is written under the same key by the
     * customise dialog's confirm handler in kongItemClick.
     */
    private fun loadCustomKongData() {
        val content =
            CacheStore.store.decodeString("tag_custom_kong_common_data")
        // An empty or missing value leaves lessItems empty, so loadKongData later fills it from
        // the server's less list.
        if (StringUtils.isNotEmpty(content)) {
            try {
                val gson = Gson()
                val typeToken = object : TypeToken<List<KongEntity.Item>>() {}
                // The parsed items are appended, not replacing anything. A parse failure is only
                // printed, and lessItems stays as it was.
                val items = gson.fromJson(content, typeToken.type) as List<KongEntity.Item>
                lessItems.addAll(items)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fills the tool banner, the featured matches and one of the two expert layouts from a single
     * aggregation response.
     */
    private fun loadAggregation() {
        ApiRegistry.msService.getAggregationCard().enqueue(object : Callback<RecommendAggregationEntity?> {
            override fun onResponse(
                call: Call<RecommendAggregationEntity?>,
                response: Response<RecommendAggregationEntity?>
            ) {
                try {
                    // Called before the body is inspected, so the refresh indicator stops even
                    // when the code is an error or the body is null.
                    binding?.refreshLayout?.finishRefresh()
                    val body = response.body()
                    if (body != null) {
                        // Code 0 applies the data. -999999999 goes to ErrorHandler with code_str
                        // and url. Any other code shows code_str as a short toast.
                        when (body.code) {
                            0 -> {
                                val info = body.info
                                if (info != null) {
                                    val chance = info.chance
                                    if (chance != null) {
                                        chanceType = chance.type
                                        // The texts and bannerUrl are read by index, so at least
                                        // six entries are needed. With fewer entries all six keep
                                        // their previous values, but value1 and value2 are still
                                        // rendered.
                                        if (chance.desc.size >= 6) {
                                            binding?.toolTitle?.text = chance.desc[0]
                                            binding?.toolName?.text = chance.desc[1]
                                            binding?.toolDesc?.text = chance.desc[2]
                                            binding?.toolValue1Desc?.text = chance.desc[3]
                                            binding?.toolValue2Desc?.text = chance.desc[4]
                                            bannerUrl = chance.desc[5]
                                        }
                                        // Each digit run gets bold and a fixed pixel size taken
                                        // from sp_16. For example, value "85" with unit "%" gives
                                        // "85%", and both spans cover indexes 0 to 2, so the unit
                                        // keeps its normal style.
                                        val spannableString1 = SpannableString(chance.value1 + chance.value1_unit)
                                        val matcher1 = digitPattern.matcher(chance.value1 + chance.value1_unit)
                                        while (matcher1.find()) {
                                            val start = matcher1.start()
                                            val end = matcher1.end()
                                            spannableString1.setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                start,
                                                end,
                                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                            spannableString1.setSpan(
                                                AbsoluteSizeSpan(mActivity.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.sp_16)),
                                                start,
                                                end,
                                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                        binding?.toolValue1?.text = spannableString1
                                        val spannableString2 = SpannableString(chance.value2 + chance.value2_unit)
                                        val matcher2 = digitPattern.matcher(chance.value2 + chance.value2_unit)
                                        while (matcher2.find()) {
                                            val start = matcher2.start()
                                            val end = matcher2.end()
                                            spannableString2.setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                start,
                                                end,
                                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                            spannableString2.setSpan(
                                                AbsoluteSizeSpan(mActivity.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.sp_16)),
                                                start,
                                                end,
                                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                        binding?.toolValue2?.text = spannableString2
                                    }

                                    // Cleared before refilling, so a refresh replaces the grid.
                                    // The padding below tops the list up to four; it never trims a
                                    // longer list.
                                    optimizationMatches.clear()
                                    optimizationMatches.addAll(info.goodMatches)
                                    val matchSize = optimizationMatches.size
                                    if (matchSize < 4) {
                                        val rest = 4 - matchSize
                                        for (i in 0 until rest) {
                                            optimizationMatches.add(RecommendAggregationEntity.Match().apply {
                                                isEmpty = true
                                            })
                                        }
                                    }
                                    optimizationAdapter?.notifyDataSetChanged()
                                    // The presence of single authors picks the layout. The arena
                                    // group uses the mix carousels and the normal group uses the
                                    // expert carousels, and only the lists of the chosen layout
                                    // are refreshed.
                                    if (info.singleAuthors.isNotEmpty()) {
                                        binding?.expertsArenaGroup?.visibility = View.VISIBLE
                                        binding?.expertsNormalGroup?.visibility = View.GONE
                                        binding?.expertArenaText?.text = info.singleAuthorsTitle
                                        singleExperts.clear()
                                        singleExperts.addAll(info.singleAuthors)
                                        arenaAdapter?.notifyDataSetChanged()

                                        // A null professors object leaves the mix carousels
                                        // showing whatever they held before.
                                        val professors = info.professors
                                        if (professors != null) {
                                            soccerMixExperts.clear()
                                            soccerMixExperts.addAll(professors.soccer)
                                            soccerMixAdapter?.notifyDataSetChanged()
                                            basketMixExperts.clear()
                                            basketMixExperts.addAll(professors.basketball)
                                            basketMixAdapter?.notifyDataSetChanged()
                                        }
                                    } else {
                                        binding?.expertsArenaGroup?.visibility = View.GONE
                                        binding?.expertsNormalGroup?.visibility = View.VISIBLE
                                        val professors = info.professors
                                        if (professors != null) {
                                            soccerExperts.clear()
                                            soccerExperts.addAll(professors.soccer)
                                            soccerExpertAdapter?.notifyDataSetChanged()
                                            basketExperts.clear()
                                            basketExperts.addAll(professors.basketball)
                                            basketExpertAdapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }

                            -999999999 -> {
                                ErrorHandler.handleError(body.code_str, body.url)
                            }

                            else -> {
                                ToastUtils.showShort(body.code_str)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On a network failure, the indicator is stopped and the message is only logged. All
            // lists keep their previous contents.
            override fun onFailure(call: Call<RecommendAggregationEntity?>, t: Throwable) {
                binding?.refreshLayout?.finishRefresh()
                Log.d(TAG, "onFailure: 获取聚合数据有误：" + t.message)
            }

        })
    }

    /**
     * Refreshes both shortcut grids and pushes current catalogue details into the user's saved
     * selection.
     */
    private fun loadKongData() {
        ApiRegistry.mpService.getDiamondKong().enqueue(object : Callback<KongEntity?> {
            override fun onResponse(call: Call<KongEntity?>, response: Response<KongEntity?>) {
                binding?.refreshLayout?.finishRefresh()
                val body = response.body()
                if (body != null) {
                    if (body.code == 0) {
                        val info = body.info
                        if (info != null) {
                            // Filled from the server only while empty, so a cached or customised
                            // selection is kept across refreshes.
                            if (lessItems.isEmpty()) {
                                lessItems.addAll(info.less)
                            }
                            moreItems.clear()
                            moreItems.addAll(info.more)
                            // Entries are matched by tag. Each less entry whose tag appears in the
                            // catalogue takes that entry's name, bottom text, URL and image. Less
                            // entries with no matching tag keep their stored values.
                            for (lessItem in lessItems) {
                                for (moreItem in moreItems) {
                                    if (lessItem.tag == moreItem.tag) {
                                        lessItem.name_cn = moreItem.name_cn
                                        lessItem.bottom = moreItem.bottom
                                        lessItem.url = moreItem.url
                                        lessItem.img = moreItem.img
                                    }
                                }
                            }
                            lessBannerAdapter?.notifyDataSetChanged()
                            moreBannerAdapter?.notifyDataSetChanged()
                        }
                    } else if (body.code == -999999999) {
                        ErrorHandler.handleError(body.code_str, body.url)
                    }
                }
            }

            override fun onFailure(call: Call<KongEntity?>, t: Throwable) {
                binding?.refreshLayout?.finishRefresh()
                Log.d(
                    TAG,
                    "onFailure: 获取新金刚区数据有误：" + t.message
                )
            }

        })
    }

    /**
     * Fetches one page of the feed for type "jc" (soccer) or "lc" (basketball). With isReset set,
     * it restarts that feed at page 1 and clears it before the new items are added.
     */
    private fun loadRecommend(type: String, isReset: Boolean) {
        // 重置分页
        if (isReset) {
            if (type == "jc") {
                soccerPage = 1
            } else if (type == "lc") {
                basketPage = 1
            }
        }

        // Any other type asks for page 1. The response then adds nothing and no counter changes.
        val page = if (type == "jc") soccerPage else if (type == "lc") basketPage else 1
        ApiRegistry.mpService.getConfidenceList(type, page).enqueue(object : Callback<Recommend?> {
            override fun onResponse(
                call: Call<Recommend?>,
                response: Response<Recommend?>
            ) {
                // Both indicators are finished, because this call is used by pull-to-refresh and
                // by load-more.
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()

                val body = response.body()
                if (body != null) {
                    if (body.code == 0) {
                        // The old items are cleared only after a successful response, so a failed
                        // reset load leaves the previous list on screen.
                        if (isReset) {
                            if (type == "jc") {
                                soccerItems.clear()
                            } else if (type == "lc") {
                                basketItems.clear()
                            }
                        }
                        // 为对应类型的列表赋值
                        if (type == "jc") {
                            // The counter advances only after a successful page. A failed
                            // load-more therefore retries the same page next time.
                            soccerAdapter?.addData(body.info)
                            // 分页加
                            soccerPage++
                        } else if (type == "lc") {
                            // Marked as loaded only on success. A failed first load leaves
                            // basketLoaded false, so selecting the tab again retries.
                            basketLoaded = true
                            basketAdapter?.addData(body.info)
                            // 分页加
                            basketPage++
                        }
                    } else {
                        // Any non-zero code goes to ErrorHandler with the code, code_str, url, and
                        // code_str again. Feed contents and page counters stay as they were.
                        ErrorHandler.handleError(
                            body.code,
                            body.code_str,
                            body.url,
                            body.code_str
                        )
                    }
                }
            }

            override fun onFailure(call: Call<Recommend?>, t: Throwable) {
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
                Log.d(TAG, "onFailure: 获取信心推荐数据有误：" + t.message)
            }

        })
    }

    /**
     * 金刚区-更多列表点击事件
     */
    private fun onMoreKongItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Clicks from the second grid pass fromLess false, so kongItemClick skips the statistics
        // events that are reported only for the first grid.
        val item = moreItems[position]
        kongItemClick(item, false)
    }

    /**
     * 金刚区-常用列表点击事件
     */
    private fun onLessKongItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The event name uses the 1-based slot number. A click on the third cell reports slot 3.
        StatsEvents.trackEventKeyValue(
            "aokecaipiaoshouye",
            "aokecaipiaoshouyeyuansheng",
            "点击推荐新金刚区${position + 1}"
        )
        val item = lessItems[position]
        kongItemClick(item, true)
    }

    /**
     * 金刚区条目跳转，fromLess 为 true 时才上报部分统计事件
     */
    private fun kongItemClick(item: KongEntity.Item, fromLess: Boolean) {
        // Dispatches on tag. Each listed tag opens its own screen and returns. Unlisted tags fall
        // through to the generic handling below, which opens item.url in the H5 page when it is
        // not blank.
        when (item.tag) {
            "KL8" -> {
                ARouter.getInstance().build("/module_main/KL8Page").navigation()
                return
            }

            "SSQ" -> {
                ARouter.getInstance().build("/module_main/SSQPage").navigation()
                return
            }

            "WDL" -> {
                if (fromLess) {
                    StatsEvents.trackEventSingle("index_cal_beidan", "click")
                }
                startActivity(Intent(mActivity, BjsActivity::class.java))
                return
            }

            "Auto" -> {
                StatsEvents.trackEventKeyValue(
                    "aokecaipiaoshouye",
                    "aokecaipiaoshouyeyuansheng",
                    "点击推荐新金刚区自定义"
                )
                // The dialog gets the current selection and the full catalogue. On confirm it
                // replaces lessItems, saves them as JSON under the key loadCustomKongData reads,
                // and redraws the first grid.
                val dialog = CustomKongDialog(mActivity, lessItems, moreItems)
                dialog.setOnConfirmListener(object : CustomKongDialog.OnConfirmListener {
                    override fun onConfirm(data: ArrayList<KongEntity.Item>) {
                        lessItems.clear()
                        lessItems.addAll(data)
                        CacheStore.store.encode("tag_custom_kong_common_data", JsonUtils.toJson(data))
                        lessBannerAdapter?.notifyDataSetChanged()
                    }
                })
                dialog.show()
                return
            }

            "ToTo" -> {
                if (fromLess) {
                    StatsEvents.trackEventSingle("index_cal_shengfucai", "click")
                }
                val intent = Intent(mActivity, LotteryWLActivity::class.java)
                // optional_play_type 0 here and 1 under "NineToTo" open the same activity in two
                // modes.
                intent.putExtra("optional_play_type", 0)
                startActivity(intent)
                return
            }

            "chart" -> {
                ARouter.getInstance()
                    .build("/module_base/H5")
                    .withString("url", "https://p.lotteryhub.example/data/four")
                    .withString("path", "four")
                    .withInt("isInjectCookie", 1)
                    .withBoolean("isShowPopTitle", true)
                    .navigation()
                return
            }

            "youxi" -> {
                // Opens nothing when checkLogin returns false. When logged in, the user's token
                // and an app id are appended to item.url as query parameters.
                if (ErrorHandler.checkLogin()) {
                    ARouter.getInstance()
                        .build("/module_base/H5Game")
                        .withString(
                            "url",
                            item.url + "&access_token=" + UserManager.token + "&app_id=YOUR_APP_ID"
                        )
                        .navigation()
                }
                return
            }

            "SuperLotto" -> {
                ARouter.getInstance().build("/module_main/SuperLottoPage").navigation()
                return
            }

            "NineToTo" -> {
                val intent = Intent(mActivity, LotteryWLActivity::class.java)
                intent.putExtra("optional_play_type", 1)
                startActivity(intent)
                return
            }

            "SportteryBasketMix" -> {
                if (fromLess) {
                    StatsEvents.trackEventSingle("index_cal_jinglan", "click")
                }
                startActivity(Intent(mActivity, ContestBasketActivity::class.java))
                return
            }

            "league_statistics" -> {
                ARouter.getInstance()
                    .build("/module_base/H5")
                    .withString("url", "https://p.lotteryhub.example/goods/league/list?tab=free")
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .navigation()
                return
            }

            "SportterySoccerMix" -> {
                if (fromLess) {
                    StatsEvents.trackEventSingle("index_cal_jingzu", "click")
                }
                startActivity(Intent(mActivity, LotteryFootballActivity::class.java))
                return
            }
        }
        // Only the "juece" tag reports this event, and only from the first grid. It then continues
        // to the generic URL handling like any other unlisted tag.
        if (item.tag == "juece" && fromLess) {
            StatsEvents.trackEventSingle("index_tools", "click")
        }
        // Unlisted tags with a null or blank URL do nothing.
        if (!item.url.isNullOrBlank()) {
            ARouter.getInstance()
                .build("/module_base/H5")
                .withString("url", item.url)
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        }
    }

    /**
     * 聚合数据-梯子
     */
    private fun onLadderClick(view: View) {
        // Opens a fixed H5 page with the title bar shown and cookies injected. It reports no
        // statistics event.
        ARouter.getInstance()
            .build("/module_base/H5")
            .withString(
                "url",
                "https://p.lotteryhub.example/activity/ladder/main"
            )
            .withBoolean("isShowTitle", true)
            .withInt("isInjectCookie", 1)
            .navigation()
    }

    /**
     * 随机工具广告位点击事件
     */
    private fun onRandomToolAdClick(view: View) {
        StatsEvents.trackEventKeyValue(
            "aokecaipiaoshouye",
            "aokecaipiaoshouyeyuansheng",
            "点击随机工具广告位"
        )
        // Nothing opens until loadAggregation has set bannerUrl. chanceType is forwarded unless it
        // is one of the three listed types, in which case an empty chance_type is sent.
        if (bannerUrl.isNotEmpty()) {
            ARouter.getInstance()
                .build("/module_base/H5")
                .withString("url", bannerUrl)
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .withString(
                    "chance_type",
                    if (chanceType == "leidazhaoleng" || chanceType == "shenglv80" || chanceType == "baiwanyingkui") "" else chanceType
                )
                .navigation()
        }
    }

    /**
     * 优选比赛点击事件
     */
    private fun onOptimizationMatchClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A 1-based slot number used in both event names. A click on position 0 reports
        // "index_match_1".
        val index = position + 1
        StatsEvents.trackEventKeyValue(
            "aokecaipiaoshouye",
            "aokecaipiaoshouyeyuansheng",
            "点击优选比赛${index}"
        )
        val match = optimizationMatches[position]
        // sport_type 8 opens the basketball details route with key "matchid". Every other type,
        // including padded placeholder cells, opens the generic details route with "matchId" and
        // sportId 1.
        if (match.sport_type == 8) {
            ARouter.getInstance()
                .build("/module_main/BasketballDetails")
                .withString("matchid",match.match_id)
                .withString("tabStr","预测")
                .navigation()
        } else  {
            ARouter.getInstance()
                .build("/module_main/ItemDetails")
                .withString("matchId", match.match_id)
                .withInt("sportId", 1)
                .withString("mChildStr", "预测")
                .navigation()
        }
        // Only the first column, positions 0 and 1, reports parameters. sport_type 1 maps to sport
        // 1 and play 1, 2 to sport 1 and play 3, and 8 to sport 8 and play 2. Any other type sends
        // an empty map.
        if (position < 2) {
            val eventParams = HashMap<String, String?>()
            when (match.sport_type) {
                1 -> {
                    eventParams["sport_id"] = "1"
                    eventParams["play_id"] = "1"
                }

                2 -> {
                    eventParams["sport_id"] = "1"
                    eventParams["play_id"] = "3"
                }

                8 -> {
                    eventParams["sport_id"] = "8"
                    eventParams["play_id"] = "2"
                }
            }
            StatsEvents.trackEventParams("index_match_$index", "click", eventParams)
        }
    }

    /**
     * 聚合数据-足球专家点击事件
     */
    private fun onSoccerExpertClick(adapter: BaseQuickAdapter<*,*>,view: View, position: Int) {
        // Reports the author id under a 1-based event name, then opens the author's home page on
        // its default tab with query type=1.
        val eventParams = HashMap<String, String?>()
        eventParams["author_id"] = soccerExperts[position].user_id
        StatsEvents.trackEventParams("index_author_soccer_" + (position + 1), "click", eventParams)
        StatsEvents.trackEventKeyValue(
            "aokecaipiaoshouye",
            "aokecaipiaoshouyeyuansheng",
            "点击推荐新足球专家" + (position + 1)
        )
        ARouter.getInstance()
            .build("/module_main/UserHomePage")
            .withString("key_owner_id", soccerExperts[position].user_id)
            .withString("key_default_tab_str", "比赛态度")
            .withString("key_h5_query", "type=1")
            .navigation()
    }

    /**
     * 足球专家-更多点击事件
     */
    private fun onSoccerMoreClick(view: View) {
        // Opens the same soccer record page as onSoccerExpertsMoreClick and reports the same
        // event, so the two layouts cannot be told apart in statistics.
        StatsEvents.trackEventKeyValue(
            "aokecaipiaoshouye",
            "aokecaipiaoshouyeyuansheng",
            "点击推荐足球专家更多"
        )
        ARouter.getInstance()
            .build("/module_base/H5")
            .withString("url", "https://p.lotteryhub.example/zhanji/?tab=0")
            .withBoolean("isShowTitle", true)
            .withInt("isInjectCookie", 1)
            .navigation()
    }

    /**
     * 擂台模式下足球专家-更多点击事件
     */
    private fun onSoccerExpertsMoreClick(view: View) {
        StatsEvents.trackEventKeyValue(
            "aokecaipiaoshouye",
            "aokecaipiaoshouyeyuansheng",
            "点击推荐足球专家更多"
        )
        ARouter.getInstance()
            .build("/module_base/H5")
            .withString("url", "https://p.lotteryhub.example/zhanji/?tab=0")
            .withBoolean("isShowTitle", true)
            .withInt("isInjectCookie", 1)
            .navigation()
    }

    /**
     * 聚合数据-擂台模式下足球专家点击事件
     */
    private fun onSoccerMixClick(adapter: BaseQuickAdapter<*,*>,view: View, position: Int) {
        // Same flow as onSoccerExpertClick, but the author is read from soccerMixExperts, the
        // arena-mode list.
        val eventParams = HashMap<String, String?>()
        eventParams["author_id"] = soccerMixExperts[position].user_id
        StatsEvents.trackEventParams("index_author_soccer_" + (position + 1), "click", eventParams)
        StatsEvents.trackEventKeyValue(
            "aokecaipiaoshouye",
            "aokecaipiaoshouyeyuansheng",
            "点击推荐新足球专家" + (position + 1)
        )

        ARouter.getInstance()
            .build("/module_main/UserHomePage")
            .withString("key_owner_id", soccerMixExperts[position].user_id)
            .withString("key_default_tab_str", "比赛态度")
            .withString("key_h5_query", "type=1")
            .navigation()
    }

    /**
     * 聚合数据-篮球专家点击事件
     */
    private fun onBasketExpertClick(adapter: BaseQuickAdapter<*,*>,view: View, position: Int) {
        // Basketball version of the expert click. It uses a basket event prefix and query type=8
        // where soccer uses type=1.
        val eventParams = HashMap<String, String?>()
        eventParams["author_id"] = basketExperts[position].user_id
        StatsEvents.trackEventParams("index_author_basket_" + (position + 1), "click", eventParams)
        StatsEvents.trackEventKeyValue(
            "aokecaipiaoshouye",
            "aokecaipiaoshouyeyuansheng",
            "点击推荐新篮球专家" + (position + 1)
        )
        ARouter.getInstance()
            .build("/module_main/UserHomePage")
            .withString("key_owner_id", basketExperts[position].user_id)
            .withString("key_default_tab_str", "比赛态度")
            .withString("key_h5_query", "type=8")
            .navigation()
    }

    /**
     * 篮球专家-更多点击事件
     */
    private fun onBasketExpertMoreClick(view: View) {
        // Opens the basketball record page. onBasketMoreClick does the same for the arena layout
        // and reports the same event.
        StatsEvents.trackEventKeyValue(
            "aokecaipiaoshouye",
            "aokecaipiaoshouyeyuansheng",
            "点击推荐篮球专家更多"
        )
        ARouter.getInstance()
            .build("/module_base/H5")
            .withString("url", "https://p.lotteryhub.example/zhanji/?sport=8&tab=0")
            .withBoolean("isShowTitle", true)
            .withInt("isInjectCookie", 1)
            .navigation()
    }

    /**
     * 聚合数据-擂台模式下篮球专家点击事件
     */
    private fun onBasketMixClick(adapter: BaseQuickAdapter<*,*>,view: View, position: Int) {
        // Arena-mode basketball carousel. The author is read from basketMixExperts, and the rest
        // matches onBasketExpertClick.
        val eventParams = HashMap<String, String?>()
        eventParams["author_id"] = basketMixExperts[position].user_id
        StatsEvents.trackEventParams("index_author_basket_" + (position + 1), "click", eventParams)
        StatsEvents.trackEventKeyValue(
            "aokecaipiaoshouye",
            "aokecaipiaoshouyeyuansheng",
            "点击推荐新篮球专家" + (position + 1)
        )
        ARouter.getInstance()
            .build("/module_main/UserHomePage")
            .withString("key_owner_id", basketMixExperts[position].user_id)
            .withString("key_default_tab_str", "比赛态度")
            .withString("key_h5_query", "type=8")
            .navigation()
    }

    /**
     * 聚合数据 - 擂台专家点击事件
     */
    private fun onArenaExpertClick(adapter: BaseQuickAdapter<*,*>,view: View, position: Int) {
        // Unlike the carousel clicks, this reports no author-id parameters. It opens the author's
        // page with query type=1.
        StatsEvents.trackEventKeyValue(
            "aokecaipiaoshouye",
            "aokecaipiaoshouyeyuansheng",
            "点击擂台专家" + (position + 1)
        )
        ARouter.getInstance()
            .build("/module_main/UserHomePage")
            .withString("key_owner_id", singleExperts[position].user_id)
            .withString("key_default_tab_str", "比赛态度")
            .withString("key_h5_query", "type=1")
            .navigation()
    }

    /**
     * 足球推荐列表项点击事件处理
     *
     * @param adapter  适配器
     * @param view     被点击的视图
     * @param position 点击项位置
     */
    private fun onSoccerItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the "match_note" and "wager" types respond. Items of any other type ignore all
        // three clickable areas.
        val item: Recommend.Item = soccerItems[position]
        if ("match_note" == item.type) { // 比赛态度
            if (view.id == R.id.vg_title) { // 点击专家头像区域
                StatsEvents.trackEventKeyValue(
                    "aokecaipiaoshouye",
                    "aokecaipiaoshouyeyuansheng",
                    "点击专家头像"
                )
                ARouter.getInstance()
                    .build("/module_main/UserHomePage")
                    .withString("key_owner_id", item.user_id.toString())
                    .navigation()
            } else if (view.id == R.id.vg_shopping_cart) { // 点击购物车区域
                StatsEvents.trackEventKeyValue(
                    "aokecaipiaoshouye",
                    "aokecaipiaoshouyeyuansheng",
                    "点击购物车"
                )
                ARouter.getInstance()
                    .build("/module_main/UserHomePage")
                    .withString("key_owner_id", item.user_id.toString())
                    .withString("key_default_tab_str", "比赛态度")
                    .navigation()
            } else if (view.id == R.id.vg_content) { // 点击内容区域
                // Only the first three rows, positions 0 to 2, report the parameterised event,
                // named with the 1-based row such as "index_attitude_soccer_1".
                if (position < 3) {
                    val eventParams = HashMap<String, String?>()
                    eventParams["author_id"] = item.user_id.toString()
                    eventParams["play_id"] = "1"
                    eventParams["sport_id"] = "1"
                    StatsEvents.trackEventParams(
                        "index_attitude_soccer_" + (position + 1),
                        "click",
                        eventParams
                    )
                }
                StatsEvents.trackEventKeyValue(
                    "aokecaipiaoshouye",
                    "aokecaipiaoshouyeyuansheng",
                    "点击热门态度列表每条足球态度"
                )
                // 打开H5页面显示该足球态度
                val url = "https://p.lotteryhub.example/detail/taidu?id=" + item.id
                ARouter.getInstance()
                    .build("/module_base/H5")
                    .withString("url", url)
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
        } else if ("wager" == item.type) { // 推单
            // For "wager" items a vg_shopping_cart click does nothing, and no statistics event is
            // reported for either area.
            if (view.id == R.id.vg_title) { // 点击专家头像区域
                ARouter.getInstance()
                    .build("/module_main/UserHomePage")
                    .withString("key_owner_id", item.user_id.toString())
                    .navigation()
            } else if (view.id == R.id.vg_content) { // 点击内容区域
                // 打开H5页面显示该推单
                val url = "https://p.lotteryhub.example/detail/tuidan?id=" + item.id
                ARouter.getInstance()
                    .build("/module_base/H5")
                    .withString("url", url)
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
        }
    }

    /**
     * 篮球推荐列表项点击事件处理
     *
     * @param adapter  适配器
     * @param view     被点击的视图
     * @param position 点击项位置
     */
    private fun onBasketItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Mirrors onSoccerItemClick but reads basketItems. Parameters use sport 8 and play 2 under
        // a basketball event prefix.
        val item: Recommend.Item = basketItems[position]
        if ("match_note" == item.type) { // 比赛态度
            if (view.id == R.id.vg_title) { // 点击专家头像区域
                StatsEvents.trackEventKeyValue(
                    "aokecaipiaoshouye",
                    "aokecaipiaoshouyeyuansheng",
                    "点击专家头像"
                )
                ARouter.getInstance()
                    .build("/module_main/UserHomePage")
                    .withString("key_owner_id", item.user_id.toString())
                    .navigation()
            } else if (view.id == R.id.vg_shopping_cart) { // 点击购物车区域
                StatsEvents.trackEventKeyValue(
                    "aokecaipiaoshouye",
                    "aokecaipiaoshouyeyuansheng",
                    "点击购物车"
                )
                ARouter.getInstance()
                    .build("/module_main/UserHomePage")
                    .withString("key_owner_id", item.user_id.toString())
                    .withString("key_default_tab_str", "比赛态度")
                    .navigation()
            } else if (view.id == R.id.vg_content) { // 点击内容区域
                // As in the soccer feed, only positions 0 to 2 report the parameterised event.
                if (position < 3) {
                    val eventParams = HashMap<String, String?>()
                    eventParams["author_id"] = item.user_id.toString()
                    eventParams["play_id"] = "2"
                    eventParams["sport_id"] = "8"
                    StatsEvents.trackEventParams(
                        "index_attitude_lanqiu_" + (position + 1),
                        "click",
                        eventParams
                    )
                }
                StatsEvents.trackEventKeyValue(
                    "aokecaipiaoshouye",
                    "aokecaipiaoshouyeyuansheng",
                    "点击热门态度列表每条篮球态度"
                )
                // 打开H5页面显示该篮球态度
                val url = "https://p.lotteryhub.example/detail/taidu?id=" + item.id
                ARouter.getInstance()
                    .build("/module_base/H5")
                    .withString("url", url)
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
        } else if ("wager" == item.type) { // 推单
            if (view.id == R.id.vg_title) { // 点击专家头像区域
                ARouter.getInstance()
                    .build("/module_main/UserHomePage")
                    .withString("key_owner_id", item.user_id.toString())
                    .navigation()
            } else if (view.id == R.id.vg_content) { // 点击内容区域
                // 打开H5页面显示该推单
                val url = "https://p.lotteryhub.example/detail/tuidan?id=" + item.id
                ARouter.getInstance()
                    .build("/module_base/H5")
                    .withString("url", url)
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
        }
    }

    /**
     * 擂台模式下篮球专家-更多点击事件
     */
    private fun onBasketMoreClick(view: View) {
        // Arena-layout counterpart of onBasketExpertMoreClick, opening the same page and reporting
        // the same event.
        StatsEvents.trackEventKeyValue(
            "aokecaipiaoshouye",
            "aokecaipiaoshouyeyuansheng",
            "点击推荐篮球专家更多"
        )
        ARouter.getInstance()
            .build("/module_base/H5")
            .withString("url", "https://p.lotteryhub.example/zhanji/?sport=8&tab=0")
            .withBoolean("isShowTitle", true)
            .withInt("isInjectCookie", 1)
            .navigation()
    }

    private fun onPositionChanged(integer: Int) {
        selectedPosition = integer
        // Loading starts the first time the shared position equals the position from newInstance.
        // That first load reloads the shortcuts, the aggregation card and soccer page 1, and later
        // matches are ignored because initialized stays true.
        val position = selectedPosition
        // 首次切换到本页时才加载数据
        if (!initialized && initialPosition == position) {
            initialized = true
            loadKongData()
            loadAggregation()
            loadRecommend("jc", true)
        }
    }
}
