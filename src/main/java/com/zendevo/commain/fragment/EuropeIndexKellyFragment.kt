/*
 * Shows rows of Kelly values taken from the view model's odds, plus a summary list whose first
 * three rows hold the maximum, minimum and average. It also lets the user rescale every Kelly
 * value to a payoff rate typed on a keypad. Each odds delivery refills the raw lists and calls
 * calculateKelly. That method works on deep copies, so turning the conversion off restores the raw
 * values. The typed rate, the kellyComputed flag and the label on tvConvert together hold the
 * conversion state, and every path changes them together. Book groups load on demand in
 * fetchBooks, and GroupDialog hands the choice back to the view model.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BooksData
import com.zendevo.architecture.entity.OddsData
import com.zendevo.commain.activity.CashierActivity
import com.zendevo.commain.adapter.EuropeIndexKellyAdapter
import com.zendevo.commain.adapter.EuropeIndexKellyExtremeAdapter
import com.zendevo.commain.databinding.FragmentAsiaIndexKellyBinding
import com.zendevo.commain.dialog.FaqDialog
import com.zendevo.commain.dialog.GroupDialog
import com.zendevo.commain.dialog.HelpDialog
import com.zendevo.commain.dialog.KeypadDialog
import com.zendevo.commain.dialog.NoticeDialog
import com.zendevo.commain.viewmodel.EuropeIndexViewModel
import com.zendevo.commain.viewmodel.MatchDetailsViewModel
import app.error.ErrorHandler
import app.network.ApiRegistry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ListUtils
import java.text.DecimalFormat

/**
 * 凯利
 */
