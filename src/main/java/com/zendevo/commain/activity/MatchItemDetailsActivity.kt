/*
 * Shows one match. loadHeader fetches the header for the matchId extra and binds it. On the first
 * success it also fetches live info and builds the pages from the header's column list. Two
 * listeners keep the tab strip and the ViewPager in step. Each selected position is pushed to two
 * view models so pages can load when first shown. viewModel drives the Kelly start/latest switch
 * and receives its choice back. A company-stat event from viewModel opens that match's H5 page.
 */
package com.zendevo.commain.activity

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.core.UrlRoutes
import app.util.ImageLoader
import app.util.launchWithLoadingAndCollect
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.base.H5Fragment
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.architecture.entity.MatchHeaderInfo
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.ActivityMatchitemdetailsBinding
import com.zendevo.commain.dialog.ShareAppDialog
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.AsiaIndexRefreshFragment
import com.zendevo.commain.fragment.DiscussFragment
import com.zendevo.commain.fragment.EuropeIndexRefreshFragment
import com.zendevo.commain.fragment.ExchangeFragment
import com.zendevo.commain.fragment.LineUpFragment
import com.zendevo.commain.fragment.NewLiveRefreshFragment
import com.zendevo.commain.fragment.PlayerStatisticsFragment
import kotlinx.coroutines.launch
import com.zendevo.commain.viewmodel.LazyPosViewModel
import com.zendevo.commain.viewmodel.LiveInfoViewModel
import com.zendevo.commain.viewmodel.MatchDetailsViewModel

/**
 * 足球比赛详情：头部（球队、排名、比分、状态）与服务端 column 决定的各页；mChildStr 选开始的页
 */
@Route(path = "/module_main/ItemDetails")
class MatchItemDetailsActivity : BaseActivity<ActivityMatchitemdetailsBinding>() {

