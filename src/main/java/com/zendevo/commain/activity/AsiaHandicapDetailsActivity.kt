/*
 * Shows Asian handicap details for one match. `init` reads the sport id, match id, company list
 * and selected provider id from the intent. It builds three tabs whose fragments all receive those
 * same three values, and lists the companies with the matching one marked as selected. Tapping a
 * company forwards its provider id to the activity's `HandicapChangeViewModel` through
 * `setPosition`. All setup happens once in `init`, in this order, because both the fragments and
 * the selection mark need the intent values first.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.zendevo.architecture.entity.AhData
import com.zendevo.commain.R
import com.zendevo.commain.adapter.AsiaHandicapAdapter
import com.zendevo.commain.databinding.ActivityAsiaHandicapDetailsBinding
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.EuropeAsiaConvertFragment
import com.zendevo.commain.fragment.HandicapChangeFragment
import com.zendevo.commain.fragment.HistoricalFragment
import com.zendevo.commain.viewmodel.HandicapChangeViewModel

@Route(path = "/module_main/AsiaHandicapDetails")
class AsiaHandicapDetailsActivity :
    com.zendevo.architecture.base.BaseActivity<ActivityAsiaHandicapDetailsBinding>() {

    private var sportId: Int = 0
    private var matchId: String = ""
    private var companyData = ArrayList<AhData.ItemInfo>()
    private var providerId: Int = 0 // 公司pid，默认为0
    private val viewModel by viewModels<HandicapChangeViewModel>()

    private var adapter: AsiaHandicapAdapter? = null

    private val tabTitles = arrayOf("盘口变化", "历史同盘", "欧亚转换")
    private val tabEntities = ArrayList<CustomTabEntity>()
    private val fragments = ArrayList<Fragment>()

    companion object {
        const val TAG = "HandicapOddsDetails"
        const val KEY_SPORT_ID = "key_sport_id"
        const val KEY_MATCH_ID = "key_match_id"
        const val KEY_COMPANY_DATA = "key_company_data" // ArrayList<AhData.ItemInfo>
        const val KEY_PROVIDER_ID = "key_provider_id"
    }
    override fun init() {
        // 从Intent中获取传递的数据
        sportId = intent.getIntExtra(KEY_SPORT_ID,0)
        matchId = intent.getStringExtra(KEY_MATCH_ID).orEmpty()
        // The company list extra is required: if it is missing, this non-null cast fails before
        // any view is set up.
        companyData = intent.getSerializableExtra(KEY_COMPANY_DATA) as ArrayList<AhData.ItemInfo>
        providerId = intent.getIntExtra(KEY_PROVIDER_ID,0)
        Log.d(TAG, "init: 初始化数据：sportId = $sportId, matchId = $matchId, pid = $providerId")

        // 关闭按钮
        binding.ivBack.setThrottledClick{
            finish()
        }
        // 初始化 Tab布局
        tabTitles.forEach { title -> tabEntities.add(TabEntity(title)) }

        // Fragments must be added in the same order as `tabTitles`, since `setTabData` pairs tab i
        // with fragment i and swaps them inside `fl_container`.
        fragments.add(HandicapChangeFragment.newInstance(matchId,sportId,providerId))
        fragments.add(HistoricalFragment.newInstance(matchId,sportId,providerId))
        fragments.add(EuropeAsiaConvertFragment.newInstance(matchId,sportId,providerId))

        binding.tabLayout.setTabData(
            tabEntities,
            this,
            R.id.fl_container,
            fragments
        )


        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean {
                return false // 禁用水平滚动
            }
        }
        // 初始化 RecyclerView
        binding.rvCompany.layoutManager = layoutManager

        // 标记选中项
        companyData.forEach {
            // Every item whose `provider_id` equals `providerId` is flagged. If none match, for
            // example the default 0 against a list with no pid 0, no company is shown as selected.
            if (it.provider_id == providerId) it.isSelected = true
        }
        // The adapter gets the same list object, so the `isSelected` flags set above are the
        // selection it shows first.
        adapter = AsiaHandicapAdapter(this, companyData)
        adapter?.setOnCompanySelectListener(object : AsiaHandicapAdapter.CompanySelectListener {
            override fun onCompanySelected(pid: Int) {
                // The adapter reports the provider id of the company picked.
                viewModel.setPosition(pid)
            }
        })
        binding.rvCompany.adapter = adapter
    }



}
