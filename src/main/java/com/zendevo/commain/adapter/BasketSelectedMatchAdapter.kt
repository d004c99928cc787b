/*
 * Lists the picked basketball matches in the pass-way panel, each row with a title, a banker
 * toggle, a close control and a nested three-column grid of the options built by pickedOdds. The
 * adapter reads the caller's list directly and writes only the banker flag back into it. Removal
 * is only reported through Listener.onMatchRemoved, so the caller must change the list and notify
 * the adapter itself.
 */
package com.zendevo.commain.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.architecture.entity.OddsEntity
import com.zendevo.commain.databinding.ItemBasketSelectedMatchBinding
import com.zendevo.commain.dialog.BasketMixMoreDialog

/**
 * The picked 竞篮 matches in the pass-way panel: "客队 VS 主队", the picked options with their odds,
 * a banker (胆) toggle and a close button. It holds the caller's list, so a banker tap writes into
 * the match itself; removing a match is left to the listener.
 */
class BasketSelectedMatchAdapter(
    private val activity: Activity,
    private val matches: List<BasketResultEntity.Match>
) : RecyclerView.Adapter<BasketSelectedMatchAdapter.ViewHolder>() {

    /**
     * A banker change carries no data because the match object already holds the new flag when
     * onGutsChanged runs.
     */
    interface Listener {
        fun onMatchRemoved(position: Int)
        fun onGutsChanged()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = matches.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBasketSelectedMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val match = matches[position]
        // The title stays blank unless both names are present, with the away team first, e.g. away
        // A and home B give "A VS B".
        holder.binding.tvSelectedMatchName.text =
            if (match.AwayName.isNullOrEmpty() || match.HomeName.isNullOrEmpty()) "" else match.AwayName + " VS " + match.HomeName
        // Set on every bind because holders are reused; the click handler below flips this same
        // selected state.
        holder.binding.ivSetGuts.isSelected = match.isSetGuts
        // A new BasketOddsAdapter on each bind replaces the reused row's previous options, while
        // the layout manager stays the one set once in the holder.
        holder.binding.recyclerOdds.adapter = BasketOddsAdapter(activity, pickedOdds(match))
    }

    inner class ViewHolder(val binding: ItemBasketSelectedMatchBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Three columns with both scroll directions disabled, so the inner grid never scrolls
            // on its own inside the row.
            binding.recyclerOdds.layoutManager = object : GridLayoutManager(activity, 3) {
                override fun canScrollHorizontally() = false
                override fun canScrollVertically() = false
            }
            binding.vgCloseSelectedMatch.setOnClickListener {
                listener?.onMatchRemoved(bindingAdapterPosition)
            }
            binding.ivSetGuts.setOnClickListener {
                val position = bindingAdapterPosition
                // The holder can be between binds, during a removal or layout, and the -1 position
                // would fail when used to index matches.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                binding.ivSetGuts.isSelected = !binding.ivSetGuts.isSelected
                // Written into the caller's own match object, so the rest of the panel sees the
                // new banker state before the listener is told.
                matches[position].isSetGuts = binding.ivSetGuts.isSelected
                listener?.onGutsChanged()
            }
        }
    }

    companion object {
        /**
         * The picked options in the order of the row: 胜负, 让分胜负 (with the handicap), 大小分
         * (with the line), then 胜分差.
         */
        @JvmStatic
        fun pickedOdds(match: BasketResultEntity.Match): List<OddsEntity> {
            val list = ArrayList<OddsEntity>()
            if (match.isAwayWinSelected) list.add(OddsEntity("客胜", match.awayWinOdds))
            if (match.isHomeWinSelected) list.add(OddsEntity("主胜", match.homeWinOdds))
            if (match.isHAwayWinSelected) list.add(OddsEntity("让分客胜", match.hAwayWinOdds))
            // Only the home handicap option carries HandicapNumber, and both 大小分 options carry
            // bsLimitScore, e.g. a line of 210.5 gives "大分(210.5)".
            if (match.isHHomeWinSelected) list.add(OddsEntity("让分主胜(" + match.HandicapNumber + ")", match.hHomeWinOdds))
            if (match.isBSelected) list.add(OddsEntity("大分(" + match.bsLimitScore + ")", match.bScoreOdds))
            if (match.isSSelected) list.add(OddsEntity("小分(" + match.bsLimitScore + ")", match.sScoreOdds))
            // Copied to a local so that the null check allows the smart cast inside the loop.
            val wsOdds = match.wsOdds
            if (wsOdds != null) {
                // Keys are sorted so the 胜分差 options come in index order whatever the map's order.
                // A key is kept only if selected and inside both the odds list and the label
                // array, e.g. key 5 with four odds is dropped.
                for (key in match.wsSelectedMap.keys.sorted()) {
                    if (match.wsSelectedMap[key] == true && key < wsOdds.size && key < BasketMixMoreDialog.wsLabels.size) {
                        list.add(OddsEntity(BasketMixMoreDialog.wsLabels[key], wsOdds[key]))
                    }
                }
            }
            return list
        }
    }
}
