/*
 * Shows a match's Asian handicap odds as two lists: a main list with one row per bookmaker, and a
 * short list of extreme rows filled from the server's maximum data. Odds arrive through the
 * activity-scoped AsiaIndexViewModel and are kept as raw rows. Every view change (new data,
 * filter, sort, payout conversion, rate entry) rebuilds both lists in refreshOdds from deep copies
 * of those raw rows. The selected book also lives in the view model: picking one, restoring the
 * cached one, or reloading the book list all end in selectedBook, whose observer requests fresh
 * handicap data. Sorting uses four column flags, and at most one of them is non-zero; the book
 * label doubles as a reset button while a sort or filter is active.
 */
package com.zendevo.commain.fragment

import app.util.setClickListener
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.AhData
import com.zendevo.architecture.entity.BooksData
import com.zendevo.architecture.entity.OptionBean
import com.zendevo.commain.activity.CashierActivity
import com.zendevo.commain.adapter.AsiaIndexHandicapAdapter
import com.zendevo.commain.databinding.FragmentAsiaIndexHandicapBinding
import com.zendevo.commain.dialog.GroupDialog
import com.zendevo.commain.dialog.HelpDialog
import com.zendevo.commain.dialog.KeypadDialog
import com.zendevo.commain.dialog.OptionPickerDialog
import com.zendevo.commain.viewmodel.AsiaIndexViewModel
import app.network.ApiRegistry
import app.util.CacheStore
import app.util.JsonUtils
import app.util.ListUtils
import app.util.StringUtils
import app.error.ErrorHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.DecimalFormat
import java.util.TreeMap

/**
 * 亚指盘口Fragment
 */
class AsiaIndexHandicapFragment : BaseFragment<FragmentAsiaIndexHandicapBinding>() {

