/*
 * Runs the number picker for an 80-ball draw. It fills a shared list `numData` with 80 `Num`
 * entries and a list `playList` with one entry per play name from `LotteryHelper`, and both
 * adapters render these lists in place. Each click handler changes flags on these entries and then
 * calls `updateSelectionSummary`, which recounts selections and set-guts numbers and writes the
 * bet text. The play position from `LotteryHelper` sets the rules: a play at position p needs p+1
 * numbers and allows at most p set-guts numbers. `loadData` starts three independent requests,
 * whose callbacks write the header and the omit and hot values. `onPause` saves the grid and
 * `selectedPosition`; `onInitView` restores them.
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
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.KL8Play
import com.zendevo.architecture.entity.Num
import com.zendevo.architecture.entity.NumPoolToSelection
import com.zendevo.architecture.entity.SSQData
import com.zendevo.commain.R
import com.zendevo.commain.activity.KL8Activity
import com.zendevo.commain.adapter.KL8NumSelectionAdapter
import com.zendevo.commain.adapter.KL8PlayAdapter
import com.zendevo.commain.databinding.FragmentKl8NumSelectionBinding
import com.zendevo.commain.dialog.ClearHistoryDialog
import com.zendevo.commain.dialog.LimitDialog
import com.zendevo.commain.viewmodel.SSQViewModel
import app.error.ErrorHandler
import app.evsanix.LotteryHelper
import app.network.ApiRegistry
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.CacheStore
import app.util.JsonUtils
import app.util.StringUtils
import app.util.ToastHelper
import java.math.BigInteger
import java.util.TreeSet

/**
 * 快乐8选号Fragment
 */
class KL8NumSelectionFragment : BaseFragment<FragmentKl8NumSelectionBinding>() {

    companion object {
        const val TAG = "KL8Fragment"

        @JvmStatic
        fun newInstance(): KL8NumSelectionFragment {
            return KL8NumSelectionFragment()
        }
    }

    /**
     * Created in `onInitView`, so it is null before then; every caller uses a safe call and does
     * nothing until the view is built.
     */
    var playAdapter: KL8PlayAdapter? = null
    var numAdapter: KL8NumSelectionAdapter? = null
    /**
     * Holds one `KL8Play` per play name, and its index equals the play position. The handlers keep
     * exactly one entry selected.
     */
    private val playList: ArrayList<KL8Play> = ArrayList()
    /**
     * Holds the 80 grid entries. Index i holds number i+1 (index 4 is "05"). It is cleared and
     * refilled in place and never replaced, because `numAdapter` keeps a reference to this same
     * list.
     */
    private val numData: ArrayList<Num> = ArrayList()

    private val viewModel: SSQViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * -1 means the grid is not editing an entry from the number pool. Otherwise it is the pool
     * position received from the pool page. It is sent as `key_position`, saved in `onPause`, and
     * read back in `onInitView`.
     */
    var selectedPosition = -1

    /**
     * The three requests run independently, so their callbacks can arrive in any order. The omit
     * and hot callbacks only set fields on `numData` and never call `notifyDataSetChanged`.
     */
    override fun loadData() {
        // 获取期信息
        fetchDrawInfo()

        // 获取遗漏号码
        fetchOmitNumbers()

        // 获取热号
        fetchHotNumbers()
    }

