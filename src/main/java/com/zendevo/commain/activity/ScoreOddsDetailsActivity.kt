/*
 * Shows correct-score odds for one match. On start it reads the sport, match and provider ids from
 * the intent and fetches every company's score odds. It then fills a company list and a ten-row
 * grid of home, draw and away score cells built from the chosen company. Selecting a company
 * clears oddsChangeMap and rebuilds the grid through buildDetailList, which also stores that
 * company as currentItem. Tapping a cell either fetches that company's odds-change history into
 * oddsChangeMap and then opens an OddsChangeDialog, or opens the dialog straight from the map once
 * it is filled.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.util.Log
import com.zendevo.architecture.dialog.OddsChangeDialog
import app.network.ApiRegistry
import app.error.ErrorHandler
import app.util.JsonUtils
import app.util.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.DetailsData
import com.zendevo.architecture.entity.OddsChange
import com.zendevo.architecture.entity.ScoreData
import com.zendevo.commain.adapter.ScoreOddsDetailsAdapter
import com.zendevo.commain.adapter.ScoreOddsDetailsCompanyAdapter
import com.zendevo.commain.databinding.ActivityScoreOddsDetailsBinding
import androidx.recyclerview.widget.LinearLayoutManager
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 比分-赔率详情页面
 */
@Route(path = "/module_main/ScoreOddsDetails")
class ScoreOddsDetailsActivity : BaseActivity<ActivityScoreOddsDetailsBinding>() {
    companion object {
        const val TAG = "ScoreOddsDetails"
        /**
         * Intent extra keys read in init; a missing sport or provider id becomes 0 and a missing
         * match id becomes an empty string.
         */
        const val EXTRA_SPORT_ID = "key_sport_id"
        const val EXTRA_MATCH_ID = "key_match_id"
        const val EXTRA_PROVIDER_ID = "key_provider_id"
    }
    private var sportId = 0
    /**
     * Provider whose entry is marked selected and drawn into the grid when the score data arrives.
     */
    private var providerId = 0
    private var companyAdapter: ScoreOddsDetailsCompanyAdapter? = null
    private var adapter: ScoreOddsDetailsAdapter? = null
    /**
     * Company shown in the grid, set only by buildDetailList; it supplies the dialog title and the
     * provider id for the history request.
     */
    private var currentItem: ScoreData.ItemInfo? = null
    private var matchId = ""
    /**
     * Company entries given to the company adapter; cleared and refilled on each successful score
     * load.
     */
    private var itemList = ArrayList<ScoreData.ItemInfo>()
    /**
     * Grid rows given to the score adapter; buildDetailList clears and refills it in place and
     * then notifies the adapter.
     */
    private val detailList = ArrayList<DetailsData>()
    // 玩法赔率变化
    private val oddsChangeMap = HashMap<String, ArrayList<OddsChange.ChangeItem>>()
    override fun init() {
        // All three values must be set before loadScoreData runs at the end of init, because the
        // request and the provider match use them.
        sportId = intent.getIntExtra(EXTRA_SPORT_ID, 0)
        matchId = intent.getStringExtra(EXTRA_MATCH_ID) ?: ""
        providerId = intent.getIntExtra(EXTRA_PROVIDER_ID, 0)
        Log.d(TAG, "init: 初始化数据：sportId = $sportId, matchId = $matchId, pid = $providerId")
        binding.backImage.setThrottledClick {
            finish()
        }
        // The company list is blocked from horizontal scrolling only.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        companyAdapter = ScoreOddsDetailsCompanyAdapter(this, itemList).apply {
            setOnCompanySelectListener(object : ScoreOddsDetailsCompanyAdapter.OnCompanySelectListener {
                override fun onCompanySelected(itemData: ScoreData.ItemInfo) {
                    // Clearing first drops history that belongs to the previous company, so the
                    // next odds tap starts a fresh loadOddsChange for the new one.
                    oddsChangeMap.clear()
                    buildDetailList(itemData)
                }
            })
        }
        binding.recyclerView.adapter = companyAdapter
        // The score grid is blocked from scrolling in either direction.
        binding.scoreRecyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter = ScoreOddsDetailsAdapter(this, detailList).apply {
            setOnOddsClickListener(object : ScoreOddsDetailsAdapter.OnOddsClickListener {
                override fun onOddsClick(result: String, score: String) {
                    // If an earlier request returned no entries, the map stays empty and every tap
                    // sends the request again.
                    if (oddsChangeMap.isEmpty()) {
                        loadOddsChange(result, score)
                    } else {
                        // The dialog is skipped while the activity is finishing or destroyed.
                        if (!isFinishing && !isDestroyed) {
                            // No dialog opens when the loaded history has no entry for this score.
                            oddsChangeMap[score]?.let {
                                OddsChangeDialog.create(this@ScoreOddsDetailsActivity)
                                    .setContent(currentItem?.companyName + result + score + "赔率变化列表", it)
                                    .show()
                            }
                        }
                    }
                }
            })
        }
        binding.scoreRecyclerView.adapter = adapter
        // Runs after both adapters are attached, so the callback's notifyDataSetChanged calls
        // reach live adapters.
        loadScoreData()
    }
    /**
     * 加载对应赛事的比分数据
     */
    private fun loadScoreData() {
        // The raw body is requested and parsed by hand with JsonUtils instead of being mapped to a
        // typed response.
        ApiRegistry.asService.getCsOddsRaw(sportId.toString(), matchId, "11")
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.d(TAG, "onFailure: 获取比分数据失败：${t.message}")
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // When the body is null, nothing happens: no log, no error handling.
                    response.body()?.let { body ->
                        val json = String(body.bytes())
                        val scoreData = JsonUtils.fromJson(json, ScoreData::class.java)
                        // If parsing yields null, the response is dropped without notice.
                        scoreData?.let {
                            if (it.code == 0) {
                                itemList.clear()
                                val dataList = it.info
                                // Matching entries are marked and drawn before the list is
                                // refilled. If several share providerId, each is built in turn and
                                // the last one becomes currentItem. If none matches, the grid
                                // keeps its previous rows.
                                dataList.forEach { item ->
                                    if (item.provider_id == providerId) {
                                        item.isSelected = true
                                        buildDetailList(item)
                                    }
                                }
                                // The whole response list is kept, selected or not, so the company
                                // adapter shows every company.
                                itemList.addAll(dataList)
                                companyAdapter?.notifyDataSetChanged()
                                // Returning here keeps a successful response away from the error
                                // handler below.
                                return
                            }
                            // Reached only for a parsed response whose code is not 0.
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }
            })
    }
    /**
     * 构建详情列表
     * @param item 选中的公司赔率数据
     */
    private fun buildDetailList(item: ScoreData.ItemInfo) {
        // This is set before the null check on end, so an item without end still becomes
        // currentItem while the grid keeps its old rows.
        currentItem = item
        val end = item.end
        val list = ArrayList<DetailsData>()
        end?.let {
            // 1:0,0:0,0:1
            DetailsData().apply {
                home = DetailsData.Details()
                home?.let { bk ->
                    bk.score = "1:0"
                    bk.value = it.c10
                }
                draw = DetailsData.Details()
                draw?.let { bp ->
                    bp.score = "0:0"
                    bp.value = it.c00
                }
                away = DetailsData.Details()
                away?.let { lk ->
                    lk.score = "0:1"
                    lk.value = it.c01
                }

            }.let {
                list.add(it)
            }
            // 2:0,1:1,0:2
            DetailsData().apply {
                home = DetailsData.Details()
                home?.let { bk ->
                    bk.score = "2:0"
                    bk.value = it.c20
                }
                draw = DetailsData.Details()
                draw?.let { bp ->
                    bp.score = "1:1"
                    bp.value = it.c11
                }
                away = DetailsData.Details()
                away?.let { lk ->
                    lk.score = "0:2"
                    lk.value = it.c02
                }
            }.let {
                list.add(it)
            }
            // 2:1,2:2,1:2
            DetailsData().apply {
                home = DetailsData.Details()
                home?.let { bk ->
                    bk.score = "2:1"
                    bk.value = it.c21
                }
                draw = DetailsData.Details()
                draw?.let { bp ->
                    bp.score = "2:2"
                    bp.value = it.c22
                }
                away = DetailsData.Details()
                away?.let { lk ->
                    lk.score = "1:2"
                    lk.value = it.c12
                }
            }.let {
                list.add(it)
            }
            // 3:0,3:3,0:3
            DetailsData().apply {
                home = DetailsData.Details()
                home?.let { bk ->
                    bk.score = "3:0"
                    bk.value = it.c30
                }
                draw = DetailsData.Details()
                draw?.let { bp ->
                    bp.score = "3:3"
                    bp.value = it.c33
                }
                away = DetailsData.Details()
                away?.let { lk ->
                    lk.score = "0:3"
                    lk.value = it.c03
                }
            }.let {
                list.add(it)
            }
            // 3:1,4:4,1:3
            DetailsData().apply {
                home = DetailsData.Details()
                home?.let { bk ->
                    bk.score = "3:1"
                    bk.value = it.c31
                }
                draw = DetailsData.Details()
                draw?.let { bp ->
                    bp.score = "4:4"
                    bp.value = it.c44
                }
                away = DetailsData.Details()
                away?.let { lk ->
                    lk.score = "1:3"
                    lk.value = it.c13
                }
            }.let {
                list.add(it)
            }
            // 3:2,,2:3
            DetailsData().apply {
                home = DetailsData.Details()
                home?.let { bk ->
                    bk.score = "3:2"
                    bk.value = it.c32
                }
                draw = DetailsData.Details()
                draw?.let { bp ->
                    bp.score = ""
                    bp.value = ""
                }
                away = DetailsData.Details()
                away?.let { lk ->
                    lk.score = "2:3"
                    lk.value = it.c23
                }
            }.let {
                list.add(it)
            }
            // 4:0,,0:4
            DetailsData().apply {
                home = DetailsData.Details()
                home?.let { bk ->
                    bk.score = "4:0"
                    bk.value = it.c40
                }
                draw = DetailsData.Details()
                draw?.let { bp ->
                    bp.score = ""
                    bp.value = ""
                }
                away = DetailsData.Details()
                away?.let { lk ->
                    lk.score = "0:4"
                    lk.value = it.c04
                }
            }.let {
               list.add(it)
            }
            // 4:1,,1:4
            DetailsData().apply {
                home = DetailsData.Details()
                home?.let { bk ->
                    bk.score = "4:1"
                    bk.value = it.c41
                }
                draw = DetailsData.Details()
                draw?.let { bp ->
                    bp.score = ""
                    bp.value = ""
                }
                away = DetailsData.Details()
                away?.let { lk ->
                    lk.score = "1:4"
                    lk.value = it.c14
                }
            }.let {
                list.add(it)
            }
            // 4:2,,2:4
            DetailsData().apply {
                home = DetailsData.Details()
                home?.let { bk ->
                    bk.score = "4:2"
                    bk.value = it.c42
                }
                draw = DetailsData.Details()
                draw?.let { bp ->
                    bp.score = ""
                    bp.value = ""
                }
                away = DetailsData.Details()
                away?.let { lk ->
                    lk.score = "2:4"
                    lk.value = it.c24
                }
            }.let {
                list.add(it)
            }
            // 4:3,,3:4
            DetailsData().apply {
                home = DetailsData.Details()
                home?.let { bk ->
                    bk.score = "4:3"
                    bk.value = it.c43
                }
                draw = DetailsData.Details()
                draw?.let { bp ->
                    bp.score = ""
                    bp.value = ""
                }
                away = DetailsData.Details()
                away?.let { lk ->
                    lk.score = "3:4"
                    lk.value = it.c34
                }
            }.let {
                list.add(it)
            }
            // The ten new rows replace the old ones only after all are built.
            detailList.clear()
            detailList.addAll(list)
            // Change values use the same cXY mapping by fixed index, which relies on exactly ten
            // rows having just been added. Rows six to ten set no draw change, and nothing is set
            // at all when item.change is null.
            item.change?.let {
                detailList[0].apply {
                    this.home?.change = it.c10
                    this.draw?.change = it.c00
                    this.away?.change = it.c01
                }
                detailList[1].apply {
                    this.home?.change = it.c20
                    this.draw?.change = it.c11
                    this.away?.change = it.c02
                }
                detailList[2].apply {
                    this.home?.change = it.c21
                    this.draw?.change = it.c22
                    this.away?.change = it.c12
                }
                detailList[3].apply {
                    this.home?.change = it.c30
                    this.draw?.change = it.c33
                    this.away?.change = it.c03
                }
                detailList[4].apply {
                    this.home?.change = it.c31
                    this.draw?.change = it.c44
                    this.away?.change = it.c13
                }
                detailList[5].apply {
                    this.home?.change = it.c32
                    this.away?.change = it.c23
                }
                detailList[6].apply {
                    this.home?.change = it.c40
                    this.away?.change = it.c04
                }
                detailList[7].apply {
                    this.home?.change = it.c41
                    this.away?.change = it.c14
                }
                detailList[8].apply {
                    this.home?.change = it.c42
                    this.away?.change = it.c24
                }
                detailList[9].apply {
                    this.home?.change = it.c43
                    this.away?.change = it.c34
                }
            }
            // The adapter is notified only when end was present, since this call sits inside that
            // branch.
            adapter?.notifyDataSetChanged()
        }
    }
    /**
     * 获取玩法赔率变化
     */
    private fun loadOddsChange(
        result: String,
        odds: String
    ) {
        // Without a selected company, no request is sent and the tap does nothing.
        currentItem?.let { item ->
            ApiRegistry.msService
                .getOddsChanges(
                    matchId.toInt(),
                    "score",
                    item.provider_id
                )
                .enqueue(object : Callback<OddsChange> {
                    override fun onFailure(
                        call: Call<OddsChange>, t: Throwable
                    ) {
                        // A failed request is only logged, so the map stays empty and the next tap
                        // retries.
                        Log.d(TAG, "onFailure: 获取Stat数据失败，${t.message}")
                    }
                    override fun onResponse(
                        call: Call<OddsChange>,
                        response: Response<OddsChange>
                    ) {
                        // A non-2xx response is dropped without notice.
                        if (response.isSuccessful) {
                            response.body()?.let { data ->
                                if (data.code == 0) {
                                    // The response is ignored if the user has since picked a
                                    // company with another provider id. An empty info list also
                                    // leaves the map untouched.
                                    if (data.info.isNotEmpty() && currentItem?.provider_id == item.provider_id) {
                                        for (changeItem in data.info) {
                                            // Later entries with the same name overwrite earlier
                                            // ones.
                                            oddsChangeMap[changeItem.name] = changeItem.change
                                        }
                                        if (!isFinishing && !isDestroyed) {
                                            // The lookup uses the odds argument, which is the
                                            // score string passed from the tapped cell.
                                            oddsChangeMap[odds]?.let {
                                                OddsChangeDialog.create(this@ScoreOddsDetailsActivity)
                                                    .setContent(item.companyName + result + odds + "赔率变化列表", it)
                                                    .show()
                                            }
                                        }
                                    }
                                } else if (data.code == -999999999) {
                                    // This one code goes to ErrorHandler with its message and
                                    // url. Any other non-zero code is only shown as a toast.
                                    ErrorHandler.handleError(data.code_str, data.url)
                                } else {
                                    // Any other non-zero code only shows its message as a toast,
                                    // and the map is left empty.
                                    ToastHelper.show(data.code_str)
                                }
                            }
                        }
                    }
                })
        }
    }
}
