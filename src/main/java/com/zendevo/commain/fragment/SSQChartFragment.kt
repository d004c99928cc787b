/*
 * Drives a lottery number-picking screen for two lottery types. It hosts a red and a blue chart
 * child fragment in a pager kept in step with a tab strip, mirrors the picks into a 12-column
 * grid, and shows either a minimum hint or a price summary. Picks come from the activity-scoped
 * SSQViewModel (single toggles or whole lists), from a random fill, or from cache written in
 * onPause and read back in initView. After each change redNums, blueNums and numList are rebuilt
 * together, with reds before blues, and then updateSummary runs. initView must run before
 * initData, because the trend load posts into the same view model and ends with updateSummary.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.Num
import com.zendevo.architecture.entity.SSQBodyEntity
import com.zendevo.architecture.view.NoScrollViewPager
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.adapter.SSQNumAdapter
import com.zendevo.commain.databinding.FragmentSsqchartBinding
import com.zendevo.commain.viewmodel.SSQViewModel
import app.util.CacheStore
import app.util.StringUtils
import app.util.launchAndCollect
import java.util.TreeSet
import app.evsanix.LotteryConfig
import app.evsanix.LotteryHelper
import com.google.gson.reflect.TypeToken

class SSQChartFragment : BaseFragment<FragmentSsqchartBinding>() {

    companion object {
        /**
         * Stores the lottery type under "type", where initView reads it back; any value not equal
         * to LotteryConfig.ssqType() is handled as the other lottery.
         */
        fun newInstance(type: String): SSQChartFragment {
            val fragment = SSQChartFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    private var lotteryType: String? = null

    // Local selected buckets per color
    private val redNums: MutableList<Num> by lazy { mutableListOf() }
    /**
     * Selected blue numbers, with selected reds held in redNums above. These two buckets are what
     * onPause persists and what updateSummary counts.
     */
    private val blueNums: MutableList<Num> by lazy { mutableListOf() }
    /**
     * Backing list of numAdapter, so it is changed in place and never reassigned. Every rebuild is
     * followed by notifyDataSetChanged.
     */
    private val numList: MutableList<Num> by lazy { mutableListOf() }

    // Picked sets for auto-fill
    private val redPicked: TreeSet<Int> by lazy { TreeSet() }
    /**
     * Sorted sets filled through LotteryConfig in onAutoFillClick, so iterating them yields
     * ascending numbers without a separate sort.
     */
    private val bluePicked: TreeSet<Int> by lazy { TreeSet() }

    /**
     * Outer list holding a single group: the copy of numList sent to the pool page in onNextClick.
     */
    private val poolData: ArrayList<ArrayList<Num>> by lazy { arrayListOf() }

    // Trend and fragments
    private val trendList: MutableList<SSQBodyEntity> by lazy { mutableListOf() }

    private val fragments: ArrayList<Fragment> by lazy { arrayListOf() }
    private val tabEntities: ArrayList<CustomTabEntity> by lazy { arrayListOf() }
    private var tabLayout: CommonTabLayout? = null
    private var viewPager: NoScrollViewPager? = null
    private var matchTabAdapter: MatchTabAdapter? = null
    private var redFragment: SSQChartChildFragment? = null
    private var blueFragment: SSQChartChildFragment? = null

    private var recyclerView: RecyclerView? = null
    private var numAdapter: SSQNumAdapter? = null

    /**
     * Scoped to the activity, so the child chart fragments that use activityViewModels share this
     * instance and its events.
     */
    private val viewModel: SSQViewModel by activityViewModels()

    override fun initView() {
        lotteryType = arguments?.getString("type")

        // Get views from binding
        binding?.let {
            tabLayout = it.tabSsq
            viewPager = it.vpSsq
            recyclerView = it.recyclerSsq
        }

        // Load persisted picked numbers
        loadLocalChart()

        // Initialize per lottery type
        if (lotteryType == LotteryConfig.ssqType()) {
            // lotteryKey selects the pricing and pool keys used by LotteryHelper and the pool
            // page. It is set here, after loadLocalChart has already run updateSummary with minRed
            // and minBlue still at 0 and the default key.
            lotteryKey = "type_ssq"
            minRed = LotteryConfig.ssqMinRed()
            minBlue = LotteryConfig.ssqMinBlue()
            tabEntities.addAll(LotteryConfig.ssqTabEntities())
        } else {
            lotteryKey = "type_super_lotto"
            minRed = LotteryConfig.dltMinRed()
            minBlue = LotteryConfig.dltMinBlue()
            tabEntities.addAll(LotteryConfig.dltTabEntities())
        }

        // Create fragments per color for chart views
        redFragment = SSQChartChildFragment.newInstance(
            lotteryType,
            LotteryConfig.redChildType()
        )
        blueFragment = SSQChartChildFragment.newInstance(
            lotteryType,
            LotteryConfig.blueChildType()
        )
        // Red is page 0 and blue is page 1, matching the order of the tab entries added above.
        fragments.add(redFragment!!)
        fragments.add(blueFragment!!)

        // Setup ViewPager + tabs
        tabLayout?.setTabData(tabEntities)
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Smooth scrolling is off, so the pager jumps straight to the tapped tab.
                viewPager?.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {
                viewPager?.setCurrentItem(position, false)
            }
        })

        matchTabAdapter = MatchTabAdapter(childFragmentManager, fragments)
        viewPager?.apply {
            adapter = matchTabAdapter
            // Keeping every page alive off-screen means neither chart child is destroyed while the
            // other tab is shown.
            offscreenPageLimit = fragments.size
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the tab strip in step when the page changes from the pager side.
                    // Together with the tab listener above, the two stay synced in both
                    // directions.
                    tabLayout?.currentTab = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        // RecyclerView setup
        recyclerView?.layoutManager = GridLayoutManager(mActivity, 12)
        // The grid has 12 columns. The adapter wraps numList directly, and loadLocalChart may
        // already have filled that list.
        numAdapter = SSQNumAdapter(numList)
        recyclerView?.adapter = numAdapter

        // ViewModel events
        viewModel.clickedNum().observe(mActivity) { num -> onNumSelectChanged(num) }
        // This observer and the clickedNum one above are bound to the activity's lifecycle.
        // selectedNums replaces all picks at once, while clickedNum toggles a single number.
        viewModel.selectedNums().observe(mActivity) { nums -> onNumsLoaded(nums) }

        // Buttons
        binding?.imgSsqDel?.setOnClickListener { onClearClick(it) }
        binding?.frameSsqJx?.setOnClickListener { onAutoFillClick(it) }
        binding?.frameSsqHml?.setOnClickListener { onOpenNumPoolClick(it) }
        binding?.tvSsqNext?.setOnClickListener { onNextClick(it) }
    }

    override fun initData() {
        // Load remote chart
        loadChartTrend()
        super.initData()
    }

    private fun loadChartTrend() {
        // Trend rows are appended before summary rows, and the combined list is posted to
        // trendResult for the children. The finally block refreshes the summary whether or not the
        // fetch succeeded.
        launchAndCollect({ viewModel.fetchChart(lotteryType) }) {
            setOnSuccess { data ->
                data?.trend?.let { trend ->
                    for (parseBean in trend) {
                        trendList.add(SSQBodyEntity(parseBean))
                    }
                }
                data?.summary?.let { summary ->
                    for (summaryBean in summary) {
                        trendList.add(SSQBodyEntity(summaryBean))
                    }
                }
                viewModel.trendResult().postValue(trendList)
            }
            setOnFinally { updateSummary() }
        }
    }

    /** Update summary text & highlight next button depending on min selection */
    private fun updateSummary() {
        // The delete icon is visible only while at least one number is picked.
        if (numList.size > 0) {
            binding?.imgSsqDel?.visibility = View.VISIBLE
        } else {
            binding?.imgSsqDel?.visibility = View.GONE
        }

        // Pricing and the coloured summary need at least minRed reds and minBlue blues. Otherwise
        // the minimum hint is shown and the next button is deselected.
        val hasMin = redNums.size >= minRed && blueNums.size >= minBlue
        if (hasMin) {
            val price =
                LotteryHelper.calculateMoney(
                    lotteryKey,
                    redNums.size,
                    0,
                    blueNums.size,
                    0,
                    2L
                )
            // Span offsets follow this layout. For example, 6 reds, 1 blue and price 14 give
            // "6红球1蓝球，共14元": red covers index 0 to 1, blue starts at 1+2=3, and the price starts
            // at 1+1+6=8 and spans 2 characters.
            val str =
                "${redNums.size}红球${blueNums.size}蓝球，共${price}元"
            val builder = SpannableString(str)
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#E35656")),
                0,
                redNums.size.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#017CED")),
                redNums.size.toString().length + 2,
                redNums.size.toString().length + 2 + blueNums.size.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#E35656")),
                redNums.size.toString().length + blueNums.size.toString().length + 6,
                redNums.size.toString().length + blueNums.size.toString().length + 6 + price.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding?.tvHint?.text = builder
            // The selected state on the next button marks that the minimum is met.
            binding?.tvSsqNext?.isSelected = true
        } else {
            showMinimumHint()
        }
    }

    private fun clearAllSelections() {
        redNums.clear()
        blueNums.clear()
        numList.clear()
        numAdapter?.notifyDataSetChanged()
        // Signals the observing child fragments to drop their own selections.
        viewModel.clearEvent().postValue(true)
        updateSummary()
    }

    private var minRed = 0
    private var minBlue = 0

    /** Shows minimum selection hint label when requirement not met */
    private fun showMinimumHint() {
        // The fixed spans at index 3 and 6 land on minRed and minBlue when each is one digit. For
        // example, minRed 6 and minBlue 1 give "至少选6红球1蓝球", with "6" at index 3 and "1" at index
        // 6.
        val str = "至少选${minRed}红球${minBlue}蓝球"
        val builder = SpannableString(str)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#E35656")),
            3,
            4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#017CED")),
            6,
            7,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding?.tvHint?.text = builder
        binding?.tvSsqNext?.isSelected = false
    }

    private var lotteryKey: String = "type_ssq"

    override fun onResume() {
        // Update pool hint count
        val count = LotteryHelper.getNumPoolCount(lotteryKey)
        if (count > 0) {
            binding?.tvNumPoolHint?.visibility = View.VISIBLE
            binding?.tvNumPoolHint?.text = count.toString()
        } else {
            binding?.tvNumPoolHint?.visibility = View.GONE
        }
        super.onResume()
    }

    private fun loadLocalChart() {
        redNums.clear()
        blueNums.clear()
        numList.clear()
        val redJson: String?
        val blueJson: String?
        if (lotteryType == LotteryConfig.ssqType()) {
            // Each key joins lotteryType with a per-type tag and must match the keys written in
            // onPause.
            redJson =
                CacheStore.store.decodeString(lotteryType + "tag_ssq_red_chart")
            blueJson =
                CacheStore.store.decodeString(lotteryType + "tag_ssq_blue_chart")
        } else {
            redJson =
                CacheStore.store.decodeString(lotteryType + "tag_dlt_red_chart")
            blueJson =
                CacheStore.store.decodeString(lotteryType + "tag_dlt_blue_chart")
        }
        // A missing or empty cache entry leaves that colour empty. Reds are added to numList
        // before blues, the same order used elsewhere.
        if (StringUtils.isNotEmpty(redJson)) {
            val redList: MutableList<Num> =
                GsonUtils.fromJson(redJson, object : TypeToken<MutableList<Num>>() {}.type)
            redNums.addAll(redList)
            numList.addAll(redList)
        }
        if (StringUtils.isNotEmpty(blueJson)) {
            val blueList: MutableList<Num> =
                GsonUtils.fromJson(blueJson, object : TypeToken<MutableList<Num>>() {}.type)
            blueNums.addAll(blueList)
            numList.addAll(blueList)
        }
        // When called from initView the adapter does not exist yet, so this does nothing. The
        // adapter later picks up the already filled numList.
        numAdapter?.notifyDataSetChanged()
        updateSummary()
        // Push current numbers to VM
        viewModel.pickedNums().postValue(numList)
    }

    private fun onAutoFillClick(view: View) {
        // Refill buckets from LotteryConfig picks
        redNums.clear()
        blueNums.clear()
        numList.clear()
        // Clearing first leaves only this round's picks in the sets handed to LotteryConfig.
        redPicked.clear()
        bluePicked.clear()
        LotteryConfig.fillRedPicked(redPicked, lotteryType)
        LotteryConfig.fillBluePicked(bluePicked, lotteryType)

        for (i in redPicked) {
            val n = Num()
            // Numbers below 10 are zero-padded, so 7 becomes "07", matching the two-digit strings
            // compared and parsed elsewhere.
            n.num = if (i > 9) i.toString() else "0$i"
            n.isSelect = true
            redNums.add(n)
        }
        for (i in bluePicked) {
            val n = Num()
            n.num = if (i > 9) i.toString() else "0$i"
            n.isSelect = true
            n.isBlue = true
            blueNums.add(n)
        }

        // Update local list + view
        numList.addAll(redNums)
        numList.addAll(blueNums)
        numAdapter?.notifyDataSetChanged()
        updateSummary()

        // Notify VM
        viewModel.pickedNums().postValue(numList)
    }

    private fun onNumSelectChanged(num: Num) {
        // Maintain local bucket lists and refresh RecyclerView
        if (num.isBlue) {
            // A deselected number is matched by its num string, and only the first match is
            // removed. A number that is not found leaves the list unchanged.
            if (!num.isSelect) {
                var index = -1
                for ((i, blue) in blueNums.withIndex()) {
                    if (num.num == blue.num) {
                        index = i
                        break
                    }
                }
                if (index != -1) blueNums.removeAt(index)
            } else {
                // Selections are appended unsorted; the sorted order exists only in numList below.
                blueNums.add(num)
            }
        } else {
            if (!num.isSelect) {
                var index = -1
                for ((i, red) in redNums.withIndex()) {
                    if (num.num == red.num) {
                        index = i
                        break
                    }
                }
                if (index != -1) redNums.removeAt(index)
            } else {
                redNums.add(num)
            }
        }
        numList.clear()
        // num strings are parsed to Int for sorting, so "07" sorts as 7, ahead of "12".
        numList.addAll(redNums.sortedBy { it.num.toInt() })
        numList.addAll(blueNums.sortedBy { it.num.toInt() })
        numAdapter?.notifyDataSetChanged()
        updateSummary()
    }

    private fun onNumsLoaded(nums: List<Num>) {
        // Split loaded numbers into color buckets and rebuild the sorted list
        redNums.clear()
        // Unlike onNumSelectChanged, the incoming list replaces both buckets entirely, split by
        // isBlue.
        blueNums.clear()
        for (num in nums) {
            if (num.isBlue) {
                blueNums.add(num)
            } else {
                redNums.add(num)
            }
        }
        numList.clear()
        numList.addAll(redNums.sortedBy { it.num.toInt() })
        numList.addAll(blueNums.sortedBy { it.num.toInt() })
        numAdapter?.notifyDataSetChanged()
        updateSummary()
    }

    private fun onClearClick(view: View) {
        clearAllSelections()
    }

    private fun onOpenNumPoolClick(view: View) {
        ARouter.getInstance()
            .build("/module_main/NumPoolPage")
            .withString("key_lottery_type", lotteryKey)
            .navigation()
    }

    private fun onNextClick(view: View?) {
        poolData.clear()
        // A copy of numList is passed, so the delayed clear below does not empty the data handed
        // to the pool page.
        poolData.add(ArrayList(numList))
        ARouter.getInstance()
            .build("/module_main/NumPoolPage")
            .withString("key_lottery_type", lotteryKey)
            .withSerializable("key_num_data", poolData)
            .navigation()

        // 延迟清空选号数据
        view?.postDelayed({ clearAllSelections() }, 100)
    }

    override fun onPause() {
        // Writes both buckets under the keys loadLocalChart reads, so picks survive leaving and
        // reopening the screen. Empty buckets are written too, replacing earlier picks.
        if (lotteryType == LotteryConfig.ssqType()) {
            CacheStore.store.encode(
                lotteryType + "tag_ssq_red_chart",
                GsonUtils.toJson(redNums)
            )
            CacheStore.store.encode(
                lotteryType + "tag_ssq_blue_chart",
                GsonUtils.toJson(blueNums)
            )
        } else {
            CacheStore.store.encode(
                lotteryType + "tag_dlt_red_chart",
                GsonUtils.toJson(redNums)
            )
            CacheStore.store.encode(
                lotteryType + "tag_dlt_blue_chart",
                GsonUtils.toJson(blueNums)
            )
        }
        super.onPause()
    }
}
