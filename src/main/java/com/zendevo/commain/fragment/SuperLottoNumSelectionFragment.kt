/*
 * Drives a lottery number-picking screen with a 35-number red grid and a 12-number blue grid, each
 * number being a Num that carries selected, guts and guts-clickable flags. Click handlers change
 * those flags in place, then call refreshSelectionState, which counts selections and guts and sets
 * the hint text, the next button and the lead-in button. The selection and a pool position are
 * saved to CacheStore in onPause and read back in initView before the adapters are built. Three
 * network calls in initData fill in the issue title, the history list and omit counts. Selections
 * go to the view model, or to the pool page through ARouter; they come back from the pool through
 * LiveEventBus.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.evsanix.LotteryConfig
import app.evsanix.LotteryHelper
import app.network.ApiRegistry
import app.util.CacheStore
import app.util.JsonUtils
import app.util.StringUtils
import app.util.ToastHelper
import com.google.gson.reflect.TypeToken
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
import com.zendevo.commain.activity.SuperLottoActivity
import com.zendevo.commain.adapter.SSQHistoryAdapter
import com.zendevo.commain.adapter.SSQNumSelectionAdapter
import com.zendevo.commain.databinding.FragmentSsqNumSelectionBinding
import com.zendevo.commain.viewmodel.SSQViewModel
import java.util.TreeSet
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import app.error.ErrorHandler

/**
 * Keeps one mutable list per ball colour and shares it with its adapter, so handlers change the
 * Num objects and then only notify the adapter. Red allows at most 4 guts numbers and blue at most
 * 1; the click handlers enforce these caps and onPoolSelectionReceived applies them again.
 */
class SuperLottoNumSelectionFragment : BaseFragment<FragmentSsqNumSelectionBinding>() {

    companion object {
        const val TAG = "SuperLottoFragment"

        @JvmStatic
        fun newInstance(): SuperLottoNumSelectionFragment = SuperLottoNumSelectionFragment()
    }

    /**
     * Scoped to the host activity, so selectedNums posted here can be read by other fragments of
     * SuperLottoActivity.
     */
    private val viewModel: SSQViewModel by activityViewModels()

    private var historyAdapter: SSQHistoryAdapter? = null
    private var redAdapter: SSQNumSelectionAdapter? = null
    private var blueAdapter: SSQNumSelectionAdapter? = null
    /**
     * The lists are vals, and they are only ever cleared and refilled, so the adapters built in
     * initView keep pointing at the same instances.
     */
    private val trendItems = ArrayList<NumTrendData.TrendItem>()
    private val redNumData = ArrayList<Num>()
    private val blueNumData = ArrayList<Num>()
    /**
     * Slot in the number pool that the current selection was loaded from; -1 means it did not come
     * from the pool. It is read back from CacheStore, set from pool data, sent as key_position and
     * reset to -1 once the pool page is reached.
     */
    private var position = -1

