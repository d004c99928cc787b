/*
 * Shows one match's half-time/full-time odds by company. The company list arrives as an intent
 * extra, and picking a company fills a three-by-three grid with its end odds and change marks. The
 * two adapters share this activity's state: currentItem is the company last picked, and detailList
 * is the grid's backing list, which buildDetailList refills in place. Tapping a grid cell passes
 * its label to loadOddsChange. That method fetches the match's "halffull" changes for
 * currentItem's provider and opens a dialog for the entry whose name equals the label. At start,
 * the company matching the provider-id extra is selected and shown.
 */
package com.zendevo.commain.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.error.ErrorHandler
import app.network.ApiRegistry
import app.util.ToastHelper
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.dialog.OddsChangeDialog
import com.zendevo.architecture.entity.DetailsData
import com.zendevo.architecture.entity.HalfFullData
import com.zendevo.architecture.entity.OddsChange
import com.zendevo.commain.adapter.HalfFullOddsDetailsAdapter
import com.zendevo.commain.adapter.HalfFullOddsDetailsCompanyAdapter
import com.zendevo.commain.databinding.ActivityScoreOddsDetailsBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 半全场-赔率详情：公司列表与所选公司的九项半全场赔率，点选一项看其赔率变化
 */
@Route(path = "/module_main/HalfFullOddsDetails")
class HalfFullOddsDetailsActivity : BaseActivity<ActivityScoreOddsDetailsBinding>() {

    /**
     * Read from KEY_MATCH_ID. It is parsed to an Int only when a request is made, and a
     * non-numeric value is sent as 0.
     */
    private var matchId = ""
    private var companies = ArrayList<HalfFullData.ItemInfo>()
    /**
     * Stays null until a company is picked. While it is null, loadOddsChange does nothing.
     */
    private var currentItem: HalfFullData.ItemInfo? = null
    /**
     * This same list object is handed to HalfFullOddsDetailsAdapter. It must only be cleared and
     * refilled, never replaced, or the adapter would keep showing the old list.
     */
    private val detailList = ArrayList<DetailsData>()
    private var adapter: HalfFullOddsDetailsAdapter? = null

    @Suppress("UNCHECKED_CAST")
    override fun init() {
        matchId = intent.getStringExtra(KEY_MATCH_ID) ?: ""
        // Anything other than a Serializable ArrayList under KEY_COMPANY_DATA yields an empty
        // list. The screen then opens with no companies and an empty grid.
        companies = intent.getSerializableExtra(KEY_COMPANY_DATA) as? ArrayList<HalfFullData.ItemInfo> ?: ArrayList()
        val providerId = intent.getIntExtra(KEY_PROVIDER_ID, 0)
        getBinding().backImage.setThrottledClick { finish() }
        // These are column headers for the full-time result. Each row of the grid is one half-time
        // result.
        getBinding().titleText.text = "半全场"
        getBinding().homeText.text = "胜"
        getBinding().drawText.text = "平"
        getBinding().awayText.text = "负"
        // Both refresh and load-more are off. All data comes from the extras and from one request
        // per tapped cell.
        getBinding().refreshLayout.setEnableRefresh(false)
        getBinding().refreshLayout.setEnableLoadMore(false)

        // Clears any selection flags carried in the extra, so at most the company matching
        // providerId starts selected.
        companies.forEach { it.isSelected = false }
        getBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        getBinding().recyclerView.adapter = HalfFullOddsDetailsCompanyAdapter(this, companies).apply {
            setOnCompanyClickListener(object : HalfFullOddsDetailsCompanyAdapter.OnCompanyClickListener {
                override fun onCompanyClick(company: HalfFullData.ItemInfo) {
                    buildDetailList(company)
                }
            })
        }
        getBinding().scoreRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = HalfFullOddsDetailsAdapter(this, detailList).apply {
            setOnScoreClickListener(object : HalfFullOddsDetailsAdapter.OnScoreClickListener {
                override fun onScoreClick(score: String) {
                    loadOddsChange(score)
                }
            })
        }
        getBinding().scoreRecyclerView.adapter = adapter
        // If no company has this provider_id, nothing is selected. The grid then stays empty until
        // the user picks a company.
        companies.firstOrNull { it.provider_id == providerId }?.let {
            it.isSelected = true
            buildDetailList(it)
        }
    }

