/*
 * Builds the score screen: a ViewPager with one child fragment per title, kept in step with a
 * sliding tab strip, opening on index 1. Selecting a page enlarges that tab's title, posts the tab
 * name to the activity-scoped ScoreViewModel and sends a "tag_background_refresh" event; the same
 * event is posted when the fragment is unhidden or resumed again. A sticky follow-count event
 * feeds four counters that drive a badge once all four have arrived. The settings icon opens the
 * settings route when a valid token exists, otherwise the login route.
 */
package com.zendevo.commain.fragment

import app.manager.UserManager
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ScorePostEventEntity
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentScoreBinding
import com.zendevo.commain.viewmodel.ScoreViewModel
import app.util.StatsEvents
import app.util.CacheStore
import app.util.StringUtils

class ScoreFragment : BaseFragment<FragmentScoreBinding>() {
    private var viewPager: ViewPager? = null
    private var tabLayout: SlidingTabLayout? = null
    private var adapter: MatchTabAdapter? = null
    private var followFragment: ScoreFollowFragment? = null
    /**
     * activityViewModels shares this instance with the host activity, so other observers of
     * currentTabName in that activity see the tab changes posted here.
     */
    private val viewModel: ScoreViewModel by activityViewModels()


    /**
     * Array order fixes page positions: index 0 is the follow page that scrollToPage depends on,
     * and index 1 is selected by default.
     */
    private val titles = arrayOf("关注", "竞足", "北单", "足彩", "竞篮")

