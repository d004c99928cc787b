/*
 * Shows a fixed, non-scrolling list of companies fetched for the maker type passed in the intent,
 * lets the user tick companies, and submits the ticked set to the server. init reads the intent
 * extras, wires the buttons and the adapter, then calls loadCompanies, which fills the shared
 * companies list. The adapter, the buttons and submitCustomGroup all read and change that same
 * list. The title counter is recomputed after every load, restore or clear, and from the adapter's
 * selection callback. After a successful submit it posts a refresh event on a LiveEventBus key
 * chosen by makerType, then finishes.
 */
package com.zendevo.commain.activity

import app.util.setClickListener
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BaseResponseResult
import com.zendevo.architecture.entity.CompanyData
import com.zendevo.commain.adapter.CompanyAdapter
import com.zendevo.commain.databinding.ActivityCustomGroupBinding
import app.network.ApiRegistry
import app.error.ErrorHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/module_main/CustomGroup")
class CustomGroupActivity : BaseActivity<ActivityCustomGroupBinding>() {

    /**
     * fromType only drives the title text; a value other than 0 or 1 leaves the title as it is.
     */
    private var fromType: Int = 0  // 0: 亚盘, 1: 百家欧指
    private var adapter: CompanyAdapter? = null
    private var makerType = ""  // 自定义类型 type (baijia/yapan/bifen/banquanchang)
    /**
     * Declared val and only cleared and refilled in place, so the list instance handed to the
     * adapter is never replaced.
     */
    private val companies = ArrayList<CompanyData.Company>()

    companion object {
        const val TAG = "CustomGroupActivity"
    }

    override fun init() {
        // 从Intent获取来源
        fromType = intent.getIntExtra("key_from", 0)
        // 从Intent获取自定义类型 type
        makerType = intent.getStringExtra("key_maker_type") ?: ""
        Log.d(TAG, "init: 自定义公司页面 makerType = $makerType")

        // 初始化title
        updateTitle(0)

        // 返回按钮
        binding.back.setClickListener {
            finish()
        }

        // 设置RecyclerView不可滚动
        val layoutManager = object : LinearLayoutManager(this) {
            // Scrolling is disabled in both directions within the RecyclerView itself.
            override fun canScrollVertically(): Boolean = false
            override fun canScrollHorizontally(): Boolean = false
        }
        binding.recyclerView.layoutManager = layoutManager

        // 初始化适配器
        adapter = CompanyAdapter(this, companies, 120).apply {
            // The adapter reports the selected count through this listener, which keeps the title
            // in step with taps on rows.
            setOnSelectionChangedListener(object : CompanyAdapter.OnSelectionChangedListener {
                override fun onSelectionChanged(selectedCount: Int) {
                    updateTitle(selectedCount)
                }
            })
        }
        binding.recyclerView.adapter = adapter

        // 恢复默认按钮
        binding.recover.setClickListener {
            // Restore copies each company's moren value into check, so the recount includes only
            // entries whose moren was 1; moren values 1, 0, 1 give a title count of 2.
            companies.forEach { it.check = it.moren }
            adapter?.notifyDataSetChanged()
            updateTitle(countChecked())
        }

        // 清空按钮
        binding.clear.setClickListener {
            // Clear sets every check to 0, so the title can be set to 0 without counting.
            companies.forEach { it.check = 0 }
            adapter?.notifyDataSetChanged()
            updateTitle(0)
        }

        // 确定按钮
        binding.confirm.setClickListener {
            // This guard ensures submitCustomGroup always has at least one entry, which it needs
            // so that trimming the trailing comma is valid.
            if (countChecked() == 0) {
                ToastUtils.showShort("请至少选择一家公司")
            } else {
                submitCustomGroup()
            }
        }
        // 加载公司数据
        loadCompanies()
    }

    private fun submitCustomGroup() {
        val sb1 = StringBuilder()
        companies.forEach { item ->
            if (item.check == 1) {
                // Each checked company adds "value:name,"; with two checked this builds something
                // like "3:A,7:B,".
                sb1.append(item.value).append(":").append(item.name).append(",")
            }
        }
        Log.d(TAG, "customBaiJia: company = $sb1")
        // The substring drops the last trailing comma, turning "3:A,7:B," into "3:A,7:B" before it
        // is sent with makerType.
        ApiRegistry.asService
            .customizeBaijia(
                makerType,
                sb1.substring(0, sb1.length - 1),
            ).enqueue(object : Callback<BaseResponseResult> {
                // A network failure is only logged; the screen stays open and the current ticks
                // are kept.
                override fun onFailure(call: Call<BaseResponseResult>, t: Throwable) {
                    Log.d(TAG, "onFailure: 自定义百家失败：" + t.message)
                }

                override fun onResponse(call: Call<BaseResponseResult>, response: Response<BaseResponseResult>) {
                    response.body()?.let { result: BaseResponseResult ->
                        if (result.code == 0) {
                            Log.d(TAG, "onResponse: 自定义百家成功")
                            // Each of the four maker types posts true on its own event key. Any
                            // other makerType posts nothing, but the screen still finishes.
                            when (makerType) {
                                "baijia" -> {
                                    LiveEventBus.get("tag_europe_refresh_group", Boolean::class.java)
                                        .post(true)
                                }

                                "bifen" -> {
                                    LiveEventBus.get("tag_europe_score_custom_bai_jia_refresh", Boolean::class.java)
                                        .post(true)
                                }

                                "yapan" -> {
                                    LiveEventBus.get("tag_asia_refresh_group", Boolean::class.java)
                                        .post(true)
                                }

                                "banquanchang" -> {
                                    LiveEventBus.get("tag_europe_half_full_custom_bai_jia_refresh", Boolean::class.java)
                                        .post(true)
                                }
                            }
                            finish()
                        } else {
                            // A non-zero code goes to ErrorHandler and the screen stays open. A
                            // null body is ignored silently.
                            ErrorHandler.handleError(result.code, result.code_str, result.url, result.code_str)
                        }
                    }
                }
            })
    }

    private fun loadCompanies() {
        // The two empty strings are passed as they are for the remaining list parameters.
        ApiRegistry.asService.getCompanyList(
            makerType,
            "",
            ""
        ).enqueue(object : Callback<CompanyData> {
            override fun onFailure(call: Call<CompanyData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取公司数据失败：${t.message}")
            }

            override fun onResponse(
                call: Call<CompanyData>,
                response: Response<CompanyData>
            ) {
                response.body()?.let { result: CompanyData ->
                    if (result.code == 0) {
                        val info = result.info
                        // The server list replaces the current contents, so any ticks made before
                        // the response arrives are lost. The title is then recounted from the
                        // check values the server returned.
                        companies.clear()
                        companies.addAll(info)
                        adapter?.notifyDataSetChanged()
                        updateTitle(countChecked())
                    } else {
                        ErrorHandler.handleError(result.code, result.code_str, result.url, result.code_str)
                    }
                }
            }
        })
    }

    private fun countChecked(): Int {
        // Only check == 1 counts as selected; any other value is treated as unchecked.
        return companies.count { it.check == 1 }
    }

    private fun updateTitle(count: Int) {
        if (fromType == 0) {
            // 亚盘全览
            binding.title.text = "自定义亚盘全览（${count}/120）"
        } else if (fromType == 1) {
            // 百家欧指
            binding.title.text = "自定义百家欧指（${count}/120）"
        }
    }
}
