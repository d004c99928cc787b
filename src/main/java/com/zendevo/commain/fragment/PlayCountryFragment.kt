/*
 * Shows a player's entries in a four-column grid, loading them when the fragment's lazy load
 * fires. newInstance puts the player id in the arguments, initViews reads it back and binds a
 * ClubLeagueAdapter to clubItems, and loadCountryData then fills that list from PlayerViewModel.
 * Each section becomes a year header followed by its items. Empty, error and failed results all
 * clear the list and show an empty view instead.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ClubItemSection
import com.zendevo.commain.R
import com.zendevo.commain.adapter.player.ClubLeagueAdapter
import com.zendevo.commain.databinding.FragmentPlaycountryBinding
import com.zendevo.commain.viewmodel.PlayerViewModel

class PlayCountryFragment : BaseFragment<FragmentPlaycountryBinding>() {


    private var playerId: String? = null
    private var recyclerView: RecyclerView? = null

    private var adapter: ClubLeagueAdapter? = null

    companion object {
        /**
         * The id is stored under the same key that initViews reads back, and a null id stays null.
         */
        fun newInstance(playerId: String?): PlayCountryFragment {

            return PlayCountryFragment().apply {

                arguments = Bundle().apply {
                    putSerializable("playerId", playerId)
                }
            }
        }
    }

    private val playerViewModel: PlayerViewModel by viewModels()
    /**
     * Flat list given to the adapter; each change to it is followed by notifyDataSetChanged so the
     * grid redraws.
     */
    private val clubItems: MutableList<ClubItemSection> by lazy { arrayListOf() }

    override fun initViews() {
        arguments?.let {
            playerId = it.getString("playerId")
        }
        recyclerView = getBinding()?.recyclerView
        recyclerView?.layoutManager = GridLayoutManager(getHostContext(), 4)
        adapter = ClubLeagueAdapter(clubItems)


        recyclerView?.adapter = adapter
    }

    /**
     * Loading runs before the base call and uses the id and adapter that initViews sets up.
     */
    override fun lazyLoad() {
        loadCountryData()
        super.lazyLoad()
    }

    private fun loadCountryData() {
        // Requests the player's country entries and fills the grid with a year header followed by its items
        launchAndCollect({ playerViewModel.loadCountry(playerId?.toInt()) }) {
            setOnSuccess {
                it?.let {
                    // Example: a 2024 section with three items and a 2023 section with one give
                    // six entries: a header, three items, a header, then one item. A section with
                    // a null list adds only its header.
                    for (section in it) {
                        clubItems.add(ClubItemSection(true, section.year))
                        section.list?.let {
                            it.forEach { ratData ->
                                clubItems.add(ClubItemSection(ratData))
                            }
                        }
                        adapter?.notifyDataSetChanged()
                    }

                }
            }
            setOnEmpty {
                showEmptyState()
            }
            setOnError {
                showEmptyState()
            }
            setOnFailed { code, message ->
                showEmptyState()
            }
        }
    }

    private fun createEmptyView() :View{
        val emptyView =
            layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        emptyView.findViewById<TextView>(R.id.tv_emptview_msg)!!.text = "暂无数据~"
        return emptyView
    }

    /**
     * All three non-success outcomes end here, so rows from any earlier load are dropped before
     * the empty view is set.
     */
    private fun showEmptyState() {
        clubItems.clear()
        adapter?.setEmptyView(createEmptyView())
        adapter?.notifyDataSetChanged()
    }
}