    /**
     * Rows are the half-time result (win, draw, loss), columns the full-time result.
     */
    private fun buildDetailList(item: HalfFullData.ItemInfo) {
        currentItem = item
        val odds = item.end
        val marks = item.change
        // The list is rebuilt from scratch on each pick, so it always holds exactly three rows.
        detailList.clear()
        detailList.add(row(cell("胜胜", odds?.ww, marks?.ww), cell("胜平", odds?.wd, marks?.wd), cell("胜负", odds?.wl, marks?.wl)))
        detailList.add(row(cell("平胜", odds?.dw, marks?.dw), cell("平平", odds?.dd, marks?.dd), cell("平负", odds?.dl, marks?.dl)))
        detailList.add(row(cell("负胜", odds?.lw, marks?.lw), cell("负平", odds?.ld, marks?.ld), cell("负负", odds?.ll, marks?.ll)))
        // Shows the company's name above the grid and refreshes the grid in one step.
        getBinding().companyText.text = item.companyName
        adapter?.notifyDataSetChanged()
    }

    /**
     * Missing values are filled with defaults: a null value becomes "" and a null mark becomes -1.
     * For example, odds.ww "3.50" with marks.ww null gives the cell ("胜胜", "3.50", -1).
     */
    private fun cell(score: String, value: String?, change: Int?) = DetailsData.Details().apply {
        this.score = score
        this.value = value ?: ""
        this.change = change ?: -1
    }

    /**
     * Puts the three cells of one half-time result into the home, draw and away slots, in that
     * order.
     */
    private fun row(home: DetailsData.Details, draw: DetailsData.Details, away: DetailsData.Details) =
        DetailsData().apply {
            this.home = home
            this.draw = draw
            this.away = away
        }

    private fun loadOddsChange(score: String) {
        // Captures the company at tap time, so the dialog title uses that company even if another
        // is picked before the reply arrives.
        val item = currentItem ?: return
        ApiRegistry.msService.getOddsChanges(matchId.toIntOrNull() ?: 0, "halffull", item.provider_id)
            .enqueue(object : Callback<OddsChange> {
                override fun onFailure(call: Call<OddsChange>, t: Throwable) {
                }

                override fun onResponse(call: Call<OddsChange>, response: Response<OddsChange>) {
                    // If the body is null, as with an HTTP error, nothing is shown. A network
                    // failure is also silent.
                    val data = response.body() ?: return
                    when (data.code) {
                        // Only the entry whose name equals the tapped label, for example "平负", is
                        // shown. If no entry matches, no dialog opens.
                        0 -> data.info.firstOrNull { it.name == score }?.let {
                            // A reply can arrive after the page has closed. Showing a dialog on a
                            // finishing or destroyed activity would fail, so the check comes
                            // first.
                            if (!isFinishing && !isDestroyed) {
                                OddsChangeDialog.create(this@HalfFullOddsDetailsActivity)
                                    .setContent(item.companyName + score + "赔率变化列表", it.change)
                                    .show()
                            }
                        }
                        -999999999 -> ErrorHandler.handleError(data.code_str, data.url)
                        else -> ToastHelper.show(data.code_str)
                    }
                }
            })
    }

    /**
     * Callers must put their extras under these keys. KEY_COMPANY_DATA must hold a Serializable
     * ArrayList of HalfFullData.ItemInfo.
     */
    companion object {
        const val KEY_MATCH_ID = "key_match_id"
        const val KEY_COMPANY_DATA = "key_half_full_company_data"
        const val KEY_PROVIDER_ID = "key_provider_id"
    }
}
