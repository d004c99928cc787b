/*
 * Builds the account screen: it routes clicks on the profile header, balance, badges, service
 * grids and game banner through ARouter, and fills the views from several Retrofit calls. loadData
 * and pull-to-refresh start the fetches, and each callback writes straight into the binding. Every
 * fetch started by a refresh ends the spinner in its own callbacks. LiveEventBus links the screen
 * to other parts of the app: login, profile and balance events trigger refetches, and the unread
 * count arrives as a sticky event that fetchMessageNum posts itself. The fields userId, tags,
 * gameList and gameUrl are filled by responses and read later by click handlers, so clicks made
 * before a load see their initial values.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.ErrorHandler
import app.dialog.ShareDialogBuilder
import app.manager.AdManager
import app.manager.UserManager
import app.network.ApiRegistry
import app.util.ImageLoader
import app.util.StatsEvents
import app.util.ToastHelper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.AdGameEntity
import com.zendevo.architecture.entity.GameAdEntity
import com.zendevo.architecture.entity.MessageNumEntity
import com.zendevo.architecture.entity.ServiceItem
import com.zendevo.architecture.entity.ShareEntity
import com.zendevo.architecture.entity.TopUpInfoEntity
import com.zendevo.architecture.entity.UserInfoEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.BadgeAdapter
import com.zendevo.commain.adapter.ServiceAdapter
import com.zendevo.commain.adapter.UserGameAdapter
import com.zendevo.commain.databinding.FragmentMineBinding
import com.zendevo.commain.dialog.AdFreeDescDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MineFragment : BaseFragment<FragmentMineBinding>() {

    companion object {
        /**
         * Log tag used by the failure callbacks of the fetches below.
         */
        const val TAG = "MineFragment1"
    }

    /**
     * Taken from the last profile response and 0 until fetchUserInfo succeeds, so the avatar,
     * home, fans and follow routes pass "0" before then.
     */
    private var userId: Long = 0
    /**
     * Backing list of gameAdapter; fetchGameAds replaces its contents in place, so the adapter
     * always holds this same instance.
     */
    private val gameList = ArrayList<GameAdEntity.Item>()
    /**
     * Shared with badgeAdapter; onBadgeItemClick indexes it by adapter position, so a change to it
     * must be followed by a notify on the adapter.
     */
    private val tags = arrayListOf<String>()
    private var badgeAdapter: BadgeAdapter? = null
    private var gameAdapter: UserGameAdapter? = null

    /**
     * Set when the message page opened from onMessageClick is reached, and cleared once a count is
     * posted, so onResume refetches the count only after such a visit.
     */
    private var needRefreshMessage: Boolean = false
    /**
     * Set only by onCloseBanner and never reset here, so every later fetchGameAds keeps the banner
     * section hidden.
     */
    private var bannerClosed: Boolean = false
    /**
     * Game entry link from fetchGameUrl; while it is still empty, the game item in the recommended
     * grid ignores clicks.
     */
    private var gameUrl: String = ""

    override fun initViews() {

        mBinding?.vgMessage?.setOnClickListener { onMessageClick(it) }

        mBinding?.ivSettings?.setThrottledClick {
            if (ErrorHandler.checkLogin()) {
                StatsEvents.trackEventKeyValue("wodezhanghu", "wodezhanghuyuansheng", "\u70b9\u51fb\u8bbe\u7f6e\u6309\u94ae")
                ARouter.getInstance().build("/module_login/UserSetting").navigation()
            }
        }

        // Picks the header from the login state at creation; the tag_login_success observer below
        // flips the same three views when the state changes later.
        if (ErrorHandler.checkLogin()) {
            mBinding?.vgLogIn?.visibility = View.VISIBLE
            mBinding?.vgLogOut?.visibility = View.GONE
            mBinding?.vgAccountInfo?.visibility = View.VISIBLE
        } else {
            mBinding?.vgLogIn?.visibility = View.GONE
            mBinding?.vgLogOut?.visibility = View.VISIBLE
            mBinding?.vgAccountInfo?.visibility = View.GONE
        }

        // The logged out header goes straight to login with no check, because only the logged out
        // branches make it visible.
        mBinding?.vgLogOut?.setOnClickListener {
            ARouter.getInstance().build("/module_login/Login").navigation()
        }

        // Avatar and name editing open with no login check; the avatar route gets userId as a
        // string and is flagged as the user's own page.
        mBinding?.ivAvatar?.setThrottledClick {
            StatsEvents.trackEventKeyValue("wodezhanghu", "wodezhanghuyuansheng", "\u70b9\u51fb\u5934\u50cf")
            ARouter.getInstance().build("/module_main/PersonalAvatar").withString("key_user_id", userId.toString())
                .withBoolean("is_my", true).navigation()
        }

        mBinding?.ivEdit?.setThrottledClick {
            StatsEvents.trackEventKeyValue("wodezhanghu", "wodezhanghuyuansheng", "\u70b9\u51fb\u7f16\u8f91\u6635\u79f0\u6309\u94ae")
            ARouter.getInstance().build("/module_login/ChangeName").navigation()
        }
        // Badges run horizontally with a dp_3 gap; the adapter reads the shared tags list, so
        // later updates only need a notify.
        mBinding?.recyclerViewBadge?.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mBinding?.recyclerViewBadge?.addItemDecoration(
            LinearItemDecoration(resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_3), null)
        )
        badgeAdapter = BadgeAdapter(tags)
        badgeAdapter?.setOnItemClickListener { adapter, view, position ->
            onBadgeItemClick(adapter, view, position)
        }
        mBinding?.recyclerViewBadge?.adapter = badgeAdapter
        // The ad free icon opens the expiry popup; onResume sets its visibility from AdManager.
        mBinding?.ivAdFree?.setOnClickListener {
            onVipTimeClick(it)
        }

        mBinding?.vgUserHome?.setThrottledClick {
            StatsEvents.trackEventKeyValue("wodezhanghu", "wodezhanghuyuansheng", "\u70b9\u51fb\u6211\u7684\u4e3b\u9875")
            if (ErrorHandler.checkLogin()) {
                ARouter.getInstance().build("/module_main/UserHomePage")
                    .withString("key_owner_id", userId.toString())
                    .navigation()
            }
        }

        // The balance opens the top up route with no login check, unlike settings and the home
        // page.
        mBinding?.vgBalance?.setThrottledClick {
            StatsEvents.trackEventKeyValue("wodezhanghu", "wodezhanghuyuansheng", "\u70b9\u51fb\u4f59\u989d")
            ARouter.getInstance().build("/module_main/TopUp").navigation()
        }

        mBinding?.vgFans?.setThrottledClick {
            StatsEvents.trackEventKeyValue("wodezhanghu", "wodezhanghuyuansheng", "\u70b9\u51fb\u7c89\u4e1d\u4eba\u6570")
            // The fans and follow pages get userId in their query and ask the H5 route to inject
            // cookies; before a profile loads, the id sent is 0.
            ARouter.getInstance().build("/module_base/H5").withString("url","https://p.portal.example/circle/fans?id=$userId")
                .withBoolean("isShowTitle",true).withInt("isInjectCookie",1).navigation()
        }
        mBinding?.vgFollow?.setThrottledClick {
            StatsEvents.trackEventKeyValue("wodezhanghu", "wodezhanghuyuansheng", "\u70b9\u51fb\u5173\u6ce8\u4eba\u6570")
            ARouter.getInstance().build("/module_base/H5").withString("url","https://p.portal.example/circle/attention?id=$userId")
                .withBoolean("isShowTitle",true).withInt("isInjectCookie",1).navigation()
        }


        // onMyServiceClick matches items by these labels, so a label changed here must be changed
        // in its when branch too, or the item stops responding.
        val myServiceList = ArrayList<ServiceItem>()
        myServiceList.add(ServiceItem(R.drawable.ic_keep_record_mine,"\u4fdd\u5b58\u8bb0\u5f55"))
        myServiceList.add(ServiceItem(R.drawable.ic_purchased_mine,"\u6211\u7684\u5151\u6362"))
        myServiceList.add(ServiceItem(R.drawable.ic_points_coupon,"\u79ef\u5206\u4f18\u60e0\u5238"))
        myServiceList.add(ServiceItem(R.drawable.ic_wallet_mine,"\u6211\u7684\u94b1\u5305"))
        myServiceList.add(ServiceItem(R.drawable.ic_create_center_mine,"\u521b\u4f5c\u4e2d\u5fc3"))
        myServiceList.add(ServiceItem(R.drawable.ic_feedback_mine,"\u5e2e\u52a9\u4e0e\u53cd\u9988"))
        // Six items at three per row fill two rows.
        mBinding?.recyclerViewMyService?.layoutManager = MyServiceLayoutManager(mActivity)
        val serviceAdapter = ServiceAdapter(mActivity, myServiceList)
        serviceAdapter.setOnItemClickListener { adapter, view, position ->
            onMyServiceClick(myServiceList, adapter, view, position)
        }
        mBinding?.recyclerViewMyService?.adapter = serviceAdapter
        // The hint icon opens the ad free dialog; fetchGameAds decides whether the icon is shown.
        mBinding?.ivAdFreeHint?.setOnClickListener { onAdFreeDescClick(it) }

        // Matched by label in onRecommendServiceClick, under the same rule as the list above.
        val recommendServiceList = ArrayList<ServiceItem>()
        recommendServiceList.add(ServiceItem(R.drawable.ic_tool_mine,"\u51b3\u7b56\u5de5\u5177"))
        recommendServiceList.add(ServiceItem(R.drawable.ic_league_data,"\u8054\u8d5b\u5927\u6570\u636e"))
        recommendServiceList.add(ServiceItem(R.drawable.ic_attitude_mine,"\u8868\u6001\u5206\u5e03"))
        recommendServiceList.add(ServiceItem(R.drawable.ic_chart_mine,"\u6570\u636e\u56fe\u8868"))
        recommendServiceList.add(ServiceItem(R.drawable.ic_game_mine,"\u6e38\u620f"))
        recommendServiceList.add(ServiceItem(R.drawable.ic_share_mine,"\u5206\u4eabAPP"))
        mBinding?.recyclerViewRecommendService?.layoutManager = RecommendServiceLayoutManager(mActivity)
        val recommendServiceAdapter = ServiceAdapter(mActivity, recommendServiceList)
        recommendServiceAdapter.setOnItemClickListener { adapter, view, position ->
            onRecommendServiceClick(
                recommendServiceList,
                adapter,
                view,
                position
            )
        }
        mBinding?.recyclerViewRecommendService?.adapter = recommendServiceAdapter

        // gameList is bound empty now and filled later by fetchGameAds, which notifies the
        // adapter.
        mBinding?.recyclerViewGameAd?.layoutManager = GameAdLayoutManager(mActivity)
        gameAdapter = UserGameAdapter(gameList)
        mBinding?.recyclerViewGameAd?.adapter = gameAdapter

        gameAdapter?.setOnItemClickListener { adapter, view, position ->
            onGameItemClick(adapter, view, position)
        }

        // Pull to refresh: user related data is only reloaded when logged in
        mBinding?.refreshLayout?.setOnRefreshListener {
            // The spinner stops as soon as the first of these calls returns, since each one calls
            // finishRefresh itself.
            fetchGameAds()
            if (ErrorHandler.checkLogin()) {
                fetchUserInfo()
                fetchMessageNum()
                fetchGameUrl()
            }
        }

        // A true value posted elsewhere reloads the profile; false is ignored.
        LiveEventBus.get<Boolean>("tag_user_info_change").observe(this) {
            if (it) {
                fetchUserInfo()
            }
        }

        // Bound to the activity lifecycle, unlike the other observers. True shows the account
        // views and loads the profile and game link; false also hides the unread badge, which the
        // sticky count would leave as it was.
        LiveEventBus.get("tag_login_success", Boolean::class.java).observe(mActivity) {
            if (it) {
                mBinding?.vgLogIn?.visibility = View.VISIBLE
                mBinding?.vgLogOut?.visibility = View.GONE
                mBinding?.vgAccountInfo?.visibility = View.VISIBLE
                fetchUserInfo()
                fetchGameUrl()
            } else {
                mBinding?.vgLogIn?.visibility = View.GONE
                mBinding?.vgLogOut?.visibility = View.VISIBLE
                mBinding?.vgAccountInfo?.visibility = View.GONE
                mBinding?.tvMessageHint?.visibility = View.GONE
            }
        }

        // Sticky, so a count posted before this observer existed is still delivered. Counts above
        // 99 are capped: 150 shows "99+", 7 shows "7", and 0 or less hides the badge.
        LiveEventBus.get("tag_message_hint_num",MessageNumEntity.Info::class.java).observeSticky(this) {
            if (it.num > 0) {
                mBinding?.tvMessageHint?.visibility = View.VISIBLE
                if (it.num > 99) {
                    mBinding?.tvMessageHint?.setNumber("99+")
                }else {
                    mBinding?.tvMessageHint?.setNumber(it.num.toString())
                }
            }else {
                mBinding?.tvMessageHint?.visibility = View.GONE
            }
        }

        // A true value refreshes only the balance text through fetchTopUpInfo, not the whole
        // profile.
        LiveEventBus.get<Boolean>("tag_aoke_bean_num_change").observe(this) {
            if (it) {
                fetchTopUpInfo()
            }
        }

        // Closing hides the section and sets bannerClosed, which outlasts later reloads.
        mBinding?.ivGameAdClose?.setOnClickListener {
            onCloseBanner(it)
        }

    }

    override fun loadData() {
        // The banner loads for everyone; the profile and game link load only with a login. The
        // unread count is not fetched here and comes from the sticky event or a refresh.
        if (ErrorHandler.checkLogin()) {
            fetchUserInfo()
            fetchGameUrl()
        }
        fetchGameAds()
    }

    /**
     * Loads the profile of the current user.
     */
    private fun fetchUserInfo() {
        // The request uses the id held by UserManager; this local shadows the field, which is set
        // only from the response below.
        val userId = UserManager.userId

        ApiRegistry.mpService.getUserInfo(userId.toString())
            .enqueue(object : Callback<UserInfoEntity> {
                // On a network failure it logs, ends the spinner and shows the generic retry
                // toast.
                override fun onFailure(call: Call<UserInfoEntity>, t: Throwable) {
                    Log.d(TAG, "onFailure: \u83b7\u53d6\u7528\u6237\u4fe1\u606f\u5931\u8d25\uff1a${t.message}")
                    mBinding?.refreshLayout?.finishRefresh()
                    ToastHelper.show("\u51fa\u9519\u4e86\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5~")
                }

                override fun onResponse(
                    call: Call<UserInfoEntity>,
                    response: Response<UserInfoEntity>
                ) {
                    // Stopped before any check, so the spinner ends on every response path.
                    mBinding?.refreshLayout?.finishRefresh()

                    // A non 2xx status shows the toast and skips reading the body.
                    if (!response.isSuccessful) {
                        ToastHelper.show("\u51fa\u9519\u4e86\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5~")
                        return
                    }

                    // Any exception while the body is applied to the views ends in the same toast,
                    // so the callback does not throw.
                    try {
                        val userInfoData = response.body()
                        if (userInfoData != null) {
                            // Code 0 is success; any other code goes to ErrorHandler with the
                            // server's code_str and url, and the generic message as its last
                            // argument.
                            if (userInfoData.code == 0) {
                                // apply returns info itself, so the elvis toast fires only when
                                // info is null.
                                userInfoData.info?.apply {
                                    // Inside apply the receiver's userId and tags shadow the
                                    // fragment's, so the fragment fields are reached through
                                    // this@MineFragment.
                                    this.userId?.let { this@MineFragment.userId = it.toLong() }

                                    // A null name or avatar leaves the current view unchanged; the
                                    // avatar uses the default drawable as its placeholder.
                                    userName?.let {
                                        mBinding?.tvUsername?.text = it
                                    }
                                    avatar?.let {
                                        mBinding?.ivAvatar?.let { imageView ->
                                            ImageLoader.instance.loadImageWithPlaceholder(
                                                imageView,
                                                it,
                                                R.drawable.ic_avatar_default_mine
                                            )
                                        }
                                    }
                                    // Cleared and refilled in place, then notified, so
                                    // badgeAdapter keeps its list; an empty tags list leaves no
                                    // badges.
                                    this@MineFragment.tags.clear()
                                    this@MineFragment.tags.addAll(this.tags)
                                    badgeAdapter?.notifyDataSetChanged()
                                    // Follow and fans counts change only when present, but the
                                    // balance text is always written.
                                    atteNum?.let { mBinding?.tvFollow?.text = it.toString() }
                                    fansNum?.let { mBinding?.tvFans?.text = it.toString() }
                                    mBinding?.tvBalance?.text = vcoin.toString()
                                } ?: ToastHelper.show("\u51fa\u9519\u4e86\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5~")

                            } else {
                                ErrorHandler.handleError(
                                    userInfoData.code,
                                    userInfoData.code_str,
                                    userInfoData.url,
                                    "\u51fa\u9519\u4e86\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5~"
                                )
                            }

                        } else {
                            ToastHelper.show("\u51fa\u9519\u4e86\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5~")
                        }
                    } catch (e: Exception) {
                        ToastHelper.show("\u51fa\u9519\u4e86\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5~")
                    }
                }
            })
    }

    /**
     * Loads the unread message count and broadcasts it.
     */
    private fun fetchMessageNum() {
        ApiRegistry.mpService.getMessageCount()
            .enqueue(object : Callback<MessageNumEntity> {
                // Logs and ends the spinner only; unlike the profile fetch, no toast is shown.
                override fun onFailure(call: Call<MessageNumEntity>, t: Throwable) {
                    Log.d(TAG, "onFailure: \u83b7\u53d6\u6d88\u606f\u6570\u91cf\u6709\u8bef\uff1a${t.message}")
                    mBinding?.refreshLayout?.finishRefresh()
                }

                override fun onResponse(
                    call: Call<MessageNumEntity>,
                    response: Response<MessageNumEntity>
                ) {
                    mBinding?.refreshLayout?.finishRefresh()
                    val messageNumData = response.body()
                    // A null body is ignored silently.
                    messageNumData?.apply {
                        if (messageNumData.code == 0) {
                            messageNumData.info?.let {
                                // The count is not written to the view here; it is posted on the
                                // sticky bus, and the observer in initViews updates the badge.
                                LiveEventBus.get("tag_message_hint_num", MessageNumEntity.Info::class.java).post(
                                    it
                                )
                                // Cleared only after a count is posted, so a failed reply or one
                                // without info makes the next onResume try again.
                                needRefreshMessage = false
                            }
                        }else {
                            // code_str is passed both as the code text and as the message.
                            ErrorHandler.handleError(messageNumData.code,messageNumData.code_str,messageNumData.url,messageNumData.code_str)
                        }
                    }
                }
            })
    }

    /**
     * Loads the game banner list and the ad free privilege flag.
     */
    private fun fetchGameAds() {
        ApiRegistry.mpService.getMemberGameAd()
            .enqueue(object : Callback<GameAdEntity> {
                override fun onFailure(call: Call<GameAdEntity>, t: Throwable) {
                    mBinding?.refreshLayout?.finishRefresh()
                    // Shows the throwable's message if it has one, otherwise nothing.
                    t.message?.apply {
                        ToastHelper.show(this)
                    }
                }

                override fun onResponse(
                    call: Call<GameAdEntity>,
                    response: Response<GameAdEntity>
                ) {
                    mBinding?.refreshLayout?.finishRefresh()
                    val gameAdData = response.body()
                    gameAdData?.apply {
                        if (gameAdData.code == 0) {
                            gameAdData.info?.apply {
                                // Replaced in place so gameAdapter, which holds this list, sees
                                // the new items after the notify.
                                gameList.clear()
                                gameList.addAll(this.game)

                                // No games hides the whole section, and the close button and
                                // adapter are then left as they were.
                                if (gameList.isEmpty()) {
                                    mBinding?.vgGameAd?.visibility = View.GONE
                                } else {
                                    mBinding?.vgGameAd?.visibility = View.VISIBLE
                                    gameAdapter?.notifyDataSetChanged()

                                    // The string "1" shows the close button; any other value hides
                                    // it.
                                    if (this.gameClose == "1") {
                                        mBinding?.ivGameAdClose?.visibility = View.VISIBLE
                                    } else {
                                        mBinding?.ivGameAdClose?.visibility = View.GONE
                                    }

                                    // Stays hidden once the user closed the banner
                                    if (bannerClosed) {
                                        // This check runs after the section was made visible
                                        // above, so a closed banner is hidden again on every
                                        // reload; if it came earlier, the VISIBLE line would win.
                                        mBinding?.vgGameAd?.visibility = View.GONE
                                    }
                                }

                                // Independent of the game list: 1 shows the hint icon and any
                                // other value hides it, even when no games came back.
                                if (this.ad_free_privilege == 1) {
                                    mBinding?.ivAdFreeHint?.visibility = View.VISIBLE
                                }else {
                                    mBinding?.ivAdFreeHint?.visibility = View.GONE
                                }

                            }
                        }else {
                            ErrorHandler.handleError(gameAdData.code,gameAdData.code_str,gameAdData.url,gameAdData.code_str)
                        }
                    }
                }
            })
    }

    /**
     * Loads the current balance.
     */
    private fun fetchTopUpInfo() {
        ApiRegistry.mpService.getOkBeansInfo()
            .enqueue(object : Callback<TopUpInfoEntity> {
                // Not started by pull-to-refresh, so neither callback ends the spinner.
                override fun onFailure(call: Call<TopUpInfoEntity>, t: Throwable) {
                    t.message?.apply {
                        ToastHelper.show(this)
                    }
                }
                override fun onResponse(
                    call: Call<TopUpInfoEntity>,
                    response: Response<TopUpInfoEntity>
                ) {
                    response.body()?.apply {
                        if (this.code == 0) {
                            this.info?.apply {
                                // Only the balance text changes here.
                                mBinding?.tvBalance?.text = this.vcoin.toString()
                            }
                        }else {
                            ErrorHandler.handleError(this.code,this.code_str,this.url,this.code_str)
                        }
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Refetches the count only when a visit to the message page set the flag, and only with a
        // login.
        if (needRefreshMessage && ErrorHandler.checkLogin()) {
            fetchMessageNum()
        }

        // Reapplied on every resume, so a change to AdManager's ad free state made elsewhere shows
        // when the user returns.
        if (AdManager.isAdFree()) {
            mBinding?.ivAdFree?.visibility = View.VISIBLE
        }else {
            mBinding?.ivAdFree?.visibility = View.GONE
        }
    }

    /**
     * Opens the message page; the count is reloaded on return.
     */
    fun onMessageClick(view: View) {
        if (ErrorHandler.checkLogin()) {
            StatsEvents.trackEventKeyValue("wodezhanghu", "wodezhanghuyuansheng", "\u70b9\u51fb\u7ad9\u5185\u4fe1")
            ARouter.getInstance().build("/module_base/H5").withString("url","https://p.portal.example/message").withBoolean("isShowTitle",true)
                .withInt("isInjectCookie",1)
                .navigation(mActivity,object : NavigationCallback {
                    override fun onFound(postcard: Postcard?) {

                    }

                    override fun onLost(postcard: Postcard?) {

                    }

                    // Set once the route arrives, so onResume on return refetches the unread
                    // count; the other callbacks do nothing.
                    override fun onArrival(postcard: Postcard?) {
                        needRefreshMessage = true
                        
                    }

                    override fun onInterrupt(postcard: Postcard?) {

                    }

                })
        }
    }

    /**
     * Hides the game banner for the rest of this fragment's life.
     */
    fun onCloseBanner(view: View) {
        // Hides the section now; fetchGameAds reads the flag to keep it hidden after later
        // reloads.
        mBinding?.vgGameAd?.visibility = View.GONE
        bannerClosed = true
    }

    /**
     * Opens the level page tab matching the badge prefix.
     */
    fun onBadgeItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        // position indexes the shared tags list, and the first letter picks the tab: a badge
        // starting with V opens tab 0, S opens tab 2, L opens tab 1, and any other badge does
        // nothing.
        val tagStr = tags[position]
        if (tagStr.startsWith("V")) {
            ARouter.getInstance()
                .build("/module_base/H5")
                .withString("url", "https://p.portal.example/circle/level?tab=0&from=mine")
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        } else if (tagStr.startsWith("S")) {
            ARouter.getInstance()
                .build("/module_base/H5")
                .withString("url", "https://p.portal.example/circle/level?tab=2&from=mine")
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        } else if (tagStr.startsWith("L")) {
            ARouter.getInstance()
                .build("/module_base/H5")
                .withString("url", "https://p.portal.example/circle/level?tab=1&from=mine")
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        }
    }

    /**
     * Click target of ivAdFree; it shows the expiry popup.
     */
    fun onVipTimeClick(view: View) {
        showAdFreeDescPopup()
    }

    /**
     * Shows the ad free expiry time below the ad free icon.
     */
    private fun showAdFreeDescPopup() {
        val inflater = LayoutInflater.from(mActivity)
        val inflate = inflater.inflate(R.layout.ad_free_desc_popup, null)
        // The expiry from AdManager is scaled by 1000 before formatting, so it is treated as
        // seconds: 90 becomes 90000 ms. A value of 0 leaves the time text empty.
        val expireTime = AdManager.getAdFreeExpireTime()
        if (expireTime != 0L) {
            inflate.findViewById<TextView>(R.id.tv_time)!!.text =
                "${TimeUtils.millis2String(expireTime * 1000,"yyyy-MM-dd HH:mm")} \u5230\u671f"
        }else {
            inflate.findViewById<TextView>(R.id.tv_time)!!.text = ""
        }
        // Fixed size of dp_190 by dp_43; the last argument makes the popup focusable.
        val popupWindow = PopupWindow(
            inflate,
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_190),
            resources.getDimensionPixelOffset(com.zendevo.architecture.R.dimen.dp_43), true
        )

        // Anchored below ivAdFree and shifted 5dp to the left.
        popupWindow.showAsDropDown(mBinding?.ivAdFree, ConvertUtils.dp2px(-5.0f),0)
    }

    /**
     * Handles clicks on the "my services" grid.
     */
    fun onMyServiceClick(list:ArrayList<ServiceItem>,adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        // The whole grid needs a login; a logged out click goes no further than
        // ErrorHandler.checkLogin.
        if (ErrorHandler.checkLogin()) {
            // Branches match the labels built in initViews; a label with no branch is ignored.
            when(list[position].name) {
                 "\u79ef\u5206\u4f18\u60e0\u5238"-> {
                     StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u79ef\u5206\u4f18\u60e0\u5238")
                     ARouter.getInstance().build("/module_main/PointsCoupon").navigation()
                }
                "\u4fdd\u5b58\u8bb0\u5f55"-> {
                    StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u4fdd\u5b58\u8bb0\u5f55")
                     ARouter.getInstance().build("/module_base/H5").withString("url","https://p.portal.example/saveproject/list")
                        .withInt("isInjectCookie",1).navigation()
                }
                 "\u521b\u4f5c\u4e2d\u5fc3"-> {
                     StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u521b\u4f5c\u4e2d\u5fc3")
                     ARouter.getInstance().build("/module_base/H5").withString("url","https://p.portal.example/dan/create/step1")
                         .withBoolean("isShowTitle",true)
                         .withInt("isInjectCookie",1).withString("pushType","morePush").navigation()
                }
                 "\u6211\u7684\u5151\u6362"-> {
                     StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u6211\u7684\u5151\u6362")
                     ARouter.getInstance().build("/module_main/MyPurchased").navigation()
                }
                 "\u6211\u7684\u94b1\u5305"-> {
                     StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u6211\u7684\u94b1\u5305")
                     ARouter.getInstance().build("/module_login/Wallet").navigation()
                }
                 "\u5e2e\u52a9\u4e0e\u53cd\u9988"-> {
                     StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u5e2e\u52a9\u4e0e\u53cd\u9988")
                     ARouter.getInstance().build("/module_base/H5").withString("url","https://p.portal.example/feedback/index/main")
                         .withBoolean("isShowTitle",true)
                         .withInt("isInjectCookie",1).navigation()
                }
            }
        }
    }

    /**
     * Target of ivAdFreeHint, which fetchGameAds shows only when ad_free_privilege is 1.
     */
    fun onAdFreeDescClick(view: View) {
        AdFreeDescDialog(mActivity).show()
    }

    /**
     * Handles clicks on the "recommended services" grid.
     */
    fun onRecommendServiceClick(list:ArrayList<ServiceItem>,adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        // Unlike the services grid, these items open without a login; only the game entry checks
        // it.
        when(list[position].name) {
            "\u51b3\u7b56\u5de5\u5177"-> {
                StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u51b3\u7b56\u5de5\u5177")
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://p.portal.example/goods/index")
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
            "\u8054\u8d5b\u5927\u6570\u636e"-> {
                StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u8054\u8d5b\u5927\u6570\u636e")
                ARouter.getInstance().build("/module_base/H5").withString("url","https://p.portal.example/goods/league/list?tab=free")
                    .withBoolean("isShowTitle",true)
                    .withInt("isInjectCookie",1).navigation()
            }
            "\u8868\u6001\u5206\u5e03"-> {
                StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u8868\u6001\u5206\u5e03")
                ARouter.getInstance().build("/module_base/H5").withString("url","https://p.portal.example/goods/note")
                    .withBoolean("isShowTitle",true)
                    .withInt("isInjectCookie",1).navigation()
            }
            "\u6570\u636e\u56fe\u8868"-> {
                StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u6570\u636e\u56fe\u8868")
                    ARouter.getInstance().build("/module_base/H5").withString("url","https://p.portal.example/data/four")
                        .withString("path","four")
                        .withInt("isInjectCookie",1)
                        .withBoolean("isShowPopTitle",true)
                        .navigation()
            }
            "\u6e38\u620f"-> {
                StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u6e38\u620f")
                // Needs a login and a link from fetchGameUrl. The token and app id are appended
                // with '&', so the stored link must already carry a query string.
                if (ErrorHandler.checkLogin() && gameUrl.isNotEmpty()) {
                    ARouter.getInstance().build("/module_base/H5Game")
                        .withString("url","$gameUrl&access_token=${UserManager.token}&app_id=YOUR_APP_ID").navigation()
                }
            }

            "\u5206\u4eabAPP"-> {
                StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u5206\u4eabAPP")
                // Builds a link share entity and hands it to the share dialog; no login is needed.
                val shareEntity = ShareEntity()
                shareEntity.apply {
                    lotteryType = "ShareApp"
                    optType = "2"
                    shareType = "link"
                    isFromNumSelectionPage = true
                    imgUrl = "http://img.cdn.example/Upload/ad/202109/20210922132424.png"
                }
                ShareDialogBuilder.create(mActivity).setShareEntity(shareEntity).show()
            }
        }
    }

    /**
     * Opens the clicked banner game.
     */
    fun onGameItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        // position + 1 makes the event label count from 1, so the first item sends a label ending
        // in 1.
        StatsEvents.trackEventKeyValue("wodezhanghu","wodezhanghuyuansheng","\u70b9\u51fb\u901a\u680f\u6e38\u620f${position + 1}")
        // This local shadows the gameUrl field: the link comes from the clicked banner item, not
        // from fetchGameUrl.
        val gameUrl = gameList[position].url
        // With no login or an empty item link, the click does nothing; otherwise the token and app
        // id are appended with '&', as for the game entry.
        if (ErrorHandler.checkLogin() && gameUrl.isNotEmpty()) {
            ARouter.getInstance().build("/module_base/SingleWeb")
                .withString("url","$gameUrl&access_token=${UserManager.token}&app_id=YOUR_APP_ID")
                .navigation()
        }
    }

    /**
     * Loads the url of the game entry.
     */
    private fun fetchGameUrl() {
        ApiRegistry.mpService.getGameNativeShow("528")
            .enqueue(object : Callback<AdGameEntity> {
                // Logs and ends the spinner; gameUrl keeps its previous value.
                override fun onFailure(call: Call<AdGameEntity>, t: Throwable) {
                    Log.d(TAG, "onFailure: \u83b7\u53d6\u5e7f\u544a\u6e38\u620f\u4fe1\u606f\u6709\u8bef\uff1a${t.message}")
                    mBinding?.refreshLayout?.finishRefresh()
                }

                override fun onResponse(
                    call: Call<AdGameEntity>,
                    response: Response<AdGameEntity>
                ) {
                    mBinding?.refreshLayout?.finishRefresh()
                    val gameData = response.body()
                    gameData?.apply {
                        if (gameData.code == 0) {
                            // Only a success code that comes with info replaces gameUrl; every
                            // other reply keeps the previous link.
                            gameData.info?.let {
                                gameUrl = it.url
                            }

                        }else {
                            ErrorHandler.handleError(gameData.code,gameData.code_str,gameData.url,gameData.code_str)
                        }
                    }
                }
            })
    }

}
