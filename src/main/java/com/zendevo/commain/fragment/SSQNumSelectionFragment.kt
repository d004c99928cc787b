/*
 * Drives a two-grid ball picker whose red and blue Num lists are shared by reference with their
 * adapters, so every handler mutates Num flags, then notifies an adapter and calls refreshSummary
 * to redraw the hint bar and the next button. State survives through CacheStore: onPause writes
 * both lists and selectedPosition, and initView reads them back through restoreCache before the
 * adapters are built. Three network callbacks fill the draw header, trend history and omission
 * counts. Picks leave through the shared view model or the NumPoolPage route and return through a
 * LiveEventBus event.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.error.ErrorHandler
import app.evsanix.LotteryConfig
import app.evsanix.LotteryHelper
import app.network.ApiRegistry
import app.util.CacheStore
import app.util.JsonUtils
import app.util.StringUtils
import app.util.ToastHelper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.Num
import com.zendevo.architecture.entity.NumPoolToSelection
import com.zendevo.architecture.entity.NumTrendData
import com.zendevo.architecture.entity.SSQData
import com.zendevo.commain.R
import com.zendevo.commain.activity.SSQActivity
import com.zendevo.commain.adapter.SSQHistoryAdapter
import com.zendevo.commain.adapter.SSQNumSelectionAdapter
import com.zendevo.commain.databinding.FragmentSsqNumSelectionBinding
import com.zendevo.commain.viewmodel.SSQViewModel
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.TreeSet

class SSQNumSelectionFragment : BaseFragment<FragmentSsqNumSelectionBinding>() {
    /**
     * Rows for the history panel; fetchTrendData replaces them wholesale, and historyAdapter holds
     * this same list.
     */
    val trendItems = ArrayList<NumTrendData.TrendItem>()
    /**
     * Red balls in display order; when built by initDefaultNums, index i holds ball i+1, which
     * onPoolSelectionReceived and onPickLastClick rely on when indexing. Edits show only after an
     * adapter notify call.
     */
    val redNums = ArrayList<Num>()
    /**
     * Blue counterpart of redNums, with the same ordering rule and the same sharing with
     * blueAdapter.
     */
    val blueNums = ArrayList<Num>()
    var historyAdapter: SSQHistoryAdapter? = null
    var redAdapter: SSQNumSelectionAdapter? = null
    var blueAdapter: SSQNumSelectionAdapter? = null
    /**
     * Sent to the pool page as key_position; set from an incoming NumPoolToSelection, reset to -1
     * once navigation arrives, and persisted in onPause. While it is not -1, the no-dan branch of
     * refreshSummary keeps the lead-into button hidden.
     */
    var selectedPosition = -1

    /**
     * Scoped to the host activity, so other fragments of that activity read the list posted by
     * onLeadIntoClick.
     */
    private val viewModel by activityViewModels<SSQViewModel>()

    companion object {
        const val TAG = "SSQNumSelectionFragment"

        @JvmStatic
        fun newInstance(): SSQNumSelectionFragment = SSQNumSelectionFragment()
    }

    /**
     * Shows or hides the history list and flips the arrow icon; before showing, it scrolls to the
     * last trend row so the newest loaded entry is in view.
     */
    private fun toggleRedPanel(view: View) {
        if (getBinding()?.historyRecycler?.visibility == View.VISIBLE) {
            getBinding()?.historyRecycler?.visibility = View.GONE
            getBinding()?.lotteryNoIcon?.rotation = 0f
        } else {
            getBinding()?.historyRecycler?.layoutManager?.scrollToPosition(trendItems.size - 1)
            getBinding()?.historyRecycler?.visibility = View.VISIBLE
            getBinding()?.lotteryNoIcon?.rotation = 180f
        }
    }

    /**
     * Opens the recommendation route, passing the type string from LotteryConfig.
     */
    private fun openRecommend(view: View) {
        ARouter.getInstance()
            .build("/module_main/SSQTuiJian")
            .withString("type", LotteryConfig.ssqType())
            .navigation()
    }

    /**
     * Replaces the current picks with the values LotteryHelper puts into the two sets. Each value
     * is used as a zero-based index, so 0 selects the first ball, and every value must be below
     * the list size. The selection is cleared first so old picks do not mix in.
     */
    private fun onPickLastClick(view: View) {
        clearSelection()
        
        val redOmitNums = TreeSet<Int>()
        LotteryHelper.pickRedNums("type_ssq", redOmitNums)
        for (i in redOmitNums) {
            redNums[i].isSelect = true
        }
        val blueOmitNums = TreeSet<Int>()
        LotteryHelper.pickBlueNums("type_ssq", blueOmitNums)
        for (i in blueOmitNums) {
            blueNums[i].isSelect = true
        }
        // Whole-list refresh, because any ball may have changed.
        redAdapter?.notifyDataSetChanged()
        blueAdapter?.notifyDataSetChanged()
        refreshSummary()
    }

    /**
     * Opens the pool page with only the lottery type and no ticket attached.
     */
    private fun openNumPool(view: View) {
        ARouter.getInstance()
            .build("/module_main/NumPoolPage")
            .withString("key_lottery_type", "type_ssq")
            .navigation()
    }

    /**
     * Gathers selected reds and then selected blues into one list, posts it to the shared view
     * model, and switches the host to its third page. The cast requires the host to be
     * SSQActivity. Dan flags travel inside the Num objects but are not grouped here.
     */
    private fun onLeadIntoClick(view: View) {
        val selectedNums = ArrayList<Num>()
        for (num in redNums) {
            if (num.isSelect) {
                selectedNums.add(num)
            }
        }
        for (num in blueNums) {
            if (num.isSelect) {
                selectedNums.add(num)
            }
        }
        viewModel.selectedNums().postValue(selectedNums)
        (getAttachActivity() as SSQActivity).selectPageThree()
    }

    /**
     * Builds one ticket and hands it to the pool page. With dans, the list is the marker "[胆", the
     * dans, the marker "]", the other reds, then the blues. For example, dan 03 with 05 07 09 11
     * 13 15 and blue 08 gives [胆,03,],05,…,15,08. Without dans it is simply reds then blues. The
     * markers are Num objects holding bracket text, which onPoolSelectionReceived skips.
     */
    private fun onAddToBetClick(view: View) {
        // The outer list wraps the single ticket built below.
        val list = ArrayList<ArrayList<Num?>>()
        val nums = ArrayList<Num?>()
        val dan = ArrayList<Num?>()
        val tuo = ArrayList<Num?>()
        for (num in redNums) {
            if (num.isSelect) {
                if (num.isSetGuts) {
                    dan.add(num)
                } else {
                    tuo.add(num)
                }
            }
        }
        if (dan.size > 0) {
            val left = Num()
            left.num = "[胆"
            val right = Num()
            right.num = "]"
            nums.add(left)
            nums.addAll(dan)
            nums.add(right)
            nums.addAll(tuo)
        } else {
            nums.addAll(tuo)
        }
        for (num in blueNums) {
            if (num.isSelect) {
                nums.add(num)
            }
        }
        list.add(nums)
        // selectedPosition is sent as key_position and is -1 when no pool entry was loaded into
        // this page.
        ARouter.getInstance()
            .build("/module_main/NumPoolPage")
            .withString("key_lottery_type", "type_ssq")
            .withSerializable("key_num_data", list)
            .withInt("key_position", selectedPosition)
            .navigation(getAttachActivity(), object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {}
                override fun onLost(postcard: Postcard?) {}
                // Runs once the destination is reached: it clears the picks and the position, so
                // the page is empty when the user comes back.
                override fun onArrival(postcard: Postcard?) {
                    selectedPosition = -1
                    clearSelection()
                    redAdapter?.notifyDataSetChanged()
                    blueAdapter?.notifyDataSetChanged()
                    refreshSummary()
                }

                override fun onInterrupt(postcard: Postcard?) {}
            })
    }

    /**
     * Order matters here. Cached lists are restored before the adapters wrap redNums and blueNums,
     * so the first layout already shows them. refreshSummary runs after the adapters exist, so the
     * hint matches the restored picks. A missing position key falls back to -1.
     */
    override fun initView() {
        selectedPosition = CacheStore.store
            .decodeInt("ssq_num_selection_data_position", -1)
        getBinding()?.lotteryNoLayout?.setOnClickListener(::toggleRedPanel)
        getBinding()?.historyRecycler?.layoutManager = LinearLayoutManager(getAttachActivity())
        historyAdapter = SSQHistoryAdapter(trendItems)
        getBinding()?.historyRecycler?.adapter = historyAdapter
        getBinding()?.omitText?.setOnClickListener(::toggleOmit)
        getBinding()?.recommendText?.setOnClickListener(::openRecommend)
        restoreCache()
        // 红色小球区域：7列
        val attachedActivity = getAttachActivity()
        val layoutManager = RedNumLayoutManager(attachedActivity)
        getBinding()?.redRecycler?.layoutManager = layoutManager
        redAdapter = SSQNumSelectionAdapter(redNums, "type_ssq", false)
        // Red items respond to two child views, the number and the dan toggle; both go to
        // onRedItemClick and are told apart by view id.
        redAdapter?.addChildClickViewIds(R.id.vg_num, R.id.vg_guts)
        redAdapter?.setOnItemChildClickListener(this::onRedItemClick)
        getBinding()?.redRecycler?.adapter = redAdapter
        // 蓝色小球区域：7列
        val attachLotteryActivity = getAttachActivity()
        val attachLotteryBlueLayoutManager = BlueNumLayoutManager(attachLotteryActivity)
        getBinding()?.blueRecycler?.layoutManager = attachLotteryBlueLayoutManager
        blueAdapter = SSQNumSelectionAdapter(blueNums, "type_ssq", true)
        // Blue items have no dan toggle, so a plain item click is enough.
        blueAdapter?.setOnItemClickListener(this::onBlueItemClick)
        getBinding()?.blueRecycler?.adapter = blueAdapter

        refreshSummary()
        getBinding()?.deleteIcon?.setOnClickListener(::onClearClick)
        getBinding()?.machineSelectionLayout?.setOnClickListener(::onPickLastClick)
        getBinding()?.numPoolLayout?.setOnClickListener(::openNumPool)
        getBinding()?.leadIntoText?.setOnClickListener(::onLeadIntoClick)
        getBinding()?.nextText?.setOnClickListener(::onAddToBetClick)
        // The observer is tied to this fragment's lifecycle, so events stop arriving once the
        // fragment is destroyed.
        LiveEventBus.get<NumPoolToSelection>("tag_ssq_num_pool_to_selection_page_data").observe(this) { result ->
            onPoolSelectionReceived(result)
        }
    }

    /**
     * Toggles one blue ball; only that row changes, so a single-item notify suffices.
     */
    private fun onBlueItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        val num = blueNums[pos]
        num.isSelect = !num.isSelect
        baseQuickAdapter.notifyItemChanged(pos)
        refreshSummary()
    }

    /**
     * Tapping the number of a dan ball drops both its selection and its dan flag; tapping any
     * other number toggles selection. Tapping the dan toggle flips the dan flag, forcing selection
     * on when it is set, then recomputes which toggles stay usable: at 5 or more dans, only the
     * dan balls remain tappable so they can be removed. For example, with 5 dans, tapping one
     * dan's number leaves 4, which reopens every toggle.
     */
    private fun onRedItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        val num = redNums[pos]
        when (view.id) {
            R.id.vg_num -> {
                if (num.isSetGuts) {
                    num.isSelect = false
                    num.isSetGuts = false
                    // 取消选中后重新判断是否已有 4 个胆码
                    val danCount = redNums.count { it.isSetGuts }
                    // Only the drop from 5 to 4 needs this; below 4, every toggle is already
                    // enabled.
                    if (danCount == 4) {
                        // 胆码数从上限回落，所有胆码按钮重新可点击
                        redNums.forEach { it.isSetGutsClickable = true }
                    }
                } else {
                    num.isSelect = !num.isSelect
                }
            }

            R.id.vg_guts -> {
                if (num.isSetGutsClickable) {
                    val newDanState = !num.isSetGuts
                    if (newDanState) {
                        // 设置胆码为 true 时，强制 isSelect = true
                        num.isSelect = true
                        num.isSetGuts = true
                    } else {
                        // 取消胆码不影响 isSelect
                        num.isSetGuts = false
                    }
                    // 更新胆码可点击状态
                    val currentDanCount = redNums.count { it.isSetGuts }
                    if (currentDanCount >= 5) {
                        // 已达 5 个胆码，仅保持当前胆码可取消，其余不可设置
                        redNums.forEach { it.isSetGutsClickable = it.isSetGuts }
                    } else {
                        // 胆码未满 5 个，所有按钮恢复可点击
                        redNums.forEach { it.isSetGutsClickable = true }
                    }
                } else {
                    // Reached when this ball's toggle was disabled by the 5-dan rule.
                    ToastHelper.show("最多只可设置5个红球胆码，已到限")
                }
            }
        }
        // A full refresh is needed because other balls' clickable flags may have changed, not just
        // this row.
        baseQuickAdapter.notifyDataSetChanged()
        refreshSummary()
    }

    /**
     * Clears all picks and dans, then redraws both grids and the hint bar.
     */
    private fun onClearClick(view: View) {
        clearSelection()
        redAdapter?.notifyDataSetChanged()
        blueAdapter?.notifyDataSetChanged()
        refreshSummary()
    }

    /**
     * Starts three independent requests; their callbacks may finish in any order, and each touches
     * only its own data.
     */
    override fun loadData() {
        fetchLastDraw()
        fetchTrendData()
        fetchOmitData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Saves the position and both lists as JSON on every pause, including flags and omission
     * values; initView and restoreCache read these keys back.
     */
    override fun onPause() {
        super.onPause()
        CacheStore.store
            .encode("ssq_num_selection_data_position", selectedPosition)
        CacheStore.store
            .encode("ssq_red_num_selection_cache", JsonUtils.toJson(redNums))
        CacheStore.store
            .encode("ssq_blue_num_selection_cache", JsonUtils.toJson(blueNums))
    }

    /**
     * Re-reads the pool count on every resume so the badge is current after returning from other
     * pages; INVISIBLE rather than GONE keeps the layout space.
     */
    override fun onResume() {
        super.onResume()
        val num = LotteryHelper.getNumPoolCount("type_ssq")
        if (num > 0) {
            getBinding()?.numPoolHintText?.visibility = View.VISIBLE
            getBinding()?.numPoolHintText?.text = num.toString()
        } else {
            getBinding()?.numPoolHintText?.visibility = View.INVISIBLE
        }
    }

    /**
     * Uses the button's selected state as the on/off flag and tells both adapters whether to show
     * omission counts.
     */
    private fun toggleOmit(view: View) {
        if (getBinding()?.omitText?.isSelected == true) {
            getBinding()?.omitText?.isSelected = false
            getBinding()?.omitText?.setBackgroundResource(R.drawable.bg_omit_unselected)
            getBinding()?.omitText?.setTextColor(Color.parseColor("#69B1F5"))
            redAdapter?.setShowOmit(false)
            blueAdapter?.setShowOmit(false)
        } else {
            getBinding()?.omitText?.isSelected = true
            getBinding()?.omitText?.setBackgroundResource(R.drawable.bg_omit_selected)
            getBinding()?.omitText?.setTextColor(Color.parseColor("#FFFFFF"))
            redAdapter?.setShowOmit(true)
            blueAdapter?.setShowOmit(true)
        }
    }

    /**
     * Loads a ticket sent back from the pool page. It clears every ball, then copies select and
     * dan flags onto the matching balls, skipping the bracket markers. The ball text is parsed and
     * shifted by one to find its index: "05" becomes 5 and lands on index 4. Dan clickability is
     * rebuilt with the same 5-dan rule, and the host, which must be SSQActivity, is switched to
     * its first page.
     */
    private fun onPoolSelectionReceived(selection: NumPoolToSelection) {
        selectedPosition = selection.position
        clearSelection()
        // 根据 selection 设置当前选中状态
        selection.data.forEach { selectedNum ->
            if (!selectedNum.num.contains("[") && !selectedNum.num.contains("]")) {
                if (!selectedNum.isBlue) {
                    // Besides the markers, incoming entries must hold numeric ball text no larger
                    // than the list size, since toInt and the index rely on it.
                    val existingRed = redNums[selectedNum.num.toInt() - 1]
                    existingRed.isSelect = selectedNum.isSelect
                    existingRed.isSetGuts = selectedNum.isSetGuts
                } else {
                    val existingBlue = blueNums[selectedNum.num.toInt() - 1]
                    existingBlue.isSelect = selectedNum.isSelect
                    existingBlue.isSetGuts = selectedNum.isSetGuts
                }
            }
        }
        // 根据新胆码数量更新胆码按钮可点击状态
        val danCount = redNums.count { it.isSetGuts }
        if (danCount >= 5) {
            // 已有 5 个胆码，仅保持这 5 个胆码可取消，其余不可设置
            redNums.forEach { it.isSetGutsClickable = it.isSetGuts }
        } else {
            // 胆码不足 5 个，所有红球恢复可点击
            redNums.forEach { it.isSetGutsClickable = true }
        }
        // 刷新 adapter
        redAdapter?.notifyDataSetChanged()
        blueAdapter?.notifyDataSetChanged()
        refreshSummary()
        (getAttachActivity() as SSQActivity).selectPageZero()
    }

    /**
     * Fetches omission counts as raw JSON. On code 0, it reads info.red and info.blue, objects
     * keyed by zero-padded ball text such as "05", and stores each value on the matching ball;
     * optInt yields 0 for a missing key. An unreadable body or bad JSON is logged and stops here.
     * Code -999999999 passes the whole object to ErrorHandler.
     */
    private fun fetchOmitData() {
        ApiRegistry.mpService.getLotteryLost("SSQ").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // With no body, nothing is shown or changed.
                val body = response.body() ?: return
                val resp = try { String(body.bytes()) } catch (e: Exception) { Log.d(TAG, "onResponse: ${e.message}"); return }
                if (StringUtils.isNotEmpty(resp)) {
                    val resultJson = try { JSONObject(resp) } catch (e: Exception) { Log.d(TAG, "onResponse: ${e.message}"); return }
                    if (resultJson.optInt("code", -1) == 0) {
                        val info = resultJson.optJSONObject("info") ?: return
                        val redObj = info.optJSONObject("red")
                        if (redObj != null) {
                            redNums.forEach {
                                it.setOmit(redObj.optInt(it.num))
                            }
                        }
                        val blueObj = info.optJSONObject("blue")
                        if (blueObj != null) {
                            blueNums.forEach {
                                it.setOmit(blueObj.optInt(it.num))
                            }
                        }
                        redAdapter?.notifyDataSetChanged()
                        blueAdapter?.notifyDataSetChanged()
                    } else if (resultJson.optInt("code", -1) == -999999999) {
                        ErrorHandler.handleError(resultJson)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取双色球遗漏信息有误：${t.message}")
            }
        })
    }

    /**
     * Loads trend rows for the history panel. The list is replaced only when the response holds
     * rows, so an empty result keeps what was shown before.
     */
    private fun fetchTrendData() {
        ApiRegistry.asService.getNumTrendData("SSQ", "10").enqueue(object : Callback<NumTrendData> {
            override fun onResponse(
                call: Call<NumTrendData>,
                response: Response<NumTrendData>
            ) {
                val resp = response.body() ?: return
                if (resp.code == 0) {
                    if (resp.info.isNotEmpty()) {
                        trendItems.clear()
                        trendItems.addAll(resp.info)
                        historyAdapter?.notifyDataSetChanged()
                    }
                } else if (resp.code == -999999999) {
                    ErrorHandler.handleError(resp.code_str, resp.url)
                }
            }

            override fun onFailure(call: Call<NumTrendData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取双色球历史期程信息有误：${t.message}")
            }
        })
    }

    /**
     * Requests the listed schedule fields and uses the first entry: it is saved through
     * LotteryHelper, and its number and desc fill the header text. Any code other than 0 and
     * -999999999 is ignored.
     */
    private fun fetchLastDraw() {
        ApiRegistry.asService
            .getSchedule("SSQ", "EndTime,LotteryNo,PoolPrize,CleanPoolPrizeMul,Status", "1")
            .enqueue(object : Callback<SSQData> {
                override fun onResponse(call: Call<SSQData>, response: Response<SSQData>) {
                    val resp = response.body() ?: return
                    if (resp.code == 0) {
                        val info = resp.info ?: return
                        val drawList = info.ssq
                        if (drawList.isNotEmpty()) {
                            val ssq = drawList[0]
                            LotteryHelper.saveLotteryItem("type_ssq", ssq)
                            getBinding()?.lotteryNoText?.text = "双色球${ssq.lotteryNo}期,${ssq.desc}"
                        }
                    } else if (resp.code == -999999999) {
                        ErrorHandler.handleError(resp.code_str, resp.url)
                    }
                }

                override fun onFailure(call: Call<SSQData>, t: Throwable) {
                    Log.d(TAG, "onFailure: 获取双色球期程信息有误：${t.message}")
                }
            })
    }

    /**
     * Rebuilds both lists from scratch: red 1..33 and blue 1..16, zero-padded to two digits, so 7
     * becomes "07". The padded text is the key for omission lookup and for index parsing
     * elsewhere.
     */
    private fun initDefaultNums() {
        redNums.clear()
        blueNums.clear()
        for (i in 1..33) {
            val num = Num()
            val text = if (i.toString().length == 1) "0$i" else i.toString()
            num.num = text
            redNums.add(num)
        }
        for (i in 1..16) {
            val num = Num()
            num.setBlue(true)
            val text = if (i.toString().length == 1) "0$i" else i.toString()
            num.num = text
            blueNums.add(num)
        }
    }

    /**
     * Restores the lists only when both cached strings are non-empty; otherwise both get defaults.
     * If red parses but blue throws, initDefaultNums clears the red items already added, so the
     * two lists never come from different sources. Parsed items are appended to the current lists.
     */
    private fun restoreCache() {
        val redStr = CacheStore.store
            .decodeString("ssq_red_num_selection_cache")
        val blueStr = CacheStore.store
            .decodeString("ssq_blue_num_selection_cache")
        if (StringUtils.isNotEmpty(redStr) && StringUtils.isNotEmpty(blueStr)) {
            try {
                // One type token serves as the Gson target type for both lists.
                val token = NumListType()
                redNums.addAll(Gson().fromJson(redStr, token.type))
                blueNums.addAll(Gson().fromJson(blueStr, token.type))
            } catch (e: Exception) {
                e.printStackTrace()
                initDefaultNums()
            }
        } else {
            initDefaultNums()
        }
    }

    /**
     * Counts selected reds, dans and blues, then drives the hint bar. With any dan, the ticket
     * needs at least 7 reds and 1 blue, and the lead-into button is hidden. Without dans, it needs
     * 6 reds and 1 blue, and the button shows only when selectedPosition is -1. Meeting the
     * minimum enables next and shows coloured counts plus the amount from
     * LotteryHelper.calculateMoney; otherwise the matching minimum hint disables next. With
     * nothing selected, delete and lead-into are hidden.
     */
    private fun refreshSummary() {
        var total = 0
        var redCount = 0
        var guts = 0
        for (num in redNums) {
            if (num.isSelect) {
                total++
                redCount++
                if (num.isSetGuts) {
                    guts++
                }
            }
        }
        var blueCount = 0
        for (num in blueNums) {
            if (num.isSelect) {
                total++
                blueCount++
            }
        }
        if (total != 0) {
            if (guts > 0) {
                getBinding()?.leadIntoText?.visibility = View.GONE
                if (redCount >= 7 && blueCount >= 1) {
                    getBinding()?.nextText?.isClickable = true
                    getBinding()?.nextText?.setBackgroundResource(R.drawable.bg_next)
                    val money = LotteryHelper.calculateMoney("type_ssq", redCount, guts, blueCount, 0, 2L)
                    val spannable = SpannableString("${redCount}（${guts}胆）红球${blueCount}蓝球，共${money}元")
                    // Colour spans are placed by character offset; this first one covers the red
                    // count digits.
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), 0, redCount.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // The blue count starts after the red count plus "（", the dan digit and
                    // "胆）红球", which is 6 chars when the dan count is one digit. For redCount 8 and
                    // 2 dans, "8（2胆）红球" puts the blue count at index 7.
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#017CED")), redCount.toString().length + 6, redCount.toString().length + 6 + blueCount.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // The amount starts 4 chars after the blue count, past "蓝球，共".
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), redCount.toString().length + 10 + blueCount.toString().length, redCount.toString().length + 10 + blueCount.toString().length + money.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    getBinding()?.hintText?.text = spannable
                } else {
                    showDanHint()
                }
            } else {
                if (selectedPosition == -1) {
                    getBinding()?.leadIntoText?.visibility = View.VISIBLE
                } else {
                    getBinding()?.leadIntoText?.visibility = View.GONE
                }
                if (redCount >= 6 && blueCount >= 1) {
                    getBinding()?.nextText?.isClickable = true
                    getBinding()?.nextText?.setBackgroundResource(R.drawable.bg_next)
                    val money = LotteryHelper.calculateMoney("type_ssq", redCount, guts, blueCount, 0, 2L)
                    val spannable = SpannableString("${redCount}红球${blueCount}蓝球，共${money}元")
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), 0, redCount.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // Here blue starts right after "红球". For 6 reds and 1 blue, "6红球1蓝球，共" puts
                    // blue at index 3 and the amount at 1+6+1 = 8.
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#017CED")), redCount.toString().length + 2, redCount.toString().length + 2 + blueCount.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), redCount.toString().length + 6 + blueCount.toString().length, redCount.toString().length + 6 + blueCount.toString().length + money.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    getBinding()?.hintText?.text = spannable
                } else {
                    showMinHint()
                }
            }
            getBinding()?.deleteIcon?.visibility = View.VISIBLE
        } else {
            showMinHint()
            getBinding()?.deleteIcon?.visibility = View.GONE
            getBinding()?.leadIntoText?.visibility = View.GONE
        }
    }

    /**
     * Resets flags only; callers must notify the adapters and call refreshSummary themselves, as
     * onClearClick does.
     */
    private fun clearSelection() {
        redNums.forEach {
            it.isSelect = false
            it.isSetGuts = false
            it.isSetGutsClickable = true
        }
        blueNums.forEach {
            it.isSelect = false
            it.isSetGuts = false
            it.isSetGutsClickable = true
        }
    }

    /**
     * Used when nothing is selected or the no-dan minimum is not met; it also disables next, both
     * by clickability and with a grey background.
     */
    private fun showMinHint() {
        val builder = SpannableString("至少选6红球1蓝球")
        // 从 index=3 到 index=4，长度 1
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // 从 index=6 到 index=7，长度 1
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#017CED")), 6, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        getBinding()?.hintText?.text = builder
        getBinding()?.nextText?.isClickable = false
        getBinding()?.nextText?.setBackgroundResource(R.drawable.bg_radius4_d7d8d9)
    }

    /**
     * Dan variant of the minimum hint, disabling next the same way.
     */
    private fun showDanHint() {
        val builder = SpannableString("含胆，至少选7红球1蓝球")
        // 从 index=6 到 index=7，长度 1
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), 6, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The blue span covers the "1" at index 9.
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#017CED")), 9, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        getBinding()?.hintText?.text = builder
        getBinding()?.nextText?.isClickable = false
        getBinding()?.nextText?.setBackgroundResource(R.drawable.bg_radius4_d7d8d9)
    }
}
