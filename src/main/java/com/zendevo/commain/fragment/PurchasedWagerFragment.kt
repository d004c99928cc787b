/*
 * Shows the user's purchased wager entries as a paged list with pull-to-refresh and load-more,
 * fetching each page from a view model shared with the host activity. initView binds the adapter
 * to one mutable list, routes item clicks to a detail web page or a user home page, and hooks
 * refresh and load-more to set the page number and call loadPurchased. loadPurchased replaces the
 * list for page 1 and appends to it for later pages. When the list ends up empty, it shows an
 * empty view, then stops whichever refresh indicator matches the page.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.PurchasedEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.PurchasedWagerAdapter
import com.zendevo.commain.databinding.FragmentPurchasednewsBinding
import com.zendevo.commain.viewmodel.PurchasedViewModel

class PurchasedWagerFragment : BaseFragment<FragmentPurchasednewsBinding>() {

    companion object {
        /**
         * Always attaches an empty Bundle, so arguments is non-null but carries no keys.
         */
        fun newInstance(): PurchasedWagerFragment {
            val fragment = PurchasedWagerFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: PurchasedWagerAdapter? = null
    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    private val viewModel by activityViewModels<PurchasedViewModel>()
    /**
     * A 1-based page number: refresh resets it to 1, and load-more raises it before the request.
     */
    private var page = 1

    /**
     * The adapter is built on this same list instance, so clearing or adding here and then
     * notifying updates the rows.
     */
    private val purchasedList: MutableList<PurchasedEntity> by lazy { mutableListOf() }

    override fun initView() {
        recyclerView = getBinding()?.recyclerNews
        recyclerView?.layoutManager = LinearLayoutManager(getHostContext())
        adapter = PurchasedWagerAdapter(purchasedList)
        recyclerView?.adapter = adapter

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            // The item is looked up through the fragment's own adapter
            val item = this.adapter?.getItem(position)
            when (view.id) {
                R.id.ll_wager_item -> {
                    item?.let {
                        // Navigation happens only with a non-null entity_id, which is appended as
                        // the id query parameter, e.g. 42 gives "...?id=42".
                        if (it.entity_id != null) {
                            val urlStr = "https://p.example/detail/tuidan?id=" + it.entity_id
                            ARouter.getInstance()
                                    .build("/module_base/H5")
                                    .withString("url", urlStr)
                                    .withBoolean("isShowTitle", true)
                                    .withInt("isInjectCookie", 1)
                                    .navigation()
                        }
                    }
                }
                R.id.ll_news_title -> {
                    item?.let {
                        // The author's user_id is passed to the home page as key_owner_id.
                        if (it.user_id != null) {
                            ARouter.getInstance()
                                    .build("/module_main/UserHomePage")
                                    .withString("key_owner_id", it.user_id)
                                    .navigation()
                        }
                    }
                }
            }
        }
        getBinding()?.refreshLayout?.setOnRefreshListener {
            page = 1
            loadPurchased()
        }
        getBinding()?.refreshLayout?.setOnLoadMoreListener {
            page += 1
            loadPurchased()
        }
    }

    override fun initData() {
        // page starts at 1, so the first load replaces the list.
        loadPurchased()
        super.initData()
    }

    private fun updateEmptyView() {
        // The empty view is set only when no rows remain, so a failed load-more keeps the rows
        // already shown.
        if (purchasedList.size == 0) {
            adapter?.setEmptyView(createEmptyView())
        }
    }

    fun createEmptyView(): View {
        val inflate = layoutInflater.inflate(R.layout.bask_live_empty_layout, recyclerView, false)
        inflate.findViewById<TextView>(R.id.tv_empty_desc)!!.text = "仅展示近一年订单（不含2024年12月以前的数据）"
        return inflate
    }

    private fun loadPurchased() {
        // Callbacks read page when they run, not when the request starts.
        launchAndCollect({ viewModel.getPurchased("Lottery_Wager", page) }) {
            setOnSuccess { data ->
                // The first page replaces the list, later pages append to it
                if (page == 1) {
                    purchasedList.clear()
                }
                data?.let {
                    purchasedList.addAll(it)
                }
                adapter?.notifyDataSetChanged()
                updateEmptyView()
            }
            setOnEmpty {
                updateEmptyView()
            }
            setOnFailed { code, msg ->
                updateEmptyView()
            }
            setOnError {
                updateEmptyView()
            }
            // Runs after every outcome: page 1 ends the refresh animation, and any higher page
            // ends load-more.
            setOnFinally {
                if (page == 1) {
                    getBinding()?.refreshLayout?.finishRefresh()
                } else {
                    getBinding()?.refreshLayout?.finishLoadMore()
                }
            }
        }
    }
}
