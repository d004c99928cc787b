/*
 * Binds one ExChangeMultiEntity into a list row whose three columns map the entity's home, draw
 * and away values to the win, draw and loss views. convert first puts every odds, amount, win/loss
 * and hot/cold string through valueOrDash. It then recolours values by sign or threshold, draws a
 * pie of the three amounts against sumMoney, and shows one badge of each pair per column. Because
 * the holder is reused between rows, each colour and visibility is set on every bind instead of
 * relying on layout defaults. Tapping the hint routes through the companion's openNewsDetail.
 */
package exchange

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.util.ColorResources
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.architecture.view.PieView
import com.zendevo.commain.R
import com.zendevo.architecture.R as ArchR
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * The view type and layout are fixed per instance by the constructor arguments and returned as
 * they are by itemViewType and layoutId.
 */
class ExchangeMultiItemAdapter(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<ExChangeMultiEntity>() {
    companion object {
        @JvmStatic
        fun openNewsDetail(view: View) {
            // Opens the H5 route with a fixed url, a visible title bar and the cookie flag set to
            // 1; the view argument plays no part in the navigation.
            ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://news.example/detail/news?id=57f9a59383da5058ca679b64")
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .navigation()
        }
    }

    /**
     * Called by the adapter for each bind, with holders that may have shown another item. That is
     * why every text, colour and visibility below is set on every path.
     */
    override fun convert(helper: BaseViewHolder, item: ExChangeMultiEntity) {
        helper.setText(R.id.tv_exchange_title_jyl, "保存量")
        val tvTitle = helper.getView<TextView>(R.id.tv_exchange_title)
        val tvHint = helper.getView<TextView>(R.id.tv_exchange_hint)
        val tvZYXXWin = helper.getView<TextView>(R.id.tv_exchange_zyxx_win)
        val tvZYXXDraw = helper.getView<TextView>(R.id.tv_exchange_zyxx_draw)
        val tvZYXXLoss = helper.getView<TextView>(R.id.tv_exchange_zyxx_loss)
        val tvZKXXWin = helper.getView<TextView>(R.id.tv_exchange_zkxx_win)
        val tvZKXXDraw = helper.getView<TextView>(R.id.tv_exchange_zkxx_draw)
        val tvZKXXLoss = helper.getView<TextView>(R.id.tv_exchange_zkxx_loss)
        val tvWinPl = helper.getView<TextView>(R.id.tv_exchange_win_pl)
        val tvWinJyl = helper.getView<TextView>(R.id.tv_exchange_win_jyl)
        val tvWinYk = helper.getView<TextView>(R.id.tv_exchange_win_yk)
        val tvWinLrzs = helper.getView<TextView>(R.id.tv_exchange_lrzs)
        val tvDrawPl = helper.getView<TextView>(R.id.tv_exchange_draw_pl)
        val tvDrawJyl = helper.getView<TextView>(R.id.tv_exchange_draw_jyl)
        val tvDrawYk = helper.getView<TextView>(R.id.tv_exchange_draw_yk)
        val tvDrawLrzs = helper.getView<TextView>(R.id.tv_exchange_draw_lrzs)
        val tvLossPl = helper.getView<TextView>(R.id.tv_exchange_loss_pl)
        val tvLossJyl = helper.getView<TextView>(R.id.tv_exchange_loss_jyl)
        val tvLossYk = helper.getView<TextView>(R.id.tv_exchange_loss_yk)
        val tvLossLrzs = helper.getView<TextView>(R.id.tv_exchange_loss_lrzs)
        val pieView = helper.getView<PieView>(R.id.pie_exchange_one)

        // Title and hint are assigned raw, so a null is shown as empty text, unlike the dashed
        // fields below.
        tvTitle.text = item.title
        tvHint.text = item.hint

        // Setting the listener on every bind replaces the one attached for the holder's previous
        // item.
        tvHint.setOnClickListener { view ->
            openNewsDetail(view)
        }

        // Odds, amount and win/loss strings show as given, or "-" when null or blank; a missing
        // tradeInfo dashes all nine.
        tvWinPl.setText(valueOrDash(item.tradeInfo?.odds?.home))
        tvDrawPl.setText(valueOrDash(item.tradeInfo?.odds?.draw))
        tvLossPl.setText(valueOrDash(item.tradeInfo?.odds?.away))
        tvWinJyl.setText(valueOrDash(item.tradeInfo?.amount?.home))
        tvDrawJyl.setText(valueOrDash(item.tradeInfo?.amount?.draw))
        tvLossJyl.setText(valueOrDash(item.tradeInfo?.amount?.away))
        tvWinYk.setText(valueOrDash(item.tradeInfo?.winLost?.home))
        tvDrawYk.setText(valueOrDash(item.tradeInfo?.winLost?.draw))
        tvLossYk.setText(valueOrDash(item.tradeInfo?.winLost?.away))

        // Hot/cold values above 50 or below -50 are highlighted
        tvWinLrzs.setText(valueOrDash(item.tradeInfo?.hotCold?.home))
        // The neutral grey is applied before parsing so that a recycled view never keeps a
        // highlight from an earlier row.
        tvWinLrzs.setTextColor(Color.parseColor("#333333"))
        if (tvWinLrzs.text != "-") {
            try {
                // The text must parse as an integer: "73" gives the win colour, "-60" the lose
                // colour, and "50" or "-50" stay grey because both checks are strict. Text such as
                // "12.5" or "1,200" throws, is caught, and leaves grey.
                val result = (tvWinLrzs.text.toString()).toInt()
                if (result > 50) {
                    tvWinLrzs.setTextColor(ColorResources.getColor(ArchR.color.exchange_win_color))
                }
                if (result < -50) {
                    tvWinLrzs.setTextColor(ColorResources.getColor(ArchR.color.exchange_lose_color))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        tvDrawLrzs.setText(valueOrDash(item.tradeInfo?.hotCold?.draw))
        tvDrawLrzs.setTextColor(Color.parseColor("#333333"))
        if (tvDrawLrzs.text != "-") {
            try {
                val result = (tvDrawLrzs.text.toString()).toInt()
                if (result > 50) {
                    tvDrawLrzs.setTextColor(ColorResources.getColor(ArchR.color.exchange_win_color))
                }
                if (result < -50) {
                    tvDrawLrzs.setTextColor(ColorResources.getColor(ArchR.color.exchange_lose_color))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        tvLossLrzs.setText(valueOrDash(item.tradeInfo?.hotCold?.away))
        tvLossLrzs.setTextColor(Color.parseColor("#333333"))
        if (tvLossLrzs.text != "-") {
            try {
                val result = (tvLossLrzs.text.toString()).toInt()
                if (result > 50) {
                    tvLossLrzs.setTextColor(ColorResources.getColor(ArchR.color.exchange_win_color))
                }
                if (result < -50) {
                    tvLossLrzs.setTextColor(ColorResources.getColor(ArchR.color.exchange_lose_color))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Negative win/loss values use the lose color
        if (item.tradeInfo?.winLost?.home?.contains("-") == true) {
            // The check runs on the raw value, so any '-' in the string counts as negative. A null
            // or blank value takes the else branch and shows the dash in the win colour.
            tvWinYk.setTextColor(ColorResources.getColor(ArchR.color.exchange_lose_color))
        } else {
            tvWinYk.setTextColor(ColorResources.getColor(ArchR.color.exchange_win_color))
        }
        if (item.tradeInfo?.winLost?.draw?.contains("-") == true) {
            tvDrawYk.setTextColor(ColorResources.getColor(ArchR.color.exchange_lose_color))
        } else {
            tvDrawYk.setTextColor(ColorResources.getColor(ArchR.color.exchange_win_color))
        }
        if (item.tradeInfo?.winLost?.away?.contains("-") == true) {
            tvLossYk.setTextColor(ColorResources.getColor(ArchR.color.exchange_lose_color))
        } else {
            tvLossYk.setTextColor(ColorResources.getColor(ArchR.color.exchange_win_color))
        }


        // The pie's fonts, arc width, gap angle and its two fixed titles are set again on each
        // bind, in step with the other per-bind resets.
        pieView.setTopTitleStyle(10f, ColorResources.getColor(ArchR.color.ball_details_text_color))
        pieView.setTitleStyle(10f, ColorResources.getColor(ArchR.color.ball_details_text_color))

        pieView.setValueStyle(14f, ColorResources.getColor(ArchR.color.basic_threeblack_color))
        pieView.setPieArcWidth(5)
        pieView.setArcIntervalAngle(3.0f)
        pieView.setTopTitle("保存量")
        pieView.setTitle("元")

        val sumStr = item.tradeInfo?.sumMoney
        var sum = 0f
        // A null or blank total draws a single placeholder slice in the background colour, with
        // the final flag false.
        if (sumStr.isNullOrBlank()) {
            pieView.setData(floatArrayOf(0f), arrayOf("1"),
                    intArrayOf(ColorResources.getColor(ArchR.color.basic_color_bg)), false)
        } else {
            // Thousands separators are stripped before parsing, so "1,200" becomes 1200f. A
            // non-numeric total throws NumberFormatException, which this block does not catch.
            sum = sumStr!!.replace(",", "").toFloat()
            // A total of zero or below also falls back to the placeholder slice.
            if (sum > 0) {
                // Each blank amount counts as 0f, and commas are removed as for the total. The
                // array passed on holds the three parsed amounts exactly as they are, in home,
                // draw and away order.
                val winValue = if (item.tradeInfo?.amount?.home.isNullOrBlank()) 0f else item.tradeInfo?.amount?.home!!.replace(",", "").toFloat()
                val drawValue = if (item.tradeInfo?.amount?.draw.isNullOrBlank()) 0f else item.tradeInfo?.amount?.draw!!.replace(",", "").toFloat()
                val lossValue =   if (item.tradeInfo?.amount?.away.isNullOrBlank()) 0f else item.tradeInfo?.amount?.away!!.replace(",", "").toFloat()
                val percents = floatArrayOf(winValue, drawValue, lossValue)
                val arrays = arrayOf("胜", "平", "负")
                // Colours line up by index with the amounts and the three labels: win colour for
                // home, draw colour for draw, lose colour for away.
                val colorArrays = intArrayOf(ColorResources.getColor(ArchR.color.exchange_win_color), ColorResources.getColor(ArchR.color.exchange_draw_color), ColorResources.getColor(ArchR.color.exchange_lose_color))

                 if (item.tradeInfo?.sumMoney != null) {
                     pieView.setData(percents, arrays, colorArrays, true)
                 }
            } else {
                pieView.setData(floatArrayOf(0f), arrayOf("1"),
                        intArrayOf(ColorResources.getColor(ArchR.color.basic_color_bg)), false)

            }
        }

        // All six badges start hidden. The branches below reveal at most one of each column's
        // pair.
        tvZKXXWin.visibility = View.GONE
        tvZYXXWin.visibility = View.GONE

        tvZKXXDraw.visibility = View.GONE
        tvZYXXDraw.visibility = View.GONE

        tvZKXXLoss.visibility = View.GONE
        tvZYXXLoss.visibility = View.GONE

        if (item.tradeInfo?.winLost != null) {
            // A reused holder may still carry the placeholder below: the win pair gets back its
            // layout label and colour.
            tvZYXXWin.setText("盈")
            tvZYXXWin.setTextColor(ColorResources.getColor(ArchR.color.basic_color_main))
            tvZKXXWin.setText("亏")
            tvZKXXWin.setTextColor(ColorResources.getColor(ArchR.color.exchange_lose_color))
            // A null member leaves both badges of its column hidden. Otherwise a value containing
            // '-' shows the second badge of the pair and any other value shows the first.
            if (item.tradeInfo?.winLost?.home != null) {
                if (item.tradeInfo?.winLost?.home?.contains("-") == true) {
                    tvZKXXWin.visibility = View.VISIBLE
                } else {
                    tvZYXXWin.visibility = View.VISIBLE
                }
            }
            if (item.tradeInfo?.winLost?.draw != null) {
                if (item.tradeInfo?.winLost?.draw?.contains("-") == true) {
                    tvZKXXDraw.visibility = View.VISIBLE
                } else {
                    tvZYXXDraw.visibility = View.VISIBLE
                }
            }
            if (item.tradeInfo?.winLost?.away != null) {
                if (item.tradeInfo?.winLost?.away?.contains("-") == true) {
                    tvZKXXLoss.visibility = View.VISIBLE
                } else {
                    tvZYXXLoss.visibility = View.VISIBLE
                }
            }
        } else {
            // Without winLost only the win column's pair is shown, both set to "-" in the neutral
            // colour. The draw and loss pairs stay hidden, and their text is never rewritten on
            // either path.
            tvZKXXWin.visibility = View.VISIBLE
            tvZKXXWin.setText("-")
            tvZKXXWin.setTextColor(ColorResources.getColor(ArchR.color.basic_threeblack_color)
            )
            tvZYXXWin.visibility = View.VISIBLE
            tvZYXXWin.setText("-")
            tvZYXXWin.setTextColor(ColorResources.getColor(ArchR.color.basic_threeblack_color)
            )
        }
    }

    /**
     * Maps null, empty or whitespace-only input to "-" and returns every other value unchanged,
     * untrimmed. For example, " " becomes "-" while " 3" stays " 3".
     */
    fun valueOrDash(value: String?): String {
        if (value == null || value.isBlank()) return "-"
        return value
    }
}