    override fun initView() {
        // Reads the value onPause saved, so an edit of a pool entry carries over to the next time
        // the fragment is shown.
        position = CacheStore.store.decodeInt("super_lotto_num_selection_data_position", -1)

        // 期号历史折叠展开
        getBinding()?.lotteryNoLayout?.setOnClickListener { toggleExpand(it) }
        getBinding()?.historyRecycler?.layoutManager = LinearLayoutManager(getHostActivity())
        // Built on trendItems before any data has loaded; loadTrendData later fills that same list
        // and notifies this adapter.
        historyAdapter = SSQHistoryAdapter(trendItems)
        getBinding()?.historyRecycler?.adapter = historyAdapter
        // 显示遗漏/隐藏遗漏
        getBinding()?.omitText?.setOnClickListener { toggleOmit(it) }
        // 跳转到推荐页
        getBinding()?.recommendText?.setOnClickListener { openRecommend(it) }

        // 初始化数据
        restoreCache()

        // 红球recyclerview
        getBinding()?.redRecycler?.layoutManager = object : GridLayoutManager(getHostActivity(), 7) {
            // Both scroll directions are turned off so the 7-column grid lays out all its rows at
            // full height and none of them scroll inside the page.
            override fun canScrollVertically(): Boolean = false
            override fun canScrollHorizontally(): Boolean = false
        }
        // The last argument marks the grid's colour; the blue adapter below passes true. Only
        // clicks on the number view and on the guts view reach the handlers.
        redAdapter = SSQNumSelectionAdapter(redNumData, "type_super_lotto", false).apply {
            addChildClickViewIds(R.id.vg_num, R.id.vg_guts)
        }
        redAdapter?.setOnItemChildClickListener { adapter, view, i ->
            onRedItemClick(adapter, view, i)
        }
        getBinding()?.redRecycler?.adapter = redAdapter

        // 蓝球recyclerview
        getBinding()?.blueRecycler?.layoutManager = object : GridLayoutManager(getHostActivity(), 7) {
            override fun canScrollVertically(): Boolean = false
            override fun canScrollHorizontally(): Boolean = false
        }
        blueAdapter = SSQNumSelectionAdapter(blueNumData, "type_super_lotto", true).apply {
            addChildClickViewIds(R.id.vg_num, R.id.vg_guts)
        }
        blueAdapter?.setOnItemChildClickListener { adapter, view, i ->
            onBlueItemClick(adapter, view, i)
        }
        getBinding()?.blueRecycler?.adapter = blueAdapter

        // 初始化选号位的状态
        refreshSelectionState()

        // 清空所有选中
        getBinding()?.deleteIcon?.setOnClickListener { onResetClick(it) }
        // Replaces the whole selection with numbers picked by LotteryHelper.
        getBinding()?.machineSelectionLayout?.setOnClickListener { onLoadHistoryClick(it) }
        // 进入选号池
        getBinding()?.numPoolLayout?.setOnClickListener { openNumPool(it) }
        // Confirm path; refreshSelectionState shows this button only when no guts are set and
        // position is -1.
        getBinding()?.leadIntoText?.setOnClickListener { onConfirmClick(it) }
        // 放入待提交
        getBinding()?.nextText?.setOnClickListener { onSendToPoolClick(it) }

        // 从选号池跳转回来的时候的处理
        LiveEventBus.get<NumPoolToSelection>("tag_super_lotto_num_pool_to_selection_page_data")
            .observe(this) { arrivalData ->
                onPoolSelectionReceived(arrivalData)
            }
    }

    /**
     * All three calls run at once and share no state, so the order they finish in does not matter.
     */
    override fun initData() {
        // 加载期程信息
        loadLotteryInfo()
        // 加载历史期程信息
        loadTrendData()
        // 加载遗漏信息
        loadOmitData()
    }

    /**
     * Uses the history list's visibility as the expanded flag; the arrow icon is turned 180
     * degrees while expanded.
     */
    private fun toggleExpand(view: View) {
        val isExpand = getBinding()?.historyRecycler?.visibility == View.VISIBLE
        if (isExpand) {
            getBinding()?.historyRecycler?.visibility = View.GONE
            getBinding()?.lotteryNoIcon?.rotation = 0f
        } else {
            // 滚动到最后一位
            getBinding()?.historyRecycler?.layoutManager?.scrollToPosition(trendItems.size - 1)
            // The scroll is set up before the list is shown, so it opens at the newest entry.
            getBinding()?.historyRecycler?.visibility = View.VISIBLE
            getBinding()?.lotteryNoIcon?.rotation = 180f
        }
    }

    /**
     * The omit button's selected state is the only record of whether omit counts are shown; both
     * adapters always get the same flag.
     */
    private fun toggleOmit(view: View) {
        if (getBinding()?.omitText?.isSelected == true) {
            getBinding()?.omitText?.isSelected = false
            getBinding()?.omitText?.setBackgroundResource(R.drawable.bg_omit_unselected)
            getBinding()?.omitText?.setTextColor(Color.parseColor("#69B1F5"))
            // 隐藏遗漏数据
            redAdapter?.setShowOmit(false)
            blueAdapter?.setShowOmit(false)
        } else {
            getBinding()?.omitText?.isSelected = true
            getBinding()?.omitText?.setBackgroundResource(R.drawable.bg_omit_selected)
            getBinding()?.omitText?.setTextColor(Color.parseColor("#FFFFFF"))
            // 展示遗漏数据
            redAdapter?.setShowOmit(true)
            blueAdapter?.setShowOmit(true)
        }
    }

    /**
     * Opens the recommendation page for this lottery type; nothing comes back to this screen.
     */
    private fun openRecommend(view: View) {
        ARouter.getInstance().build("/module_main/SSQTuiJian")
            .withString("type", LotteryConfig.superLottoType())
            .navigation()
    }

