/*
 * Shows the "ToTo" lottery screen, which has an ad banner and either a grouped list of recommended
 * schedules or a period selector with one child page per period. loadData hides the ad area, asks
 * the activity-scoped view model for ad JSON (shown by showAd) and calls loadAdInfo, whose
 * response code picks the mode. In period mode, the view model's future list reaches
 * onPeriodsChanged, which rebuilds the parallel periodTitles, stopSaleTimes and periodFragments,
 * all indexed like the period list. selectedIndex points into all three. switchPeriod shows the
 * chosen child fragment and publishes its title through lotteryResultLiveData. setupListeners must
 * run before data arrives because it creates the adapter and registers the observers.
 */
package com.zendevo.commain.fragment
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.architecture.entity.FutureInfo
import com.zendevo.architecture.entity.RecommendSchedule
import com.zendevo.architecture.entity.ShareEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter
import com.zendevo.commain.databinding.FragmentLotteryWLBinding
import com.zendevo.commain.dialog.MixMenuDialog
import com.zendevo.commain.dialog.PeriodPickerDialog
import com.zendevo.commain.viewmodel.LotteryWLViewModel
import app.dialog.BitmapDialog
import app.dialog.ShareDialogBuilder
import app.error.ErrorHandler
import app.evsanix.AdClickHelper
import app.evsanix.MixHelper
import listener.OnPeriodSelectedListener
import app.network.ApiRegistry
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.JsonUtils
import app.util.StatsEvents
import app.util.StringUtils
import app.util.captureBitmap

class LotteryWLFragment : BaseFragment<FragmentLotteryWLBinding>() {

    /**
     * Kept after showAd so that clicks on ivAdContainer can pass it to AdClickHelper; it stays
     * null until a response with code 0 and non-null info arrives.
     */
    private var adInfo: CompetitiveMixAdEntity.AdInfo? = null
    private var adUrl: String? = null
    private var adThirdBrowser: Boolean = false
    private var adInjectToken: Int = 0

    private var adText: CompetitiveMixAdEntity.AdText? = null
    private var adTextUrl: String? = null
    private var adTextInjectToken: Int = 0

    /**
     * Index into periodTitles, stopSaleTimes and periodFragments at the same time, so it must stay
     * below periodTitles.size whenever those are read.
     */
    private var selectedIndex: Int = 0
    private var adapter: RecommendScheduleGroupedAdapter? = null
    /**
     * Period number taken from the arguments; when it is non-empty and matches a period's
     * lottery_no, it overrides every other default choice.
     */
    private var lotteryNo: String = ""

    private val viewModel by activityViewModels<LotteryWLViewModel>()

    /**
     * Filled in step with periodTitles, one "停售时间 ..." entry per period, so the same index
     * addresses both lists.
     */
    private val stopSaleTimes = mutableListOf<String>()
    private val periodTitles = mutableListOf<String>()
    /**
     * Keyed by period index, not by lottery number, so its entries are only valid for the period
     * list they were built from.
     */
    private val periodFragments = SparseArray<LotteryWLPeriodFragment>()
    private val shareEntity = ShareEntity()
    /**
     * The same list instance is handed to the adapter, so loadSchedule refills it in place instead
     * of replacing it.
     */
    private val scheduleItems = ArrayList<RecommendSchedule.ItemInfo>()