    /**
     * 获取期信息
     */
    private fun fetchDrawInfo() {
        // Asks the schedule service for "KL8" with the listed fields. Only the first returned item
        // is used.
        ApiRegistry.asService
            .getSchedule("KL8", "EndTime,LotteryNo,PoolPrize,CleanPoolPrizeMul,Status", "1")
            .enqueue(object : Callback<SSQData> {
                override fun onResponse(call: Call<SSQData>, response: Response<SSQData>) {
                    // A null body, such as on a non-2xx response, ends the callback without any
                    // message.
                    val data = response.body() ?: return

                    // Code 0 means success. -999999999 goes to `ErrorHandler` with `code_str` and
                    // `url`. Any other code is ignored.
                    if (data.code == 0) {
                        val info = data.info
                        if (info != null) {
                            val items = info.kl8
                            if (items.isNotEmpty()) {
                                val currentDraw = items[0]

                                val helper = LotteryHelper
                                // Saves the current draw under "type_kl8" before the header text
                                // is updated.
                                helper.saveLotteryItem("type_kl8", currentDraw)

                                // `binding` can be null if the view was destroyed before the
                                // response came back. `let` then skips the update.
                                binding?.let {
                                    it.lotteryNoText.text = "快乐8 ${currentDraw.lotteryNo}期,${currentDraw.desc}"
                                }
                            }
                        }
                    } else if (data.code == -999999999) {
                        ErrorHandler.handleError(data.code_str, data.url)
                    }
                }

                override fun onFailure(call: Call<SSQData>, t: Throwable) {
                    Log.d(TAG, "onFailure: 获取快乐8期程信息有误：${t.message}")
                }
            })
    }

