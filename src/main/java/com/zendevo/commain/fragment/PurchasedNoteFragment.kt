/*
 * Shows the purchased entries of type "Match_Note" in a list that can be refreshed and paged.
 * initView binds the adapter to the items list and hooks the refresh layout's pull-to-refresh and
 * load-more callbacks. Each callback sets page and calls loadPurchased, and initData runs the
 * first load. loadPurchased asks the activity-scoped PurchasedViewModel for the current page, then
 * replaces or extends items and redraws the adapter. Its finally handler stops whichever loading
 * indicator matches page.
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
import com.zendevo.commain.adapter.PurchasedNoteAdapter
import com.zendevo.commain.databinding.FragmentPurchasednewsBinding
import com.zendevo.commain.viewmodel.PurchasedViewModel

/**已购数据-情报tab
 * @PackageName:com.zendevo.commain.fragment
 */
class PurchasedNoteFragment : BaseFragment<FragmentPurchasednewsBinding>() {

    companion object {
        /**
         * Builds the fragment with an empty argument bundle.
         */
        fun newInstance(): PurchasedNoteFragment {
            val args = Bundle()

            val fragment = PurchasedNoteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var recyclerView:RecyclerView?=null
    private var adapter:PurchasedNoteAdapter?=null
    override fun initView() {
        recyclerView = getBinding()
            ?.recyclerNews
        recyclerView?.layoutManager = LinearLayoutManager(getFragmentContext())
        // The adapter holds the same list that loadPurchased changes, so its edits appear only
        // after notifyDataSetChanged. This first access also creates the lazy list.
        adapter = PurchasedNoteAdapter(items)
        recyclerView?.adapter = adapter
        // The title area opens the owner's home page, and the content area opens the detail page
        // in the H5 screen with cookies injected.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = this@PurchasedNoteFragment.adapter?.getItem(position) as PurchasedEntity?
            when (view.id) {
                // Navigation is skipped when the item or its user_id is null.
                R.id.ll_attitude_title -> item?.user_id?.let {
                    ARouter.getInstance()
                        .build("/module_main/UserHomePage")
                        .withString("key_owner_id", it)
                        .navigation()
                }
                R.id.ll_attitude_content -> {
                    ARouter.getInstance()
                        .build("/module_base/H5")
                        .withString("url", "https://p.sports.example/detail/taidu?id=${item?.entity_id}")
                        .withBoolean("isShowTitle", true)
                        .withString("title", "态度详情")
                        .withInt("isInjectCookie", 1)
                        .navigation()
                }

            }

        }

        getBinding()?.refreshLayout?.setOnRefreshListener {
            // Resetting to 1 makes the success handler clear the old rows before adding the new
            // ones.
            page = 1
            loadPurchased()
        }
        getBinding()?.refreshLayout?.setOnLoadMoreListener {
            // The page number goes up before the request, so the request asks for the next page.
            page++
            loadPurchased()
        }
    }

    override fun initData() {
        loadPurchased()
        super.initData()
    }

    private val viewModel: PurchasedViewModel by activityViewModels()
    private val items by lazy { mutableListOf<PurchasedEntity>() }
    private var page = 1
    //列表为空时显示空布局
    private fun updateEmptyState() {
        // The empty view is set only when no rows are loaded, whichever callback produced that
        // result.
        if (items.size == 0) {
            adapter?.setEmptyView(createEmptyView())
        }
    }

    private fun createEmptyView(): View {
        val empty_view = layoutInflater.inflate(
            R.layout.bask_live_empty_layout,
            recyclerView, false
        )
        val tvDesc = empty_view.findViewById<TextView>(R.id.tv_empty_desc)!!
        tvDesc.text = "仅展示近一年订单"
        return empty_view
    }
    private fun loadPurchased() {

        launchAndCollect({
            viewModel.getPurchased("Match_Note", page)
        }){

            setOnSuccess { data ->
                if (page == 1) {
                    items.clear()
                }
                data?.let { items.addAll(it) }
                adapter?.notifyDataSetChanged()
                updateEmptyState()
            }
            setOnEmpty {
                updateEmptyState()
            }
            setOnFailed { _,_ ->
                updateEmptyState()
            }
            setOnError {
                updateEmptyState()
            }
            setOnFinally {
                // After a pull-to-refresh page is 1, so finishRefresh runs. After a load-more page
                // is 2 or higher, so finishLoadMore runs.
                if (page == 1)
                {
                    getBinding()?.refreshLayout?.finishRefresh()
                }
                else
                {
                    getBinding()?.refreshLayout?.finishLoadMore()
                }
            }
        }


    }


}
