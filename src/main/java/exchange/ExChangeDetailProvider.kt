/*
 * Binds the exchange detail row of a multi-type list from one ExChangeMultiEntity, reading the
 * odds, bet and winLost values for home, draw and away from its tradeInfo. convert first looks up
 * every view, then fills the three text columns through valueOrDash. It then colours each winLost
 * value by its sign, feeds the bet amounts to the PieView and last toggles the paired Zyxx/Zkxx
 * labels. Rows are recycled, so visibility, text and colour are written on each bind rather than
 * taken from the layout. Tapping the hint opens an H5 page through ARouter.
 */
package exchange

import app.util.ColorResources
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.architecture.view.PieView
import com.zendevo.commain.R
import com.chad.library.adapter.base.provider.BaseItemProvider

class ExChangeDetailProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<ExChangeMultiEntity>() {

    /**
     * Shared by every row this provider binds; convert empties both at its start, so any content
     * lasts only for one bind.
     */
    val textBufferA = StringBuffer()
    val textBufferB = StringBuffer()

    override fun convert(helper: BaseViewHolder, exChangeMultiEntity: ExChangeMultiEntity) {
        textBufferA.setLength(0)
        textBufferB.setLength(0)
        // The header text and the hidden lrzs header are written on every bind, so a recycled view
        // cannot keep other values.
        helper.setText(R.id.tv_exchange_title_jyl, "人气")
        helper.getView<TextView>(R.id.tv_exchange_title_lrzs).visibility = View.GONE

        //标题
        val exchangeTitle = helper.getView<TextView>(R.id.tv_exchange_title)
        val exchangeHint = helper.getView<TextView>(R.id.tv_exchange_hint)
        val exchangeZyxxWin = helper.getView<TextView>(R.id.tv_exchange_zyxx_win)
        val exchangeZyxxDraw = helper.getView<TextView>(R.id.tv_exchange_zyxx_draw)
        val exchangeZyxxLoss = helper.getView<TextView>(R.id.tv_exchange_zyxx_loss)
        val exchangeZkxxWin = helper.getView<TextView>(R.id.tv_exchange_zkxx_win)
        val exchangeZkxxDraw = helper.getView<TextView>(R.id.tv_exchange_zkxx_draw)
        val exchangeZkxxLoss = helper.getView<TextView>(R.id.tv_exchange_zkxx_loss)
        val exchangeWinPl = helper.getView<TextView>(R.id.tv_exchange_win_pl)
        val exchangeWinJyl = helper.getView<TextView>(R.id.tv_exchange_win_jyl)
        val exchangeWinYk = helper.getView<TextView>(R.id.tv_exchange_win_yk)

        val exchangeWinLrzs = helper.getView<TextView>(R.id.tv_exchange_lrzs)

        val exchangeDrawPl = helper.getView<TextView>(R.id.tv_exchange_draw_pl)
        val exchangeDrawJyl = helper.getView<TextView>(R.id.tv_exchange_draw_jyl)
        val exchangeDrawYk = helper.getView<TextView>(R.id.tv_exchange_draw_yk)

        val exchangeDrawLrzs = helper.getView<TextView>(R.id.tv_exchange_draw_lrzs)

        val exchangeLossPl = helper.getView<TextView>(R.id.tv_exchange_loss_pl)
        val exchangeLossJyl = helper.getView<TextView>(R.id.tv_exchange_loss_jyl)
        val exchangeLossYk = helper.getView<TextView>(R.id.tv_exchange_loss_yk)
        val exchangeLossLrzs = helper.getView<TextView>(R.id.tv_exchange_loss_lrzs)
        val pieView = helper.getView<PieView>(R.id.pie_exchange_one)

        exchangeTitle.text = exChangeMultiEntity.title
        exchangeHint.text = exChangeMultiEntity.hint
        exchangeHint.setOnClickListener {
            openDetailPage(it)
        }
        // valueOrDash shows "-" for a missing field, so odds.home = null or "  " displays "-"
        // while "2.10" displays as is.
        exchangeWinPl.text = valueOrDash(exChangeMultiEntity.tradeInfo?.odds?.home)
        exchangeDrawPl.text = valueOrDash(exChangeMultiEntity.tradeInfo?.odds?.draw)
        exchangeLossPl.text = valueOrDash(exChangeMultiEntity.tradeInfo?.odds?.away)

        exchangeWinJyl.text = valueOrDash(exChangeMultiEntity.tradeInfo?.bet?.home)
        exchangeDrawJyl.text = valueOrDash(exChangeMultiEntity.tradeInfo?.bet?.draw)
        exchangeLossJyl.text = valueOrDash(exChangeMultiEntity.tradeInfo?.bet?.away)


        exchangeWinYk.text = valueOrDash(exChangeMultiEntity.tradeInfo?.winLost?.home)
        exchangeDrawYk.text = valueOrDash(exChangeMultiEntity.tradeInfo?.winLost?.draw)
        exchangeLossYk.text = valueOrDash(exChangeMultiEntity.tradeInfo?.winLost?.away)

        // 不显示利润指数
        exchangeWinLrzs.visibility = View.GONE
        exchangeDrawLrzs.visibility = View.GONE
        exchangeLossLrzs.visibility = View.GONE

        // 盈亏为负时使用亏损颜色
        if (exChangeMultiEntity.tradeInfo?.winLost?.home?.contains("-") == true) {
            exchangeWinYk!!.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color))
        } else {
            exchangeWinYk!!.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_win_color))
        }
        if (exChangeMultiEntity.tradeInfo?.winLost?.draw?.contains("-") == true) {
            exchangeDrawYk!!.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color))
        } else {
            exchangeDrawYk!!.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_win_color))
        }
        if (exChangeMultiEntity.tradeInfo?.winLost?.away?.contains("-") == true) {
            exchangeLossYk!!.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color))
        } else {
            exchangeLossYk!!.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_win_color))
        }

        // Pie styling is applied before setPieData on each bind so every branch below draws with
        // the same text sizes and arc spacing.
        pieView.setLabelTextStyle(
            10f, ColorResources.getColor(com.zendevo.architecture.R.color.ball_details_text_color)
        )
        pieView.setValueTextStyle(
            10f, ColorResources.getColor(com.zendevo.architecture.R.color.ball_details_text_color)
        )
        pieView.setTitleTextStyle(
            14f, ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color)
        )
        pieView.setPieArcWidth(5)
        pieView.setArcIntervalAngle(3f)
        pieView.setTitle("人气")
        // A real pie is drawn only when sumBet is non-blank and, with commas removed, parses above
        // zero: "1,250" becomes 1250f and passes. A sumBet that is not numeric makes toFloat throw
        // a NumberFormatException.
        if (!exChangeMultiEntity.tradeInfo?.sumBet.isNullOrBlank()) {
            val tempSum = exChangeMultiEntity.tradeInfo?.sumBet?.replace(",", "")
            if (tempSum!!.toFloat() > 0f) {
                var mainSum = 0f
                // Commas are removed because toFloat cannot parse grouped digits: "1,000" becomes
                // 1000f. A blank or missing bet leaves its share at 0f.
                if (!exChangeMultiEntity.tradeInfo?.bet?.home.isNullOrBlank()) {
                    val tempHomeSum = exChangeMultiEntity.tradeInfo?.bet?.home?.replace(",", "")
                    mainSum = tempHomeSum!!.toFloat()
                }
                var evenSum = 0f
                if (!exChangeMultiEntity.tradeInfo?.bet?.draw.isNullOrBlank()) {
                    val tempDrawSum = exChangeMultiEntity.tradeInfo?.bet?.draw?.replace(",", "")
                    evenSum = tempDrawSum!!.toFloat()
                }
                var guestSum = 0f
                if (!exChangeMultiEntity.tradeInfo?.bet?.away.isNullOrBlank()) {
                    val tempAwaySum = exChangeMultiEntity.tradeInfo?.bet?.away?.replace(",", "")
                    guestSum = tempAwaySum!!.toFloat()
                }
                // values, titles and colors are matched by index, so win, draw and lose must stay
                // in the same order in all three arrays.
                val values = floatArrayOf(mainSum, evenSum, guestSum)
                val titles = arrayOf("胜", "平", "负")
                val colors: IntArray = intArrayOf(
                    ColorResources.getColor(com.zendevo.architecture.R.color.exchange_win_color),
                    ColorResources.getColor(com.zendevo.architecture.R.color.exchange_draw_color),
                    ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color)
                )
                if (null != exChangeMultiEntity.tradeInfo?.sumBet) {
                    pieView.setPieData(values, titles, colors, true)
                }

            } else {
                // With a total of zero or less, the pie gets one 0f segment in the background
                // colour instead of outcome shares.
                pieView!!.setPieData(
                    floatArrayOf(0f),
                    arrayOf("1"),
                    intArrayOf(ColorResources.getColor(com.zendevo.architecture.R.color.basic_color_bg)),
                    false)
            }
        }else {
            // The same single-segment placeholder is used when sumBet is null or blank, so no
            // parse is attempted.
            pieView!!.setPieData(
                floatArrayOf(0f),
                arrayOf("1"),
                intArrayOf(ColorResources.getColor(com.zendevo.architecture.R.color.basic_color_bg)),
                false)
        }

        // All six labels start hidden so only the ones chosen below become visible on this bind.
        exchangeZkxxWin.visibility = View.GONE
        exchangeZyxxWin.visibility = View.GONE
        exchangeZkxxDraw.visibility = View.GONE
        exchangeZyxxDraw.visibility = View.GONE
        exchangeZkxxLoss.visibility = View.GONE
        exchangeZyxxLoss.visibility = View.GONE
        if (null != exChangeMultiEntity.tradeInfo?.winLost) {
            // A reused row may still carry the placeholder below: the win pair gets back its layout
            // label and colour.
            exchangeZyxxWin.text = "盈"
            exchangeZyxxWin.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_color_main))
            exchangeZkxxWin.text = "亏"
            exchangeZkxxWin.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.exchange_lose_color))
            // For each outcome with a non-null value, exactly one label of its pair is shown: Zkxx
            // when the text contains "-", otherwise Zyxx. For example, draw "-30" shows
            // exchangeZkxxDraw, and a null away leaves both away labels hidden.
            exChangeMultiEntity.tradeInfo?.winLost?.run {
                home?.let {
                    if (it.contains("-")) {
                        exchangeZkxxWin.visibility = View.VISIBLE
                    } else {
                        exchangeZyxxWin.visibility = View.VISIBLE
                    }
                }
                draw?.let {
                    if (it.contains("-")) {
                        exchangeZkxxDraw.visibility = View.VISIBLE
                    } else {
                        exchangeZyxxDraw.visibility = View.VISIBLE
                    }
                }
                away?.let {
                    if (it.contains("-")) {
                        exchangeZkxxLoss.visibility = View.VISIBLE
                    } else {
                        exchangeZyxxLoss.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // 无盈亏数据时显示占位符
            exchangeZkxxWin.visibility = View.VISIBLE
            // Only the win pair gets the grey "-" placeholder; the draw and loss pairs stay hidden
            // from the reset above.
            exchangeZkxxWin.text = "-"
            exchangeZkxxWin.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))


            exchangeZyxxWin.visibility = View.VISIBLE
            exchangeZyxxWin.text = "-"
            exchangeZyxxWin.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))

        }

    }

    /**
     * 跳转H5页面
     */
    private fun openDetailPage(it: View) {
        // The route carries a fixed url with isShowTitle true and isInjectCookie 1, so every row's
        // hint opens the same page whatever entity it shows.
        ARouter.getInstance().build("/module_base/H5")
            .withString("url", "https://p.newsportal.example/detail/news?id=57f9a7cc83da504f3edf4cae")
            .withBoolean("isShowTitle", true).withInt("isInjectCookie", 1)
            .navigation()
    }

    /**
     * Returns "-" for null, empty or whitespace-only input; any other string is returned
     * unchanged, without trimming.
     */
    private fun valueOrDash(body: String?): String {
        if (body == null || body.isBlank()) {
            return "-"
        }
        return body
    }


}
