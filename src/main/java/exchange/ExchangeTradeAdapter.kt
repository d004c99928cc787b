/*
 * Binds a trade row for an ExChangeMultiEntity: title and a tappable hint, a grid of values read
 * from tradeInfo, colour rules on two of its columns, paired markers per outcome, and a pie chart
 * of trade amounts. Grid values go through formatValue, so null or blank data shows "-". Because
 * rows are recycled, the colours and visibilities a branch can change are set on every call, not
 * only when data is present. Tapping the hint opens one fixed page through openNewsDetail.
 */
package exchange

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.architecture.view.PieView
import com.zendevo.commain.R
import app.util.ColorResources

class ExchangeTradeAdapter(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<ExChangeMultiEntity>() {
    override fun convert(helper: BaseViewHolder, item: ExChangeMultiEntity) {
        val tvExchangeTitle = helper.getView<TextView>(R.id.tv_exchange_title)
        val tvExchangeHint = helper.getView<TextView>(R.id.tv_exchange_hint)

        val tvZyxxWin = helper.getView<TextView>(R.id.tv_exchange_zyxx_win)
        val tvZyxxDraw = helper.getView<TextView>(R.id.tv_exchange_zyxx_draw)
        val tvZyxxLoss = helper.getView<TextView>(R.id.tv_exchange_zyxx_loss)

        val tvZtxxWin = helper.getView<TextView>(R.id.tv_exchange_zkxx_win)
        val tvZtxxDraw = helper.getView<TextView>(R.id.tv_exchange_zkxx_draw)
        val tvZtxxLoss = helper.getView<TextView>(R.id.tv_exchange_zkxx_loss)

        val tvExchangeP1 = helper.getView<TextView>(R.id.tv_exchange_win_pl)
        val tvExchangeJ1 = helper.getView<TextView>(R.id.tv_exchange_win_jyl)
        val tvExchangeY1 = helper.getView<TextView>(R.id.tv_exchange_win_yk)
        val tvExchangeL1 = helper.getView<TextView>(R.id.tv_exchange_lrzs)

        val tvExchangeP2 = helper.getView<TextView>(R.id.tv_exchange_draw_pl)
        val tvExchangeJ2 = helper.getView<TextView>(R.id.tv_exchange_draw_jyl)
        val tvExchangeY2 = helper.getView<TextView>(R.id.tv_exchange_draw_yk)
        val tvExchangeL2 = helper.getView<TextView>(R.id.tv_exchange_draw_lrzs)

        val tvExchangeP3 = helper.getView<TextView>(R.id.tv_exchange_loss_pl)
        val tvExchangeJ3 = helper.getView<TextView>(R.id.tv_exchange_loss_jyl)
        val tvExchangeY3 = helper.getView<TextView>(R.id.tv_exchange_loss_yk)
        val tvExchangeL3 = helper.getView<TextView>(R.id.tv_exchange_loss_lrzs)

        val pie = helper.getView<PieView>(R.id.pie_exchange_one)

        tvExchangeTitle.text = item.title
        tvExchangeHint.text = item.hint
        // Every row's hint opens the same page; the item is not passed along.
        tvExchangeHint.setOnClickListener() {
            openNewsDetail(it)
        }
        // allOdds fills the pl views, allTrade the jyl views, winLost the yk views and hotCold the
        // lrzs views, each as home, draw and away across the win, draw and loss rows.
        tvExchangeP1.text = formatValue(item?.tradeInfo?.allOdds?.home)
        tvExchangeP2.text = formatValue(item?.tradeInfo?.allOdds?.draw)
        tvExchangeP3.text = formatValue(item?.tradeInfo?.allOdds?.away)

        tvExchangeJ1.text = formatValue(item?.tradeInfo?.allTrade?.home)
        tvExchangeJ2.text = formatValue(item?.tradeInfo?.allTrade?.draw)
        tvExchangeJ3.text = formatValue(item?.tradeInfo?.allTrade?.away)

        tvExchangeY1.text = formatValue(item?.tradeInfo?.winLost?.home)
        tvExchangeY2.text = formatValue(item?.tradeInfo?.winLost?.draw)
        tvExchangeY3.text = formatValue(item?.tradeInfo?.winLost?.away)

        tvExchangeL1.text = formatValue(item?.tradeInfo?.hotCold?.home)
        // Resetting first matters: a recycled view may still carry the win or lose colour from an
        // earlier row.
        tvExchangeL1.setTextColor(Color.parseColor("#333333"))
        if (tvExchangeL1.text != "-") {
            try {
                // The text must parse as a whole number: "73" gets the win colour, "-60" the lose
                // colour, and anything from -50 to 50 keeps the reset colour. Text such as "12.5"
                // or "30%" throws NumberFormatException, which is caught and printed, leaving the
                // reset colour.
                if (tvExchangeL1.text.toString().toInt() > 50) {
                    tvExchangeL1.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_win_color))
                }
                if (tvExchangeL1.text.toString().toInt() < -50) {
                    tvExchangeL1.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        tvExchangeL2.text = formatValue(item?.tradeInfo?.hotCold?.draw)
        tvExchangeL2.setTextColor(Color.parseColor("#333333"))
        // Same rule as the home cell, applied to the draw value.
        if (tvExchangeL2.text != "-") {
            try {
                if (tvExchangeL2.text.toString().toInt() > 50) {
                    tvExchangeL2.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_win_color))
                }
                if (tvExchangeL2.text.toString().toInt() < -50) {
                    tvExchangeL2.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        tvExchangeL3.text = formatValue(item?.tradeInfo?.hotCold?.away)
        tvExchangeL3.setTextColor(Color.parseColor("#333333"))
        // Same rule again for the away value; the three blocks differ only in view and field.
        if (tvExchangeL3.text != "-") {
            try {
                if (tvExchangeL3.text.toString().toInt() > 50) {
                    tvExchangeL3.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_win_color))
                }
                if (tvExchangeL3.text.toString().toInt() < -50) {
                    tvExchangeL3.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //盈亏判别，含"-"为亏损
        if (item?.tradeInfo?.winLost?.home?.contains("-") == true) {
            tvExchangeY1.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color))
        } else {
            tvExchangeY1.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_win_color))
        }

        if (item?.tradeInfo?.winLost?.draw?.contains("-") == true) {
            tvExchangeY2.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color))
        } else {
            tvExchangeY2.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_win_color))
        }


        if (item?.tradeInfo?.winLost?.away?.contains("-") == true) {
            tvExchangeY3.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color))
        } else {
            tvExchangeY3.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_win_color))
        }

        // All six markers are hidden on every bind so none survives from a recycled row; the
        // branches below show only what this item calls for.
        tvZtxxWin.visibility = View.GONE
        tvZyxxWin.visibility = View.GONE
        tvZtxxDraw.visibility = View.GONE
        tvZyxxDraw.visibility = View.GONE
        tvZtxxLoss.visibility = View.GONE
        tvZyxxLoss.visibility = View.GONE
        // For each of home, draw and away, text containing "-" shows the Ztxx view of its pair and
        // other text the Zyxx view; a null field leaves both hidden. Example: home "-3", draw "5",
        // away null shows only the home Ztxx and draw Zyxx markers.
        if (item?.tradeInfo?.winLost != null) {
            // A reused row may still carry the placeholder below: the win pair gets back its layout
            // label and colour.
            tvZyxxWin.text = "盈"
            tvZyxxWin.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_color_main))
            tvZtxxWin.text = "亏"
            tvZtxxWin.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color))
            item?.tradeInfo?.winLost?.let { winLost ->
                winLost.home?.let {
                    if (it.contains("-")) {
                        tvZtxxWin.visibility = View.VISIBLE
                    } else {
                        tvZyxxWin.visibility = View.VISIBLE
                    }
                }
                winLost.draw?.let {
                    if (it.contains("-")) {
                        tvZtxxDraw.visibility = View.VISIBLE
                    } else {
                        tvZyxxDraw.visibility = View.VISIBLE
                    }
                }
                winLost.away?.let {
                    if (it.contains("-")) {
                        tvZtxxLoss.visibility = View.VISIBLE
                    } else {
                        tvZyxxLoss.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // With no winLost at all, only the win pair is shown, both as grey "-"; the draw and
            // loss pairs stay hidden.
            tvZtxxWin.visibility = View.VISIBLE
            tvZtxxWin.text = "-"
            tvZtxxWin.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
            tvZyxxWin.visibility = View.VISIBLE
            tvZyxxWin.text = "-"
            tvZyxxWin.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }

        // These style and title calls run before setData on every bind, whichever branch below is
        // taken.
        pie.setPieArcWidth(5)//弧形的宽度
        pie.setArcIntervalAngle(3f)//组件之间的间隔度数
        pie.setTopTitleStyle(10f, ColorResources.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
        pie.setTitleStyle(10f, ColorResources.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
        pie.setLabelStyle(14f, ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        pie.setTopTitle("交易量")
        pie.setTitle("元")
        var sumMoney = item?.tradeInfo?.sumMoney
        // Commas are stripped before parsing, so "1,250.5" counts as 1250.5. A null, blank, zero
        // or negative total draws a placeholder: one slice of value 0 labelled "1" in the
        // background colour.
        if (sumMoney.isNullOrBlank() || ((sumMoney?.replace(",", "")?.toFloat() ?: 0.0f) <= 0)) {
            pie.setData(floatArrayOf(0f),
                    arrayOf("1"),
                    intArrayOf(ColorResources.getColor(com.zendevo.architecture.R.color.basic_color_bg)),
                    false)
        } else {
            // Each trade value is stripped of commas and parsed the same way, and a null or blank
            // one becomes 0, so home "2,000", draw "" and away "500" give slices 2000, 0 and 500.
            var home = if (item?.tradeInfo?.allTrade?.home.isNullOrBlank()) 0.0f else item?.tradeInfo?.allTrade?.home?.replace(",", "")!!.toFloat()
            var draw = if (item?.tradeInfo?.allTrade?.draw.isNullOrBlank()) 0.0f else item?.tradeInfo?.allTrade?.draw?.replace(",", "")!!.toFloat()
            var away = if (item?.tradeInfo?.allTrade?.away.isNullOrBlank()) 0.0f else item?.tradeInfo?.allTrade?.away?.replace(",", "")!!.toFloat()

            var values = floatArrayOf(home, draw, away)//饼图上每一块占比值
            var labels = arrayOf("胜", "平", "负")//饼图显示的文字
            var colors = intArrayOf(
                    ColorResources.getColor(com.zendevo.architecture.R.color.exchange_win_color),
                    ColorResources.getColor(com.zendevo.architecture.R.color.exchange_draw_color),
                    ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color))//饼图上每一块的颜色
            // sumMoney passed the blank check above, so it is non-null here and setData always
            // runs in this branch.
            item?.tradeInfo?.sumMoney?.run {
                pie.setData(values, labels, colors, true)
            }
        }
    }

    /**
     * Returns "-" for null or whitespace-only text and the text unchanged otherwise; that "-" is
     * what the hotCold blocks test for to skip parsing.
     */
    private fun formatValue(body: String?): String {
        return if (body?.isBlank() == true || body == null) "-" else body
    }

    companion object {

        /**
         * Builds the fixed "/module_base/H5" route through ARouter with a url, a title flag and a
         * cookie flag as extras, then navigates to it.
         */
        fun openNewsDetail(view: View) {
            ARouter.getInstance().build("/module_base/H5").withString("url", "https://news.example/detail/news?id=57f9a3a883da5050b44fa57f")
                    .withBoolean("isShowTitle", true).withInt("isInjectCookie", 1).navigation()
        }

    }
}