    private val fragmentList by lazy { arrayListOf<Fragment>() }
    override fun initView() {
        viewPager = binding?.scoreViewPager
        tabLayout = binding?.scoreTabLayout


        // Two titles both map to ScoreWdlFragment and are told apart only by the title passed to
        // newInstance.
        for (i in titles) {
            when (i) {
                "关注" -> {
                    // Kept in a field so scrollToPage can forward a sub-tab index to this page.
                    followFragment = ScoreFollowFragment.newInstance(i)
                    fragmentList.add(followFragment!!)
                }
                "北单" -> {
                    fragmentList.add(ScoreBeidanFragment.newInstance(i))
                }
                "竞足", "足彩" -> {
                    fragmentList.add(ScoreWdlFragment.newInstance(i))
                }
                "竞篮" -> {
                    fragmentList.add(ScoreBaskFragment.newInstance(i))
                }
            }
        }

        adapter = MatchTabAdapter(childFragmentManager, fragmentList)
        viewPager?.adapter = adapter
        // A limit equal to the page count keeps all five pages alive instead of destroying
        // off-screen ones.
        viewPager?.offscreenPageLimit = fragmentList.size
        tabLayout?.setViewPager(viewPager, titles)

        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            // Tab taps move the pager, and onPageSelected then mirrors the change back to the tab
            // strip.
            override fun onTabSelect(position: Int) {
                StatsEvents.trackEventKeyValue("bifenzhibo","bifenzhiboyuansheng", "点击切换${titles[position]}")
                viewPager?.currentItem = position
            }
            override fun onTabReselect(position: Int) {
                viewPager?.currentItem = position
            }
        })

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                tabLayout?.currentTab = position
                viewModel.currentTabName.postValue(titles[position])
                // Posts 0 after a 200 ms delay, unlike onHiddenChanged and onResume, which post
                // immediately.
                LiveEventBus.get<Int>("tag_background_refresh").postDelay(0, 200)
                // Every title is reset on each selection, so only the selected one keeps the 18sp
                // size and all others drop to 14sp.
                for (index in titles.indices) {
                    if (index == position) {
                        //选中项字号放大
                        tabLayout?.getTitleView(position)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, hostContext.resources.getDimension(R.dimen.sp_18))
                    } else {
                        tabLayout?.getTitleView(index)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, hostContext.resources.getDimension(R.dimen.sp_14))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        //切换竞足
        tabLayout?.currentTab = 1
        // The page listener is already registered, so moving from page 0 to 1 runs onPageSelected,
        // which enlarges this tab's title.
        viewPager?.currentItem = 1
        StatsEvents.trackEventKeyValue("bifenzhibo","bifenzhiboyuansheng","默认竞足标签")

        //设置页面右上角点击事件
        binding?.scoreSettingImage?.isSelected = CacheStore.store.decodeBool("tag_scoresetting_close", false)
        // isSelected mirrors the cached "tag_scoresetting_close" flag, which is read again in
        // onResume.
        binding?.scoreSettingImage?.setOnClickListener {
            StatsEvents.trackEventKeyValue("bifenzhibo","bifenzhiboyuansheng","点击右上角设置提醒按钮")
            val token: String? = UserManager.token
            // A null token, or one StringUtils.isValid rejects, sends the user to login instead.
            if (token != null && StringUtils.isValid(token)){
                ARouter.getInstance().build("/module_main/ScoreSetting").withString("type", "live_score_type").navigation()
            }else{
                ARouter.getInstance().build("/module_login/Login").navigation()
            }

        }

        //通知当前选中栏目
        tabLayout?.currentTab?.let {
            // Guards against a tab index beyond the titles array before indexing it.
            if (it < titles.size)
            viewModel.currentTabName.postValue(titles[it])
        }

        //关注数量提示
        LiveEventBus.get<ScorePostEventEntity>("tab_updata_follow_tab").observeSticky(this, Observer<ScorePostEventEntity> {
            // observeSticky delivers the last posted entity at once and stops with this fragment's
            // lifecycle. Each event updates one counter by name, and other names are ignored.
            when (it.name) {
                "竞足" -> {
                    footballCount = it.count
                }
                "北单" -> {
                    beidanCount = it.count
                }
                "足彩" -> {
                    zucaiCount = it.count
                }
                "竞篮" -> {
                    basketballCount = it.count
                }
            }
            // -1 means a counter has not been reported yet, so the badge stays unchanged until all
            // four have arrived at least once.
            if (footballCount == -1 || beidanCount == -1 || zucaiCount == -1 || basketballCount == -1) {
                return@Observer
            }

            if (footballCount + beidanCount + zucaiCount + basketballCount > 0) {
                binding?.messageHintText?.visibility = View.VISIBLE
                // Example: counts 40, 30, 20 and 15 sum to 105, so the badge shows "99+". A sum of
                // 0 hides the badge.
                if (footballCount + beidanCount + zucaiCount + basketballCount > 99) {
                    binding?.messageHintText?.text = "99+"
                } else {
                    binding?.messageHintText?.text = "${footballCount + beidanCount + zucaiCount + basketballCount}"
                }
            } else {
                binding?.messageHintText?.visibility = View.GONE
                binding?.messageHintText?.text = ""
            }
        })
        setupExtra()
    }

    /**
     * Property initializers run at construction, so these -1 values are in place before initView
     * registers the observer.
     */
    private var footballCount = -1
    private var beidanCount = -1
    private var zucaiCount = -1
    private var basketballCount = -1
    private var firstResume = true

    override fun onHiddenChanged(hidden: Boolean) {
        if(!hidden){
            LiveEventBus.get<Int>("tag_background_refresh").post(0)
        }
        super.onHiddenChanged(hidden)
    }
    override fun onResume() {
        // The first resume only clears the flag; every later resume posts a refresh.
        if(!firstResume){
            LiveEventBus.get<Int>("tag_background_refresh").post(0)
        }
        if(firstResume) {
            firstResume = false
        }
        // Read again so a change made on the settings screen shows up when the user returns.
        binding?.scoreSettingImage?.isSelected = CacheStore.store.decodeBool("tag_scoresetting_close", false)
        super.onResume()
    }

    fun postScrollToPage(index: Int, tabIndex: Int) {
        // Always runs on the main looper after 200 ms, whatever thread calls it.
        Handler(Looper.getMainLooper()).postDelayed({
            scrollToPage(index, tabIndex)
        }, 200)
    }

    private fun scrollToPage(index: Int, tabIndex: Int) {
        viewPager?.setCurrentItem(index)
        // Only page 0 receives tabIndex; for other pages it is ignored.
        if(index == 0) followFragment?.selectTabDelayed(tabIndex)
    }

    /**
     * Called last in initView; its body is empty, so the call does nothing.
     */
    fun setupExtra() { }
}
