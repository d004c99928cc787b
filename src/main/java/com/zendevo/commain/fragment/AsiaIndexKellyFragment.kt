/*
 * Shows Kelly index data for one match in two non-scrolling lists: one row per entry in rvKelly
 * and a summary list of maximum, minimum and average rows in rvExtreme. The data comes from
 * observers on view models shared with the host activity. handicapData fills both the displayed
 * lists and the reference lists. A payoff rate typed in KeypadDialog, or the convert label, sets
 * restoreMode and calls calculateKelly, which either rescales every Kelly value to that rate or
 * refills the displayed lists from the reference lists. Book groups are fetched when first needed,
 * cached in bookList and picked in GroupDialog, and the pick goes back to the shared view model.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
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
import com.blankj.utilcode.util.ToastUtils
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.AhData
import com.zendevo.architecture.entity.BooksData
import com.zendevo.commain.activity.CashierActivity
import com.zendevo.commain.adapter.AsiaIndexKellyAdapter
import com.zendevo.commain.databinding.FragmentAsiaIndexKellyBinding
import com.zendevo.commain.dialog.FaqDialog
import com.zendevo.commain.dialog.GroupDialog
import com.zendevo.commain.dialog.HelpDialog
import com.zendevo.commain.dialog.KeypadDialog
import com.zendevo.commain.dialog.NoticeDialog
import com.zendevo.commain.viewmodel.AsiaIndexViewModel
import com.zendevo.commain.viewmodel.MatchDetailsViewModel
import app.error.ErrorHandler
import app.network.ApiRegistry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ListUtils
import java.text.DecimalFormat

class AsiaIndexKellyFragment : BaseFragment<FragmentAsiaIndexKellyBinding>() {

    companion object {
        const val TAG = "AsiaKellyFragment"

        /**
         * The four argument keys written here are the ones initViews reads back, so both places
         * must change together.
         */
        fun newInstance(
            matchId: String?,
            sportId: Int,
            homeName: String?,
            awayName: String?
        ) = AsiaIndexKellyFragment().apply {
            arguments = Bundle().apply {
                putString("matchId", matchId)
                putInt("sportId", sportId)
                putString("homeName", homeName)
                putString("awayName", awayName)
            }
        }
    }

    /**
     * Sport id from the arguments; fetchBooks sends it as a string when it requests the book
     * groups.
     */
    private var mSportId: Int = 0

    private val asiaViewModel: AsiaIndexViewModel by activityViewModels()

    private val matchViewModel: MatchDetailsViewModel by activityViewModels()

    /**
     * The two adapters show maximumAdapterList and infoList. maximumList and startInfoList keep
     * the last data from handicapData, and calculateKelly always starts from them.
     */
    private var maximumAdapter: AsiaIndexKellyAdapter? = null
    private var infoAdapter: AsiaIndexKellyAdapter? = null
    private val maximumList: ArrayList<AhData.ItemInfo> = arrayListOf()
    private val maximumAdapterList: ArrayList<AhData.ItemInfo> = arrayListOf()
    private val startInfoList: ArrayList<AhData.ItemInfo> = arrayListOf()
    private val infoList: ArrayList<AhData.ItemInfo> = arrayListOf()

    /**
     * Last rate accepted from the keypad. calculateKelly parses it with toFloat, so it must hold a
     * numeric string before conversion runs.
     */
    private var payoffText: String = ""
    private var mode: Int = 1
    /**
     * True while the converted view is shown. onKellyDataChanged reads it to apply the conversion
     * again to fresh data, and calculateKelly reads it to choose between converting and restoring.
     */
    private var restoreMode = false
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by fetchBooks just before it posts its own result, so that onBooksLoaded skips that one
     * delivery instead of refilling bookList a second time.
     */
    private var skipBooksUpdate = false

    // 权限
    private var canToggle: Boolean = true
    private val bookList: ArrayList<BooksData.Book> = arrayListOf()

    private var matchId: String = ""
    private var homeName: String = ""
    private var awayName: String = ""

    /**
     * Two fixed decimals, for example 1.02389 is formatted as "1.02".
     */
    private val mFormatter = DecimalFormat("0.00")

    override fun initViews() {
        arguments?.let {
            // Bundle.getString with a default also returns "" when a null was stored, so a null
            // name from newInstance becomes an empty string here.
            matchId = it.getString("matchId", "")
            mSportId = it.getInt("sportId")
            homeName = it.getString("homeName", "")
            awayName = it.getString("awayName", "")
        }

        // 设置最大的RecyclerView
        val extremeLayoutManager = object : LinearLayoutManager(getHostActivity()) {
            override fun canScrollHorizontally() = false
            override fun canScrollVertically() = false
        }
        getBinding()?.rvExtreme?.layoutManager = extremeLayoutManager
        // Each adapter is built around one list object, and later code clears and refills that
        // same object before notifyDataSetChanged; it never assigns a new list.
        maximumAdapter = AsiaIndexKellyAdapter(getHostActivity(), maximumAdapterList)
        getBinding()?.rvExtreme?.adapter = maximumAdapter

        // 设置RecyclerView
        val layoutManager = object : LinearLayoutManager(getHostActivity()) {
            override fun canScrollHorizontally() = false
            override fun canScrollVertically() = false
        }
        getBinding()?.rvKelly?.layoutManager = layoutManager
        infoAdapter = AsiaIndexKellyAdapter(getHostActivity(), infoList)
        getBinding()?.rvKelly?.adapter = infoAdapter


        // 设置点击选中按钮
        getBinding()?.layoutSwitch?.setOnClickListener {
            onSelectToggleClick(it)
        }

        // 设置点击编辑按钮
        getBinding()?.tvPayoffRate?.setThrottledClick {
            // The keypad opens with the current label, which may still be the grey placeholder
            // text.
            val priceInputDialog = KeypadDialog(getHostActivity(), getBinding()?.tvPayoffRate?.text.toString())
            priceInputDialog.setNumberKeypadListener(
                PriceInputCallback(this@AsiaIndexKellyFragment)
            )
            priceInputDialog.show()
        }

        // 设置点击开启或关闭函数
        getBinding()?.layoutConvert?.setOnClickListener {
            onPayoffClick(it)
        }

        // 设置点击帮助说明按钮
        getBinding()?.ivHelp?.setThrottledClick {
            HelpDialog(getHostActivity()).show()
        }

        // 设置点击分组选择按钮
        getBinding()?.clBooks?.setThrottledClick {
            // A cached list opens the dialog at once. Otherwise fetchBooks loads the list and
            // opens the dialog itself when the request succeeds.
            if (bookList.isNotEmpty()) {
                showBookDialog()
            } else fetchBooks()
        }

        // 设置点击声明按钮
        getBinding()?.clNotice?.setThrottledClick {
            NoticeDialog(getHostActivity()).show()
        }

        // 设置点击Faq按钮
        getBinding()?.clFaq?.setThrottledClick {
            FaqDialog(getHostActivity()).show()

        }

        // 设置观察者
        asiaViewModel.handicapData().observe(viewLifecycleOwner) { data ->
            onKellyDataChanged(data)
        }

        // 设置最大凯利指数的观察者
        asiaViewModel.expandData().observe(viewLifecycleOwner) { canToggle ->
            onCanToggleChanged(canToggle)
        }

        asiaViewModel.showCountryData().observe(viewLifecycleOwner) { isForeign ->
            onAdapterStateChanged(isForeign)
        }

        // 是否显示最新赔率或者最新凯利指数
        matchViewModel.latestOddsLiveData.observe(viewLifecycleOwner) { useLive ->
           onRestoreModeChanged(useLive)
        }

        // 设置观察者
        asiaViewModel.booksData().observe(viewLifecycleOwner) { data ->
            onBooksLoaded(data)
        }

        asiaViewModel.selectedBook().observe(viewLifecycleOwner) { item ->
            onBookChanged(item)
        }

        // Launcher for CashierActivity, used by the convert and keypad paths when canToggle is
        // false. Its result is received but not acted on.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onActivityResultReceived(it)
            }
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the hidden state to the shared match view model so that other screens can read
        // it.
        matchViewModel.setKellyHidden(hidden)
    }

    private fun onActivityResultReceived(result: ActivityResult) {
        result.resultCode
    }

    private fun onSelectToggleClick(it: View) {
        // isSelected mirrors the last expandData value. The click only asks the view model to flip
        // it, and the UI changes when the new value is observed back. With no binding, nothing
        // happens.
        val currentState = getBinding()?.ivSwitch?.isSelected
        currentState?.let { selected ->
            asiaViewModel.setExpand(!selected)
        }
    }

    /**
     * The text of tvConvert acts as the state flag: "赔付转换" means the data is not converted and
     * "恢复数据" means it is. Each tap swaps the label, sets restoreMode to match, and calls
     * calculateKelly.
     */
    private fun onPayoffClick(it: View) {
        // 凯利转赔付
        if (mode == 1) {
            // The label still holds the placeholder, so no rate has been accepted yet and there is
            // nothing to convert to.
            if (getBinding()?.tvPayoffRate?.text == "赔付率") {
                ToastUtils.showShort("请输入正确数值")
                return
            }
            if (getBinding()?.tvConvert?.text == "赔付转换") {
                getBinding()?.tvConvert?.text = "恢复数据"
                restoreMode = true
                calculateKelly()
            } else if (getBinding()?.tvConvert?.text == "恢复数据") {
                getBinding()?.tvConvert?.text = "赔付转换"
                restoreMode = false
                calculateKelly()
            }
        } else {
            // 判断是否登录
            if (ErrorHandler.checkLogin()) {
                // 赔付转换或恢复数据
                if (canToggle) {
                    if (getBinding()?.tvPayoffRate?.text == "赔付率") {
                        ToastUtils.showShort("请输入正确数值")
                        return
                    }
                    if (getBinding()?.tvConvert?.text == "赔付转换") {
                        getBinding()?.tvConvert?.text = "恢复数据"
                        restoreMode = true
                        calculateKelly()
                    } else if (getBinding()?.tvConvert?.text == "恢复数据") {
                        getBinding()?.tvConvert?.text = "赔付转换"
                        restoreMode = false
                        calculateKelly()
                    }
                } else {
                    val intent = Intent(getHostActivity(), CashierActivity::class.java)
                    intent.putExtra("type", "shujupeifu")
                    intent.putExtra("goodsType", "buy")
                    resultLauncher?.launch(intent)
                }
            }
        }
    }

    /**
     * Both the displayed list and the reference list take the new data. If the converted view is
     * active it is recomputed from this data, and later conversions start from it too.
     */
    private fun onKellyDataChanged(data: AhData) {
        Log.d(TAG, "init: 凯利数据更新")

        infoList.clear()
        infoList.addAll(data.info)
        startInfoList.clear()
        startInfoList.addAll(data.info)
        infoAdapter?.notifyDataSetChanged()

        maximumAdapterList.clear()
        maximumAdapterList.addAll(data.maximum)
        maximumList.clear()
        maximumList.addAll(data.maximum)
        maximumAdapter?.notifyDataSetChanged()
        // Applies the current payoffText again, so a new data push does not silently undo a
        // conversion the user can see.
        if (restoreMode) {
            calculateKelly()
        }
    }

    private fun onCanToggleChanged(canToggle: Boolean) {
        // The switch icon and the visibility of the summary list always follow the same flag.
        getBinding()?.ivSwitch?.isSelected = canToggle
        if (canToggle) {
            getBinding()?.rvExtreme?.visibility = View.VISIBLE
        } else {
            getBinding()?.rvExtreme?.visibility = View.GONE
        }
    }

    private fun onAdapterStateChanged(isForeign: Boolean) {
        infoAdapter?.setShowCountry(isForeign)
    }

    private fun onRestoreModeChanged(useLive: Boolean) {
        if (useLive) {
            getBinding()?.tvProbabilityTitle?.text = "最新概率"
            getBinding()?.tvKellyTitle?.text = "最新凯利指数"
        } else {
            getBinding()?.tvProbabilityTitle?.text = "初始概率"
            getBinding()?.tvKellyTitle?.text = "初始凯利指数"
        }
        infoAdapter?.setShowLatest(useLive)
        maximumAdapter?.setShowLatest(useLive)
    }

    private fun onBooksLoaded(data: BooksData) {
        // The flag is consumed once: the delivery that follows fetchBooks is skipped, and later
        // deliveries replace bookList.
        if (skipBooksUpdate) {
            skipBooksUpdate = false
        } else {
            bookList.clear()
            bookList.addAll(data.info)
        }
    }

    private fun onBookChanged(item: BooksData.Book) {
        // The label is read from selectedBook().value; names longer than four characters are cut,
        // so "ABCDEF" shows as "ABCD".
        val selectedBook = asiaViewModel.selectedBook().value
        selectedBook?.run {
            if (name.length > 4) {
                getBinding()?.tvBookName?.text = name.substring(0, 4)
            } else {
                getBinding()?.tvBookName?.text = name
            }
        }
        // The selection marker stays visible after any book has been chosen.
        getBinding()?.ivBookSelected?.visibility = View.VISIBLE
    }

    private fun showBookDialog() {
        val groupDialog = GroupDialog(getHostActivity(), 0, bookList)
        groupDialog.setOnGroupSelectListener(object : GroupDialog.GroupSelectListener {
            override fun onGroupSelected(group: BooksData.Book) {
                Log.d(
                    TAG,
                    "onItemClick: 当前选中分组 = ${group.name}"
                )
                // Selecting goes through the view model, so the label updates through the
                // selectedBook observer rather than here.
                asiaViewModel.selectBook(group)
            }
        })
        groupDialog.show()
    }

    private fun fetchBooks() {
        val call = ApiRegistry.asService.getMyBooks(
            mSportId.toString(), "2"
        )
        call.enqueue(object : Callback<BooksData> {
            override fun onResponse(
                call: Call<BooksData>,
                response: Response<BooksData>
            ) {
                val body = response.body()
                if (body != null) {
                    if (body.code == 0) {
                        // Marks the returned book whose key matches the current selection, so the
                        // dialog opens with that book highlighted.
                        var anyBookSelected = false
                        for (book in body.info) {
                            if (book.key == asiaViewModel.selectedBook().value?.key) {
                                book.isSelected = true
                                anyBookSelected = true
                            }
                        }
                        // When nothing matched, including when no book is selected yet, the book
                        // keyed "BaijiaBooks" is marked instead.
                        if (!anyBookSelected) {
                            for (book in body.info) {
                                if (book.key == "BaijiaBooks") {
                                    book.isSelected = true
                                }
                            }
                        }
                        bookList.clear()
                        bookList.addAll(body.info)

                        // The dialog is shown from the freshly filled bookList. skipBooksUpdate is
                        // set before postValue, so when onBooksLoaded receives this same body it
                        // leaves bookList as it is.
                        showBookDialog()
                        skipBooksUpdate = true
                        asiaViewModel.booksData().postValue(body)
                    } else {
                        // A non-zero code is passed to ErrorHandler and bookList stays unchanged.
                        // A null body is ignored without any message.
                        ErrorHandler.handleError(
                            body.code, body.code_str, body.url,
                            body.code_str
                        )
                    }
                }
            }

            // A network failure is only logged, and the next click on clBooks tries again.
            override fun onFailure(call: Call<BooksData>, t: Throwable) {
                Log.d(
                    "AsiaKellyFragment",
                    "onFailure: 获取分组数据失败：" + t.message
                )
            }
        })
    }

    /**
     * Reaches the fragment's private fields through the reference it is given and runs the same
     * state changes as onPayoffClick, with the typed value as the new rate.
     */
    inner class PriceInputCallback(private val fragment: AsiaIndexKellyFragment) :
        KeypadDialog.NumberKeypadListener {
        override fun onInputConfirmed(result: String) {
            // Only these three exact strings are rejected here. The label goes back to the grey
            // placeholder, which onPayoffClick then refuses to convert.
            if (result == "" || result == "0" || result == "0.") {
                ToastUtils.showShort("请输入正确数值")
                fragment.getBinding()?.tvPayoffRate?.text = "赔付率"
                fragment.getBinding()?.tvPayoffRate?.setTextColor(Color.parseColor("#CCCCCC"))
                return
            }
            // Accepting a value always switches straight into the converted view, even if the
            // label previously showed the unconverted state.
            if (fragment.mode == 1) {
                fragment.getBinding()?.tvPayoffRate?.text = result
                fragment.payoffText = result
                fragment.getBinding()?.tvPayoffRate?.setTextColor(Color.parseColor("#333333"))
                fragment.getBinding()?.tvConvert?.text = "恢复数据"
                fragment.restoreMode = true
                fragment.calculateKelly()
            } else {
                // 判断是否登录
                if (ErrorHandler.checkLogin()) {
                    if (fragment.canToggle) {
                        fragment.getBinding()?.tvPayoffRate?.text = result
                        fragment.payoffText = result
                        fragment.getBinding()?.tvPayoffRate?.setTextColor(Color.parseColor("#333333"))
                        fragment.getBinding()?.tvConvert?.text = "恢复数据"
                        fragment.restoreMode = true
                        fragment.calculateKelly()
                    } else {
                        val intent = Intent(fragment.getHostActivity(), CashierActivity::class.java)
                        intent.putExtra("type", "shujupeifu")
                        intent.putExtra("goodsType", "buy")
                        fragment.resultLauncher?.launch(intent)
                    }
                }
            }

        }
    }

    /**
     * Works on the lists returned by ListUtils.deepCopy for the two reference lists. With
     * restoreMode off they go to the adapters unchanged, and with it on each value is rescaled
     * first. Any exception resets the converted state and shows a toast.
     */
    private fun calculateKelly() {
        try {
            val startData = ListUtils.deepCopy(startInfoList)
            val listMax = ListUtils.deepCopy(maximumList)

            if (restoreMode) {

                // Each Kelly value is scaled by payoffText divided by the row's own payoff. For
                // example, a home value of 0.95 on payoff 0.90 with a typed rate of 0.97 gives
                // 0.95 × 0.97 / 0.90 ≈ 1.0239, which is stored as "1.02". Empty strings are left
                // as they are.
                startData.forEach { info ->
                    val md = info.payoff
                    // 更新初始凯利值
                    info.startKelly?.let { startKelly ->
                        startKelly.home?.let { home ->
                            if (home.isNotEmpty() && md.isNotEmpty()) {
                                val newValue =
                                    home.toFloat() * payoffText.toFloat() / md.toFloat()
                                startKelly.home = mFormatter.format(newValue)
                            }
                        }

                        startKelly.away?.let { away ->
                            if (away.isNotEmpty() && md.isNotEmpty()) {
                                val newValue =
                                    away.toFloat() * payoffText.toFloat() / md.toFloat()
                                startKelly.away = mFormatter.format(newValue)
                            }
                        }
                    }

                    // 更新即时凯利值
                    info.kelly?.let { currentKelly ->
                        currentKelly.home?.let { home ->
                            if (home.isNotEmpty() && md.isNotEmpty()) {
                                val newValue =
                                    home.toFloat() * payoffText.toFloat() / md.toFloat()
                                currentKelly.home = mFormatter.format(newValue)
                            }
                        }

                        currentKelly.away?.let { away ->
                            if (away.isNotEmpty() && md.isNotEmpty()) {
                                val newValue =
                                    away.toFloat() * payoffText.toFloat() / md.toFloat()
                                currentKelly.away = mFormatter.format(newValue)
                            }
                        }
                    }

                    // The row's payoff is replaced last, because the scaling above still needs the
                    // old value in md.
                    info.payoff = payoffText
                }

                // 统计最大、最小、平均值
                var totalHome1 = 0f
                var maxHome1: Float? = null
                var minHome1: Float? = null

                var totalAway1 = 0f
                var maxAway1: Float? = null
                var startKellyAwayMin: Float? = null

                var totalHome2 = 0f
                var maxHome2: Float? = null
                var minHome2: Float? = null

                var totalAway2 = 0f
                var maxAway2: Float? = null
                var minAway2: Float? = null

                // The !! calls throw for any row that lacks a start or live home or away value,
                // and the catch below then cancels the whole conversion.
                startData.forEach { info ->
                    // 处理初始凯利值
                    val startHome = info.startKelly?.home?.toFloat()!!
                    totalHome1 += startHome
                    if (maxHome1 == null || startHome > maxHome1!!) maxHome1 = startHome
                    if (minHome1 == null || startHome < minHome1!!) minHome1 = startHome

                    val startAway = info.startKelly?.away?.toFloat()!!
                    totalAway1 += startAway
                    if (maxAway1 == null || startAway > maxAway1!!) maxAway1 = startAway
                    if (startKellyAwayMin == null || startAway < startKellyAwayMin!!) startKellyAwayMin = startAway

                    // 处理即时凯利值
                    val liveHome = info.kelly?.home?.toFloat()!!
                    totalHome2 += liveHome
                    if (maxHome2 == null || liveHome > maxHome2!!) maxHome2 = liveHome
                    if (minHome2 == null || liveHome < minHome2!!) minHome2 = liveHome

                    val liveAway = info.kelly?.away?.toFloat()!!
                    totalAway2 += liveAway
                    if (maxAway2 == null || liveAway > maxAway2!!) maxAway2 = liveAway
                    if (minAway2 == null || liveAway < minAway2!!) minAway2 = liveAway
                }

                // 更新最大、最小、平均值数据
                listMax[0].startKelly?.home = maxHome1.toString()
                listMax[1].startKelly?.home = minHome1.toString()
                // Average example: start home values 0.90, 1.00 and 1.10 give 3.00 / 3, which is
                // shown as "1.00".
                listMax[2].startKelly?.home = mFormatter.format(totalHome1 / startData.size)
                listMax[0].startKelly?.away = maxAway1.toString()
                // With an empty info list this minimum is still null, formatting it throws, and
                // the catch restores the unconverted state.
                listMax[1].startKelly?.away = mFormatter.format(startKellyAwayMin)
                listMax[2].startKelly?.away = mFormatter.format(totalAway1 / startData.size)
                listMax[0].kelly?.home = maxHome2.toString()
                listMax[1].kelly?.home = minHome2.toString()
                listMax[2].kelly?.home = mFormatter.format(totalHome2 / startData.size)
                listMax[0].kelly?.away = maxAway2.toString()
                listMax[1].kelly?.away = minAway2.toString()
                listMax[2].kelly?.away = mFormatter.format(totalAway2 / startData.size)

                // 设置赔付率
                listMax[0].payoff = payoffText
                listMax[1].payoff = payoffText
                listMax[2].payoff = payoffText
            }

            // Both displayed lists are cleared and refilled in place, so the adapters, which were
            // built around these same list objects, show the result.
            infoList.clear()
            infoList.addAll(startData)
            infoAdapter?.notifyDataSetChanged()

            maximumAdapterList.clear()
            maximumAdapterList.addAll(listMax)
            maximumAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
            restoreMode = false
            getBinding()?.tvConvert?.text = "赔付转换"
            ToastUtils.showShort("数据转换失败")
        }

    }
}
