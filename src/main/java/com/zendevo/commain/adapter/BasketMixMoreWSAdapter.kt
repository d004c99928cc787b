/*
 * Shows one option cell per entry in mWS, each with its odds, for a basketball "more play types"
 * selection. When the match's EnableBuy is "Y", clicking a cell toggles it and writes the result
 * into mWSSelectedMap by position. The selection is capped at nine together with the two win/loss
 * flags held in mWLSelectedStatus, and listener is told after every change. onBindViewHolder
 * restores selection styling from the same map. When buying is off, it instead greys every cell
 * and marks in red any cell whose key appears in the match's Chinese result text.
 */
package com.zendevo.commain.adapter

import app.util.ToastHelper
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.commain.R
import com.zendevo.commain.dialog.BasketMixMoreDialog
import com.zendevo.commain.entity.BasketWLTempSelectedStatus
import listener.OnSelectionChanged

class BasketMixMoreWSAdapter(
    private val mContext: Context,
    private val mWS: List<String>,
    private val mMatch: BasketResultEntity.Match,
    private val mWSSelectedMap: HashMap<Int, Boolean>,
    private val mWLSelectedStatus: BasketWLTempSelectedStatus,

) : RecyclerView.Adapter<BasketMixMoreWSAdapter.WSViewHolder>() {

    /**
     * Called after every successful select or deselect, so the owner can re-read mWSSelectedMap
     * and mWLSelectedStatus.
     */
    var listener: OnSelectionChanged? = null

    companion object {
        const val logTag = "BasketMixMoreWSAdapter"
    }

    override fun getItemCount(): Int = mWS.size

    inner class WSViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if the inflated layout lacks any of these three ids.
         */
        val scoreGapView: TextView = itemView.findViewById<TextView>(R.id.tv_score_gap)!!
        val oddsView: TextView = itemView.findViewById<TextView>(R.id.tv_odds)!!
        val container: ViewGroup = itemView.findViewById<ViewGroup>(R.id.vg_ws_container)!!
        init {
            container.setOnClickListener {
                // When EnableBuy is not "Y", clicks do nothing and the cells act as a read-only
                // result view.
                if ("Y" != mMatch.EnableBuy){
                    return@setOnClickListener
                }

                val pos = bindingAdapterPosition
                if (mMatch.wsOdds == null || mMatch.wsOdds.isEmpty()) {
                    ToastHelper.show("暂无数据,请稍后")
                    return@setOnClickListener
                }

                // Refuses positions that have no odds entry, so no selection is stored for an
                // option without a price.
                if (mMatch.wsOdds.size <= pos) {
                    ToastHelper.show("暂无数据,请稍后")
                    return@setOnClickListener
                }

                // The toggle reads the view's own isSelected flag, which onBindViewHolder sets
                // from the map. A deselect stores false rather than removing the key;
                // countSelected counts only true values, so false entries do not count toward the
                // limit.
                if (container.isSelected) {
                    // 再次点击取消选中
                    container.isSelected = false
                    mWSSelectedMap[pos] = false
                    container.setBackgroundResource(0)
                    scoreGapView.setTextColor(Color.parseColor("#212121"))
                    oddsView.setTextColor(Color.parseColor("#999999"))
                    // 通知选中状态改变
                    listener?.onSelectionChanged()
                } else {
                    // 检查是否可以选择更多
                    if (canSelectMore()) {
                        // 选中
                        container.isSelected = true
                        mWSSelectedMap[pos] = true
                        container.setBackgroundResource(R.drawable.bg_item_selected_mix_more)
                        scoreGapView.setTextColor(Color.parseColor("#FFFFFF"))
                        oddsView.setTextColor(Color.parseColor("#FFFFFF"))
                        // 通知选中状态改变
                        listener?.onSelectionChanged()
                    } else {
                        // The limit message names nine options, which matches the threshold in
                        // canSelectMore.
                        Toast.makeText(mContext, "更多玩法最多可选择9个选项", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /**
         * Adds one for each selected win/loss flag to the number of true entries in the map. A new
         * pick is allowed only while that sum is below 9. For example, with both win flags set and
         * 7 cells selected the sum is 9, so the click is refused.
         */
        private fun canSelectMore(): Boolean {
            val selectedCount = (
                    if (mWLSelectedStatus.isAwayWinSelected()) 1 else 0
                    ) + (
                    if (mWLSelectedStatus.isHomeWinSelected()) 1 else 0
                    ) + countSelected(mWSSelectedMap)
            return selectedCount < 9
        }

        private fun countSelected(map: Map<Int, Boolean>): Int {
            return map.values.count { it }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WSViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_basket_mix_more_ws, parent, false)
        return WSViewHolder(view)
    }

    override fun onBindViewHolder(holder: WSViewHolder, pos: Int) {
        holder.scoreGapView.text = mWS[pos]

        // With no odds at all, only the option label is set, and styling is left as the recycled
        // view had it. Otherwise the odds are read by the same position as mWS, so wsOdds is
        // expected to be at least as long as mWS.
        if (mMatch.wsOdds != null && mMatch.wsOdds.isNotEmpty()) {
            holder.oddsView.text = mMatch.wsOdds[pos]
            if ("Y" == mMatch.EnableBuy){
                // A position with no entry in the map returns here without touching the
                // container's selection state or its colours.
                var hasSelected = mWSSelectedMap[pos] ?: return
                if (hasSelected) {
                    holder.container.isSelected = true
                    holder.container.setBackgroundResource(R.drawable.bg_item_selected_mix_more)
                    holder.scoreGapView.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.oddsView.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    holder.container.isSelected = false
                    holder.container.setBackgroundResource(0)
                    holder.scoreGapView.setTextColor(Color.parseColor("#212121"))
                    holder.oddsView.setTextColor(Color.parseColor("#999999"))
                }
            }else{
                // In read-only mode every cell starts grey. Cells are turned red below only when
                // both goal counts are known, meaning neither is -1.
                holder.scoreGapView.setTextColor(Color.parseColor("#999999"))
                holder.oddsView.setTextColor(Color.parseColor("#999999"))

                //标红
                if (mMatch.HomeGoals != -1 && mMatch.AwayGoals != -1){
                    mMatch.Mix?.SportteryWS?.let {
                        it.ResultCn.let { result ->
                            if (!TextUtils.isEmpty(result)){
                                Log.d(logTag, "onBindViewHolder: result = $result")
                                // A result starting with 客 is matched only against keys at
                                // positions 0–5. A result starting with 主 is matched only against
                                // positions 6 and up. A cell is marked red when the result text
                                // contains its wsResultKeys entry.
                                if(result.startsWith("客") && pos < 6 && result.contains(
                                        BasketMixMoreDialog.wsResultKeys[pos]
                                    )){
                                    holder.scoreGapView.setTextColor(Color.parseColor("#E35656"))
                                    holder.oddsView.setTextColor(Color.parseColor("#E35656"))
                                }
                                if(result.startsWith("主") && pos > 5 && result.contains(
                                        BasketMixMoreDialog.wsResultKeys[pos]
                                    )){
                                    holder.scoreGapView.setTextColor(Color.parseColor("#E35656"))
                                    holder.oddsView.setTextColor(Color.parseColor("#E35656"))
                                }
                            }
                        }
                    }
                }
            }

        }

    }

}
