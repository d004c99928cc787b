/*
 * Keeps a list of tickets per lottery that outlives the page. init merges the stored tickets with
 * incoming ones. Every change then goes through refresh, which stores the list again and redraws
 * the counts and the amount. times and periods are fields set by the keypads and the chase
 * shortcuts, and they are read only by refresh and save. save checks the pool, builds the wager
 * JSON and sends one or two requests through post. On code 0, onSaved empties the pool and opens
 * the saved project.
 */
package com.zendevo.commain.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.error.ErrorHandler
import app.evsanix.LotteryConfig
import app.evsanix.LotteryHelper
import app.network.ApiRegistry
import app.util.JsonUtils
import app.util.ToastHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.Num
import com.zendevo.architecture.entity.NumPoolToSelection
import com.zendevo.commain.R
import com.zendevo.commain.adapter.NumPoolAdapter
import com.zendevo.commain.adapter.RewardTimesAdapter
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The number pool (号码篮) of a number lottery: the tickets picked so far, kept per lottery. Tickets
 * come in as key_num_data (a list of tickets; key_position is the ticket being edited, -1 for new
 * ones), are machine-picked, removed, or tapped to go back to the selection page for editing.
 * Times and periods (追号, with stop-after-win) are typed on a keypad or taken from the chase
 * shortcuts; the page shows the bets and the amount and, while the current draw is on sale, saves
 * the scheme: a single draw as one project, a chase as a chase plan. The two pages
 * (NumPoolActivity, KL8NumPoolActivity) share their view ids.
 */
abstract class NumPoolPage<VB : ViewBinding> : BaseActivity<VB>() {

    /** type_ssq, type_super_lotto or type_kl8. */
    protected abstract val lotteryType: String

    /** The chase shortcuts: each container with the periods it sets. */
    protected abstract fun chaseShortcuts(): List<Pair<View, Int>>

    /** One machine-picked ticket. */
    protected abstract fun randomTicket(): ArrayList<Num>

    /**
     * Each inner list is one ticket. Dan tickets also hold the [ and ] marker entries that
     * backToSelection and save read.
     */
    protected val pool = ArrayList<ArrayList<Num>>()
    /**
     * Lazy, and the adapter wraps pool itself, so changes to pool show once refresh calls
     * notifyDataSetChanged.
     */
    private val adapter by lazy { NumPoolAdapter(pool) }
    /**
     * Both start at 1, and the keypad never sets either below 1.
     */
    private var times = 1
    private var periods = 1
    /** The keypad being typed on, with its digits so far. */
    private var keypad: View? = null
    /**
     * Holds at most two digits, so the largest value that can be typed is 99.
     */
    private var typed = ""

