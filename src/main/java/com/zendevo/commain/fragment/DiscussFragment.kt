/*
 * Shows a discussion page with three lists: a recommended list refreshed by pull-down, and two hot
 * lists that a segment tab switches between. Loading is lazy: initView subscribes to an
 * activity-wide position LiveData, and the first load runs only when the published position equals
 * the one passed to newInstance. Every recommended load triggers both hot-list loads from its
 * finally callback, so all three lists refresh together. Row clicks in each list follow one
 * pattern: log a stats event, send signed-out users to login, and otherwise follow, like, open
 * details or share. The recommended load remembers the joined feed ids, sends them as an exclusion
 * on the next request and compares them to choose the tip text.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.DiscussEntity
import com.zendevo.architecture.entity.ShareEntity
import com.zendevo.architecture.entity.ViewModelWithFlag
import com.zendevo.commain.R
import com.zendevo.commain.adapter.DiscussAdapter
import com.zendevo.commain.databinding.FragmentDiscussBinding
import com.zendevo.commain.viewmodel.DiscussViewModel
import com.zendevo.commain.viewmodel.HomeNewsViewModel
import com.zendevo.commain.viewmodel.LazyPosViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.CacheStore
import app.util.StatsEvents
import app.util.launchAndCollect
import app.dialog.ShareDialogBuilder
import app.manager.UserManager

/**
 * Holds three recycler views, each backed by its own adapter and mutable list, plus the state that
 * drives the pull-to-refresh tip and the lazy first load.
 */
class DiscussFragment : BaseFragment<FragmentDiscussBinding>() {

    /**
     * View references are copied from the binding in initView and stay null before it runs, so
     * every use goes through a safe call.
     */
    private var randomTalkRecycler: RecyclerView? = null
    private var randomTalkAdapter: DiscussAdapter? = null
    private var timeTabLayout: SegmentTabLayout? = null
    private var hotTalk24Recycler: RecyclerView? = null
    private var hotTalk24Adapter: DiscussAdapter? = null
    private var hotTalk48Recycler: RecyclerView? = null
    private var hotTalk48Adapter: DiscussAdapter? = null
    private var appBarLayout: AppBarLayout? = null

    private val discussViewModel: DiscussViewModel by viewModels()
    private val homeNewsViewModel: HomeNewsViewModel by viewModels()
    /**
     * Each adapter is built over its list by reference. Loads clear and refill the list in place
     * and then notify the adapter, so these lists must never be replaced with new objects.
     */
    private val randomTalkList: MutableList<DiscussEntity> by lazy { ArrayList<DiscussEntity>() }
    /**
     * Tab order matters: onTabSelect shows the 24-hour recycler for index 0 and the 48-hour
     * recycler for any other index.
     */
    private val tabTitles = arrayOf("24小时热门讨论", "48小时热门讨论")
    private val hotTalk24List: MutableList<DiscussEntity> by lazy { ArrayList<DiscussEntity>() }
    private val hotTalk48List: MutableList<DiscussEntity> by lazy { ArrayList<DiscussEntity>() }
    /**
     * Stays false until the first pull-to-refresh. While it is false, a successful load neither
     * shows the top tip nor updates lastFeedIds.
     */
    private var firstLoad = false
    /**
     * Makes sure the lazy first load runs once per fragment instance, even if the position
     * LiveData emits the same page again.
     */
    private var initialLoaded = false
    /**
     * Reused for every load and reset with setLength(0) on each success, so it only ever holds the
     * current batch's ids.
     */
    private val feedIdBuilder: StringBuffer by lazy { StringBuffer() }
    /**
     * Holds the comma-joined ids of the batch shown after the last refresh. It is null for the
     * first lazy load, so that request excludes nothing.
     */
    private var lastFeedIds: String? = null

    /**
     * Scoped to the activity, so sibling pages share this value. position is this page's own
     * index; it stays -1 when no arguments bundle is set.
     */
    private val lazyPosViewModel: LazyPosViewModel by activityViewModels()
    private var position: Int = -1
    private var currentPosition: Int = -1

