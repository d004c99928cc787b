/*
 * Shows a player's club history by season. A year picker chooses a season, a horizontal strip
 * picks one of that season's league-season items, a header grid shows rating entries and a
 * four-column grid shows league sections with their player rows. loadData fetches club info for
 * playerId and leagueSeasonId, and on success updateViews rebuilds the seasons and restores the
 * selection. buildLeagueSections then filters the cached seasonInfo by leagueSeasonId. The lists
 * are given to the adapters at construction and afterwards only changed in place, each change
 * followed by a notify call.
 */
package com.zendevo.commain.fragment

import app.util.setThrottledClick
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.WheelDialog
import app.util.StatsEvents
import app.util.launchAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ClubItemSection
import com.zendevo.architecture.entity.ClubSeason
import com.zendevo.architecture.entity.ClubSeasonItem
import com.zendevo.architecture.entity.PlayClubInfo
import com.zendevo.architecture.entity.PlayRat
import com.zendevo.commain.R
import com.zendevo.commain.adapter.player.ClubHeadAdapter
import com.zendevo.commain.adapter.player.ClubLeagueAdapter
import com.zendevo.commain.adapter.player.ClubSeasonAdapter
import com.zendevo.commain.databinding.FragmentPlayclubBinding
import com.zendevo.commain.viewmodel.PlayerViewModel

class PlayClubFragment : BaseFragment<FragmentPlayclubBinding>() {

    private var seasonRecycler: RecyclerView? = null
    private var leagueRecycler: RecyclerView? = null
    private var yearView: TextView? = null

    /**
     * Converted with toInt in loadClubData, so a non-numeric id throws there, while a null id
     * sends null.
     */
    private var playerId: String? = null      //球员id
    /**
     * Null on the first load; it is sent with each request and also picks which seasonInfo entry
     * buildLeagueSections shows.
     */
    private var leagueSeasonId: String? = null      //联赛赛季id
    private var clubInfo: PlayClubInfo? = null      //俱乐部信息
    private var seasonAdapter: ClubSeasonAdapter? = null
    /**
     * Kept across reloads so that updateViews can pick the season with the same year again.
     */
    private var selectedSeason: ClubSeason? = null
    private var leagueAdapter: ClubLeagueAdapter? = null

    private val seasons: MutableList<ClubSeason> by lazy { mutableListOf<ClubSeason>() }
    private val seasonItems: MutableList<ClubSeasonItem> by lazy { mutableListOf<ClubSeasonItem>() }
    private val sections: MutableList<ClubItemSection> by lazy { mutableListOf<ClubItemSection>() }
    /**
     * Refilled from seasons each time the picker opens, skipping seasons whose year is null.
     */
    private val years: MutableList<String> by lazy { mutableListOf<String>() }
    private val rats: MutableList<PlayRat> by lazy { mutableListOf<PlayRat>() }  //头部数据

    private val viewModel by viewModels<PlayerViewModel>()

    //赛季选择器
    private var seasonPicker: WheelDialog? = null

    //头部RecyclerView
    private var headRecycler: RecyclerView? = null
    //头部适配器
    private var headAdapter: ClubHeadAdapter? = null



    override fun initView() {

        arguments?.let { playerId = it.getString("playerId") }

        yearView = binding?.tvYear
        seasonRecycler = binding?.rvSeason
        leagueRecycler = binding?.rvLeague
        seasonRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        leagueRecycler?.layoutManager = GridLayoutManager(mContext, 4)


        seasonAdapter = ClubSeasonAdapter(seasonItems)
        seasonRecycler?.adapter = seasonAdapter
        // Tapping an item does not refetch; it only rebuilds the grids from the clubInfo already
        // loaded.
        seasonAdapter?.setOnItemClickListener { _, _, position ->
            val item = seasonAdapter?.getItem(position) as ClubSeasonItem?
            seasonAdapter?.selectSeason(position)
            leagueSeasonId = item?.leagueSeasonId
            buildLeagueSections()
            StatsEvents.trackPlayerDetail(7)
        }


        leagueAdapter = ClubLeagueAdapter(sections)
        leagueRecycler?.adapter = leagueAdapter


        headRecycler = binding?.rvHead
        headRecycler?.layoutManager = GridLayoutManager(mContext, 4)
        headAdapter = ClubHeadAdapter(rats)
        headRecycler?.adapter = headAdapter
        setupPicker()
    }

    private fun setupPicker() {
        // Committing a year changes leagueSeasonId and refetches, unlike a tap in the season
        // strip.
        seasonPicker = WheelDialog.create(mContext, 1,
                object : WheelDialog.CommitCallback {
                    override fun onCommit(position: Int) {
                        // Ignores a position beyond the loaded seasons, so nothing changes.
                        if (seasons.size > position) {
                            selectedSeason = seasons[position]
                            yearView?.text = selectedSeason?.year
                            // Clears every select flag and then marks only the first item, e.g.
                            // for items [A, B] A is selected and leagueSeasonId becomes A's id
                            // before the refetch.
                            selectedSeason?.list?.let {
                                for (season in it) {
                                    season.select = false
                                }
                                seasonItems.clear()
                                seasonItems.addAll(it)
                                if (seasonItems.size > 0) {
                                    seasonItems[0].select = true
                                    leagueSeasonId = seasonItems[0].leagueSeasonId
                                }
                                seasonAdapter?.notifyDataSetChanged()
                            }

                            // Runs even when the season has no list, in which case the previous
                            // leagueSeasonId is sent.
                            loadClubData()
                        }
                    }

                })
        yearView?.let {
            it.setThrottledClick {
                StatsEvents.trackPlayerDetail(6)
                // The picker opens only once updateViews has filled seasons.
                if (seasons.size > 0) {
                    years.clear()
                    for (season in seasons) {
                        season.year?.let { years.add(it) }
                    }
                    // Preselects the year currently shown in yearView.
                    seasonPicker?.setDataAndSelect(years, yearView?.text.toString())
                    seasonPicker?.show()
                }
            }
        }
    }

