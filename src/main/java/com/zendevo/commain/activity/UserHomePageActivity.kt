/*
 * Shows one user's profile page. The intent supplies the owner id, the title of the tab to open
 * first and an optional query for that tab's H5 page. From these the activity builds a pager with
 * one feed fragment and three or four H5 fragments, driven by a tab bar, and then fetches the
 * profile asynchronously to fill the header, badges, follow state, circle entry, description and
 * record grid. The extra tab is chosen by comparing the owner id with the logged-in user id.
 * isMine and relation, by contrast, are set only when the profile response arrives, and until then
 * they keep their defaults of false and -1. Follow and reminder requests update the server, then
 * reload either the whole profile or just the reminder label.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.base.H5Fragment
import com.zendevo.architecture.entity.Relation
import com.zendevo.commain.entity.TabEntity
import com.zendevo.architecture.entity.UserHomePage
import com.zendevo.architecture.entity.UserRelation
import com.zendevo.architecture.viewmodel.BaseH5ViewModel
import com.zendevo.commain.R
import com.zendevo.commain.adapter.BadgeAdapter
import com.zendevo.commain.adapter.RecordAdapter
import com.zendevo.commain.databinding.ActivityUserHomePageBinding
import com.zendevo.commain.dialog.ConfirmDialog
import com.zendevo.commain.fragment.LotteryCircleFragment
import com.zendevo.commain.listener.AppBarStateChangeListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.network.ApiRegistry
import app.manager.UserManager
import app.util.ImageLoader
import app.util.StatsEvents
import app.util.ToastHelper
import app.util.StringUtils
import app.error.ErrorHandler
import helper.ActivityHelper

@Route(path = "/module_main/UserHomePage")
class UserHomePageActivity : BaseActivity<ActivityUserHomePageBinding>() {
    /**
     * Holds the currentTab and refreshTag values this activity posts on tab changes and on
     * pull-to-refresh.
     */
    private val viewModel: BaseH5ViewModel by viewModels()

    /**
     * Id of the profile being shown. It is read from the intent, used in every request and H5
     * link, and compared with the logged-in user id to decide whether the fifth tab exists. It is
     * empty when the extra is missing.
     */
    private var ownerId: String = ""
    /**
     * Extra query, joined with '&', that is added only to the URL of the H5 tab named by
     * defaultTabName. For example, name 文章 with query a=1 gives the articles link ending in
     * id=<ownerId>&a=1.
     */
    private var h5Query: String = ""
    /**
     * Becomes true only when a profile response carries relation -1. It gates the circle
     * new-content count and the pendingRefresh flag, and it hides the edit button.
     */
    private var isMine: Boolean = false
    private var userName: String = ""
    /**
     * Tab title from the intent. Its index in tabTitles becomes defaultTabIndex, which stays 0
     * when no title is given.
     */
    private var defaultTabName: String = ""
    private var defaultTabIndex: Int = 0
    /**
     * Set when the owner opens their own circle from this page, so that onResume hides the
     * new-content count when they come back.
     */
    private var pendingRefresh: Boolean = false

    /** 关注关系：-1 自己的主页，0/3 未关注，1 已关注，2 互相关注 */
    private var relation: Int = -1

    /**
     * Badge adapter backed by tags. loadProfile only clears and refills that same list, so
     * notifyDataSetChanged is enough to show new badges.
     */
    private var badgeAdapter: BadgeAdapter? = null
    private var tags = arrayListOf<String>()
    /**
     * Circle id from the profile. It stays empty until a profile with a group id arrives, so the
     * circle link needs a loaded profile.
     */
    private var groupId: String = ""
    private var recordAdapter: RecordAdapter? = null
    /**
     * Items of the three-column record grid. onRecordItemClick also reads this list by position to
     * pick the title and type.
     */
    private val records = arrayListOf<UserHomePage.Record>()
    /**
     * Detail links for the note, wager and match record types. All three are empty until
     * loadProfile copies them from the response.
     */
    private var noteUrl: String = ""
    private var wagerUrl: String = ""
    private var matchUrl: String = ""

    /**
     * Page titles in pager order. Positions here must match the order in which init adds
     * fragments, because the pager adapter, onTabSelect and onRefresh all index both with the same
     * position. On the owner's own page this is replaced by a five-title array.
     */
    private var tabTitles = arrayOf("动态", "比赛态度", "传统推单", "文章")
    /**
     * Points at whichever of the two tab bars is visible. Both branches of the own-page check in
     * init assign it before it is dereferenced.
     */
    private var tabLayout: CommonTabLayout? = null
    private val tabEntities = ArrayList<CustomTabEntity>()
    private val fragments = ArrayList<Fragment>()

    companion object {
        const val TAG = "UserHomePage"
        // Intent extra keys read in init: the owner id, the title of the tab to open first, and
        // the query appended to that tab's H5 URL.
        const val KEY_OWNER_ID = "key_owner_id"
        const val KEY_DEFAULT_TAB_STR = "key_default_tab_str"
        const val KEY_H5_QUERY = "key_h5_query"
    }

    /**
     * Builds the whole page in one pass. It reads the extras, wires the click handlers and both
     * lists, creates the fragments in tab order, then hands fragments and titles to the pager and
     * tab bar, and finally starts loadProfile. The fragments must exist before HomePagerAdapter is
     * set, since the adapter reads the list directly.
     */
    override fun init() {
        ActivityHelper.onInit(this)

        // 拿参数
        intent?.let {
            ownerId = it.getStringExtra(KEY_OWNER_ID) ?: ""
            defaultTabName = it.getStringExtra(KEY_DEFAULT_TAB_STR) ?: ""
            if (defaultTabName.isNotEmpty()) {
                // The lookup runs against the four-title array, because the own-page titles are
                // assigned further down. For example, 传统推单 gives 2, and an unknown title gives -1,
                // which the next check turns into 0.
                defaultTabIndex = tabTitles.indexOf(defaultTabName)

                // 如果找不到，默认进第一个
                if (defaultTabIndex == -1) {
                    defaultTabIndex = 0
                }
            }

            h5Query = it.getStringExtra(KEY_H5_QUERY) ?: ""
        }

        // 注册点击事件
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }

        binding.ivAvatar.setOnClickListener {
            onAvatarClick(it)
        }

        // 编辑
        binding.ivEdit.setThrottledClick {
            // Opens this owner's remark page in the H5 route with a title bar and injected
            // cookies. The button is shown only to an author viewing someone else's page.
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", "https://p.sports.example/circle/remark?id=$ownerId")
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        }

        // 徽章
        binding.recyclerViewBadge.run {
            // The badges form a single horizontal row with a 3dp gap between items.
            layoutManager =
                LinearLayoutManager(this@UserHomePageActivity, LinearLayoutManager.HORIZONTAL, false)

            val dividerGap = resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_3)
            addItemDecoration(
                LinearItemDecoration(
                    dividerGap,
                    null
                )
            )
        }
        badgeAdapter = BadgeAdapter(tags).apply {
            setOnItemClickListener { adapter, view, position ->
                onTagItemClick(
                    adapter,
                    view,
                    position
                )
            }
        }
        binding.recyclerViewBadge.adapter = badgeAdapter

        binding.tvFollowTitle.setOnClickListener {
            // The label under this view doubles as the reminder state: onReminderClick reads its
            // text to choose between adding and removing.
            onReminderClick(it)
        }

        // 关注
        binding.tvFollow.setOnClickListener {
            onRelationClick(it)
        }
        binding.vgFollow.setThrottledClick {
            // The following, fans and circle blocks each open an H5 list. The first two use the
            // owner id; the circle block uses groupId, which only loadProfile fills.
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", "https://p.sports.example/circle/attention?id=$ownerId")
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        }

        // 粉丝
        binding.vgFans.setThrottledClick {
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", "https://p.sports.example/circle/fans?id=$ownerId")
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        }

        // 圈子
        binding.vgCircle.setThrottledClick {
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", "https://p.sports.example/circle/index?id=$groupId")
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()

            // 回到本页时隐藏新内容提示
            if (isMine) {
                // Only the owner sees the new-content count, so the flag is raised only for them.
                // onResume then hides the count on return.
                pendingRefresh = true
            }
        }

        // 跳转到战绩区详细页
        binding.ivDetails.setOnClickListener {
            onZhanjiClick(it)
        }

        // 战绩区 Recyclerview
        binding.recyclerViewRecord.run {
            // Fixed three-column grid with scrolling turned off in both directions, so the records
            // never scroll inside the list itself.
            layoutManager = object : GridLayoutManager(this@UserHomePageActivity, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        }
        recordAdapter = RecordAdapter(records).apply {
            setOnItemClickListener { adapter, view, position ->
                onRecordItemClick(
                    adapter,
                    view,
                    position
                )
            }
        }
        binding.recyclerViewRecord.adapter = recordAdapter

        // 首页的 Tab Layout
        if (ownerId == UserManager.userInfo?.userID.toString()) {
            // This is the owner's own page when the owner id equals the logged-in id as text. When
            // no user info exists, the right side is the string "null", so the four-tab layout is
            // used.
            tabTitles = arrayOf("动态", "比赛态度", "传统推单", "文章", "圈子互动")
        }
        for (item in tabTitles.indices) {
            tabEntities.add(TabEntity(tabTitles[item]))
        }
        // 动态
        fragments.add(
            LotteryCircleFragment.newInstance(
                "person",
                ownerId,
                0
            )
        )

        // 比赛态度
        var url = "https://p.sports.example/mine/taidu?id=$ownerId"
        // Only the tab named in the intent receives h5Query; every other tab loads with just the
        // id.
        if (defaultTabName == "比赛态度" && StringUtils.isNotEmpty(h5Query)) {
            url = "https://p.sports.example/mine/taidu?id=$ownerId&${h5Query}"
        }

        // The second argument is the page's tag. onRefresh rebuilds the same string as "person"
        // plus the current tab title, so these tags must stay in step with tabTitles.
        fragments.add(
            H5Fragment.newInstanceWithTab(
                url,
                "person比赛态度",
                1
            )
        )

        // 传统推单
        url = "https://p.sports.example/mine/tuidan?id=$ownerId"
        if (defaultTabName == "传统推单" && StringUtils.isNotEmpty(h5Query)) {
            url = "https://p.sports.example/mine/tuidan?id=$ownerId&${h5Query}"
        }
        fragments.add(
            H5Fragment.newInstanceWithTab(
                url,
                "person传统推单",
                1
            )
        )

        // 文章
        url = "https://p.sports.example/mine/news?id=$ownerId"
        if (defaultTabName == "文章" && StringUtils.isNotEmpty(h5Query)) {
            url = "https://p.sports.example/mine/news?id=$ownerId&$h5Query"
        }
        fragments.add(
            H5Fragment.newInstanceWithTab(
                url,
                "person文章",
                1
            )
        )

        // The fifth page and the wider tab bar go together, keeping the fragment count equal to
        // the five-title array. Other visitors get four pages and four titles.
        if (ownerId == UserManager.userInfo?.userID.toString()) {
            // 圈子互动列表
            fragments.add(
                H5Fragment.newInstanceWithTab(
                    "https://p.sports.example/mine/circle?id=$ownerId",
                    "person圈子互动",
                    1
                )
            )
            binding.tabLayoutMine.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            tabLayout = binding.tabLayoutMine
        } else {
            binding.tabLayoutMine.visibility = View.GONE
            binding.tabLayout.visibility = View.VISIBLE
            tabLayout = binding.tabLayout
        }

        binding.viewPager.run {
            // Keeps all four or five pages inside the retained range, so switching tabs does not
            // recreate them.
            offscreenPageLimit = fragments.size
            adapter = HomePagerAdapter(supportFragmentManager)
        }
        // The !! cannot fail here, because both branches above assign tabLayout.
        tabLayout!!.run {
            setTabData(tabEntities)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    StatsEvents.trackEventKeyValue(
                        "tarenzhanghu", "tarenzhanghuyuansheng",
                        "点击切换${tabTitles[position]}"
                    )
                    binding.viewPager.currentItem = position
                    // Besides moving the pager, the selected position is published through the
                    // view model for anything observing currentTab.
                    viewModel.currentTab.postValue(position)
                }

                override fun onTabReselect(position: Int) {
                }
            })
            // Selects defaultTabIndex in the tab bar, the pager and the view model together, so
            // all three start on the same page.
            currentTab = defaultTabIndex
            binding.viewPager.currentItem = defaultTabIndex
            viewModel.currentTab.postValue(defaultTabIndex)

        }

        setupAppBarListener()

        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }

        // 看页面信息
        loadProfile()
    }

    /**
     * Closes the page; the view argument is not used.
     */
    private fun onBackClick(it: View) {
        finish()
    }

    /**
     * Reloads the header and tells the visible page to refresh. The spinner is stopped inside
     * loadProfile's callbacks rather than here.
     */
    private fun onRefresh(it: RefreshLayout) {
        loadProfile()
        viewModel.refreshTag.postValue("")
        val position = tabLayout!!.currentTab
        if (position < tabTitles.size) {
            // Position 1, for example, posts "person比赛态度", the exact tag the 比赛态度 fragment was
            // created with. Positions past the title array post nothing beyond the empty value.
            viewModel.refreshTag.postValue("person${tabTitles[position]}")
        }
    }

    private fun onAvatarClick(it: View) {
        StatsEvents.trackEventKeyValue(
            "tarenzhanghu",
            "tarenzhanghuyuansheng",
            "点击用户头像",
        )

        // The avatar page gets isMine as it stands now, which is false until the profile has
        // loaded.
        ARouter.getInstance().build("/module_main/PersonalAvatar")
            .withString("key_user_id", ownerId)
            .withBoolean("is_my", isMine)
            .navigation()
    }

    /**
     * Maps a badge by its first letter to a tab of the level page: V opens tab 0, L tab 1 and S
     * tab 2. Badges starting with any other letter do nothing.
     */
    private fun onTagItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val tag = tags[position]
        if (tag.startsWith("V")) {
            val v = "https://p.sports.example/circle/level?tab=0"
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", v)
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        } else if (tag.startsWith("S")) {
            val s = "https://p.sports.example/circle/level?tab=2"
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", s)
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        } else if (tag.startsWith("L")) {
            val l = "https://p.sports.example/circle/level?tab=1"
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", l)
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        }
    }

    /**
     * When a circle visit was flagged on the owner's page, hides the new-content count and clears
     * the flag, so this happens once per visit.
     */
    override fun onResume() {
        super.onResume()
        if (isMine && pendingRefresh) {
            binding.tvCircleContentNum.visibility = View.GONE
            pendingRefresh = false
        }
    }

    /**
     * Uses the label text as state, which only loadReminder, addReminder and removeReminder set.
     * Any other text, including the text shown before the first reminder response arrives, does
     * nothing.
     */
    private fun onReminderClick(it: View) {
        if (binding.tvRemind.text == "提醒") {
            addReminder()
        } else if (binding.tvRemind.text == "已提醒") {
            removeReminder()
        }
    }

    /**
     * Relation -1, the own page or a profile not yet loaded, ignores the tap. Values 0 and 3
     * follow at once, while 1 and 2 ask for confirmation before unfollowing. updateRelation
     * reloads the profile on success, and that reload updates both relation and the button text.
     */
    private fun onRelationClick(it: View) {
        when (relation) {
            -1 -> {}
            0, 3 -> {
                updateRelation("createFollow", ownerId)
            }

            1, 2 -> {
                val dialog = ConfirmDialog(this)
                dialog.setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                    override fun onConfirm() {
                        updateRelation("removeFollow", ownerId)
                    }
                })
                dialog.show()
            }
        }
    }

    /**
     * Opens the match detail link in the H5 route. The link is empty until loadProfile has filled
     * it.
     */
    private fun onZhanjiClick(it: View) {
        // 战绩区详细页
        StatsEvents.trackEventKeyValue(
            "tarenzhanghu", "tarenzhanghuyuansheng",
            "点击战绩区详细链接",
        )

        ARouter.getInstance().build("/module_base/H5")
            .withString("url", matchUrl)
            .withBoolean("isShowTitle", true)
            .withInt("isInjectCookie", 1)
            .withBoolean("isExitDirect", true)
            .navigation()
    }

    /**
     * Logs the tap with the record's title, then opens the detail link for its type. Types other
     * than note, match and wager do nothing.
     */
    private fun onRecordItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        StatsEvents.trackEventKeyValue(
            "tarenzhanghu", "tarenzhanghuyuansheng",
            "点击战绩区${records[position].title}"
        )

        when (records[position].type) {
            "note" -> {
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", noteUrl)
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .withBoolean("isExitDirect", true)
                    .navigation()
            }

            "match" -> {
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", matchUrl)
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .withBoolean("isExitDirect", true)
                    .navigation()
            }

            "wager" -> {
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", wagerUrl)
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .withBoolean("isExitDirect", true)
                    .navigation()
            }
        }
    }

    /**
     * Called only after a profile shows that the viewer follows an author. It sets the reminder
     * icon and label from the server's status.
     */
    private fun loadReminder() {
        ApiRegistry.mpService.getRemindRelation(ownerId)
            .enqueue(object : Callback<Relation> {
                override fun onResponse(
                    call: Call<Relation>,
                    response: Response<Relation>
                ) {
                    response.body()?.let {
                        if (it.code == 0) {

                            // Status 1 means a reminder exists and 0 means none. Any other status,
                            // or a missing info object, leaves the label unchanged.
                            if (it.info?.status == 1) {
                                binding.ivRemind.visibility = View.GONE
                                binding.tvRemind.text = "已提醒"
                            } else if (it.info?.status == 0) {
                                binding.ivRemind.visibility = View.VISIBLE
                                binding.tvRemind.text = "提醒"
                            }

                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                // Network failures are only logged, so the label keeps its previous text.
                override fun onFailure(call: Call<Relation>, t: Throwable) {
                    Log.d(
                        TAG,
                        "onFailure: 获取提醒关系有误：${t.message}"
                    )
                }
            })
    }

    /**
     * Fetches the profile and redraws every header section from it. Besides init and onRefresh,
     * updateRelation calls it after a successful follow change.
     */
    private fun loadProfile() {
        val call = ApiRegistry.mpService.getUserHomePage(ownerId)
        call.enqueue(object : Callback<UserHomePage> {
            override fun onResponse(
                call: Call<UserHomePage>,
                response: Response<UserHomePage>
            ) {
                // Runs before the body check, so the refresh spinner stops even when the body is
                // missing or carries an error code.
                binding.refreshLayout.finishRefresh()
                response.body()?.let {
                    if (it.code == 0) {
                        it.info?.let { info ->
                            // 头像
                            if (!isDestroyed) {
                                // Loading is skipped once the activity is destroyed, since this
                                // callback can arrive after the page has closed.
                                ImageLoader.instance.loadImageWithPlaceholder(
                                    binding.ivAvatar,
                                    info.avatar,
                                    R.drawable.ic_avatar_default_mine
                                )
                            }

                            // Owner level 1 shows the verification mark; any other level hides it.
                            if (info.owner_level == 1) {
                                binding.ivIdentify.visibility = View.VISIBLE
                            } else {
                                binding.ivIdentify.visibility = View.GONE
                            }

                            // 昵称
                            userName = info.userName
                            binding.tvUsername.text = info.userName

                            // 标签
                            tags.clear()
                            // The badge list is replaced in place and hidden entirely when the
                            // profile has no tags.
                            tags.addAll(info.tags)
                            if (tags.isEmpty()) {
                                binding.recyclerViewBadge.visibility = View.GONE
                            } else {
                                binding.recyclerViewBadge.visibility = View.VISIBLE
                            }

                            badgeAdapter?.notifyDataSetChanged()

                            // Any relation other than -1 means the viewer is looking at someone
                            // else's page. That response sets isMine false and stores the relation
                            // for onRelationClick.
                            if (info.relation != -1) {
                                isMine = false

                                // 别人的
                                relation = info.relation
                                binding.tvFollow.visibility = View.VISIBLE
                                // Values 0 and 3 both offer to follow. An unexpected value leaves
                                // the button visible with empty text.
                                binding.tvFollow.text = when (info.relation) {
                                    0 -> "+ 关注"
                                    1 -> "已关注"
                                    2 -> "互相关注"
                                    3 -> "+ 关注"
                                    else -> ""
                                }

                                // 关注的人是专家，显示提醒 UI
                                // 关注的人不是专家，隐藏提醒 UI
                                if (info.relation == 1 || info.relation == 2) {
                                    // The reminder entry appears only when the viewer follows the
                                    // owner (relation 1 or 2) and the owner's user_type is author.
                                    // Only then is the reminder state fetched.
                                    if (info.user_type == "author") {
                                        binding.tvFollowTitle.visibility = View.VISIBLE
                                        loadReminder()
                                    } else {
                                        binding.tvFollowTitle.visibility = View.GONE
                                    }
                                } else {
                                    binding.tvFollowTitle.visibility = View.GONE
                                }
                            } else {
                                isMine = true
                                binding.tvFollow.visibility = View.GONE
                                binding.tvFollowTitle.visibility = View.GONE
                            }

                            // 编辑备注
                            if (info.login_user_is_author == "Y" && !isMine) {
                                // Shown only when the viewer is an author and this is not their
                                // own page.
                                binding.ivEdit.visibility = View.VISIBLE
                            } else {
                                binding.ivEdit.visibility = View.GONE
                            }

                            // 关注 & 粉丝
                            binding.tvFollowNum.text = info.atteNum.toString()
                            binding.tvFansNum.text = info.fansNum.toString()

                            // 圈子
                            if (StringUtils.isNotEmpty(info.group_id)) {
                                // The circle block is shown only when the profile has a group id.
                                // The owner sees "我的圈子" plus a count of new messages, while others
                                // see "TA的圈子" with no count.
                                groupId = info.group_id
                                binding.vgCircle.visibility = View.VISIBLE
                                if (isMine) {
                                    binding.tvCircle.text = "我的圈子"
                                    if (info.group_msg_count > 0) {
                                        binding.tvCircleContentNum.visibility = View.VISIBLE

                                        // Counts above 99 are capped: 150 shows "99+条新内容", and 5
                                        // shows "5条新内容".
                                        if (info.group_msg_count > 99) {
                                            binding.tvCircleContentNum.text = "99+条新内容"
                                        } else {
                                            binding.tvCircleContentNum.text =
                                                "${info.group_msg_count}条新内容"
                                        }
                                    } else {
                                        binding.tvCircleContentNum.visibility = View.GONE
                                    }
                                } else {
                                    binding.tvCircle.text = "TA的圈子"
                                    binding.tvCircleContentNum.visibility = View.GONE
                                }
                            } else {
                                binding.vgCircle.visibility = View.GONE
                            }

                            // 人物简介
                            if (info.owner_desc.isEmpty() && info.yunying_desc.isEmpty()) {
                                binding.vgDesc.visibility = View.GONE
                            } else {
                                binding.vgDesc.visibility = View.VISIBLE

                                // The operator's description takes priority over the owner's own.
                                // The owner's text appears only when the operator's text is empty,
                                // and the whole block hides when both are empty.
                                if (info.yunying_desc.isNotEmpty()) {
                                    binding.vgOperateDesc.visibility = View.VISIBLE
                                    binding.tvDesc.visibility = View.GONE

                                    binding.tvOperateDesc.text = info.yunying_desc
                                } else {
                                    binding.vgOperateDesc.visibility = View.GONE
                                    binding.tvDesc.visibility = View.VISIBLE

                                    binding.tvDesc.text = info.owner_desc
                                }
                            }

                            // 战绩
                            records.clear()
                            // Records are refilled in place for the grid adapter, and the three
                            // detail links are refreshed along with them.
                            records.addAll(info.zhanji)
                            recordAdapter?.notifyDataSetChanged()

                            noteUrl = info.zhanji_detail_note_url
                            wagerUrl = info.zhanji_detail_wager_url
                            matchUrl = info.zhanji_detail_match_url

                        }
                    } else {
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<UserHomePage>, t: Throwable) {
                Log.d("UserHomePage", "onFailure: 获取用户主页相关信息有误：${t.message}")
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    /**
     * Sends a follow change, where tab is the action name (createFollow or removeFollow). On
     * success it shows a toast and reloads the profile, so relation and the button catch up.
     * Failures are only logged.
     */
    private fun updateRelation(tab: String, ownerId: String) {
        val call = ApiRegistry.mpService.followUser(tab, ownerId)
        call.enqueue(object : Callback<UserRelation> {
            override fun onResponse(
                call: Call<UserRelation>,
                response: Response<UserRelation>
            ) {
                response.body()?.let {
                    if (it.code == 0) {
                        ToastHelper.show("设置成功")
                        loadProfile()
                    } else {
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<UserRelation>, t: Throwable) {
                Log.d("UserHomePage", "onFailure: 关注或取消关注有误：${t.message}")
            }
        })
    }

    /**
     * Asks the server to turn reminders on. Only a response with status 1 switches the label to
     * 已提醒; any other status shows a failure toast and leaves the label as it was.
     */
    private fun addReminder() {
        ApiRegistry.mpService.createRemind(ownerId)
            .enqueue(object : Callback<Relation> {
                override fun onResponse(
                    call: Call<Relation>,
                    response: Response<Relation>
                ) {
                    response.body()?.let {
                        if (it.code == 0) {

                            if (it.info?.status == 1) {
                                binding.ivRemind.visibility = View.GONE
                                binding.tvRemind.text = "已提醒"

                                ToastHelper.show("已开启专家的表态、推单推送")
                            } else {
                                ToastHelper.show("添加提醒失败")
                            }

                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<Relation>, t: Throwable) {
                    Log.d(
                        TAG,
                        "onFailure: 添加提醒有误：${t.message}"
                    )
                }
            })
    }

    /**
     * Asks the server to turn reminders off. Here status 1 also means success, and it sets the
     * label back to 提醒 and shows the reminder icon again.
     */
    private fun removeReminder() {
        ApiRegistry.mpService.removeRemind(ownerId)
            .enqueue(object : Callback<Relation> {
                override fun onResponse(
                    call: Call<Relation>,
                    response: Response<Relation>
                ) {
                    response.body()?.let {
                        if (it.code == 0) {

                            if (it.info?.status == 1) {
                                binding.ivRemind.visibility = View.VISIBLE
                                binding.tvRemind.text = "提醒"

                                ToastHelper.show("已关闭专家的表态、推单推送")

                            } else {
                                ToastHelper.show("取消提醒失败")
                            }

                        } else {

                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<Relation>, t: Throwable) {
                    Log.d(
                        TAG,
                        "onFailure: 取消提醒有误：${t.message}"
                    )
                }
            })
    }

    /**
     * Ties the toolbar title to the app bar's scroll state. Expanded shows the fixed page title,
     * fully collapsed shows the user name, and leaving the collapsed state clears the title.
     */
    private fun setupAppBarListener() {
        val appBarStateChangeListener = AppBarStateChangeListener()
        appBarStateChangeListener.setCallback(object : AppBarStateChangeListener.StateCallback {
            override fun onExpanded() {
                Log.d(TAG, "onExpanded: ")
                binding.tvTitle.text = "个人主页"
            }

            override fun onCollapsed() {
                Log.d(TAG, "onCollapsed: ")
                // userName is empty until the profile has loaded, so collapsing early shows a
                // blank title.
                binding.tvTitle.text = userName
            }

            override fun onIntermediate() {
                Log.d(TAG, "onInternediate: ")
            }

            override fun onLeaveCollapsed() {
                Log.d(TAG, "onInternediateFromCollapsed: ")
                binding.tvTitle.text = ""
            }

            override fun onLeaveExpanded() {
                Log.d(TAG, "onInternediateFromExpand: ")
            }
        })
        binding.appBarLayout.addOnOffsetChangedListener(appBarStateChangeListener)
    }

    /**
     * Reads the activity's fragments and tabTitles directly, so page count and titles follow
     * whatever init built: four pages for others, five for the owner.
     */
    inner class HomePagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence? =
            tabTitles[position]

        override fun getItem(position: Int): Fragment = fragments[position]
    }
}
