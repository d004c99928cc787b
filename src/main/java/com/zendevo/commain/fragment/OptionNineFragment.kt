/*
 * Drives a screen where the user picks one of several periods, sees a child fragment for that
 * period, and also sees an optional image/text ad and a grouped recommendation list. loadData
 * hides the ad, asks the activity-scoped view model to reload and requests the period schedule.
 * The ad JSON and the period list come back through the view model's LiveData, which setupViews
 * observes. periodTitles, saleTimes and periodFragments are parallel by index and selectedIndex
 * points into all three, so all of them are rebuilt together whenever a new period list arrives.
 * Switching periods goes through showPeriod, which creates the child fragment lazily, hides the
 * others and publishes the title back to the view model.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.architecture.entity.RecommendSchedule
import com.zendevo.architecture.entity.ShareEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter
import com.zendevo.commain.databinding.FragmentOptionNineBinding
import com.zendevo.commain.dialog.MixMenuDialog
import com.zendevo.commain.dialog.PeriodPickerDialog
import com.zendevo.commain.viewmodel.OptionNineViewModel
import app.util.JsonUtils
import app.util.StatsEvents
import app.util.StringUtils
import app.util.captureBitmap
import app.evsanix.AdClickHelper
import app.evsanix.MixHelper
import app.dialog.BitmapDialog
import app.dialog.ShareDialogBuilder
import app.network.ApiRegistry
import app.error.ErrorHandler
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every view is reached through the nullable binding, so each UI call does nothing while binding
 * is null.
 */
class OptionNineFragment : BaseFragment<FragmentOptionNineBinding>() {

    private var argParam1: String? = null
    private var argParam2: String? = null

    /**
     * Kept so the banner click can hand it to AdClickHelper; replaced on each ad response that
     * parses with code 0 and a non-null info.
     */
    private var adInfo: CompetitiveMixAdEntity.AdInfo? = null
    private var adUrl: String? = null
    private var openInThirdBrowser = false
    private var injectToken = 0
    private var adText: CompetitiveMixAdEntity.AdText? = null
    private var adTextUrl: String? = null
    private var adTextInjectToken = 0
    /**
     * Index into periodTitles, saleTimes and periodFragments; set from the period list, the picker
     * dialog or the saved MixHelper project, and read when a capture is taken for sharing.
     */
    private var selectedIndex = 0
    private var scheduleAdapter: RecommendScheduleGroupedAdapter? = null

    private val viewModel: OptionNineViewModel by activityViewModels()

