package exchange

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.exchange.ExBottomAdapter
import w1.a_2

class ExChangeBottomProvider(
    private val itemViewType: Int,
    private val layoutId: Int
) : a_2<ExChangeMultiEntity>() {

    override fun j(): Int {
        return itemViewType
    }

    override fun k(): Int {
        return layoutId
    }

    override fun c(helper: BaseViewHolder, exChangeMultiEntity: ExChangeMultiEntity) {
        val exchangeTitle = helper.getView<TextView>(R.id.tv_exchange_title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_exchang_bottom)
        // A fresh layout manager and adapter are set on every bind, so a reused holder never keeps
        // the previous entity's fiveList.
        recyclerView.layoutManager = LinearLayoutManager(exchangeTitle.context)
        val adapter = ExBottomAdapter(exChangeMultiEntity.fiveList)
        recyclerView.adapter = adapter
        exchangeTitle.text = exChangeMultiEntity.title

    }
}
