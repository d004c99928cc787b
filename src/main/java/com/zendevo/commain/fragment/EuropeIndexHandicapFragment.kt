/*
 * Shows a match's handicap odds in two non-scrolling lists, one of per-provider rows and one of
 * maximum rows, both filled from the view model shared with the activity. initViews reads matchId
 * and sportId from the arguments, wires the adapters and click handlers, then observes the view
 * model's LiveData. onHandicapDataChanged refills both lists and the filter options. Each observed
 * group selection reloads handicap data with the current filter value and that group's key. Groups
 * are fetched only on the first group-button tap, and skipBooksUpdate keeps the fragment's own
 * posted result from being copied twice.
 */
package com.zendevo.commain.fragment

import app.util.setClickListener
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.error.ErrorHandler
import app.network.ApiRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BooksData
import com.zendevo.architecture.entity.HandicapData
import com.zendevo.architecture.entity.OptionBean
import com.zendevo.commain.adapter.EuropeIndexHandicapAdapter
import com.zendevo.commain.databinding.FragmentEuropeIndexHandicapBinding
import com.zendevo.commain.dialog.GroupDialog
import com.zendevo.commain.dialog.OptionPickerDialog
import com.zendevo.commain.viewmodel.EuropeIndexViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 欧赔指数 - 让球盘（支持分组/筛选/展开）
 */
class EuropeIndexHandicapFragment : BaseFragment<FragmentEuropeIndexHandicapBinding>() {

    companion object {
        const val TAG = "EuropeHandicapFragment"

        /**
         * Stores the arguments under the keys initViews reads back; a null matchId becomes ""
         * there, because getString with a default returns the default for a null value.
         */
        fun newInstance(matchId: String?, sportId: Int): EuropeIndexHandicapFragment {
            val fragment = EuropeIndexHandicapFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            args.putInt("sportId", sportId)
            fragment.arguments = args
            return fragment
        }
    }

    // 视图模型（与Activity共享）
    val viewModel: EuropeIndexViewModel by activityViewModels()

    private var infoAdapter: EuropeIndexHandicapAdapter? = null
    private var maximumAdapter: EuropeIndexHandicapAdapter? = null
    /**
     * Both lists are handed to the adapters by reference, so they are cleared and refilled in
     * place and the adapter is notified, never reassigned.
     */
    private val maximumItems = ArrayList<HandicapData.ItemInfo>()
    private val infoItems = ArrayList<HandicapData.ItemInfo>()
    private val boundaryOptions = ArrayList<OptionBean>()  // 筛选选项
    private val books = ArrayList<BooksData.Book>()          // 分组数据

    // 参数
    internal var matchId: String = ""
    internal var sportId: Int = 0
    /**
     * Internal so HandicapOptionListener can set them: selectedOption is matched against option
     * names to mark the chosen filter, and selectedValue is the filter passed to loadHandicap.
     */
    internal var selectedOption = "全部"
    internal var selectedValue = ""
    /**
     * One-shot flag: set by loadBooks just before it posts its own result, so the next
     * onBooksLoaded skips copying a list that is already filled, then resets itself.
     */
    private var skipBooksUpdate = false

    // 显示分组弹窗
    private fun showGroupDialog() {
        // The dialog lists the cached books with the isSelected flags set in loadBooks; a pick is
        // only handed to the view model, and the reload happens when onBookSelected observes it.
        GroupDialog(
            mActivity, 1, books
        ).apply {
            setOnGroupSelectListener(object : GroupDialog.GroupSelectListener {
                override fun onGroupSelected(group: BooksData.Book) {
                    Log.d(TAG, "onItemClick: 当前选中分组 = ${group.name}")
                    viewModel.saveSelectedGroup(group)
                }
            })
            show()
        }
    }

    override fun initViews() {
        arguments?.let {
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId")
        }

        // 初始化适配器（最高适配器不可滚动）
        mBinding?.rvExtreme?.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }
        maximumAdapter = EuropeIndexHandicapAdapter(mContext, maximumItems)
        mBinding?.rvExtreme?.adapter = maximumAdapter

