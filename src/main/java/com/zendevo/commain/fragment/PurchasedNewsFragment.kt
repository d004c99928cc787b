/*
 * Shows a paged list of PurchasedEntity items, fetched from the activity-scoped PurchasedViewModel
 * with the "Info_News" type, inside a refresh layout that supports pull-to-refresh and load-more.
 * initView ties the adapter to a shared backing list and registers the listeners, and initData
 * starts the first fetch. Refresh resets the page to 1 and load-more advances it, then
 * getPurchased replaces or appends rows depending on the page. Taps on an item or its title are
 * tracked and routed through ARouter.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.StatsEvents
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.PurchasedEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.PurchaseNewsAdapter
import com.zendevo.commain.databinding.FragmentPurchasednewsBinding
import com.zendevo.commain.viewmodel.PurchasedViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout

class PurchasedNewsFragment : BaseFragment<FragmentPurchasednewsBinding>() {
    private var recyclerView: RecyclerView? = null
    private var adapter: PurchaseNewsAdapter? = null
    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity share this instance.
     */
    private val viewModel: PurchasedViewModel by activityViewModels()
    /**
     * Page number sent with each request, starting at 1; getPurchased also reads it to choose
     * between replacing and appending rows, and which refresh animation to finish.
     */
    private var page = 1

    /**
     * The adapter holds this same list, so changing it in place and calling notifyDataSetChanged
     * updates the rows.
     */
    private val list: MutableList<PurchasedEntity> by lazy { mutableListOf() }

    companion object {
        fun newInstance(): PurchasedNewsFragment {
            val args = Bundle()
            val fragment = PurchasedNewsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        recyclerView = getBinding()?.recyclerNews
        recyclerView?.layoutManager = LinearLayoutManager(getMContext())
        adapter = PurchaseNewsAdapter(list)

        recyclerView?.adapter = adapter

        // Only child views that the adapter registers for clicks reach this listener, and their
        // ids are matched in onItemChildClick.
        adapter?.setOnItemChildClickListener(this::onItemChildClick)
        getBinding()?.refreshLayout?.setOnRefreshListener(this::onRefresh)

        getBinding()?.refreshLayout?.setOnLoadMoreListener(this::onLoadMore)
    }

    override fun initData() {
        getPurchased()

        super.initData()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the item from the fragment's own adapter, not the parameter; a null item makes
        // both branches do nothing beyond tracking.
        val data = this.adapter?.getItem(position)
        when (view.id) {
            R.id.ll_home_news_item -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击文章每条文章")

                data?.let {
                    ARouter.getInstance().build("/module_base/H5")
                        .withString("url", "https://p.sportnews.example/detail/news?id=" + data.entity_id)
                        .withBoolean("isShowTitle", true)
                        .withString("title", "新闻详情")
                        .withInt("isInjectCookie", 1)
                        .navigation()
                }
            }
            R.id.ll_news_title -> {
                StatsEvents.trackEventKeyValue("aokecaipiaoshouye", "aokecaipiaoshouyeyuansheng", "点击文章专家名称")
                data?.let {
                    // Navigation is skipped when user_id is null.
                    data.user_id?.let { userId ->
                        ARouter.getInstance().build("/module_main/UserHomePage")
                            .withString("key_owner_id", userId)
                            .navigation()
                    }
                }
            }
        }
    }

    private fun onRefresh(refreshlayout: RefreshLayout) {
        page = 1
        getPurchased()
    }

    private fun onLoadMore(refreshlayout: RefreshLayout) {
        // Incremented before the request, so page 1 becomes 2 and the result is appended to the
        // existing rows.
        page++
        getPurchased()
    }

    private fun createEmptyView(): View = layoutInflater.inflate(
        R.layout.bask_live_empty_layout, recyclerView, false
    ).apply {
        findViewById<TextView>(R.id.tv_empty_desc)!!.text = "仅展示近一年订单"
    }

    private fun setEmptyViewIfNeeded() {
        // Sets the empty view only when no rows are held, so after a failed load-more the earlier
        // rows stay visible.
        if (list.size == 0) adapter?.setEmptyView(createEmptyView())
    }

    private fun getPurchased() {

        launchAndCollect({
            viewModel.getPurchased("Info_News", page)
        }) {
            setOnSuccess {
                // The list is cleared only after a successful page-1 response, so a failed refresh
                // leaves the old rows in place.
                if (page == 1) list.clear()
                it?.let {
                    list.addAll(it)
                }
                adapter?.notifyDataSetChanged()
                setEmptyViewIfNeeded()
            }
            setOnEmpty { setEmptyViewIfNeeded() }
            setOnFailed { _, _ -> setEmptyViewIfNeeded() }
            setOnError { setEmptyViewIfNeeded() }
            setOnFinally {
                // Page 1 comes from the first load or a refresh, and any higher page from
                // load-more, so the matching animation is stopped.
                if (page == 1) {
                    getBinding()?.refreshLayout?.finishRefresh()
                } else {
                    getBinding()?.refreshLayout?.finishLoadMore()
                }
            }
        }
    }

}
