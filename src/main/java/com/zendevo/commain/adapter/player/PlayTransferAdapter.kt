/*
 * Shows honour groups, each with a title, a count and its seasons split across two three-column
 * grids. getFirstSeasons fills the always-visible grid with up to three seasons, and
 * getExtraSeasons fills the second grid with the rest. The second grid is shown only while the
 * item's isShow flag is set. Tapping the show icon flips that flag and rebinds only that row.
 * teamMode picks the logo for every row and is changed through setTeamMode.
 */
package com.zendevo.commain.adapter.player

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HonnourTransferSeason
import com.zendevo.architecture.entity.HonourTransferItem
import com.zendevo.commain.R

class PlayTransferAdapter(data: MutableList<HonourTransferItem>?) : BaseQuickAdapter<HonourTransferItem, BaseViewHolder>(R.layout.item_team_all_layout, data) {
    /**
     * 0 selects main_icon_team_lsgj; any other value selects main_icon_team_grry.
     */
    @JvmField
    var teamMode = 0

    override fun convert(holder: BaseViewHolder, item: HonourTransferItem) {
        val logoView = holder.getView<ImageView>(R.id.img_team_all_logo)
        val nameView = holder.getView<TextView>(R.id.tv_team_all_name)
        val sizeView = holder.getView<TextView>(R.id.tv_team_all_size)
        val showView = holder.getView<ImageView>(R.id.img_team_all_show)
        val firstRv = holder.getView<RecyclerView>(R.id.recycler_all_first)
        val secondRv = holder.getView<RecyclerView>(R.id.recycler_all_second)
        if (teamMode == 0) {
            logoView.setImageResource(R.mipmap.main_icon_team_lsgj)
        } else {
            logoView.setImageResource(R.mipmap.main_icon_team_grry)
        }
        if (item.isShow)
            secondRv.visibility = View.VISIBLE
        else
            secondRv.visibility = View.GONE
        // Layout managers and child adapters are created on every bind. Each rebind, including the
        // one after a toggle, therefore rebuilds both grids from the item's current seasons.
        firstRv.layoutManager = GridLayoutManager(nameView.context, 3)
        secondRv.layoutManager = GridLayoutManager(nameView.context, 3)
        val firstAdapter = PlayTransferChildAdapter(getFirstSeasons(item))
        val secondAdapter = PlayTransferChildAdapter(getExtraSeasons(item))
        firstRv.adapter = firstAdapter
        secondRv.adapter = secondAdapter
        // With three or fewer seasons there is nothing to expand, so the icon becomes INVISIBLE.
        // Unlike GONE, this keeps its space in the row.
        if (getExtraSeasons(item).size > 0)
            showView.visibility = View.VISIBLE
        else
            showView.visibility = View.INVISIBLE
        nameView.text = item.title
        // For example, times 4 becomes "4" followed by the suffix character.
        sizeView.text = "" + item.times + "次"

        // The flag lives on the item, so the expanded state survives scrolling and recycling, and
        // notifyItemChanged rebinds only this row.
        showView.setOnClickListener {
            item.isShow = !(item.isShow)
            notifyItemChanged(holder.layoutPosition)
        }
    }

    // The first three seasons are always shown, the rest only when expanded
    fun getFirstSeasons(item: HonourTransferItem): MutableList<HonnourTransferSeason> {
        val currentList = mutableListOf<HonnourTransferSeason>()
        // A null seasons list gives a new empty list. A list of three or fewer is returned as it
        // is. A longer list is returned as subList(0, 3), a view backed by the item's list rather
        // than a copy.
        val seasons = item.seasons ?: return currentList
        return if (seasons.size > 3) seasons.subList(0, 3) else seasons
    }

    /**
     * For seven seasons this returns the subList view of indexes 3 to 6. A null list, or one with
     * three or fewer seasons, gives a new empty list.
     */
    fun getExtraSeasons(item: HonourTransferItem): MutableList<HonnourTransferSeason> {
        val currentList = mutableListOf<HonnourTransferSeason>()
        val seasons = item.seasons
        return if (seasons != null && seasons.size > 3) seasons.subList(3, seasons.size) else currentList
    }

    fun setTeamMode(mode: Int) {
        teamMode = mode
        notifyDataSetChanged()
    }

}
