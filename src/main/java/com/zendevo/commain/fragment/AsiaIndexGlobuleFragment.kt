/*
 * Shows each company's over/under lines for one match and group, with an extreme list pinned above
 * them. The group comes from the activity-wide AsiaIndexViewModel. Selecting a book reloads the
 * odds, and new odds rebuild both line filters and the extreme list. The shown rows are always
 * rebuilt by refreshOdds, filtered by the opening and latest lines and then sorted by at most one
 * column. Groups are fetched only when none have arrived through the shared view model.
 */
package com.zendevo.commain.fragment

import app.util.setClickListener
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BooksData
import com.zendevo.architecture.entity.GlobuleData
import com.zendevo.architecture.entity.OptionBean
import com.zendevo.commain.adapter.AsiaIndexGlobuleAdapter
import com.zendevo.commain.databinding.FragmentAsiaIndexGlobuleBinding
import com.zendevo.commain.dialog.GroupDialog
import com.zendevo.commain.dialog.OptionPickerDialog
import com.zendevo.commain.viewmodel.AsiaIndexViewModel
import app.network.ApiRegistry
import app.error.ErrorHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 亚指大小球Fragment：各公司大小球初盘与即时盘，按分组加载，可按盘口筛选、按大球 / 小球排序
 */
class AsiaIndexGlobuleFragment : BaseFragment<FragmentAsiaIndexGlobuleBinding>() {

    companion object {
        const val TAG = "AsiaGlobuleFragment"

        fun newInstance(matchId: String?, sportId: Int): AsiaIndexGlobuleFragment {
            return AsiaIndexGlobuleFragment().apply {
                arguments = Bundle().apply {
                    putString("matchId", matchId)
                    putInt("sportId", sportId)
                }
            }
        }
    }

    /** One sortable column: its label, its arrows and the value it sorts by. */
    private class SortColumn(val label: TextView, val up: ImageView, val down: ImageView,
                             val value: (GlobuleData.ItemInfo) -> String?)

    private var matchId = ""
    private var sportId = 0
    private val asiaIndexViewModel: AsiaIndexViewModel by activityViewModels()

    private var adapter: AsiaIndexGlobuleAdapter? = null
    private var extremeAdapter: AsiaIndexGlobuleAdapter? = null
    /** The selected group's whole list; rows shown are filtered and sorted from it. */
    private val checkTemp = ArrayList<GlobuleData.ItemInfo>()
    /**
     * These are the rows the main adapter draws. refreshOdds refills the list in place and never
     * replaces it, so the adapter always keeps the same list.
     */
    private val listTemp = ArrayList<GlobuleData.ItemInfo>()
    /**
     * The extreme rows come from the data's maximum list, are drawn by the second adapter and are
     * refilled only when new odds arrive.
     */
    private val extremeList = ArrayList<GlobuleData.ItemInfo>()
    /**
     * Holds the options for the opening-line filter: 全部 first, then each distinct line. The list
     * is rebuilt on new data and shared with the picker dialog.
     */
    private val startOptions = ArrayList<OptionBean>()
    private val endOptions = ArrayList<OptionBean>()
    private val groups = ArrayList<BooksData.Book>()
    /**
     * 全部 means no filter; any other value must match a row's boundary text exactly.
     */
    private var startFilter = "全部"
    private var endFilter = "全部"
    private lateinit var sortColumns: List<SortColumn>
    /** Index into sortColumns, -1 for none; order 1 = ascending, 2 = descending. */
    private var sortColumn = -1
    private var sortOrder = 0

