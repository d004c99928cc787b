/*
 * Lets the user pick one betting option per basketball match from a list passed in the launching
 * intent, then moves on to a push-order screen once at least two matches are picked and their
 * combined odds reach a floor set by the server. init builds the list, wires up taps, and then
 * sends two independent requests: one for the odds floor and one for the match orders that already
 * have a push order. Each option tap flips flags on the shared Match objects and then calls
 * refreshButtons. refreshButtons multiplies the odds of the selected matches to set the hint, the
 * return-rate label and whether Next responds. Next gathers the selected matches and forwards them
 * through ARouter.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.architecture.entity.BasketTouZhu
import com.zendevo.commain.R
import com.zendevo.commain.adapter.StartPushOrderBasketAdapter
import com.zendevo.commain.databinding.ActivityBasketPushOrderBinding
import app.evsanix.EvsaNix
import app.network.ApiRegistry
import app.error.ErrorHandler
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Route(path = "/module_main/BasketPushOrder")
class BasketPushOrderActivity : BaseActivity<ActivityBasketPushOrderBinding>() {

    /**
     * Holds the same list object that init gives the adapter and the tap handler. refreshButtons
     * and onNextClick read the selection flags from it, so it must stay the list whose items the
     * taps change.
     */
    private var canBetMatches: java.util.ArrayList<BasketResultEntity.Match>? = null
    private var adapter: StartPushOrderBasketAdapter? = null
    /**
     * Cleared and rebuilt on every Next tap, then sent as the serializable extra.
     */
    private val selectedMatches: java.util.ArrayList<BasketResultEntity.Match> = java.util.ArrayList()
    // Match orders that already have a push order
    private val selectedOrders = java.util.ArrayList<String>()
    private val formatter = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))

    private var lotteryNo = ""
    /**
     * Minimum return rate in percent. It stays 165 until fetchOddsLimit succeeds, and also if that
     * request fails. It is compared as odds after dividing by 100, so 165 means combined odds of
     * 1.65.
     */
    private var oddsLimit = 165

    override fun init() {
        // The list, adapter and tap wiring are set up only inside this block. The hint, the
        // buttons and both requests below run either way.
        intent?.let {
            lotteryNo = it.getStringExtra(EXTRA_LOTTERY_NO) ?: ""
            @Suppress("UNCHECKED_CAST")
            val matches = it.getSerializableExtra(EXTRA_SELECTED_MATCHES)
                    as ArrayList<BasketResultEntity.Match>
            canBetMatches = matches
            Log.d(TAG, "init: canBetMatches size ${matches.size}")

            // Every incoming match goes through EvsaNix.resetBasketMatch before the adapter sees
            // it.
            for (match in matches) {
                EvsaNix.resetBasketMatch(match)
            }

            getBinding().recyclerView.layoutManager = LinearLayoutManager(this)
            // The adapter receives selectedOrders. fetchBasketTouZhu refills that list in place,
            // so the instance passed here is never replaced.
            adapter = StartPushOrderBasketAdapter(this, matches, selectedOrders)
            // Only child views registered here deliver taps to the listener below.
            adapter?.addChildClickViewIds(
                R.id.vg_clash_info, R.id.vg_away, R.id.vg_home,
                R.id.vg_h_away, R.id.vg_h_home, R.id.vg_b, R.id.vg_s, R.id.tv_wl_not_sale
            )
            adapter?.setOnItemChildClickListener { quickAdapter, view, position ->
                onItemChildClick(matches, quickAdapter, view, position)
            }
            getBinding().recyclerView.adapter = adapter
            adapter?.setEmptyView(R.layout.basket_push_order_empty_view)
        }

        // The span covers index 4 only, which is the digit "2" in the hint, and colors it red.
        val span = SpannableString("至少单选2场比赛")
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#E54D42")),
            4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        getBinding().tvCountHint.text = span

        getBinding().vgBack.setOnClickListener { onBackClick(it) }
        getBinding().tvNext.setOnClickListener { onNextClick(it) }
        // setOnClickListener makes a view clickable, so this must come after it. Otherwise Next
        // would respond before two matches are chosen.
        getBinding().tvNext.isClickable = false

        // The two requests run independently and may finish in either order. refreshButtons always
        // reads whatever oddsLimit holds at that moment.
        fetchOddsLimit()
        fetchBasketTouZhu()
    }

    private fun onItemChildClick(
        matches: ArrayList<BasketResultEntity.Match>,
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        when (view.id) {
            R.id.vg_clash_info -> {
                // Opens the match detail screen on its analysis tab. This does not touch the
                // selection, so refreshButtons is not called here.
                val matchId = matches[position].MatchID
                ARouter.getInstance()
                    .build("/module_main/BasketballDetails")
                    .withString("matchid", matchId.toString())
                    .withString("tabStr", "分析")
                    .navigation()
            }
            // Every option branch follows one pattern. A match whose MatchOrder is in
            // selectedOrders is locked and only shows a toast. Otherwise the tapped flag is
            // toggled and the other five are cleared, so a match keeps at most one option, and
            // tapping the chosen option again deselects it. refreshButtons runs in both cases.
            R.id.vg_away -> {
                if (selectedOrders.contains(matches[position].MatchOrder.toString())) {
                    ToastUtils.showShort("本场比赛已发起推单")
                } else {
                    matches[position].isAwayWinSelected = !matches[position].isAwayWinSelected
                    matches[position].isHomeWinSelected = false
                    matches[position].isHAwayWinSelected = false
                    matches[position].isHHomeWinSelected = false
                    matches[position].isBSelected = false
                    matches[position].isSSelected = false
                    // Redraws only the tapped row.
                    adapter.notifyItemChanged(position)
                }
                refreshButtons()
            }
            R.id.vg_home -> {
                if (selectedOrders.contains(matches[position].MatchOrder.toString())) {
                    ToastUtils.showShort("本场比赛已发起推单")
                } else {
                    matches[position].isHomeWinSelected = !matches[position].isHomeWinSelected
                    matches[position].isAwayWinSelected = false
                    matches[position].isHAwayWinSelected = false
                    matches[position].isHHomeWinSelected = false
                    matches[position].isBSelected = false
                    matches[position].isSSelected = false
                    adapter.notifyItemChanged(position)
                }
                refreshButtons()
            }
            R.id.vg_h_away -> {
                if (selectedOrders.contains(matches[position].MatchOrder.toString())) {
                    ToastUtils.showShort("本场比赛已发起推单")
                } else {
                    matches[position].isHAwayWinSelected = !matches[position].isHAwayWinSelected
                    matches[position].isAwayWinSelected = false
                    matches[position].isHomeWinSelected = false
                    matches[position].isHHomeWinSelected = false
                    matches[position].isBSelected = false
                    matches[position].isSSelected = false
                    adapter.notifyItemChanged(position)
                }
                refreshButtons()
            }
            R.id.vg_h_home -> {
                if (selectedOrders.contains(matches[position].MatchOrder.toString())) {
                    ToastUtils.showShort("本场比赛已发起推单")
                } else {
                    matches[position].isHHomeWinSelected = !matches[position].isHHomeWinSelected
                    matches[position].isAwayWinSelected = false
                    matches[position].isHomeWinSelected = false
                    matches[position].isHAwayWinSelected = false
                    matches[position].isBSelected = false
                    matches[position].isSSelected = false
                    adapter.notifyItemChanged(position)
                }
                refreshButtons()
            }
            R.id.vg_b -> {
                if (selectedOrders.contains(matches[position].MatchOrder.toString())) {
                    ToastUtils.showShort("本场比赛已发起推单")
                } else {
                    matches[position].isBSelected = !matches[position].isBSelected
                    matches[position].isAwayWinSelected = false
                    matches[position].isHomeWinSelected = false
                    matches[position].isHAwayWinSelected = false
                    matches[position].isHHomeWinSelected = false
                    matches[position].isSSelected = false
                    adapter.notifyItemChanged(position)
                }
                refreshButtons()
            }
            R.id.vg_s -> {
                if (selectedOrders.contains(matches[position].MatchOrder.toString())) {
                    ToastUtils.showShort("本场比赛已发起推单")
                } else {
                    matches[position].isSSelected = !matches[position].isSSelected
                    matches[position].isAwayWinSelected = false
                    matches[position].isHomeWinSelected = false
                    matches[position].isHAwayWinSelected = false
                    matches[position].isHHomeWinSelected = false
                    matches[position].isBSelected = false
                    adapter.notifyItemChanged(position)
                }
                refreshButtons()
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onNextClick(view: View) {
        // Clearing first stops matches from an earlier Next tap from being sent twice.
        selectedMatches.clear()
        canBetMatches?.let { matches ->
            for (match in matches) {
                // Selection is read from each match's isSelected, which the option flags set above
                // are expected to drive.
                if (match.isSelected) {
                    selectedMatches.add(match)
                }
            }
        }

        // The multiple and the bet amount are always sent as the fixed strings "1" and "2".
        ARouter.getInstance()
            .build("/module_main/PushOrder")
            .withString("key_push_order_from", "contest_basket")
            .withString("key_lottery_no", lotteryNo)
            .withSerializable("key_selected_matches", selectedMatches)
            .withString("key_multiple", "1")
            .withString("key_bet_amount", "2")
            .navigation()
    }

    fun fetchOddsLimit() {
        ApiRegistry.mpService.getBasketOddsLimit()
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // A missing body, as with a non-2xx response, ends the callback without any
                    // message.
                    val body = response.body() ?: return
                    // The raw body is read once in full and parsed by hand, because this call
                    // returns a ResponseBody rather than a typed object.
                    val json = JSONObject(body.bytes().toString(Charsets.UTF_8))
                    if (json.optInt("code") == 0) {
                        // The info field is taken as the new percent floor and shown at once.
                        // Already-selected matches are not rechecked until the next tap.
                        oddsLimit = json.optInt("info")
                        getBinding().tvReturnRate.text = "即时推单回报率≥${oddsLimit}%"
                        Log.d(TAG, "onResponse: getBasketOddsLimit limit = $oddsLimit")
                    } else {
                        val code = json.optInt("code")
                        val message = json.optString("code_str")
                        val url = json.optString("url")
                        // code_str is passed both as the message and as the last argument.
                        ErrorHandler.handleError(code, message, url, json.optString("code_str"))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A failure only logs, so the floor keeps its previous value.
                    Log.d(TAG, "onFailure: getBasketOddsLimit fail, t = ${t.message}")
                }
            })
    }

    fun fetchBasketTouZhu() {
        ApiRegistry.asService.getBasketTouZhu()
            .enqueue(object : Callback<BasketTouZhu> {
                override fun onResponse(
                    call: Call<BasketTouZhu>,
                    response: Response<BasketTouZhu>
                ) {
                    val result = response.body() ?: return
                    if (result.code == 0) {
                        // An empty info list keeps the orders already held, so previously locked
                        // matches stay locked.
                        if (result.info.isNotEmpty()) {
                            selectedOrders.clear()
                            selectedOrders.addAll(result.info)
                            // A full refresh is used because any row's locked state may have
                            // changed.
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        ErrorHandler.handleError(
                            result.code, result.code_str,
                            result.url, result.code_str
                        )
                    }
                }

                override fun onFailure(call: Call<BasketTouZhu>, t: Throwable) {
                    Log.d(TAG, "onFailure: getBasketTouZhu fail, t = ${t.message}")
                }
            })
    }

    fun refreshButtons() {
        // count counts the selected matches. odds starts at 1 so the running product of each
        // selected match's selectedOdds begins neutral.
        var count = 0
        var odds = 1.0
        canBetMatches?.let { matches ->
            for (match in matches) {
                if (match.isSelected) {
                    count++
                    odds *= match.selectedOdds
                }
            }
        }

        // With fewer than two matches, the hint shows again, the label falls back to the floor
        // text, and Next is disabled whatever the odds are.
        if (count < 2) {
            getBinding().tvCountHint.visibility = View.VISIBLE
            getBinding().tvReturnRate.text = "即时推单回报率≥${oddsLimit}%"
            getBinding().tvNext.setBackgroundResource(R.drawable.bg_next_normal)
            getBinding().tvNext.isClickable = false
        } else {
            getBinding().tvCountHint.visibility = View.GONE
            // The product is rounded to two decimals before scaling. For example, 1.5 × 1.2 = 1.8
            // becomes "1.80", then 180, so the label reads 180%. With a floor of 165, 1.8 ≥ 1.65
            // and Next is enabled. A product of 1.6 would show 160% and Next would stay disabled.
            val formatted = formatter.format(odds).toDouble() * 100
            getBinding().tvReturnRate.text = "即时推单回报率${formatted.toInt()}%"
            // Next is enabled only when the combined odds reach the limit
            if (odds >= oddsLimit / 100F) {
                getBinding().tvNext.setBackgroundResource(R.drawable.bg_next_click)
                getBinding().tvNext.isClickable = true
            } else {
                getBinding().tvNext.setBackgroundResource(R.drawable.bg_next_normal)
                getBinding().tvNext.isClickable = false
            }
        }
    }

    companion object {
        const val TAG = "BasketPushOrder"
        /**
         * init reads the match list and the lottery number under these two intent keys. The match
         * list must be a serializable ArrayList of BasketResultEntity.Match.
         */
        const val EXTRA_SELECTED_MATCHES = "basket_selected_matches"
        const val EXTRA_LOTTERY_NO = "basket_lottery_no"
    }
}
