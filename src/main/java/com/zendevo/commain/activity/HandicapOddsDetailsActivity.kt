/*
 * Shows how one bookmaker's odds for a match and handicap line changed over time, with a company
 * list for switching between providers and lines. init reads the sport, match, provider and line
 * from the launching intent, wires both lists, then calls loadOddsChange and loadBuyStatus.
 * loadOddsChange replaces the change list and the header's opening odds and resets paging.
 * loadMoreStats appends further pages, and the footer's 查看更多 entry either triggers it or, while
 * isBought is false, opens the cashier. A non-OK cashier result offers a reward video instead,
 * whose claim re-queries the purchase flag.
 */
package com.zendevo.commain.activity

import app.util.setDebouncedClick
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.HandicapData
import com.zendevo.architecture.entity.OddsChangeData
import com.zendevo.architecture.entity.OddsStatMoreData
import com.zendevo.architecture.entity.VideoCheckResultEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.HandicapOddsDetailsCompanyAdapter
import com.zendevo.commain.adapter.OddsChangeAdapter
import com.zendevo.commain.databinding.ActivityHandicapOddsDetailsBinding
import okhttp3.ResponseBody
import org.json.JSONObject
import app.error.ErrorHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.manager.AdManager
import app.dialog.AdDialog
import app.network.ApiRegistry
import app.util.StringUtils
import app.callback.ActionListener
import app.callback.ResultCallback
import java.text.DecimalFormat

/**
 * The activity is opened through ARouter by this path, and the caller supplies the KEY_ extras
 * below.
 */
@Route(path = "/module_main/HandicapOddsDetails")
class HandicapOddsDetailsActivity : BaseActivity<ActivityHandicapOddsDetailsBinding>() {

    /**
     * Intent extra keys read by init. KEY_COMPANY_DATA must hold a serializable ArrayList of
     * HandicapData.ItemInfo, because init casts it directly, so a missing or differently typed
     * extra fails there.
     */
    companion object {
        const val TAG = "HandicapOddsDetails"

        const val KEY_SPORT_ID = "key_sport_id"
        const val KEY_MATCH_ID = "key_match_id"
        const val KEY_COMPANY_DATA = "key_company_data"
        const val KEY_PROVIDER_ID = "key_provider_id"
        const val KEY_HANDICAP_VALUE = "key_handicap_value"
    }

    /**
     * Missing int extras leave these at 0, which is then sent as-is in every request. providerId
     * and handicapValue are overwritten whenever the user picks another company row.
     */
    private var sportId = 0
    private var providerId = 0
    private var handicapValue = 0

    private var companyAdapter: HandicapOddsDetailsCompanyAdapter? = null

    /**
     * When true, the header label shows the first change's format_time and the same flag is passed
     * to the adapter with matchTime. It starts false, so the header first reads 初始指数.
     */
    private var switchOn = false
    /**
     * The first entry of the latest changeOdds response. It feeds the header's opening odds and
     * time label, and it is removed from changeOddsList, so it appears only in the header.
     */
    private var selectedChange: OddsChangeData.OddsChangeItem? = null
    private var oddsChangeAdapter: OddsChangeAdapter? = null
    /**
     * Header and footer views are looked up once in init and kept here, so later responses can
     * update their text directly.
     */
    private var homeStartView: TextView? = null
    private var drawStartView: TextView? = null
    private var awayStartView: TextView? = null
    private var timeView: TextView? = null
    private var footerView: View? = null
    private var footerGroup: ViewGroup? = null
    private var footerTextView: TextView? = null
    private var footerImageView: ImageView? = null

    /**
     * Purchase flag set by loadBuyStatus. It stays false until a successful response with is_buy
     * true arrives, so until then 查看更多 taps go to the cashier.
     */
    private var isBought = false

    /**
     * 比赛ID
     */
    private var matchId = ""

    /**
     * 赔率的公司列表
     */
    private var companyItems: ArrayList<HandicapData.ItemInfo> = ArrayList()

    /**
     * Backing list handed to oddsChangeAdapter. It is cleared and refilled in place and never
     * reassigned, so the adapter keeps seeing the same instance.
     */
    private val changeOddsList = ArrayList<OddsChangeData.OddsChangeItem>()

    /**
     * Match time from the last odds response, passed to the adapter together with switchOn.
     */
    private var matchTime = ""

    /**
     * Next page for loadMoreStats. Each successful odds load resets it to 1, and it rises only
     * after a page arrives with code 0, so a failed page is requested again next time.
     */
    private var pageIndex = 1

