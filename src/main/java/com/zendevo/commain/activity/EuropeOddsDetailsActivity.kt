/*
 * Reads a sport id, match id, provider id and a serialized list of company odds entries from the
 * launching intent, then builds three tabs whose fragments all receive the same match, sport and
 * provider ids and are swapped into fl_container by the tab layout. Below the tabs, a vertical
 * list shows the company entries, with the entry for the passed provider pre-marked as selected.
 * Taps on that list pass only the row position to OddsDetailsViewModel. The intent extras must be
 * read before the fragments are created, because their ids go into each newInstance call.
 */
package com.zendevo.commain.activity

import android.util.Log
import app.util.setThrottledClick
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.OddsData
import com.zendevo.commain.R
import com.zendevo.commain.adapter.EuropeOddsAdapter
import com.zendevo.commain.databinding.ActivityEuropeOddsDetailsBinding
import com.zendevo.commain.entity.TabEntity
import com.zendevo.commain.fragment.OddsChangeFragment
import com.zendevo.commain.fragment.OddsEuropeAsiaConvertFragment
import com.zendevo.commain.fragment.OddsHistoricalFragment
import com.zendevo.commain.viewmodel.OddsDetailsViewModel

@Route(path = "/module_main/EuropeOddsDetails")
class EuropeOddsDetailsActivity : BaseActivity<ActivityEuropeOddsDetailsBinding>() {

    /**
     * Intent extra keys that callers fill when starting this screen; KEY_COMPANY_DATA is read back
     * as an ArrayList of OddsData.ItemInfo.
     */
    companion object {
        const val TAG = "EuropeOddsDetails"
        const val KEY_SPORT_ID = "key_sport_id"
        const val KEY_MATCH_ID = "key_match_id"
        const val KEY_COMPANY_DATA = "key_company_data"
        const val KEY_PROVIDER_ID = "key_provider_id"
    }

    private val viewModel by viewModels<OddsDetailsViewModel>()
    /**
     * One title per tab, in the same order as the fragments added in init; setTabData matches
     * titles to fragments by index.
     */
    private val tabTitles = arrayOf("赔率变化", "历史同赔", "欧亚转换")
    private val tabEntities = arrayListOf<CustomTabEntity>()
    private val fragments = arrayListOf<Fragment>()
    private var sportId = 0
    private var matchId = ""
    private var providerId = 0
    private var companyData = arrayListOf<OddsData.ItemInfo>()
    private var adapter: EuropeOddsAdapter? = null

    override fun init() {
        sportId = intent.getIntExtra(KEY_SPORT_ID, 0)
        matchId = intent.getStringExtra(KEY_MATCH_ID) ?: ""
        companyData =
            intent.getSerializableExtra(KEY_COMPANY_DATA) as ArrayList<OddsData.ItemInfo>
        providerId = intent.getIntExtra(KEY_PROVIDER_ID, 0)
        Log.d(TAG, "$sportId, matchId = $matchId, pid = $providerId")

        getBinding().ivBack.setThrottledClick {
            finish()
        }

        tabTitles.forEach {
            tabEntities.add(TabEntity(it))
        }
        fragments.add(OddsChangeFragment.newInstance(matchId, sportId, providerId))
        fragments.add(OddsHistoricalFragment.newInstance(matchId, sportId, providerId))
        fragments.add(OddsEuropeAsiaConvertFragment.newInstance(matchId, sportId, providerId))
        getBinding().tabLayout.setTabData(tabEntities, this, R.id.fl_container, fragments)
        // Horizontal scrolling is turned off, so the company list only scrolls vertically.
        val layoutManger = object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean = false
        }
        getBinding().recyclerView.layoutManager = layoutManger
        //设置选中
        companyData.forEach {
            if (it.provider_id == providerId) {
                it.selected = true
            }
        }
        adapter = EuropeOddsAdapter(this, companyData)
        adapter?.setOnItemClickListener(object : EuropeOddsAdapter.OnItemClickListener {
            // Only the position reaches the view model; the adapter's list and selected flags are
            // not changed here.
            override fun onItemClick(position: Int) {
                viewModel.selectCompany(position)
            }
        })
        getBinding().recyclerView.adapter = adapter
    }


}
