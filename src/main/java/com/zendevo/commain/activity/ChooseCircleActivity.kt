/*
 * Lets the user pick one publishable circle from a list fetched once from ApiRegistry.msService,
 * optionally narrowed by a name search, and returns it as JSON to the caller. allCircles holds the
 * whole fetched list and filteredCircles the shown subset. Both lists hold the same element
 * objects, so an is_select change made through one is seen through the other. The adapter was
 * built on filteredCircles, so each change to that list is followed by refreshListState or
 * notifyDataSetChanged. Confirm sends the chosen circle under "circle_return", or an empty string
 * when none is chosen.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.CircleListEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.ChooseCircleAdapter
import com.zendevo.commain.databinding.ActivityChooseCircleBinding
import app.error.ErrorHandler
import app.network.ApiRegistry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ToastHelper

@Route(path = "/module_main/ChooseCircle")
class ChooseCircleActivity : BaseActivity<ActivityChooseCircleBinding>() {

    companion object {
        const val TAG = "ChooseCircleActivity"
    }

    /**
     * Full fetched list; elements are added only in loadCircles and never removed, so clearing the
     * search can rebuild filteredCircles from it.
     */
    private val allCircles = ArrayList<CircleListEntity.Circle>()
    /**
     * Shown subset, refilled in place rather than reassigned, since it is a val handed to the
     * adapter at construction.
     */
    private val filteredCircles = ArrayList<CircleListEntity.Circle>()
    private var adapter: ChooseCircleAdapter? = null

    override fun init() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBarLayout)
        binding.ivClose.setThrottledClick {
            finish()
        }
        binding.tvConfirm.setThrottledClick {
            // Only a circle that is both publishable and selected counts, and it is searched for
            // in the visible list, so a selection hidden by the current search gives the empty
            // result below.
            val circle = filteredCircles.find { it.is_publish == 1 && it.is_select == 1 }
            val intent = Intent()
            if (circle != null) {
                intent.putExtra("circle_return", GsonUtils.toJson(circle))
                setResult(RESULT_OK, intent)
            } else {
                // No circle still returns RESULT_OK with an empty string, unlike the close button,
                // which finishes without setting a result.
                intent.putExtra("circle_return", "")
                setResult(RESULT_OK, intent)
            }
            finish()
        }
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing only toggles the clear icon; filtering waits for the search key. Emptying
                // the text, or leaving only spaces since getSearchText trims, restores the full
                // list at once.
                if (getSearchText().isNotEmpty()) {
                    if (binding.ivClear.visibility == View.GONE) {
                        binding.ivClear.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.ivClear.visibility == View.VISIBLE) {
                        binding.ivClear.visibility = View.GONE
                    }
                    filteredCircles.clear()
                    filteredCircles.addAll(allCircles)
                    refreshListState()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.et.setOnEditorActionListener { v, actionId, event ->
            // 3 = search action
            if (actionId == 3) {
                // Blank queries are skipped here because onTextChanged already restores the full
                // list for them. Matching is a plain contains on user_name and is case-sensitive:
                // "Foot" matches "Football fans" but not "football".
                if (!getSearchText().isBlank()) {
                    filteredCircles.clear()
                    allCircles.forEach {
                        if (it.user_name.contains(getSearchText())) {
                            filteredCircles.add(it)
                        }
                    }
                    refreshListState()
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return@setOnEditorActionListener false
        }
        // Setting empty text fires onTextChanged, which resets the filter and hides this icon.
        binding.ivClear.setOnClickListener { binding.et.setText("") }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        adapter = ChooseCircleAdapter(filteredCircles)
        adapter?.setOnItemClickListener { _, _, position ->
            val clickCircle = filteredCircles[position]
            // 圈子有权限且未被选中时才能被选中
            if (clickCircle.is_publish == 1 && clickCircle.is_select == 0) {
                // Selection is single: the tapped item is set, then every other visible item is
                // cleared.
                clickCircle.is_select = 1
                filteredCircles.forEachIndexed { index: Int, circle: CircleListEntity.Circle ->
                    if (index != position) {
                        circle.is_select = 0
                    }
                }
                adapter?.notifyDataSetChanged()
                // Circles hidden by the search are cleared too, matched by user_id, so clearing
                // the search afterwards never shows two selections.
                allCircles.forEach {
                    if (it.user_id != clickCircle.user_id) {
                        it.is_select = 0
                    }
                }
            }
        }
        binding.recyclerView.setAdapter(adapter)

        // Runs after the adapter is attached, so refreshListState in the callback has an adapter
        // to update.
        loadCircles()
    }

    /**
     * 加载圈子
     */
    private fun loadCircles() {
        // Results are appended to both lists without clearing them first. A null body does
        // nothing, and a failure only shows the exception message if there is one.
        ApiRegistry.msService
                .getCircleGroupList()
                .enqueue(object : Callback<CircleListEntity> {
                    override fun onFailure(call: Call<CircleListEntity>, t: Throwable) {
                        t.message?.let {
                            ToastHelper.show(it)
                        }
                    }

                    override fun onResponse(call: Call<CircleListEntity>, response: Response<CircleListEntity>) {
                        val entity = response.body()
                        entity?.let {
                            if (it.code == 0) {
                                allCircles.addAll(it.info)
                                filteredCircles.addAll(it.info)
                                refreshListState()
                            } else {
                                ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                            }
                        }
                    }
                })
    }

    /**
     * Trimmed, so leading or trailing spaces neither show the clear icon nor take part in
     * matching.
     */
    private fun getSearchText() = binding.et.text.toString().trim()

    /**
     * 刷新 Adapter 数据状态
     */
    private fun refreshListState() {
        // An empty list shows the empty layout. A non-empty one gets a footer only when hasFooterLayout()
        // returns false; a null adapter adds nothing, because null is not false.
        if (filteredCircles.isEmpty()) {
            adapter?.setEmptyView(R.layout.empty_data_choose_circle)
        } else {
            if (adapter?.hasFooterLayout() == false) {
                adapter?.addFooterView(createFooterView())
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun createFooterView(): View {
        // Inflated with the RecyclerView as parent for its layout params but not attached, since
        // the adapter adds it as a footer.
        return layoutInflater.inflate(R.layout.footer_no_more_data_circle, binding.recyclerView, false)
    }
}