    /**
     * The number view toggles selection, and on a guts number it clears both flags. The guts view
     * toggles guts, marks the number selected, and then recomputes which numbers may still take
     * guts.
     */
    private fun onRedItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = redNumData[position]
        when(view.id) {
            R.id.vg_num -> {
                // 单击了号码按钮：
                if(data.isSetGuts()){
                    // 当前号码设置了胆，那么取消选中并取消设胆
                    data.setSelect(false)
                    // Clearing guts on a deselected number keeps every guts number inside the
                    // selected set.
                    data.setSetGuts(false)
                    // 腾出胆设置配额后，需要将其它未选中的号码重新设置为可设胆
                    var count = 0
                    for(i in redNumData){
                        if(i.isSetGuts()) count++
                    }
                    // Count 3 here means the count was 4, the cap, before this click. Only at that
                    // point were other numbers locked, so only then is every number unlocked
                    // again.
                    if(count == 3){ // 胆数量从上限4个减到3个
                        for(i in redNumData){
                            i.setSetGutsClickable(true)
                        }
                    }
                } else {
                    // 当前号码未设置胆：
                    data.setSelect(!data.isSelect())
                }
            }
            // A click is ignored, with a toast, when the number is locked because 4 other numbers
            // already hold guts.
            R.id.vg_guts -> {
                // 单击设置胆：
                if(data.isSetGutsClickable()){
                    // Removing guts leaves the number selected, so it falls back to an ordinary
                    // pick.
                    if(data.isSetGuts()){
                        // 当前号码已设胆, 取消设置胆
                        data.setSetGuts(false)
                    } else {
                        // 当前号码未设胆：
                        // 如果号码未选中，设为选中并设为胆
                        // 如果号码已选中，设为胆
                        data.setSelect(true)
                        data.setSetGuts(true)
                    }

                    // 设置完胆之后，如果设胆总数量已达到四个了，需要将所有未设胆的号码都改为不可设胆
                    var count = 0
                    // Example: after the 4th guts is set the count is 4, so every number without
                    // guts gets clickable false and only those 4 keep their guts view active;
                    // dropping one brings the count to 3 and unlocks them all.
                    for(i in redNumData){
                        if(i.isSetGuts()) count++
                    }
                    if(count >= 4){
                        for(i in redNumData){
                            i.setSetGutsClickable(i.isSetGuts())
                        }
                    } else {
                        for(i in redNumData){
                            i.setSetGutsClickable(true)
                        }
                    }
                } else {
                    // Reached only when this number is locked, which happens only while 4 others
                    // hold guts.
                    ToastHelper.show("最多只可设置4个红球胆码，已到限")
                }
            }
        }

        // A guts change can flip the clickable flag on every item, so the whole grid is redrawn,
        // not just the tapped cell.
        adapter.notifyDataSetChanged()

