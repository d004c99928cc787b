/*
 * Loads a paged list of circle posts into CircleAdapter, which shares the fragment's circles list,
 * and sends each row's child-view clicks to the profile, detail, circle, note, forward, like or
 * delete action. The type argument picks the request: "person" asks by owner id and any other type
 * asks for the general list. Besides the first lazy load, reloads come from the swipe layout, from
 * the host's refreshTag when this page is the current tab, and from the publish and login events.
 * Every change to the list goes through showList.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.CircleEntity
import com.zendevo.architecture.entity.CircleLikeEntity
import com.zendevo.architecture.viewmodel.BaseH5ViewModel
import com.zendevo.commain.R
import com.zendevo.commain.adapter.CircleAdapter
import com.zendevo.commain.databinding.FragmentLotterycircleBinding
import com.zendevo.commain.viewmodel.LotteryCircleViewModel
import app.error.ErrorHandler
import app.manager.UserManager
import app.network.ApiRegistry
import app.util.ToastHelper
import app.util.launchAndCollect
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The circle feed: type "circle" is the 关注 tab of CircleFragment (the posts of the people the
 * user follows and the user's own), type "person" the 动态 tab of a user's home page (that owner's
 * posts). Pull to refresh, scroll for the next page; like, comment, forward and delete in the rows.
 */
class LotteryCircleFragment : BaseFragment<FragmentLotterycircleBinding>() {