    /**
     * Order matters here. The adapters must exist before initListeners runs, because it attaches
     * click listeners through safe calls and would silently skip any adapter that is still null.
     */
    override fun initView() {
        arguments?.let {
            position = it.getInt("position")
        }
        appBarLayout = mBinding?.appBarLayout

        randomTalkRecycler = mBinding?.discussRecycler
        randomTalkRecycler?.layoutManager = LinearLayoutManager(mContext)
        randomTalkAdapter = DiscussAdapter(randomTalkList)
        randomTalkRecycler?.adapter = randomTalkAdapter

        hotTalk24Recycler = mBinding?.discuss24Recycler
        hotTalk24Recycler?.layoutManager = LinearLayoutManager(mContext)
        hotTalk24Adapter = DiscussAdapter(hotTalk24List)
        hotTalk24Recycler?.adapter = hotTalk24Adapter

        hotTalk48Recycler = mBinding?.discuss48Recycler
        hotTalk48Recycler?.layoutManager = LinearLayoutManager(mContext)
        hotTalk48Adapter = DiscussAdapter(hotTalk48List)
        hotTalk48Recycler?.adapter = hotTalk48Adapter

        timeTabLayout = mBinding?.segmentTabLayout
        timeTabLayout?.setTabData(tabTitles)

        initListeners()
        // The flag defaults to true, so the pull-down hint shows on every start until onRefresh
        // stores false.
        if (CacheStore.store.decodeBool("tag_discuss_first", true)) {
            mBinding?.discussTopText?.visibility = View.VISIBLE
            mBinding?.discussTopText?.text = "下拉刷新"
        }

        // 订阅位置变化
        lazyPosViewModel.posLiveData.observe(this) { pos ->
            onPositionSelected(pos)
        }
    }

    /**
     * Example: a page created with position 2 only records currentPosition on emissions 0 and 1.
     * The emission 2 starts the load and sets initialLoaded, so later emissions of 2 do nothing.
     */
    private fun onPositionSelected(pos: Int) {
        currentPosition = pos
        if (!initialLoaded && position == pos) {
            initialLoaded = true
            loadRandomTalkList()
        }
    }