    override fun init() {
        // Stored tickets are loaded first, so the pool survives leaving the page.
        pool.addAll(LotteryHelper.getNumPool(lotteryType))
        @Suppress("UNCHECKED_CAST")
        val incoming = intent.getSerializableExtra("key_num_data") as? ArrayList<ArrayList<Num>>
        val position = intent.getIntExtra("key_position", -1)
        if (incoming != null) {
            // A single ticket with a valid key_position replaces the ticket being edited. Anything
            // else is put in front. For example, position 2 with one ticket overwrites pool[2],
            // while position -1 with three tickets adds them at 0 to 2. Position 2 with two
            // tickets also prepends them and keeps the old pool[2].
            if (position in pool.indices && incoming.size == 1) pool[position] = incoming[0] else pool.addAll(0, incoming)
        }

        view<View>(R.id.iv_back).setOnClickListener { finish() }
        // 自选: back to the selection page, which is under this one
        view<View>(R.id.tv_manual_add).setOnClickListener { finish() }
        // 机选3注 / 机选8注
        view<View>(R.id.tv_machine_selection3).setOnClickListener { machinePick(3) }
        view<View>(R.id.tv_machine_selection8).setOnClickListener { machinePick(8) }
        // Empties the whole pool, and refresh then stores the empty list.
        view<View>(R.id.iv_delete).setOnClickListener {
            pool.clear()
            refresh()
        }
        val list = view<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        // Both the delete icon and the ticket container are child clicks, and the position comes
        // from the adapter.
        adapter.addChildClickViewIds(R.id.iv_delete, R.id.container)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                pool.removeAt(position)
                refresh()
            } else {
                backToSelection(position)
            }
        }
        list.adapter = adapter

        // Each keypad writes only its own field through the lambda it is given.
        setUpKeypad(R.id.vg_times, R.id.vg_times_selection, R.id.recycler_view_times) { times = it }
        setUpKeypad(R.id.vg_period, R.id.vg_period_selection, R.id.recycler_view_period) { periods = it }
        // Tapping the dimmed background closes whichever keypad is open.
        view<View>(R.id.view_bg).setOnClickListener { closeKeypad() }
        chaseShortcuts().forEach { (view, count) ->
            view.setOnClickListener {
                // A shortcut sets periods outright. refresh then selects that shortcut and shows
                // the stop-after-win row.
                periods = count
                refresh()
            }
        }
        val stopChase = view<View>(R.id.iv_stop_chase)
        // Only the selected state is kept here, and save reads it when it builds a chase.
        view<View>(R.id.vg_stop_chase).setOnClickListener { stopChase.isSelected = !stopChase.isSelected }
        view<View>(R.id.tv_save).setOnClickListener { save() }

        val draw = LotteryHelper.getLotteryItem(lotteryType)
        // A missing draw counts as not on sale, so only the stop-sale label shows.
        val onSale = draw?.status == "1"
        view<View>(R.id.tv_save).visibility = if (onSale) View.VISIBLE else View.GONE
        view<View>(R.id.tv_stop_sale).visibility = if (onSale) View.GONE else View.VISIBLE
        // Example: lotteryNo 123 with poolPrize 500 gives 第123期，奖池500元. Without a prize the text
        // is only 第123期, and with no draw it is empty.
        view<TextView>(R.id.tv_prize_pool_hint).text =
            draw?.let { "第${it.lotteryNo}期" + (it.poolPrize?.let { prize -> "，奖池${prize}元" } ?: "") } ?: ""
        refresh()
    }

    /**
     * Throws when the id is absent, so the layouts of both pages must carry every id used here.
     */
    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    /** Saves the pool and shows the tickets, bets and amount (2 元 a bet, times, periods). */
    protected fun refresh() {
        LotteryHelper.saveNumPool(lotteryType, pool)
        adapter.notifyDataSetChanged()
        // LotteryHelper gives the bets per ticket, so a ticket with extra numbers counts as
        // several bets. Example: 3 bets at 2倍 over 5期 give 3 × 2 × 2 × 5 = 60元.
        val bets = pool.sumOf { LotteryHelper.ticketBetCount(lotteryType, it) }
        view<TextView>(R.id.tv_amount).text = "共${bets}注 ${times}倍 ${periods}期"
        view<TextView>(R.id.tv_amount_value).text = "${bets * 2 * times * periods}元"
        view<TextView>(R.id.tv_times).text = "${times}倍"
        view<TextView>(R.id.tv_period).text = "${periods}期"
        // Only the shortcut equal to periods is selected, so a typed value such as 20 selects
        // none.
        chaseShortcuts().forEach { (view, count) -> view.isSelected = count == periods }
        // Stop-after-win only means something for a chase, so the row shows only when there is
        // more than one period.
        view<View>(R.id.vg_stop_chase).visibility = if (periods > 1) View.VISIBLE else View.GONE
    }

    private fun machinePick(count: Int) {
        // Each new ticket goes to the front, so the latest pick is listed first.
        repeat(count) { pool.add(0, randomTicket()) }
        refresh()
    }

    /** Two-digit numbers as the pickers write them. */
    protected fun ball(index: Int, blue: Boolean) = Num().apply {
        // index is zero-based: 0 becomes 01, 8 becomes 09 and 9 becomes 10.
        num = if (index < 9) "0${index + 1}" else "${index + 1}"
        isBlue = blue
        isSelect = true
    }

    /**
     * The ticket goes back to its selection page to be edited there: every number selected, the
     * ones between the dan marks as dan.
     */
    private fun backToSelection(position: Int) {
        // Set by a [ marker and cleared by ], so every number between the two comes back as dan.
        var inGuts = false
        val data = pool[position].map { n ->
            Num().apply {
                num = n.num
                isBlue = n.isBlue
                when {
                    // Marker entries are copied with their text but are not marked selected.
                    num.contains("[") -> inGuts = true
                    num.contains("]") -> inGuts = false
                    else -> {
                        isSelect = true
                        isSetGuts = inGuts
                    }
                }
            }
        }
        // The tag drops the type_ prefix, so type_ssq gives
        // tag_ssq_num_pool_to_selection_page_data. The ticket's position is sent along with its
        // numbers.
        LiveEventBus.get<NumPoolToSelection>("tag_" + lotteryType.removePrefix("type_") + "_num_pool_to_selection_page_data")
            .post(NumPoolToSelection(position, data))
        finish()
    }

    /** A keypad (digits, 确认, 0, 删除) that types up to two digits into times or periods. */
    private fun setUpKeypad(fieldId: Int, panelId: Int, keysId: Int, apply: (Int) -> Unit) {
        val panel = view<View>(panelId)
        panel.visibility = View.GONE
        // Opening a keypad closes any other one and clears the typed digits, so new digits replace
        // the old value instead of being appended to it.
        view<View>(fieldId).setOnClickListener {
            closeKeypad()
            keypad = panel
            typed = ""
            panel.visibility = View.VISIBLE
            view<View>(R.id.view_bg).visibility = View.VISIBLE
        }
        val keys = RewardTimesAdapter(this)
        keys.setListener { _, key ->
            when (key) {
                "确认" -> closeKeypad()
                "删除" -> typed = typed.dropLast(1)
                else -> if (typed.length < 2) typed += key
            }
            // Every key except 确认 applies the entry at once. Empty or 0 gives 1, 07 gives 7 and 25
            // gives 25. 删除 on an empty entry leaves it empty, and a third digit is ignored.
            if (key != "确认") {
                apply(maxOf(1, typed.toIntOrNull() ?: 1))
                refresh()
            }
        }
        // Lays the keys out three to a row.
        view<RecyclerView>(keysId).layoutManager = GridLayoutManager(this, 3)
        view<RecyclerView>(keysId).adapter = keys
    }

    private fun closeKeypad() {
        // With no keypad open, no panel changes, but the background is hidden either way.
        keypad?.visibility = View.GONE
        keypad = null
        view<View>(R.id.view_bg).visibility = View.GONE
    }

    /**
     * One draw: the scheme is one project. A chase: a chase plan is made first (its dsl key), then
     * the project from it. The saved project opens on its page; the pool is emptied.
     */
    private fun save() {
        // Without a current draw, nothing is sent and no message is shown.
        val draw = LotteryHelper.getLotteryItem(lotteryType) ?: return
        if (pool.isEmpty()) {
            ToastHelper.show("请先选择号码")
            return
        }
        val type = LotteryConfig.typeOf(lotteryType)
        // LotteryHelper turns each ticket into its wager, and the whole list goes as one JSON
        // string.
        val store = JsonUtils.toJson(pool.map { LotteryHelper.wagerOf(lotteryType, it) })
        // 快乐8's tickets are of the pool's play, 选1…选10
        val wagerType = if (lotteryType == "type_kl8") "Xuan${LotteryHelper.getPoolPlayPosition() + 1}" else "Combin"
        // 1 when any ticket holds a dan mark, otherwise 0.
        val manner = if (pool.any { ticket -> ticket.any { it.num.contains("[") } }) "1" else "0"
        if (periods == 1) {
            // A single period is saved at once as one project, and onSaved runs from that answer.
            post(ApiRegistry.asService.saveLotteryNumProject(type, draw.lotteryNo, "$times", store, wagerType,
                "0", "0", "0", "", manner, "9")) { onSaved(it) }
        } else {
            // The bets are counted again here because refresh keeps no copy of the total.
            val bets = pool.sumOf { LotteryHelper.ticketBetCount(lotteryType, it) }
            val stopType = if (view<View>(R.id.iv_stop_chase).isSelected) "1" else "0"
            // Sends both the amount per period, bets × 2 × times, and the total for all periods.
            // For example, 4 bets at 1倍 over 10期 send 8 and 80. The plan is made only from this
            // answer's dsl_key and dsl_version, so onSaved runs only after both requests succeed.
            post(ApiRegistry.asService.createDslKey(type, draw.lotteryNo, stopType, "1", "1", "${bets * 2 * times}",
                "$periods", "$times", store, wagerType, "${bets * 2 * times * periods}", "0", manner, "9")) { info ->
                post(ApiRegistry.asService.createPlan(type, info.optString("dsl_key"), info.optString("dsl_version"), "9")) { onSaved(it) }
            }
        }
    }

    private fun onSaved(info: JSONObject) {
        // The pool is emptied and stored empty before the project page opens.
        pool.clear()
        refresh()
        ARouter.getInstance().build("/module_base/H5")
            .withString("url", "https://p.lottery.example/saveproject/detail?id=" + info.optString("projectId"))
            .withBoolean("isShowTitle", true)
            .withInt("isInjectCookie", 1)
            .navigation()
    }

    /** Code 0 hands on the answer's info; other codes go to ErrorHandler (1 asks for the login). */
    private fun post(call: Call<ResponseBody>, onInfo: (JSONObject) -> Unit) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val json = try {
                    // When the body is null, the error body is read instead. With neither present,
                    // the answer is dropped without a message.
                    JSONObject(response.body()?.string() ?: response.errorBody()?.string() ?: return)
                } catch (e: JSONException) {
                    ToastHelper.show("保存失败")
                    return
                }
                // A missing code reads as -1 and goes to ErrorHandler.
                val code = json.optInt("code", -1)
                if (code == 0) {
                    // A missing info passes on an empty object, so optString on it returns empty
                    // strings.
                    onInfo(json.optJSONObject("info") ?: JSONObject())
                } else {
                    ErrorHandler.handleError(code, json.optString("code_str"), json.optString("url"), json.optString("code_str"))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A network failure only shows a toast, and the pool is kept.
                ToastHelper.show("保存失败，请检查网络")
            }
        })
    }
}