    /**
     * saleTimes and periodTitles always have the same size, because one loop over the same period
     * list fills both.
     */
    private var saleTimes: MutableList<String> = arrayListOf()
    private var periodTitles: MutableList<String> = arrayListOf()
    /**
     * Child fragments keyed by period index; an entry exists only once that period has been shown,
     * so lookups for other indices return null.
     */
    private val periodFragments = SparseArray<OptionNinePeriodFragment>()
    private val shareEntity = ShareEntity()
    /**
     * The adapter is handed this list itself; loadRecommendSchedule changes it in place and then
     * notifies the adapter.
     */
    private val scheduleItems = ArrayList<RecommendSchedule.ItemInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            argParam1 = it.getString(ARG_PARAM1)
            argParam2 = it.getString(ARG_PARAM2)
        }
    }

    override fun setupViews() {
        binding?.tvAdText?.setOnClickListener { }
        // Both close buttons hide the whole ad container, image and text together.
        binding?.clTextClose?.setOnClickListener {
            binding?.layoutAd?.visibility = View.GONE
        }
        binding?.ivAd?.setOnClickListener {
            StatsEvents.trackEventSingle("cal_banner_renxuan", "click")
            StatsEvents.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击通栏广告")
            // Only the image banner forwards clicks, and nothing happens until an ad has been
            // parsed.
            adInfo?.let { AdClickHelper.onAdClick(baseActivity, it) }
        }
        binding?.clImageClose?.setOnClickListener {
            binding?.layoutAd?.visibility = View.GONE
        }
        binding?.tvAdBottom?.setOnClickListener { }
        viewModel.adLiveData().observe(this) { bindAdInfo(it) }

        binding?.ivPeriodSelect?.setOnClickListener {
            StatsEvents.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击期号选择按钮")
            // The picker is skipped until a period list has arrived, since periodTitles[pos] would
            // otherwise be out of range.
            if (periodTitles.isNotEmpty()) {
                PeriodPickerDialog(baseActivity, periodTitles, selectedIndex).apply {
                    setOnPeriodSelectedListener { pos ->
                        selectedIndex = pos
                        // The picker returns an index into periodTitles, and saleTimes is indexed
                        // the same way.
                        updateTitleViews(periodTitles[pos], saleTimes[pos])
                        showPeriod(selectedIndex)
                    }
                }.show()
            }
        }

        binding?.refreshLayout?.setOnRefreshListener { loadPeriods() }

        binding?.rvSchedule?.layoutManager = LinearLayoutManager(baseActivity)
        scheduleAdapter = RecommendScheduleGroupedAdapter(baseActivity, scheduleItems)
        // Tapping a group header toggles that group between expanded and collapsed.
        scheduleAdapter?.setOnHeaderClickListener { adapter, holder, groupPosition ->
            val recAdapter = adapter as RecommendScheduleGroupedAdapter
            if (recAdapter.isExpand(groupPosition)) {
                recAdapter.collapseGroup(groupPosition)
            } else {
                recAdapter.expandGroup(groupPosition)
            }
        }
        binding?.rvSchedule?.adapter = scheduleAdapter

        viewModel.periodsLiveData().observe(this) { data ->
            if (data?.isNotEmpty() == true) {
                // The first period flagged current_lottery "Y" is preferred.
                var found = false
                for (i in data.indices) {
                    if (data[i].current_lottery == "Y") {
                        selectedIndex = i
                        found = true
                        break
                    }
                }
                if (!found) {
                    // Otherwise the fifth entry from the end is chosen, clamped at zero: 8 periods
                    // give index 3, and 3 periods give -2, then 0.
                    selectedIndex = data.size - 5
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
                saleTimes.clear()
                for (i in data.indices) {
                    if (i == selectedIndex) {
                        // The "(默认)" suffix marks the index chosen above, before any MixHelper
                        // override, so the marked entry may differ from the one finally shown.
                        periodTitles.add("第" + data[i].lottery_no + "期(默认)")
                    } else {
                        periodTitles.add("第" + data[i].lottery_no + "期")
                    }
                    // Precondition: each end_time has at least 16 characters, and characters 5
                    // through 15 are kept; an exception here is not caught and stops the rest of
                    // this update.
                    val endTime = data[i].end_time.substring(5, 16)
                    saleTimes.add("停售时间 $endTime")
                }

                // When MixHelper holds a saved project, the last title containing its lotteryNo
                // replaces the default; with no match, selectedIndex is unchanged.
                if (MixHelper.initialized) {
                    periodTitles.forEachIndexed { index, title ->
                        if (title.contains(MixHelper.saveProject.lotteryNo)) {
                            selectedIndex = index
                        }
                    }
                }

                // data is non-empty here and selectedIndex lies in 0 until data.size, so both
                // lookups are in range.
                updateTitleViews(periodTitles[selectedIndex], saleTimes[selectedIndex])
                showPeriod(selectedIndex)
            }
        }
    }

    override fun loadData() {
        binding?.layoutAd?.visibility = View.GONE
        // Because the ad is hidden first, a failed or empty ad response leaves it hidden.
        viewModel.reload()
        loadPeriods()
    }

    /**
     * Glide.with throws for a destroyed activity, so bindAdInfo skips the image load in that case.
     */
    private fun isActivityGone(): Boolean = baseActivity.isFinishing || baseActivity.isDestroyed

    private fun bindAdInfo(str: String) {
        // Malformed JSON is caught and printed, and the ad views keep whatever state they had.
        try {
            val info = JsonUtils.fromJson(str, CompetitiveMixAdEntity::class.java)
            if (info != null && info.code == 0) {
                info.info?.let { ad ->
                    adInfo = ad
                    // Every ad view is hidden first so nothing from a previous ad stays visible;
                    // the rules below then show only what this ad needs.
                    binding?.layoutAd?.visibility = View.VISIBLE
                    binding?.tvAdText?.visibility = View.GONE
                    binding?.clTextClose?.visibility = View.GONE
                    binding?.ivAd?.visibility = View.GONE
                    binding?.clImageClose?.visibility = View.GONE
                    binding?.tvAdBottom?.visibility = View.GONE

                    val text = ad.text
                    val imgUrl = ad.img
                    openInThirdBrowser = ad.third_browser
                    adUrl = ad.url
                    injectToken = ad.is_inject_token
                    val isCanClose = ad.save_close

                    var hasImage = false

                    if (!TextUtils.isEmpty(imgUrl) && !isActivityGone()) {
                        binding?.ivAd?.let { Glide.with(baseActivity).load(imgUrl).into(it) }
                        hasImage = true
                        binding?.ivAd?.visibility = View.VISIBLE
                        if (isCanClose) {
                            binding?.clImageClose?.visibility = View.VISIBLE
                        }
                    }

                    // Position "1" puts the title in the top text view. Any other non-empty
                    // position puts it under the image when one is shown, and in the top text view
                    // otherwise. Only one close button is shown: with position "1", an image and
                    // save_close true, only the image close button appears.
                    text?.let { itemText ->
                        adText = itemText
                        val adText = itemText.title
                        adTextUrl = itemText.url
                        adTextInjectToken = itemText.is_inject_token
                        if (!TextUtils.isEmpty(adText)) {
                            itemText.position?.let { pos ->
                                if (!TextUtils.isEmpty(pos)) {
                                    if ("1" == pos) {
                                        binding?.tvAdText?.visibility = View.VISIBLE
                                        binding?.tvAdText?.text = adText
                                        if (!hasImage && isCanClose) {
                                            binding?.clTextClose?.visibility = View.VISIBLE
                                        }
                                    } else {
                                        if (hasImage) {
                                            binding?.tvAdBottom?.visibility = View.VISIBLE
                                            binding?.tvAdBottom?.text = adText
                                        } else {
                                            binding?.tvAdText?.visibility = View.VISIBLE
                                            binding?.tvAdText?.text = adText
                                            if (isCanClose) {
                                                binding?.clTextClose?.visibility = View.VISIBLE
                                            }
                                        }
                                    }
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

    private fun showPeriod(pos: Int) {
        // ensurePeriodFragment commits its add in a separate transaction before this one, so the
        // target fragment exists when it is shown.
        val transaction = childFragmentManager.beginTransaction()
        for (i in periodTitles.indices) {
            if (i == pos) {
                ensurePeriodFragment(i)
                transaction.show(periodFragments[i])
            } else if (periodFragments[i] != null) {
                transaction.hide(periodFragments[i])
            }
        }
        transaction.commitAllowingStateLoss()
        // Runs the add and the show/hide transactions now, so the chosen fragment is attached
        // before the title is published.
        childFragmentManager.executePendingTransactions()
        // strip the "(默认)" suffix from the default period's title
        viewModel.titleLiveData().value = if (periodTitles[pos].contains("默认")) {
            // "(默认)" is four characters long, so "第12期(默认)" becomes "第12期".
            periodTitles[pos].substring(0, periodTitles[pos].length - 4)
        } else {
            periodTitles[pos]
        }
    }

    private fun finishIfNeeded() {
        if (!baseActivity.isFinishing) {
            baseActivity.finish()
        }
    }

    private fun loadPeriods() {
        // Both callbacks end the pull-to-refresh animation, so the spinner also stops on failure.
        ApiRegistry.asService.getSportterySchedule("NineToTo", "", "Y").enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                binding?.refreshLayout?.finishRefresh()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                binding?.refreshLayout?.finishRefresh()
                response.body()?.let {
                    try {
                        // The whole body is read into one string, and an empty body is ignored.
                        val str = String(it.bytes())
                        if (StringUtils.isNotEmpty(str)) {
                            val json = JSONObject(str)
                            val code = json.optInt("code", -1)
                            // Only -10001 shows the list and fetches recommendations, and
                            // -999999999 goes to ErrorHandler. Any other code shows the empty
                            // layout and asks the view model for the future list; a missing code
                            // counts as -1 and takes this path.
                            when (code) {
                                -999999999 -> ErrorHandler.handleError(json)
                                -10001 -> {
                                    binding?.layoutEmpty?.visibility = View.GONE
                                    binding?.refreshLayout?.visibility = View.VISIBLE
                                    // Posts a placeholder title, which a later showPeriod call
                                    // replaces.
                                    viewModel.titleLiveData().postValue("第期")
                                    loadRecommendSchedule()
                                }
                                else -> {
                                    binding?.refreshLayout?.visibility = View.GONE
                                    binding?.layoutEmpty?.visibility = View.VISIBLE
                                    viewModel.fetchFutureList()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun loadRecommendSchedule() {
        ApiRegistry.asService.getRecommendScheduleList("1").enqueue(object : Callback<RecommendSchedule> {
            override fun onResponse(call: Call<RecommendSchedule>, response: Response<RecommendSchedule>) {
                val result = response.body()
                if (result != null) {
                    if (result.code == 0) {
                        // The list is replaced in place; when the new list is non-empty, its first
                        // group starts expanded.
                        scheduleItems.clear()
                        scheduleItems.addAll(result.info)
                        if (scheduleItems.isNotEmpty()) {
                            scheduleItems[0].isExpand = true
                        }
                        scheduleAdapter?.notifyDataChanged()
                    } else if (result.code == -999999999) {
                        // Other non-zero codes leave the current list untouched.
                        ErrorHandler.handleError(result.code_str, result.url)
                    }
                }
            }

            // On failure the previous list stays on screen.
            override fun onFailure(call: Call<RecommendSchedule>, t: Throwable) {
            }
        })
    }

    /**
     * Strips the same four-character suffix that showPeriod strips.
     */
    private fun updateTitleViews(period: String, time: String) {
        if (period.contains("默认")) {
            binding?.tvPeriod?.text = period.substring(0, period.length - 4)
        } else {
            binding?.tvPeriod?.text = period
        }
        binding?.tvSaleTime?.text = time
    }

    private fun ensurePeriodFragment(pos: Int) {
        // Each index gets one fragment, and later calls reuse it; the period-list observer clears
        // the array when new data arrives.
        if (periodFragments[pos] == null) {
            val period = if (periodTitles[pos].contains("默认")) {
                periodTitles[pos].substring(0, periodTitles[pos].length - 4)
            } else {
                periodTitles[pos]
            }
            // The child fragment receives the title without the default suffix.
            val fragment = OptionNinePeriodFragment.newInstance(period)
            periodFragments.put(pos, fragment)
            childFragmentManager.beginTransaction()
                .add(R.id.fl_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    fun showMenuDialog() {
        // Public entry for the host to open the menu; choosing share in it runs onShareClick.
        MixMenuDialog(baseActivity, 6).setListener { onShareClick() }.show()
    }

    private fun onShareClick() {
        // The same shareEntity is reused, so every share overwrites the values set by the last
        // one.
        shareEntity.isFromNumSelectionPage = true
        shareEntity.imgUrl = "http://images.example/Upload/ad/202109/20210922132424.png"
        shareEntity.lotteryType = "NineToTo"
        shareEntity.optType = "3"
        shareEntity.shareType = "link"
        ShareDialogBuilder.create(baseActivity).setType(3).setShareEntity(shareEntity)
            .setCallback(object : ShareDialogBuilder.ShareCallback {
                override fun onCaptureImage() {
                    // The fragment for selectedIndex exists only once showPeriod has run, so
                    // nothing is captured when no period is on screen.
                    val view = periodFragments[selectedIndex]?.getRecyclerView()
                    if (view != null) {
                        val bitmap = view.captureBitmap()
                        BitmapDialog.create(baseActivity).setBitmap(bitmap).show()
                    }
                }
            }).show()
    }

    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String, param2: String): OptionNineFragment {
            val fragment = OptionNineFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
