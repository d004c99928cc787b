/*
 * Shows a paged wallet bill list in one of four modes chosen by the "flag" intent extra, with
 * income and outgoing totals and a month filter. init binds the views, builds the month list and
 * picker, sets the mode's labels and type code, then loads page 1. Pull-to-refresh, load-more and
 * picker confirmation all set pageNo and reload through loadTotalBills for mode 0 or loadBillList
 * for the other modes. Both loaders fill the single billList that WalletAdapter displays, clearing
 * it on page 1 and appending on later pages. type and selectedDate go with every request.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.WheelDialog
import app.util.launchAndCollect
import ui.StatusBarHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BillBodyEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.WalletAdapter
import com.zendevo.commain.databinding.ActivityWalletdetailsBinding
import com.zendevo.commain.viewmodel.WalletViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Calendar

@Route(path = "/module_login/WalletDetails")
class WalletDetailsActivity : BaseActivity<ActivityWalletdetailsBinding>() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var dateLabel: TextView? = null
    private var bottomLayout: LinearLayout? = null
    private var incomeLabel: TextView? = null
    private var innText: TextView? = null
    private var outLabel: TextView? = null
    private var outText: TextView? = null
    private var recyclerView: RecyclerView? = null

    // 页面类型：0收支明细，1余额收支，2冻结明细，3报酬收支
    private var flag = 0
    /**
     * Request type code fixed in init: empty for flag 0, "ye", "we" or "re" for flags 1 to 3.
     */
    private var type: String? = null
    private var title: String? = null
    /**
     * Empty for the 最近7天 entry, otherwise the chosen month label with 年 and 月 removed; set only by
     * the picker callback.
     */
    private var selectedDate: String? = null

    private var adapter: WalletAdapter? = null

    /**
     * Index into monthList of the last confirmed choice, reused to preselect the wheel; 0 is the
     * 最近7天 entry.
     */
    private var selectedIndex = 0
    private var picker: WheelDialog? = null

    private val viewModel: WalletViewModel by viewModels()

    /**
     * Page 1 tells the loaders to replace billList; higher pages append to it.
     */
    private var pageNo = 1
    /**
     * This same instance is passed to WalletAdapter, so loaders change it in place and call
     * notifyDataSetChanged instead of assigning a new list.
     */
    private val billList: MutableList<BillBodyEntity> by lazy {
        ArrayList()
    }

    private val monthList: MutableList<String> by lazy {
        ArrayList()
    }

    override fun init() {
        StatusBarHelper.setStatusBarColor(this, true, Color.parseColor("#0A64C5"))
        intent?.let {
            flag = it.getIntExtra("flag", 0)
        }
        selectedDate = ""
        binding.apply {
            imgWalletBack.setThrottledClick {
                finish()
            }
            dateLabel = tvWalletTitle
            bottomLayout = llWalletInorout
            incomeLabel = tvWalletInDesc
            innText = tvWalletIn
            outLabel = tvWalletOutDesc
            outText = tvWalletOut
            refreshLayout = smartWallet
            recyclerView = recyclerWallet
        }
        initMonthList()
        initPicker()
        // A flag value outside 0 to 3 matches no branch, so no initial load is started.
        when (flag) {
            0 -> {
                title = "收支明细"
                type = ""
                loadTotalBills()
            }
            1 -> {
                title = "余额收支"
                type = "ye"
                incomeLabel?.text = "收入"
                outLabel?.text = "支出"
                loadBillList()
            }
            2 -> {
                title = "冻结明细"
                type = "we"
                incomeLabel?.text = "冻结"
                outLabel?.text = "解冻"
                loadBlockDateList()
                loadBillList()
            }
            3 -> {
                title = "报酬收支"
                type = "re"
                incomeLabel?.text = "收入"
                outLabel?.text = "转入余额"
                loadBillList()
            }
        }
        dateLabel?.text = "最近7日$title"

        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = WalletAdapter(billList)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(quickAdapter, view, position)
        }

        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setOnRefreshListener {
            onRefresh()
        }
        refreshLayout?.setOnLoadMoreListener {
            onLoadMore()
        }

        // initMonthList always adds four entries, so this guard passes whenever the picker is set
        // up; the title and the top bar both open the wheel at the last confirmed index.
        dateLabel?.setThrottledClick {
            if (monthList.size > 0) {
                picker?.setData(monthList, selectedIndex)
                picker?.show()
            }
        }
        binding.llWalletTop.setThrottledClick {
            if (monthList.size > 0) {
                picker?.setData(monthList, selectedIndex)
                picker?.show()
            }
        }
    }

    /**
     * 加载收支明细
     */
    private fun loadTotalBills() {
        launchAndCollect({
            viewModel.getTotalBills(selectedDate, type, pageNo)
        }) {
            // Clearing only on page 1 lets refresh and month changes replace the rows while
            // load-more extends them.
            setOnSuccess { result ->
                if (pageNo == 1) {
                    billList.clear()
                }
                result?.list?.let {
                    billList.addAll(it)
                }
                // Totals and the list refresh on every load; with no rows the adapter also gets
                // the empty view.
                innText?.text = result?.inn
                outText?.text = result?.out
                if (billList.size == 0) {
                    adapter?.setEmptyView(createEmptyView())
                }
                adapter?.notifyDataSetChanged()
            }
            // Runs after success or failure and stops both indicators, since either refresh or
            // load-more may have started this request.
            setOnFinally {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * 加载账单列表数据
     */
    private fun loadBillList() {
        launchAndCollect({
            viewModel.getBillList(selectedDate, type, pageNo)
        }) {
            // Unlike loadTotalBills, totals are written only from page 1, so later pages keep the
            // first page's figures.
            setOnSuccess { result ->
                if (pageNo == 1) {
                    billList.clear()
                    innText?.text = result?.inn
                    outText?.text = result?.out
                }
                result?.list?.let {
                    billList.addAll(it)
                }
                // The totals bar is shown only while there are rows; with none it is hidden and
                // the empty view is attached.
                if (billList.size > 0) {
                    bottomLayout?.visibility = View.VISIBLE
                } else {
                    bottomLayout?.visibility = View.GONE
                    adapter?.setEmptyView(createEmptyView())
                }
                adapter?.notifyDataSetChanged()
            }
            setOnFinally {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * 加载冻结日期列表
     */
    private fun loadBlockDateList() {
        launchAndCollect({
            viewModel.getBlockDateList()
        }) {
            setOnSuccess { result ->
            }
        }
    }

    /**
     * 列表项点击
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads through the activity's adapter field, not the parameter; navigation happens only
        // when the item has an id, which is passed as "id".
        val bean = this.adapter?.getItem(position)
        bean?.id?.let {
            ARouter.getInstance().build("/module_login/BillDetails").withString("id", it).navigation()
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        // Resetting to 1 makes the loader clear billList before adding the new rows.
        pageNo = 1
        if (flag == 0) {
            loadTotalBills()
        } else {
            loadBillList()
        }
    }

    /**
     * 加载更多
     */
    private fun onLoadMore() {
        // pageNo advances before the request and stays advanced whatever the result.
        pageNo++
        if (flag == 0) {
            loadTotalBills()
        } else {
            loadBillList()
        }
    }

    /**
     * 初始化月份列表（最近7天及最近3个月）
     */
    private fun initMonthList() {
        // Adds 最近7天 then the current and two previous months. Example: month 2 gives 02月, 01月,
        // then 2+(-2)=0 is not above 0, so it adds the previous year with 0+12=12月. Month 11 gives
        // 11月, 10月 and 09月, padding only values below 10.
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH) + 1
        monthList.add("最近7天")
        // i runs 0, -1, -2, so the newest month comes first.
        for (i in 0 downTo -2) {
            if (month < 3) {
                if (month + i > 0) {
                    monthList.add("${year}年0${month + i}月")
                } else {
                    // Reached only when month+i is 0 or -1, giving 12 or 11, which need no
                    // padding.
                    monthList.add("${year - 1}年${month + i + 12}月")
                }
            } else {
                if (month + i < 10) {
                    monthList.add("${year}年0${month + i}月")
                } else {
                    monthList.add("${year}年${month + i}月")
                }
            }
        }
    }

    private fun initPicker() {
        // 时间范围选择弹窗，确认后按所选月份重新加载
        picker = WheelDialog.create(this, 0, object : WheelDialog.CommitCallback {
            // An index past the list end skips the label and date update, but pageNo still resets
            // and the list reloads.
            override fun onCommit(index1: Int) {
                selectedIndex = index1
                if (monthList.size > selectedIndex) {
                    dateLabel?.text = monthList[selectedIndex] + title
                    selectedDate = if (monthList[selectedIndex] == "最近7天") {
                        ""
                    } else {
                        // Removing 年 and 月 leaves the year digits followed by the two-digit month,
                        // since initMonthList pads months below 10.
                        monthList[selectedIndex].replace("年", "").replace("月", "")
                    }
                }
                pageNo = 1
                if (flag == 0) {
                    loadTotalBills()
                } else {
                    loadBillList()
                }
            }
        }).setTitleText("选择时间范围")
    }

    /**
     * 创建空状态
     */
    private fun createEmptyView(): View {
        // Passing recyclerView as parent supplies layout params, while attachToRoot false leaves
        // attaching to the adapter; every call makes a new view.
        val view = layoutInflater.inflate(
            R.layout.bask_live_empty_layout, recyclerView, false
        )
        // The !! throws if the inflated layout has no tv_empty_desc view.
        view.findViewById<TextView>(R.id.tv_empty_desc)!!.text = "暂无数据"
        return view
    }
}
