/*
 * Shows an item's title and, when it has a statement, a body built from up to three statement
 * fields joined by newlines. One StringBuffer held by the provider is reused for every row it
 * binds.
 */
package exchange

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.commain.R

class ExchangeStatementAdapter(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<ExChangeMultiEntity>() {
    private val statementText: StringBuffer = StringBuffer()
    override fun convert(helper: BaseViewHolder, item: ExChangeMultiEntity) {
        // The buffer outlives each call, so it must be cleared first or text from earlier rows
        // would pile up.
        statementText.setLength(0)
        val tvTitle = helper.getView<TextView>(R.id.tv_exchange_title)
        val tvBody = helper.getView<TextView>(R.id.tv_exchange_body)
        tvTitle.text = item.title
        item?.let {
            val statement = it.statement
            statement?.let {
                // Null fields are skipped; only the first two add a newline, so winLost "A",
                // betfaScale null, jcScale "C" gives "A\nC".
                statement?.winLost?.let { statementText?.append("${statement!!.winLost}\n") }
                statement?.betfaScale?.let { statementText?.append("${statement!!.betfaScale}\n") }
                statement?.jcScale?.let { statementText?.append("${statement!!.jcScale}") }
                tvBody.text = statementText
            }
        }

    }
}
