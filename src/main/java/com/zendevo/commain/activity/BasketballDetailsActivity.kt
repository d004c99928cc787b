/*
 * Shows one basketball match. init reads the matchid and tabStr extras, asks BaskDetailsViewModel
 * for the header and, on success, fills the header views through bindHeader. The first success
 * also builds the pages in setupPages: two H5Fragments on the match's analysis and forecast URLs
 * and a BaskLiveFragment, in the same order as tabTitles. The tab bar, the ViewPager and the
 * shared BaseH5ViewModel's pagePosLiveData are kept on the same index, and a tap or a swipe
 * updates the other two.
 */
package com.zendevo.commain.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.core.UrlRoutes
import app.util.ImageLoader
import app.util.launchWithLoadingAndCollect
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.base.H5Fragment
import com.zendevo.architecture.entity.BasketBallHeaderEntity
import com.zendevo.architecture.viewmodel.BaseH5ViewModel
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.ActivityBasketballdetailsBinding
import com.zendevo.commain.dialog.ShareAppDialog
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.BaskLiveFragment
import com.zendevo.commain.viewmodel.BaskDetailsViewModel

/**
 * 篮球比赛详情：头部（球队、排名、战绩、比分、状态）与分析、预测、直播三页；tabStr 选开始的页
 */
@Route(path = "/module_main/BasketballDetails")
class BasketballDetailsActivity : BaseActivity<ActivityBasketballdetailsBinding>() {

    private var matchId: String? = null
    private var tabStr: String? = null
    private val viewModel: BaskDetailsViewModel by viewModels()
    private val h5ViewModel: BaseH5ViewModel by viewModels()
    /**
     * This order must match the fragment list in setupPages (0 分析, 1 预测, 2 直播), and tabStr is
     * looked up here by exact title.
     */
    private val tabTitles = arrayOf("分析", "预测", "直播")

    override fun init() {
        matchId = intent.getStringExtra("matchid")
        tabStr = intent.getStringExtra("tabStr")
        binding.imgBaskBack.setThrottledClick { finish() }
        binding.imgBaskShare.setThrottledClick { ShareAppDialog(this).show() }
        launchWithLoadingAndCollect({ viewModel.loadHeader(matchId) }) {
            setOnSuccess {
                bindHeader(it)
                // The header is rebound on every success, but pages are built only while the pager
                // has no adapter, so a later success never replaces the fragments already shown.
                if (binding.vpBask.adapter == null) setupPages(it)
            }
        }
    }

    private fun bindHeader(info: BasketBallHeaderEntity) {
        binding.tvBaskHName.text = info.hName
        binding.tvBaskAName.text = info.aName
        binding.tvBaskHRank.text = info.hRank
        binding.tvBaskARank.text = info.aRank
        // A missing count shows as 0, so hWin 12 and hLost null give 12胜0负.
        binding.tvBaskHRecord.text = "${info.hWin ?: 0}胜${info.hLost ?: 0}负"
        binding.tvBaskARecord.text = "${info.aWin ?: 0}胜${info.aLost ?: 0}负"
        binding.tvBaskTitleHome.text = info.hName
        binding.tvBaskTitleAway.text = info.aName
        binding.tvBaskTitleLeague.text = info.leagueCnName
        info.hPic?.let { ImageLoader.instance.loadImageCircle(binding.imgBaskHLogo, it) }
        info.aPic?.let { ImageLoader.instance.loadImageCircle(binding.imgBaskALogo, it) }
        // Basketball lists the away side first.
        if (info.isStart == 0) {
            binding.tvBaskScore.text = "VS"
            binding.tvBaskStatus.text = info.beginTimeCn
        } else {
            // A missing side scores 0, so awayGoals 98 and homeGoals null show 98-0.
            binding.tvBaskScore.text = "${info.awayGoals ?: 0}-${info.homeGoals ?: 0}"
            binding.tvBaskStatus.text = info.time
        }
        // This is copied after the branch so the title bar shows whichever of VS or the score was
        // chosen.
        binding.tvBaskTitleScore.text = binding.tvBaskScore.text
    }

    private fun setupPages(info: BasketBallHeaderEntity) {
        val fragments = arrayListOf<Fragment>(
            H5Fragment.newInstance("${UrlRoutes.basketballMatchUrl}$matchId/analysis", 1),
            H5Fragment.newInstance("${UrlRoutes.basketballMatchUrl}$matchId/forecast", 1),
            BaskLiveFragment.newInstance(matchId, 0, info.hName, info.aName, 2)
        )
        binding.vpBask.adapter = MatchTabAdapter(supportFragmentManager, fragments)
        // A limit of 3 keeps all three pages alive when the user swipes away from them.
        binding.vpBask.offscreenPageLimit = fragments.size
        binding.tabBask.setTabData(tabTitles.mapTo(ArrayList<CustomTabEntity>()) { TabEntity(it) })
        binding.tabBask.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpBask.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Swipes update the tab bar and publish the index; a tab tap moves the pager, which then
        // runs this listener too.
        binding.vpBask.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tabBask.currentTab = position
                h5ViewModel.pagePosLiveData.value = position
            }
        })
        // indexOf gives -1 for a null or unknown tabStr, and coerceAtLeast turns that into 0, so
        // 直播 opens page 2 and null opens 分析.
        val start = tabTitles.indexOf(tabStr).coerceAtLeast(0)
        binding.vpBask.currentItem = start
        binding.tabBask.currentTab = start
        // All three are set directly so they agree on the start page whether or not the page
        // listener fires for it.
        h5ViewModel.pagePosLiveData.value = start
    }
}
