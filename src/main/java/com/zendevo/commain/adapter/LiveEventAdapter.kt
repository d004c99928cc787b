/*
 * Binds each live match event into one list row, placing it on the home or away side, choosing an
 * icon by event type and adding a minute mark to the time. Rows come from BaseQuickAdapter's data
 * list, and convert runs on every bind, so each view it touches is set on every branch because
 * holders are reused across items. The filterEnabled flag is the only state outside the item.
 * Changing it rebinds all rows, and convert then collapses rows whose type the filter rejects
 * instead of removing them from the data.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.R

class LiveEventAdapter(data: ArrayList<LiveInfo.EventLiveInfo>?) : BaseQuickAdapter<LiveInfo.EventLiveInfo, BaseViewHolder>(R.layout.item_liveevent_layout, data) {

    /**
     * When true, convert collapses every row whose type is not 10, 11, 20 or 30. The items stay in
     * the data list, so positions and item count do not change.
     */
    var filterEnabled = false
        set(value) {
            field = value
            // Rebinds every row so the new value takes effect at once; without it only rows bound
            // later would follow the new filter.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: LiveInfo.EventLiveInfo) {
        // A fresh params object per bind, so a row collapsed by an earlier bind does not keep its
        // zero size after the holder is reused for a visible item.
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT)

        if (filterEnabled) {
            // These are the types given the goal, own-goal and penalty icons below; type 30 shares
            // the type-10 icon.
            if (item.type == 10 || item.type == 11 || item.type == 20 || item.type == 30) {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT
                params.width = RecyclerView.LayoutParams.MATCH_PARENT
                holder.itemView.visibility = View.VISIBLE
            } else {
                // Zero width and height together with GONE keep a filtered row from taking space,
                // while the adapter still counts it.
                params.height = 0
                params.width = 0
                holder.itemView.visibility = View.GONE
            }

        } else {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            params.width = RecyclerView.LayoutParams.MATCH_PARENT
            holder.itemView.visibility = View.VISIBLE
        }

        // Applied on every bind, including the unfiltered case, so params left from a collapsed
        // bind are always replaced.
        holder.itemView.layoutParams = params

        val ll_item_liveevent_home = holder.getView<LinearLayout>(R.id.ll_item_liveevent_home)
        val ll_item_liveevent_visit = holder.getView<LinearLayout>(R.id.ll_item_liveevent_visit)
        val ll_item_liveevent_homeplay = holder.getView<LinearLayout>(R.id.ll_item_liveevent_homeplay)
        val ll_item_liveevent_visitplay = holder.getView<LinearLayout>(R.id.ll_item_liveevent_visitplay)
        val tv_liveevent_homebody = holder.getView<TextView>(R.id.tv_liveevent_homebody)
        val img_liveevent_homeicon = holder.getView<ImageView>(R.id.img_liveevent_homeicon)
        val tv_liveevent_homepalybody = holder.getView<TextView>(R.id.tv_liveevent_homepalybody)
        val img_liveevent_homepalyicon = holder.getView<ImageView>(R.id.img_liveevent_homepalyicon)
        val tv_liveevent_awaybody = holder.getView<TextView>(R.id.tv_liveevent_awaybody)
        val img_liveevent_awayicon = holder.getView<ImageView>(R.id.img_liveevent_awayicon)
        val tv_liveevent_awayplaybody = holder.getView<TextView>(R.id.tv_liveevent_awayplaybody)
        val img_liveevent_awayplayicon = holder.getView<ImageView>(R.id.img_liveevent_awayplayicon)
        val tv_liveevent_homegoal = holder.getView<TextView>(R.id.tv_liveevent_homegoal)
        val tv_liveevent_awaygoal = holder.getView<TextView>(R.id.tv_liveevent_awaygoal)
        val ll_item_liveevent_homeassit = holder.getView<LinearLayout>(R.id.ll_item_liveevent_homeassit)
        val ll_item_liveevent_awayassit = holder.getView<LinearLayout>(R.id.ll_item_liveevent_awayassit)
        val tv_liveevent_homeassit = holder.getView<TextView>(R.id.tv_liveevent_homeassit)
        val tv_liveevent_awayassitbody = holder.getView<TextView>(R.id.tv_liveevent_awayassitbody)

        //如果event的类型不是换人,则默认隐藏换人的布局
        if (item.type != 60) {
            ll_item_liveevent_visitplay.visibility = View.GONE
            ll_item_liveevent_homeplay.visibility = View.GONE
        }

        // Any team value other than 1, such as 0 or 2, falls into the away branch.
        if (item.team == 1) {    //主队
            ll_item_liveevent_home.visibility = View.VISIBLE
            // Hides the away row, away assist and away score so a holder last used for an away
            // event shows nothing from it.
            ll_item_liveevent_visit.visibility = View.GONE
            ll_item_liveevent_awayassit.visibility = View.GONE
            tv_liveevent_awaygoal.visibility = View.GONE
            tv_liveevent_homebody.setText(item.playerName)

            // The score shows only when it has non-space text: "2-1" is shown, while "" or " "
            // clears and hides the view.
            if (item?.score != null && !item?.score!!.isBlank()) {
                tv_liveevent_homegoal.text = item.score
                tv_liveevent_homegoal.visibility = View.VISIBLE
            } else {
                tv_liveevent_homegoal.text = ""
                tv_liveevent_homegoal.visibility = View.GONE
            }

            // This check shows the assist row for any non-empty name, including one made only of
            // spaces, whereas the away side tests isBlank.
            if (item?.assistPlayerName != null && item?.assistPlayerName!!.isNotEmpty()) {
                ll_item_liveevent_homeassit.visibility = View.VISIBLE
                tv_liveevent_homeassit.text = item.assistPlayerName
            } else {
                ll_item_liveevent_homeassit.visibility = View.GONE
                tv_liveevent_homeassit.text = ""
            }

            // Most types only change the icon; type 60 also replaces the name text and fills the
            // extra substitution row.
            when (item.type) {
                10 -> {  //进球
                    img_liveevent_homeicon.setImageResource(R.mipmap.main_event_icon_jinqiu)
                }
                11 -> {  //乌龙
                    img_liveevent_homeicon.setImageResource(R.mipmap.main_event_icon_wulong)
                }
                20 -> {  //点球
                    img_liveevent_homeicon.setImageResource(R.mipmap.main_event_icon_dianqiu)
                }
                30 -> {
                    img_liveevent_homeicon.setImageResource(R.mipmap.main_event_icon_jinqiu)
                }
                40 -> {  //黄牌
                    img_liveevent_homeicon.setImageResource(R.mipmap.main_event_icon_yellow)
                }
                45 -> {  //黄变红
                    img_liveevent_homeicon.setImageResource(R.mipmap.main_event_icon_yeorred)
                }
                50 -> {  //红牌
                    img_liveevent_homeicon.setImageResource(R.mipmap.main_event_iconhongpai)
                }
                60 -> {  //换人
                    ll_item_liveevent_homeplay.visibility = View.VISIBLE
                    ll_item_liveevent_visitplay.visibility = View.GONE
                    // Overwrites the playerName set above: the main line shows the incoming player
                    // with the up icon, and the extra row shows the outgoing player with the down
                    // icon.
                    tv_liveevent_homebody.setText(item.inPlayer)
                    tv_liveevent_homepalybody.setText(item.outPlayer)
                    img_liveevent_homeicon.setImageResource(R.mipmap.main_event_icon_up)
                    img_liveevent_homepalyicon.setImageResource(R.mipmap.main_event_icon_down)
                }
            }

        } else {    //客队
            // Mirror of the home branch using the away views; the home row, assist and score are
            // hidden so a reused holder shows no home data.
            ll_item_liveevent_visit.visibility = View.VISIBLE
            ll_item_liveevent_home.visibility = View.GONE
            ll_item_liveevent_homeassit.visibility = View.GONE
            tv_liveevent_homegoal.visibility = View.GONE
            tv_liveevent_awaybody.setText(item.playerName)
            if (item?.score != null && !item?.score!!.isBlank()) {
                tv_liveevent_awaygoal.text = item.score
                tv_liveevent_awaygoal.visibility = View.VISIBLE
            } else {
                tv_liveevent_awaygoal.text = ""
                tv_liveevent_awaygoal.visibility = View.GONE
            }

            // The away assist row shows only when the name has non-space text.
            if (item?.assistPlayerName != null && !item?.assistPlayerName!!.isBlank()) {
                ll_item_liveevent_awayassit.visibility = View.VISIBLE
                tv_liveevent_awayassitbody.text = item.assistPlayerName
            } else {
                ll_item_liveevent_awayassit.visibility = View.GONE
                tv_liveevent_awayassitbody.text = ""
            }

            when (item.type) {
                10 -> {  //进球
                    img_liveevent_awayicon.setImageResource(R.mipmap.main_event_icon_jinqiu)
                }
                11 -> {  //乌龙
                    img_liveevent_awayicon.setImageResource(R.mipmap.main_event_icon_wulong)
                }
                20 -> {  //点球
                    img_liveevent_awayicon.setImageResource(R.mipmap.main_event_icon_dianqiu)
                }
                30 -> {
                    img_liveevent_awayicon.setImageResource(R.mipmap.main_event_icon_jinqiu)
                }
                40 -> {  //黄牌
                    img_liveevent_awayicon.setImageResource(R.mipmap.main_event_icon_yellow)
                }
                45 -> {  //黄变红
                    img_liveevent_awayicon.setImageResource(R.mipmap.main_event_icon_yeorred)
                }
                50 -> {  //红牌
                    img_liveevent_awayicon.setImageResource(R.mipmap.main_event_iconhongpai)
                }
                60 -> {  //换人
                    // Same as the home substitution, but shows the away extra row and hides the
                    // home one.
                    ll_item_liveevent_visitplay.visibility = View.VISIBLE
                    ll_item_liveevent_homeplay.visibility = View.GONE
                    tv_liveevent_awaybody.setText(item.inPlayer)
                    tv_liveevent_awayplaybody.setText(item.outPlayer)
                    img_liveevent_awayicon.setImageResource(R.mipmap.main_event_icon_up)
                    img_liveevent_awayplayicon.setImageResource(R.mipmap.main_event_icon_down)
                }
            }
        }

        var time  =  item.time
        // Adds a minute mark when the time lacks one: "45" becomes "45'", while "45'" is kept as
        // is. A null time also takes this branch, and concatenating a null String? yields "null'".
        if (null == time || !time.endsWith("'")){
            time = item.time + "'"
        } else {
            time = item.time
        }

        // The time is set for both teams and all types, after the side-specific views.
        holder.setText(R.id.tv_liveevent_point, time)
    }
}