    private fun initListeners() {
        // A pull-down runs onRefresh, which turns on the tip logic and reloads all three lists.
        mBinding?.discussRefreshLayout?.setOnRefreshListener { onRefresh(it) }
        randomTalkAdapter?.setOnItemChildClickListener { adapter, view, position -> onRandomItemChildClick(adapter, view, position) }
        hotTalk24Adapter?.setOnItemChildClickListener { adapter, view, position -> onHotTalk24ItemChildClick(adapter, view, position) }
        hotTalk48Adapter?.setOnItemChildClickListener { adapter, view, position -> onHotTalk48ItemChildClick(adapter, view, position) }
        // Selecting a tab only swaps the visibility of the two hot recyclers; nothing is reloaded,
        // because both lists are filled on every load.
        timeTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    hotTalk24Recycler?.visibility = View.VISIBLE
                    hotTalk48Recycler?.visibility = View.GONE
                } else {
                    hotTalk24Recycler?.visibility = View.GONE
                    hotTalk48Recycler?.visibility = View.VISIBLE
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * Handles child-view clicks in the recommended list. item is null only when the adapter is
     * null; other branches then pass a null item or a "null" id along.
     */
    private fun onRandomItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        val item = randomTalkAdapter?.getItem(pos)
        when (view.id) {
            R.id.img_discuss_follow -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论关注按钮")
                // Following needs a signed-in user, so signed-out users are routed to the login
                // page and no request is sent.
                if (UserManager.userInfo == null) {
                    ARouter.getInstance().build("/module_login/Login").navigation()
                } else {
                    // No list type is passed, so followUser falls back to notifying the
                    // recommended adapter.
                    followUser(item, pos)
                }
            }
            R.id.ll_discuss_pic -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论头像区域")
                // Opens the author's home page only when the row has a user_id; otherwise the
                // click is only logged.
                item?.user_id?.let {
                    ARouter.getInstance().build("/module_main/UserHomePage").withString("key_owner_id", it)
                        .navigation()
                }
            }
            R.id.ll_discuss_item -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击每条讨论")
                // Opens the discussion in the H5 page with a title bar and the cookie-injection
                // flag set to 1.
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://p.portal.example/detail/talk?id=${item?.feed_id}")
                    .withBoolean("isShowTitle", true)
                    .withString("title", "讨论详情")
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
            R.id.frame_discuss_dz -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论点赞按钮")
                if (UserManager.userInfo == null) {
                    ARouter.getInstance().build("/module_login/Login").navigation()
                } else {
                    // The like request is sent and the row is then flipped locally without waiting
                    // for a reply. Example: is_like 0 with count 5 becomes 1 with 6, and a second
                    // tap returns it to 0 with 5.
                    loadLikeStatus(item?.feed_id)
                    if (item?.is_like == 1) {
                        item?.is_like = 0
                        item?.count_like = item?.count_like!! - 1
                    } else {
                        item?.count_like = item?.count_like!! + 1
                        item?.is_like = 1
                    }
                    // Only the tapped row is redrawn. The elvis branch runs only when the adapter
                    // reference is null.
                    randomTalkAdapter?.let {
                        it.notifyItemChanged(pos)
                    } ?: apply {
                        ARouter.getInstance().build("/module_login/Login").navigation()
                    }
                }
            }
            R.id.img_discuss_pl -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论评论按钮")
                // Same detail page as a row click, with comment=1 appended to the query.
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://p.portal.example/detail/talk?id=${item?.feed_id}&comment=1")
                    .withBoolean("isShowTitle", true)
                    .withString("title", "讨论详情")
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
            R.id.frame_discuss_zf -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论分享按钮")
                // The share payload uses this row's share_url and feed_id together with fixed
                // title, content and image values.
                ShareDialogBuilder.create(mContext)
                    .setShareEntity(ShareEntity().apply {
                        optType = "4"
                        shareType = "link"
                        title = "星辰动态"
                        content = "亲们，我分享了一条星辰动态，快来看看吧！"
                        imgUrl = "http://imgv1.portal-img.example/image/shoujigoucai/mc/share/feed.png"
                        shareUrl = item?.share_url
                        circleType = "weibo"
                        circleId = item?.feed_id
                    })
                    .show()
            }
        }
    }

    /**
     * Works like the recommended handler, but passes 24 to followUser so that the 24-hour adapter
     * is the one notified.
     */
    private fun onHotTalk24ItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        val item = hotTalk24Adapter?.getItem(pos)
        when (view.id) {
            R.id.img_discuss_follow -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论关注按钮")
                if (UserManager.userInfo == null) {
                    ARouter.getInstance().build("/module_login/Login").navigation()
                } else {
                    followUser(item, pos, 24)
                }
            }
            R.id.ll_discuss_pic -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论头像区域")
                item?.user_id?.let {
                    ARouter.getInstance().build("/module_main/UserHomePage").withString("key_owner_id", it)
                        .navigation()
                }
            }
            R.id.ll_discuss_item -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击每条讨论")
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://p.portal.example/detail/talk?id=${item?.feed_id}&comment=1")
                    .withBoolean("isShowTitle", true)
                    .withString("title", "讨论详情")
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
            R.id.frame_discuss_dz -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论点赞按钮")
                if (UserManager.userInfo == null) {
                    ARouter.getInstance().build("/module_login/Login").navigation()
                } else {
                    // Same optimistic like toggle as the recommended list, applied to an item in
                    // hotTalk24List.
                    loadLikeStatus(item?.feed_id)
                    if (item?.is_like == 1) {
                        item?.is_like = 0
                        item?.count_like = item?.count_like!! - 1
                    } else {
                        item?.count_like = item?.count_like!! + 1
                        item?.is_like = 1
                    }
                    hotTalk24Adapter?.let {
                        it.notifyItemChanged(pos)
                    } ?: apply {
                        ARouter.getInstance().build("/module_login/Login").navigation()
                    }
                }
            }
            R.id.img_discuss_pl -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论评论按钮")
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://p.portal.example/detail/talk?id=${item?.feed_id}&comment=1")
                    .withBoolean("isShowTitle", true)
                    .withString("title", "讨论详情")
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
            R.id.frame_discuss_zf -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论分享按钮")
                // Unlike the recommended list, the share link and texts here are fixed; only
                // circleId changes with the row.
                ShareDialogBuilder.create(mContext)
                    .setShareEntity(ShareEntity().apply {
                        optType = "4"
                        shareType = "link"
                        title = "开奖结果查询-星辰"
                        content = "下载APP免费订阅开奖信息，开奖结果自动通知"
                        imgUrl = "http://imgv1.portal-img.example/Upload/ad/202109/20210922132424.png"
                        shareUrl = "https://vx.portal.example/kaijiang/"
                        circleType = "weibo"
                        circleId = item?.feed_id
                    })
                    .show()
            }
        }
    }

    /**
     * Works like the 24-hour handler, but uses the 48-hour adapter and passes 48 to followUser.
     */
    private fun onHotTalk48ItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        val item = hotTalk48Adapter?.getItem(pos)
        when (view.id) {
            R.id.img_discuss_follow -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论关注按钮")
                if (UserManager.userInfo == null) {
                    ARouter.getInstance().build("/module_login/Login").navigation()
                } else {
                    followUser(item, pos, 48)
                }
            }
            R.id.ll_discuss_pic -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论头像区域")
                item?.user_id?.let {
                    ARouter.getInstance().build("/module_main/UserHomePage").withString("key_owner_id", it)
                        .navigation()
                }
            }
            R.id.ll_discuss_item -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击每条讨论")
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://p.portal.example/detail/talk?id=${item?.feed_id}&comment=1")
                    .withBoolean("isShowTitle", true)
                    .withString("title", "讨论详情")
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
            R.id.frame_discuss_dz -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论点赞按钮")
                if (UserManager.userInfo == null) {
                    ARouter.getInstance().build("/module_login/Login").navigation()
                } else {
                    // Same optimistic like toggle, applied to an item in hotTalk48List.
                    loadLikeStatus(item?.feed_id)
                    if (item?.is_like == 1) {
                        item?.is_like = 0
                        item?.count_like = item?.count_like!! - 1
                    } else {
                        item?.count_like = item?.count_like!! + 1
                        item?.is_like = 1
                    }
                    hotTalk48Adapter?.let {
                        it.notifyItemChanged(pos)
                    } ?: apply {
                        ARouter.getInstance().build("/module_login/Login").navigation()
                    }
                }
            }
            R.id.img_discuss_pl -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论评论按钮")
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://p.portal.example/detail/talk?id=${item?.feed_id}&comment=1")
                    .withBoolean("isShowTitle", true)
                    .withString("title", "讨论详情")
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
            R.id.frame_discuss_zf -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击讨论分享按钮")
                // Same fixed share payload as the 24-hour list; only the feed id changes.
                ShareDialogBuilder.create(mContext)
                    .setShareEntity(ShareEntity().apply {
                        optType = "4"
                        shareType = "link"
                        title = "开奖结果查询-星辰"
                        content = "下载APP免费订阅开奖信息，开奖结果自动通知"
                        imgUrl = "http://imgv1.portal-img.example/Upload/ad/202109/20210922132424.png"
                        shareUrl = "https://vx.portal.example/kaijiang/"
                        circleType = "weibo"
                        circleId = item?.feed_id
                    })
                    .show()
            }
        }
    }

    /**
     * Posts a "weibo" action for the feed id. Both result handlers are empty, so the UI relies
     * entirely on the local toggle already made by the caller.
     */
    private fun loadLikeStatus(feedId: String?) {
        launchAndCollect({ homeNewsViewModel.postNewsAction("weibo", feedId) }) {
            setOnSuccess {
            }
            setOnEmpty {
            }
        }
    }

    /**
     * A tag of "24" fills the 24-hour list; any other string fills the 48-hour list. A null result
     * still clears the target list, which leaves that tab empty.
     */
    private fun loadHotTalkList(type: String) {
        val tag = type
        launchAndCollect({ discussViewModel.fetchDiscussions(type) }) {
            setOnSuccess { list ->
                if (tag == "24") {
                    hotTalk24List.clear()
                    list?.forEach {
                        // Each item's title is wrapped in a ViewModelWithFlag and stored as
                        // exTitle before the item is added.
                        it.exTitle = ViewModelWithFlag(it.title)
                        hotTalk24List.add(it)
                    }
                    hotTalk24Adapter?.notifyDataSetChanged()
                } else {
                    hotTalk48List.clear()
                    list?.forEach {
                        it.exTitle = ViewModelWithFlag(it.title)
                        hotTalk48List.add(it)
                    }
                    hotTalk48Adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * On success, replaces the recommended list and rebuilds the joined id string. The finally
     * callback then stops the refresh animation, shows the layout and reloads both hot lists.
     */
    private fun loadRandomTalkList() {
        // lastFeedIds is read when the request is built, before the success handler overwrites it.
        launchAndCollect({ discussViewModel.fetchDiscussionsExcluding(lastFeedIds) }) {
            setOnSuccess { list ->
                randomTalkList.clear()
                feedIdBuilder.setLength(0)
                list?.let {
                    // A comma goes between ids but not after the last one. Example: ids 7, 9, 12
                    // produce "7,9,12", and a single id 7 produces "7".
                    for (index in it.indices) {
                        val item = it[index]
                        item.exTitle = ViewModelWithFlag(item.title)
                        randomTalkList.add(item)
                        feedIdBuilder.append(item.feed_id)
                        if (it.lastIndex != index) {
                            feedIdBuilder.append(",")
                        }
                    }
                }
                if (firstLoad) {
                    mBinding?.discussTopText?.visibility = View.VISIBLE
                    // After a refresh, an identical id string means the server returned the same
                    // batch, so the "no new discussions today" text is shown; any other string
                    // shows the recommendation text.
                    if (lastFeedIds == feedIdBuilder.toString()) {
                        mBinding?.discussTopText?.text = "今日已无最新讨论"
                    } else {
                        mBinding?.discussTopText?.text = "成功为您推荐5条新讨论"
                    }
                    // Stored only on refresh-driven loads, so the next request excludes this
                    // batch.
                    lastFeedIds = feedIdBuilder.toString()
                    // The hide is posted on the tip view itself, so it runs on the UI thread about
                    // 1000 ms later.
                    mBinding?.discussTopText?.postDelayed({ hideNewTipView() }, 1000)
                }
                randomTalkAdapter?.notifyDataSetChanged()
            }
            // Hot lists load from here so they follow every recommended load, including the first
            // lazy one and each pull-down.
            setOnFinally {
                mBinding?.discussRefreshLayout?.finishRefresh()
                mBinding?.discussRefreshLayout?.visibility = View.VISIBLE
                loadHotTalkList("24")
                loadHotTalkList("48")
            }
        }
    }

    /**
     * Sets firstLoad before loading so this and every later success shows the tip, then stores
     * false so initView no longer shows the first-run hint.
     */
    private fun onRefresh(refresh: RefreshLayout) {
        firstLoad = true
        loadRandomTalkList()
        CacheStore.store.encode("tag_discuss_first", false)
    }

    private fun hideNewTipView() {
        mBinding?.discussTopText?.visibility = View.GONE
    }

    /**
     * 关注与取消关注
     */
    private fun followUser(item: DiscussEntity?, pos: Int, type: Int = 0) {
        // The action depends on the current relation: 1 or 2 sends removeFollow, and any other
        // value, including null, sends createFollow. Example: relation 0 sends createFollow.
        launchAndCollect({
            discussViewModel.fetchUserRelation(
                if (item?.relation == 1 || item?.relation == 2) "removeFollow" else "createFollow",
                item?.user_id
            )
        }) {
            // The item's relation is replaced by the returned relationType, so the next tap
            // chooses the opposite action. A null entity leaves relation unchanged, but the row is
            // still redrawn.
            setOnSuccess { relationEntity ->
                relationEntity?.let {
                    item?.relation = it.relationType
                }
                // type selects which adapter owns pos: 24 and 48 select the hot lists, and the
                // default 0 selects the recommended list.
                when (type) {
                    24 -> hotTalk24Adapter?.notifyItemChanged(pos)
                    48 -> hotTalk48Adapter?.notifyItemChanged(pos)
                    else -> randomTalkAdapter?.notifyItemChanged(pos)
                }
            }
        }
    }

    companion object {

        /**
         * Builds a page whose position is compared against the shared LiveData to decide when the
         * lazy first load runs.
         */
        fun newInstance(position: Int): DiscussFragment {
            val f = DiscussFragment()
            val args = Bundle()
            // The bundle is attached before putInt, but it is the same object, so the value is
            // present when initView reads it.
            f.arguments = args
            args.putInt("position", position)
            return f
        }
    }
}