    /**
     * 获取快8热号
     */
    private fun fetchHotNumbers() {
        // 使用 Retrofit API 获取热号
        ApiRegistry.mpService.getLotteryHot("KL8").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body() ?: return
                // Reads the whole body as UTF-8 text before parsing.
                val bytes = body.bytes()
                val responseText = String(bytes, Charsets.UTF_8)

                if (StringUtils.isNotEmpty(responseText)) {
                    // 解析响应
                    val obj = try { JSONObject(responseText) } catch (e: Exception) { Log.d(TAG, "onResponse: ${e.message}"); return }
                    if (obj.optInt("code", -1) == 0) {
                        val info = obj.optJSONObject("info")
                        if (info != null) {
                            // Starts at 0, and `optInt` returns 0 for a missing key. If no number
                            // has a hot value, every entry gets the max flag, because 0 == 0.
                            var maxHot = 0

                            for (num in numData) {
                                // The keys are the zero-padded strings from `fillNumbers`, such as
                                // "07", so the server's keys must use the same format.
                                num.hot = info.optInt(num.num)
                                if (num.hot > maxHot) {
                                    maxHot = num.hot
                                }
                            }

                            // A second pass is needed because the maximum is known only after the
                            // first pass. Ties are all flagged: hot values 3, 7, 7 give maxHot 7,
                            // and two entries are marked.
                            for (num in numData) {
                                num.isMaxHotValue = (num.hot == maxHot)
                            }
                        }
                    } else if (obj.optInt("code", -1) == -999999999) {
                        // Here the whole JSON object is handed to `ErrorHandler`, unlike the
                        // schedule call, which passes separate fields.
                        ErrorHandler.handleError(obj)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取快乐8热号信息有误：${t.message}")
            }
        })
    }

    /**
     * 获取快8遗漏号码
     */
    private fun fetchOmitNumbers() {
        // 使用 Retrofit API 获取遗漏数据
        ApiRegistry.mpService.getLotteryLost("KL8").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body() ?: return
                val bytes = body.bytes()
                val responseText = String(bytes, Charsets.UTF_8)

                if (StringUtils.isNotEmpty(responseText)) {
                    // 解析响应
                    val obj = try { JSONObject(responseText) } catch (e: Exception) { Log.d(TAG, "onResponse: ${e.message}"); return }
                    if (obj.optInt("code", -1) == 0) {
                        val info = obj.optJSONObject("info")

                        if (info != null) {
                            // Omit values sit under `info.red`. A missing `red` object leaves
                            // every omit value unchanged.
                            val red = info.optJSONObject("red")
                            if (red != null) {
                                var maxOmit = 0

                                for (num in numData) {
                                    // Same two-pass max search as the hot values. If every omit
                                    // value is 0, every entry is flagged.
                                    num.omit = red.optInt(num.num)
                                    if (num.omit > maxOmit) {
                                        maxOmit = num.omit
                                    }
                                }

                                for (num in numData) {
                                    num.isMaxOmitValue = (num.omit == maxOmit)
                                }
                            }
                        }
                    } else if (obj.optInt("code", -1) == -999999999) {
                        ErrorHandler.handleError(obj)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取快乐8遗漏信息有误：${t.message}")
            }
        })
    }

    override fun onInitView() {

        // Restores the pool-edit position saved in `onPause`, so that the import button and
        // navigation keep editing the same pool entry.
        selectedPosition = CacheStore.store.decodeInt("kl8_num_selection_data_position", -1)

        // 初始化RecyclerView
        binding?.recyclerViewPlay?.setLayoutManager(LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false))
        // Must run before the adapter is built, because the adapter receives `playList`.
        initPlayList()
        playAdapter = KL8PlayAdapter(playList)
        playAdapter?.setOnItemClickListener { adapter, view, position ->

            val helper = LotteryHelper

            // A play at position p allows p set-guts numbers, so switching is allowed only while
            // the current count is at most p. For example, with 3 set-guts numbers, position 2
            // opens `LimitDialog` and positions 3 and above are accepted.
            if (countSetGuts() <= position) {

                // 号码篮已保存其他玩法时进行提示
                if (helper.getPoolPlayPosition() != -1 && position != helper.getPoolPlayPosition()) {
                    ToastHelper.show("号码篮不支持多玩法混合保存\n您已添加【${helper.getPlayNames()[helper.getPoolPlayPosition()]}】玩法")
                }

                playList.forEach { it.isSelected = false }
                playList[position].isSelected = true
                helper.setPlayPosition(position)

                // If the count equals the new limit, only numbers already set as guts can toggle
                // their guts flag. Below the limit, all numbers can.
                if (countSetGuts() == position) {
                    numData.forEach { it.isSetGutsClickable = it.isSetGuts }
                } else {
                    numData.forEach { it.isSetGutsClickable = true }
                }

                adapter.notifyDataSetChanged()
                // Position 0 allows no set-guts numbers, so the guts controls and their hint are
                // hidden.
                numAdapter?.setGutsVisible(position != 0)
                if (position == 0) {
                    binding?.let {
                        it.setGutsHintText.visibility = View.GONE
                    }
                } else {
                    binding?.let {
                        it.setGutsHintText.visibility = View.VISIBLE
                    }
                }

                updateSelectionSummary()
            } else {
                LimitDialog(mActivity).show()
            }

        }
        binding?.recyclerViewPlay?.adapter = playAdapter

        // Play positions above 4 scroll the list to its end so that the selected play stays in
        // view.
        val helper = LotteryHelper

        // 玩法位置大于4时滚动到列表末尾
        if (helper.getPlayPosition() > 4) {
            (binding?.recyclerViewPlay?.layoutManager as LinearLayoutManager)
                .scrollToPosition(playList.size - 1)
        } else {
            (binding?.recyclerViewPlay?.layoutManager as LinearLayoutManager).scrollToPosition(0)
        }

        // The omit and hot toggles exclude each other. Turning one on turns the other off and
        // calls `setHintMode(omit, hot)`. Turning the active one off calls `setHintMode(false,
        // false)`.
        binding?.omitText?.setOnClickListener {
            if (binding?.omitText?.isSelected == true) {
                binding?.omitText?.isSelected = false
                binding?.omitText?.setBackgroundResource(R.drawable.bg_omit_unselected)
                binding?.omitText?.setTextColor(Color.parseColor("#69B1F5"))

                numAdapter?.setHintMode(false, false)
            } else {
                binding?.omitText?.isSelected = true
                binding?.omitText?.setBackgroundResource(R.drawable.bg_omit_selected)
                binding?.omitText?.setTextColor(Color.parseColor("#FFFFFF"))

                binding?.hotText?.isSelected = false
                binding?.hotText?.setBackgroundResource(R.drawable.bg_omit_unselected)
                binding?.hotText?.setTextColor(Color.parseColor("#69B1F5"))

                numAdapter?.setHintMode(true, false)
            }
        }
        binding?.hotText?.setOnClickListener {
            if (binding?.hotText?.isSelected == true) {
                binding?.hotText?.isSelected = false
                binding?.hotText?.setBackgroundResource(R.drawable.bg_omit_unselected)
                binding?.hotText?.setTextColor(Color.parseColor("#69B1F5"))

                numAdapter?.setHintMode(false, false)
            } else {
                binding?.hotText?.isSelected = true
                binding?.hotText?.setBackgroundResource(R.drawable.bg_omit_selected)
                binding?.hotText?.setTextColor(Color.parseColor("#FFFFFF"))

                binding?.omitText?.isSelected = false
                binding?.omitText?.setBackgroundResource(R.drawable.bg_omit_unselected)
                binding?.omitText?.setTextColor(Color.parseColor("#69B1F5"))

                numAdapter?.setHintMode(false, true)
            }
        }

        // 初始化数字数据并恢复上次的选择状态
        restoreNumData()

        // 初始化RecyclerView
        binding?.recyclerView?.setLayoutManager(object : GridLayoutManager(mActivity, 10) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        })
        numAdapter = KL8NumSelectionAdapter(numData)
        numAdapter?.let {
            it.addChildClickViewIds(R.id.vg_num, R.id.vg_guts)
            it.setOnItemChildClickListener { adapter, view, position ->
                val data = numData[position]
                when (view.id) {
                    R.id.vg_num -> {
                        // Tapping a set-guts number clears both its flags. If the count then
                        // equals position - 1, it has just dropped below the limit: at position 3,
                        // going from 3 to 2 makes every number clickable again.
                        if (data.isSetGuts) {
                            data.isSelect = false
                            data.isSetGuts = false

                            // 取消当前的设胆后,如果等于玩法的数量-1,则设置全部号码可点击
                            if (countSetGuts() == helper.getPlayPosition() - 1) {
                                numData.forEach { it.isSetGutsClickable = true }
                            }
                        } else {
                            data.isSelect = !data.isSelect
                        }
                    }
                    R.id.vg_guts -> {
                        // Setting guts also selects the number. Clearing guts leaves the number
                        // selected.
                        if (data.isSetGutsClickable) {
                            if (data.isSetGuts) {
                                data.isSetGuts = false
                            } else {
                                data.isSelect = true
                                data.isSetGuts = true
                            }

                            // 当前胆的数量 >= 玩法的类型 只有已设胆的号码可点击
                            // 当前胆的数量 < 玩法的类型 设置全部号码可点击
                            if (countSetGuts() >= helper.getPlayPosition()) {
                                numData.forEach { it.isSetGutsClickable = it.isSetGuts }
                            } else {
                                numData.forEach { it.isSetGutsClickable = true }
                            }
                        } else {
                            // Reached only when the limit has made this number non-clickable for
                            // guts.
                            ToastHelper.show("最多只可设置${helper.getPlayPosition()}个胆码，已到限")
                        }
                    }
                }

                // Refreshes the whole grid, because a guts change can change the clickable flag of
                // every entry.
                adapter.notifyDataSetChanged()
                updateSelectionSummary()
            }
        }
        binding?.recyclerView?.adapter = numAdapter

        // Shows or hides the guts controls to match the play position stored in `LotteryHelper`,
        // the same rule the play click applies.
        numAdapter?.setGutsVisible(helper.getPlayPosition() != 0)
        if (helper.getPlayPosition() == 0) {
            binding?.let {
                it.setGutsHintText.visibility = View.GONE
            }
        } else {
            binding?.let {
                it.setGutsHintText.visibility = View.VISIBLE
            }
        }

        // 更新选择状态和提示信息
        updateSelectionSummary()

        // 清空按钮点击
        binding?.deleteImage?.setOnClickListener {
            // `clearSelections` does not refresh the view, so the notify and summary calls must
            // follow it.
            clearSelections()
            numAdapter?.notifyDataSetChanged()
            updateSelectionSummary()
        }

        // 机选点击
        binding?.machineSelectionLayout?.setOnClickListener {
            clearSelections()

            // `pickRedNums` fills this sorted, duplicate-free set with indexes into `numData`, so
            // 0 selects "01".
            val positions = TreeSet<Int>()
            helper.pickRedNums("type_kl8", positions)
            for (position in positions) {
                numData[position].isSelect = true
            }

            numAdapter?.notifyDataSetChanged()
            updateSelectionSummary()
        }

        // 号码池点击
        binding?.numPoolLayout?.setOnClickListener { ARouter.getInstance().build("/module_main/KL8NumPoolPage").navigation() }

        // 导入选中号码点击
        binding?.leadIntoText?.setOnClickListener {

            // Gathers the selected entries in grid order. They are the same `Num` objects as in
            // `numData`, not copies.
            val data = ArrayList<Num>()
            for (item in numData) {
                if (item.isSelect) {
                    data.add(item)
                }
            }

            // Posts to the activity-scoped view model, so the second page, which shares the
            // activity, can read them.
            viewModel.selectedNums().postValue(data)

            (mActivity as KL8Activity).showSecondPage()
        }

        // 前往号码池点击
        binding?.nextText?.setOnClickListener {
            // If the pool was saved under another play, the user must confirm first. Confirming
            // overwrites the pool selection cache and ends pool editing before navigating.
            if (helper.getPoolPlayPosition() != -1 && helper.getPlayPosition() != helper.getPoolPlayPosition()) {
                ClearHistoryDialog(mActivity, object : ClearHistoryDialog.Listener {
                    override fun onConfirm() {
                        selectedPosition = -1
                        CacheStore.store.encode("kl8_num_pool_selection_cache", "")
                        navigateToNumPool()
                    }
                }).show()
            } else {
                navigateToNumPool()
            }
        }

        // 监听号码池的结果
        LiveEventBus.get<NumPoolToSelection>("tag_kl8_num_pool_to_selection_page_data").observe(this) { result ->

            helper.setPlayPosition(helper.getPoolPlayPosition())
            playList.forEach { it.isSelected = false }
            playList[helper.getPlayPosition()].isSelected = true
            // From here on the grid is editing this pool entry, which hides the import button in
            // `updateSelectionSummary`.
            selectedPosition = result.position

            // 选中状态数据恢复
            clearSelections()
            for (data in result.data) {
                // Skips the "[胆" and "]" marker entries added by `navigateToNumPool`. Other
                // numbers map to indexes: "05" becomes index 4.
                if (!data.num.contains("[") && !data.num.contains("]")) {
                    val cacheData = numData[data.num.toInt() - 1]
                    cacheData.isSelect = data.isSelect
                    cacheData.isSetGuts = data.isSetGuts
                }
            }

            // 胆码数量
            if (countSetGuts() >= helper.getPlayPosition()) {
                numData.forEach { it.isSetGutsClickable = it.isSetGuts }
            } else {
                numData.forEach { it.isSetGutsClickable = true }
            }

            playAdapter?.notifyDataSetChanged()
            if (helper.getPlayPosition() > 4) {
                (binding?.recyclerViewPlay?.layoutManager as LinearLayoutManager)
                    .scrollToPosition(playList.size - 1)
            } else {
                (binding?.recyclerViewPlay?.layoutManager as LinearLayoutManager).scrollToPosition(0)
            }

            numAdapter?.setGutsVisible(helper.getPlayPosition() != 0)
            if (helper.getPlayPosition() == 0) {
                binding?.let {
                    it.setGutsHintText.visibility = View.GONE
                }
            } else {
                binding?.let {
                    it.setGutsHintText.visibility = View.VISIBLE
                }
            }

            // 更新选择状态及提示信息
            updateSelectionSummary()

            (mActivity as KL8Activity).showFirstPage()
        }
    }

    /**
     * 填充号码数据
     */
    private fun fillNumbers() {
        // Clears first so that repeated calls never grow the list past 80.
        numData.clear()
        for (i in 1..80) {
            val data = Num()
            // Pads single digits with a zero: 7 becomes "07" and 12 stays "12". The omit and hot
            // JSON keys and the marker check rely on this format.
            data.num = if (i.toString().length == 1) "0$i" else "$i"
            numData.add(data)
        }

    }

    /**
     * 恢复快8选号数据
     */
    private fun restoreNumData() {
        // Returns early with the cached list when it parses. If parsing fails, the stack trace is
        // printed and the method falls through to build a fresh grid.
        val cache = CacheStore.store.decodeString("kl8_num_selection_cache")
        if (StringUtils.isNotEmpty(cache)) {
            try {
                val temp = Gson().fromJson<List<Num>>(cache, NumListType().getType())
                // numData is cleared first, since onInitView runs again when the view is recreated.
                numData.clear()
                numData.addAll(temp)
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fillNumbers()
    }

    /**
     * 初始化玩法列表
     */
    private fun initPlayList() {
        // Clears first, because `onInitView` can run again and would otherwise add duplicate
        // plays.
        playList.clear()
        val helper = LotteryHelper

        val pos = helper.getPlayPosition()
        val playName = helper.getPlayNames()
        for (i in playName.indices){
            val kl8Play = KL8Play()
            kl8Play.playName = playName[i]
            kl8Play.isSelected = (i == pos)
            playList.add(kl8Play)
        }
    }

    /**
     * 跳转到号码池列表
     */
    private fun navigateToNumPool() {
        // Builds one group. Set-guts numbers are wrapped in "[胆" and "]" markers and come first,
        // followed by the other selected numbers. For example, 03 as guts plus 10 and 22 gives
        // ["[胆", 03, "]", 10, 22].
        val data = ArrayList<ArrayList<Num>>()
        val selectList = ArrayList<Num>()

        val setGuts = ArrayList<Num>()
        val unsetGuts = ArrayList<Num>()
        for (item in numData) {
            if (item.isSelect) {
                if (item.isSetGuts) {
                    setGuts.add(item)
                } else {
                    unsetGuts.add(item)
                }
            }
        }
        if (setGuts.size > 0) {
            val start = Num()
            start.num = "[胆"
            val end = Num()
            end.num = "]"
            selectList.add(start)
            selectList.addAll(setGuts)
            selectList.add(end)
        }
        selectList.addAll(unsetGuts)

        data.add(selectList)

        val helper = LotteryHelper

        // 进入号码池前先保存号码篮玩法
        helper.setPoolPlayPosition(helper.getPlayPosition())

        val postcard = ARouter.getInstance()
            .build("/module_main/KL8NumPoolPage")
            .withSerializable("key_num_data", data)
            .withInt("key_position", selectedPosition)
        postcard.navigation(mActivity, object : NavigationCallback {
            override fun onFound(postcard: Postcard?) {}
            override fun onLost(postcard: Postcard?) {}
            // The grid is reset only after the pool page has actually opened, and pool editing
            // ends here.
            override fun onArrival(postcard: Postcard?) {
                selectedPosition = -1
                clearSelections()

                numAdapter?.notifyDataSetChanged()
                updateSelectionSummary()
            }
            override fun onInterrupt(postcard: Postcard?) {}
        })
    }

    /**
     * 更新选号状态和底部提示信息
     */
    private fun updateSelectionSummary() {
        val selectedSize = countSelected()
        val setGutsSize = countSetGuts()

        val helper = LotteryHelper
        // A play at position p needs p+1 numbers. For example, position 2 gives currentK 3.
        val currentK = helper.getPlayPosition() + 1
        if (selectedSize > 0) {
            if (setGutsSize > 0) {
                binding?.leadIntoText?.visibility = View.GONE

                // 选中数量多于玩法所需号码数
                if (selectedSize > currentK) {
                    binding?.nextText?.isClickable = true
                    binding?.nextText?.setBackgroundResource(R.drawable.bg_next)

                    val boldM = helper.calcGutsBetCount(selectedSize, setGutsSize, currentK)
                    // Each bet is counted as 2 when the amount is formed.
                    val zhuM = boldM.multiply(BigInteger.valueOf(2))
                    val builder = SpannableString(
                        "已选" + selectedSize + "(" + setGutsSize + "胆)球，" +
                                "$boldM" + "注" + zhuM + "元"
                    )
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#E35656")),
                        2,
                        2 + "$selectedSize".length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // "已选" is 2 characters, "(" is 1 and "胆)球，" is 4, so the bet count starts at 7
                    // + both digit lengths. For example, "已选12(2胆)球，" is 10 characters, which
                    // equals 7 + 2 + 1.
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#E35656")),
                        7 + "$selectedSize".length + "$setGutsSize".length,
                        7 + "$selectedSize".length + "$setGutsSize".length + "$boldM".length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // "注" adds one more character before the amount, which gives offset 8.
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#E35656")),
                        8 + "$selectedSize".length + "$setGutsSize".length + "$boldM".length,
                        8 + "$selectedSize".length + "$setGutsSize".length + "$boldM".length + "$zhuM".length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding?.hintText?.text = builder
                } else {
                    // 含胆码，至少选择n个号码
                    val builder = SpannableString("含胆码，至少选择" + "${currentK + 1}" + "个号码")
                    // "含胆码，至少选择" is 8 characters, so the number starts at 8.
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#E35656")),
                        8,
                        8 + "${currentK + 1}".length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding?.hintText?.text = builder

                    binding?.nextText?.isClickable = false
                    binding?.nextText?.setBackgroundResource(R.drawable.bg_radius4_d7d8d9)
                }
            } else {
                // 不含胆码且未编辑号码篮数据时才显示导入
                if (selectedPosition == -1) {
                    binding?.leadIntoText?.visibility = View.VISIBLE
                } else {
                    binding?.leadIntoText?.visibility = View.GONE
                }

                // 至少选择n个号码
                if (selectedSize < currentK) {
                    showMinSelectionHint()
                } else {
                    binding?.nextText?.isClickable = true
                    binding?.nextText?.setBackgroundResource(R.drawable.bg_next)

                    val m = helper.calcBetCount(selectedSize, currentK)
                    val zhu = m.multiply(BigInteger.valueOf(2))
                    val builder = SpannableString("已选" + selectedSize + "球，" + m + "注" + zhu + "元")
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#E35656")),
                        2,
                        2 + "$selectedSize".length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // "已选" plus "球，" add 4 characters, so the bet count starts at 4 + the digit
                    // length. For example, "已选10球，" ends at 6.
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#E35656")),
                        4 + "${selectedSize}".length,
                        4 + "$selectedSize".length + "$m".length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Counting "注", the amount starts 5 characters past the digits.
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#E35656")),
                        5 + "$selectedSize".length + "$m".length,
                        5 + "$selectedSize".length + "$m".length + "$zhu".length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding?.hintText?.text = builder
                }
            }
            binding?.deleteImage?.visibility = View.VISIBLE
        } else {
            // When nothing is selected, the hint falls back to the minimum count, and the clear
            // and import buttons are hidden.
            showMinSelectionHint()
            binding?.deleteImage?.visibility = View.GONE
            binding?.leadIntoText?.visibility = View.GONE
        }
    }

    /**
     * 统计选择数量
     *
     * @return 选中数量
     */
    private fun countSelected(): Int {
        // Makes a linear pass over all 80 entries. Every summary and limit check calls this or
        // `countSetGuts`.
        var selectedSize = 0
        for (data in numData) {
            if (data.isSelect) {
                selectedSize++
            }
        }
        return selectedSize
    }

    /**
     * 统计设胆数量
     *
     * @return 设胆数量
     */
    private fun countSetGuts(): Int {
        var setGutsSize = 0
        for (data in numData) {
            if (data.isSetGuts) {
                setGutsSize++
            }
        }
        return setGutsSize
    }

    /**
     * 清空所有选择
     */
    private fun clearSelections() {
        // Resets all three flags, including making every number clickable again. It does not
        // refresh the adapter, so callers must do that.
        for (data in numData) {
            data.isSelect = false
            data.isSetGuts = false
            data.isSetGutsClickable = true
        }
    }

    /**
     * 显示最小选择号码提示
     */
    private fun showMinSelectionHint() {
        val helper = LotteryHelper
        val min = helper.getPlayPosition() + 1

        val builder = SpannableString(
            "至少选择" + min + "个号码"
        )
        // "至少选择" is 4 characters, so the count starts at 4.
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#E35656")),
            4,
            4 + "$min".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding?.hintText?.text = builder

        // Every branch of `updateSelectionSummary` sets the next button's clickable state. This
        // path disables it.
        binding?.nextText?.isClickable = false
        binding?.nextText?.setBackgroundResource(R.drawable.bg_radius4_d7d8d9)
    }

    override fun onPause() {
        super.onPause()
        // These two values are read back by `onInitView` and `restoreNumData` when the view is
        // built again.
        CacheStore.store.encode("kl8_num_selection_data_position", selectedPosition)
        CacheStore.store.encode("kl8_num_selection_cache", JsonUtils.toJson(numData))
    }

    override fun onResume() {
        super.onResume()

        val helper = LotteryHelper
        // Shows the pool shortcut only when the pool has entries, with the count as its badge. The
        // count is read on every resume.
        val poolCount = helper.getNumPoolCount("type_kl8")
        if (poolCount > 0) {
            binding?.numPoolLayout?.visibility = View.VISIBLE
            binding?.numPoolHintText?.text = poolCount.toString()
        } else {
            binding?.numPoolLayout?.visibility = View.GONE
        }
    }

    /**
     * 同步玩法状态
     */
    fun syncPlaySelection() {
        val helper = LotteryHelper

        // Defaults to 0 if no play is marked as selected.
        var currentPosition = 0
        playList.forEachIndexed { index, kl8Play ->
            if (kl8Play.isSelected) {
                currentPosition = index
            }
        }
        val cachePosition = helper.getPlayPosition()
        // Does nothing when the list already matches the play position stored in `LotteryHelper`.
        if (currentPosition != cachePosition) {
            playList.forEach { it.isSelected = false }
            playList[cachePosition].isSelected = true
            playAdapter?.notifyDataSetChanged()

            // 玩法位置大于4时滚动到列表末尾
            if (cachePosition > 4) {
                (binding?.recyclerViewPlay?.layoutManager as LinearLayoutManager)
                    .scrollToPosition(playList.size - 1)
            } else {
                (binding?.recyclerViewPlay?.layoutManager as LinearLayoutManager)
                    .scrollToPosition(0)
            }

            // Applies the same guts limit as the click handlers, using the stored position as the
            // allowed count.
            if (countSetGuts() >= cachePosition) {
                numData.forEach { it.isSetGutsClickable = it.isSetGuts }
            } else {
                numData.forEach { it.isSetGutsClickable = true }
            }

            numAdapter?.setGutsVisible(cachePosition != 0)
            if (cachePosition == 0) {
                binding?.let {
                    it.setGutsHintText.visibility = View.GONE
                }
            } else {
                binding?.let {
                    it.setGutsHintText.visibility = View.VISIBLE
                }
            }

            updateSelectionSummary()
        }
    }

}
