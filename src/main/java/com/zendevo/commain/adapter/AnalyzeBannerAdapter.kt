/*
 * Feeds a banner of analysis pages, choosing for each page between a standard comparison layout
 * and a ranking layout. getItemViewType maps curType "rank" to type 1 and everything else to 0.
 * onCreateHolder inflates the matching layout, and onBindView fills it. Standard pages show each
 * side's name, win/draw/lose bars with counts, and a colored goals-for/goals-against line. Ranking
 * pages hand up to three seasons to a nested list.
 */
package com.zendevo.commain.adapter

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.entity.AnalyzeBannerData
import com.zendevo.commain.R
import com.zendevo.commain.dialog.AnalyzeHintDialog
import com.youth.banner.adapter.BannerAdapter

class AnalyzeBannerAdapter(
    private val activity: Activity,
    data: ArrayList<AnalyzeBannerData>
) : BannerAdapter<AnalyzeBannerData, RecyclerView.ViewHolder>(data) {

    override fun onBindView(holder: RecyclerView.ViewHolder, data: AnalyzeBannerData, position: Int, size: Int) {
        // Any non-zero code returns before touching the holder, so its views keep whatever they
        // were inflated with or last bound to.
        if (data.code != 0) {
            return
        }
        when (holder.itemViewType) {
            0 -> {
                //普通
                val dataBean = data.info?.data
                if (dataBean != null && holder is BannerItemViewHolder) {
                    holder.titleText.text = dataBean.title
                    val left = dataBean.left
                    val right = dataBean.right
                    if (left != null) {
                        holder.leftTitle.text = left.name
                        // A hint icon that opens AnalyzeHintDialog is shown only when the left
                        // name contains 强. Otherwise the listener is cleared as well, because
                        // holders are reused across pages.
                        if (left.name.contains("强")) {
                            holder.leftHintIcon.visibility = View.VISIBLE
                            holder.leftHintIcon.setOnClickListener { AnalyzeHintDialog(activity).show() }
                        } else {
                            holder.leftHintIcon.visibility = View.GONE
                            holder.leftHintIcon.setOnClickListener(null)
                        }
                        val list = left.list
                        if (list != null) {
                            val win = list.win
                            val draw = list.draw
                            val lose = list.lose
                            // Each bar's max is the sum of all three results, so its progress
                            // shows that result's share, e.g. 5/3/2 gives max 10 and the win bar
                            // at 5.
                            val total = (win + draw + lose).toFloat()
                            holder.leftWinProgress.max = total
                            holder.leftWinProgress.progress = win
                            holder.leftWinHint.text = win.toString() + "场"
                            holder.leftDrawProgress.max = total
                            holder.leftDrawProgress.progress = draw
                            holder.leftDrawHint.text = draw.toString() + "场"
                            holder.leftLoseProgress.max = total
                            holder.leftLoseProgress.progress = lose
                            holder.leftLoseHint.text = lose.toString() + "场"
                            val winGoals = SpannableString("进" + list.win_goals + "失" + list.lost_goals)
                            // The text is 进, the goals for, 失, then the goals against. For 12 and
                            // 3 it reads "进12失3": red covers [1,3) (the 12) and the blue span
                            // starting at length+2 covers [4,5) (the 3). Both labels stay
                            // uncolored.
                            winGoals.setSpan(
                                ForegroundColorSpan(Color.parseColor("#F55B55")),
                                1,
                                list.win_goals.toString().length + 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            winGoals.setSpan(
                                ForegroundColorSpan(Color.parseColor("#319AF4")),
                                list.win_goals.toString().length + 2,
                                winGoals.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            holder.leftTotalHint.text = winGoals

                        }
                    }
                    // Mirrors the left side, except that the hint icon keys on 弱 in the name.
                    if (right != null) {
                        holder.rightTitle.text = right.name
                        if (right.name.contains("弱")) {
                            holder.rightHintIcon.visibility = View.VISIBLE
                            holder.rightHintIcon.setOnClickListener { AnalyzeHintDialog(activity).show() }
                        } else {
                            holder.rightHintIcon.visibility = View.GONE
                            holder.rightHintIcon.setOnClickListener(null)
                        }
                        val list = right.list
                        if (list != null) {
                            val win = list.win
                            val draw = list.draw
                            val lose = list.lose
                            val total = (win + draw + lose).toFloat()
                            holder.rightWinProgress.max = total
                            holder.rightWinProgress.progress = win
                            holder.rightWinHint.text = win.toString() + "场"
                            holder.rightDrawProgress.max = total
                            holder.rightDrawProgress.progress = draw
                            holder.rightDrawHint.text = draw.toString() + "场"
                            holder.rightLoseProgress.max = total
                            holder.rightLoseProgress.progress = lose
                            holder.rightLoseHint.text = lose.toString() + "场"
                            val winGoals = SpannableString("进" + list.win_goals + "失" + list.lost_goals)
                            winGoals.setSpan(
                                ForegroundColorSpan(Color.parseColor("#F55B55")),
                                1,
                                list.win_goals.toString().length + 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            winGoals.setSpan(
                                ForegroundColorSpan(Color.parseColor("#319AF4")),
                                list.win_goals.toString().length + 2,
                                winGoals.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            holder.rightTotalHint.text = winGoals
                        }
                    }
                }
            }
            1 -> {
                //排名
                val dataBean = data.info?.data
                val compare = dataBean?.compare
                if (compare != null && holder is BannerCompareItemViewHolder) {
                    holder.titleView.text = compare.title
                    // A new layout manager and a new BannerCompareAdapter are set on every bind.
                    holder.recyclerView.layoutManager = LinearLayoutManager(activity)
                    // Seasons are listed in cur, pre, before order, and missing ones are skipped,
                    // so the nested list has zero to three rows.
                    val list: ArrayList<AnalyzeBannerData.Season> = ArrayList()
                    compare.cur?.let { list.add(it) }
                    compare.pre?.let { list.add(it) }
                    compare.before?.let { list.add(it) }
                    holder.recyclerView.adapter = BannerCompareAdapter(activity, list)
                }
            }
            else -> {
            }
        }
    }


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent?.context).inflate(
                R.layout.item_banner_analyze_fragment,
                parent, false
            )
            BannerItemViewHolder(view)
        } else if (viewType == 1) {
            val view = LayoutInflater.from(parent?.context).inflate(
                R.layout.item_compare_banner_analyze_fragment,
                parent, false
            )
            BannerCompareItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent?.context).inflate(
                R.layout.item_banner_analyze_fragment,
                parent, false
            )
            BannerItemViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only an exact "rank" selects the ranking layout; a null or any other curType yields the
        // standard one.
        return if (getData(position).curType == "rank") 1 else 0
    }
}