    private fun loadClubData() {
        launchAndCollect({
            viewModel.getClubInfo(
                    playerId?.toInt(), leagueSeasonId)
        }) {
            setOnSuccess {
                clubInfo = it
                // A success whose seasonInfo is null or empty is handled like the failure, error
                // and empty callbacks.
                if (clubInfo?.seasonInfo != null && clubInfo?.seasonInfo?.size!! > 0) {
                    updateViews()
                } else showEmpty()
            }
            setOnFailed { code, errorMsg -> showEmpty() }
            setOnError { showEmpty() }
            setOnEmpty { showEmpty() }
        }
    }

    /**
     * Inflates a new view on every access; passing leagueRecycler with false supplies layout
     * params without attaching it.
     */
    private val emptyView: View
        get() {
            val emptyView = layoutInflater.inflate(R.layout.recycler_emptyview_layout,
                    leagueRecycler, false)
            (emptyView.findViewById<View>(R.id.tv_emptview_msg) as TextView).text = "暂无数据~"
            return emptyView
        }

    /**
     * Leaves seasons and seasonItems untouched, so the year text and season strip keep their last
     * state while both grids empty out.
     */
    private fun showEmpty() {
        sections.clear()
        rats.clear()
        headAdapter?.notifyDataSetChanged()
        leagueAdapter?.setEmptyView(emptyView)
        leagueAdapter?.notifyDataSetChanged()
    }

    /**
     * For the entry whose key equals leagueSeasonId, head entries go to rats, and each league with
     * a non-empty list adds one header section titled "leagueName teamName" followed by one
     * section per player. For example, one league with 2 players plus one with none gives 3
     * sections.
     */
    private fun buildLeagueSections() {
        sections.clear()
        rats.clear()
        clubInfo?.seasonInfo?.let { seasonInfo ->
            for ((key, value) in seasonInfo) {
                if (leagueSeasonId == key) {
                    value.head?.let {
                        rats.addAll(it)
                        headAdapter?.notifyDataSetChanged()
                    }
                    value.league?.let {
                        for (playClubLeague in it) {
                            playClubLeague.list?.let { clubPlayerList ->
                                if (clubPlayerList.size > 0) {
                                    sections.add(ClubItemSection(true, playClubLeague.leagueName + " " + playClubLeague.teamName))
                                    for (clubPlayer in clubPlayerList) {
                                        sections.add(ClubItemSection(clubPlayer))
                                    } //添加进selection
                                }
                            }
                        }
                    }
                }
            }
        }
        leagueAdapter?.notifyDataSetChanged()
    }

    private fun updateViews() {
        // Shown before the null check, so the year view appears even when clubInfo is null.
        yearView?.visibility = View.VISIBLE
        if (clubInfo == null) return
        clubInfo?.seasons?.let {
            if (it.isNotEmpty()) {
                seasons.clear()
                seasons.addAll(it)
                // After a load, the season with the chosen year (else the first) and its item
                // matching leagueSeasonId (else the first) become the selection.
                selectedSeason = selectedSeason?.let { sel -> it.firstOrNull { s -> s.year == sel.year } } ?: it[0]
                yearView?.text = selectedSeason?.year
                selectedSeason?.list?.let { seasonItem ->
                    seasonItems.clear()
                    seasonItems.addAll(seasonItem)
                    if (seasonItems.size > 0) {
                        // indexOfFirst returns -1 when no item matches, which coerceAtLeast turns
                        // into 0, e.g. ids [x, y] with leagueSeasonId y gives index 1.
                        val index = seasonItems.indexOfFirst { s -> s.leagueSeasonId == leagueSeasonId }.coerceAtLeast(0)
                        seasonItems[index].select = true
                        leagueSeasonId = seasonItems[index].leagueSeasonId
                    }
                    seasonAdapter?.notifyDataSetChanged()
                }
            }
        }
        // Runs after leagueSeasonId has been corrected above, so the grids match the highlighted
        // item.
        buildLeagueSections()
    }

    override fun loadData() {
        // Starts the fetch with whatever playerId and leagueSeasonId are set at this point.
        loadClubData()
        super.loadData()
    }

    companion object {
        /**
         * The id stored here under "playerId" is the one initView reads back from arguments.
         */
        fun newInstance(playerId: String?): PlayClubFragment {
            val args = Bundle()
            args.putSerializable("playerId", playerId)
            val fragment = PlayClubFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
