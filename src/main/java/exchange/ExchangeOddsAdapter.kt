/*
 * Fills one exchange row from an ExChangeMultiEntity: a title plus a grid of TextViews in which
 * each of four objects on the item (win99, winWdl, winJc, winPopu) supplies the home, draw and
 * away values for one column. Every cell goes through formatOdds, so a null object or a null or
 * blank field shows "-".
 */
package exchange

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.commain.R

/**
 * itemViewType and layoutId come from whoever registers this provider, so it can serve any view
 * type whose layout holds these view IDs.
 */
class ExchangeOddsAdapter(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<ExChangeMultiEntity>() {
    override fun convert(helper: BaseViewHolder, item: ExChangeMultiEntity) {
        val tvExchangeTitle = helper.getView<TextView>(R.id.tv_exchange_title)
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
        tvExchangeTitle.text = item.title
        item?.let {
            val tvData = item?.win99
            // A missing source object shows "-" across its whole column.
            tvData.let {
                tvExchangeP1.text = formatOdds(item.win99?.home)
                tvExchangeP2.text = formatOdds(item.win99?.draw)
                tvExchangeP3.text = formatOdds(item.win99?.away)
            }

            // This let runs whether or not winWdl is null; the null-safe reads inside pass null to
            // formatOdds, which puts "-" in all three of the jyl views.
            item.winWdl.let {
                tvExchangeJ1.text = formatOdds(item.winWdl?.home)
                tvExchangeJ2.text = formatOdds(item.winWdl?.draw)
                tvExchangeJ3.text = formatOdds(item.winWdl?.away)
            }

            item.winJc.let {
                tvExchangeY1.text = formatOdds(item.winJc?.home)
                tvExchangeY2.text = formatOdds(item.winJc?.draw)
                tvExchangeY3.text = formatOdds(item.winJc?.away)
            }

            item.winPopu.let {
                tvExchangeL1.text = formatOdds(item.winPopu?.home)
                tvExchangeL2.text = formatOdds(item.winPopu?.draw)
                tvExchangeL3.text = formatOdds(item.winPopu?.away)
            }
        }


    }

    /**
     * Returns "-" for null or whitespace-only text such as "" or "  "; any other text comes back
     * unchanged and untrimmed, so " 1.85" keeps its leading space.
     */
    private fun formatOdds(body: String?): String {
        return if (body?.isBlank() == true || body == null) "-" else body!!
    }
}
