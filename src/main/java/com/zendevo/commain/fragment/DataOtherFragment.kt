/*
 * Shows a two-pane league browser: a vertical tab list on the left and a three-column grid on the
 * right, filled from tabs fetched through the activity-scoped view model using the "name"
 * argument. On success the first tab's entries fill the grid. Tapping a tab swaps the grid
 * contents, and tapping a grid entry opens a route with ARouter. tabList and bodyList are only
 * cleared and refilled in place, never reassigned, and each change ends with updateViews.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LeagueTabBodyEntity
import com.zendevo.architecture.entity.LeagueTabEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.DataAllBodyAdapter
import com.zendevo.commain.adapter.TabLeftAdapter
import com.zendevo.commain.databinding.FragmentDataotherBinding
import com.zendevo.commain.viewmodel.DataAllViewModel

class DataOtherFragment :BaseFragment<FragmentDataotherBinding>() {
    /**
     * Scoped to the host activity, so other fragments in the same activity get the same instance.
     */
    private val viewModel: DataAllViewModel by activityViewModels()

    private var tabRecyclerView: RecyclerView? = null
    private var bodyRecyclerView: RecyclerView? = null
    private var tabLeftAdapter: TabLeftAdapter?= null
    private var bodyAdapter: DataAllBodyAdapter? = null
    private var name:String? = null
    private val tabList: MutableList<LeagueTabEntity> by lazy { mutableListOf() }  //tab数据
    private val bodyList: MutableList<LeagueTabBodyEntity> by lazy { mutableListOf() } //tab下数据


    companion object {
        /**
         * A null name is stored under "name" as well; initView reads it back before building the
         * grid adapter that receives it.
         */
        fun newInstance(name: String?): DataOtherFragment {
            return DataOtherFragment().apply {
                arguments = Bundle().apply {
                    putString("name", name)
                }
            }
        }
    }

    override fun initView() {
        arguments?.run {
            name = getString("name")
        }
        tabRecyclerView = binding?.leftRecycler
        tabRecyclerView?.layoutManager = WrapContentLinearLayoutManager(mContext)
        tabLeftAdapter = TabLeftAdapter(tabList)
        tabRecyclerView?.adapter = tabLeftAdapter
        tabLeftAdapter?.setOnItemClickListener{ adapter, view, position ->
            onTabClick(adapter, view, position)
        }


        bodyRecyclerView = binding?.rightRecycler
        bodyRecyclerView?.layoutManager = GridLayoutManager(mContext,3)
        bodyAdapter = DataAllBodyAdapter(bodyList,name)
        bodyRecyclerView?.adapter = bodyAdapter
        bodyAdapter?.setOnItemClickListener{adapter, view, position ->
            onBodyClick(adapter, view, position)
        }
    }

    private fun onBodyClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns when the adapter is missing or the item is not a LeagueTabBodyEntity.
        val item = bodyAdapter?.getItem(position) as? LeagueTabBodyEntity ?: return
        val browser = item.id
        // Only entries with an id navigate; name and sport are passed through as they are,
        // possibly null.
        if (browser != null) {


            ARouter.getInstance()
                .build("/module_main/MctchChannel")
                .withString("leagueId", browser)
                .withString("leagueName", item.name)
                .withString("sport",item.sport)
                .navigation()
        }
    }

    /**
     * 点击不同tab点击时更新bodylist数据
     */
    private fun onTabClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = tabLeftAdapter?.getItem(position) as? LeagueTabEntity
        // The selection moves even when item is null, in which case the grid is left empty.
        tabLeftAdapter?.setSelectedPosition(position)
        bodyList.clear()
        item?.list?.let { bodyList.addAll(it) }
        updateViews()
    }

    override fun lazyLoad() {
        // The fetch is started before the base class's own lazy-load step runs.
        fetchLeagueList()
        super.lazyLoad()
    }



    /**
     * 获取联赛列表
     */
    private fun fetchLeagueList() {
        launchAndCollect({ viewModel.fetchLeagueTabs(name) }) {
            setOnSuccess {
                // Both lists are cleared first, so a null result leaves them empty: the tab list
                // is hidden and the grid shows the empty view.
                tabList.clear()
                bodyList.clear()
                it?.let {
                    tabList.addAll(it)
                }

                // Only index 0 contributes. With three tabs, the grid shows the first tab's list.
                // With no tabs, the grid stays empty.
                tabList.forEachIndexed{index,item ->
                    if(index == 0){
                        item.list?.let { bodyList.addAll(it) }
                    }
                }

                // Called even when tabList is empty.
                tabLeftAdapter?.setSelectedPosition(0)
                updateViews()
            }
            // The empty, failed and error branches leave both lists untouched, so earlier data
            // stays on screen.
            setOnEmpty {
                updateViews()
            }

            setOnFailed { code, message ->
                updateViews()
            }

            setOnError {
                updateViews()
            }

        }
    }

    /**
     * 更新ui视图
     */
    private fun updateViews() {
        if (tabList.size == 0) {
            tabRecyclerView?.visibility = View.GONE
        } else {
            tabRecyclerView?.visibility = View.VISIBLE
        }
        // An empty body gets the empty view rather than a notifyDataSetChanged call.
        if (bodyList.size == 0) {
            bodyAdapter?.setEmptyView(createEmptyView())
        } else {
            bodyAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 空布局视图
     */
    private fun createEmptyView(): View {

        // Passing the recycler as parent with attachToRoot false applies its layout params. The
        // adapter attaches the view, and each call inflates a new one.
        return layoutInflater.inflate(R.layout.view_empty_layout,bodyRecyclerView,false)
    }

}
