/*
 * Shows the European odds table for one match: a row per company with start and end home/draw/away
 * odds, plus a non-scrolling extreme table of maximum, minimum and average rows. Data comes
 * through the activity-scoped EuropeIndexViewModel. Choosing a company group calls loadOdds, and
 * onOddsLoaded stores the raw rows in startOddsList and maxInfoList. recalculateOdds then builds
 * what is shown by applying the optional payout conversion, the single active column sort and the
 * optional ad row, and refills oddsList and extremeList for the two adapters. Sort state lives in
 * six Int fields, while the expand and country toggles keep their state in the view model.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BooksData
import com.zendevo.architecture.entity.OddsData
import com.zendevo.commain.activity.CashierActivity
import com.zendevo.commain.adapter.EuropeIndexOddsAdapter
import com.zendevo.commain.adapter.EuropeIndexOddsExtremeAdapter
import com.zendevo.commain.databinding.FragmentEuropeIndexOddsBinding
import com.zendevo.commain.dialog.GroupDialog
import com.zendevo.commain.dialog.HelpDialog
import com.zendevo.commain.dialog.KeypadDialog
import com.zendevo.commain.viewmodel.EuropeIndexViewModel
import app.error.ErrorHandler
import app.network.ApiRegistry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.CacheStore
import app.util.JsonUtils
import app.util.ListUtils
import app.util.StringUtils
import java.text.DecimalFormat

class EuropeIndexOddsFragment : BaseFragment<FragmentEuropeIndexOddsBinding>() {
    companion object {
        const val TAG = "EuropeIndexOddsFragment"

        /**
         * Packs matchId and sportId under the same keys that initView reads back, so a fragment
         * built here needs no other setup.
         */
        fun newInstance(matchId: String?, sportId: Int): EuropeIndexOddsFragment {
            val args = Bundle().apply {
                putString("matchId", matchId)
                putInt("sportId", sportId)
            }
            val fragment = EuropeIndexOddsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so other fragments of the same activity see the same selected
     * group, odds and toggle state.
     */
    private val viewModel: EuropeIndexViewModel by activityViewModels()
    private var oddsAdapter: EuropeIndexOddsAdapter? = null
    private var extremeAdapter: EuropeIndexOddsExtremeAdapter? = null

    /**
     * Filled from arguments in initView; stays "" and 0 when no arguments were set.
     */
    private var matchId = ""
    private var sportId = 0

    /**
     * Holds the text confirmed on the keypad dialog; convertValue parses it as a float, so it must
     * hold a number before conversion is turned on.
     */
    private var payoutRate = "" // 赔付率
    /**
     * Switched only by convertPayout; while true, recalculateOdds rescales every odds value and
     * recomputes the extreme rows.
     */
    private var payoutConverted = false // 是否已转换赔付
    /**
     * At 1 the convert button converts straight away; any other value makes conversion depend on
     * login and dataEnabled.
     */
    private var displayMode = 1
    /**
     * Checked only when displayMode is not 1; when false, the convert button opens CashierActivity
     * instead of converting.
     */
    private var dataEnabled = true // 数据权限
    private var cashierLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Backing list handed to EuropeIndexOddsAdapter; refilled in place by recalculateOdds so the
     * adapter keeps the same reference.
     */
    private val oddsList = ArrayList<OddsData.ItemInfo>()
    /**
     * Rows as delivered by the view model, kept apart from oddsList so sorting and conversion can
     * always be redone from them.
     */
    private val startOddsList = ArrayList<OddsData.ItemInfo>()
    /**
     * Backing list of the extreme adapter. recalculateOdds has a local of the same name, so it
     * refers to this field as this.extremeList.
     */
    private val extremeList = ArrayList<OddsData.MaxItemInfo>()
    /**
     * Extreme rows as delivered with the odds; shown unchanged unless payout conversion is on.
     */
    private val maxInfoList = ArrayList<OddsData.MaxItemInfo>()
    private val bookList = ArrayList<BooksData.Book>()
    /**
     * Formats to exactly two decimals, e.g. 2.111 becomes "2.11" and 2 becomes "2.00".
     */
    private val formatter = DecimalFormat("0.00")

    /**
     * Reads the arguments, wires both lists to their adapters and every click handler, then
     * subscribes to the view model streams and the group refresh event. Observers use
     * viewLifecycleOwner, so they stop with the view.
     */
    override fun initView() {
        arguments?.let {
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId")
        }

        // 极值数据
        val extremeLayoutManager = object : LinearLayoutManager(hostActivity) {
            // Turns off vertical scrolling for this list's layout manager; the odds list below
            // gets the same override.
            override fun canScrollVertically(): Boolean = false
        }
        binding?.rvExtreme?.layoutManager = extremeLayoutManager
        extremeAdapter = EuropeIndexOddsExtremeAdapter(hostActivity, extremeList)
        binding?.rvExtreme?.adapter = extremeAdapter

        // 列表数据
        val layoutManager = object : LinearLayoutManager(hostActivity) {
            override fun canScrollVertically(): Boolean = false
        }
        binding?.rvOdds?.layoutManager = layoutManager
        oddsAdapter = EuropeIndexOddsAdapter(hostActivity, oddsList)
        binding?.rvOdds?.adapter = oddsAdapter
        oddsAdapter?.setListener(object : EuropeIndexOddsAdapter.OnProviderClickListener {
            override fun onProviderClick(position: Int) {
                // Opens the details screen with the sport, the match, the whole startOddsList as
                // loaded and the tapped adapter position.
                ARouter.getInstance().build("/module_main/EuropeOddsDetails")
                    .withInt("key_sport_id", sportId)
                    .withString("key_match_id", matchId)
                    .withSerializable("key_company_data", startOddsList)
                    .withInt("key_provider_id", position)
                    .navigation()
            }
        })

        // 表格折叠事件
        binding?.layoutExpand?.setOnClickListener { v: View? -> onFlagToggleClick(v) }
        // 列表显示切换
        binding?.layoutShowCountry?.setOnClickListener { v: View? -> onAltToggleClick(v) }
        // 赔付率输入
        binding?.tvPayoutRate?.let { view ->
            view.setThrottledClick {
                // Seeds the keypad with the current label text. On confirm the new rate goes into
                // both payoutRate and the label, and the table is recalculated.
                KeypadDialog(hostActivity, binding?.tvPayoutRate?.text.toString()).apply {
                    setNumberKeypadListener(object : KeypadDialog.NumberKeypadListener {
                        override fun onInputConfirmed(result: String) {
                            payoutRate = result
                            binding?.tvPayoutRate?.text = result
                            recalculateOdds()
                        }
                    })
                }.show()
            }
        }
        // 赔付转换
        binding?.layoutConvert?.let { view ->
            view.setThrottledClick {
                // Mode 1 converts directly. Otherwise the user must pass
                // ErrorHandler.checkLogin(), and then either converts or, without data permission,
                // goes to the cashier.
                if (displayMode == 1) {
                    convertPayout()
                } else if (ErrorHandler.checkLogin()) {
                    if (dataEnabled) {
                        convertPayout()
                    } else {
                        // Sent through cashierLauncher, which is registered at the end of
                        // initView; its result goes to onCashierResult.
                        val intent = Intent(hostActivity, CashierActivity::class.java).apply {
                            putExtra("type", "shujupeifu")
                            putExtra("goodsType", "buy")
                        }
                        cashierLauncher?.launch(intent)
                    }
                }
            }
        }
        // 帮助
        binding?.ivHelp?.let { view ->
            view.setThrottledClick { HelpDialog(hostActivity).show() }
        }
        // 公司分组 / 取消排序
        binding?.clBook?.let { view ->
            view.setThrottledClick {
                // The label text on tvBookName doubles as the sort state. updateSortTitle(true) sets it to
                // "取消排序", and only then does this button clear sorting instead of opening the
                // group picker.
                if ("取消排序" == binding?.tvBookName?.text) {
                    updateSortTitle(false)
                    clearSortSelection()
                    recalculateOdds()
                } else {
                    // Uses the cached group list when there is one; otherwise loadBooks(true)
                    // fetches it and opens the picker itself once the response arrives.
                    if (bookList.isNotEmpty()) {
                        showBookPicker() // 展示切换公司分组
                    } else {
                        loadBooks(true) // 请求分组接口
                    }
                }
            }
        }
        // 排序事件
        binding?.clStartHome?.let { view -> view.setThrottledClick { onSortClick(0) } }
        // The indices 0 to 5 must follow the order of the list built in sortGroups: start home,
        // draw, away, then end home, draw, away.
        binding?.clStartDraw?.let { view -> view.setThrottledClick { onSortClick(1) } }
        binding?.clStartAway?.let { view -> view.setThrottledClick { onSortClick(2) } }
        binding?.clEndHome?.let { view -> view.setThrottledClick { onSortClick(3) } }
        binding?.clEndDraw?.let { view -> view.setThrottledClick { onSortClick(4) } }
        binding?.clEndAway?.let { view -> view.setThrottledClick { onSortClick(5) } }

        // viewmodel监听
        viewModel.blockLiveData.observe(viewLifecycleOwner) { block: String ->
            onAdFlagChanged(block)
        }
        // 欧指数据
        viewModel.oddsLiveData.observe(viewLifecycleOwner) { result: OddsData ->
            onOddsLoaded(result)
        }
        // 切换公司分组更新数据
        viewModel.booksLiveData.observe(viewLifecycleOwner) { result: BooksData ->
            onBooksLoaded(result)
        }
        // refreshLiveData drives the expand state of the extreme table, not a data refresh.
        viewModel.refreshLiveData.observe(viewLifecycleOwner) { refresh: Boolean ->
            onExpandChanged(refresh)
        }
        // loadingLiveData drives the show-country toggle of the odds list.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { refresh: Boolean ->
            onCheckboxChanged(refresh)
        }
        // Every selected group, including the one restored from cache, resets sorting and requests
        // new odds.
        viewModel.selectedGroupLiveData.observe(viewLifecycleOwner) { book: BooksData.Book ->
            onBookSelected(book)
        }
        // Observed with the fragment as owner, not the view, so it is tied to the fragment
        // lifecycle; only a true value triggers a group reload.
        LiveEventBus.get("tag_europe_refresh_group", Boolean::class.java)
            .observe(this) { result: Boolean ->
                onRefreshGroupEvent(result)
            }
        // Registered during initView so cashierLauncher is non-null by the time the convert button
        // is tapped.
        cashierLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCashierResult(result)
        }
    }

    /**
     * Restores the group saved under "tag_europe_selected_group" as JSON. If that string is empty
     * or fails to parse, a book named "百家欧指" with key "BaijiaBooks" is saved instead. Either way
     * saveSelectedGroup ends up calling onBookSelected, which loads odds.
     */
    override fun restoreSelectedBook() {
        super.restoreSelectedBook()
        // 初始化公司
        val selectedGroupData =
            CacheStore.store.decodeString("tag_europe_selected_group")
        if (StringUtils.isNotEmpty(selectedGroupData)) {
            try {
                val group =
                    JsonUtils.fromJson(selectedGroupData, BooksData.Book::class.java)
                viewModel.saveSelectedGroup(group)
            } catch (e: Exception) {
                // A parse failure falls back to the same default book as the empty case.
                e.printStackTrace()
                val book = BooksData.Book()
                book.name = "百家欧指"
                book.key = "BaijiaBooks"
                viewModel.saveSelectedGroup(book)
            }
        } else {
            val book = BooksData.Book()
            book.name = "百家欧指"
            book.key = "BaijiaBooks"
            viewModel.saveSelectedGroup(book)
        }
    }

    /**
     * 广告插入标记
     */
    private var adFlag = ""

    /**
     * Stores the flag that recalculateOdds checks; only the exact value "Y" adds an ad row, and it
     * takes effect on the next recalculation.
     */
    private fun onAdFlagChanged(block: String) {
        adFlag = block
    }

    /**
     * 跳过下一次分组数据更新
     */
    private var skipBooksUpdate = false

    // 欧指数据刷新
    private fun onOddsLoaded(result: OddsData) {
        // Replaces both raw lists entirely, then rebuilds the displayed table so the current
        // conversion and sort still apply.
        Log.d(TAG, "init: 赔率数据更新")
        startOddsList.clear()
        startOddsList.addAll(result.info)
        maxInfoList.clear()
        maxInfoList.addAll(result.maximum)
        recalculateOdds()
    }

    /**
     * 切换公司分组刷新
     */
    private fun onBooksLoaded(result: BooksData) {
        // loadBooks sets this flag just before posting its own result, so that echo is dropped
        // here; bookList was already filled by loadBooks.
        if (skipBooksUpdate) {
            skipBooksUpdate = false
            return
        }
        bookList.clear()
        bookList.addAll(result.info)
    }

    /**
     * 当前选中状态
     */
    private fun onExpandChanged(refresh: Boolean) {
        // The view model holds the state; the icon's selected flag and the table visibility only
        // mirror it, and onFlagToggleClick reads the icon to invert it.
        binding?.ivExpand?.isSelected = refresh
        // The extreme rows are shown only while ivExpand is selected.
        binding?.rvExtreme?.visibility = if (refresh) View.VISIBLE else View.GONE
    }

    /**
     * 当前选中状态
     */
    private fun onCheckboxChanged(flag: Boolean) {
        // The adapter decides how each row changes when showing country.
        binding?.ivShowCountry?.isSelected = flag
        oddsAdapter?.setShowCountry(flag)
    }

    /**
     * 当前选中公司切换
     */
    private fun onBookSelected(book: BooksData.Book) {
        // The label goes back to the new group's name, and all sort arrows and fields are reset
        // before the odds for that group's key are requested.
        updateSortTitle(false)
        clearSortSelection()
        // Requests odds with sportId as text, this match, "1" and the group's key; the result
        // comes back through oddsLiveData to onOddsLoaded.
        viewModel.loadOdds(sportId.toString(), matchId, "1", book.key) // 刷新当前公司赔率数据
    }

    /**
     * 刷新公司分组事件
     */
    private fun onRefreshGroupEvent(result: Boolean) {
        // false is ignored; true refetches groups with isClick false, so the picker stays closed
        // and the selection is saved instead.
        if (result) {
            loadBooks(false)
        }
    }

    /**
     * 收银台操作完成
     */
    private fun onCashierResult(result: ActivityResult) {
        result.resultCode
    }

    /**
     * Sends the inverse of the icon's current state to the view model; the icon itself only
     * changes once refreshLiveData answers.
     */
    private fun onFlagToggleClick(v: View?) {
        binding?.ivExpand?.isSelected?.let {
            viewModel.setRefresh(!(it))
        }
    }

    /**
     * Same round trip as onFlagToggleClick, for the show-country icon through loadingLiveData.
     */
    private fun onAltToggleClick(v: View?) {
        binding?.ivShowCountry?.isSelected?.let {
            viewModel.setLoading(!(it))
        }
    }


    /**
     * One sortable column header: its up and down arrows, its title and a setter for the matching
     * sort field, where 0 is none, 1 ascending and 2 descending.
     */
    private class SortGroup(
        val up: ImageView?,
        val down: ImageView?,
        val text: TextView?,
        val setSort: (Int) -> Unit
    )

    /**
     * 获取当前选中分组
     */
    private fun loadBooks(isClick: Boolean) {
        /**
         * Fetches the user's groups for this sport. A response with no body is ignored, and a
         * non-zero code goes to ErrorHandler.
         */
        ApiRegistry.asService.getMyBooks(sportId.toString(), "1")
            .enqueue(object : Callback<BooksData> {
                override fun onResponse(
                    call: Call<BooksData>,
                    response: Response<BooksData>
                ) {
                    val result = response.body()
                    if (result != null) {
                        if (result.code == 0) {
                            // Marks the group whose key matches the current selection, so the
                            // picker can show which one is active.
                            var hasSelected = false
                            var currentBook: BooksData.Book? = null
                            result.info.forEach {
                                // Each match is marked; if several keys matched, currentBook ends
                                // up as the last of them.
                                if (it.key == viewModel.selectedGroupLiveData.value?.key) {
                                    it.isSelected = true
                                    hasSelected = true
                                    currentBook = it
                                }
                            }
                            // With no match, a group keyed "BaijiaBooks" is marked if the list has
                            // one; otherwise currentBook stays null and nothing is saved.
                            if (!hasSelected) { // 没有选中的，默认百家欧指
                                result.info.forEach {
                                    if (it.key == "BaijiaBooks") {
                                        it.isSelected = true
                                        currentBook = it
                                    }
                                }
                            }

                            bookList.clear()
                            bookList.addAll(result.info)
                            // A tap opens the picker right away. A refresh instead saves the
                            // marked group, which by way of onBookSelected reloads the odds.
                            if (isClick) { // 触发事件
                                showBookPicker()
                            } else { // 进入页面请求
                                currentBook?.let {
                                    viewModel.saveSelectedGroup(it)
                                }
                            }
                            // Set before postValue, because the posted value comes back through
                            // onBooksLoaded, which would otherwise fill bookList a second time.
                            skipBooksUpdate = true
                            viewModel.booksLiveData.postValue(result)
                        } else {
                            ErrorHandler.handleError(result.code, result.code_str, result.url, result.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<BooksData>, t: Throwable) {
                    Log.d(TAG, "onFailure: 获取分组数据失败：${t.message}")
                }
            })
    }

    /**
     * Shows bookList in a GroupDialog with 1 as the second argument. Picking a group only saves it
     * in the view model, and the observer on selectedGroupLiveData does the rest.
     */
    private fun showBookPicker() {
        GroupDialog(hostActivity, 1, bookList).apply {
            setOnGroupSelectListener(object : GroupDialog.GroupSelectListener {
                override fun onGroupSelected(book: BooksData.Book) {
                    Log.d(TAG, "onItemClick: 当前选中分组 = ${book.name}")
                    viewModel.saveSelectedGroup(book)
                }
            })
            show()
        }
    }

    /**
     * Builds a fresh list from the current binding on each call, so the views are never held after
     * the view is gone. Position in the list is the index used by onSortClick.
     */
    private fun sortGroups(): List<SortGroup> {
        val b = binding
        return listOf(
            SortGroup(b?.ivStartHomeUp, b?.ivStartHomeDown, b?.tvStartHome) { startHomeSort = it },
            SortGroup(b?.ivStartDrawUp, b?.ivStartDrawDown, b?.tvStartDraw) { startDrawSort = it },
            SortGroup(b?.ivStartAwayUp, b?.ivStartAwayDown, b?.tvStartAway) { startAwaySort = it },
            SortGroup(b?.ivEndHomeUp, b?.ivEndHomeDown, b?.tvEndHome) { endHomeSort = it },
            SortGroup(b?.ivEndDrawUp, b?.ivEndDrawDown, b?.tvEndDraw) { endDrawSort = it },
            SortGroup(b?.ivEndAwayUp, b?.ivEndAwayDown, b?.tvEndAway) { endAwaySort = it }
        )
    }

    /**
     * true turns the group button into the sort-cancel label "取消排序" and hides its arrow. false
     * shows the selected group's name again, cut to its first four characters, e.g. a
     * six-character name keeps only four.
     */
    private fun updateSortTitle(isPicker: Boolean) {
        if (isPicker) {
            binding?.tvBookName?.text = "取消排序"
            binding?.ivBookArrow?.visibility = View.GONE
        } else {
            viewModel.selectedGroupLiveData.value?.let { book ->
                var text = book.name
                // Names of four characters or fewer are shown whole.
                if (text.length > 4) text = text.substring(0, 4)
                binding?.tvBookName?.text = text
            }
            binding?.ivBookArrow?.visibility = View.VISIBLE
        }
    }

    /**
     * Resets every arrow, title color and sort field, but leaves recalculating to the caller.
     */
    private fun clearSortSelection() {
        sortGroups().forEach {
            it.up?.isSelected = false
            it.down?.isSelected = false
            it.text?.setTextColor(Color.parseColor("#999999"))
            it.setSort(0)
        }
    }

    /**
     * Each tap moves a column through three states: none, then ascending, then descending, then
     * none again. Going to ascending clears every other column, so at most one sort field is
     * non-zero when recalculateOdds runs.
     */
    private fun onSortClick(index: Int) {
        val groups = sortGroups()
        val cur = groups[index]
        when {
            // Ascending becomes descending; the title stays highlighted and the label stays
            // "取消排序".
            cur.up?.isSelected == true -> {
                cur.up?.isSelected = false
                cur.down?.isSelected = true
                cur.setSort(2)
            }
            // Descending returns to unsorted and the button shows the group name again.
            cur.down?.isSelected == true -> {
                cur.down?.isSelected = false
                cur.text?.setTextColor(Color.parseColor("#999999"))
                cur.setSort(0)
                updateSortTitle(false)
            }
            else -> {
                // Starting a new column highlights it, shows "取消排序" and resets the other five
                // columns.
                cur.up?.isSelected = true
                cur.text?.setTextColor(Color.parseColor("#007BED"))
                cur.setSort(1)
                updateSortTitle(true)
                groups.forEachIndexed { i, g ->
                    if (i != index) {
                        g.up?.isSelected = false
                        g.down?.isSelected = false
                        g.text?.setTextColor(Color.parseColor("#999999"))
                        g.setSort(0)
                    }
                }
            }
        }
        recalculateOdds()
    }

    /**
     * Scales one odds value by payoutRate / payoff, e.g. value "2.00", payoutRate "0.95", payoff
     * "0.90" gives 2 × 0.95 / 0.9 = 2.111, shown as "2.11". Any text that does not parse throws,
     * and recalculateOdds catches it.
     */
    private fun convertValue(value: String, payoff: String): String {
        val base = value.toFloat() * payoutRate.toFloat() / payoff.toFloat()
        return formatter.format(base)
    }

    /**
     * A null current value means no sample yet, so the first value seen always becomes the
     * maximum; updateMin does the same for the minimum.
     */
    private fun updateMax(current: Float?, v: Float): Float {
        return if (current == null || v > current) v else current
    }

    private fun updateMin(current: Float?, v: Float): Float {
        return if (current == null || v < current) v else current
    }

    /**
     * Sort state per column, written only through SortGroup.setSort: 0 none, 1 ascending, 2
     * descending.
     */
    private var startHomeSort = 0
    private var startDrawSort = 0
    private var startAwaySort = 0
    private var endHomeSort = 0
    private var endDrawSort = 0
    private var endAwaySort = 0

    /**
     * Treats a null, empty or non-numeric value on either side as equal, so rows missing a value
     * are not moved relative to the other rows.
     */
    private fun compareAsc(s1: String?, s2: String?): Int {
        val n1 = s1?.toDoubleOrNull()
        val n2 = s2?.toDoubleOrNull()
        return if (n1 != null && n2 != null) {
            when {
                n1 > n2 -> 1
                n1 < n2 -> -1
                else -> 0
            }
        } else {
            0
        }
    }

    /**
     * Each Asc/Desc pair reads one start or end field; Desc negates compareAsc, so rows treated as
     * equal stay equal in both orders.
     */
    private fun compareStartHomeAsc(info1: OddsData.ItemInfo?, info2: OddsData.ItemInfo?): Int =
        compareAsc(info1?.start?.home, info2?.start?.home)

    private fun compareStartHomeDesc(info1: OddsData.ItemInfo?, info2: OddsData.ItemInfo?): Int =
        -compareAsc(info1?.start?.home, info2?.start?.home)

    private fun compareStartDrawAsc(info1: OddsData.ItemInfo?, info2: OddsData.ItemInfo?): Int =
        compareAsc(info1?.start?.draw, info2?.start?.draw)

    private fun compareStartDrawDesc(info1: OddsData.ItemInfo?, info2: OddsData.ItemInfo?): Int =
        -compareAsc(info1?.start?.draw, info2?.start?.draw)

    private fun compareStartAwayAsc(info1: OddsData.ItemInfo?, info2: OddsData.ItemInfo?): Int =
        compareAsc(info1?.start?.away, info2?.start?.away)

    private fun compareStartAwayDesc(info1: OddsData.ItemInfo?, info2: OddsData.ItemInfo?): Int =
        -compareAsc(info1?.start?.away, info2?.start?.away)

    private fun compareEndHomeAsc(info1: OddsData.ItemInfo?, info2: OddsData.ItemInfo?): Int =
        compareAsc(info1?.end?.home, info2?.end?.home)

    private fun compareEndHomeDesc(info1: OddsData.ItemInfo?, info2: OddsData.ItemInfo?): Int =
        -compareAsc(info1?.end?.home, info2?.end?.home)

    private fun compareEndDrawAsc(info1: OddsData.ItemInfo?, info2: OddsData.ItemInfo?): Int =
        compareAsc(info1?.end?.draw, info2?.end?.draw)

    private fun compareEndDrawDesc(info1: OddsData.ItemInfo?, info2: OddsData.ItemInfo?): Int =
        -compareAsc(info1?.end?.draw, info2?.end?.draw)

    private fun compareEndAwayAsc(info1: OddsData.ItemInfo?, info2: OddsData.ItemInfo?): Int =
        compareAsc(info1?.end?.away, info2?.end?.away)

    private fun compareEndAwayDesc(info1: OddsData.ItemInfo?, info2: OddsData.ItemInfo?): Int =
        -compareAsc(info1?.end?.away, info2?.end?.away)

    /**
     * Refuses to convert while the rate label still shows its placeholder "赔付率". The convert label
     * itself works as a toggle: "赔付转换" turns conversion on and relabels the button "恢复数据", and
     * that label turns it back off.
     */
    private fun convertPayout() {
        if (binding?.tvPayoutRate?.text == "赔付率") {
            ToastUtils.showShort("请输入正确数值")
            return
        }
        if (binding?.tvConvert?.text == "赔付转换") {
            binding?.tvConvert?.text = "恢复数据"
            payoutConverted = true
            recalculateOdds()
        } else if (binding?.tvConvert?.text == "恢复数据") {
            binding?.tvConvert?.text = "赔付转换"
            payoutConverted = false
            recalculateOdds()
        }
    }

    /**
     * Rebuilds both displayed tables from the raw lists in four steps: optional payout conversion
     * with recomputed extremes, the active column sort, the optional ad row, and the adapter
     * refresh. Any exception is printed, and because oddsList is cleared only after the earlier
     * steps, the lists shown before stay in place.
     */
    fun recalculateOdds() {
        try {
            // Conversion and sorting work on the lists returned here, read from startOddsList and
            // maxInfoList; oddsList and the extremeList field are written only at the end.
            val companyList = ListUtils.deepCopy(startOddsList)
            val extremeList = ListUtils.deepCopy(maxInfoList)

            // 赔付转换后重新计算最高、最低和平均值
            if (payoutConverted) {
                // Each odds value is converted with its own company's payoff; a value or payoff
                // that is empty is left as it was.
                companyList.forEach { info ->
                    val payoff = info.payoff
                    info.start?.let { s ->
                        s.home?.let { v ->
                            if (v.isNotEmpty() && payoff.isNotEmpty()) {
                                s.home = convertValue(v, payoff)
                            }
                        }
                        s.draw?.let { v ->
                            if (v.isNotEmpty() && payoff.isNotEmpty()) {
                                s.draw = convertValue(v, payoff)
                            }
                        }
                        s.away?.let { v ->
                            if (v.isNotEmpty() && payoff.isNotEmpty()) {
                                s.away = convertValue(v, payoff)
                            }
                        }
                    }
                    info.end?.let { e ->
                        e.home?.let { v ->
                            if (v.isNotEmpty() && payoff.isNotEmpty()) {
                                e.home = convertValue(v, payoff)
                            }
                        }
                        e.draw?.let { v ->
                            if (v.isNotEmpty() && payoff.isNotEmpty()) {
                                e.draw = convertValue(v, payoff)
                            }
                        }
                        e.away?.let { v ->
                            if (v.isNotEmpty() && payoff.isNotEmpty()) {
                                e.away = convertValue(v, payoff)
                            }
                        }
                    }
                }

                // 初始值
                var startHomeMax: Float? = null
                var startHomeMin: Float? = null
                var startDrawMax: Float? = null
                var startDrawMin: Float? = null
                var startAwayMax: Float? = null
                var startAwayMin: Float? = null

                var endHomeMax: Float? = null
                var endHomeMin: Float? = null
                var endDrawMax: Float? = null
                var endDrawMin: Float? = null
                var endAwayMax: Float? = null
                var endAwayMin: Float? = null

                // Running sums and counts per column, used for the average row; a value that does
                // not parse as a float adds nothing to them.
                var startHomeTotal = 0f
                var startDrawTotal = 0f
                var startAwayTotal = 0f
                var endHomeTotal = 0f
                var endDrawTotal = 0f
                var endAwayTotal = 0f

                var startHomeCount = 0
                var startDrawCount = 0
                var startAwayCount = 0
                var endHomeCount = 0
                var endDrawCount = 0
                var endAwayCount = 0

                // A company missing a start or end value, or holding an empty one, is left out of
                // that value's maximum, minimum and average.
                for (info in companyList) {
                    info.start?.home?.toFloatOrNull()?.let { sh ->
                        startHomeTotal += sh
                        startHomeCount++
                        startHomeMax = updateMax(startHomeMax, sh)
                        startHomeMin = updateMin(startHomeMin, sh)
                    }

                    info.start?.draw?.toFloatOrNull()?.let { sd ->
                        startDrawTotal += sd
                        startDrawCount++
                        startDrawMax = updateMax(startDrawMax, sd)
                        startDrawMin = updateMin(startDrawMin, sd)
                    }

                    info.start?.away?.toFloatOrNull()?.let { sa ->
                        startAwayTotal += sa
                        startAwayCount++
                        startAwayMax = updateMax(startAwayMax, sa)
                        startAwayMin = updateMin(startAwayMin, sa)
                    }

                    info.end?.home?.toFloatOrNull()?.let { eh ->
                        endHomeTotal += eh
                        endHomeCount++
                        endHomeMax = updateMax(endHomeMax, eh)
                        endHomeMin = updateMin(endHomeMin, eh)
                    }

                    info.end?.draw?.toFloatOrNull()?.let { ed ->
                        endDrawTotal += ed
                        endDrawCount++
                        endDrawMax = updateMax(endDrawMax, ed)
                        endDrawMin = updateMin(endDrawMin, ed)
                    }

                    info.end?.away?.toFloatOrNull()?.let { ea ->
                        endAwayTotal += ea
                        endAwayCount++
                        endAwayMax = updateMax(endAwayMax, ea)
                        endAwayMin = updateMin(endAwayMin, ea)
                    }
                }

                // Row 0 takes the maximums, row 1 the minimums and row 2 the averages, so the
                // extreme list must hold at least these three rows.
                extremeList[0].start?.home = formatter.format(startHomeMax)
                extremeList[1].start?.home = formatter.format(startHomeMin)
                // Average is total over count, e.g. 1.90 and 2.10 give 4.00 / 2 = "2.00".
                extremeList[2].start?.home = formatter.format(startHomeTotal / startHomeCount)

                extremeList[0].start?.draw = formatter.format(startDrawMax)
                extremeList[1].start?.draw = formatter.format(startDrawMin)
                extremeList[2].start?.draw = formatter.format(startDrawTotal / startDrawCount)

                extremeList[0].start?.away = formatter.format(startAwayMax)
                extremeList[1].start?.away = formatter.format(startAwayMin)
                extremeList[2].start?.away = formatter.format(startAwayTotal / startAwayCount)

                extremeList[0].end?.home = formatter.format(endHomeMax)
                extremeList[1].end?.home = formatter.format(endHomeMin)
                extremeList[2].end?.home = formatter.format(endHomeTotal / endHomeCount)

                extremeList[0].end?.draw = formatter.format(endDrawMax)
                extremeList[1].end?.draw = formatter.format(endDrawMin)
                extremeList[2].end?.draw = formatter.format(endDrawTotal / endDrawCount)

                extremeList[0].end?.away = formatter.format(endAwayMax)
                extremeList[1].end?.away = formatter.format(endAwayMin)
                extremeList[2].end?.away = formatter.format(endAwayTotal / endAwayCount)
            }

            // At most one of these sorts runs, since onSortClick leaves only one field non-zero;
            // with all fields at 0 the order stays as loaded.
            if (startHomeSort == 1) companyList.sortWith { i1, i2 -> compareStartHomeAsc(i1, i2) }
            if (startHomeSort == 2) companyList.sortWith { i1, i2 -> compareStartHomeDesc(i1, i2) }
            if (startDrawSort == 1) companyList.sortWith { i1, i2 -> compareStartDrawAsc(i1, i2) }
            if (startDrawSort == 2) companyList.sortWith { i1, i2 -> compareStartDrawDesc(i1, i2) }
            if (startAwaySort == 1) companyList.sortWith { i1, i2 -> compareStartAwayAsc(i1, i2) }
            if (startAwaySort == 2) companyList.sortWith { i1, i2 -> compareStartAwayDesc(i1, i2) }
            if (endHomeSort == 1) companyList.sortWith { i1, i2 -> compareEndHomeAsc(i1, i2) }
            if (endHomeSort == 2) companyList.sortWith { i1, i2 -> compareEndHomeDesc(i1, i2) }
            if (endDrawSort == 1) companyList.sortWith { i1, i2 -> compareEndDrawAsc(i1, i2) }
            if (endDrawSort == 2) companyList.sortWith { i1, i2 -> compareEndDrawDesc(i1, i2) }
            if (endAwaySort == 1) companyList.sortWith { i1, i2 -> compareEndAwayAsc(i1, i2) }
            if (endAwaySort == 2) companyList.sortWith { i1, i2 -> compareEndAwayDesc(i1, i2) }

            // Refilled in place so the adapter, which holds this list, sees the new rows.
            oddsList.clear()
            oddsList.addAll(companyList)

            // The ad row is an empty ItemInfo with ad set, added after sorting so it never takes
            // part in the sort.
            if (adFlag == "Y") {
                OddsData.ItemInfo().apply { this.ad = true }.also { ad ->
                    if (oddsList.size >= 7) {
                        oddsList.add(6, ad)
                    } else {
                        oddsList.add(ad)
                    }
                }
            }
            oddsAdapter?.notifyDataSetChanged()

            // this is needed because the local extremeList from deepCopy shadows the field here.
            this.extremeList.clear()
            this.extremeList.addAll(extremeList)
            extremeAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            // A failure anywhere above ends here, before the lists and adapters are updated.
            e.printStackTrace()
        }
    }
}