    override fun initViews() {
        arguments?.let {
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId")
        }

        // 两个列表都随页面滚动，自身不滚动
        binding.recyclerViewExtreme.layoutManager = object : LinearLayoutManager(mActivity) {
            override fun canScrollVertically(): Boolean = false
        }
        extremeAdapter = AsiaIndexGlobuleAdapter(mActivity, extremeList)
        binding.recyclerViewExtreme.adapter = extremeAdapter
        binding.recyclerView.layoutManager = object : LinearLayoutManager(mActivity) {
            override fun canScrollVertically(): Boolean = false
        }
        adapter = AsiaIndexGlobuleAdapter(mActivity, listTemp)
        adapter?.setOnItemClickListener(object : AsiaIndexGlobuleAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // position is the tapped row's provider_id; the details page gets every company of
                // the group.
                ARouter.getInstance().build("/module_main/GlobuleOddsDetails")
                    .withInt("key_sport_id", sportId)
                    .withString("key_match_id", matchId)
                    .withSerializable("key_globule_company_data", checkTemp)
                    .withInt("key_provider_id", position)
                    .navigation()
            }
        })
        binding.recyclerView.adapter = adapter

        // The order matches the click areas below: indexes 0 and 1 are the opening over and under,
        // and 2 and 3 are the latest over and under. sortColumn indexes into this list.
        sortColumns = listOf(
            SortColumn(binding.tvBigStart, binding.ivBigStartUp, binding.ivBigStartDown) { it.start?.over },
            SortColumn(binding.tvSmallStart, binding.ivSmallStartUp, binding.ivSmallStartDown) { it.start?.under },
            SortColumn(binding.tvBigLatest, binding.ivBigLatestUp, binding.ivBigLatestDown) { it.end?.over },
            SortColumn(binding.tvSmallLatest, binding.ivSmallLatestUp, binding.ivSmallLatestDown) { it.end?.under })
        listOf(binding.vgBigStart, binding.vgSmallStart, binding.vgBigLatest, binding.vgSmallLatest)
            .forEachIndexed { i, column -> column.setClickListener { onSortClicked(i) } }

        binding.vgHandicapStart.setClickListener {
            // The lambda stores the picked text as the opening-line filter; pickBoundary does the
            // rest.
            pickBoundary(startOptions, binding.tvHandicapStart) { startFilter = it }
        }
        binding.vgHandicapLatest.setClickListener {
            pickBoundary(endOptions, binding.tvHandicapLatest) { endFilter = it }
        }

        // Asks the view model to flip the state the icon shows. The expandData observer then sets
        // both the icon and the list's visibility, which keeps the two in step.
        binding.vgExtreme.setOnClickListener { asiaIndexViewModel.setExpand(!binding.ivExtreme.isSelected) }

        binding.vgGroup.setClickListener {
            // While the label reads "取消排序", a click clears the filters and the sorting instead.
            if ("取消排序" == binding.tvGroup.text) {
                startFilter = "全部"
                endFilter = "全部"
                // Index 0 is always 全部, so marking it selects the no-filter option again in both
                // pickers.
                startOptions.forEachIndexed { i, option -> option.isSelected = i == 0 }
                endOptions.forEachIndexed { i, option -> option.isSelected = i == 0 }
                updateGroupLabel(false)
                setSort(-1, 0)
                refreshOdds()
            } else if (groups.isNotEmpty()) {
                showGroupPicker()
            } else {
                loadGroups()
            }
        }

        asiaIndexViewModel.globuleData().observe(viewLifecycleOwner) { onOddsDataChanged(it) }
        asiaIndexViewModel.booksData().observe(viewLifecycleOwner) {
            groups.clear()
            groups.addAll(it.info)
        }
        asiaIndexViewModel.expandData().observe(viewLifecycleOwner) {
            binding.ivExtreme.isSelected = it
            binding.recyclerViewExtreme.visibility = if (it) View.VISIBLE else View.GONE
        }
        asiaIndexViewModel.showCountryData().observe(viewLifecycleOwner) { adapter?.setShowCountry(it) }
        // The handicap page restores the saved group; every group change reloads this list too.
        asiaIndexViewModel.selectedBook().observe(viewLifecycleOwner) { onBookSelected(it) }
    }

    private fun onBookSelected(book: BooksData.Book) {
        // A new group starts unsorted, with its own name on the label. The reload result then
        // arrives through globuleData and rebuilds the filters.
        updateGroupLabel(false)
        setSort(-1, 0)
        asiaIndexViewModel.loadGlobule(sportId.toString(), matchId, "3", book.key)
    }

    /** New data rebuilds both boundary filters ("全部" first, then each line once, ascending). */
    private fun onOddsDataChanged(data: GlobuleData) {
        checkTemp.clear()
        checkTemp.addAll(data.info)
        resetOptions(startOptions) { it.start?.boundary }
        // The filters go back to 全部 because the old line may not exist in the new data.
        startFilter = "全部"
        resetOptions(endOptions) { it.end?.boundary }
        endFilter = "全部"
        extremeList.clear()
        extremeList.addAll(data.maximum)
        extremeAdapter?.notifyDataSetChanged()
        refreshOdds()
    }

    private fun resetOptions(options: ArrayList<OptionBean>, boundary: (GlobuleData.ItemInfo) -> String?) {
        options.clear()
        options.add(OptionBean().apply {
            name = "全部"
            isSelected = true
        })
        // Lines are compared as text to drop duplicates and as numbers to order them; for example,
        // 2.5, 2.25, 2.5, 3 gives 全部, 2.25, 2.5, 3. A line that is not a number has a null key and
        // sorts first, and rows with no line add no option.
        checkTemp.mapNotNull(boundary).distinct().sortedBy { it.toDoubleOrNull() }
            .forEach { options.add(OptionBean().apply { name = it }) }
    }

    private fun pickBoundary(options: ArrayList<OptionBean>, label: TextView, setFilter: (String) -> Unit) {
        val dialog = OptionPickerDialog(mActivity, options)
        dialog.setOnItemClickListener(object : OptionPickerDialog.OnItemClickListener {
            override fun onOptionSelected(text: String, value: String) {
                setFilter(text)
                // Only the option with the picked name is marked, so the picker shows it as chosen
                // next time.
                options.forEach { it.isSelected = it.name == text }
                label.text = text
                updateGroupLabel(true)
                // Picking a line clears any sort; a later column click then sorts within the
                // filtered rows.
                setSort(-1, 0)
                refreshOdds()
            }
        })
        dialog.show()
    }

    /** Each column cycles off → ascending → descending → off; sorting one clears the others. */
    private fun onSortClicked(column: Int) {
        // For example, the first click on column 2 gives order 1, the second gives (1 + 1) % 3 =
        // 2, and the third gives (2 + 1) % 3 = 0, which clears the sort. A click on any other
        // column always starts at 1.
        val order = if (column == sortColumn) (sortOrder + 1) % 3 else 1
        setSort(if (order == 0) -1 else column, order)
        updateGroupLabel(order != 0)
        refreshOdds()
    }

    private fun setSort(column: Int, order: Int) {
        sortColumn = column
        sortOrder = order
        // With column -1 no index matches, so every arrow is cleared and every label turns grey.
        sortColumns.forEachIndexed { i, it ->
            it.up.isSelected = i == column && order == 1
            it.down.isSelected = i == column && order == 2
            it.label.setTextColor(Color.parseColor(if (i == column) "#007BED" else "#999999"))
        }
    }

    /** true shows "取消排序" without the arrow; false the selected group's name cut to 4 characters. */
    private fun updateGroupLabel(sorted: Boolean) {
        if (sorted) {
            binding.tvGroup.text = "取消排序"
            binding.ivGroup.visibility = View.GONE
        } else {
            // With no group selected yet, the label keeps its old text; take(4) leaves names of
            // four characters or fewer whole.
            asiaIndexViewModel.selectedBook().value?.let { binding.tvGroup.text = it.name.take(4) }
            binding.ivGroup.visibility = View.VISIBLE
        }
    }

    private fun refreshOdds() {
        // A row must pass both filters. A row with no start or end data has a null boundary and
        // passes only when that filter is 全部.
        var rows = checkTemp.filter {
            (startFilter == "全部" || it.start?.boundary == startFilter) &&
                (endFilter == "全部" || it.end?.boundary == endFilter)
        }
        if (sortColumn >= 0) {
            val value = sortColumns[sortColumn].value
            // Values are compared as numbers. A missing or non-numeric value has a null key, which
            // Kotlin orders before any number, so such rows come first when ascending and last
            // when descending. Both sorts are stable and keep the server's order among equal
            // values.
            rows = if (sortOrder == 1) rows.sortedBy { value(it)?.toDoubleOrNull() }
            else rows.sortedByDescending { value(it)?.toDoubleOrNull() }
        }
        listTemp.clear()
        listTemp.addAll(rows)
        adapter?.notifyDataSetChanged()
    }

    private fun showGroupPicker() {
        val dialog = GroupDialog(mActivity, 0, groups)
        dialog.setOnGroupSelectListener(object : GroupDialog.GroupSelectListener {
            override fun onGroupSelected(group: BooksData.Book) {
                // Choosing a group only informs the view model; this page then reacts through its
                // selectedBook observer, as the other pages do.
                asiaIndexViewModel.selectBook(group)
            }
        })
        dialog.show()
    }

    /** Fetches the Asian groups, marks the selected one, shares them with the other pages and opens the picker. */
    private fun loadGroups() {
        ApiRegistry.asService.getMyBooks(sportId.toString(), "2").enqueue(object : Callback<BooksData> {
            override fun onResponse(call: Call<BooksData>, response: Response<BooksData>) {
                val data = response.body() ?: return
                if (data.code != 0) {
                    ErrorHandler.handleError(data.code, data.code_str, data.url, data.code_str)
                    return
                }
                val key = asiaIndexViewModel.selectedBook().value?.key
                // The selected group is marked by its key, so the picker opens with that group
                // highlighted.
                data.info.forEach { it.isSelected = it.key == key }
                // Setting the value reaches the active booksData observer at once, and it refills
                // groups before showGroupPicker reads them. The other pages observing it get the
                // same list.
                asiaIndexViewModel.booksData().value = data
                showGroupPicker()
            }

            override fun onFailure(call: Call<BooksData>, t: Throwable) {
                // A failed request only logs. The picker does not open, and the next click tries
                // the request again.
                Log.d(TAG, "onFailure: 获取分组数据失败：${t.message}")
            }
        })
    }
}
