/*
 * Shows a player ranking list that can be filtered by position and sorted by price, weekly price
 * or rating. Tab selection sets filterCode, and taps on the price or rating labels set sortField.
 * Each change calls getRankList, which asks PlayerViewModel for the list and refills the single
 * rankList the adapter was built on. Empty, failed or error results clear that list and show an
 * empty view. Tapping a row that has a player id opens the player details route.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.PlayRankInfo
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.player.PlayRankAdapter
import com.zendevo.commain.databinding.ActivityPlayrankBinding
import com.zendevo.commain.viewmodel.PlayerViewModel
import app.util.ColorResources
import app.util.StatsEvents
import app.util.launchAndCollect

/**
 * 球员排名
 */
@Route(path = "/module_main/PlayRank")
class PlayRankActivity : BaseActivity<ActivityPlayrankBinding>() {
    private var recyclerView: RecyclerView? = null
    private var adapter: PlayRankAdapter? = null
    /**
     * Sort key passed to the view model: it starts from the intent's "sort" extra and may be null,
     * and the label taps later set it to "price", "price_week" or "rating".
     */
    private var sortField: String? = null
    private var priceView: TextView? = null
    private var ratingView: TextView? = null
    private val viewModel by viewModels<PlayerViewModel>()
    /**
     * This is the same instance given to PlayRankAdapter, so getRankList and showEmptyState clear
     * and refill it in place rather than assign a new list.
     */
    private val rankList: MutableList<PlayRankInfo> by lazy { arrayListOf() }
    /**
     * "A" is used for the first tab and for the first load. Tabs 1 to 4 map to "F", "M", "D" and
     * "G".
     */
    private var filterCode = "A"
    private val tabEntities = arrayListOf<CustomTabEntity>(
        TabEntity("全部"),
        TabEntity("前锋"),
        TabEntity("中场"),
        TabEntity("后卫"),
        TabEntity("门将"),
    )
    /**
     * True means sorting by "price" and false by "price_week". Each tap on the price label flips
     * it, and applySortHighlight sets it false when the screen is opened with "price_week".
     */
    private var isPriceMode = true

    override fun init() {
        intent?.let { sortField = it.getStringExtra("sort") }
        getBinding().toolbarPlayrank.apply {
            backButton.setThrottledClick { finish() }
            titleText.text = "球员排名"
        }
        getBinding().commontabPlayrank.apply {
            setTabData(tabEntities)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // For example, position 3 gives "D", and any position outside 1 to 4 falls
                    // back to "A".
                    filterCode = when (position) {
                        1 -> "F"
                        2 -> "M"
                        3 -> "D"
                        4 -> "G"
                        else -> "A"
                    }
                    StatsEvents.trackPlayerLeaderboard(position)
                    getRankList()
                }

                override fun onTabReselect(position: Int) {}
            })
        }
        priceView = getBinding().tvPlayrankPrice
        ratingView = getBinding().tvPlayrankRat
        // Must run after priceView and ratingView are assigned, because it styles them through
        // these nullable references.
        applySortHighlight()
        recyclerView = getBinding().recyclerPlayrank
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = PlayRankAdapter(rankList)
        recyclerView?.adapter = adapter
        // The first request uses filter "A" and the sort from the intent, which may be null.
        getRankList()
        priceView?.let {
            it.setThrottledClick {
                // The tap flips the mode even when the current sort is rating. A screen opened
                // with "rating" still has isPriceMode true, so its first price tap lands on
                // "price_week", not "price".
                isPriceMode = !isPriceMode
                sortField = if (isPriceMode) "price" else "price_week"
                ratingView?.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_text_color_explain))
                ratingView?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                buildPriceLabel()
                getRankList()
            }
        }
        ratingView?.let {
            it.setThrottledClick {
                // The guard skips a reload when already sorting by rating. isPriceMode and the
                // price label are left as they were.
                if (sortField != "rating") {
                    sortField = "rating"
                    ratingView?.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_text_color_9d))
                    ratingView?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    getRankList()
                }
            }
        }
        adapter?.setOnItemClickListener { _, _, position ->
            val info = adapter?.getItem(position)
            // Rows without a playerId do nothing when tapped.
            if (info?.playerId != null) {
                ARouter.getInstance().build("/module_main/PlayerDetails")
                    .withString("playerId", info.playerId)
                    .navigation()
            }
        }
    }

    // Highlights either the "身价" or the "合同" part of the label depending on the price mode
    private fun buildPriceLabel() {
        // The label has five characters. In price mode, range 0 to 2 ("身价") gets style 2 and range
        // 2 to 5 ("/合同") gets style 1. Otherwise, range 0 to 3 ("身价/") gets style 1 and range 3 to
        // 5 ("合同") gets style 2.
        val span = SpannableString("身价/合同")
        if (isPriceMode) {
            span.setSpan(
                TextAppearanceSpan(this, com.zendevo.architecture.R.style.playrankTextStyle2),
                0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                TextAppearanceSpan(this, com.zendevo.architecture.R.style.playrankTextStyle1),
                2, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            span.setSpan(
                TextAppearanceSpan(this, com.zendevo.architecture.R.style.playrankTextStyle1),
                0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                TextAppearanceSpan(this, com.zendevo.architecture.R.style.playrankTextStyle2),
                3, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        priceView?.text = span
    }

    private fun createEmptyView(): View {
        // Passing recyclerView as the parent with attachToRoot false gives the view layout params
        // without adding it. Each call inflates a new view.
        val emptyView = layoutInflater.inflate(
            R.layout.recycler_emptyview_layout,
            recyclerView, false
        )
        val text = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)
        text?.text = "暂无数据~"
        return emptyView
    }

    private fun getRankList() {
        launchAndCollect({ viewModel.getPlayRankList(filterCode, sortField) }) {
            setOnSuccess { result ->
                if (result != null) {
                    rankList.clear()
                    rankList.addAll(result)
                    // Reads sortField and isPriceMode when the response arrives, so it gets any
                    // values changed by a tap made while the request was running.
                    adapter?.updateFilter(sortField, isPriceMode)
                }
            }
            setOnEmpty { showEmptyState() }
            setOnFailed { _, _ -> showEmptyState() }
            setOnError { showEmptyState() }
        }
    }

    private fun showEmptyState() {
        rankList.clear()
        adapter?.setEmptyView(createEmptyView())
        adapter?.notifyDataSetChanged()
    }

    private fun applySortHighlight() {
        // A null or unknown sortField matches no branch, and only the price label is built. With
        // "price_week", setting isPriceMode false means the next price tap switches to "price".
        when (sortField) {
            "rating" -> {
                ratingView?.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_text_color_9d))
                ratingView?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }

            "price_week" -> {
                isPriceMode = false
                ratingView?.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_text_color_9d))
                ratingView?.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_text_color_explain))
                ratingView?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }

            "price" -> {
                ratingView?.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_text_color_9d))
                ratingView?.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_text_color_explain))
                ratingView?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
        // Runs for every sortField, so the price label is always styled from isPriceMode.
        buildPriceLabel()
    }
}
