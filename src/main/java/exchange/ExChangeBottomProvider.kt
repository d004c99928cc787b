/*
 * Binds one row of a multi-type list that shows a title above a nested vertical list. The entity's
 * fiveList is handed to an ExBottomAdapter. The host adapter chooses this provider by itemViewType
 * and inflates layoutId for it.
 */
package exchange

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.exchange.ExBottomAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider

class ExChangeBottomProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<ExChangeMultiEntity>() {

    override fun convert(helper: BaseViewHolder, exChangeMultiEntity: ExChangeMultiEntity) {
        val exchangeTitle = helper.getView<TextView>(R.id.tv_exchange_title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_exchang_bottom)
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous entity's list or scroll setup.
        recyclerView.layoutManager = LinearLayoutManager(exchangeTitle.context)
        val adapter = ExBottomAdapter(exChangeMultiEntity.fiveList)
        recyclerView.adapter = adapter
        exchangeTitle.text = exChangeMultiEntity.title

    }
}
