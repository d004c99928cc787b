/*
 * Lists the companies that gave score odds for one match and opens a company's score odds detail
 * page when its name is tapped. initView reads the match and sport from the arguments built by
 * newInstance, sets up the list, and observes the view model's score JSON, which it parses into
 * ScoreData. A success replaces the shared companies list; any other code goes to ErrorHandler.
 * loadData and the refresh event both call load, and the adapter and the holders all read the same
 * companies list.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.ErrorHandler
import app.util.JsonUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ScoreData
import com.zendevo.commain.R
import com.zendevo.commain.databinding.FragmentEuropeIndexScoreBinding
import com.zendevo.commain.viewmodel.EuropeIndexViewModel

/**
 * 欧指-比分：开出比分赔率的公司，点公司进入该公司的比分赔率详情
 */
class EuropeIndexScoreFragment : BaseFragment<FragmentEuropeIndexScoreBinding>() {

    /**
     * Empty until initView reads the arguments; load sends whatever value it holds then.
     */
    private var matchId = ""
    private var sportId = 0
    /**
     * The one list read by both the adapter and the click handler, replaced in place on each
     * successful response.
     */
    private val companies = ArrayList<ScoreData.ItemInfo>()
    private val viewModel: EuropeIndexViewModel by viewModels()

    override fun initView() {
        arguments?.let {
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = CompanyAdapter()
        // A response that JsonUtils cannot parse into ScoreData is dropped without touching the
        // list.
        viewModel.scoreLiveData.observe(viewLifecycleOwner) { json ->
            val data = JsonUtils.fromJson(json, ScoreData::class.java) ?: return@observe
            // Code 0 counts as success; any other code goes to ErrorHandler with code_str passed
            // twice, and the shown list stays as it was.
            if (data.code == 0) {
                companies.clear()
                companies.addAll(data.info)
                // The whole list is replaced, so the whole adapter is refreshed.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            } else {
                ErrorHandler.handleError(data.code, data.code_str, data.url, data.code_str)
            }
        }
        // A new custom company set from the custom-group page reloads the list.
        LiveEventBus.get("tag_europe_score_custom_bai_jia_refresh", Boolean::class.java)
            .observe(viewLifecycleOwner) { if (it) load() }
    }

    override fun loadData() {
        load()
    }

    private fun load() {
        // Sends the sport id as text with a fixed "11"; the answer comes back through
        // scoreLiveData, not as a return value.
        viewModel.loadScore(sportId.toString(), matchId, "11")
    }

    private inner class CompanyAdapter : RecyclerView.Adapter<CompanyHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CompanyHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_handicap_odds_company, parent, false)
        )

        override fun getItemCount() = companies.size

        override fun onBindViewHolder(holder: CompanyHolder, position: Int) {
            holder.nameView.text = companies[position].companyName
        }
    }

    private inner class CompanyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * tv_name must exist in item_handicap_odds_company; the !! makes a missing id fail when
         * the holder is created rather than when it is bound.
         */
        val nameView: TextView = itemView.findViewById(R.id.tv_name)!!

        init {
            nameView.setOnClickListener {
                // Taps that arrive while the holder has no adapter position are ignored, so
                // companies is never indexed with NO_POSITION.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The detail page gets this fragment's match and sport plus the provider id of the
                // tapped company.
                ARouter.getInstance().build("/module_main/ScoreOddsDetails")
                    .withInt("key_sport_id", sportId)
                    .withString("key_match_id", matchId)
                    .withInt("key_provider_id", companies[bindingAdapterPosition].provider_id)
                    .navigation()
            }
        }
    }

    companion object {
        /**
         * matchId may be null; initView then falls back to an empty string.
         */
        fun newInstance(matchId: String?, sportId: Int): EuropeIndexScoreFragment {
            return EuropeIndexScoreFragment().apply {
                arguments = Bundle().apply {
                    putString("matchId", matchId)
                    putInt("sportId", sportId)
                }
            }
        }
    }
}
