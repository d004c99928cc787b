/*
 * Shows a tabbed screen of channels for the "data" category. loadColumns fetches the channel list,
 * and applyColumns rebuilds the tabs, pages and titles with a fixed "全部" tab first. It also wires
 * the tab strip and the pager so that both keep currentIndex and currentCid in step. LiveEventBus
 * events reload the tabs after login, open the channel editor, or either jump to a chosen channel
 * or save an edited channel set and reload. Analytics page start and end are reported on resume
 * and pause.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.util.CacheStore
import app.util.StatsEvents
import app.util.launchAndCollect
import app.util.launchWithLoadingAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ChangeChannelEntity
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentMatchDataBinding
import com.zendevo.commain.dialog.EditColumDialog
import com.zendevo.commain.viewmodel.ColumnsTabViewModel
import com.umeng.analytics.MobclickAgent
import app.manager.UserManager

class MactchDataFragment : BaseFragment<FragmentMatchDataBinding>() {

    private lateinit var matchTabAdapter: MatchTabAdapter
    private lateinit var mViewPager: ViewPager
    private lateinit var slidingTabLayout: SlidingTabLayout
    private var selectedName: String? = null
    private var pendingFlag: Boolean = false
    /**
     * Last ChangeChannelEntity of type "data" received; its positionName is compared with each
     * tab's cid string to pick the tab to show.
     */
    private var changeChannel: ChangeChannelEntity? = null
    /**
     * Position of the shown tab, kept equal in the tab strip and the pager; falls back to 0 when
     * no channel matches.
     */
    private var currentIndex: Int = 0
    /**
     * Cid of the selected tab as a string, handed to EditColumDialog when the editor opens.
     */
    private var currentCid: String? = null
    /**
     * Cleared before each lookup by positionName and set true when a tab's cid matches.
     */
    private var hasMatchedPosition = false

    /**
     * tabTitles, tabFragments and tabChannels share one index per tab; applyColumns clears and
     * refills all three together.
     */
    private var tabTitles = arrayListOf<String>()
    private val columnsViewModel: ColumnsTabViewModel by viewModels()
    private val tabFragments = arrayListOf<Fragment>()
    private val tabChannels = arrayListOf<TabChannel>()

    /**
     * Observers are bound to this fragment as lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    override fun initView() {
        // The !! throws if the binding is not available yet.
        mViewPager = vb?.viewpagerMatchdata!!
        slidingTabLayout = vb?.slidingtabMatchdata!!


        vb?.imgEditMatchdata?.setThrottledClick {
            //埋点
            StatsEvents.trackEventKeyValue("saiku", "saiku", "点击右上角频道定制")
            showEditColumns()
        }

        LiveEventBus.get("tag_login_success", Boolean::class.java).observe(this) { flag ->
            onLoginSuccessEvent(flag)
        }

        LiveEventBus.get<String>("tag_match_screen_dialog").observe(this) { type ->
            onMatchScreenEvent(type)
        }

        LiveEventBus.get<ChangeChannelEntity>("tag_edit_edit")
            .observe(this) { channelEntity ->
                onEditChannelEvent(channelEntity)
            }
    }

    /**
     * With a stored access token, fetches the editable channels and shows them in EditColumDialog
     * with type "data" and currentCid. Without a token, opens the login route instead; a later
     * login success event reloads the tabs.
     */
    private fun showEditColumns() {
        val token = CacheStore.store.decodeString("access_Token")
        if (token != null) {
            launchAndCollect({
                columnsViewModel.fetchColumn("data", token)
            }) {
                setOnSuccess {
                    EditColumDialog.create(mContext)
                        .setData(it, "data", currentCid)
                        .show()
                }
            }
        } else {
            ARouter.getInstance().build("/module_login/Login")
                .withString("appId", "data")
                .navigation()
        }
    }

    private fun loadColumns() {
        launchAndCollect({
            columnsViewModel.fetchTabChannels("data")
        }) {
            setOnSuccess { channels ->
                applyColumns(channels)
            }
            // Every non-success outcome still calls applyColumns(null), so the screen ends up with
            // at least the "全部" tab.
            setOnEmpty { applyColumns(null) }
            setOnFailed { _, _ -> applyColumns(null) }
            setOnError { applyColumns(null) }
        }
    }

    private fun applyColumns(channels: List<TabChannel>?) {
        hasMatchedPosition = false

        tabChannels.clear()
        // The built-in "全部" channel always comes first, so tabChannels is never empty after this
        // point.
        val allChannel = TabChannel(100005, "全部", "")
        tabChannels.add(allChannel)
        tabFragments.clear()
        tabTitles.clear()
        // Channels without cname are dropped, so the return@forEach below never skips one and the
        // three lists stay index-aligned.
        channels?.let { tabChannels.addAll(it.filter { channel -> channel.cname != null }) }

        tabChannels.forEach {
            val title = it.cname ?: return@forEach
            tabTitles.add(title)

            // Chosen by title: any channel titled "全部" gets DataAllFragment; the others get a
            // MacthDataTabFragment built from their title, cid and sportId.
            if (title == "全部") {
                tabFragments.add(DataAllFragment())
            } else {
                tabFragments.add(MacthDataTabFragment.newInstance(title, it.cid.toString(), it.sportId))
            }
        }

        matchTabAdapter = MatchTabAdapter(childFragmentManager, tabFragments)
        mViewPager.adapter = matchTabAdapter
        // A limit equal to the tab count keeps every created page alive; for example, 6 tabs gives
        // a limit of 6.
        mViewPager.offscreenPageLimit = tabFragments.size
        slidingTabLayout.setViewPager(mViewPager, tabTitles.toTypedArray())

        // A tap and a swipe both update currentIndex and currentCid from the same position; only
        // onTabSelect and onPageSelected restyle the titles.
        slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                //埋点
                StatsEvents.trackEventKeyValue("saiku", "saiku", "点击赛事名称")

                mViewPager.currentItem = position
                currentIndex = position
                currentCid = tabChannels[position].cid.toString()
                refreshTabStyle(position)
            }

            override fun onTabReselect(position: Int) {
                mViewPager.currentItem = position
                currentIndex = position
                currentCid = tabChannels[position].cid.toString()
            }

        })

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                slidingTabLayout.currentTab = position
                currentIndex = position
                currentCid = tabChannels[position].cid.toString()
                refreshTabStyle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // For example, if positionName is "23" and the third tab's cid is 23, currentIndex becomes
        // 2. If several tabs match, the last one wins; with no match or no changeChannel, the
        // index becomes 0.
        tabChannels.forEachIndexed { index, channelEntity ->
            if (changeChannel?.positionName == channelEntity.cid.toString()) {
                hasMatchedPosition = true
                currentIndex = index
            }
        }
        if (!hasMatchedPosition) {
            currentIndex = 0
        }

        slidingTabLayout.currentTab = currentIndex
        mViewPager.currentItem = currentIndex
        currentCid = tabChannels[currentIndex].cid.toString()
        refreshTabStyle(slidingTabLayout.currentTab)
    }

    /**
     * 刷新选中 Tab 的样式
     */
    private fun refreshTabStyle(position: Int?) {
        val tabCount = tabTitles.size
        for (i in 0 until tabCount) {
            val tabView = slidingTabLayout.getTitleView(i)
            // 选中的 Tab 加粗字体并变大
            if (position != null && position == i) {
                tabView?.setTextSize(18f)
                tabView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tabView?.setTextSize(14f)
                tabView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun initData() {
        // Tab loading starts before the base class's initData runs.
        loadColumns()
        super.initData()
    }

    /**
     * Ignores events whose type is not "data". When isChange is set, it saves the chosen league
     * ids and reloads. Otherwise it selects the tab whose cid matches positionName, or tab 0,
     * without restyling the titles.
     */
    private fun onEditChannelEvent(channelEntity: ChangeChannelEntity) {
        if (channelEntity.type != "data") {
            return
        }

        changeChannel = channelEntity
        if (channelEntity.isChange) {
            editColumns(changeChannel?.lids)
        } else { //不是重新编辑频道，而是选中了其中某一个频道
            hasMatchedPosition = false
            var positionName = changeChannel?.positionName
            if (positionName != null) {
                tabChannels.forEachIndexed { index, channelEntity ->
                    if (channelEntity.cid.toString() == positionName) {
                        hasMatchedPosition = true
                        currentIndex = index
                    }
                }
            }
            if (!hasMatchedPosition) {
                currentIndex = 0
            }

            slidingTabLayout.currentTab = currentIndex
            mViewPager.currentItem = currentIndex
            currentCid = tabChannels[currentIndex].cid.toString()
        }
    }

    private fun onLoginSuccessEvent(flag: Boolean) {
        if (flag) {
            // Reloads only when the event carries true.
            loadColumns()
        }
    }

    private fun onMatchScreenEvent(type: String?) {
        if (type == "data") {
            showEditColumns()
        }
    }

    override fun onResume() {
        // Page "ym_sj" starts here and is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("ym_sj")
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPageEnd("ym_sj")
        super.onPause()
    }

    /**
     * 编辑频道
     */
    private fun editColumns(lids: String?) {
        val userToken = UserManager.token

        launchWithLoadingAndCollect({
            columnsViewModel.fetchColumnsByLeague(lids, "data", userToken)
        }) {
            setOnSuccess {
                loadColumns()
            }
            setOnEmpty {
                loadColumns()
            }
        }

        // Runs right after the request is launched, not after its result arrives.
        CacheStore.remove("editMatchDataTab")
    }
}