    private var matchId = ""
    /**
     * Defaults to 1 when the extra is missing. It is passed to the header and live requests and to
     * most pages.
     */
    private var sportId = 1
    /**
     * Names the page to open on. The live page also receives it.
     */
    private var childStr: String? = null
    /**
     * Defaults to 0. It is handed only to the europe page.
     */
    private var europeChildTab = 0
    /**
     * All three view models are scoped to this activity, so they survive configuration changes.
     */
    private val viewModel: MatchDetailsViewModel by viewModels()
    private val lazyPosViewModel: LazyPosViewModel by viewModels()
    private val liveInfoViewModel: LiveInfoViewModel by viewModels()
    /**
     * An empty list means the pages have not been built yet; loadHeader checks this before
     * building them.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabEntities = ArrayList<CustomTabEntity>()

    override fun init() {
        matchId = intent.getStringExtra("matchId") ?: ""
        sportId = intent.getIntExtra("sportId", 1)
        childStr = intent.getStringExtra("mChildStr")
        europeChildTab = intent.getIntExtra("key_europe_child_tab", 0)

        binding.ivBack.setThrottledClick { finish() }
        // The icon and the toolbar button open the same share dialog.
        binding.ivShare.setThrottledClick { ShareAppDialog(this).show() }
        binding.toolbarShare.setThrottledClick { ShareAppDialog(this).show() }
        // The start/latest switch of the Kelly tables shows only while one of them is on screen.
        binding.vgStartLatest.visibility = View.GONE
        viewModel.kellyHiddenLiveData.observe(this) {
            // true hides the switch; false shows it.
            binding.vgStartLatest.visibility = if (it) View.GONE else View.VISIBLE
        }
        binding.tvStart.setThrottledClick { selectLatest(false) }
        // selectLatest keeps exactly one of "start" and "latest" selected.
        binding.tvLatest.setThrottledClick { selectLatest(true) }
        viewModel.companyStatMoreLiveData.observe(this) {
            // The URL is matchPathUrl + matchId + "/companystat". For example, matchId "123" gives
            // "<matchPathUrl>123/companystat".
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", "${UrlRoutes.matchPathUrl}$matchId/companystat")
                .navigation()
        }
        loadHeader()
    }

    private fun selectLatest(latest: Boolean) {
        binding.tvStart.isSelected = !latest
        binding.tvLatest.isSelected = latest
        viewModel.setShowLatest(latest)
    }

    private fun loadHeader() {
        // A non-numeric matchId loads nothing, and the screen keeps its empty header and no pages.
        val id = matchId.toIntOrNull() ?: return
        // The header is rebound on every success, but the pages are built only once.
        launchWithLoadingAndCollect({ viewModel.loadHeader(id, sportId) }) {
            setOnSuccess {
                bindHeader(it)
                // The players page reads its rows from the match's live info, loaded before the pages are made.
                if (fragments.isEmpty()) lifecycleScope.launch { setupPages(it, liveInfoViewModel.fetchLiveInfo(id, sportId).info) }
            }
        }
    }

    private fun bindHeader(info: MatchHeaderInfo) {
        val header = binding.llHeaderBody
        header.tvMatchheaderHomename.text = info.homeName
        header.tvMatchheaderAwayname.text = info.awayName
        header.tvMatchheaderHomerank.text = info.homeRank
        header.tvMatchheaderAwayrank.text = info.awayRank
        header.tvMatchheaderHomeValue.text = info.homePrice
        header.tvMatchheaderAwayValue.text = info.awayPrice
        // Each logo loads only when its URL is non-null. The home and away images are drawn as
        // circles.
        info.homeLogo?.let { ImageLoader.instance.loadImageCircle(header.imgMatchheaderHomelogo, it) }
        info.awayLogo?.let { ImageLoader.instance.loadImageCircle(header.imgMatchheaderAwaylogo, it) }
        binding.toolbarTitle.text = info.leagueName
        binding.tvHomename.text = info.homeName
        binding.tvAwayname.text = info.awayName
        binding.tvLeague.text = info.leagueName
        if (info.isStart == 0) {
            // Before kick-off the header shows the start time instead of a score.
            header.vgBeforeMatch.visibility = View.VISIBLE
            header.vgMatchStart.visibility = View.GONE
            header.tvMatchTime.text = info.beginTime
            binding.tvMatchStatus.text = info.beginTime
        } else {
            header.vgBeforeMatch.visibility = View.GONE
            header.vgMatchStart.visibility = View.VISIBLE
            // Missing goal counts show as 0. For example, homeGoals 2 with awayGoals null gives
            // "2-0".
            header.tvMatchScore.text = "${info.homeGoals ?: 0}-${info.awayGoals ?: 0}"
            header.tvMatchHalfScore.text = "半场 ${info.homeHtGoals ?: 0}-${info.awayHtGoals ?: 0}"
            header.tvMatchLiveTime.text = info.minute
            // The status line mirrors the score once the match has started.
            binding.tvMatchStatus.text = header.tvMatchScore.text
        }
    }

    /**
     * One page per known column key, in the server's order; titles and pages stay index-aligned.
     */
    private fun setupPages(info: MatchHeaderInfo, live: LiveInfo?) {
        // A null column list adds no pages, so the method returns at the empty check below.
        info.column?.forEach { key ->
            val position = fragments.size
            val page: Fragment = when (key) {
                "analysis" -> H5Fragment.newInstance("${UrlRoutes.matchPathUrl}$matchId/analysis", 1)
                "forecast" -> H5Fragment.newInstance("${UrlRoutes.matchPathUrl}$matchId/forecast", 1)
                "live" -> NewLiveRefreshFragment.newInstance(matchId, sportId, childStr, position)
                "europe" -> EuropeIndexRefreshFragment.newInstance(matchId, sportId, europeChildTab, position)
                "asia" -> AsiaIndexRefreshFragment.newInstance(matchId, sportId, position)
                "exchange" -> ExchangeFragment.newInstance(matchId, position)
                "discuss" -> DiscussFragment.newInstance(position)
                "player" -> PlayerStatisticsFragment.newInstance(live, matchId)
                "formation" -> LineUpFragment.newInstance(matchId, sportId, info.homeName, info.awayName)
                else -> return@forEach
            }
            fragments.add(page)
            // getValue throws if TITLES has no entry for the key. Any key added to the when block
            // needs a title added too.
            tabEntities.add(TabEntity(TITLES.getValue(key)))
        }
        if (fragments.isEmpty()) return
        binding.vpItemdetails.adapter = MatchTabAdapter(supportFragmentManager, fragments)
        // Keeps every page alive once created, so switching tabs never recreates one.
        binding.vpItemdetails.offscreenPageLimit = fragments.size
        binding.commontabItemdetails.setTabData(tabEntities)
        binding.commontabItemdetails.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab taps move the pager, and pager swipes move the tab strip back through
                // onPageSelected.
                binding.vpItemdetails.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.vpItemdetails.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.commontabItemdetails.currentTab = position
                showPage(position)
            }
        })
        // mChildStr names the page to open on; "技术统计" is a page of the live tab.
        val start = tabEntities.indexOfFirst {
            it.tabTitle == childStr || (childStr == "技术统计" && it.tabTitle == TITLES["live"])
        }.coerceAtLeast(0)
        binding.vpItemdetails.currentItem = start
        binding.commontabItemdetails.currentTab = start
        // Called directly because setting the pager to the page it already shows, such as position
        // 0, does not fire onPageSelected.
        showPage(start)
    }

    /** Pages load the first time the page shown is theirs. */
    private fun showPage(position: Int) {
        // Both view models receive the same position, and each does so on every page change.
        viewModel.selectedPosition.value = position
        lazyPosViewModel.posLiveData.value = position
    }

    companion object {
        /**
         * The keys must match the column keys in setupPages. The values are the tab titles, which
         * mChildStr is compared against.
         */
        private val TITLES = mapOf(
            "analysis" to "分析", "forecast" to "预测", "live" to "直播", "europe" to "欧指",
            "asia" to "亚指", "exchange" to "交易", "discuss" to "讨论", "player" to "球员",
            "formation" to "阵容"
        )
    }
}