class EuropeIndexKellyFragment : BaseFragment<FragmentAsiaIndexKellyBinding>() {
    companion object {
        const val TAG = "EuropeKellyFragment"

        /**
         * Stores matchId and sportId under the keys that init reads. If matchId is null, init
         * falls back to an empty string, because Bundle.getString returns the default when no
         * String is mapped.
         */
        fun newInstance(matchId: String?, sportId: Int): EuropeIndexKellyFragment {
            val fragment = EuropeIndexKellyFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putInt("sportId", sportId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Sent as a string in the books request in fetchBooks. It stays 0 when the arguments lack it.
     */
    private var sportId = 0
    private var extremeAdapter: EuropeIndexKellyExtremeAdapter? = null
    private var adapter: EuropeIndexKellyAdapter? = null

    /**
     * True while the rows show values rescaled to payoff. calculateKelly reads it to choose
     * between plain copies and rescaled ones, and clears it when rescaling throws.
     */
    private var kellyComputed = false
    private var cashierLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Set just before fetchBooks posts its result, so that the books observer skips that one
     * delivery instead of refilling the list that fetchBooks has already filled and marked.
     */
    private var skipNextBooksUpdate = false

    private var matchId: String = ""

    private val europeViewModel: EuropeIndexViewModel by activityViewModels()
    private val matchDetailsViewModel: MatchDetailsViewModel by activityViewModels()
    /**
     * Raw summary rows from the latest odds delivery. They are only ever deep-copied, never
     * edited, so each recalculation starts from unscaled numbers.
     */
    private val maximumItems = ArrayList<OddsData.MaxItemInfo>()
    /**
     * extremeItems and kellyItems are the very lists the two adapters hold. They must be cleared
     * and refilled in place, because reassigning them would leave the adapters showing stale
     * lists.
     */
    private val extremeItems = ArrayList<OddsData.MaxItemInfo>()
    private val oddsItems = ArrayList<OddsData.ItemInfo>()
    private val kellyItems = ArrayList<OddsData.ItemInfo>()
    /**
     * The rate last accepted from the keypad, kept as typed. calculateKelly parses it with toFloat
     * whenever kellyComputed is true, so it must be set before the flag is turned on.
     */
    private var payoff: String = ""
    /**
     * In mode 1 anyone may convert. In any other mode, converting needs a successful login check
     * and isPaid; otherwise the cashier screen opens instead.
     */
    private var displayMode = 1
    private var isPaid = true
    private val books = ArrayList<BooksData.Book>()
    /**
     * Rounds every value to two decimals, for example 0.96524 becomes "0.97".
     */
    private val decimalFormat = DecimalFormat("0.00")
    /**
     * Reads the arguments, wires both lists to their adapters, attaches the click handlers and
     * registers every LiveData observer against viewLifecycleOwner, so none of them outlive the
     * view.
     */
    override fun init() {
        arguments?.let {
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId")
        }

        // Both lists report that they cannot scroll in either direction, so they never scroll by
        // themselves.
        getBinding()?.rvExtreme?.layoutManager = object : LinearLayoutManager(getHostActivity()) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        // Each adapter receives the backing list itself. calculateKelly later refills those lists
        // and calls notifyDataSetChanged.
        extremeAdapter = EuropeIndexKellyExtremeAdapter(getHostActivity(), extremeItems)
        getBinding()?.rvExtreme?.adapter = extremeAdapter

        getBinding()?.rvKelly?.layoutManager = object : LinearLayoutManager(getHostActivity()) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        adapter = EuropeIndexKellyAdapter(getHostActivity(), kellyItems)
        getBinding()?.rvKelly?.adapter = adapter

        // The click does not flip ivSwitch directly. It sends the opposite of the current
        // selection to the view model, and the refreshLiveData observer then updates the icon and
        // the summary list's visibility.
        getBinding()?.layoutSwitch?.setOnClickListener {
            getBinding()?.ivSwitch?.isSelected?.let { selected ->
                europeViewModel.setRefresh(!selected)
            }
        }

        getBinding()?.tvPayoffRate?.let {
            it.setThrottledClick {
                // Passes the current label to the keypad as its starting text, even when that
                // label is still the placeholder.
                var text = getBinding()?.tvPayoffRate?.text.toString()
                val numberKeypadDialog = KeypadDialog(getHostActivity(), text)
                numberKeypadDialog.setNumberKeypadListener(object :
                    KeypadDialog.NumberKeypadListener {
                    override fun onInputConfirmed(result: String) {
                        // Rejects an empty entry, "0" and "0.". A rejected entry puts the grey
                        // placeholder back.
                        if (result != "" && result != "0" && result != "0.") {
                            // Accepting a rate sets the label, stores payoff, darkens the text,
                            // switches tvConvert to its restore label and turns conversion on at
                            // once.
                            if (displayMode == 1) {
                                getBinding()?.tvPayoffRate?.text = result
                                payoff = result
                                getBinding()?.tvPayoffRate?.setTextColor(Color.parseColor("#333333"))
                                // The label on tvConvert doubles as the toggle state. The layoutConvert click handler
                                // compares against these exact strings, so any wording change must
                                // be made in both places.
                                getBinding()?.tvConvert?.text = "恢复数据"
                                kellyComputed = true
                                calculateKelly()
                            } else {
                                // This repeats the mode-1 steps, but only after the login check
                                // passes and isPaid holds. Without payment it launches the cashier
                                // with a fixed purchase type and does not store the rate.
                                if (ErrorHandler.checkLogin()) {
                                    if (isPaid) {
                                        getBinding()?.tvPayoffRate?.text = result
                                        payoff = result
                                        getBinding()?.tvPayoffRate?.setTextColor(Color.parseColor("#333333"))
                                        getBinding()?.tvConvert?.text = "恢复数据"
                                        kellyComputed = true
                                        calculateKelly()
                                    } else {
                                        val intent =
                                            Intent(getHostActivity(), CashierActivity::class.java)
                                        intent.putExtra("type", "shujupeifu")
                                        intent.putExtra("goodsType", "buy")
                                        cashierLauncher?.launch(intent)
                                    }
                                }
                            }
                        } else {
                            // The placeholder text and its grey colour mark "no valid rate". The
                            // layoutConvert handler tests for that exact text.
                            ToastUtils.showShort("请输入正确数值")
                            getBinding()?.tvPayoffRate?.text = "赔付率"
                            getBinding()?.tvPayoffRate?.setTextColor(Color.parseColor("#CCCCCC"))
                        }
                    }
                })
                numberKeypadDialog.show()
            }
        }

        // Toggles between converted and raw values, using the tvConvert label as the state. Each
        // branch updates the label and kellyComputed before calling calculateKelly.
        getBinding()?.layoutConvert?.let {
            it.setThrottledClick {
                if (displayMode == 1) {
                    // While the rate label still shows the placeholder, no rate has been accepted,
                    // so conversion is refused with a toast.
                    if (getBinding()?.tvPayoffRate?.text == "赔付率") {
                        ToastUtils.showShort("请输入正确数值")
                    } else {
                        if (getBinding()?.tvConvert?.text == "赔付转换") {
                            getBinding()?.tvConvert?.text = "恢复数据"
                            kellyComputed = true
                            calculateKelly()
                        } else {
                            if (getBinding()?.tvConvert?.text == "恢复数据") {
                                getBinding()?.tvConvert?.text = "赔付转换"
                                kellyComputed = false
                                calculateKelly()
                            }
                        }
                    }
                } else {
                    // In modes other than 1, the same toggle runs only after the login check and
                    // with isPaid; an unpaid user is sent to the cashier instead.
                    if (ErrorHandler.checkLogin()) {
                        //走支付流程
                        if (isPaid) {
                            if (getBinding()?.tvPayoffRate?.text == "赔付率") {
                                ToastUtils.showShort("请输入正确数值")
                            } else {
                                if (getBinding()?.tvConvert?.text == "赔付转换") {
                                    getBinding()?.tvConvert?.text = "恢复数据"
                                    kellyComputed = true
                                    calculateKelly()
                                } else {
                                    if (getBinding()?.tvConvert?.text == "恢复数据") {
                                        getBinding()?.tvConvert?.text = "赔付转换"
                                        kellyComputed = false
                                        calculateKelly()
                                    }
                                }
                            }
                        } else {
                            val intent = Intent(getHostActivity(), CashierActivity::class.java)
                            intent.putExtra("type", "shujupeifu")
                            intent.putExtra("goodsType", "buy")
                            cashierLauncher?.launch(intent)
                        }
                    }
                }
            }
        }

        getBinding()?.ivHelp?.let {
            it.setThrottledClick {
                HelpDialog(getHostActivity()).show()
            }
        }

        // Uses the books already loaded if there are any. Otherwise fetchBooks loads them and
        // opens the picker itself once they arrive.
        getBinding()?.clBooks?.let {
            it.setThrottledClick {
                if (books.isNotEmpty()) {
                    showBookPicker()
                } else {
                    fetchBooks()
                }
            }
        }

        getBinding()?.clNotice?.let {
            it.setThrottledClick {
                NoticeDialog(getHostActivity()).show()
            }
        }

        getBinding()?.clFaq?.let {
            it.setThrottledClick {
                FaqDialog(getHostActivity()).show()
            }
        }

        // Each odds update replaces both raw lists and recalculates with the current
        // kellyComputed. An active conversion therefore stays applied to fresh data.
        europeViewModel.oddsLiveData.observe(viewLifecycleOwner) {
            Log.d(TAG, "init: 凯利数据更新")
            oddsItems.clear()
            oddsItems.addAll(it.info)
            maximumItems.clear()
            maximumItems.addAll(it.maximum)
            calculateKelly()
        }

        // The view model's value is the single source for both the switch icon and whether the
        // summary list is shown.
        europeViewModel.refreshLiveData.observe(viewLifecycleOwner) {
            getBinding()?.ivSwitch?.isSelected = it
            if (it) {
                getBinding()?.rvExtreme?.visibility = View.VISIBLE
            } else {
                getBinding()?.rvExtreme?.visibility = View.GONE
            }
        }

        europeViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            adapter?.setShowCountry(it)
        }

        // Switches the two column titles between their latest and initial wording and tells both
        // adapters which set of odds to show.
        matchDetailsViewModel.latestOddsLiveData.observe(viewLifecycleOwner) {
            if (it) {//最新
                getBinding()?.tvProbabilityTitle?.text = "最新概率"
                getBinding()?.tvKellyTitle?.text = "最新凯利指数"
            } else {
                getBinding()?.tvProbabilityTitle?.text = "初始概率"
                getBinding()?.tvKellyTitle?.text = "初始凯利指数"
            }
            adapter?.setShowCurrentOdds(it)
            extremeAdapter?.setShowCurrentOdds(it)
        }

        // Keeps books in step with the view model, except for the one delivery that fetchBooks
        // causes itself.
        europeViewModel.booksLiveData.observe(viewLifecycleOwner) {
            if (skipNextBooksUpdate) {
                skipNextBooksUpdate = false
            } else {
                books.clear()
                books.addAll(it.info)
            }
        }

        europeViewModel.selectedGroupLiveData.observe(viewLifecycleOwner) {
            // Shows at most four characters of the group name. For example, "Alliance" is shown as
            // "Alli".
            getBinding()?.tvBookName?.text = if (it.name.length > 4) it.name.substring(0, 4) else it.name
        }

        cashierLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.resultCode
            }
    }

    /**
     * Builds what both lists display. Without conversion it copies the raw rows unchanged. With
     * conversion it scales each of the six Kelly values by payoff divided by the row's own payoff,
     * then recomputes the maximum, minimum and average summary from the scaled rows. Any exception
     * turns the conversion off and redraws the raw data.
     */
    private fun calculateKelly() {
        try {
            // Works on copies so that scaling never changes oddsItems or maximumItems. Turning
            // conversion off then simply recopies the originals.
            val items = ListUtils.deepCopy(oddsItems)
            val maxItems = ListUtils.deepCopy(maximumItems)
            if (kellyComputed) {
                for (item in items) {
                    // The row's own payoff string. Values are scaled only when it is non-empty,
                    // but the row is still stamped with the new payoff below.
                    val payoffWeb = item.payoff
                    // Example: a current home value of 0.95 on a row with payoff 93.5, converted
                    // to a rate of 95, gives 0.95 × 95 / 93.5 ≈ 0.96524, which is shown as "0.97".
                    if (!item.startKelly?.home.isNullOrEmpty() && payoffWeb.isNotEmpty()) {
                        item.startKelly?.home =
                            decimalFormat.format(item.startKelly?.home!!.toFloat() * payoff.toFloat() / payoffWeb.toFloat())
                    }
                    if (!item.startKelly?.draw.isNullOrEmpty() && payoffWeb.isNotEmpty()) {
                        item.startKelly?.draw =
                            decimalFormat.format(item.startKelly?.draw!!.toFloat() * payoff.toFloat() / payoffWeb.toFloat())
                    }
                    if (!item.startKelly?.away.isNullOrEmpty() && payoffWeb.isNotEmpty()) {
                        item.startKelly?.away =
                            decimalFormat.format(item.startKelly?.away!!.toFloat() * payoff.toFloat() / payoffWeb.toFloat())
                    }
                    if (!item.kelly?.home.isNullOrEmpty() && payoffWeb.isNotEmpty()) {
                        item.kelly?.home =
                            decimalFormat.format(item.kelly?.home!!.toFloat() * payoff.toFloat() / payoffWeb.toFloat())
                    }
                    if (!item.kelly?.draw.isNullOrEmpty() && payoffWeb.isNotEmpty()) {
                        item.kelly?.draw =
                            decimalFormat.format(item.kelly?.draw!!.toFloat() * payoff.toFloat() / payoffWeb.toFloat())
                    }
                    if (!item.kelly?.away.isNullOrEmpty() && payoffWeb.isNotEmpty()) {
                        item.kelly?.away =
                            decimalFormat.format(item.kelly?.away!!.toFloat() * payoff.toFloat() / payoffWeb.toFloat())
                    }
                    item.payoff = payoff
                }
                // Each maximum and minimum starts as null, so the first row seeds both whatever
                // its value. Each sum starts at zero.
                var startHomeSum = 0f
                var startHomeMax: Float? = null
                var startHomeMin: Float? = null
                var startDrawSum = 0f
                var startDrawMax: Float? = null
                var startDrawMin: Float? = null
                var startAwaySum = 0f
                var startAwayMax: Float? = null
                var startAwayMin: Float? = null

                var kellyHomeSum = 0f
                var kellyHomeMax: Float? = null
                var kellyHomeMin: Float? = null
                var kellyDrawSum = 0f
                var kellyDrawMax: Float? = null
                var kellyDrawMin: Float? = null
                var kellyAwaySum = 0f
                var kellyAwayMax: Float? = null
                var kellyAwayMin: Float? = null
                // Every item must have all six start and current Kelly values as numbers. A null
                // or empty one throws here, and the catch below turns the conversion off.
                for (item in items) {
                    val startHome = item.startKelly?.home!!.toFloat()
                    startHomeSum += startHome
                    // The null check seeds the value from the first row. The comparisons below
                    // then only replace it with a larger or smaller value. The same pattern
                    // repeats for all six columns.
                    if (startHomeMax == null) {
                        startHomeMax = startHome
                    }
                    if (startHome > startHomeMax) {
                        startHomeMax = startHome
                    }
                    if (startHomeMin == null) {
                        startHomeMin = startHome
                    }
                    if (startHome < startHomeMin) {
                        startHomeMin = startHome
                    }
                    val startDraw = item.startKelly?.draw!!.toFloat()
                    startDrawSum += startDraw
                    if (startDrawMax == null) {
                        startDrawMax = startDraw
                    }
                    if (startDraw > startDrawMax) {
                        startDrawMax = startDraw
                    }
                    if (startDrawMin == null) {
                        startDrawMin = startDraw
                    }
                    if (startDraw < startDrawMin) {
                        startDrawMin = startDraw
                    }
                    val startAway = item.startKelly?.away!!.toFloat()
                    startAwaySum += startAway
                    if (startAwayMax == null) {
                        startAwayMax = startAway
                    }
                    if (startAway > startAwayMax) {
                        startAwayMax = startAway
                    }
                    if (startAwayMin == null) {
                        startAwayMin = startAway
                    }
                    if (startAway < startAwayMin) {
                        startAwayMin = startAway
                    }

                    val kellyHome = item.kelly?.home!!.toFloat()
                    kellyHomeSum += kellyHome
                    if (kellyHomeMax == null) {
                        kellyHomeMax = kellyHome
                    }
                    if (kellyHome > kellyHomeMax) {
                        kellyHomeMax = kellyHome
                    }
                    if (kellyHomeMin == null) {
                        kellyHomeMin = kellyHome
                    }
                    if (kellyHome < kellyHomeMin) {
                        kellyHomeMin = kellyHome
                    }
                    val kellyDraw = item.kelly?.draw!!.toFloat()
                    kellyDrawSum += kellyDraw
                    if (kellyDrawMax == null) {
                        kellyDrawMax = kellyDraw
                    }
                    if (kellyDraw > kellyDrawMax) {
                        kellyDrawMax = kellyDraw
                    }
                    if (kellyDrawMin == null) {
                        kellyDrawMin = kellyDraw
                    }
                    if (kellyDraw < kellyDrawMin) {
                        kellyDrawMin = kellyDraw
                    }
                    val kellyAway = item.kelly?.away!!.toFloat()
                    kellyAwaySum += kellyAway
                    if (kellyAwayMax == null) {
                        kellyAwayMax = kellyAway
                    }
                    if (kellyAway > kellyAwayMax) {
                        kellyAwayMax = kellyAway
                    }
                    if (kellyAwayMin == null) {
                        kellyAwayMin = kellyAway
                    }
                    if (kellyAway < kellyAwayMin) {
                        kellyAwayMin = kellyAway
                    }
                }
                // Index 0 receives the maxima, index 1 the minima and index 2 the averages. There
                // must be at least three summary rows; with fewer, this throws and the conversion
                // is dropped. With no odds rows, the maximum stays null, formatting it throws, and
                // the conversion is dropped the same way.
                maxItems[0].startKelly?.home = decimalFormat.format(startHomeMax)
                maxItems[1].startKelly?.home = decimalFormat.format(startHomeMin)
                // The average is the plain sum divided by the row count. For example, scaled home
                // values of 0.97, 0.93 and 1.01 average to 0.97.
                maxItems[2].startKelly?.home = decimalFormat.format(startHomeSum / items.size)
                maxItems[0].startKelly?.draw = decimalFormat.format(startDrawMax)
                maxItems[1].startKelly?.draw = decimalFormat.format(startDrawMin)
                maxItems[2].startKelly?.draw = decimalFormat.format(startDrawSum / items.size)
                maxItems[0].startKelly?.away = decimalFormat.format(startAwayMax)
                maxItems[1].startKelly?.away = decimalFormat.format(startAwayMin)
                maxItems[2].startKelly?.away = decimalFormat.format(startAwaySum / items.size)
                maxItems[0].kelly?.home = decimalFormat.format(kellyHomeMax)
                maxItems[1].kelly?.home = decimalFormat.format(kellyHomeMin)
                maxItems[2].kelly?.home = decimalFormat.format(kellyHomeSum / items.size)
                maxItems[0].kelly?.draw = decimalFormat.format(kellyDrawMax)
                maxItems[1].kelly?.draw = decimalFormat.format(kellyDrawMin)
                maxItems[2].kelly?.draw = decimalFormat.format(kellyDrawSum / items.size)
                maxItems[0].kelly?.away = decimalFormat.format(kellyAwayMax)
                maxItems[1].kelly?.away = decimalFormat.format(kellyAwayMin)
                maxItems[2].kelly?.away = decimalFormat.format(kellyAwaySum / items.size)
                // The summary rows carry the user's rate, in step with the scaled rows above.
                maxItems[0].payoff = payoff
                maxItems[1].payoff = payoff
                maxItems[2].payoff = payoff
            }
            // Both lists are refilled in place and each adapter is told its whole data set
            // changed. This runs in both modes.
            kellyItems.clear()
            kellyItems.addAll(items)
            adapter?.notifyDataSetChanged()
            extremeItems.clear()
            extremeItems.addAll(maxItems)
            extremeAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure with conversion active, the code shows a toast, resets the label and
            // flag, and recalculates once. With the flag now false, a second failure goes no
            // further, so the recursion stops after one retry.
            if (kellyComputed) {
                ToastUtils.showShort("数据不完整，无法转换")
                getBinding()?.tvConvert?.text = "赔付转换"
                kellyComputed = false
                calculateKelly()
            }
        }
    }

    /**
     * Requests the books list for this sport and, on success, marks the group that is selected. If
     * no group matches, it marks the book with the fixed default key. It then caches the list,
     * opens the picker and posts the result to the view model.
     */
    private fun fetchBooks() {
        val call = ApiRegistry.asService.getMyBooks(sportId.toString(), "1")
        call.enqueue(object : Callback<BooksData> {
            override fun onResponse(call: Call<BooksData>, response: Response<BooksData>) {
                response.body()?.let {
                    // Only code 0 counts as success. Other codes go to ErrorHandler, and the
                    // picker does not open.
                    if (it.code == 0) {
                        var hasSelected = false
                        for (book in it.info) {
                            // Marks every book whose key equals the selected group's key. If no
                            // group is selected yet, the key is null, so nothing matches and the
                            // default below applies.
                            if (book.key == europeViewModel.selectedGroupLiveData.value?.key) {
                                book.isSelected = true
                                hasSelected = true
                            }
                        }
                        if (!hasSelected) {
                            for (book in it.info) {
                                if (book.key == "BaijiaBooks") {
                                    book.isSelected = true
                                }
                            }
                        }
                        books.clear()
                        books.addAll(it.info)
                        showBookPicker()
                        // The flag must be set before postValue, so that the observer sees it on
                        // the delivery this post causes.
                        skipNextBooksUpdate = true
                        europeViewModel.booksLiveData.postValue(it)
                    } else {
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

            // A network failure is only logged. books stays empty, so the next tap tries again.
            override fun onFailure(call: Call<BooksData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取分组数据失败：${t.message}")
            }
        })
    }

    /**
     * Opens the group picker over the cached books. The chosen group goes to the view model, and
     * the label changes through the selectedGroupLiveData observer rather than in this callback.
     */
    private fun showBookPicker() {
        val groupDialog = GroupDialog(getHostActivity(), 1, books)
        groupDialog.setOnGroupSelectListener(object : GroupDialog.GroupSelectListener {
            override fun onGroupSelected(group: BooksData.Book) {
                Log.d(TAG, "onItemClick: 当前选中分组 = ${group.name}")
                europeViewModel.saveSelectedGroup(group)
            }
        })
        groupDialog.show()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the fragment's hidden state to the shared match view model, so other parts of the
        // activity can react when this tab is hidden or shown.
        matchDetailsViewModel.setKellyHidden(hidden)
    }
}
