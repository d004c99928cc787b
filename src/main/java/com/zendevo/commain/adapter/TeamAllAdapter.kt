/*
 * Binds one honour row: a title, a count, and its seasons split into a three-column grid of at
 * most three entries plus a second grid with the rest. The toggle image flips the entity's isShow
 * flag and rebinds the row, which shows or hides the second grid. The flag lives on the entity, so
 * the expanded state survives view recycling.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamHonour
import com.zendevo.commain.R
import java.util.ArrayList

class TeamAllAdapter(data: MutableList<TeamHonour>?) : BaseQuickAdapter<TeamHonour, BaseViewHolder>(R.layout.item_team_all_layout, data) {
    override fun convert(holder: BaseViewHolder, item: TeamHonour) {
        val tvTeamAllName = holder.getView<TextView>(R.id.tv_team_all_name)
        val tvTeamAllSize = holder.getView<TextView>(R.id.tv_team_all_size)
        val imgTeamAllShow = holder.getView<ImageView>(R.id.img_team_all_show)
        val recyclerFirst = holder.getView<RecyclerView>(R.id.recycler_all_first)
        val recyclerSecond = holder.getView<RecyclerView>(R.id.recycler_all_second)
        imgTeamAllShow.isSelected = item.isShow
        if (item.isShow) {
            recyclerSecond.visibility = View.VISIBLE
        } else {
            recyclerSecond.visibility = View.GONE
        }
        recyclerFirst.layoutManager = GridLayoutManager(tvTeamAllName.context, 3)
        recyclerSecond.layoutManager = GridLayoutManager(tvTeamAllName.context, 3)
        // Child adapters are rebuilt on every bind. toMutableList copies the sublists, so the
        // child adapters do not share storage with item.seasons.
        val firstAdapter = TeamChildAdapter(firstSeasons(item).toMutableList())
        val secondAdapter = TeamChildAdapter(extraSeasons(item).toMutableList())
        // With three or fewer seasons there is nothing to expand. INVISIBLE rather than GONE keeps
        // the toggle's space in the layout.
        if (extraSeasons(item).size > 0) {
            imgTeamAllShow.visibility = View.VISIBLE
        } else {
            imgTeamAllShow.visibility = View.INVISIBLE
        }
        recyclerFirst.adapter = firstAdapter
        recyclerSecond.adapter = secondAdapter
        tvTeamAllName.text = item.title
        tvTeamAllSize.text = item.times.toString() + "次"
        // Changes the entity itself, so the expanded state follows the data rather than the view
        // holder.
        imgTeamAllShow.setOnClickListener { v ->
            item.isShow = !item.isShow
            notifyItemChanged(holder.layoutPosition)
        }
    }

    /**
     * For 5 seasons this returns indices 0 to 2, for 2 seasons it returns both, and null yields an
     * empty list. The result may be a view of item.seasons.
     */
    private fun firstSeasons(item: TeamHonour): List<String> {
        val list: MutableList<String> = ArrayList()
        val seasons = item.seasons
        if (seasons != null) {
            if (seasons.size > 3) {
                return seasons.subList(0, 3)
            }
            return seasons
        }
        return list
    }

    /**
     * The counterpart of firstSeasons: for 5 seasons it returns indices 3 and 4. It is empty for 3
     * or fewer seasons or for null.
     */
    private fun extraSeasons(item: TeamHonour): List<String> {
        val list: MutableList<String> = ArrayList()
        val seasons = item.seasons
        if (seasons != null && seasons.size > 3) {
            return seasons.subList(3, seasons.size)
        }
        return list
    }
}