        // 刷新选号位状态
        refreshSelectionState()
    }

    /**
     * Same flow as onRedItemClick but with a cap of 1 guts number, so the one blue guts number
     * locks all other blue numbers.
     */
    private fun onBlueItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = blueNumData[position]
        when(view.id) {
            R.id.vg_num -> {
                // 单击了号码按钮：
                if(data.isSetGuts()){
                    // 当前号码设置了胆，那么取消选中并取消设胆
                    data.setSelect(false)
                    data.setSetGuts(false)
                    // 腾出胆设置配额后，需要将其它未选中的号码重新设置为可设胆
                    var count = 0
                    for(i in blueNumData){
                        if(i.isSetGuts()) count++
                    }
                    // With a cap of 1, taking away the only guts number leaves 0, which is when
                    // the other blue numbers must be unlocked.
                    if(count == 0){ // 没有一个设胆了
                        for(i in blueNumData){
                            i.setSetGutsClickable(true)
                        }
                    }
                } else {
                    // 当前号码未设置胆：
                    data.setSelect(!data.isSelect())
                }
            }
            R.id.vg_guts -> {
                // 单击设置胆：
                if(data.isSetGutsClickable()){
                    if(data.isSetGuts()){
                        // 当前号码已设胆, 取消设置胆
                        data.setSetGuts(false)
                    } else {
                        // 当前号码未设胆：
                        // 如果号码未选中，设为选中并设为胆
                        // 如果号码已选中，设为胆
                        data.setSelect(true)
                        data.setSetGuts(true)
                    }

                    // 设置完胆之后，如果设胆总数量已达到1个了，需要将所有未设胆的号码都改为不可设胆
                    var count = 0
                    for(i in blueNumData){
                        if(i.isSetGuts()) count++
                    }
                    // Example: setting guts on 05 gives count 1, so only 05 stays clickable;
                    // removing it gives 0 and unlocks all 12.
                    if(count >= 1){
                        for(i in blueNumData){
                            i.setSetGutsClickable(i.isSetGuts())
                        }
                    } else {
                        for(i in blueNumData){
                            i.setSetGutsClickable(true)
                        }
                    }
                } else {
                    ToastHelper.show("最多只可设置1个蓝球胆码，已到限")
                }
            }
        }

        adapter.notifyDataSetChanged()

        // 刷新选号位状态
        refreshSelectionState()
    }

    /**
     * Clears the grids first, so the random pick never mixes with earlier choices or guts.
     */
    private fun onLoadHistoryClick(view: View) {
        clearSelections()
        val redAry = TreeSet<Int>()
        // The set is filled with list indices, not ball labels, so index 0 is the Num labelled
        // "01".
        LotteryHelper.pickRedNums("type_super_lotto", redAry)
        for(i in redAry){
            // pickRedNums must give indices 0..34, or this throws IndexOutOfBoundsException.
            redNumData[i].setSelect(true)
        }
        // Same pattern for blue, whose indices address the 12 entries in blueNumData.
        val blueAry = TreeSet<Int>()
        LotteryHelper.pickBlueNums("type_super_lotto", blueAry)
        for(i in blueAry){
            blueNumData[i].setSelect(true)
        }
        redAdapter?.notifyDataSetChanged()
        blueAdapter?.notifyDataSetChanged()
        // 刷新选号位状态
        refreshSelectionState()
    }

    /**
     * Fetches omit counts and writes them onto the existing Num objects; this data is not cached,
     * so it is refetched every time initData runs.
     */
    private fun loadOmitData() {
        val call = ApiRegistry.mpService.getLotteryLost("SuperLotto")
        call.enqueue(object : retrofit2.Callback<ResponseBody>{
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A missing body, an empty string, bad JSON or a code other than 0 leaves the
                // current omit counts as they are.
                val body = response.body()
                if (body != null) {
                    val json = String(body.bytes(), Charsets.UTF_8)
                    if(StringUtils.isNotEmpty(json)){
                        // Parsing failures are only logged, and the return leaves this callback.
                        val jsonobj = try { JSONObject(json) } catch (e: Exception) { Log.d(TAG, "onResponse: ${e.message}"); return }
                        val code = jsonobj.optInt("code", -1)
                        if(code == 0){
                            val omit = jsonobj.optJSONObject("info")
                            if(omit != null){
                                val red = omit.optJSONObject("red")
                                if(red != null){
                                    for(i in redNumData){
                                        // Keys are the zero-padded labels such as "07"; optInt
                                        // returns 0 for a key that is missing, so such numbers
                                        // show 0.
                                        i.setOmit(red.optInt(i.getNum()))
                                    }
                                }
                                val blue = omit.optJSONObject("blue")
                                if(blue != null){
                                    for(i in blueNumData){
                                        i.setOmit(blue.optInt(i.getNum()))
                                    }
                                }
                                // 刷新
                                redAdapter?.notifyDataSetChanged()
                                blueAdapter?.notifyDataSetChanged()
                            }
                        } else if(code == -999999999){
                            // Only the code -999999999 is passed to ErrorHandler with the whole
                            // JSON object; other non-zero codes are dropped silently.
                            ErrorHandler.handleError(jsonobj)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取大乐透遗漏信息有误：" + t.message)
            }
        })
    }

    /**
     * Loads the history list shown under the issue header.
     */
    private fun loadTrendData() {
        val call = ApiRegistry.asService
            .getNumTrendData("SuperLotto", "10")
        call.enqueue(object :retrofit2.Callback<NumTrendData>{
            override fun onResponse(
                call: Call<NumTrendData>,
                response: Response<NumTrendData>
            ) {
                val body = response.body()
                if (body != null) {
                    if(body.code == 0){
                        // An empty list leaves the previous items in place instead of clearing the
                        // history view.
                        if(body.info.isNotEmpty()){
                            trendItems.clear()
                            trendItems.addAll(body.info)
                            historyAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<NumTrendData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取大乐透历史期程信息有误：" + t.message)
            }
        })
    }

    /**
     * Requests the current issue with the listed fields, saves the first entry in LotteryHelper
     * and shows its number and description in the header.
     */
    private fun loadLotteryInfo() {
        val call = ApiRegistry.asService
            .getSchedule("SuperLotto", "EndTime,LotteryNo,PoolPrize,CleanPoolPrizeMul,Status", "1")
        call.enqueue(object : retrofit2.Callback<SSQData>{
            override fun onResponse(call: Call<SSQData>, response: Response<SSQData>) {
                val body = response.body()
                if(body != null){
                    if(body.code == 0){
                        val info = body.getInfo()
                        if(info != null){
                            val data = info.getSuperLotto()
                            if(data.isNotEmpty()){
                                val superLotto = data[0]
                                // Stored under the same type key that calculateMoney and the pool
                                // calls use, presumably for other screens or later calls to read.
                                LotteryHelper.saveLotteryItem("type_super_lotto", superLotto)
                                // 显示在选号页上
                                getBinding()?.lotteryNoText?.text = "大乐透" + superLotto.getLotteryNo() + "期," + superLotto.getDesc()
                            }
                        }
                    } else if(body.getCode() == -999999999){
                        ErrorHandler.handleError(body.getCode_str(), body.getUrl())
                    }
                }
            }

            override fun onFailure(call: Call<SSQData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取大乐透期程信息有误：" + t.message)
            }
        })
    }

    /**
     * Unlike onLoadHistoryClick, this leaves position as it is, so an edit loaded from the pool
     * still points at its slot.
     */
    private fun onResetClick(view: View) {
        clearSelections()
        redAdapter?.notifyDataSetChanged()
        blueAdapter?.notifyDataSetChanged()
        // 刷新选号位状态
        refreshSelectionState()
    }

    /**
     * Gathers all selected reds, then all blues, in grid order, and sends no guts data; this
     * button is visible only when no guts are set.
     */
    private fun onConfirmClick(view: View) {
        // 抓取选中的号码
        val result = ArrayList<Num>()
        for(i in redNumData){
            if(i.isSelect()){
                result.add(i)
            }
        }
        for(i in blueNumData){
            if(i.isSelect()){
                result.add(i)
            }
        }
        // postValue delivers on the main thread later, so the third page may open before the
        // observers see the list.
        this.viewModel.selectedNums().postValue(result)
        (getHostActivity() as SuperLottoActivity).showThirdPage()
    }

    /**
     * Flattens the selection into one list for the pool page, with each colour's guts numbers
     * wrapped between a "[胆" marker Num and a "]" marker Num.
     */
    private fun onSendToPoolClick(view: View) {
        // 抓取选中的号码，胆码用"[胆"和"]"包起来
        val redGuts = ArrayList<Num>()
        val redNoGuts = ArrayList<Num>()
        val result = ArrayList<Num>()
        for(i in redNumData){
            if(i.isSelect()){
                if(i.isSetGuts()){
                    redGuts.add(i)
                } else {
                    redNoGuts.add(i)
                }
            }
        }
        val blueGuts = ArrayList<Num>()
        val blueNoGuts = ArrayList<Num>()
        // Example: red guts 03,08 plus 12,20,25 and blue 05 without guts give
        // ["[胆",03,08,"]",12,20,25,05]; with no red guts the markers are left out.
        if(redGuts.size > 0){
            val gutTag1 = Num().also {
                it.setNum("[胆")
            }
            val gutTag2 = Num().also {
                it.setNum("]")
            }
            result.add(gutTag1)
            result.addAll(redGuts)
            result.add(gutTag2)
            result.addAll(redNoGuts)
        } else {
            result.addAll(redNoGuts)
        }
        for(i in blueNumData){
            if(i.isSelect()){
                if(i.isSetGuts()){
                    blueGuts.add(i)
                } else {
                    blueNoGuts.add(i)
                }
            }
        }
        // The blue section is added after all the red entries, so onPoolSelectionReceived can tell
        // the colours apart by the isBlue flag rather than by position.
        if(blueGuts.size > 0){
            val gutTag1 = Num().also {
                it.setNum("[胆")
            }
            val gutTag2 = Num().also {
                it.setNum("]")
            }
            result.add(gutTag1)
            result.addAll(blueGuts)
            result.add(gutTag2)
            result.addAll(blueNoGuts)
        } else {
            result.addAll(blueNoGuts)
        }


        // 放入号码池
        ARouter.getInstance().build("/module_main/NumPoolPage")
            .withString("key_lottery_type", "type_super_lotto")
            .withSerializable("key_num_data", arrayListOf(result))
            .withInt("key_position", position)
            .navigation(getHostActivity(), object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {

                }

                override fun onLost(postcard: Postcard?) {

                }

                // Reset happens only once the pool page has been reached, so a failed navigation
                // keeps the user's picks.
                override fun onArrival(postcard: Postcard?) {
                    // 选号放入选号池后，清空当前所有选号
                    position = -1
                    clearSelections()
                    redAdapter?.notifyDataSetChanged()
                    blueAdapter?.notifyDataSetChanged()
                    // 刷新选号位状态
                    refreshSelectionState()
                }

                override fun onInterrupt(postcard: Postcard?) {

                }

            })
    }

    /**
     * Rebuilds both grids with zero-padded labels, red "01" to "35" and blue "01" to "12", so list
     * index i always holds the label i+1.
     */
    private fun initNumData(){
        redNumData.clear()
        blueNumData.clear()
        // 红球
        for(i in 1 until 36){
            val entity = Num().also {
                val str = if(i.toString().length == 1) "0$i" else i.toString()
                it.setNum(str)
            }
            redNumData.add(entity)
        }
        // 蓝球
        for(i in 1 until 13){
            // The blue flag is what onPoolSelectionReceived reads to send a pooled number back to
            // the right grid.
            val entity = Num().also {
                it.setBlue(true)
                val str = if(i.toString().length == 1) "0$i" else i.toString()
                it.setNum(str)
            }
            blueNumData.add(entity)
        }
    }

    /**
     * Cache written by onPause; it is used only if both strings are present, so the two grids are
     * always restored or rebuilt together.
     */
    private fun restoreCache(){
        val redCache = CacheStore.store.decodeString("super_lotto_red_num_selection_cache")
        val blueCache = CacheStore.store.decodeString("super_lotto_blue_num_selection_cache")
        if(StringUtils.isNotEmpty(redCache) && StringUtils.isNotEmpty(blueCache)){
            try {
                val cache = object : TypeToken<List<Num>>() {}
                redNumData.addAll(Gson().fromJson<List<Num>>(redCache, cache.type))
                blueNumData.addAll(Gson().fromJson<List<Num>>(blueCache, cache.type))
            } catch (e: Exception) {
                e.printStackTrace()
                // If the red list parsed but the blue did not, initNumData clears both lists
                // first, so no half-restored state is left.
                initNumData()
            }
        } else {
            initNumData()
        }
    }

    /**
     * Counts selections and guts per colour, then picks one of four hint layouts: nothing
     * selected, no guts, red guts only or blue guts only, or both. It also toggles the next button
     * and, where shown, the lead-in and delete buttons.
     */
    private fun refreshSelectionState() {
        // 1. 算出当前选中和选中胆的数量
        fun countLottoNum(lottoData: List<Num>): Pair<Int, Int> {
            var totalCount = 0
            var gutCount = 0
            // 球类数据和胆数量
            for(i in lottoData){
                if(i.isSelect()){
                    totalCount++
                    if(i.isSetGuts()){
                        gutCount++
                    }
                }
            }
            return Pair(totalCount, gutCount)
        }
        val redCount = countLottoNum(redNumData)
        val blueCount = countLottoNum(blueNumData)
        // The outer if is false only when both grids have no selection, which also hides delete
        // and lead-in.
        if(redCount.first + blueCount.first > 0){
            // With guts set, lead-in is always hidden, since onConfirmClick does not pass guts
            // data.
            if(redCount.second + blueCount.second > 0){
                // 含胆
                getBinding()?.leadIntoText?.visibility = View.GONE
                // The three guts checks rule each other out, so exactly one of them runs whenever
                // the total guts count is above zero.
                if(redCount.second > 0 && blueCount.second == 0){
                    // 含红胆
                    if(redCount.first >= 6 && blueCount.first >= 2){
                        showCombinationHint(redCount.first, redCount.second, blueCount.first, blueCount.second)
                    } else {
                        val hint = SpannableString("红球含胆，至少选6红球2蓝球").apply {
                            // In the hint text the digit 6 is at index 8 and the digit 2 at index
                            // 11, so each span colours one character.
                            setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), 8, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            setSpan(ForegroundColorSpan(Color.parseColor("#017CED")), 11, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        getBinding()?.hintText?.text = hint
                        getBinding()?.nextText?.isClickable = false
                        getBinding()?.nextText?.setBackgroundResource(R.drawable.bg_radius4_d7d8d9)
                    }
                }
                if(redCount.second == 0 && blueCount.second > 0){
                    // 含蓝胆
                    if(redCount.first >= 5 && blueCount.first >= 3){
                        showCombinationHint(redCount.first, redCount.second, blueCount.first, blueCount.second)
                    } else {
                        val hint = SpannableString("蓝球含胆，至少选5红球3蓝球").apply {
                            setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), 8, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            setSpan(ForegroundColorSpan(Color.parseColor("#017CED")), 11, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        getBinding()?.hintText?.text = hint
                        getBinding()?.nextText?.isClickable = false
                        getBinding()?.nextText?.setBackgroundResource(R.drawable.bg_radius4_d7d8d9)
                    }
                }

                if(redCount.second > 0 && blueCount.second > 0){
                    // 含红胆和蓝胆
                    if(redCount.first >= 6 && blueCount.first >= 3){
                        showCombinationHint(redCount.first, redCount.second, blueCount.first, blueCount.second)
                    } else {
                        val hint = SpannableString("红球含胆，至少选6红球；蓝球含胆，至少选3蓝球").apply {
                            setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), 8, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            // The second span colours the 3 at index 20, after the semicolon
                            // clause.
                            setSpan(ForegroundColorSpan(Color.parseColor("#017CED")), 20, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        getBinding()?.hintText?.text = hint
                        getBinding()?.nextText?.isClickable = false
                        getBinding()?.nextText?.setBackgroundResource(R.drawable.bg_radius4_d7d8d9)
                    }
                }
            } else {
                // 不含胆
                if(this.position == -1){
                    // Lead-in is shown only for a new selection; while a pool slot is being
                    // edited, the pool send path must be used instead.
                    getBinding()?.leadIntoText?.visibility = View.VISIBLE
                } else {
                    getBinding()?.leadIntoText?.visibility = View.GONE
                }
                // 5 red and 2 blue is the minimum ticket; any extra numbers are priced by
                // calculateMoney.
                if(redCount.first >= 5 && blueCount.first >= 2){
                    getBinding()?.nextText?.isClickable = true
                    getBinding()?.nextText?.setBackgroundResource(R.drawable.bg_next)
                    val cost = LotteryHelper.calculateMoney("type_super_lotto",
                        redCount.first,
                        redCount.second,
                        blueCount.first,
                        blueCount.second, 2)
                    val hint = SpannableString("${redCount.first}红球${blueCount.first}蓝球，共${cost}元").apply {
                        // Spans are found by counting characters: "红球" is 2 and "蓝球，共" is 4.
                        // Example: 5 red, 2 blue colours the red count at 0..1, the blue count at
                        // 3..4 and the cost from index 1+6+1 = 8.
                        setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), 0, redCount.first.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(ForegroundColorSpan(Color.parseColor("#017CED")), redCount.first.toString().length + 2, redCount.first.toString().length + 2 + blueCount.first.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), redCount.first.toString().length + 6 + blueCount.first.toString().length, redCount.first.toString().length + 6 + blueCount.first.toString().length + cost.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    getBinding()?.hintText?.text = hint
                } else {
                    showMinimumHint()
                }
            }
            // The delete icon is shown whenever anything is selected, whether or not the selection
            // is complete.
            getBinding()?.deleteIcon?.visibility = View.VISIBLE
        } else {
            showMinimumHint()
            getBinding()?.deleteIcon?.visibility = View.GONE
            getBinding()?.leadIntoText?.visibility = View.GONE
        }
    }

    /**
     * Also makes every number guts-clickable again, since clearing all guts frees both caps.
     */
    private fun clearSelections() {
        for(i in redNumData){
            i.setSelect(false)
            i.setSetGuts(false)
            i.setSetGutsClickable(true)
        }
        for(i in blueNumData){
            i.setSelect(false)
            i.setSetGuts(false)
            i.setSetGutsClickable(true)
        }
    }

    /**
     * 显示“至少选5红球2蓝球”的提示
     */
    private fun showMinimumHint(){
        // Colours the 5 at index 3 and the 2 at index 6.
        val hint = SpannableString("至少选5红球2蓝球").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#017CED")), 6, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        getBinding()?.hintText?.text = hint
        getBinding()?.nextText?.isClickable = false
        getBinding()?.nextText?.setBackgroundResource(R.drawable.bg_radius4_d7d8d9)
    }

    /**
     * Turns on the next button and shows the count and cost for a selection with guts; it is
     * called only after the caller has checked the minimums.
     */
    private fun showCombinationHint(redNum: Int, gutRedNum: Int, blueNum: Int, gutBlueNum: Int){
        getBinding()?.nextText?.isClickable = true
        getBinding()?.nextText?.setBackgroundResource(R.drawable.bg_next)
        val cost = LotteryHelper.calculateMoney("type_super_lotto",
            redNum,
            gutRedNum,
            blueNum,
            gutBlueNum, 2)
        val hint = SpannableString("${redNum}（${gutRedNum}胆）红球${blueNum}（${gutBlueNum}胆）蓝球，共${cost}元").apply {
            // The blue count starts at redNum's length + 6, counting "（", one guts digit, "胆）" and
            // "红球". Example: 6 red, 1 red guts, 2 blue gives the blue count at index 7 and the
            // cost at 1+14+1 = 16. These offsets hold only when each guts count is one digit.
            setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), 0, redNum.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#017CED")), redNum.toString().length + 6, redNum.toString().length + 6 + blueNum.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), redNum.toString().length + 14 + blueNum.toString().length, redNum.toString().length + 14 + blueNum.toString().length + cost.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        getBinding()?.hintText?.text = hint
    }

    /**
     * Only calls the base class; all setup runs in initView and initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Loads a pool entry back into the grids and records its slot in position, so a later send can
     * target that slot and lead-in stays hidden.
     */
    private fun onPoolSelectionReceived(arrivalData: NumPoolToSelection){
        this.position = arrivalData.position
        clearSelections()
        for(i in arrivalData.data){
            // Skips the "[胆" and "]" markers that onSendToPoolClick adds; guts are read from each
            // Num's own flag.
            if(i.getNum().contains("[")){
                // 胆标识符不管
                continue
            } else if(i.getNum().contains("]")){
                // 胆标识符不管
                continue
            } else {
                if(!i.isBlue()){
                    // 红球
                    val redEntity = redNumData[i.getNum().toInt() - 1]
                    redEntity.setSelect(i.isSelect())
                    redEntity.setSetGuts(i.isSetGuts())
                } else {
                    // 蓝球
                    val redEntity = blueNumData[i.getNum().toInt() - 1]
                    redEntity.setSelect(i.isSelect())
                    redEntity.setSetGuts(i.isSetGuts())
                }
            }
        }
        // 刷新胆码的可选态
        // 红球
        var redGuts = 0
        for(i in redNumData){
            if(i.isSetGuts()){
                redGuts++
            }
        }
        // Sets clickable from scratch using the same caps as the click handlers, because copying
        // flags from pool data does not update it.
        if(redGuts >= 4){
            for(i in redNumData) {
                i.setSetGutsClickable(i.isSetGuts())
            }
        } else {
            for(i in redNumData){
                i.setSetGutsClickable(true)
            }
        }
        // 蓝球
        var blueGuts = 0
        for(i in blueNumData){
            if(i.isSetGuts()){
                blueGuts++
            }
        }
        if(blueGuts >= 1){
            for(i in blueNumData) {
                i.setSetGutsClickable(i.isSetGuts())
            }
        } else {
            for(i in blueNumData){
                i.setSetGutsClickable(true)
            }
        }

        // Notifies, refreshes and then switches the activity to its first page, so the user lands
        // on this grid with the loaded entry.
        redAdapter?.notifyDataSetChanged()
        blueAdapter?.notifyDataSetChanged()
        // 刷新选号位状态
        refreshSelectionState()
        (getHostActivity() as SuperLottoActivity).showFirstPage()
    }

    /**
     * Saves position and both lists as JSON on every pause, so restoreCache and initView can bring
     * back the screen, including an unfinished pool edit.
     */
    override fun onPause() {
        super.onPause()
        CacheStore.store.encode("super_lotto_num_selection_data_position", position)
        CacheStore.store.encode("super_lotto_red_num_selection_cache", JsonUtils.toJson(redNumData))
        CacheStore.store.encode("super_lotto_blue_num_selection_cache", JsonUtils.toJson(blueNumData))
    }

    /**
     * Refreshes the pool badge on each resume, because the pool can change while this fragment is
     * hidden behind the pool page.
     */
    override fun onResume() {
        super.onResume()
        // 选号池选号数量
        val numPoolNumSelection = LotteryHelper.getNumPoolCount("type_super_lotto")
        if(numPoolNumSelection > 0){
            getBinding()?.numPoolHintText?.visibility = View.VISIBLE
            getBinding()?.numPoolHintText?.text = numPoolNumSelection.toString()
        } else {
            getBinding()?.numPoolHintText?.visibility = View.INVISIBLE
        }
    }

    /**
     * Opens the pool without a selection or position; anything picked there comes back through the
     * LiveEventBus observer set in initView.
     */
    private fun openNumPool(view: View) {
        ARouter.getInstance().build("/module_main/NumPoolPage")
            .withString("key_lottery_type", "type_super_lotto")
            .navigation()
    }

}
