/*
 * Renders each section as a title over a horizontal strip of experts, handing the section's list
 * to a FindExpertBodyAdapter. Clicking an expert records stats events and opens that user's home
 * page through ARouter.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.StatsEvents
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.StrictExpertEntity
import com.zendevo.commain.R

class FindExpertAdapter(data: MutableList<StrictExpertEntity>?) :
    BaseQuickAdapter<StrictExpertEntity, BaseViewHolder>(
        R.layout.item_find_expert_layout, data
    ) {
    /**
     * Created on first use and never filled here, so the per-position click events send an empty
     * parameter map.
     */
    private val clickParams: HashMap<String, String> by lazy { HashMap() }
    override fun convert(helper: BaseViewHolder, item: StrictExpertEntity) {
        val context = helper.itemView.context
        if (context == null) {
            return
        }
        val tvFindExpertTitle: TextView = helper.getView(R.id.tv_find_expert_title)
        val recyclerFindExpertBody: RecyclerView =
            helper.getView(R.id.recycler_find_expert_body)

        tvFindExpertTitle.text = item.title

        // A new layout manager and inner adapter are built on every bind, so a reused row never
        // shows the previous section's experts.
        recyclerFindExpertBody.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        val bodyAdapter = FindExpertBodyAdapter(item.list)
        recyclerFindExpertBody.adapter = bodyAdapter
        bodyAdapter.setOnItemClickListener { adapter, _, position ->
            StatsEvents.trackEventKeyValue("jinnang", "jinnangyuansheng", "点击赛事达人")
            val item1 = bodyAdapter.getItem(position)
            // Only positions 0 to 4 get their own event, named explore_league_1 to
            // explore_league_5: position 2 sends explore_league_3.
            if(position < 5){
                StatsEvents.trackEventParams("explore_league_${position+1}","click",clickParams)
            }

            // Without a user_id the click is only tracked and no page opens.
            item1.user_id?.let {
                ARouter.getInstance().build("/module_main/UserHomePage")
                    .withString("key_owner_id", it)
                    .withString("key_default_tab_str", "比赛态度")
                    .navigation()
            }
        }
    }
}
