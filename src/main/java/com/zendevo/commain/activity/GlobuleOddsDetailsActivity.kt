/*
 * Shows how one match's over/under odds lines changed for one provider at a time. It reads the
 * sport, match, provider and company list from the launching intent. The top list picks the
 * provider, and any pick reloads the change list from scratch. The first entry of each load is
 * moved into a header as the starting line, and the rest fill the list. A footer gates loading
 * further pages behind login and a purchase check. The purchase state is fetched at start and
 * again after the cashier page or a rewarded video.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ActionListener
import app.callback.ResultCallback
import app.error.ErrorHandler
import app.dialog.AdDialog
import app.manager.AdManager
import app.network.ApiRegistry
import app.util.StringUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.GlobuleData
import com.zendevo.architecture.entity.OddsChangeData
import com.zendevo.architecture.entity.OddsStatMoreData
import com.zendevo.architecture.entity.VideoCheckResultEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.GlobuleOddsChangeAdapter
import com.zendevo.commain.adapter.GlobuleOddsDetailsCompanyAdapter
import com.zendevo.commain.databinding.ActivityGlobuleOddsDetailsBinding
import java.text.DecimalFormat
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// 大小球盘口变化详情
@Route(path = "/module_main/GlobuleOddsDetails")
class GlobuleOddsDetailsActivity : BaseActivity<ActivityGlobuleOddsDetailsBinding>() {

    // 运动项目ID
    private var sportId: Int = 0
    // 当前选中的公司ID
    private var providerId: Int = 0
    /**
     * Replaced in init by the list passed in the intent. The isSelected flags are set here before
     * the list is handed to the company adapter.
     */
    private var companies = ArrayList<GlobuleData.ItemInfo>()

    override fun init() {
        // Missing int extras fall back to 0 and a missing match id falls back to an empty string.
        // These values are then sent unchanged in every request.
        sportId = intent.getIntExtra(KEY_SPORT_ID, 0)
        matchId = intent.getStringExtra(KEY_MATCH_ID) ?: ""
        // The company extra must be present: casting null to the non-null ArrayList type throws,
        // so every caller has to put KEY_COMPANY_DATA.
        @Suppress("UNCHECKED_CAST")
        companies = intent.getSerializableExtra(KEY_COMPANY_DATA) as ArrayList<GlobuleData.ItemInfo>
        providerId = intent.getIntExtra(KEY_PROVIDER_ID, 0)
        Log.d(TAG, "init: 初始化数据：sportId = $sportId, matchId = $matchId, pid = $providerId")

        // 返回按钮
        getBinding().ivBack.setThrottledClick {
            finish()
        }

        // Both lists use a vertical LinearLayoutManager with horizontal scrolling turned off.
        val companyLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        getBinding().rvCompany.layoutManager = companyLayoutManager
        // 默认选中传入的公司
        companies.forEach {
            // Every company whose provider_id matches is marked, so duplicates are all selected.
            // If none match, nothing is highlighted, but the first fetch still uses providerId.
            if (it.provider_id == providerId) {
                it.isSelected = true
            }
        }
        companyAdapter = GlobuleOddsDetailsCompanyAdapter(this, companies)
        // The qualified this is needed because the parameter shadows the field. The new id must be
        // stored before fetchOddsChanges runs, since that request reads the field.
        companyAdapter!!.setOnProviderSelectedListener(object: GlobuleOddsDetailsCompanyAdapter.ProviderSelectListener {
            override fun onProviderSelected(providerId: Int) {
                // 重新加载数据
                this@GlobuleOddsDetailsActivity.providerId = providerId
                fetchOddsChanges()
            }
        })
        getBinding().rvCompany.adapter = companyAdapter

        // 盘口变化列表
        val changeLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        getBinding().rvOddsChange.layoutManager = changeLayoutManager
        // The adapter holds the same changes list that the fetch methods change in place, so they
        // only need to notify it rather than swap data.
        changeAdapter = GlobuleOddsChangeAdapter(this, changes)
        // 添加Header
        val headView = layoutInflater.inflate(R.layout.header_globule_odds_details, getBinding().rvOddsChange, false)
        headView.findViewById<ViewGroup>(R.id.vg_switch_time)!!.setOnClickListener { onSwitchTimeClick(it) }
        homeStartView = headView.findViewById(R.id.tv_home_start)
        drawStartView = headView.findViewById(R.id.tv_draw_start)
        awayStartView = headView.findViewById(R.id.tv_away_start)
        timeView = headView.findViewById(R.id.tv_time)
        changeAdapter?.addHeaderView(headView)
        // 添加Footer
        footerView = layoutInflater.inflate(R.layout.footer_handicap_change, getBinding().rvOddsChange, false)
        footerGroup = footerView?.findViewById(R.id.vg_footer)
        footerGroup?.setOnClickListener { onFooterClick(it) }
        footerTextView = footerView?.findViewById(R.id.tv_footer)
        footerImageView = footerView?.findViewById(R.id.iv_footer)
        getBinding().rvOddsChange.adapter = changeAdapter
        // Pull-to-refresh reloads the first set for the current provider, and loading more fetches
        // the next page.
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fetchMoreStats()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                fetchOddsChanges()
            }
        })
        // Both requests start together and their responses may arrive in either order. bought
        // stays false until the purchase response is parsed.
        fetchOddsChanges()
        fetchPurchaseInfo()
    }

    /**
     * The cashier page is opened with request code 1000 from onFooterClick, but the code is not
     * checked here. Any RESULT_OK refetches the purchase state, and any other result asks the
     * server whether a rewarded-video unlock is offered.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 从购买页面返回
            fetchPurchaseInfo()
        } else {
            // 查询是否可以看视频解锁
            ApiRegistry.msService.checkVideo("shujubianhua_15minute")
                .enqueue(object : Callback<VideoCheckResultEntity> {

                    override fun onResponse(
                        call: Call<VideoCheckResultEntity>,
                        response: Response<VideoCheckResultEntity>
                    ) {
                        // A null body, for example on an HTTP error, does nothing. The dialog
                        // appears only for code 0 with info.status "Y", and other codes go to
                        // ErrorHandler.
                        val entity = response.body()
                        if (entity != null) {
                            if (entity.code == 0) {
                                val info = entity.info
                                if (info != null) {
                                    if (info.status == "Y") {
                                        val dialog = AdDialog.create(this@GlobuleOddsDetailsActivity)
                                        val activity = this@GlobuleOddsDetailsActivity
                                        dialog.setCallback(object : AdDialog.AdCallback {
                                            // Closing the dialog starts the reward video.
                                            // Finishing it claims the reward, and only a result
                                            // code of 0 refreshes the purchase state.
                                            override fun onAdClosed() {
                                                AdManager.showRewardVideo(
                                                    activity,
                                                    object : ActionListener {
                                                        override fun onAction() {
                                                            // 观看视频广告
                                                            AdManager.claimReward(
                                                                "shujubianhua_15minute",
                                                                "",
                                                                "",
                                                                object : ResultCallback {
                                                                    override fun onResult(code: Int) {
                                                                        if (code == 0) {
                                                                            // 视频看完后刷新购买信息
                                                                            fetchPurchaseInfo()
                                                                        }
                                                                    }
                                                                })
                                                        }
                                                    })
                                            }

                                        })
                                            .setJumpText("看视频解锁本公司盘口变化")
                                            .show()
                                    }
                                }
                            } else {
                                ErrorHandler.handleError(entity.code, entity.code_str, entity.url, entity.code_str)
                            }
                        }
                    }

                    // A failed check is dropped, and the activity stays as it is.
                    override fun onFailure(call: Call<VideoCheckResultEntity>, t: Throwable) {
                        // ignore
                    }
                })
        }
    }

    /**
     * Reloads the first set of changes for the current sportId, matchId and providerId. It resets
     * paging and rebuilds the header and footer. The literal "3" and "" arguments are also passed
     * to fetchMoreStats.
     */
    private fun fetchOddsChanges() {
        ApiRegistry.asService.getStatOdds(
            sportId.toString(),
            matchId,
            providerId.toString(),
            "3",
            ""
        ).enqueue(object : Callback<OddsChangeData> {
            override fun onResponse(call: Call<OddsChangeData>, response: Response<OddsChangeData>) {
                // The refresh indicator is stopped on every response, including error codes, so it
                // never stays spinning.
                getBinding().refreshLayout.finishRefresh()
                val data = response.body()
                if (data != null) {
                    if (data.code == 0) {
                        data.info?.let {
                            // page goes back to 1 because fetchMoreStats sends the current page
                            // before incrementing it.
                            page = 1
                            matchTime = it.matchTime
                            changes.clear()
                            changes.addAll(it.changeOdds)
                            // changeOdds may be empty. Otherwise the first entry
                            // becomes the header's starting line, so it is captured before being
                            // removed from the list further down.
                            selectedItem = it.changeOdds.firstOrNull()
                            if (selectedItem != null) {
                                // The starting line is formatted with decimalFormat, so an over
                                // value of 1.5 shows as "1.50".
                                homeStartView?.text = decimalFormat.format(selectedItem?.odds?.over?.toDouble())
                                drawStartView?.text = selectedItem?.handicap_cn.toString()
                                awayStartView?.text = decimalFormat.format(selectedItem?.odds?.under?.toDouble())
                            } else {
                                homeStartView?.text = ""
                                drawStartView?.text = ""
                                awayStartView?.text = ""
                            }
                            // This has to run after selectedItem is assigned, because the expanded
                            // label reads its format_time.
                            updateTimeLabel()
                            // 第一条作为初始盘口显示在Header中，从列表中移除
                            if (changes.isNotEmpty()) {
                                // With a one-entry response the list becomes empty, and only the
                                // header shows data.
                                changes.removeAt(0)
                            }
                            // The adapter gets the current mode and match time after each reload,
                            // because the same pair is passed again whenever the user toggles.
                            changeAdapter?.updateMatchTime(expanded, matchTime)
                            // The hasFooterLayout check keeps the footer from being added twice
                            // across refreshes. The "查看更多" label set here is the only text
                            // onFooterClick acts on.
                            if (it.show_more == "Y") {
                                // 有更多数据
                                changeAdapter?.let { adapter ->
                                    if (!adapter.hasFooterLayout()) {
                                        footerView?.let { footer -> changeAdapter?.addFooterView(footer) }
                                    }
                                    footerTextView?.text = "查看更多"
                                    footerImageView?.visibility = View.VISIBLE
                                }
                            } else {
                                // 没有更多数据了
                                getBinding().refreshLayout.setEnableLoadMore(false)
                                changeAdapter?.let { adapter ->
                                    if (adapter.hasFooterLayout()) {
                                        footerView?.let { footer -> changeAdapter?.removeFooterView(footer) }
                                    }
                                }
                            }
                        }
                    } else if (data.code == -999999999) {
                        // Only this exact code is reported. Any other nonzero code leaves the
                        // screen unchanged.
                        ErrorHandler.handleError(data.code_str, data.url)
                    }
                }
            }

            // On failure the spinner stops and the previously shown list stays.
            override fun onFailure(call: Call<OddsChangeData>, t: Throwable) {
                getBinding().refreshLayout.finishRefresh()
                Log.d(TAG, "onFailure: 获取大小球盘口详情数据失败：" + t.message)
            }
        })
    }

    /**
     * Pages hold 30 items. A full page of 30 keeps load-more enabled, while a shorter page
     * disables it, so 12 items show "没有更多数据了" and stop paging.
     */
    private fun fetchMoreStats() {
        ApiRegistry.asService.getMoreStatBoundary(
            sportId.toString(),
            matchId,
            providerId.toString(),
            "3",
            page.toString(),
            "30",
            ""
        ).enqueue(object : Callback<OddsStatMoreData> {
            override fun onResponse(call: Call<OddsStatMoreData>, response: Response<OddsStatMoreData>) {
                // The spinner is stopped before the body is checked, so a null body still ends the
                // load.
                getBinding().refreshLayout.finishLoadMore()
                val data = response.body()
                if (data != null) {
                    if (data.code == 0) {
                        page++
                        if (data.info.size < 30) {
                            getBinding().refreshLayout.setEnableLoadMore(false)
                            footerTextView?.text = "没有更多数据了"
                            footerImageView?.visibility = View.GONE
                        } else {
                            getBinding().refreshLayout.setEnableLoadMore(true)
                            footerTextView?.text = "上拉加载更多"
                            footerImageView?.visibility = View.GONE
                        }
                        // New rows are appended after the existing ones. notifyDataSetChanged
                        // redraws the whole list, including the header and footer.
                        changes.addAll(data.info)
                        changeAdapter?.notifyDataSetChanged()
                    } else {
                        // Unlike fetchOddsChanges, this reports every nonzero code to
                        // ErrorHandler.
                        ErrorHandler.handleError(data.code, data.code_str, data.url, data.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<OddsStatMoreData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取更多stat数据失败：" + t.message)
                getBinding().refreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * The body is parsed by hand with JSONObject. bought changes only when code is 0 and info
     * exists, and a missing is_buy reads as false through optBoolean.
     */
    private fun fetchPurchaseInfo() {
        ApiRegistry.asService.getBuyStatus("peipan")
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    response.body()?.let { body ->
                        val json = String(body.bytes(), Charsets.UTF_8)
                        if (StringUtils.isNotEmpty(json)) {
                            val jsonObj = JSONObject(json)
                            if (jsonObj.optInt("code") == 0) {
                                val info = jsonObj.optJSONObject("info")
                                if (info != null) {
                                    bought = info.optBoolean("is_buy")
                                }
                            } else {
                                ErrorHandler.handleError(
                                    jsonObj.optInt("code"),
                                    jsonObj.optString("code_str"),
                                    jsonObj.optString("url"),
                                    jsonObj.optString("code_str")
                                )
                            }
                        }
                    }
                }

                // A failed request leaves bought at its last value.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // ignore
                }
            })
    }

    /**
     * When expanded, the header shows the starting entry's time, and otherwise it shows the fixed
     * starting-line label. If the header is expanded but no starting entry exists, the label keeps
     * its old text.
     */
    private fun updateTimeLabel() {
        if (expanded) {
            selectedItem?.also {
                timeView?.text = it.format_time
            }
        } else {
            timeView?.text = "初始盘口"
        }
    }

    /**
     * Flips the mode and then updates both the header label and the rows, so the two stay in the
     * same mode.
     */
    private fun onSwitchTimeClick(view: View) {
        expanded = !expanded
        updateTimeLabel()
        changeAdapter?.updateMatchTime(expanded, matchTime)
    }

    /**
     * Taps do anything only while the footer reads "查看更多". After a load-more the label changes, so
     * later taps are ignored. When a logged-in user has not bought, the cashier opens with request
     * code 1000, and its result returns to onActivityResult.
     */
    private fun onFooterClick(view: View) {
        if (footerTextView?.text == "查看更多") {
            if (ErrorHandler.checkLogin()) {
                // 已登录
                if (bought) {
                    // 已购买
                    fetchMoreStats()
                } else {
                    // 未购买，跳转到购买页面
                    ARouter.getInstance().build("/module_login/Cashier")
                        .withString("type", "shujubianhua")
                        .withString("goodsType", "buy").navigation(this, 1000)
                }
            }
        }
    }

    /**
     * Callers put their extras under these keys. init reads each one, and the company list one is
     * required.
     */
    companion object {
        const val TAG = "GlobuleOddsDetails"

        // 运动项目ID
        const val KEY_SPORT_ID = "key_sport_id"
        // 比赛ID
        const val KEY_MATCH_ID = "key_match_id"
        // 默认选中的公司ID
        const val KEY_PROVIDER_ID = "key_provider_id"
        // 公司列表
        const val KEY_COMPANY_DATA = "key_globule_company_data"

    }

    /**
     * Toggled by the header switch. It selects the header label and the time mode passed to the
     * adapter.
     */
    private var expanded: Boolean = false
    /**
     * The first entry of the last load, which is shown in the header and removed from changes. It
     * is null when the load had no entries.
     */
    private var selectedItem: OddsChangeData.OddsChangeItem? = null
    private var homeStartView: TextView? = null
    private var awayStartView: TextView? = null
    private var drawStartView: TextView? = null
    private var timeView: TextView? = null
    private var footerView: View? = null
    private var footerGroup: ViewGroup? = null
    private var footerTextView: TextView? = null
    private var footerImageView: ImageView? = null
    private var companyAdapter: GlobuleOddsDetailsCompanyAdapter? = null
    private var changeAdapter: GlobuleOddsChangeAdapter? = null
    /**
     * Shared with changeAdapter and filled in place by both fetch methods.
     */
    private val changes = ArrayList<OddsChangeData.OddsChangeItem>()
    private var matchTime: String = ""
    /**
     * Decides in onFooterClick whether a tap loads more or opens the cashier.
     */
    private var bought = false
    /**
     * The next page for fetchMoreStats. It is reset to 1 on reload and incremented after each
     * successful page.
     */
    private var page = 1
    private var matchId: String = ""
    /**
     * Always shows two decimals, so 2 becomes "2.00" and 0.75 stays "0.75".
     */
    private val decimalFormat = DecimalFormat("0.00")

}
