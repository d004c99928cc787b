/*
 * Loads a paged news list into an adapter that wraps the fragment's own newsList, so each load
 * edits that list in place and then notifies the adapter. Pull-to-refresh, load-more and the
 * follow toggle all go through loadNews, which reads the toggle's selected state when it is
 * called. The first load waits until the activity-scoped LazyPosViewModel reports this fragment's
 * position.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.UrlRoutes
import app.error.ErrorHandler
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.HomeNewsEntity
import com.zendevo.commain.adapter.HomeNewsAdapter
import com.zendevo.commain.databinding.FragmentHomenewsBinding
import com.zendevo.commain.viewmodel.HomeNewsViewModel
import com.zendevo.commain.viewmodel.LazyPosViewModel

/**
 * 首页资讯: the news list, ten a page, loaded the first time its home tab shows; pull to reload,
 * push up for the next page; "only followed" lists the news of the authors the user follows. A
 * news item opens its detail page.
 */
class HomeNewsFragment : BaseFragment<FragmentHomenewsBinding>() {

    companion object {
        fun newInstance(position: Int) = HomeNewsFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }

    private val newsViewModel by viewModels<HomeNewsViewModel>()
    private val posViewModel by activityViewModels<LazyPosViewModel>()
    private val newsList = mutableListOf<HomeNewsEntity>()
    private var adapter: HomeNewsAdapter? = null
    /**
     * The last page that loaded with results; a load-more that comes back empty or fails leaves it
     * as it is, so the next push up asks for the same page again.
     */
    private var page = 1
    private var hadLoadFirst = false

    override fun initView() {
        // Bundle.getInt gives 0 for a missing key, so -1 is used only when no arguments were set
        // at all.
        val position = arguments?.getInt("position") ?: -1
        val binding = binding ?: return
        binding.recyclerNews.layoutManager = LinearLayoutManager(mContext)
        adapter = HomeNewsAdapter(newsList)
        binding.recyclerNews.adapter = adapter
        adapter?.setOnItemChildClickListener { _, _, index ->
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", UrlRoutes.detailNewsUrl + newsList[index].id)
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        }
        binding.smartNewsRefresh.setOnRefreshListener { loadNews(1) }
        binding.smartNewsRefresh.setOnLoadMoreListener { loadNews(page + 1) }
        binding.newFollowLayout.setOnClickListener {
            if (!ErrorHandler.checkLogin()) {
                ARouter.getInstance().build("/module_login/Login").navigation()
                return@setOnClickListener
            }
            // The state is flipped before loadNews(1), which reads it to choose isFollow; a
            // logged-out tap returns early and leaves the state unchanged.
            binding.followImage.isSelected = !binding.followImage.isSelected
            loadNews(1)
        }
        posViewModel.posLiveData.observe(this) {
            // hadLoadFirst lets only the first matching position start a load, so switching back
            // to this tab later does not reload.
            if (!hadLoadFirst && it == position) {
                hadLoadFirst = true
                loadNews(1)
            }
        }
    }

    private fun loadNews(newPage: Int) {
        val isFollow = if (binding?.followImage?.isSelected == true) 1 else 0
        launchAndCollect({ newsViewModel.loadNewsList(newPage, isFollow) }) {
            setOnSuccess {
                // Page 1 replaces the rows (refresh or toggle) and later pages append, e.g. page 2
                // after 10 rows gives 20 rows and page = 2.
                if (newPage == 1) newsList.clear()
                newsList.addAll(it)
                page = newPage
                adapter?.notifyDataSetChanged()
            }
            setOnEmpty {
                // An empty later page keeps the rows already shown; only an empty first page
                // clears them.
                if (newPage == 1) {
                    newsList.clear()
                    adapter?.notifyDataSetChanged()
                }
            }
            setOnFinally {
                binding?.smartNewsRefresh?.finishRefresh()
                binding?.smartNewsRefresh?.finishLoadMore()
            }
        }
    }
}