    companion object {
        @JvmStatic
        fun newInstance(lotteryNo: String): LotteryWLFragment{
            return LotteryWLFragment().apply {
                arguments = Bundle().apply{
                    putString("param_lottery_no", lotteryNo)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument leaves lotteryNo empty, which turns off the argument override in
            // onPeriodsChanged.
            lotteryNo = it.getString("param_lottery_no", "")
        }
    }

    override fun setupListeners() {
        binding?.tvTopAd?.setOnClickListener {
        }

        binding?.vgAdCloseTop?.setOnClickListener {
            binding?.vgAdContainer?.visibility = View.GONE
        }

        binding?.ivAdContainer?.setOnClickListener {
            StatsEvents.trackEventSingle("cal_banner_shengfucai", "click")
            StatsEvents.trackEventKeyValue(
                "zuqiu14changtouzhu",
                "zuqiu14changtouzhuyuansheng",
                "点击通栏广告"
            )
            adInfo?.let { info ->
                AdClickHelper.onAdClick(hostActivity, info)
            }
        }

        binding?.vgAdClose?.setOnClickListener {
            binding?.vgAdContainer?.visibility = View.GONE
        }

        binding?.tvBottomAd?.setOnClickListener {
        }

        // The observer is tied to this fragment's lifecycle, while the view model is shared across
        // the host activity.
        viewModel.adLiveData.observe(this) { json -> showAd(json) }

        binding?.ivPeriod?.setOnClickListener {
            StatsEvents.trackEventKeyValue(
                "zuqiu14changtouzhu",
                "zuqiu14changtouzhuyuansheng",
                "点击期号选择按钮"
            )
            // Before onPeriodsChanged has filled the titles there is nothing to pick from, so the
            // tap opens no dialog.
            if (periodTitles.isNotEmpty()) {
                val dialog = PeriodPickerDialog(hostActivity, periodTitles, selectedIndex)
                dialog.setOnPeriodSelectedListener(object : OnPeriodSelectedListener {
                    override fun onPeriodSelected(index: Int) {
                        selectedIndex = index
                        // The picker returns an index into periodTitles, and the same index also
                        // picks the stop-sale text.
                        showPeriodTitle(periodTitles[index], stopSaleTimes[index])
                        switchPeriod(selectedIndex)
                    }
                })
                dialog.show()
            }
        }

        // A pull-to-refresh repeats only the mode probe; both of its callbacks end the refresh
        // animation.
        binding?.refreshLayout?.setOnRefreshListener { onRefresh() }

        binding?.recyclerviewRecommend?.layoutManager = LinearLayoutManager(hostActivity)
        adapter = RecommendScheduleGroupedAdapter(hostActivity, scheduleItems)
        adapter?.setOnHeaderClickListener { gridAdapter, holder, groupPosition ->
            toggleGroup(gridAdapter, holder, groupPosition)
        }
        binding?.recyclerviewRecommend?.adapter = adapter

        // In period mode, fetchFutureList publishes here, which is how onPeriodsChanged receives
        // the list.
        viewModel.futureListLiveData.observe(this) { periods ->
            onPeriodsChanged(periods)
        }
    }

    override fun loadData() {
        // vgAdContainer stays hidden until showAd receives a response with code 0 and a non-null info.
        binding?.vgAdContainer?.visibility = View.GONE
        viewModel.loadAd()
        // Runs after the ad request; the two calls do not depend on each other.
        loadAdInfo()
    }

    private fun loadAdInfo() {
        ApiRegistry.asService
            .getSportterySchedule("ToTo", "", "Y")
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // The refresh is finished on failure too, so the spinner never stays up after
                    // a network error.
                    binding?.refreshLayout?.finishRefresh()
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    binding?.refreshLayout?.finishRefresh()
                    // An empty body or a string that StringUtils rejects changes nothing beyond
                    // ending the refresh, and the current mode stays on screen.
                    val body = response.body()
                    if (body != null) {
                        try {
                            val resultStr = String(body.bytes(), Charsets.UTF_8)
                            if (StringUtils.isValid(resultStr)) {
                                val objRecommend = JSONObject(resultStr)
                                val code = objRecommend.optInt("code", -1)
                                // This code is passed to ErrorHandler as a whole JSON object, and
                                // neither content view is switched.
                                if (code == -999999999) {
                                    ErrorHandler.handleError(objRecommend)
                                } else if (code == -10001) {
                                    // Show the recommended schedule instead of the period list
                                    binding?.vgPeriod?.visibility = View.GONE
                                    binding?.refreshLayout?.visibility = View.VISIBLE
                                    viewModel.lotteryResultLiveData.postValue("第期")
                                    // In schedule mode the period selector is hidden, and the page
                                    // shows the grouped schedule list fetched by loadSchedule.
                                    loadSchedule()
                                } else {
                                    // Any other code, including the -1 default for a missing
                                    // field, selects period mode.
                                    binding?.refreshLayout?.visibility = View.GONE
                                    binding?.vgPeriod?.visibility = View.VISIBLE
                                    // The result arrives asynchronously through
                                    // futureListLiveData, not as a return value.
                                    viewModel.fetchFutureList()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    private fun loadSchedule() {
        ApiRegistry.asService
            .getRecommendScheduleList("1")
            .enqueue(object : Callback<RecommendSchedule> {
                override fun onResponse(
                    call: Call<RecommendSchedule>,
                    response: Response<RecommendSchedule>
                ) {
                    val body = response.body()
                    body?.let {
                        if (it.code == 0) {
                            // Clearing before adding replaces the previous groups, so a repeated
                            // refresh does not duplicate them.
                            scheduleItems.clear()
                            scheduleItems.addAll(it.info)
                            if (scheduleItems.isNotEmpty()) {
                                // Expand the first group by default
                                scheduleItems[0].isExpand = true
                            }
                            // One notify after all changes, so the adapter redraws the new groups
                            // with the first one already expanded.
                            adapter?.notifyDataChanged()
                        } else if (it.code == -999999999) {
                            // Only codes 0 and -999999999 are handled; any other code or a failed
                            // call leaves the old list in place.
                            ErrorHandler.handleError(it.code_str, it.url)
                        }
                    }
                }

                override fun onFailure(call: Call<RecommendSchedule>, t: Throwable) {

                }

            })
    }

    private fun onRefresh() {
        loadAdInfo()
    }

    /**
     * Parses the ad JSON. When the code is 0 and info is present, it resets every ad view to GONE
     * and then shows an image and/or text link, and the text's position decides where the text
     * goes.
     */
    private fun showAd(json: String) {
        try {
            val adEntity = JsonUtils.fromJson(json, CompetitiveMixAdEntity::class.java)
            if (adEntity == null || adEntity.code != 0) {
                return
            }
            val info = adEntity.info ?: return
            adInfo = info
            // Every child is hidden first, so views shown by an earlier response do not stay
            // visible.
            binding?.vgAdContainer?.visibility = View.VISIBLE
            binding?.tvTopAd?.visibility = View.GONE
            binding?.vgAdCloseTop?.visibility = View.GONE
            binding?.ivAdContainer?.visibility = View.GONE
            binding?.vgAdClose?.visibility = View.GONE
            binding?.tvBottomAd?.visibility = View.GONE

            val channelLayel = info.text

            val imgUrl = info.img
            adThirdBrowser = info.third_browser
            adUrl = info.url
            adInjectToken = info.is_inject_token
            val saveClose = info.save_close

            var isImageShow = 0
            // Banner image
            if (!imgUrl.isNullOrEmpty() && !isActivityGone()) {
                binding?.ivAdContainer?.let {
                    Glide.with(hostActivity).load(imgUrl).into(it)
                }
                // Later branches read this flag to choose where the text goes.
                isImageShow = 1
                binding?.ivAdContainer?.visibility = View.VISIBLE
                // save_close only adds the close control next to whichever slot ends up holding
                // the ad.
                if (saveClose) {
                    binding?.vgAdClose?.visibility = View.VISIBLE
                }
            }
            // Text ad, placed by its position and whether an image is shown
            if (channelLayel != null) {
                adText = channelLayel
                val title = channelLayel.title
                adTextUrl = channelLayel.url
                adTextInjectToken = channelLayel.is_inject_token
                if (!title.isNullOrEmpty()) {
                    val position = channelLayel.position
                    if (!position.isNullOrEmpty()) {
                        if ("1" == position) {
                            binding?.tvTopAd?.visibility = View.VISIBLE
                            binding?.tvTopAd?.text = title
                            if (isImageShow == 0) {
                                if (saveClose) {
                                    binding?.vgAdCloseTop?.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            if (isImageShow != 0) {
                                binding?.tvBottomAd?.visibility = View.VISIBLE
                                binding?.tvBottomAd?.text = title
                            } else {
                                binding?.tvTopAd?.visibility = View.VISIBLE
                                binding?.tvTopAd?.text = title
                                if (saveClose) {
                                    binding?.vgAdCloseTop?.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tells whether the host activity is finishing or destroyed, which gates the image load in
     * showAd.
     */
    private fun isActivityGone(): Boolean {
        return hostActivity.isFinishing || hostActivity.isDestroyed
    }

    private fun onPeriodsChanged(periods: List<FutureInfo>?) {
        // A null or empty list leaves the current titles, fragments and selection unchanged.
        if (!periods.isNullOrEmpty()) {
            // Default to the current period, otherwise the fifth from last
            var hasCurrent = false
            for (i in periods.indices) {
                if ("Y" == periods[i].current_lottery) {
                    selectedIndex = i
                    hasCurrent = true
                    break
                }
            }
            if (!hasCurrent) {
                // Worked example: 8 periods with no current one select index 3, while 3 periods
                // give -2, which is clamped to 0.
                selectedIndex = periods.size - 5
                if (selectedIndex < 0) {
                    selectedIndex = 0
                }
            }
            // Fragments built for the previous list are keyed by index, so they are dropped
            // and rebuilt for the new list.
            if (periodFragments.size() > 0) {
                val removal = childFragmentManager.beginTransaction()
                for (i in 0 until periodFragments.size()) {
                    removal.remove(periodFragments.valueAt(i))
                }
                removal.commitAllowingStateLoss()
                periodFragments.clear()
            }
            periodTitles.clear()
            stopSaleTimes.clear()
            // The "(默认)" marker goes on the index chosen so far; the overrides below can move
            // selectedIndex without moving the marker.
            for (i in periods.indices) {
                if (i == selectedIndex) {
                    periodTitles.add("第" + periods[i].lottery_no + "期(默认)")
                } else {
                    periodTitles.add("第" + periods[i].lottery_no + "期")
                }
                // Takes characters 5 to 15 of end_time, so an end_time shorter than 16 characters
                // throws here.
                val time = periods[i].end_time.substring(5, 16)
                stopSaleTimes.add("停售时间 $time")
            }

            // There is no break, so when several titles contain the saved project's lottery
            // number, the last of them is selected.
            if (MixHelper.initialized) {
                for (i in periodTitles.indices) {
                    if (periodTitles[i].contains(MixHelper.saveProject.lotteryNo)) {
                        selectedIndex = i
                    }
                }
            }

            if (lotteryNo.isNotEmpty()) {
                // A period passed in through the arguments wins
                for (i in periods.indices) {
                    if (periods[i].lottery_no == lotteryNo) {
                        selectedIndex = i
                        break
                    }
                }
            }

            // Showing the title and switching the page only happen after all three selection rules
            // have been applied.
            showPeriodTitle(periodTitles[selectedIndex], stopSaleTimes[selectedIndex])
            switchPeriod(selectedIndex)
        }
    }

    /**
     * Strips the "(默认)" marker, which is four characters long, for display. For example
     * "第123期(默认)" becomes "第123期", and the marker only tells the picker which entry was the
     * default.
     */
    private fun showPeriodTitle(title: String, stopTime: String) {
        if (title.contains("默认")) {
            binding?.tvPeriod?.text = title.substring(0, title.length - 4)
        } else {
            binding?.tvPeriod?.text = title
        }
        binding?.tvStopSaleTime?.text = stopTime
    }

    /**
     * Flips the tapped group; the cast assumes the header listener is only registered on the
     * RecommendScheduleGroupedAdapter created in setupListeners.
     */
    private fun toggleGroup(adapter: GroupedRecyclerViewAdapter, holder: BaseViewHolder, position: Int) {
        if ((adapter as RecommendScheduleGroupedAdapter).isExpand(position)) {
            adapter.collapseGroup(position)
        } else {
            adapter.expandGroup(position)
        }
    }

    /**
     * Public entry point; the menu's listener starts the link share.
     */
    fun showShareOptions() {
        MixMenuDialog(
            hostActivity,
            2
        ).setListener { shareSchedule() }
            .show()
    }

    private fun shareSchedule() {
        shareEntity.isFromNumSelectionPage = true
        shareEntity.shareType = "link"
        shareEntity.optType = "3"
        shareEntity.imgUrl = "http://img.example/Upload/ad/202109/20210922132424.png"
        shareEntity.lotteryType = "ToTo"

        ShareDialogBuilder.create(hostActivity)
            .setType(4)
            .setShareEntity(shareEntity)
            .setCallback(object : ShareDialogBuilder.ShareCallback {
                override fun onCaptureImage() {
                    // Captures the list of the period page currently selected; if that page or its
                    // RecyclerView does not exist yet, no image dialog is shown.
                    val periodFragment = periodFragments.get(selectedIndex)
                    val recyclerView = periodFragment?.getRecyclerView()
                    if (recyclerView != null) {
                        val bitmap = recyclerView.captureBitmap()
                        BitmapDialog.create(hostActivity)
                            .setBitmap(bitmap)
                            .show()
                    }
                }
            })
            .show()
    }

    /**
     * Shows the page at position and hides every other page already built; pages not yet built are
     * skipped, not created.
     */
    private fun switchPeriod(position: Int) {
        val transaction = childFragmentManager.beginTransaction()
        for (i in periodTitles.indices) {
            if (i == position) {
                // This commits its own add transaction before the show/hide one is committed, so
                // executePendingTransactions runs the add first and the show finds the fragment
                // already added.
                ensurePeriodFragment(i)
                transaction.show(periodFragments.get(i))
            } else if (periodFragments.get(i) != null) {
                transaction.hide(periodFragments.get(i))
            }
        }
        transaction.commitAllowingStateLoss()
        // Running the queue right away makes the page switch visible before the title is
        // published.
        childFragmentManager.executePendingTransactions()
        // Strip the "(默认)" suffix before publishing the period
        val updateTitle = if (periodTitles[position].contains("默认")) periodTitles[position].substring(0, periodTitles[position].length -4) else periodTitles[position]
        viewModel.lotteryResultLiveData.value = updateTitle
    }

    /**
     * Creates period pages lazily, once per index, and passes the title without its "(默认)" marker
     * as the page's argument.
     */
    private fun ensurePeriodFragment(index: Int) {
        if (periodFragments.get(index) == null) {
            val updateLotteryNo = if (periodTitles[index].contains("默认")) periodTitles[index].substring(0, periodTitles[index].length -4) else periodTitles[index]
            val fragment = LotteryWLPeriodFragment.newInstance(updateLotteryNo)
            periodFragments.put(index, fragment)
            childFragmentManager.beginTransaction()
                .add(R.id.fl_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun closeActivity() {
        val activity = hostActivity
        // Checking isFinishing avoids calling finish on an activity that is already finishing.
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
}
