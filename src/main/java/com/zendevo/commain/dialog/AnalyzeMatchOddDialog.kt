/*
 * Shows a centred pop-up that summarises one match and its odds, and it fetches its own data as
 * soon as the dialog is constructed. The constructor inflates the layout and wires the skip button
 * to close the dialog and open the detail route. It then enqueues one getCardData request for the
 * given match id. When a response with code 0 arrives, its info block fills the score lines, the
 * two odds tables and the two trade rows in a fixed order. A result code worked out from the
 * full-time score links these sections by choosing which column gets highlighted. Sections whose
 * data is missing, or marked with -1 or empty strings, hide their value cells and show a no-data
 * label instead.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.network.ApiRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.commain.R
import com.zendevo.architecture.entity.CardData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.error.ErrorHandler

/**
 * The match id is only a constructor parameter, not a property. The skip click listener and the
 * network request each capture it directly.
 */
class AnalyzeMatchOddDialog(activity: Activity,matchId:String) : Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {


    companion object {
        /**
         * Log tag used only by the request's failure callback.
         */
        const val TAG = "AnalyzeMatchOddDialog"
    }


    /**
     * Everything here runs at construction time, so the request starts even if show() is never
     * called. setContentView must come first, because every findViewById below, including those
     * inside the callback, looks up views in this layout.
     */
    init {
        setContentView(R.layout.dialog_match_details_analyze_page)
        // The window is nullable. When present, its attributes are edited and then assigned back,
        // because assigning attributes is what applies the new width, height and gravity to the
        // window.
        window?.also {
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            it.attributes = layoutParams
        }
        // Dismisses first, then opens the ItemDetails route. The extras carry the same match id, a
        // fixed sportId of 1 and the child label string.
        findViewById<ImageView>(R.id.iv_skip).setOnClickListener {
            dismiss()
            ARouter.getInstance()
                .build("/module_main/ItemDetails")
                .withString("matchId", matchId)
                .withInt("sportId", 1)
                .withString("mChildStr", "分析")
                .navigation()
        }
        // The first argument is a fixed "1" passed alongside the match id. enqueue runs the call
        // asynchronously, and Retrofit on Android delivers both callbacks on the main thread,
        // which the direct view updates below need.
        ApiRegistry.asService.getCardData("1",matchId).enqueue(object :Callback<CardData>{
            override fun onFailure(call: Call<CardData>, t: Throwable) {
                // Failures are only logged, so the dialog keeps whatever the layout shows by
                // default.
                Log.d(TAG, "onFailure: 获取card数据失败：${t.message}")
            }

            override fun onResponse(call: Call<CardData>, response: Response<CardData>) {
                // Retrofit gives a null body for error statuses, and such responses stop here with
                // no view changes.
                if (response.body() == null)
                    return
                // Only code 0 fills the views. The special code in the else-if goes to
                // ErrorHandler, and any other code leaves the dialog untouched.
                if (response.body()!!.code == 0 ) {
                    // A null info block also leaves every view as laid out.
                    response.body()!!.info?.also {
                        findViewById<TextView>(R.id.tv_home_name).text = it.home_name
                        if (it.home_ft != -1 && it.away_ft != -1)
                            // The score text is set only when both full-time values exist;
                            // otherwise the layout's default text remains.
                            findViewById<TextView>(R.id.tv_score).text = "${it.home_ft}-${it.away_ft}"
                        // 3 = home win, 1 = draw, 0 = away win, -1 = no full-time score
                        val scoreType = when{
                            // This check runs first, so a missing side forces -1 before any
                            // comparison. For example, 2 and 1 gives 3, 1 and 1 gives 1, and 0 and
                            // 2 gives 0. Both the trade highlight and the banker label read this
                            // value.
                            it.home_ft == -1 || it.away_ft == -1 ->{-1}
                            it.home_ft > it.away_ft -> {3}
                            it.home_ft == it.away_ft -> {1}
                            it.home_ft < it.away_ft -> {0}
                            else -> {-1}
                        }
                        findViewById<TextView>(R.id.tv_away_name).text = it.away_name
                        // Half-time has no else branch. When either value is -1 its view stays
                        // visible with its default text, unlike the extra-time and penalty lines
                        // below, which are hidden.
                        if (it.home_ht != -1 && it.away_ht != -1){
                            val content = "半场 ${it.home_ht}-${it.away_ht}"
                            val spannableText = SpannableString(content)
                            // The span starts at index 3 because the two-character label and its
                            // space fill indices 0 to 2. Only the score, for example "1-0" in a
                            // six-character string, turns #FFFF00.
                            spannableText.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF00")),
                                3,spannableText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            findViewById<TextView>(R.id.tv_half_score).text = spannableText
                        }
                        if (it.home_ot != -1 && it.away_ot != -1){
                            val tvExtraTime = findViewById<TextView>(R.id.tv_extra_time)
                            // Set visible explicitly, so the line appears whatever visibility the
                            // layout gives it. It uses the same offset-3 colouring as the
                            // half-time line.
                            tvExtraTime.visibility = View.VISIBLE
                            val content = "加时 ${it.home_ot}-${it.away_ot}"
                            val spannableText = SpannableString(content)
                            spannableText.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF00")),
                                3,spannableText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            tvExtraTime.text = spannableText
                        }else findViewById<TextView>(R.id.tv_extra_time).visibility = View.GONE
                        // Penalties follow the same show-or-hide rule as extra time.
                        if (it.home_ap != -1 && it.away_ap != -1){
                            val tvPenaltyKick = findViewById<TextView>(R.id.tv_penalty_kick)
                            tvPenaltyKick.visibility = View.VISIBLE
                            val content = "点球 ${it.home_ap}-${it.away_ap}"
                            val spannableText = SpannableString(content)
                            spannableText.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF00")),
                                3,spannableText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            tvPenaltyKick.text = spannableText
                        }else findViewById<TextView>(R.id.tv_penalty_kick).visibility = View.GONE
                        // League, start time and weather are assigned directly, with no
                        // placeholder logic.
                        findViewById<TextView>(R.id.tv_league).text = it.league_name
                        findViewById<TextView>(R.id.tv_match_time).text = it.start_time_cn
                        findViewById<TextView>(R.id.tv_match_weather).text = it.weather
                        // The start prices are copied into these locals so the end block can
                        // compare against them. If start is missing they stay at the -1.0 sentinel
                        // and no end cell is recoloured.
                        it.avg_odds?.also { avgOdds ->
                            var startHome = -1.0
                            var startDraw = -1.0
                            var startAway = -1.0
                            avgOdds.start?.also { start ->
                                startHome = start.home
                                startDraw = start.draw
                                startAway = start.away
                                // A row counts as present when any one of the three prices is not
                                // -1.0. Only all three at -1.0 hides the row and shows the no-data
                                // label.
                                val hasData = start.home != -1.0 || start.draw != -1.0 || start.away != -1.0
                                if (hasData){
                                    findViewById<TextView>(R.id.tv_99_start_home).text = start.home.toString()
                                    findViewById<TextView>(R.id.tv_99_start_draw).text = start.draw.toString()
                                    findViewById<TextView>(R.id.tv_99_start_away).text = start.away.toString()
                                }else{
                                    findViewById<TextView>(R.id.tv_99_start_home).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_99_start_draw).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_99_start_away).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_99_start_no_data).visibility = View.VISIBLE
                                }
                            } ?: kotlin.run {
                                // Reached when start is null; the locals keep their -1.0 sentinel.
                                findViewById<TextView>(R.id.tv_99_start_home).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_99_start_draw).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_99_start_away).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_99_start_no_data).visibility = View.VISIBLE
                            }
                            // This block must run after the start block, since it reads the locals
                            // that block filled.
                            avgOdds.end?.also { end ->
                                val hasData = end.home != -1.0 || end.draw != -1.0 || end.away != -1.0
                                if (hasData){
                                    findViewById<TextView>(R.id.tv_99_end_home).text = end.home.toString()
                                    findViewById<TextView>(R.id.tv_99_end_draw).text = end.draw.toString()
                                    findViewById<TextView>(R.id.tv_99_end_away).text = end.away.toString()
                                    // Each end price is compared with its start. A fall, for
                                    // example home 2.10 to 1.95, colours the cell #319AF4, and a
                                    // rise colours it #F55B55. An equal price or a missing start
                                    // keeps the default colour.
                                    if (startHome != -1.0 && startHome > end.home)
                                        findViewById<TextView>(R.id.tv_99_end_home).setTextColor(Color.parseColor("#319AF4"))
                                    if (startHome != -1.0 && startHome < end.home)
                                        findViewById<TextView>(R.id.tv_99_end_home).setTextColor(Color.parseColor("#F55B55"))
                                    if (startDraw != -1.0 && startDraw > end.draw)
                                        findViewById<TextView>(R.id.tv_99_end_draw).setTextColor(Color.parseColor("#319AF4"))
                                    if (startDraw != -1.0 && startDraw < end.draw)
                                        findViewById<TextView>(R.id.tv_99_end_draw).setTextColor(Color.parseColor("#F55B55"))
                                    if (startAway != -1.0 && startAway > end.away)
                                        findViewById<TextView>(R.id.tv_99_end_away).setTextColor(Color.parseColor("#319AF4"))
                                    if (startAway != -1.0 && startAway < end.away)
                                        findViewById<TextView>(R.id.tv_99_end_away).setTextColor(Color.parseColor("#F55B55"))
                                }else{
                                    findViewById<TextView>(R.id.tv_99_end_home).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_99_end_draw).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_99_end_away).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_99_end_no_data).visibility = View.VISIBLE
                                }
                            }?: kotlin.run {
                                findViewById<TextView>(R.id.tv_99_end_home).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_99_end_draw).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_99_end_away).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_99_end_no_data).visibility = View.VISIBLE
                            }
                        }?: kotlin.run {
                            // With no avg_odds object, both the start and end rows show their
                            // no-data labels.
                            findViewById<TextView>(R.id.tv_99_start_home).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_99_start_draw).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_99_start_away).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_99_start_no_data).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_99_end_home).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_99_end_draw).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_99_end_away).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_99_end_no_data).visibility = View.VISIBLE
                        }
                        // Repeats the average-odds pattern with two changes. The middle cells show
                        // boundaryCn text instead of a draw price, and a non-empty boundaryCn
                        // alone is enough to count a row as present.
                        it.ah?.also {ayh->
                            var startHome = -1.0
                            var startAway = -1.0
                            ayh.start?.also { start ->
                                startHome = start.home
                                startAway = start.away
                                // Even when both prices are -1.0, a non-empty boundaryCn keeps the
                                // row visible, and the price cells then show "-1.0".
                                val hasData = start.home != -1.0 || start.boundaryCn.isNotEmpty() || start.away != -1.0
                                if (hasData){
                                    findViewById<TextView>(R.id.tv_macau_start_home).text = start.home.toString()
                                    findViewById<TextView>(R.id.tv_macau_start_draw).text = start.boundaryCn
                                    findViewById<TextView>(R.id.tv_macau_start_away).text = start.away.toString()
                                }else{
                                    findViewById<TextView>(R.id.tv_macau_start_home).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_macau_start_draw).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_macau_start_away).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_macau_start_no_data).visibility = View.VISIBLE
                                }
                            }?: kotlin.run {
                                findViewById<TextView>(R.id.tv_macau_start_home).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_macau_start_draw).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_macau_start_away).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_macau_start_no_data).visibility = View.VISIBLE
                            }
                            ayh.end?.also { end ->
                                val hasData = end.home != -1.0 || end.boundaryCn.isNotEmpty() || end.away != -1.0
                                if (hasData){
                                    findViewById<TextView>(R.id.tv_macau_end_home).text = end.home.toString()
                                    findViewById<TextView>(R.id.tv_macau_end_draw).text = end.boundaryCn
                                    findViewById<TextView>(R.id.tv_macau_end_away).text = end.away.toString()
                                    // Only the home and away cells are recoloured; the boundary
                                    // text in the middle cell is never compared.
                                    if (startHome != -1.0 && startHome > end.home)
                                        findViewById<TextView>(R.id.tv_macau_end_home).setTextColor(Color.parseColor("#319AF4"))
                                    if (startHome != -1.0 && startHome < end.home)
                                        findViewById<TextView>(R.id.tv_macau_end_home).setTextColor(Color.parseColor("#F55B55"))
                                    if (startAway != -1.0 && startAway > end.away)
                                        findViewById<TextView>(R.id.tv_macau_end_away).setTextColor(Color.parseColor("#319AF4"))
                                    if (startAway != -1.0 && startAway < end.away)
                                        findViewById<TextView>(R.id.tv_macau_end_away).setTextColor(Color.parseColor("#F55B55"))
                                }else{
                                    findViewById<TextView>(R.id.tv_macau_end_home).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_macau_end_draw).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_macau_end_away).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_macau_end_no_data).visibility = View.VISIBLE
                                }
                            }?: kotlin.run {
                                findViewById<TextView>(R.id.tv_macau_end_home).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_macau_end_draw).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_macau_end_away).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_macau_end_no_data).visibility = View.VISIBLE
                            }
                        }?: kotlin.run {
                            // With no ah object, both rows show their no-data labels.
                            findViewById<TextView>(R.id.tv_macau_start_home).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_macau_start_draw).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_macau_start_away).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_macau_start_no_data).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_macau_end_home).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_macau_end_draw).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_macau_end_away).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_macau_end_no_data).visibility = View.VISIBLE
                        }
                        it.trade?.also { trade ->
                            val hasData = !(trade.win.isEmpty() && trade.draw.isEmpty() && trade.lost.isEmpty())
                            if (hasData){
                                findViewById<TextView>(R.id.tv_trade_start_home).text = trade.win
                                findViewById<TextView>(R.id.tv_trade_start_draw).text = trade.draw
                                findViewById<TextView>(R.id.tv_trade_start_away).text = trade.lost
                                // The column matching the final result gets #F55B55: 3 marks home,
                                // 1 draw and 0 away. A scoreType of -1 matches no branch and
                                // leaves all three in the default colour.
                                when(scoreType){
                                    3 ->{
                                        findViewById<TextView>(R.id.tv_trade_start_home).setTextColor(Color.parseColor("#F55B55"))}
                                    1 ->{
                                        findViewById<TextView>(R.id.tv_trade_start_draw).setTextColor(Color.parseColor("#F55B55"))}
                                    0 ->{
                                        findViewById<TextView>(R.id.tv_trade_start_away).setTextColor(Color.parseColor("#F55B55"))}
                                }
                            }else{
                                findViewById<TextView>(R.id.tv_trade_start_home).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_trade_start_draw).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_trade_start_away).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_trade_start_no_data).visibility = View.VISIBLE
                            }
                        }?: kotlin.run {
                            findViewById<TextView>(R.id.tv_trade_start_home).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_trade_start_draw).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_trade_start_away).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_trade_start_no_data).visibility = View.VISIBLE
                        }
                        it.profit?.also {profit->
                            if (profit.home == 0 && profit.draw == 0 && profit.away == 0){
                                findViewById<TextView>(R.id.tv_trade_end_home).text = 0.toString()
                                findViewById<TextView>(R.id.tv_trade_end_draw).text = 0.toString()
                                findViewById<TextView>(R.id.tv_trade_end_away).text = 0.toString()
                            }else{
                                // Values from -999 to -1 would divide to 0 and lose their sign, so
                                // they are written as "-0K" instead. That minus sign is what the
                                // banker label below checks for.
                                findViewById<TextView>(R.id.tv_trade_end_home).text = (if (profit.home < 0 && profit.home > -1000) "-0" else (profit.home/1000).toString()) + "K"
                                findViewById<TextView>(R.id.tv_trade_end_draw).text = (if (profit.draw < 0 && profit.draw > -1000) "-0" else (profit.draw/1000).toString()) + "K"
                                findViewById<TextView>(R.id.tv_trade_end_away).text = (if (profit.away < 0 && profit.away > -1000) "-0" else (profit.away/1000).toString()) + "K"
                            }
                        }?: kotlin.run {
                            // A missing profit block shows "0" in each cell, which the banker
                            // label treats as a profit.
                            findViewById<TextView>(R.id.tv_trade_end_home).text = 0.toString()
                            findViewById<TextView>(R.id.tv_trade_end_draw).text = 0.toString()
                            findViewById<TextView>(R.id.tv_trade_end_away).text = 0.toString()
                        }
                        // Highlights the profit cell for the final result and sets the banker
                        // label from that cell's text. A "-" anywhere picks the loss label;
                        // anything else, including "0" or "0K", picks the profit label. This must
                        // run after the profit cells are filled, because it reads their text back
                        // rather than the numbers. With scoreType -1 no branch matches, and the
                        // label keeps its layout text.
                        when(scoreType){
                            3 ->{
                                findViewById<TextView>(R.id.tv_trade_end_home).setTextColor(Color.parseColor("#F55B55"))
                                findViewById<TextView>(R.id.tv_banker_trade).text =
                                    if (findViewById<TextView>(R.id.tv_trade_end_home).text.contains("-")) "庄家亏损" else "庄家获利"
                            }
                            1->{
                                findViewById<TextView>(R.id.tv_trade_end_draw).setTextColor(Color.parseColor("#F55B55"))
                                findViewById<TextView>(R.id.tv_banker_trade).text =
                                    if (findViewById<TextView>(R.id.tv_trade_end_draw).text.contains("-")) "庄家亏损" else "庄家获利"
                            }
                            0->{
                                findViewById<TextView>(R.id.tv_trade_end_away).setTextColor(Color.parseColor("#F55B55"))
                                findViewById<TextView>(R.id.tv_banker_trade).text =
                                    if (findViewById<TextView>(R.id.tv_trade_end_away).text.contains("-")) "庄家亏损" else "庄家获利"
                            }
                        }
                    }
                }else if (response.body()!!.code ==-999999999){
                    // For this one code, the body's code_str and url go to ErrorHandler and no
                    // views are filled.
                    ErrorHandler.handleError(response.body()!!.code_str,response.body()!!.url)
                }
            }
        })
    }
}
