/*
 * Shows half-time/full-time odds for one match in two lists: a "maximum" summary list and a
 * per-company list. Both are fed from the activity-scoped EuropeIndexViewModel. initViews reads
 * matchId and sportId from the arguments, wires the adapters and the three mutually exclusive
 * full-time option buttons, and subscribes to the view model's LiveData; loadData starts the fetch
 * whose result arrives through halfFullLiveData. Each option change pushes the three selection
 * flags to both adapters, and tapping a company row opens the detail screen with the whole company
 * list.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.HalfFullData
import com.zendevo.commain.R
import com.zendevo.commain.adapter.EuropeIndexHalfFullAdapter
import com.zendevo.commain.databinding.FragmentEuropeIndexHalfFullBinding
import com.zendevo.commain.dialog.BanquanDialog
import com.zendevo.commain.viewmodel.EuropeIndexViewModel

class EuropeIndexHalfFullFragment : BaseFragment<FragmentEuropeIndexHalfFullBinding>() {

    /**
     * activityViewModels returns the activity's instance, so refresh and loading state set by the
     * activity or sibling fragments reach this fragment too.
     */
    private val viewModel: EuropeIndexViewModel by activityViewModels()

    /**
     * Each adapter is built around one of the lists below, which are cleared and refilled in
     * place, so the adapters keep seeing the same list objects.
     */
    private var maximumAdapter: EuropeIndexHalfFullAdapter? = null
    private var infoAdapter: EuropeIndexHalfFullAdapter? = null

    /**
     * Kept as an ArrayList because it is also handed to the detail screen through
     * withSerializable.
     */
    private val infoList = ArrayList<HalfFullData.ItemInfo>()
    private val maximumList = ArrayList<HalfFullData.ItemInfo>()

    /**
     * These defaults stay in effect when no arguments bundle is set, in which case loadHalfFull is
     * called with "" and "0".
     */
    private var matchId = ""
    private var sportId = 0

    /**
     * The flags mirror the isSelected state of the three option layouts; after any click exactly
     * one is true, and the start state matches layoutOptionWin being selected.
     */
    private var firstOptionSelected = true
    private var secondOptionSelected = false
    private var thirdOptionSelected = false

    override fun initViews() {
        val bundle = arguments
        if (bundle != null) {
            // getString with a default yields "" both when the key is missing and when newInstance
            // stored a null matchId.
            matchId = bundle.getString("matchId", "")
            sportId = bundle.getInt("sportId")
        }
        // This layout manager refuses scrolling in both directions, so the list never scrolls
        // itself; rvCompanies gets the same setup below.
        getBinding()?.rvMaximum?.layoutManager = object : LinearLayoutManager(getHostActivity()) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        maximumAdapter = EuropeIndexHalfFullAdapter(getHostActivity(), maximumList)
        getBinding()?.rvMaximum?.adapter = maximumAdapter
        getBinding()?.rvCompanies?.layoutManager = object : LinearLayoutManager(getHostActivity()) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        infoAdapter = EuropeIndexHalfFullAdapter(getHostActivity(), infoList)
        infoAdapter?.setListener(object : EuropeIndexHalfFullAdapter.OnItemClickListener {
            // providerId comes from the adapter for the tapped row and tells the detail screen
            // which entry of infoList to focus on.
            override fun onItemClick(providerId: Int) {
                // The detail screen receives the whole company list plus the provider id of the
                // clicked row as key_provider_id.
                ARouter.getInstance().build("/module_main/HalfFullOddsDetails")
                    .withInt("key_sport_id", sportId)
                    .withString("key_match_id", matchId)
                    .withSerializable("key_half_full_company_data", infoList)
                    .withInt("key_provider_id", providerId)
                    .navigation()
            }
        })
        getBinding()?.rvCompanies?.adapter = infoAdapter
        getBinding()?.run {
            // Sends the opposite of the icon's current selected state; the icon and rvMaximum only
            // change when refreshLiveData emits back. If ivMaximumSwitch is null, the comparison
            // gives true.
            layoutMaximumSwitch.setOnClickListener { viewModel.setRefresh(ivMaximumSwitch?.isSelected != true) }
            // full-time win option, selected by default
            layoutOptionWin.isSelected = true
            layoutOptionWin.setOnClickListener {
                // Clicking the option that is already selected does nothing, so the adapters are
                // not told to regroup for an unchanged choice.
                if (!layoutOptionWin.isSelected) {
                    // first
                    layoutOptionWin.isSelected = true
                    layoutOptionWin.setBackgroundResource(R.drawable.bg_option_europe_half_full_blue)
                    ivOptionWinCheck.visibility = View.VISIBLE
                    tvOptionWin.setTextColor(Color.parseColor("#81B9FB"))
                    firstOptionSelected = true
                    // second
                    tvHeaderHalfWin.text = "胜胜"
                    tvHeaderHalfDraw.text = "平胜"
                    tvHeaderHalfLoss.text = "负胜"
                    layoutOptionDraw.isSelected = false
                    layoutOptionDraw.setBackgroundResource(R.drawable.bg_option_europe_half_full_gray)
                    ivOptionDrawCheck.visibility = View.GONE
                    tvOptionDraw.setTextColor(Color.parseColor("#999999"))
                    secondOptionSelected = false
                    // third
                    layoutOptionLoss.isSelected = false
                    layoutOptionLoss.setBackgroundResource(R.drawable.bg_option_europe_half_full_gray)
                    ivOptionLossCheck.visibility = View.GONE
                    tvOptionLoss.setTextColor(Color.parseColor("#999999"))
                    thirdOptionSelected = false
                    // The literal false equals thirdOptionSelected at this point, so both adapters
                    // receive the same three values.
                    maximumAdapter?.setShowGroups(firstOptionSelected, secondOptionSelected, false)
                    infoAdapter?.setShowGroups(firstOptionSelected, secondOptionSelected, thirdOptionSelected)
                }
            }
            // full-time draw option
            layoutOptionDraw.setOnClickListener {
                // Same pattern as the win option: select this layout, clear the other two, then
                // push the flags to both adapters.
                if (!layoutOptionDraw.isSelected) {
                    // second
                    layoutOptionDraw.isSelected = true
                    layoutOptionDraw.setBackgroundResource(R.drawable.bg_option_europe_half_full_blue)
                    ivOptionDrawCheck.visibility = View.VISIBLE
                    tvOptionDraw.setTextColor(Color.parseColor("#81B9FB"))
                    secondOptionSelected = true
                    // first
                    tvHeaderHalfWin.text = "胜平"
                    tvHeaderHalfDraw.text = "平平"
                    tvHeaderHalfLoss.text = "负平"
                    layoutOptionWin.isSelected = false
                    layoutOptionWin.setBackgroundResource(R.drawable.bg_option_europe_half_full_gray)
                    ivOptionWinCheck.visibility = View.GONE
                    tvOptionWin.setTextColor(Color.parseColor("#999999"))
                    firstOptionSelected = false
                    // third
                    layoutOptionLoss.isSelected = false
                    layoutOptionLoss.setBackgroundResource(R.drawable.bg_option_europe_half_full_gray)
                    ivOptionLossCheck.visibility = View.GONE
                    tvOptionLoss.setTextColor(Color.parseColor("#999999"))
                    thirdOptionSelected = false
                    maximumAdapter?.setShowGroups(firstOptionSelected, secondOptionSelected, false)
                    infoAdapter?.setShowGroups(firstOptionSelected, secondOptionSelected, thirdOptionSelected)
                }
            }
            // full-time loss option
            layoutOptionLoss.setOnClickListener {
                // Same pattern again for the third option; below, the maximum adapter's literal
                // false matches secondOptionSelected, which was just cleared.
                if (!layoutOptionLoss.isSelected) {
                    // third
                    layoutOptionLoss.isSelected = true
                    layoutOptionLoss.setBackgroundResource(R.drawable.bg_option_europe_half_full_blue)
                    ivOptionLossCheck.visibility = View.VISIBLE
                    tvOptionLoss.setTextColor(Color.parseColor("#81B9FB"))
                    thirdOptionSelected = true
                    // first
                    tvHeaderHalfWin.text = "胜负"
                    tvHeaderHalfDraw.text = "平负"
                    tvHeaderHalfLoss.text = "负负"
                    layoutOptionWin.isSelected = false
                    layoutOptionWin.setBackgroundResource(R.drawable.bg_option_europe_half_full_gray)
                    ivOptionWinCheck.visibility = View.GONE
                    tvOptionWin.setTextColor(Color.parseColor("#999999"))
                    firstOptionSelected = false
                    // second
                    layoutOptionDraw.isSelected = false
                    layoutOptionDraw.setBackgroundResource(R.drawable.bg_option_europe_half_full_gray)
                    ivOptionDrawCheck.visibility = View.GONE
                    tvOptionDraw.setTextColor(Color.parseColor("#999999"))
                    secondOptionSelected = false
                    maximumAdapter?.setShowGroups(firstOptionSelected, false, thirdOptionSelected)
                    infoAdapter?.setShowGroups(firstOptionSelected, secondOptionSelected, thirdOptionSelected)
                }
            }
            // Opens the help dialog with the key as given.
            layoutHalfFullHelp.setThrottledClick { BanquanDialog("banquanchang", getHostActivity()).show() }
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Each
        // emission replaces both lists wholesale and redraws them with notifyDataSetChanged.
        viewModel.halfFullLiveData.observe(viewLifecycleOwner, {
            Log.d(TAG, "init: 半全场数据更新")
            infoList.clear()
            infoList.addAll(it.info)
            infoAdapter?.notifyDataSetChanged()
            maximumList.clear()
            maximumList.addAll(it.maximum)
            maximumAdapter?.notifyDataSetChanged()
        })
        // One boolean drives both the switch icon's selected state and whether rvMaximum is shown:
        // true shows it, false hides it with GONE.
        viewModel.refreshLiveData.observe(viewLifecycleOwner, {
            getBinding()?.ivMaximumSwitch?.isSelected = it
            getBinding()?.rvMaximum?.run { if (it) visibility = View.VISIBLE else visibility = View.GONE }
        })
        // The loading flag is forwarded unchanged to the company adapter's setShowCountry.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, {
            infoAdapter?.setShowCountry(it)
        })
        // Only a true event triggers a reload, with the same arguments as loadData. The observer
        // is tied to the fragment's lifecycle rather than the view's.
        LiveEventBus.get("tag_europe_half_full_custom_bai_jia_refresh", Boolean::class.java)
            .observe(this, { if (it) viewModel.loadHalfFull(sportId.toString(), matchId, "7") })
    }

    /**
     * sportId is sent as a string; for example, a sportId of 1 becomes "1", alongside matchId and
     * the fixed "7".
     */
    override fun loadData() {
        super.loadData()
        viewModel.loadHalfFull(sportId.toString(), matchId, "7")
    }

    companion object {

        const val TAG = "EuropeHalfFullFragment"

        /**
         * matchId may be null here; it is stored as null and read back as "" in initViews.
         */
        fun newInstance(matchId: String?, sportId: Int) = EuropeIndexHalfFullFragment().apply {
            arguments = Bundle().apply {
                putString("matchId", matchId)
                putInt("sportId", sportId)
            }
        }
    }
}