    /**
     * Formats the opening odds with exactly two decimals, for example 1.9 becomes 1.90.
     */
    private val priceFormat = DecimalFormat("0.00")

    override fun init() {
        sportId = intent.getIntExtra(KEY_SPORT_ID, 0)
        matchId = intent.getStringExtra(KEY_MATCH_ID) ?: ""
        @Suppress("UNCHECKED_CAST")
        companyItems = intent.getSerializableExtra(KEY_COMPANY_DATA) as ArrayList<HandicapData.ItemInfo>
        providerId = intent.getIntExtra(KEY_PROVIDER_ID, 0)
        handicapValue = intent.getIntExtra(KEY_HANDICAP_VALUE, 0)

        Log.d(TAG, "init: 初始化数据：sportId = $sportId, matchId = $matchId, pid = $providerId")

        // 返回按钮
        vb.ivBack.setDebouncedClick {
            finish()
        }

        // 指数的公司列表
        val companyLayoutManager = object : LinearLayoutManager(this) {
            // Horizontal scrolling is turned off, so the company list scrolls only vertically.
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        vb.rvCompany.layoutManager = companyLayoutManager
        // Marks every company row whose provider and boundary match the launch values as selected
        // before the adapter is built. If none match, no row starts selected.
        companyItems.filter {
            it.provider_id == providerId && it.boundary == handicapValue
        }.forEach {
            it.isSelected = true
        }
        companyAdapter = HandicapOddsDetailsCompanyAdapter(this, companyItems)
        // A row selection stores its provider and line before reloading, because loadOddsChange
        // reads these fields when it builds the request.
        companyAdapter?.setListener(object : HandicapOddsDetailsCompanyAdapter.OnOddsSelectedListener {
            override fun onOddsSelected(pid: Int, cv: Int) {
                providerId = pid
                handicapValue = cv
                loadOddsChange()
            }
        })
        vb.rvCompany.adapter = companyAdapter

        // 赔率变化
        val changeOddsManager = object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        vb.rvOddsChange.layoutManager = changeOddsManager
        oddsChangeAdapter = OddsChangeAdapter(this, changeOddsList)
        // The header holds the opening odds and the time toggle. It is inflated against the list
        // without being attached, then handed to the adapter as its header.
        val headerLayout = layoutInflater.inflate(R.layout.header_handicap_odds_details, vb.rvOddsChange, false).apply {
            findViewById<ViewGroup>(R.id.vg_switch_time)!!.setOnClickListener(this@HandicapOddsDetailsActivity::onSwitchTimeClick)
            homeStartView = findViewById(R.id.tv_home_start)
            drawStartView = findViewById(R.id.tv_draw_start)
            awayStartView = findViewById(R.id.tv_away_start)
            timeView = findViewById(R.id.tv_time)
        }
        oddsChangeAdapter?.addHeaderView(headerLayout)
        // The footer is only inflated here. loadOddsChange adds it or removes it depending on
        // show_more.
        footerView = layoutInflater.inflate(R.layout.footer_handicap_change, vb.rvOddsChange, false).apply {
            footerGroup = findViewById(R.id.vg_footer)
            footerGroup?.setOnClickListener(this@HandicapOddsDetailsActivity::onMoreClick)
            footerTextView = findViewById(R.id.tv_footer)
            footerImageView = findViewById(R.id.iv_footer)
        }
        vb.rvOddsChange.adapter = oddsChangeAdapter
        // Pull-to-refresh reloads from the first page. Load-more calls loadMoreStats directly,
        // with no login or purchase check.
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                Log.d(TAG, "onLoadMore: ")
                loadMoreStats()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadOddsChange()
            }
        })

        // Both requests are enqueued independently, so the list can appear before isBought is
        // known.
        loadOddsChange()
        loadBuyStatus()
    }

    /**
     * Flips the toggle and refreshes both the header label and the adapter, so they show the same
     * mode.
     */
    private fun onSwitchTimeClick(v: View) {
        switchOn = !switchOn
        updateTimeLabel()
        oddsChangeAdapter?.updateMatchTime(switchOn, matchTime)
    }

    /**
     * If the toggle is on but no change has loaded yet, the label keeps its previous text.
     */
    private fun updateTimeLabel() {
        if (switchOn) {
            selectedChange?.let {
                timeView?.text = it.format_time
            }
        } else {
            timeView?.text = "初始指数"
        }
    }

    private fun onMoreClick(v: View) {
        // Acts only while the footer reads 查看更多 and checkLogin returns true. Once loadMoreStats
        // has replaced that text, further footer taps do nothing and paging continues through
        // pull-up.
        if (footerTextView?.text != "查看更多" || !ErrorHandler.checkLogin()) {
            return
        }
        if (isBought) {
            loadMoreStats()
        } else {
            // Opens the cashier with request code 1000, and onActivityResult handles the outcome.
            ARouter.getInstance().build("/module_login/Cashier")
                .withString("type", "shujubianhua")
                .withString("goodsType", "buy")
                .navigation(this, 1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts to resultCode alone. RESULT_OK re-queries the purchase flag, and any other result
        // starts the reward-video check.
        if (resultCode == Activity.RESULT_OK) {
            loadBuyStatus()
        } else {
            // 查看广告
            ApiRegistry.msService.checkVideo("shujubianhua_15minute").enqueue(object : Callback<VideoCheckResultEntity> {

                override fun onResponse(call: Call<VideoCheckResultEntity>, response: Response<VideoCheckResultEntity>) {
                    // The video offer appears only when the body has code 0 and info.status is Y.
                    // A network failure, an empty body or another status shows nothing.
                    response.body()?.let { data ->
                        if (data.code == 0) {
                            data.info?.let { info ->
                                if (info.status == "Y") {
                                    AdDialog.create(this@HandicapOddsDetailsActivity)
                                        .setCallback(object : AdDialog.AdCallback {
                                            // The steps run in sequence. Closing the dialog starts
                                            // the reward video, the video's action claims the
                                            // reward, and a claim result of 0 re-queries the
                                            // purchase flag.
                                            override fun onAdClosed() {
                                                AdManager.showRewardVideo(
                                                    this@HandicapOddsDetailsActivity,
                                                    object : ActionListener {
                                                        override fun onAction() {
                                                            AdManager.claimReward("shujubianhua_15minute", "", "", object : ResultCallback {
                                                                override fun onResult(result: Int) {
                                                                    if (result == 0) {
                                                                        loadBuyStatus()
                                                                    }
                                                                }
                                                            })
                                                        }
                                                    }
                                                )
                                            }
                                        })
                                        .setJumpText("看视频解锁本公司赔率变化")
                                        .show()
                                }
                            }
                        } else {
                            // Non-zero codes go to ErrorHandler with code_str passed twice, the
                            // same way the other handlers in this class call it.
                            ErrorHandler.handleError(data.code, data.code_str, data.url, data.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<VideoCheckResultEntity>, t: Throwable) {
                }
            })
        }
    }

    /**
     * 加载更多stat数据
     */
    private fun loadMoreStats() {
        // Requests page pageIndex of 30 entries for the current provider and line. This 30 and the
        // size check below must stay equal for end-of-data detection to work.
        ApiRegistry.asService.getMoreStatBoundary(
            sportId.toString(),
            matchId,
            providerId.toString(),
            "8",
            pageIndex.toString(),
            "30",
            handicapValue.toString(),
        ).enqueue(object : Callback<OddsStatMoreData> {
            override fun onFailure(call: Call<OddsStatMoreData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取更多stat数据失败：${t.message}")
                vb.refreshLayout.finishLoadMore()
            }

            override fun onResponse(call: Call<OddsStatMoreData>, response: Response<OddsStatMoreData>) {
                // The load-more spinner is stopped first, so it ends on every response, including
                // error codes and null bodies.
                vb.refreshLayout.finishLoadMore()
                response.body()?.let {
                    if (it.code == 0) {
                        // 页码加1
                        pageIndex++

                        // 设置文案
                        if (it.info.size < 30) {
                            vb.refreshLayout.setEnableLoadMore(false)
                            footerTextView?.text = "没有更多数据了"
                            footerImageView?.visibility = View.GONE
                        } else {
                            vb.refreshLayout.setEnableLoadMore(true)
                            footerTextView?.text = "上拉加载更多"
                            footerImageView?.visibility = View.GONE
                        }

                        // 增加数据
                        changeOddsList.addAll(it.info)

                        oddsChangeAdapter?.notifyDataSetChanged()
                    } else {
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }
        })
    }

    private fun loadBuyStatus() {
        // Reads the raw body as UTF-8 text and parses it only when StringUtils.isJson accepts it.
        // Only code 0 with an info object updates isBought, and a missing is_buy reads as false.
        ApiRegistry.asService.getBuyStatus("peipan").enqueue(object : Callback<ResponseBody> {
            // Failures leave isBought unchanged.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                response.body()?.let {
                    val content = String(it.bytes(), Charsets.UTF_8)
                    if (StringUtils.isJson(content)) {
                        val jsonObject = JSONObject(content)
                        if (jsonObject.optInt("code") == 0) {
                            jsonObject.optJSONObject("info")?.let { info ->
                                isBought = info.optBoolean("is_buy")
                            }
                        } else {
                            ErrorHandler.handleError(jsonObject.optInt("code"), jsonObject.optString("code_str"),
                                    jsonObject.optString("url"), jsonObject.optString("code_str"))
                        }
                    }
                }
            }
        })
    }

    private fun loadOddsChange() {
        // Sends the same sport, match, provider, fixed "8" and line arguments as loadMoreStats,
        // without the paging arguments.
        ApiRegistry.asService.getStatOdds(
            sportId.toString(),
            matchId,
            providerId.toString(),
            "8",
            handicapValue.toString(),
        ).enqueue(object : Callback<OddsChangeData> {

            override fun onFailure(call: Call<OddsChangeData>, t: Throwable) {
                vb.refreshLayout.finishRefresh()
                Log.d(TAG, "onFailure: 获取让球赔率详情数据失败：${t.message}")
            }

            override fun onResponse(call: Call<OddsChangeData>, response: Response<OddsChangeData>) {
                // Stopping the refresh first ends the spinner on every response.
                vb.refreshLayout.finishRefresh()
                response.body()?.let {
                    if (it.code == 0) {
                        // A code 0 body without info changes nothing, leaving the old list and
                        // page index in place.
                        it.info?.let { info ->
                            // 重置页码
                            pageIndex = 1

                            // 比赛时间
                            matchTime = info.matchTime

                            // 赔率变化数据
                            changeOddsList.clear()
                            changeOddsList.addAll(info.changeOdds)

                            // 设置第一项数据
                            selectedChange = info.changeOdds.firstOrNull()
                            // For example, a first change with home 2.1 shows 2.10 in the header.
                            if (selectedChange != null) {
                                homeStartView?.text = priceFormat.format(selectedChange?.odds?.home?.toDouble())
                                drawStartView?.text = priceFormat.format(selectedChange?.odds?.draw?.toDouble())
                                awayStartView?.text = priceFormat.format(selectedChange?.odds?.away?.toDouble())
                            } else {
                                homeStartView?.text = ""
                                drawStartView?.text = ""
                                awayStartView?.text = ""
                            }
                            // Runs after selectedChange is set, so with the toggle on the label
                            // shows the new first change's time.
                            updateTimeLabel()

                            // The first entry is dropped only after the header is filled, so the
                            // list holds only later changes. An empty changeOdds list clears the
                            // header.
                            if (changeOddsList.isNotEmpty()) {
                                changeOddsList.removeAt(0)
                            }
                            // Runs after the trim, passing the current toggle state and the new
                            // matchTime to the adapter.
                            oddsChangeAdapter?.updateMatchTime(switchOn, matchTime)

                            // Load-more is not re-enabled in this branch, so only a full page from
                            // loadMoreStats turns it back on. The footer is added at most once,
                            // and its text is reset to 查看更多, so onMoreClick accepts taps again
                            // after a refresh.
                            if (info.show_more == "Y") {
                                // 查看更多
                                oddsChangeAdapter?.let { adapter ->
                                    if (!adapter.hasFooterLayout()) {
                                        footerView?.let { view ->
                                            oddsChangeAdapter?.addFooterView(view)
                                        }
                                    }
                                    footerTextView?.text = "查看更多"
                                    footerImageView?.visibility = View.VISIBLE
                                }
                            } else {
                                // 没有更多数据，需要隐藏点击加载更多的footer
                                vb.refreshLayout.setEnableLoadMore(false)
                                // Removal is guarded as well, so repeated responses without more
                                // data leave the adapter with no footer and no error.
                                oddsChangeAdapter?.let { adapter ->
                                    if (adapter.hasFooterLayout()) {
                                        footerView?.let { view ->
                                            oddsChangeAdapter?.removeFooterView(view)
                                        }
                                    }
                                }
                            }
                        }
                    } else if (it.code == -999999999) {
                        // Only this code is routed to ErrorHandler. Other non-zero codes leave the
                        // screen as it was.
                        ErrorHandler.handleError(it.code_str, it.url)
                    }
                }
            }
        })
    }
}