    companion object {
        const val TAG = "AsiaHandicapFragment"

        /**
         * 创建新的亚指盘口Fragment实例
         *
         * @param matchId 比赛ID
         * @param sportId 体育类型ID
         * @param homeName 主队名称
         * @param awayName 客队名称
         * @return 亚指盘口Fragment实例
         */
        fun newInstance(matchId: String?, sportId: Int, homeName: String?, awayName: String?): AsiaIndexHandicapFragment {
            // The keys written here are read back in initViews. A null matchId, homeName or
            // awayName is stored as null and becomes the empty default when it is read there.
            val fragment = AsiaIndexHandicapFragment()
            val args = Bundle().apply {
                putString("matchId", matchId)
                putInt("sportId", sportId)
                putString("homeName", homeName)
                putString("awayName", awayName)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sort state per column: 0 is unsorted, 1 ascending, 2 descending. startHomeSort,
     * startAwaySort, endHomeSort and startAwaySort2 (the end-odds away column) never have two
     * non-zero values at once, because every handler that enters ascending zeroes the other three
     * and resetSortIndicators zeroes all four.
     */
    private var startAwaySort = 0
    private var endHomeSort = 0
    private var startAwaySort2 = 0
    /**
     * Assigned at the end of initViews. Until then it is null, and the safe call in
     * onOddsModeClicked launches nothing.
     */
    private var cashierLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * loadBooks sets this just before posting to booksData, having already filled groups itself.
     * onBooksLoaded then consumes the flag once instead of refilling groups with the same list.
     */
    private var skipBooksRefresh = false
    private var sportId = 0
    /**
     * startAdapter draws startListTemp (the extreme rows) in rvExtreme, and endAdapter draws
     * endListTemp (the per-book rows) in rvHandicap.
     */
    private var startAdapter: AsiaIndexHandicapAdapter? = null
    private var endAdapter: AsiaIndexHandicapAdapter? = null
    /**
     * True while the converted view is shown, which is when the convert label reads "恢复数据".
     * refreshOdds then rescales every odds value by beautyRate.
     */
    private var averageMode = false
    private var startHomeSort = 0
    private var matchId = ""
    private var homeName = ""
    private var awayName = ""

    private val asiaIndexViewModel: AsiaIndexViewModel by activityViewModels()

    /**
     * Payout rate typed on the keypad. It stays as text and is parsed with toFloat on each
     * conversion pass, so it must hold a number before conversion runs.
     */
    private var beautyRate = ""
    /**
     * switchMode 1 lets the convert button toggle freely. Any other value first requires a login,
     * and then canEditOdds decides between toggling and opening the cashier.
     */
    private var switchMode = 1
    private var canEditOdds = true

    /**
     * Rows shown in the main list after filtering, sorting and ad insertion. It is cleared and
     * refilled in place because it is the list handed to endAdapter's constructor, and
     * notifyDataSetChanged is the only signal sent.
     */
    private val endListTemp: ArrayList<AhData.ItemInfo> = ArrayList()
    private val startListTemp: ArrayList<AhData.ItemInfo> = ArrayList()
    private val maximumListTemp: ArrayList<AhData.ItemInfo> = ArrayList()
    /**
     * Raw rows of the latest handicap response. refreshOdds works only on deep copies, so these
     * values are never rewritten by conversion. The details screen receives this whole list.
     */
    private val checkTemp: ArrayList<AhData.ItemInfo> = ArrayList()
    /**
     * Picker entries for each boundary filter. Entry 0 is always "全部", followed by one entry per
     * distinct boundary name in ascending numeric order of the boundary.
     */
    private val startOptions: ArrayList<OptionBean> = ArrayList()
    private val endOptions: ArrayList<OptionBean> = ArrayList()
    private val groups: ArrayList<BooksData.Book> = ArrayList()
    /**
     * Chosen boundary names for the start and end filters; "全部" disables that filter.
     */
    private var homeFilter = ""
    private var awayFilter = ""
    /**
     * The integer digit is optional and the two decimals are fixed, so 0.9293 formats as ".93" and
     * 1.5 as "1.50".
     */
    private val formatWin = DecimalFormat("#.00")
    /**
     * Only the value "Y" makes refreshOdds insert an ad row into the main list.
     */
    private var adFlag = ""

    /**
     * Runs on each handicap emission. It stores the raw rows, rebuilds both filter pickers from
     * their boundaries, resets both filters to "全部" so a name from an earlier book cannot hide
     * every row, stores the extreme rows, and then redraws.
     */
    private fun onOddsDataChanged(response: AhData) {
        Log.d(TAG, "init: 盘口数据更新")
        checkTemp.clear()
        checkTemp.addAll(response.info)

        startOptions.clear()
        endOptions.clear()

        // Keyed by the numeric boundary, so the options come out sorted by value and duplicates
        // collapse, with the last name seen winning. Boundaries "0.5", "0.25", "0.5" give the keys
        // 0.25 and 0.5.
        val startSet = TreeMap<Double, String>()
        val endSet = TreeMap<Double, String>()

        for (indexData in checkTemp) {
            val handStart = indexData.start?.boundary?.toDouble()
            val handStartName = indexData.start?.boundaryCnName
            // A row missing either the boundary or its display name adds no option for that side.
            handStart?.let { s -> handStartName?.let { n -> startSet[s] = n } }

            val handEnd = indexData.end?.boundary?.toDouble()
            val handEndName = indexData.end?.boundaryCnName
            handEnd?.let { e -> handEndName?.let { n -> endSet[e] = n } }
        }

        val startAll = OptionBean().apply {
            setName("全部")
            setSelected(true)
        }
        startOptions.add(startAll)
        homeFilter = "全部"
        for (key in startSet.keys) {
            val option = OptionBean()
            startSet[key]?.let { option.setName(it) }
            startOptions.add(option)
        }

        val endAll = OptionBean().apply {
            setName("全部")
            setSelected(true)
        }
        endOptions.add(endAll)
        awayFilter = "全部"
        for (key in endSet.keys) {
            val option = OptionBean()
            endSet[key]?.let { option.setName(it) }
            endOptions.add(option)
        }

        // Kept raw for the same reason as checkTemp: conversion fills its statistics into a copy.
        maximumListTemp.clear()
        maximumListTemp.addAll(response.maximum)

        refreshOdds()
    }

    /**
     * loadBooks fills groups itself, so the emission it posts is skipped once. Emissions from any
     * other source replace the picker list.
     */
    private fun onBooksLoaded(response: BooksData) {
        if (skipBooksRefresh) {
            skipBooksRefresh = false
        } else {
            groups.clear()
            groups.addAll(response.info)
        }
    }

    /**
     * Shows or hides the extreme-rows list and keeps the toggle icon in step with the view model
     * value.
     */
    private fun onExpandChanged(isExpand: Boolean) {
        binding?.ivExpand?.isSelected = isExpand
        binding?.rvExtreme?.visibility = if (isExpand) View.VISIBLE else View.GONE
    }

    /**
     * Mirrors the view model flag on the icon and passes it to the main adapter, which decides how
     * rows render with it.
     */
    private fun onAdapterSelectChanged(selected: Boolean) {
        binding?.ivShowCountry?.isSelected = selected
        endAdapter?.setShowCountry(selected)
    }

    /**
     * Reached through the selectedBook observer, not called directly. It puts the book name back
     * on the label, clears all sorts and requests this book's handicap data, whose arrival then
     * resets the filters in onOddsDataChanged.
     */
    private fun onBookSelected(book: BooksData.Book) {
        updateBookLabel(false)
        resetSortIndicators()
        asiaIndexViewModel.loadHandicap(sportId.toString(), matchId, "2", book.key)
    }

    /**
     * A true event re-fetches the book list without opening the picker. loadBooks then re-selects
     * the current book, which reloads the odds.
     */
    private fun onRefreshGroupEvent(refresh: Boolean) {
        if (refresh) {
            loadBooks(false)
        }
    }

    private fun onCashierResult(result: ActivityResult) {
        val resultCode = result.resultCode
    }

    /**
     * Flips the extreme-rows expansion. The icon's selected state is read as the current value,
     * and the new value goes through the view model so that onExpandChanged redraws.
     */
    private fun onHomeFilterClicked(view: View) {
        val isSelected = binding?.ivExpand?.isSelected ?: return
        asiaIndexViewModel.setExpand(!isSelected)
    }

    /**
     * Flips the country display the same way, using the icon's selected state as the current value
     * and letting onAdapterSelectChanged apply the result.
     */
    private fun onAwayFilterClicked(view: View) {
        val isSelected = binding?.ivShowCountry?.isSelected ?: return
        if (isSelected) {
            asiaIndexViewModel.setShowCountry(false)
        } else {
            asiaIndexViewModel.setShowCountry(true)
        }
    }

    /**
     * The convert button cycles on its own label: "赔付转换" turns conversion on and relabels to
     * "恢复数据", and "恢复数据" turns it off. Either way refreshOdds rebuilds from the raw rows.
     */
    private fun onOddsModeClicked(view: View) {
        if (switchMode == 1) {
            // The rate label still shows its placeholder, so no rate has been entered and
            // beautyRate cannot be parsed. Conversion is refused with a toast.
            if ("赔付率" == binding?.tvPayoutRate?.text) {
                ToastUtils.showShort("请输入正确数值")
            } else if ("赔付转换" == binding?.tvConvert?.text) {
                binding?.tvConvert?.text = "恢复数据"
                averageMode = true
                refreshOdds()
            } else if ("恢复数据" == binding?.tvConvert?.text) {
                binding?.tvConvert?.text = "赔付转换"
                averageMode = false
                refreshOdds()
            }
        } else {
            // When the login check returns false, nothing else happens here.
            if (!ErrorHandler.checkLogin()) return
            if (canEditOdds) {
                if ("赔付率" == binding?.tvPayoutRate?.text) {
                    ToastUtils.showShort("请输入正确数值")
                } else if ("赔付转换" == binding?.tvConvert?.text) {
                    binding?.tvConvert?.text = "恢复数据"
                    averageMode = true
                    refreshOdds()
                } else if ("恢复数据" == binding?.tvConvert?.text) {
                    binding?.tvConvert?.text = "赔付转换"
                    averageMode = false
                    refreshOdds()
                }
            } else {
                // Editing is not allowed, so the cashier screen opens with these extras and its
                // result comes back through onCashierResult.
                val intent = Intent(mActivity, CashierActivity::class.java)
                intent.putExtra("type", "shujupeifu")
                intent.putExtra("goodsType", "buy")
                cashierLauncher?.launch(intent)
            }
        }
    }

    /**
     * Lists groups in a dialog. The choice is routed through the view model so that onBookSelected
     * runs from the observer, the same path used for restored and reloaded books.
     */
    private fun showBookPicker() {
        val dialog = GroupDialog(mActivity, 0, groups)
        dialog.setOnGroupSelectListener(object : GroupDialog.GroupSelectListener {
            override fun onGroupSelected(group: BooksData.Book) {
                Log.d(TAG, "onItemClick: 当前选中分组 = ${group.name}")
                asiaIndexViewModel.selectBook(group)
            }
        })
        dialog.show()
    }

    override fun initViews() {
        // Bundle.getString with a default returns "" when the key is absent or explicitly holds
        // null. sportId falls back to 0.
        arguments?.let { args ->
            matchId = args.getString("matchId", "")
            sportId = args.getInt("sportId")
            homeName = args.getString("homeName", "")
            awayName = args.getString("awayName", "")
        }

        // 极值列表随页面滚动，自身不滚动
        val extremeLayoutManager = object : LinearLayoutManager(mActivity) {
            override fun canScrollVertically(): Boolean = false
        }
        binding?.rvExtreme?.layoutManager = extremeLayoutManager
        startAdapter = AsiaIndexHandicapAdapter(mActivity, startListTemp)
        binding?.rvExtreme?.adapter = startAdapter

        // Like the extreme list, the main list does not scroll on its own and relies on its
        // container, so all rows are laid out at once.
        val layoutManager = object : LinearLayoutManager(mActivity) {
            override fun canScrollVertically(): Boolean = false
        }
        binding?.rvHandicap?.layoutManager = layoutManager
        endAdapter = AsiaIndexHandicapAdapter(mActivity, endListTemp)
        endAdapter?.setOnHandicapClickListener(object : AsiaIndexHandicapAdapter.OnHandicapClickListener {
            // Opens the details screen with the whole raw checkTemp list, which is neither
            // filtered nor converted, plus the tapped row's provider id.
            override fun onItemClick(id: Int) {
                ARouter.getInstance().build("/module_main/AsiaHandicapDetails")
                    .withInt("key_sport_id", sportId)
                    .withString("key_match_id", matchId)
                    .withSerializable("key_company_data", checkTemp)
                    .withInt("key_provider_id", id)
                    .navigation()
            }
        })
        binding?.rvHandicap?.adapter = endAdapter

        binding?.layoutExpand?.setOnClickListener { view -> onHomeFilterClicked(view) }
        binding?.layoutShowCountry?.setOnClickListener { view -> onAwayFilterClicked(view) }

        binding?.tvPayoutRate?.setClickListener {
            // The keypad opens with the current label text, which is the "赔付率" placeholder until a
            // rate has been confirmed.
            val keypadDialog = KeypadDialog(mActivity, binding?.tvPayoutRate?.text.toString())
            keypadDialog.setNumberKeypadListener(object : KeypadDialog.NumberKeypadListener {
                override fun onInputConfirmed(result: String) {
                    beautyRate = result
                    binding?.tvPayoutRate?.text = result
                    // The rate only affects the converted view, so a redraw is needed only while
                    // conversion is on.
                    if (averageMode) {
                        refreshOdds()
                    }
                }
            })
            keypadDialog.show()
        }

        binding?.layoutConvert?.setOnClickListener { view -> onOddsModeClicked(view) }

        binding?.ivHelp?.setClickListener {
            HelpDialog(mActivity).show()
        }

        binding?.clBook?.setClickListener {
            // This label is set by filter choices and by a column entering ascending order.
            // Clicking it then clears both filters, their picker selections and all sorts, and
            // puts the book name back.
            if ("取消排序" == binding?.tvBookName?.text) {
                updateBookLabel(false)
                homeFilter = "全部"
                if (startOptions.isNotEmpty()) {
                    for (i in startOptions.indices) {
                        startOptions[i].setSelected(false)
                    }
                    startOptions[0].setSelected(true)
                }
                awayFilter = "全部"
                if (endOptions.isNotEmpty()) {
                    for (i in endOptions.indices) {
                        endOptions[i].setSelected(false)
                    }
                    endOptions[0].setSelected(true)
                }
                resetSortIndicators()
                refreshOdds()
            } else {
                // With no book list yet, loadBooks(true) fetches one and opens the picker itself
                // once it arrives.
                if (groups.isNotEmpty()) {
                    showBookPicker()
                } else {
                    loadBooks(true)
                }
            }
        }

        binding?.clStartHome?.setClickListener {
            // Clicks cycle through three states: unsorted, then ascending (up arrow, blue text),
            // then descending (down arrow), then unsorted again (grey text). The text stays blue
            // from ascending to descending.
            if (binding?.ivStartHomeUp?.isSelected == true) {
                binding?.ivStartHomeUp?.isSelected = false
                binding?.ivStartHomeDown?.isSelected = true
                startHomeSort = 2
            } else if (binding?.ivStartHomeDown?.isSelected == true) {
                binding?.ivStartHomeDown?.isSelected = false
                binding?.tvStartHome?.setTextColor(Color.parseColor("#999999"))
                startHomeSort = 0
                // Back to unsorted, so the label shows the book name again.
                updateBookLabel(false)
            } else {
                // Entering ascending clears the other three columns so that only this column's
                // sort runs in refreshOdds.
                binding?.ivStartHomeUp?.isSelected = true
                binding?.tvStartHome?.setTextColor(Color.parseColor("#007BED"))
                startHomeSort = 1
                updateBookLabel(true)
                binding?.ivStartAwayUp?.isSelected = false
                binding?.ivStartAwayDown?.isSelected = false
                binding?.tvStartAway?.setTextColor(Color.parseColor("#999999"))
                startAwaySort = 0
                binding?.ivEndHomeUp?.isSelected = false
                binding?.ivEndHomeDown?.isSelected = false
                binding?.tvEndHome?.setTextColor(Color.parseColor("#999999"))
                endHomeSort = 0
                binding?.ivEndAwayUp?.isSelected = false
                binding?.ivEndAwayDown?.isSelected = false
                binding?.tvEndAway?.setTextColor(Color.parseColor("#999999"))
                startAwaySort2 = 0
            }
            refreshOdds()
        }

        binding?.clStartBoundary?.setClickListener {
            // The picker shows startOptions. The choice is matched back by name to move the
            // selected mark and the label, and then all sorts are cleared before the redraw.
            val dialog = OptionPickerDialog(mActivity, startOptions)
            dialog.setOnItemClickListener(object : OptionPickerDialog.OnItemClickListener {
                override fun onOptionSelected(text: String, value: String) {
                    homeFilter = text
                    val name = text
                    for (i in startOptions.indices) {
                        startOptions[i].setSelected(false)
                        if (name == startOptions[i].name) {
                            startOptions[i].setSelected(true)
                            binding?.tvStartBoundary?.text = startOptions[i].name
                        }
                    }
                    updateBookLabel(true)
                    resetSortIndicators()
                    refreshOdds()
                }
            })
            dialog.show()
        }

        binding?.clStartAway?.setClickListener {
            // Same three-state cycle as the start home column, driving startAwaySort.
            if (binding?.ivStartAwayUp?.isSelected == true) {
                binding?.ivStartAwayUp?.isSelected = false
                binding?.ivStartAwayDown?.isSelected = true
                startAwaySort = 2
            } else if (binding?.ivStartAwayDown?.isSelected == true) {
                binding?.ivStartAwayDown?.isSelected = false
                binding?.tvStartAway?.setTextColor(Color.parseColor("#999999"))
                startAwaySort = 0
                updateBookLabel(false)
            } else {
                binding?.ivStartAwayUp?.isSelected = true
                binding?.tvStartAway?.setTextColor(Color.parseColor("#007BED"))
                startAwaySort = 1
                updateBookLabel(true)
                binding?.ivStartHomeUp?.isSelected = false
                binding?.ivStartHomeDown?.isSelected = false
                binding?.tvStartHome?.setTextColor(Color.parseColor("#999999"))
                startHomeSort = 0
                binding?.ivEndHomeUp?.isSelected = false
                binding?.ivEndHomeDown?.isSelected = false
                binding?.tvEndHome?.setTextColor(Color.parseColor("#999999"))
                endHomeSort = 0
                binding?.ivEndAwayUp?.isSelected = false
                binding?.ivEndAwayDown?.isSelected = false
                binding?.tvEndAway?.setTextColor(Color.parseColor("#999999"))
                startAwaySort2 = 0
            }
            refreshOdds()
        }

        binding?.clEndHome?.setClickListener {
            // Same three-state cycle, driving endHomeSort for the end-odds home column.
            if (binding?.ivEndHomeUp?.isSelected == true) {
                binding?.ivEndHomeUp?.isSelected = false
                binding?.ivEndHomeDown?.isSelected = true
                endHomeSort = 2
            } else if (binding?.ivEndHomeDown?.isSelected == true) {
                binding?.ivEndHomeDown?.isSelected = false
                binding?.tvEndHome?.setTextColor(Color.parseColor("#999999"))
                endHomeSort = 0
                updateBookLabel(false)
            } else {
                binding?.ivEndHomeUp?.isSelected = true
                binding?.tvEndHome?.setTextColor(Color.parseColor("#007BED"))
                endHomeSort = 1
                updateBookLabel(true)
                binding?.ivStartHomeUp?.isSelected = false
                binding?.ivStartHomeDown?.isSelected = false
                binding?.tvStartHome?.setTextColor(Color.parseColor("#999999"))
                startHomeSort = 0
                binding?.ivStartAwayUp?.isSelected = false
                binding?.ivStartAwayDown?.isSelected = false
                binding?.tvStartAway?.setTextColor(Color.parseColor("#999999"))
                startAwaySort = 0
                binding?.ivEndAwayUp?.isSelected = false
                binding?.ivEndAwayDown?.isSelected = false
                binding?.tvEndAway?.setTextColor(Color.parseColor("#999999"))
                startAwaySort2 = 0
            }
            refreshOdds()
        }

        binding?.clEndAway?.setClickListener {
            // Same three-state cycle, driving startAwaySort2, which sorts by end-odds away values.
            if (binding?.ivEndAwayUp?.isSelected == true) {
                binding?.ivEndAwayUp?.isSelected = false
                binding?.ivEndAwayDown?.isSelected = true
                startAwaySort2 = 2
            } else if (binding?.ivEndAwayDown?.isSelected == true) {
                binding?.ivEndAwayDown?.isSelected = false
                binding?.tvEndAway?.setTextColor(Color.parseColor("#999999"))
                startAwaySort2 = 0
                updateBookLabel(false)
            } else {
                binding?.ivEndAwayUp?.isSelected = true
                binding?.tvEndAway?.setTextColor(Color.parseColor("#007BED"))
                startAwaySort2 = 1
                updateBookLabel(true)
                binding?.ivStartHomeUp?.isSelected = false
                binding?.ivStartHomeDown?.isSelected = false
                binding?.tvStartHome?.setTextColor(Color.parseColor("#999999"))
                startHomeSort = 0
                binding?.ivStartAwayUp?.isSelected = false
                binding?.ivStartAwayDown?.isSelected = false
                binding?.tvStartAway?.setTextColor(Color.parseColor("#999999"))
                startAwaySort = 0
                binding?.ivEndHomeUp?.isSelected = false
                binding?.ivEndHomeDown?.isSelected = false
                binding?.tvEndHome?.setTextColor(Color.parseColor("#999999"))
                endHomeSort = 0
            }
            refreshOdds()
        }

        binding?.clEndBoundary?.setClickListener {
            // Filters on the end boundary. In refreshOdds it applies after the start filter, so
            // the two combine.
            val dialog = OptionPickerDialog(mActivity, endOptions)
            dialog.setOnItemClickListener(object : OptionPickerDialog.OnItemClickListener {
                override fun onOptionSelected(text: String, value: String) {
                    awayFilter = text
                    val name = text
                    for (i in endOptions.indices) {
                        endOptions[i].setSelected(false)
                        if (name == endOptions[i].name) {
                            endOptions[i].setSelected(true)
                            binding?.tvEndBoundary?.text = endOptions[i].name
                        }
                    }
                    updateBookLabel(true)
                    resetSortIndicators()
                    refreshOdds()
                }
            })
            dialog.show()
        }

        // These observers follow the view lifecycle, so they stop when the view is destroyed. Each
        // value posted to the shared view model is handled by the matching on... method above.
        asiaIndexViewModel.adFlagData().observe(viewLifecycleOwner) { adFlag = it }
        asiaIndexViewModel.handicapData().observe(viewLifecycleOwner) { onOddsDataChanged(it) }
        asiaIndexViewModel.booksData().observe(viewLifecycleOwner) { onBooksLoaded(it) }
        asiaIndexViewModel.expandData().observe(viewLifecycleOwner) { onExpandChanged(it) }
        asiaIndexViewModel.showCountryData().observe(viewLifecycleOwner) { onAdapterSelectChanged(it) }
        asiaIndexViewModel.selectedBook().observe(viewLifecycleOwner) { onBookSelected(it) }

        // This one is tied to the fragment's own lifecycle rather than the view's.
        LiveEventBus.get("tag_asia_refresh_group", Boolean::class.java)
            .observe(this) { onRefreshGroupEvent(it) }

        cashierLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCashierResult(result)
        }
    }

    /**
     * Fetches the book list for this sport. It marks the book that matches the current selection,
     * or "BaijiaBooks" when none matches, and replaces groups. It then either opens the picker
     * (fromButton) or re-selects the marked book, which reloads the handicap data.
     */
    private fun loadBooks(fromButton: Boolean) {
        val sportIdStr = sportId.toString()
        val call = ApiRegistry.asService.getMyBooks(sportIdStr, "2")
        call.enqueue(object : Callback<BooksData> {
            override fun onResponse(call: Call<BooksData>, response: Response<BooksData>) {
                val data = response.body() ?: return
                if (data.code == 0) {
                    var hasCurrentBook = false
                    var currentBook: BooksData.Book? = null

                    for (book in data.info) {
                        // If several books share the selected key, each one is marked and the last
                        // becomes currentBook.
                        if (book.key == asiaIndexViewModel.selectedBook().value?.key) {
                            book.setSelected(true)
                            hasCurrentBook = true
                            currentBook = book
                        }
                    }

                    // Fallback when the current selection is not in the returned list.
                    if (!hasCurrentBook) {
                        for (book in data.info) {
                            if (book.key == "BaijiaBooks") {
                                book.setSelected(true)
                                currentBook = book
                            }
                        }
                    }

                    groups.clear()
                    groups.addAll(data.info)

                    if (fromButton) {
                        showBookPicker()
                    } else {
                        // When neither a match nor the fallback was found, currentBook is null and
                        // nothing is reloaded.
                        currentBook?.let { asiaIndexViewModel.selectBook(it) }
                    }

                    // The flag is set before postValue, which delivers later on the main thread,
                    // so onBooksLoaded sees it when the posted list arrives.
                    skipBooksRefresh = true
                    asiaIndexViewModel.booksData().postValue(data)
                } else {
                    // Any non-zero code goes to the shared error handler, and groups are left
                    // unchanged.
                    ErrorHandler.handleError(data.code, data.code_str, data.url, data.code_str)
                }
            }

            // A network failure is only logged: groups stay as they were and no picker opens.
            override fun onFailure(call: Call<BooksData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取分组数据失败：${t.message}")
            }
        })
    }

    /**
     * true shows the reset label "取消排序" and hides the arrow. false shows the selected book's name
     * with the arrow, and leaves the text unchanged if no book is selected yet.
     */
    private fun updateBookLabel(excludeCurrent: Boolean) {
        if (excludeCurrent) {
            binding?.tvBookName?.text = "取消排序"
            binding?.ivBookArrow?.visibility = View.GONE
        } else {
            val currentBook = asiaIndexViewModel.selectedBook().value
            if (currentBook != null) {
                // Names longer than four characters are cut: "亚盘全览数据" shows as "亚盘全览".
                binding?.tvBookName?.text = if (currentBook.name.length > 4) {
                    currentBook.name.substring(0, 4)
                } else {
                    currentBook.name
                }
            }
            binding?.ivBookArrow?.visibility = View.VISIBLE
        }
    }

    /**
     * Zeroes all four sort flags and greys their arrows and text. The boundary labels are greyed
     * too, but homeFilter and awayFilter keep their values.
     */
    private fun resetSortIndicators() {
        binding?.ivStartHomeUp?.isSelected = false
        binding?.ivStartHomeDown?.isSelected = false
        binding?.tvStartHome?.setTextColor(Color.parseColor("#999999"))
        startHomeSort = 0

        binding?.ivStartBoundary?.isSelected = false
        binding?.tvStartBoundary?.setTextColor(Color.parseColor("#999999"))

        binding?.ivStartAwayUp?.isSelected = false
        binding?.ivStartAwayDown?.isSelected = false
        binding?.tvStartAway?.setTextColor(Color.parseColor("#999999"))
        startAwaySort = 0

        binding?.ivEndHomeUp?.isSelected = false
        binding?.ivEndHomeDown?.isSelected = false
        binding?.tvEndHome?.setTextColor(Color.parseColor("#999999"))
        endHomeSort = 0

        binding?.ivEndBoundary?.isSelected = false
        binding?.tvEndBoundary?.setTextColor(Color.parseColor("#999999"))

        binding?.ivEndAwayUp?.isSelected = false
        binding?.ivEndAwayDown?.isSelected = false
        binding?.tvEndAway?.setTextColor(Color.parseColor("#999999"))
        startAwaySort2 = 0
    }

    /**
     * Rebuilds both lists in this order: copy the raw rows, apply optional conversion and
     * statistics, filter by start then end boundary, sort by the one active column, insert the ad
     * row, and publish to both adapters.
     */
    private fun refreshOdds() {
        try {
            // 初始化数据源
            val copyOddsSource = ListUtils.deepCopy(checkTemp)
            val copyMaxSource = ListUtils.deepCopy(maximumListTemp)

            // 如果启用计算模式
            if (averageMode) {
                // 按赔付率换算各项赔率
                for (info in copyOddsSource) {
                    // The row's payoff is the divisor for all four values. With start home "0.90",
                    // rate "0.95" and payoff "0.92", 0.90 × 0.95 / 0.92 ≈ 0.9293 is stored as
                    // ".93".
                    val home = info.payoff
                    val startHome = info.start?.home
                    // Empty or missing values, or an empty payoff, leave that field as its
                    // original string.
                    if (startHome != null && startHome.isNotEmpty() && home.isNotEmpty()) {
                        info.start?.home = formatWin.format(
                            (startHome.toFloat() * beautyRate.toFloat() / home.toFloat()).toDouble()
                        )
                    }

                    val startAway = info.start?.away
                    if (startAway != null && startAway.isNotEmpty() && home.isNotEmpty()) {
                        info.start?.away = formatWin.format(
                            (startAway.toFloat() * beautyRate.toFloat() / home.toFloat()).toDouble()
                        )
                    }

                    val endHome = info.end?.home
                    if (endHome != null && endHome.isNotEmpty() && home.isNotEmpty()) {
                        info.end?.home = formatWin.format(
                            (endHome.toFloat() * beautyRate.toFloat() / home.toFloat()).toDouble()
                        )
                    }

                    val endAway = info.end?.away
                    if (endAway != null && endAway.isNotEmpty() && home.isNotEmpty()) {
                        info.end?.away = formatWin.format(
                            (endAway.toFloat() * beautyRate.toFloat() / home.toFloat()).toDouble()
                        )
                    }
                }

                // 统计最大值、最小值与总和
                var homeStartSum = 0f
                // The statistics cover every converted row before any filter, so the extreme rows
                // describe all books, not just the filtered ones. Values that do not parse as
                // numbers are skipped and do not count.
                var homeStartCount = 0
                var homeStartMax: Float? = null
                var homeStartMin: Float? = null

                var awayStartSum = 0f
                var awayStartCount = 0
                var awayStartMax: Float? = null
                var awayStartMin: Float? = null

                var homeEndSum = 0f
                var homeEndCount = 0
                var homeEndMax: Float? = null
                var homeEndMin: Float? = null

                var awayEndSum = 0f
                var awayEndCount = 0
                var awayEndMax: Float? = null
                var awayEndMin: Float? = null

                for (info in copyOddsSource) {
                    val homeStart = info.start?.home?.toFloatOrNull()
                    if (homeStart != null) {
                        homeStartSum += homeStart
                        homeStartCount++
                        if (homeStartMax == null || homeStart > homeStartMax) {
                            homeStartMax = homeStart
                        }
                        if (homeStartMin == null || homeStart < homeStartMin) {
                            homeStartMin = homeStart
                        }
                    }

                    val awayStart = info.start?.away?.toFloatOrNull()
                    if (awayStart != null) {
                        awayStartSum += awayStart
                        awayStartCount++
                        if (awayStartMax == null || awayStart > awayStartMax) {
                            awayStartMax = awayStart
                        }
                        if (awayStartMin == null || awayStart < awayStartMin) {
                            awayStartMin = awayStart
                        }
                    }

                    val homeEnd = info.end?.home?.toFloatOrNull()
                    if (homeEnd != null) {
                        homeEndSum += homeEnd
                        homeEndCount++
                        if (homeEndMax == null || homeEnd > homeEndMax) {
                            homeEndMax = homeEnd
                        }
                        if (homeEndMin == null || homeEnd < homeEndMin) {
                            homeEndMin = homeEnd
                        }
                    }

                    val awayEnd = info.end?.away?.toFloatOrNull()
                    if (awayEnd != null) {
                        awayEndSum += awayEnd
                        awayEndCount++
                        if (awayEndMax == null || awayEnd > awayEndMax) {
                            awayEndMax = awayEnd
                        }
                        if (awayEndMin == null || awayEnd < awayEndMin) {
                            awayEndMin = awayEnd
                        }
                    }
                }

                // 第一行最大值，第二行最小值，第三行平均值
                copyMaxSource[0].start?.home = homeStartMax.toString()
                // Rows 0, 1 and 2 must exist. A shorter maximum list throws, and the catch leaves
                // both lists as they were. For start home values .90, .85 and .95 the rows get
                // "0.95", "0.85" and 2.70 / 3 formatted as ".90"; max and min use Float.toString,
                // so they keep their leading zero.
                copyMaxSource[1].start?.home = homeStartMin.toString()
                copyMaxSource[2].start?.home = formatWin.format(
                    (homeStartSum / homeStartCount).toDouble()
                )

                copyMaxSource[0].start?.away = awayStartMax.toString()
                copyMaxSource[1].start?.away = awayStartMin.toString()
                copyMaxSource[2].start?.away = formatWin.format(
                    (awayStartSum / awayStartCount).toDouble()
                )

                copyMaxSource[0].end?.home = homeEndMax.toString()
                copyMaxSource[1].end?.home = homeEndMin.toString()
                copyMaxSource[2].end?.home = formatWin.format(
                    (homeEndSum / homeEndCount).toDouble()
                )

                copyMaxSource[0].end?.away = awayEndMax.toString()
                copyMaxSource[1].end?.away = awayEndMin.toString()
                copyMaxSource[2].end?.away = formatWin.format(
                    (awayEndSum / awayEndCount).toDouble()
                )
            }

            // 筛选数据
            val tempFilterData = mutableListOf<AhData.ItemInfo>()
            // The start filter compares the start boundary's display name exactly with the chosen
            // option name.
            if (homeFilter != "全部") {
                for (info in copyOddsSource) {
                    if (info.start?.boundaryCnName == homeFilter) {
                        tempFilterData.add(info)
                    }
                }
            } else {
                tempFilterData.addAll(copyOddsSource)
            }

            val tempFilterDataAway = mutableListOf<AhData.ItemInfo>()
            // This runs on the start-filtered list, so a row must pass both filters to be shown.
            if (awayFilter != "全部") {
                for (info in tempFilterData) {
                    if (info.end?.boundaryCnName == awayFilter) {
                        tempFilterDataAway.add(info)
                    }
                }
            } else {
                tempFilterDataAway.addAll(tempFilterData)
            }

            // 应用排序
            if (startHomeSort == 1) {
                // Ascending by start home odds. A row whose value is missing or non-numeric
                // compares as equal to every other row, and sortWith is stable, so such
                // comparisons keep the filtered order.
                tempFilterDataAway.sortWith { o1, o2 ->
                    val home1 = o1.start?.home?.toDoubleOrNull()
                    val home2 = o2.start?.home?.toDoubleOrNull()
                    if (home1 != null && home2 != null) {
                        when {
                            home1 > home2 -> 1
                            home1 < home2 -> -1
                            else -> 0
                        }
                    } else 0
                }
            }

            // Descending by the same value, with the same handling of missing values.
            if (startHomeSort == 2) {
                tempFilterDataAway.sortWith { o1, o2 ->
                    val home1 = o1.start?.home?.toDoubleOrNull()
                    val home2 = o2.start?.home?.toDoubleOrNull()
                    if (home1 != null && home2 != null) {
                        when {
                            home1 > home2 -> -1
                            home1 < home2 -> 1
                            else -> 0
                        }
                    } else 0
                }
            }

            if (startAwaySort == 1) {
                // Start away odds, ascending for 1 and descending for 2.
                tempFilterDataAway.sortWith { o1, o2 ->
                    val away1 = o1.start?.away?.toDoubleOrNull()
                    val away2 = o2.start?.away?.toDoubleOrNull()
                    if (away1 != null && away2 != null) {
                        when {
                            away1 > away2 -> 1
                            away1 < away2 -> -1
                            else -> 0
                        }
                    } else 0
                }
            }

            if (startAwaySort == 2) {
                tempFilterDataAway.sortWith { o1, o2 ->
                    val away1 = o1.start?.away?.toDoubleOrNull()
                    val away2 = o2.start?.away?.toDoubleOrNull()
                    if (away1 != null && away2 != null) {
                        when {
                            away1 > away2 -> -1
                            away1 < away2 -> 1
                            else -> 0
                        }
                    } else 0
                }
            }

            if (endHomeSort == 1) {
                // End home odds, ascending for 1 and descending for 2.
                tempFilterDataAway.sortWith { o1, o2 ->
                    val home1 = o1.end?.home?.toDoubleOrNull()
                    val home2 = o2.end?.home?.toDoubleOrNull()
                    if (home1 != null && home2 != null) {
                        when {
                            home1 > home2 -> 1
                            home1 < home2 -> -1
                            else -> 0
                        }
                    } else 0
                }
            }

            if (endHomeSort == 2) {
                tempFilterDataAway.sortWith { o1, o2 ->
                    val home1 = o1.end?.home?.toDoubleOrNull()
                    val home2 = o2.end?.home?.toDoubleOrNull()
                    if (home1 != null && home2 != null) {
                        when {
                            home1 > home2 -> -1
                            home1 < home2 -> 1
                            else -> 0
                        }
                    } else 0
                }
            }

            if (startAwaySort2 == 1) {
                // End away odds, tracked by startAwaySort2, ascending for 1 and descending for 2.
                tempFilterDataAway.sortWith { o1, o2 ->
                    val away1 = o1.end?.away?.toDoubleOrNull()
                    val away2 = o2.end?.away?.toDoubleOrNull()
                    if (away1 != null && away2 != null) {
                        when {
                            away1 > away2 -> 1
                            away1 < away2 -> -1
                            else -> 0
                        }
                    } else 0
                }
            }

            if (startAwaySort2 == 2) {
                tempFilterDataAway.sortWith { o1, o2 ->
                    val away1 = o1.end?.away?.toDoubleOrNull()
                    val away2 = o2.end?.away?.toDoubleOrNull()
                    if (away1 != null && away2 != null) {
                        when {
                            away1 > away2 -> -1
                            away1 < away2 -> 1
                            else -> 0
                        }
                    } else 0
                }
            }

            // 更新数据
            endListTemp.clear()
            // endListTemp now holds the filtered and sorted rows. The ad row, if any, is added
            // after this.
            endListTemp.addAll(tempFilterDataAway)

            // The ad row is a blank ItemInfo flagged as an ad. With 10 rows it becomes the 7th
            // item and the old 7th row moves to 8th; with 7 rows it also sits at index 6; with
            // fewer rows it is appended.
            if (adFlag == "Y") {
                val info = AhData.ItemInfo()
                info.setAd(true)
                if (endListTemp.size >= 7) {
                    endListTemp.add(6, info)
                } else {
                    endListTemp.add(info)
                }
            }

            endAdapter?.notifyDataSetChanged()

            startListTemp.clear()
            // Converted statistics in averageMode, otherwise the extreme rows exactly as the
            // server sent them.
            startListTemp.addAll(copyMaxSource)
            startAdapter?.notifyDataSetChanged()

        } catch (e: Exception) {
            // An exception before the list updates, such as an unparsable beautyRate, leaves both
            // lists showing the previous result.
            e.printStackTrace()
        }
    }

    /**
     * Chooses the starting book. It uses the cached JSON book when that parses, and otherwise a
     * default book with key "BaijiaBooks". Either way selectBook triggers onBookSelected and the
     * first handicap load.
     */
    override fun restoreSelectedBook() {
        super.restoreSelectedBook()

        val saveSelectedBook = CacheStore.store.decodeString("tag_asia_selected_group")
        if (StringUtils.isNotEmpty(saveSelectedBook)) {
            try {
                val savedBook = JsonUtils.fromJson(saveSelectedBook, BooksData.Book::class.java)
                asiaIndexViewModel.selectBook(savedBook)
            } catch (e: Exception) {
                // A cached value that does not parse falls back to the same default book as an
                // empty cache.
                e.printStackTrace()
                val defaultBook = BooksData.Book().apply {
                    setName("亚盘全览")
                    setKey("BaijiaBooks")
                }
                asiaIndexViewModel.selectBook(defaultBook)
            }
        } else {
            val defaultBook = BooksData.Book().apply {
                setName("亚盘全览")
                setKey("BaijiaBooks")
            }
            asiaIndexViewModel.selectBook(defaultBook)
        }
    }
}
