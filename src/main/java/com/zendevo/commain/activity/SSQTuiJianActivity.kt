/*
 * Shows recommended number groups for one lottery type, loaded from SSQViewModel in one of two
 * modes chosen by a tab. The user can open one group, or send several selected groups to the
 * number-pool route. init reads the type extra, wires the tab, list and buttons, then loads; each
 * tab switch loads again. Each result refills entityList, then updateEmptyState and
 * updateSelectionState refresh the bottom bar, the select-all icon and the generate button. Both
 * navigation paths hand over the same selectedNumGroups list, so it is cleared before each fill.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.evsanix.LotteryConfig
import app.util.launchAndCollect
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.Num
import com.zendevo.architecture.entity.SSQTuiJianEntity
import com.zendevo.architecture.entity.SSQTuiJianNumEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.SSQTuiJianAdapter
import com.zendevo.commain.databinding.ActivitySsqtuijianBinding
import com.zendevo.commain.viewmodel.SSQViewModel

@Route(path = "/module_main/SSQTuiJian")
class SSQTuiJianActivity : BaseActivity<ActivitySsqtuijianBinding>() {
    /**
     * Read from the "type" extra; may be null, and is passed unchanged to the view model request.
     */
    private var lotteryType: String? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: SSQTuiJianAdapter? = null
    /**
     * Recounted from scratch by updateSelectionState rather than kept by increments, so it can't
     * drift from the items' flags.
     */
    private var selectedCount: Int = 0
    private val viewModel by viewModels<SSQViewModel>()
    private val filterTabTitles = arrayOf("过滤推荐", "杀号推荐")
    /**
     * Only "filter" or "kill": tab 0 gives "filter" and any other tab gives "kill". The value also
     * picks the source caption in applyEntities.
     */
    private var filterMode: String = "filter"
    /**
     * The adapter holds this list, so it is changed in place and the adapter is notified; it is
     * never replaced.
     */
    private val entityList by lazy {
        ArrayList<SSQTuiJianNumEntity>()
    }
    private val selectedNumGroups by lazy {
        ArrayList<ArrayList<Num>>()
    }
    /**
     * Any type other than the ssq type, including a missing extra, maps to "type_super_lotto".
     */
    private var lotteryTypeKey: String = "type_ssq"

    override fun init() {
        with(getBinding()) {
            intent?.apply {
                lotteryType = getStringExtra("type")
            }
            imgBack.setThrottledClick { finish() }
            tabLayout.apply {
                setTabData(filterTabTitles)
                setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        filterMode = if (position == 0) "filter" else "kill"
                        loadFilterModel()
                    }

                    override fun onTabReselect(position: Int) {

                    }
                })
            }
            lotteryTypeKey = if (lotteryType == LotteryConfig.ssqType()) {
                "type_ssq"
            } else {
                "type_super_lotto"
            }
            recyclerView = rvTuiJian
            recyclerView?.layoutManager = LinearLayoutManager(this@SSQTuiJianActivity)
            adapter = SSQTuiJianAdapter(entityList)
            recyclerView?.adapter = adapter
            adapter?.setOnItemChildClickListener { a, v, p ->
                onItemChildClick(a, v, p)
            }
            imgSelectAll.setOnClickListener {
                onSelectAllClick(it)
            }
            tvSelectAll.setOnClickListener {
                onSelectAllButtonClick(it)
            }
            tvGenerate.setOnClickListener {
                onGenerateClick(it)
            }
            // The first load uses the default "filter" mode, which matches tab 0.
            loadFilterModel()
        }
    }

    private fun createEmptyView(): View {
        return layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false).apply {
            findViewById<TextView>(R.id.tv_emptview_msg)!!.text = "暂无推荐"
        }
    }

    private fun loadFilterModel() {
        // Failure and error leave entityList unchanged and only refresh the empty state and the
        // bottom bar.
        launchAndCollect({ viewModel.getTuiJianList(lotteryType, filterMode) }) {
            setOnSuccess {
                applyEntities(it)
            }
            setOnFailed { _, _ ->
                updateEmptyState()
            }
            setOnError {
                updateEmptyState()
            }
        }
    }

    private fun updateEmptyState() {
        with(getBinding()) {
            // When the list is empty, the caption is cleared, the empty view is set and the bottom
            // bar is made invisible, so select and generate can't be reached.
            if (entityList.size == 0) {
                tvSource.text = ""
                adapter?.setEmptyView(createEmptyView())
                llBottom.visibility = View.INVISIBLE
            } else {
                llBottom.visibility = View.VISIBLE
            }
            adapter?.notifyDataSetChanged()
        }
    }

    private fun updateSelectionState() {
        with(getBinding()) {
            selectedCount = 0
            entityList.forEach { item ->
                if (item.isSelect) {
                    selectedCount++
                }
            }
            // Example: with five items all selected, the count is 5 and the icon is selected; with
            // three selected, the icon stays off but generate is enabled.
            imgSelectAll.isSelected = selectedCount == 5
            tvGenerate.isSelected = selectedCount > 0
        }
    }

    private fun applyEntities(list: List<SSQTuiJianEntity>?) {
        with(getBinding()) {
            entityList.clear()
            // A null list leaves entityList empty, which updateEmptyState then shows as the empty
            // view.
            list?.forEach {
                entityList.add(SSQTuiJianNumEntity(it))
            }
            if (filterMode == "filter") {
                tvSource.text = "号码来自星彩过滤快车智能推荐"
            } else {
                tvSource.text = "号码来自星彩杀号专家智能推荐"
            }
            // Both refreshes read the refilled entityList, so they must run after it is rebuilt.
            updateEmptyState()
            updateSelectionState()
        }
    }

    private fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast is nullable, so a position with no item matches no action.
        val item =
            adapter?.getItem(position) as SSQTuiJianNumEntity?
        when (view.id) {
            R.id.ll_ssq_tuijian -> {
                item?.apply {
                    val data = item.numList
                    if (null != data) {
                        // Clearing first means only this row's group is sent. The new ArrayList
                        // keeps later structural changes to numList out of the payload.
                        selectedNumGroups.clear()
                        selectedNumGroups.add(ArrayList(data))
                        ARouter.getInstance()
                            .build("/module_main/NumPoolPage")
                            .withString("key_lottery_type", lotteryTypeKey)
                            .withSerializable("key_num_data", selectedNumGroups)
                            .navigation()
                    }
                }
            }

            R.id.img_tuijian_ck -> {
                item?.apply {
                    isSelect = !isSelect
                    // Only this row is redrawn; the recount then updates the select-all icon and
                    // the generate button.
                    adapter?.notifyItemChanged(position)
                    updateSelectionState()
                }
            }
        }
    }

    private fun onSelectAllClick(view: View) {
        // The icon's new state is applied to every item. updateSelectionState may then reset it
        // from the count: with four items, selecting all gives a count of 4, and the icon turns
        // off again.
        view.isSelected = !view.isSelected
        entityList.forEach {
            it.isSelect = view.isSelected
        }
        adapter?.notifyDataSetChanged()
        updateSelectionState()
    }

    private fun onSelectAllButtonClick(view: View) {
        with(getBinding()) {
            // Same toggle, but it is driven by the icon's state, because the clicked view here is
            // the text label.
            imgSelectAll.isSelected = !imgSelectAll.isSelected
            entityList.forEach {
                it.isSelect = imgSelectAll.isSelected
            }
            adapter?.notifyDataSetChanged()
            updateSelectionState()
        }
    }

    private fun onGenerateClick(view: View) {
        // The button is selected only while at least one item is selected, so a click with nothing
        // selected does nothing.
        if (view.isSelected) {
            selectedNumGroups.clear()
            entityList.forEach { item ->
                if (item.isSelect) {
                    // A selected item whose numList is null or empty adds nothing, so the payload
                    // can hold fewer groups than selectedCount.
                    item.numList?.let { data ->
                        if (data.isNotEmpty()) {
                            selectedNumGroups.add(ArrayList(data))
                        }
                    }
                }
            }
            ARouter.getInstance().build("/module_main/NumPoolPage")
                .withString("key_lottery_type", lotteryTypeKey)
                .withSerializable("key_num_data", selectedNumGroups)
                .navigation()
            // The screen closes after the hand-off, so leaving the pool page does not return here.
            finish()
        }
    }
}