    companion object {
        /**
         * @param position the page's tab index in its host, whose refresh (BaseH5ViewModel) it
         * follows; -1 outside a tabbed host
         */
        @JvmStatic
        fun newInstance(type: String, ownerId: String, position: Int) = LotteryCircleFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
                putString("owner_id", ownerId)
                putInt("position", position)
            }
        }
    }

    private val viewModel: LotteryCircleViewModel by viewModels()
    private val hostViewModel: BaseH5ViewModel by activityViewModels()
    private val circles = ArrayList<CircleEntity>()
    private var adapter: CircleAdapter? = null
    private var type = ""
    private var ownerId = ""
    /**
     * Compared with the host's currentTab; without the argument it stays -1, so a host refresh
     * reaches this page only if the host's current tab is also -1.
     */
    private var position = -1
    private var page = 1

    override fun initView() {
        arguments?.let {
            type = it.getString("type") ?: ""
            ownerId = it.getString("owner_id") ?: ""
            position = it.getInt("position", -1)
        }
        adapter = CircleAdapter(circles, type).apply {
            setOnItemChildClickListener { _, view, pos -> onItemChildClick(view, pos) }
        }
        getBinding()?.recyclerCircle?.layoutManager = LinearLayoutManager(mContext)
        getBinding()?.recyclerCircle?.adapter = adapter
        getBinding()?.smartCircle?.setOnRefreshListener { loadCircles(true) }
        getBinding()?.smartCircle?.setOnLoadMoreListener { loadCircles(false) }
        // the host page's pull to refresh reaches the tab it shows
        hostViewModel.refreshTag.observe(viewLifecycleOwner) {
            // An empty refreshTag is ignored, and only the page whose position equals the host's
            // current tab reloads, so tabs that are not showing do not all reload at once.
            if (it.isNotEmpty() && hostViewModel.currentTab.value == position) {
                loadCircles(true)
            }
        }
        // a post made, a login or a logout changes what the feed holds
        LiveEventBus.get("tag_circle_publish", Boolean::class.java).observe(this) { loadCircles(true) }
        LiveEventBus.get("tag_login_success", Boolean::class.java).observe(this) { loadCircles(true) }
    }

    override fun lazyLoad() {
        loadCircles(true)
    }

    private fun loadCircles(reload: Boolean) {
        // A reload always asks for page 1, and a load-more asks for the page after the last one
        // that loaded, e.g. page 3 after pages 1 and 2.
        val next = if (reload) 1 else page + 1
        launchAndCollect({
            if (type == "person") viewModel.fetchCircleListByOwner(next, ownerId) else viewModel.fetchCircleList(next)
        }) {
            setOnSuccess {
                if (reload) {
                    circles.clear()
                }
                circles.addAll(it)
                // page moves on only on success, so a load-more that is empty or fails is asked
                // for again with the same number next time.
                page = next
                showList()
            }
            setOnEmpty {
                // An empty reload empties the feed; an empty load-more keeps the rows and only
                // redraws.
                if (reload) {
                    circles.clear()
                }
                showList()
            }
            setOnFinally {
                // Both indicators are closed because this one method serves both the refresh
                // listener and the load-more listener.
                getBinding()?.smartCircle?.finishRefresh()
                getBinding()?.smartCircle?.finishLoadMore()
            }
        }
    }

    private fun showList() {
        if (circles.isEmpty()) {
            // The empty layout is set only when no posts remain; the adapter is notified in both
            // cases.
            adapter?.setEmptyView(R.layout.circle_empty_layout)
        }
        adapter?.notifyDataSetChanged()
    }

    private fun onItemChildClick(view: View, pos: Int) {
        // pos indexes circles directly, which is the list the adapter was built on.
        val item = circles[pos]
        when (view.id) {
            R.id.vg_title, R.id.ll_circle_pic, R.id.ll_entity_user -> {
                ARouter.getInstance().build("/module_main/UserHomePage")
                    .withString("key_owner_id", item.user_id)
                    .navigation()
            }
            R.id.vg_content, R.id.ll_circle_title, R.id.vg_comment -> {
                // Opening the detail needs no login, except from the comment area, which also adds
                // comment=1 to the URL; a comment tap that fails checkLogin does nothing here.
                if (view.id != R.id.vg_comment || ErrorHandler.checkLogin()) {
                    ARouter.getInstance().build("/module_base/H5")
                        .withString("url", "https://p.portal.example/detail/talk?id=${item.feed_id}" +
                                if (view.id == R.id.vg_comment) "&comment=1" else "")
                        .withBoolean("isShowTitle", true)
                        .withInt("isInjectCookie", 1)
                        .navigation()
                }
            }
            R.id.tv_circle -> {
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://p.portal.example/circle/index?id=${item.group_id}")
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
            R.id.vg_circle_note, R.id.ll_circle_entity -> {
                // A row whose entity is null has no note page, so these taps do nothing.
                item.entity?.let {
                    ARouter.getInstance().build("/module_base/H5")
                        .withString("url", "https://p.portal.example/detail/note?id=${it.id}")
                        .withBoolean("isShowTitle", true)
                        .withInt("isInjectCookie", 1)
                        .navigation()
                }
            }
            R.id.vg_forward -> {
                if (ErrorHandler.checkLogin()) {
                    ARouter.getInstance().build("/module_main/ShareCircle")
                        .withString("type", "weibo")
                        .withString("id", item.feed_id)
                        .navigation()
                }
            }
            R.id.vg_like -> {
                if (ErrorHandler.checkLogin()) {
                    like(item, pos)
                }
            }
            R.id.iv_operate -> {
                // The operate icon deletes only the user's own posts; on other users' posts the
                // tap is ignored.
                if (item.user_id == UserManager.userId) {
                    delete(item)
                }
            }
        }
    }

    private fun like(item: CircleEntity, pos: Int) {
        // A null feed_id is sent as an empty string. The like goes through a Retrofit callback
        // instead of the view model, and the row is updated from the response alone.
        ApiRegistry.msService.likeCircle(item.feed_id ?: "", "weibo").enqueue(object : Callback<CircleLikeEntity> {
            override fun onResponse(call: Call<CircleLikeEntity>, response: Response<CircleLikeEntity>) {
                response.body()?.let {
                    if (it.code == 0) {
                        // the server toggles the like; the row follows it
                        if (item.is_like == 1) {
                            item.is_like = 0
                            // E.g. a liked post with 5 likes becomes unliked with 4;
                            // notifyItemChanged redraws only the row at pos.
                            item.count_like--
                        } else {
                            item.is_like = 1
                            item.count_like++
                        }
                        adapter?.notifyItemChanged(pos)
                    } else {
                        // A non-zero code goes to ErrorHandler, and the row keeps its old like
                        // state.
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<CircleLikeEntity>, t: Throwable) {
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }

    private fun delete(item: CircleEntity) {
        // The row is removed locally on both a success and an empty result, without reloading the
        // feed.
        launchAndCollect({ viewModel.fetchCircleDetail(item.feed_id) }) {
            setOnSuccess { removeRow(item) }
            setOnEmpty { removeRow(item) }
        }
    }

    private fun removeRow(item: CircleEntity) {
        // remove finds the item in circles by equality rather than by position.
        circles.remove(item)
        showList()
    }
}
