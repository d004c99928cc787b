/*
 * Shows a match's live text entries in a list, loading them through the shared activity ViewModel
 * the first time this fragment's tab becomes selected and again on each pull-to-refresh. Entries
 * pushed on the "tag_push_bask" bus for the same match id are added to the top of the list the
 * adapter holds. A fetch replaces the whole list, so earlier pushed entries stay only if the fetch
 * returns them too.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BaskLiveTextEntity
import com.zendevo.architecture.entity.PushBaskLiveBodyEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.BaskLiveTextAdapter
import com.zendevo.commain.databinding.FragmentBasklivetextBinding
import com.zendevo.commain.viewmodel.BaskDetailsViewModel

class BaskLiveTextFragment : BaseFragment<FragmentBasklivetextBinding>() {
    companion object {
        /**
         * The position is matched against the ViewModel's selected child tab to decide when to
         * load, and matchId filters both fetched and pushed entries.
         */
        fun newInstance(matchId: String?, position: Int): BaskLiveTextFragment {
            return BaskLiveTextFragment().apply {
                arguments = Bundle().apply {
                    putString("matchId", matchId)
                    putInt("position", position)
                }
            }
        }
    }

    private var matchId: String? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: BaskLiveTextAdapter? = null
    /**
     * Set once and never reset, so after the first load only pull-to-refresh fetches again.
     */
    private var loadTriggered = false
    private val viewModel by activityViewModels<BaskDetailsViewModel>()
    /**
     * This same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the screen.
     */
    private val entities by lazy { ArrayList<BaskLiveTextEntity>() }
    private var position: Int = -1
    private var currentPosition: Int = -1

    private fun showEmptyState() {
        // The empty view is set only when there are no entries, but the refresh layout is made
        // visible either way.
        if (entities.size == 0) {
            adapter?.setEmptyView(createEmptyView())
        }
        getBinding()?.refreshLayout?.isVisible = true
    }

    override fun initViews() {
        arguments?.apply {
            matchId = getString("matchId")
            position = getInt("position")
        }

        recyclerView = getBinding()?.recyclerView
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(getHostContext())
        adapter = BaskLiveTextAdapter(entities)
        recyclerView?.adapter = adapter
        
        getBinding()?.refreshLayout?.setOnRefreshListener {
            getBaskLiveText()
        }
        
        // Load only once, the first time this fragment's page becomes the selected one
        viewModel.childTabPosition().observe(this) { position ->
            currentPosition = position
            // Loads only when the selected tab index equals the index this fragment was created
            // with, e.g. position 1 loads when tab 1 is selected.
            if (!loadTriggered && this.position == currentPosition) {
                loadTriggered = true
                getBaskLiveText()
            }
        }

    }

    override fun observeEvents() {
        LiveEventBus.get<List<PushBaskLiveBodyEntity>>("tag_push_bask").observe(this) { event ->
            event.forEach { item ->
                if (item.event == "live_received") {
                    if (item.data?.match_id == matchId) {
                        LogUtils.e("LLLLLLCCCCC", "更新文字直播-》" + GsonUtils.toJson(event))
                        // Index 0 puts the newest pushed entry first.
                        entities.add(0, BaskLiveTextEntity(item.data))
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

        }
        super.observeEvents()
    }

    private fun getBaskLiveText() {
        launchAndCollect({ viewModel.fetchBaskLiveText(matchId) }) {
            getBinding()?.refreshLayout?.finishRefresh()
            setOnSuccess {
                it?.apply {
                    // Clearing and refilling the list in place keeps the adapter's reference
                    // valid.
                    entities.clear()
                    entities.addAll(this)
                    adapter?.notifyDataSetChanged()
                    showEmptyState()
                }
            }
            setOnEmpty {
                showEmptyState()
            }
        }
    }

    private fun createEmptyView(): View {
        // Passing false inflates with the RecyclerView's layout params without attaching the view,
        // leaving placement to the adapter.
        return layoutInflater.inflate(R.layout.bask_live_empty_layout, recyclerView, false)
    }
}