        // 公司列表适配
        mBinding?.rvHandicap?.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }

        // 公司项点击监听
        infoAdapter = EuropeIndexHandicapAdapter(mContext, infoItems).apply {
            setOnItemClickListener(object : EuropeIndexHandicapAdapter.OnItemClickListener {
                override fun onItemSelected(providerId: Int, handicapValue: Int) {
                    // Opens the detail screen with the tapped row's provider id and handicap value
                    // plus the whole current info list.
                    ARouter.getInstance().build("/module_main/HandicapOddsDetails").withInt(
                        "key_sport_id", sportId
                    ).withString(
                        "key_match_id", matchId
                    ).withSerializable(
                        "key_company_data", infoItems
                    ).withInt(
                        "key_provider_id", providerId
                    ).withInt(
                        "key_handicap_value", handicapValue
                    ).navigation()
                }

            })
        }
        mBinding?.rvHandicap?.adapter = infoAdapter

        // 展开/收起按钮
        mBinding?.layoutExpand?.setOnClickListener(::onToggleClick)


        // 分组按钮点击逻辑
        mBinding?.clBook?.setClickListener {
            // With no cached groups, loadBooks fetches them and opens the dialog itself on
            // success; on failure nothing is shown.
            if (books.isNotEmpty()) {
                showGroupDialog()
            } else {
                loadBooks()
            }
        }

        // 让球值筛选
        mBinding?.clBoundary?.setClickListener {
            OptionPickerDialog(
                mContext, boundaryOptions
            ).apply {
                setOnItemClickListener(HandicapOptionListener(this@EuropeIndexHandicapFragment))
                show()
            }
        }

        // 观察数据变化
        viewModel.handicapLiveData.observe(viewLifecycleOwner, ::onHandicapDataChanged)
        viewModel.refreshLiveData.observe(viewLifecycleOwner, ::onExpandChanged)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::onAdapterFlagChanged)
        viewModel.booksLiveData.observe(viewLifecycleOwner, ::onBooksLoaded)
        viewModel.selectedGroupLiveData.observe(viewLifecycleOwner, ::onBookSelected)
    }


    /**
     * 展开按钮被点击
     */
    private fun onToggleClick(view: View) {
        // This only asks the view model to flip the current state; onExpandChanged applies the
        // result to ivExpand and rvExtreme.
        mBinding?.ivExpand?.isSelected?.let { viewModel.setRefresh(!it) }
    }

    /**
     * 分组被选中回调
     */
    private fun onBookSelected(bean: BooksData.Book) {
        onBindGroup(bean)
    }

    /**
     * 接收到分组数据
     */
    private fun onBooksLoaded(data: BooksData) {
        // Consumes the flag set in loadBooks; any later post from elsewhere replaces the cached
        // groups again.
        if (skipBooksUpdate) {
            skipBooksUpdate = false
        } else {
            books.clear()
            books.addAll(data.info)
        }
    }

    /**
     * 更新适配器显示状态
     */
    private fun onAdapterFlagChanged(showCountry: Boolean) {
        infoAdapter?.setShowCountry(showCountry)
    }

    /**
     * 展开状态变化
     */
    private fun onExpandChanged(b: Boolean) {
        // ivExpand's selected state doubles as the stored expand state that onToggleClick reads
        // and inverts.
        mBinding?.ivExpand?.isSelected = b
        if (b) {
            mBinding?.rvExtreme?.visibility = View.VISIBLE
        } else {
            mBinding?.rvExtreme?.visibility = View.GONE
        }
    }

    /**
     * 收到数据回调
     */
    private fun onHandicapDataChanged(data: HandicapData) {

        Log.d(TAG, "init: 让球数据更新")

        // 赔率列表 info
        infoItems.clear()
        infoItems.addAll(data.info)
        infoAdapter?.notifyDataSetChanged()

        // 最高赔率 maximum
        maximumItems.clear()
        maximumItems.addAll(data.maximum)
        maximumAdapter?.notifyDataSetChanged()

        // 过滤项
        boundaryOptions.clear()
        boundaryOptions.addAll(data.boundarylist)
        // Re-marks the option whose name equals the last chosen text, so the picker shows it after
        // each reload; before any pick the text is "全部".
        boundaryOptions.forEach { if (it.name == selectedOption) it.isSelected = true }
    }

    /**
     * 获取分组数据，标记选中的分组后弹出分组弹窗
     */
    private fun loadBooks() {
        // A response with code 0 marks a default group, caches the list and opens the dialog;
        // another code goes to ErrorHandler; a null body is ignored and a network failure is only
        // logged.
        ApiRegistry.asService.getMyBooks(sportId.toString(), "1")
            .enqueue(object : Callback<BooksData> {
                override fun onResponse(call: Call<BooksData?>, response: Response<BooksData?>) {
                    response.body()?.let {
                        if (response.body()?.code == 0) {
                            var have = false
                            // 优先选中VM中当前选中的分组
                            val books = it.info
                            for (book in books) {
                                // Marks the group matching the view model's current selection;
                                // with no selection yet the compared key is null, so a group
                                // matches only if its key is null.
                                if (book.key == viewModel.selectedGroupLiveData.value?.key) {
                                    book.isSelected = true
                                    have = true
                                }
                            }
                            if (!have) {
                                // Fallback when nothing matched, e.g. on the first load: the group
                                // keyed "BaijiaBooks" is marked instead.
                                it.info.forEach {
                                    if (it.key == "BaijiaBooks") {
                                        it.isSelected = true
                                    }
                                }
                            }
                            this@EuropeIndexHandicapFragment.books.clear()
                            this@EuropeIndexHandicapFragment.books.addAll(it.info)
                            // 更新UI
                            skipBooksUpdate = true
                            showGroupDialog()
                            viewModel.booksLiveData.postValue(it)
                        } else {
                            ErrorHandler.handleError(
                                response.body()?.code ?: 0,
                                response.body()?.code_str,
                                response.body()?.url,
                                response.body()?.code_str
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<BooksData?>, t: Throwable) {
                    Log.d(TAG, "onFailure: 获取分组数据失败：${t.message}")
                }
            })
    }

    /**
     * 选中分组
     */
    private fun onBindGroup(group: BooksData.Book) {
        // Keeps at most four characters for the label: a six-character name "ABCDEF" shows as
        // "ABCD", while "ABC" stays whole.
        val name = if (group.name.length > 4) {
            group.name.substring(0, 4)
        } else {
            group.name
        }
        mBinding?.tvBookName?.text = name
        // Reloads with the last chosen filter value; before any pick selectedValue is "", so no
        // filter value is applied.
        viewModel.loadHandicap(
            sportId.toString(), matchId, selectedValue, group.key
        )
    }

}
