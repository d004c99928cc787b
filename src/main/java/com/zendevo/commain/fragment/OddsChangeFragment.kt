/*
 * Shows one match's odds-change history for a chosen provider as a list under a header that holds
 * the starting odds, a time label and two rows of percentage comparisons. Data arrives by three
 * paths: the activity-scoped OddsDetailsViewModel delivers the change list to onOddsChangeLoaded,
 * a direct curves request fills the comparison rows, and a paged request appends extra rows.
 * Pull-to-refresh and provider changes both rerun the first two paths, and onLoad also checks
 * purchase state. The isBought flag gates the trend chart and the extra rows; when it is false,
 * taps open the cashier, whose result either rechecks purchase or offers a video unlock through
 * UnlockRequester.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.base.H5Fragment
import com.zendevo.architecture.entity.CurVesData
import com.zendevo.architecture.entity.OddsChangeData
import com.zendevo.architecture.entity.OddsStatMoreData
import com.zendevo.architecture.entity.VideoCheckResultEntity
import com.zendevo.commain.R
import com.zendevo.commain.activity.CashierActivity
import com.zendevo.commain.adapter.OddsChangeAdapter
import com.zendevo.commain.databinding.FragmentOddsChangeBinding
import com.zendevo.commain.viewmodel.OddsDetailsViewModel
import app.dialog.AdDialog
import app.error.ErrorHandler
import app.network.ApiRegistry
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.StringUtils
import java.text.DecimalFormat

/** 变化 Tab：展示变化详情。 */
class OddsChangeFragment : BaseFragment<FragmentOddsChangeBinding>() {
    companion object {
        private const val TAG = "OddsChange"
        private const val KEY_MATCH_ID = "matchId"
        private const val KEY_SPORT_ID = "sportId"
        private const val KEY_PROVIDER_ID = "providerId"

        /**
         * Stores the three ids in the arguments bundle so init can read them back, including after
         * the system recreates the fragment. A null matchId reads back as the empty string,
         * because Bundle.getString with a default returns that default when the stored value is
         * null.
         */
        fun newInstance(matchId: String?, sportId: Int, providerId: Int): OddsChangeFragment {
            val fragment = OddsChangeFragment()
            val args = Bundle()
            args.putString(KEY_MATCH_ID, matchId)
            args.putInt(KEY_SPORT_ID, sportId)
            args.putInt(KEY_PROVIDER_ID, providerId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled from the arguments in init; providerId is later replaced whenever the view model
     * publishes a new provider.
     */
    private var matchId = ""
    private var sportId = 0
    private var providerId = 0

    /**
     * Next page number for loadMoreStats; reset to 1 whenever a fresh change list arrives and
     * raised by one after each successful extra page.
     */
    private var page: Int = 1

    /**
     * Scoped to the host activity, so the change list and provider id are shared with anything
     * else in that activity that uses the same view model.
     */
    private val viewModel by activityViewModels<OddsDetailsViewModel>()

    private var oddsAdapter: OddsChangeAdapter? = null
    /**
     * Backing list handed to the adapter; it holds every change row except the first, which is
     * shown in the header instead.
     */
    private val oddsList = ArrayList<OddsChangeData.OddsChangeItem>()
    private val decimalFormat: DecimalFormat = DecimalFormat("0.00")
    /**
     * First change row of the latest load; its odds fill the header's starting values and its
     * update_time is what the time label can show.
     */
    private var selectedItem: OddsChangeData.OddsChangeItem? = null
    /**
     * When true the header shows selectedItem's update time and the adapter gets the same flag;
     * when false the header shows the starting-index label.
     */
    private var showUpdateTime = false
    /**
     * Match start time from the last load; showTrendDialog uses it to decide whether the match has
     * begun, and it is passed on to the adapter.
     */
    private var matchTime = ""

    /**
     * The footer is attached only while the server reports more rows, and footerText's label also
     * decides whether a footer tap does anything.
     */
    private var footerContainer: ViewGroup? = null
    private var footerView: View? = null
    private var footerText: TextView? = null
    private var footerIcon: ImageView? = null

    /**
     * Header views: three starting odds, the time label, and text-plus-icon pairs for the start
     * and five comparison rows that loadCurVes fills.
     */
    private var homeStartText: TextView? = null
    private var drawStartText: TextView? = null
    private var awayStartText: TextView? = null
    private var timeText: TextView? = null
    private var compareStartHomeText: TextView? = null
    private var compareStartHomeIcon: ImageView? = null
    private var compareStartDrawText: TextView? = null
    private var compareStartDrawIcon: ImageView? = null
    private var compareStartAwayText: TextView? = null
    private var compareStartAwayIcon: ImageView? = null
    private var compareFiveHomeText: TextView? = null
    private var compareFiveHomeIcon: ImageView? = null
    private var compareFiveDrawText: TextView? = null
    private var compareFiveDrawIcon: ImageView? = null
    private var compareFiveAwayText: TextView? = null
    private var compareFiveAwayIcon: ImageView? = null

    /**
     * Purchase state from checkPurchaseStatus; false until that request succeeds, and left
     * unchanged if it fails.
     */
    private var isBought = false

    /**
     * Opens the cashier; its result is delivered to onActivityResult.
     */
    private var cashierLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Wires up the list, header, footer, refresh listener, view-model observers and cashier
     * launcher; no data is requested here, that happens in onLoad.
     */
    override fun init() {
        arguments?.let {
            matchId = it.getString(KEY_MATCH_ID, "")
            sportId = it.getInt(KEY_SPORT_ID, 0)
            providerId = it.getInt(KEY_PROVIDER_ID, 0)
        }
        // Vertical list with horizontal scrolling turned off.
        val layoutManager =
            object : LinearLayoutManager(hostActivity) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        binding?.recyclerView?.layoutManager = layoutManager
        oddsAdapter = OddsChangeAdapter(hostActivity, oddsList)

        val headerView =
            layoutInflater.inflate(R.layout.header_odds_change, binding?.recyclerView, false)
        // 查看走势按钮：已购买时弹出走势图，否则跳转收银台
        headerView.findViewById<ViewGroup>(R.id.vg_check)!!.setOnClickListener { 
            // Nothing happens unless ErrorHandler.checkLogin returns true.
            if(!ErrorHandler.checkLogin()){
                return@setOnClickListener
            }
            if(isBought){
                showTrendDialog()
            }else{
                // Unbought users go to the cashier; the two extras name the product and the
                // purchase kind, and the result comes back through cashierLauncher to
                // onActivityResult.
                val intent = Intent(hostActivity, CashierActivity::class.java)
                intent.putExtra("type", "shujubianhua")
                intent.putExtra("goodsType", "buy")
                cashierLauncher?.launch(intent)
            }
        }
        // 切换时间按钮，切换时间显示
        headerView.findViewById<ViewGroup>(R.id.vg_switch_time)?.setOnClickListener {
            showUpdateTime = !showUpdateTime
            updateTimeDisplay()
            // The adapter gets the same flag so its rows follow the header's choice.
            oddsAdapter?.updateMatchTime(showUpdateTime, matchTime)
        }
        // The header's views are kept in fields because onOddsChangeLoaded, updateTimeDisplay and
        // loadCurVes update them when later network replies arrive.
        homeStartText = headerView.findViewById(R.id.tv_home_start)
        drawStartText = headerView.findViewById(R.id.tv_draw_start)
        awayStartText = headerView.findViewById(R.id.tv_away_start)
        timeText = headerView.findViewById(R.id.tv_time)
        compareStartHomeText = headerView.findViewById(R.id.tv_compare_start_home)
        compareStartHomeIcon = headerView.findViewById(R.id.iv_compare_start_home)
        compareStartDrawText = headerView.findViewById(R.id.tv_compare_start_draw)
        compareStartDrawIcon = headerView.findViewById(R.id.iv_compare_start_draw)
        compareStartAwayText = headerView.findViewById(R.id.tv_compare_start_away)
        compareStartAwayIcon = headerView.findViewById(R.id.iv_compare_start_away)
        compareFiveHomeText = headerView.findViewById(R.id.tv_compare_five_home)
        compareFiveHomeIcon = headerView.findViewById(R.id.iv_compare_five_home)
        compareFiveDrawText = headerView.findViewById(R.id.tv_compare_five_draw)
        compareFiveDrawIcon = headerView.findViewById(R.id.iv_compare_five_draw)
        compareFiveAwayText = headerView.findViewById(R.id.tv_compare_five_away)
        compareFiveAwayIcon = headerView.findViewById(R.id.iv_compare_five_away)
        oddsAdapter?.addHeaderView(headerView)

        // Inflated once here, but attached to the adapter only when onOddsChangeLoaded sees that
        // more data exists.
        footerView = layoutInflater.inflate(R.layout.footer_handicap_change, binding?.recyclerView, false)
        footerContainer = footerView?.findViewById(R.id.vg_footer)

        // The tap acts only while the footer shows the label set for the more-data state; after
        // the first extra page loadMoreStats replaces that label, so later pages come only from
        // pull-up load-more.
        footerContainer?.setThrottledClick {
            if(footerText?.text == "查看更多" && ErrorHandler.checkLogin()){
                if(isBought){
                    loadMoreStats()
                }else{
                    val intent = Intent(hostActivity, CashierActivity::class.java)
                    intent.putExtra("type", "shujubianhua")
                    intent.putExtra("goodsType", "buy")
                    cashierLauncher?.launch(intent)
                }
            }
        }
        // Looked up after the click listener is set, which works because the listener reads
        // footerText only when tapped.
        footerText = footerView?.findViewById(R.id.tv_footer)
        footerIcon = footerView?.findViewById(R.id.iv_footer)

        binding?.recyclerView?.adapter = oddsAdapter

        // Pull-down reruns the curves and change-list loads side by side, and whichever reply
        // comes first calls finishRefresh. Pull-up fetches the next extra page; it is switched off
        // when the server reports no more rows or a page holds fewer than 30.
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadCurVes()
                    viewModel.loadOddsChange(
                        sportId.toString(),
                        matchId,
                        providerId.toString(),
                        "1",
                        "1.00"
                    )
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMoreStats()
                }
            },
        )

        // Observed with the host activity as lifecycle owner, matching the activity-scoped view
        // model; each new change list or provider id is handled by the methods below.
        viewModel.oddsChangeData().observe(hostActivity) {
            onOddsChangeLoaded(it)
        }
        viewModel.providerIdData().observe(
            hostActivity,
        ) { integer -> onProviderIdChanged(integer) }

        // The launcher is assigned last; the click handlers that use it read it only when tapped.
        cashierLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }
    }

    /**
     * First data load: curves, the change list for the current provider, and purchase state, all
     * sent without waiting for one another.
     */
    override fun onLoad() {
        super.onLoad()
        loadCurVes()
        viewModel.loadOddsChange(
            sportId.toString(),
            matchId,
            providerId.toString(),
            "1",
            "1.00"
        )
        checkPurchaseStatus();
    }

    /**
     * 切换时间显示
     */
    private fun updateTimeDisplay() {
        if (showUpdateTime) {
            if (selectedItem != null) {
                // 显示变化时间
                if (selectedItem!!.update_time.isNotEmpty() && selectedItem!!.update_time.length > "2025-10-01 17:46".length) {
                    timeText?.text = selectedItem!!.update_time.substring(5, 16)
                } else {
                    timeText?.text = selectedItem!!.update_time
                }
            }
        } else {
            // 显示初始指数（默认显示）
            timeText?.text = "初始指数"
        }
    }

    /**
     * Builds the trend-chart address from sport, match and provider plus a final 0 or 1, and shows
     * it in a centred dialog.
     */
    private fun showTrendDialog() {
        var url = "https://p.odds.example/odds/trend/ou/" + sportId + "/" + matchId + "/" + providerId + "/"
        var num = 0
        // The last path part is 1 once the current time is past the match start, and 0 when it is
        // not or matchTime is empty. The first 16 characters of matchTime are read as yyyy-MM-dd
        // HH:mm.
        if(matchTime.isNotEmpty()){
            val matchTimeMilliseconds = TimeUtils.string2Millis(matchTime.substring(0,16), "yyyy-MM-dd HH:mm")
            if(TimeUtils.getNowMills() > matchTimeMilliseconds){
                num = 1
            }
        }

        url = url + num
        // setViewListener hands the dialog's view to setupTrendChart; tapping outside the dialog
        // closes it.
        BottomDialogFragment.create(childFragmentManager, BaseDialogFragment.Local.CENTER).apply {
            setLayoutRes(R.layout.dialog_trend_chart)
            setViewListener { view ->
                setupTrendChart(this, url, view)
            }
            setDimAmount(0.5f)
            setFragmentTag("OuTrendChart")
            setCancelOutside(true)
            showDialog()
        }
    }


    /**
     * Sets the title, wires the close button and adds an H5Fragment showing url to the dialog's
     * container through the dialog's own child fragment manager, so the page lives inside the
     * dialog. commitAllowingStateLoss avoids the exception a plain commit throws once state has
     * been saved.
     */
    private fun setupTrendChart(
        dialog: BottomDialogFragment,
        url: String,
        view: View
    ) {
        view.findViewById<TextView>(R.id.tv_title)!!.text = "走势图"
        view.findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            dismissDialog(dialog, it)
        }
        dialog.childFragmentManager.beginTransaction()
            .add(R.id.fl_container_trend_chart, H5Fragment.newInstance(url, 1))
            .commitAllowingStateLoss()
    }

    /**
     * The view argument is not used; closing goes through the dialog.
     */
    private fun dismissDialog(dialog: BottomDialogFragment, view: android.view.View) {
        dialog.close()
    }

    /**
     * Handles each change list from the view model. A fresh list resets paging, fills the header
     * from the first row and rebuilds the list from the rest. When data or info is null, only the
     * refresh is finished and everything else stays as it was.
     */
    private fun onOddsChangeLoaded(data: OddsChangeData?) {
        binding?.refreshLayout?.finishRefresh()
        data?.let {
            val info = it.info
            if (info != null) {
                page = 1
                matchTime = info.matchTime
                oddsList.clear()
                oddsList.addAll(info.changeOdds)
                // Starting odds are printed with two decimals, so 1.5 becomes 1.50. An empty list
                // clears the three values.
                if(info.changeOdds.size > 0){
                    val item = info.changeOdds[0]
                    selectedItem = item

                    homeStartText?.setText(decimalFormat.format(selectedItem?.odds?.home?.toDouble()))
                    drawStartText?.setText(decimalFormat.format(selectedItem?.odds?.draw?.toDouble()))
                    awayStartText?.setText(decimalFormat.format(selectedItem?.odds?.away?.toDouble()))
                }else{
                    homeStartText?.setText("")
                    drawStartText?.setText("")
                    awayStartText?.setText("")
                }
                updateTimeDisplay()

                // 第一项已显示在头部，从列表中移除
                if (oddsList.isNotEmpty()) {
                    oddsList.removeAt(0)
                }
                // The remaining rows are shown in the reverse of the server's order. Example:
                // server rows A, B, C, D put A in the header and list D, C, B.
                oddsList.reverse()
                oddsAdapter?.updateMatchTime(showUpdateTime, matchTime)
                // With more data on the server, the footer is added once, since the
                // hasFooterLayout check prevents a second copy, and its label is reset so a tap
                // loads more. Otherwise load-more is switched off and any footer is removed.
                if(info.show_more == "Y"){
                    oddsAdapter?.let { adapter ->
                        if(!adapter.hasFooterLayout()){
                            footerView?.let {
                                oddsAdapter?.addFooterView(footerView!!)
                            }
                        }
                        footerText?.text = "查看更多"
                        footerIcon?.visibility = View.VISIBLE
                    }
                } else {
                    binding?.refreshLayout?.setEnableLoadMore(false)
                    //如果有底部视图则移除底部视图
                    if(oddsAdapter?.hasFooterLayout() == true) {
                        footerView?.let {
                            oddsAdapter?.removeFooterView(footerView!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * A new provider from the shared view model replaces providerId and reloads the curves and
     * change list for it; paging restarts when the new list arrives.
     */
    private fun onProviderIdChanged(integer: Int) {
        providerId = integer;
        loadCurVes()
        viewModel.loadOddsChange(
            sportId.toString(),
            matchId,
            providerId.toString(),
            "1",
            "1.00"
        )
    }

    /**
     * Fetches the comparison percentages for the current match and provider and fills the header's
     * two comparison rows. start and five each hold up to three strings in home, draw, away order,
     * and each shown value gets a percent sign. Both failure and success end the refresh; a
     * nonzero code goes to ErrorHandler, and a missing body or info changes nothing.
     */
    private fun loadCurVes(){
        val apiService = ApiRegistry.asService
        apiService.getCurves(matchId, providerId.toString(), "1").enqueue(object : Callback<CurVesData> {
            override fun onFailure(call: Call<CurVesData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取curVes数据失败：${t.message}")
                binding?.refreshLayout?.finishRefresh()
            }

            override fun onResponse(call: Call<CurVesData>, response: Response<CurVesData>) {
                binding?.refreshLayout?.finishRefresh()
                val body = response.body()
                if (body != null) {
                    if(body.code == 0){
                        val info = body.info
                        if(info != null){
                            if(info.start.isNotEmpty()){
                                val home = info.start[0]
                                compareStartHomeText?.text = home + "%"
                                try {
                                    if(home.toDouble() > 0){
                                        compareStartHomeText?.setTextColor(Color.parseColor("#F55B55"))
                                        compareStartHomeIcon?.visibility = View.VISIBLE
                                        compareStartHomeIcon?.setBackgroundResource(R.drawable.ic_rise)
                                    }else if(home.toDouble() < 0){
                                        compareStartHomeText?.setTextColor(Color.parseColor("#2FBC39"))
                                        compareStartHomeIcon?.visibility = View.VISIBLE
                                        compareStartHomeIcon?.setBackgroundResource(R.drawable.ic_reduce_green)
                                    }else{
                                        compareStartHomeText?.setTextColor(Color.parseColor("#787673"))
                                        compareStartHomeIcon?.visibility = View.GONE
                                    }
                                } catch (e: Exception) {
                                    compareStartHomeText?.text = home
                                    compareStartHomeText?.setTextColor(Color.parseColor("#787673"))
                                    compareStartHomeIcon?.visibility = View.GONE
                                }

                                // Draw and away entries are read only when the array is long
                                // enough, so a shorter array leaves their views showing earlier
                                // text.
                                if(info.start.size > 1){
                                    val draw = info.start[1]
                                    compareStartDrawText?.text = draw + "%"
                                    try {
                                        if(draw.toDouble() > 0){
                                            compareStartDrawText?.setTextColor(Color.parseColor("#F55B55"))
                                            compareStartDrawIcon?.visibility = View.VISIBLE
                                            compareStartDrawIcon?.setBackgroundResource(R.drawable.ic_rise)
                                        }else if(draw.toDouble() < 0){
                                            compareStartDrawText?.setTextColor(Color.parseColor("#2FBC39"))
                                            compareStartDrawIcon?.visibility = View.VISIBLE
                                            compareStartDrawIcon?.setBackgroundResource(R.drawable.ic_reduce_green)
                                        }else{
                                            compareStartDrawText?.setTextColor(Color.parseColor("#787673"))
                                            compareStartDrawIcon?.visibility = View.GONE
                                        }
                                    } catch (e: Exception) {
                                        compareStartDrawText?.text = draw
                                        compareStartDrawText?.setTextColor(Color.parseColor("#787673"))
                                        compareStartDrawIcon?.visibility = View.GONE
                                    }
                                }

                                if(info.start.size > 2){
                                    val away = info.start[2]
                                    compareStartAwayText?.text = away + "%"
                                    try {
                                        if(away.toDouble() > 0){
                                            compareStartAwayText?.setTextColor(Color.parseColor("#F55B55"))
                                            compareStartAwayIcon?.visibility = View.VISIBLE
                                            compareStartAwayIcon?.setBackgroundResource(R.drawable.ic_rise)
                                        }else if(away.toDouble() < 0){
                                            compareStartAwayText?.setTextColor(Color.parseColor("#2FBC39"))
                                            compareStartAwayIcon?.visibility = View.VISIBLE
                                            compareStartAwayIcon?.setBackgroundResource(R.drawable.ic_reduce_green)
                                        }else{
                                            compareStartAwayText?.setTextColor(Color.parseColor("#787673"))
                                            compareStartAwayIcon?.visibility = View.GONE
                                        }
                                    } catch (e: Exception) {
                                        compareStartAwayText?.text = away
                                        compareStartAwayText?.setTextColor(Color.parseColor("#787673"))
                                        compareStartAwayIcon?.visibility = View.GONE
                                    }
                                }
                            }

                            // Same rules as the start row, applied to the five row's views.
                            if(info.five.isNotEmpty()){
                                val home = info.five[0]
                                compareFiveHomeText?.text = home + "%"
                                try {
                                    if(home.toDouble() > 0){
                                        compareFiveHomeText?.setTextColor(Color.parseColor("#F55B55"))
                                        compareFiveHomeIcon?.visibility = View.VISIBLE
                                        compareFiveHomeIcon?.setBackgroundResource(R.drawable.ic_rise)
                                    }else if(home.toDouble() < 0){
                                        compareFiveHomeText?.setTextColor(Color.parseColor("#2FBC39"))
                                        compareFiveHomeIcon?.visibility = View.VISIBLE
                                        compareFiveHomeIcon?.setBackgroundResource(R.drawable.ic_reduce_green)
                                    }else{
                                        compareFiveHomeText?.setTextColor(Color.parseColor("#787673"))
                                        compareFiveHomeIcon?.visibility = View.GONE
                                    }
                                } catch (e: Exception) {
                                    compareFiveHomeText?.text = home
                                    compareFiveHomeText?.setTextColor(Color.parseColor("#787673"))
                                    compareFiveHomeIcon?.visibility = View.GONE
                                }

                                if(info.five.size > 1){
                                    val draw = info.five[1]
                                    compareFiveDrawText?.text = draw + "%"
                                    try {
                                        if(draw.toDouble() > 0){
                                            compareFiveDrawText?.setTextColor(Color.parseColor("#F55B55"))
                                            compareFiveDrawIcon?.visibility = View.VISIBLE
                                            compareFiveDrawIcon?.setBackgroundResource(R.drawable.ic_rise)
                                        }else if(draw.toDouble() < 0){
                                            compareFiveDrawText?.setTextColor(Color.parseColor("#2FBC39"))
                                            compareFiveDrawIcon?.visibility = View.VISIBLE
                                            compareFiveDrawIcon?.setBackgroundResource(R.drawable.ic_reduce_green)
                                        }else{
                                            compareFiveDrawText?.setTextColor(Color.parseColor("#787673"))
                                            compareFiveDrawIcon?.visibility = View.GONE
                                        }
                                    } catch (e: Exception) {
                                        compareFiveDrawText?.text = draw
                                        compareFiveDrawText?.setTextColor(Color.parseColor("#787673"))
                                        compareFiveDrawIcon?.visibility = View.GONE
                                    }
                                }

                                if(info.five.size > 2){
                                    val away = info.five[2]
                                    compareFiveAwayText?.text = away + "%"
                                    try {
                                        if(away.toDouble() > 0){
                                            compareFiveAwayText?.setTextColor(Color.parseColor("#F55B55"))
                                            compareFiveAwayIcon?.visibility = View.VISIBLE
                                            compareFiveAwayIcon?.setBackgroundResource(R.drawable.ic_rise)
                                        }else if(away.toDouble() < 0){
                                            compareFiveAwayText?.setTextColor(Color.parseColor("#2FBC39"))
                                            compareFiveAwayIcon?.visibility = View.VISIBLE
                                            compareFiveAwayIcon?.setBackgroundResource(R.drawable.ic_reduce_green)
                                        }else{
                                            compareFiveAwayText?.setTextColor(Color.parseColor("#787673"))
                                            compareFiveAwayIcon?.visibility = View.GONE
                                        }
                                    } catch (e: Exception) {
                                        compareFiveAwayText?.text = away
                                        compareFiveAwayText?.setTextColor(Color.parseColor("#787673"))
                                        compareFiveAwayIcon?.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }else{
                        // Nonzero code: code, message and url go to ErrorHandler, and the header
                        // keeps its previous values.
                        ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                    }
                }
            }
        })
    }

    /**
     * Requests page number page of extra rows, 30 per page, and appends them to oddsList. A page
     * shorter than 30 marks the end, so load-more is switched off and the footer label changes. A
     * full page keeps load-more on. Failure only ends the load-more animation; page stays the
     * same, so the next try asks for the same page.
     */
    private fun loadMoreStats(){
        val apiService = ApiRegistry.asService
        apiService.getMoreStatOdds(sportId.toString(), matchId, providerId.toString(), "1", page.toString(), "30").enqueue(object : Callback<OddsStatMoreData> {
            override fun onFailure(call: Call<OddsStatMoreData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取更多stat数据失败：${t.message}")
                binding?.refreshLayout?.finishLoadMore()
            }

            override fun onResponse(call: Call<OddsStatMoreData>, response: Response<OddsStatMoreData>) {
                binding?.refreshLayout?.finishLoadMore()
                val body = response.body()
                if (body != null) {
                    if(body.code == 0){
                        // page rises only on a successful reply.
                        page++
                        if(body.info.size < 30){
                            binding?.refreshLayout?.setEnableLoadMore(false)
                            footerText?.text = "没有更多数据了"
                            footerIcon?.visibility = View.GONE
                        }else{
                            binding?.refreshLayout?.setEnableLoadMore(true)
                            footerText?.text = "上拉加载更多"
                            footerIcon?.visibility = View.GONE
                        }
                        // Rows are appended after the reversed first set, and the whole list is
                        // redrawn.
                        oddsList.addAll(body.info)
                        oddsAdapter?.notifyDataSetChanged()
                    }else{
                        ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                    }
                }
            }
        })
    }

    /**
     * Asks the server whether the product is bought and stores the answer in isBought; internal so
     * UnlockResultListener can call it after a reward unlock. The raw body is read as UTF-8 JSON:
     * code 0 with an info object sets isBought from is_buy, which is false if missing, and any
     * other code goes to ErrorHandler. An empty body or a failed request leaves isBought
     * unchanged.
     */
    internal fun checkPurchaseStatus(){
        val apiService = ApiRegistry.asService
        apiService.getBuyStatus("peipan").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                val body = response.body()
                if (body != null) {
                    val result = String(body.bytes(), Charsets.UTF_8)
                    if(StringUtils.isNotEmpty(result)){
                        val jsonObj = JSONObject(result)
                        if(jsonObj.optInt("code") == 0){
                            val optJSONObject = jsonObj.optJSONObject("info")
                            if(optJSONObject != null){
                                isBought = optJSONObject.optBoolean("is_buy")
                            }
                        }else{
                            ErrorHandler.handleError(jsonObj.optInt("code"), jsonObj.optString("code_str"), jsonObj.optString("url"), jsonObj.optString("code_str"))
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            }
        })
    }

    /**
     * Receives the cashier's result. RESULT_OK rechecks purchase state, so a purchase made in the
     * cashier is picked up. Any other result asks whether a video unlock is on offer; the callback
     * chain of the dialog shown then runs through UnlockRequester, UnlockStarter and
     * UnlockResultListener and ends in checkPurchaseStatus.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            checkPurchaseStatus()
        }else{
            ApiRegistry.msService.checkVideo("shujubianhua_15minute").enqueue(object : Callback<VideoCheckResultEntity> {
                override fun onResponse(call: Call<VideoCheckResultEntity?>, response: Response<VideoCheckResultEntity?>) {
                    val body = response.body()
                    if (body != null) {
                        if (body.code == 0) {
                            // The unlock dialog appears only when info is present with status Y;
                            // otherwise nothing is shown.
                            if (body.info != null && body.info!!.status == "Y") {
                                AdDialog.create(hostActivity)
                                    .setCallback(UnlockRequester(this@OddsChangeFragment))
                                    .setJumpText("看视频解锁本公司赔率变化")
                                    .show()

                            }
                        } else {
                            ErrorHandler.handleError(
                                body.code,
                                body.code_str,
                                body.url,
                                body.code_str
                            )
                        }
                    }
                }

                // A failed check does nothing, so no unlock is offered.
                override fun onFailure(call: Call<VideoCheckResultEntity?>, t: Throwable) {

                }
            })
        }
    }
}
