package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ColorResources
import app.util.StatsEvents
import app.util.setDebouncedClick
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.adapter.MissFormatAdapter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.FormatBody
import com.zendevo.architecture.entity.FormatPlayer
import com.zendevo.architecture.entity.FormatScoreBodyEntity
import com.zendevo.architecture.entity.MissStatic
import com.zendevo.commain.R
import com.zendevo.commain.adapter.lineup.FormatAwayZxAdapter
import com.zendevo.commain.adapter.lineup.FormatFirstAdapter
import com.zendevo.commain.adapter.lineup.FormatHomeZxAdapter
import com.zendevo.commain.adapter.lineup.FormatScoreAdapter
import com.zendevo.commain.adapter.lineup.FormatSubAdapter
import com.zendevo.commain.adapter.lineup.LineupChildAdapter
import com.zendevo.commain.databinding.FragmentLineupchildBinding
import com.zendevo.commain.dialog.LineupHelpDialog

/**
 * @Description 阵容
 */
class LineUpChildFragment : BaseFragment<FragmentLineupchildBinding>() {
    // 球员列表 - 使用惰性初始化
    private val homeSubstitutes: MutableList<FormatPlayer> by lazy { mutableListOf() }
    private val awaySubstitutes: MutableList<FormatPlayer> by lazy { mutableListOf() }
    /**
     * Starting players of the home side cut into rows by formation in loadLineupData, one inner
     * list per formation number with the goalkeeper row first; LineupChildAdapter shows it
     * together with homeFormationCounts, and initData empties it when the number of rows does not
     * match.
     */
    private val homeLineupGroups: MutableList<MutableList<FormatPlayer>> by lazy { mutableListOf() }
    /**
     * Same rows for the away side, but each new row is inserted at index 0, so the goalkeeper row
     * ends up last and the last formation row comes first.
     */
    private val awayLineupGroups: MutableList<MutableList<FormatPlayer>> by lazy { mutableListOf() }
    /**
     * Formation numbers with a leading 1 for the goalkeeper, so "4-4-2" becomes [1, 4, 4, 2]; its
     * size is the number of rows a complete lineup must produce.
     */
    private val homeFormationCounts: MutableList<Int> by lazy { mutableListOf() }
    private val awayFormationCounts: MutableList<Int> by lazy { mutableListOf() }
    // Tab数据列表 - 使用惰性初始化
    private val playerTabTitles: MutableList<String> by lazy { mutableListOf() }
    private val valueTabTitles: MutableList<String> by lazy { mutableListOf() }
    private val positionTabTitles: MutableList<String> by lazy { mutableListOf() }
    private val substituteTabTitles: MutableList<String> by lazy { mutableListOf() }
    // 数据列表 - 使用惰性初始化
    private val firstRows: MutableList<MissStatic> by lazy { mutableListOf() }
    /**
     * Source rows for the position tab; firstRows, the list firstAdapter actually holds, is
     * refilled from this list or from flankRows whenever that tab changes.
     */
    private val positionRows: MutableList<MissStatic> by lazy { mutableListOf() }
    private val flankRows: MutableList<MissStatic> by lazy { mutableListOf() }
    private val missingHomePlayers: MutableList<FormatPlayer> by lazy { mutableListOf() }
    private val missingAwayPlayers: MutableList<FormatPlayer> by lazy { mutableListOf() }
    /**
     * Full starting lists as received; the tap handlers of the two starting lists read the tapped
     * player back from these through getItem.
     */
    private val homeFirstPlayers: MutableList<FormatPlayer> by lazy { mutableListOf() }
    private val awayFirstPlayers: MutableList<FormatPlayer> by lazy { mutableListOf() }
    /**
     * Each score list is wrapped by two adapters, one per score RecyclerView, so both lists of a
     * pair show the same rows.
     */
    private val homeScores: MutableList<FormatScoreBodyEntity> by lazy { mutableListOf() }
    private val awayScores: MutableList<FormatScoreBodyEntity> by lazy { mutableListOf() }

    // 数据载体
    private var body: FormatBody? = null

    // 基础数据
    private var lineupType = 0
    /**
     * Set only in initData when neither side produced any lineup row; it decides which of the two
     * score containers is toggled.
     */
    private var noLineupData: Boolean = false
    /**
     * Only used to build the team page URLs behind the two more links.
     */
    private var matchId: String? = null

    // Tab控件
    private var playerTabLayout: SegmentTabLayout? = null
    private var valueTabLayout: SegmentTabLayout? = null
    private var positionTabLayout: SegmentTabLayout? = null
    private var substituteTabLayout: SegmentTabLayout? = null

    // RecyclerView适配器
    private var firstAdapter: FormatFirstAdapter? = null
    private var homeSubAdapter: FormatSubAdapter? = null
    private var awaySubAdapter: FormatSubAdapter? = null
    private var missingHomeAdapter: MissFormatAdapter? = null
    private var missingAwayAdapter: MissFormatAdapter? = null
    private var homeLineupAdapter: LineupChildAdapter? = null
    private var awayLineupAdapter: LineupChildAdapter? = null
    private var homeZxAdapter: FormatHomeZxAdapter? = null
    private var awayZxAdapter: FormatAwayZxAdapter? = null
    /**
     * Reassigned in initData to the adapter of the second score list; the first score list keeps
     * the earlier instance, and both read the same homeScores list.
     */
    private var homeScoreAdapter: FormatScoreAdapter? = null
    private var awayScoreAdapter: FormatScoreAdapter? = null

    // RecyclerView控件
    private var firstRecyclerView: RecyclerView? = null
    private var homeSubRecycler: RecyclerView? = null
    private var awaySubRecycler: RecyclerView? = null
    private var missingHomeRecycler: RecyclerView? = null
    private var missingAwayRecycler: RecyclerView? = null
    private var homeLineupRecycler: RecyclerView? = null
    private var awayLineupRecycler: RecyclerView? = null
    private var homeZxRecycler: RecyclerView? = null
    private var awayZxRecycler: RecyclerView? = null
    private var homeScoreRecycler: RecyclerView? = null
    private var awayScoreRecycler: RecyclerView? = null
    /**
     * Second pair of score lists, each given its own adapter over homeScores or awayScores.
     */
    private var secondHomeScoreRecycler: RecyclerView? = null
    private var secondAwayScoreRecycler: RecyclerView? = null

    companion object {
        /**
         * Builds the fragment with its inputs in the arguments Bundle under the keys initData
         * reads back: formatBody, type and matchId. formatBody goes through putSerializable, so
         * FormatBody must be Serializable; a null body ends with every data list empty and the
         * no-data text shown.
         */
        fun newInstance(formatBody: FormatBody?, type: Int, matchId: String?): LineUpChildFragment {
            return LineUpChildFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("formatBody", formatBody)
                    putInt("type", type)
                    putString("matchId", matchId)
                }
            }
        }
    }

    /**
     * Builds the placeholder used when a team has no substitutes or no usable lineup rows. It is
     * called once per adapter because an Android View can have only one parent, so one shared
     * instance could not sit in two lists.
     */
    private fun createEmptyView(): View {
        val emptyView = FrameLayout(mContext)
        emptyView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        val emptyText = TextView(mContext)
        emptyText.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The text is centred in a TextView that fills a FrameLayout which itself fills the list
        // area.
        emptyText.text = "这支球队过于神秘"
        emptyText.textSize = 10f
        emptyText.setTextColor(ColorResources.getColor(R.color.white))
        emptyText.gravity = Gravity.CENTER

        emptyView.addView(emptyText)
        return emptyView
    }

    /**
     * Opens the player details route with the player's id; a null item or a null playerId does
     * nothing, so taps on rows without an id are ignored.
     */
    private fun openPlayerDetails(data: FormatPlayer?) {
        data?.playerId?.let { playerId ->
            ARouter.getInstance()
                .build("/module_main/PlayerDetails")
                .withString("playerId", playerId)
                .navigation()
        }
    }

    /**
     * Sets up the whole screen in one pass: read the arguments, fill every data list through
     * loadLineupData, build adapters over those same lists, wire the four segment tabs, then show
     * or hide sections by which lists ended up empty. Loading has to come first, because the
     * adapters keep the list instances and the tab titles are only filled by loadLineupData.
     */
    override fun initData() {
        // 获取参数并初始化数据
        arguments?.let {
            // Without arguments the defaults stay: body null, type 0 and matchId null.
            body = it.getSerializable("formatBody") as FormatBody?
            lineupType = it.getInt("type")
            matchId = it.getString("matchId")
        }

        // The type hint is shown for every type except 0.
        if (lineupType == 0) {
            binding?.tvLineupTypeHint?.visibility = View.GONE
        } else {
            binding?.tvLineupTypeHint?.visibility = View.VISIBLE
        }

        loadLineupData()

        // 缺阵RecyclerView
        missingHomeRecycler = binding?.rvMissingHome
        missingAwayRecycler = binding?.rvMissingAway

        // 初始化缺阵适配器
        missingHomeRecycler?.layoutManager = LinearLayoutManager(mContext)
        missingAwayRecycler?.layoutManager = LinearLayoutManager(mContext)
        // Each adapter wraps the list instance that loadLineupData filled, so later clear and
        // notify calls on these lists change what is on screen.
        missingHomeAdapter = MissFormatAdapter(missingHomePlayers)
        missingAwayAdapter = MissFormatAdapter(missingAwayPlayers)
        missingHomeRecycler?.adapter = missingHomeAdapter
        missingAwayRecycler?.adapter = missingAwayAdapter

        // 首发RecyclerView
        firstRecyclerView = binding?.rvFirst
        homeSubRecycler = binding?.rvHomeSub
        awaySubRecycler = binding?.rvAwaySub
        homeLineupRecycler = binding?.rvHomeLineup
        awayLineupRecycler = binding?.rvAwayLineup

        // 初始化RecyclerView
        firstRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        homeSubRecycler?.layoutManager = LinearLayoutManager(mContext)
        awaySubRecycler?.layoutManager = LinearLayoutManager(mContext)
        homeLineupRecycler?.layoutManager = LinearLayoutManager(mContext)
        awayLineupRecycler?.layoutManager = LinearLayoutManager(mContext)

        // 初始化适配器
        firstAdapter = FormatFirstAdapter(firstRows)
        homeSubAdapter = FormatSubAdapter(homeSubstitutes)
        awaySubAdapter = FormatSubAdapter(awaySubstitutes)
        // Both lineup adapters take the row groups and formation counts built side by side in
        // loadLineupData; only the away one passes the extra argument 1, and its groups are stored
        // goalkeeper-last.
        homeLineupAdapter = LineupChildAdapter(homeLineupGroups,homeFormationCounts)
        awayLineupAdapter = LineupChildAdapter(awayLineupGroups,awayFormationCounts,1)

        // 设置适配器
        homeSubRecycler?.adapter = homeSubAdapter
        awaySubRecycler?.adapter = awaySubAdapter
        homeLineupRecycler?.adapter = homeLineupAdapter
        awayLineupRecycler?.adapter = awayLineupAdapter

        firstRecyclerView?.adapter = firstAdapter

        homeZxRecycler = binding?.rvHomeZx
        homeZxRecycler?.layoutManager = LinearLayoutManager(mContext)
        homeZxAdapter = FormatHomeZxAdapter(homeFirstPlayers)
        homeZxRecycler?.adapter = homeZxAdapter
        // Row taps map the adapter position back to the player and open the detail page.
        homeZxAdapter?.setOnItemClickListener { _, _, position ->
            openPlayerDetails(homeZxAdapter?.getItem(position))
        }

        awayZxRecycler = binding?.rvAwayZx
        awayZxRecycler?.layoutManager = LinearLayoutManager(mContext)
        awayZxAdapter = FormatAwayZxAdapter(awayFirstPlayers)
        awayZxRecycler?.adapter = awayZxAdapter
        awayZxAdapter?.setOnItemClickListener { _, _, position ->
            openPlayerDetails(awayZxAdapter?.getItem(position))
        }

        homeScoreRecycler = binding?.rvHomeScore
        homeScoreRecycler?.layoutManager = LinearLayoutManager(mContext)
        homeScoreAdapter = FormatScoreAdapter(homeScores)
        homeScoreRecycler?.adapter = homeScoreAdapter

        awayScoreRecycler = binding?.rvAwayScore
        awayScoreRecycler?.layoutManager = LinearLayoutManager(mContext)
        awayScoreAdapter = FormatScoreAdapter(awayScores)
        awayScoreRecycler?.adapter = awayScoreAdapter

        secondHomeScoreRecycler = binding?.rvHomeScoreSecond
        secondHomeScoreRecycler?.layoutManager = LinearLayoutManager(mContext)
        // A second adapter instance over the same homeScores list; from here on the field refers
        // to this one.
        homeScoreAdapter = FormatScoreAdapter(homeScores)
        secondHomeScoreRecycler?.adapter = homeScoreAdapter

        secondAwayScoreRecycler = binding?.rvAwayScoreSecond
        secondAwayScoreRecycler?.layoutManager = LinearLayoutManager(mContext)
        awayScoreAdapter = FormatScoreAdapter(awayScores)
        secondAwayScoreRecycler?.adapter = awayScoreAdapter

        // 初始化Tabs
        playerTabLayout = binding?.tabPlayer
        // The titles are added in loadLineupData, so on a normal run this check passes and the
        // tabs get their labels.
        if (playerTabTitles.size > 0) {
            playerTabLayout?.setTabData(playerTabTitles.toTypedArray())
        }
        // Tab 0 shows the player panel; tabs 1 and 2 both show the pitch panel, with showPic true
        // only on tab 1, so tab 2 switches the pictures off.
        playerTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    binding?.llPlayerPanel?.visibility = View.VISIBLE
                    binding?.llPitchPanel?.visibility = View.GONE
                } else {
                    homeLineupAdapter?.showPic = position == 1
                    awayLineupAdapter?.showPic = position == 1
                    binding?.llPlayerPanel?.visibility = View.GONE
                    binding?.llPitchPanel?.visibility = View.VISIBLE
                }
            }

            override fun onTabReselect(position: Int) {}
        })

        valueTabLayout = binding?.tabValue
        if (valueTabTitles.size > 0) {
            valueTabLayout?.setTabData(valueTabTitles.toTypedArray())
        }

        valueTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Only tab 1 puts the first-team adapter in rating mode; tab 0 turns it back off.
                firstAdapter?.ratingMode = position == 1
                if (position == 0) {
                    StatsEvents.trackEventSingle("matchLineup", "切换首发-身价")
                } else {
                    StatsEvents.trackEventSingle("matchLineup", "切换首发-能力")
                }
            }

            override fun onTabReselect(position: Int) {}
        })

        positionTabLayout = binding?.tabPosition
        if (positionTabTitles.size > 0) {
            positionTabLayout?.setTabData(positionTabTitles.toTypedArray())
        }
        positionTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Rebuilds firstRows in place instead of swapping lists, because firstAdapter
                // holds this exact list. Tab 0 copies positionRows and tab 1 copies flankRows; any
                // other position would leave the table empty.
                firstRows.clear()
                when (position) {
                    0 -> {
                        StatsEvents.trackEventSingle("matchLineup", "切换首发-位置")
                        firstRows.addAll(positionRows)
                    }

                    1 -> {
                        StatsEvents.trackEventSingle("matchLineup", "切换首发-分路")
                        firstRows.addAll(flankRows)
                    }
                }
                firstAdapter?.notifyDataSetChanged()
            }

            override fun onTabReselect(position: Int) {}
        })

        substituteTabLayout = binding?.tabSubstitute
        if (substituteTabTitles.size > 0) {
            substituteTabLayout?.setTabData(substituteTabTitles.toTypedArray())
        }
        substituteTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Rewrites the substitute statistics with price for tab 0 or average rating for
                // tab 1; the event names follow the same split.
                bindStaticInfo(position)
                if (position == 0) {
                    StatsEvents.trackEventSingle("matchLineup", "切换替补-身价")
                } else {
                    StatsEvents.trackEventSingle("matchLineup", "切换替补-能力")
                }
            }

            override fun onTabReselect(position: Int) {}
        })

        // 设置替补和缺阵是否显示
        if (homeSubstitutes.size <= 0 && awaySubstitutes.size <= 0) {
            // The substitute and missing sections are hidden only when both teams lack data; one
            // side with data keeps the section visible.
            binding?.llSubstitute?.visibility = View.GONE
        } else {
            binding?.llSubstitute?.visibility = View.VISIBLE
        }

        if (missingHomePlayers.size <= 0 && missingAwayPlayers.size <= 0) {
            binding?.llMissing?.visibility = View.GONE
        } else {
            binding?.llMissing?.visibility = View.VISIBLE
        }

        missingHomeAdapter?.setOnItemClickListener { _, _, position ->
            openPlayerDetails(missingHomeAdapter?.getItem(position))
        }
        missingAwayAdapter?.setOnItemClickListener { _, _, position ->
            openPlayerDetails(missingAwayAdapter?.getItem(position))
        }

        // A side with no substitutes still shows its list, holding the placeholder text.
        if (homeSubstitutes.size == 0) {
            homeSubAdapter?.setEmptyView(createEmptyView())
        }
        if (awaySubstitutes.size == 0) {
            awaySubAdapter?.setEmptyView(createEmptyView())
        }

        // This runs before the row-count check further down, so a team whose rows do not match its
        // formation still counts as having lineup data here; noLineupData is never set anywhere
        // else.
        if (homeLineupGroups.size == 0 && awayLineupGroups.size == 0) {
            noLineupData = true
            // 隐藏没用的视图
            binding?.llLineupFirst?.visibility = View.GONE
            binding?.llLineupSecond?.visibility = View.GONE
            binding?.tvEmpty?.visibility = View.VISIBLE
            binding?.llLineupInfo?.visibility = View.GONE
            binding?.llStartingInfo?.visibility = View.GONE
            binding?.llSubstituteStats?.visibility = View.GONE
            binding?.llPlayerPanel?.visibility = View.GONE
            // For type 1, a match whose isStart is exactly "N" gets the expected-update message;
            // every other value, including a null body or matchInfo, gets the no-data text.
            if (lineupType == 1) {
                if (body?.matchInfo?.isStart == "N") {
                    binding?.tvEmpty?.text = "预计赛前1小时更新"
                } else {
                    binding?.tvEmpty?.text = "暂无数据"
                }
            } else {
                binding?.tvEmpty?.text = "暂无数据"
            }
        }

        // The score block is toggled in a different container depending on whether the lineup
        // sections were hidden above: llScoreNoLineup when they were, llScore otherwise. Either
        // one is hidden only when both score lists are empty.
        if (noLineupData) {
            if (awayScores.size == 0 && homeScores.size == 0) {
                binding?.llScoreNoLineup?.visibility = View.GONE
            } else {
                binding?.llScoreNoLineup?.visibility = View.VISIBLE
            }
        } else {
            if (awayScores.size == 0 && homeScores.size == 0) {
                binding?.llScore?.visibility = View.GONE
            } else {
                binding?.llScore?.visibility = View.VISIBLE
            }
        }

        // Each team's score part is also hidden on its own when that team has no score rows.
        if (homeScores.size == 0) {
            binding?.llHomeScore?.visibility = View.GONE
        }
        if (awayScores.size == 0) {
            binding?.llAwayScore?.visibility = View.GONE
        }

        // 分组数与阵型不符或没有分组时显示空视图
        if (homeLineupGroups.size != 0 && homeLineupGroups.size != homeFormationCounts.size || homeLineupGroups.size == 0) {
            // The condition reads (rows not empty and row count differs from formation count) or
            // rows empty, so rows are kept only when there is at least one and exactly one per
            // formation number. Example: 10 starters with 4-3-3 give counts [1,4,3,3] but only 3
            // rows, so the rows are cleared and the placeholder shown. The list is cleared before
            // notifying so the adapter redraws from the empty list.
            homeLineupGroups.clear()
            homeLineupAdapter?.notifyDataSetChanged()
            homeLineupAdapter?.setEmptyView(createEmptyView())
        }
        // Same rule for the away side, using awayFormationCounts.
        if (awayLineupGroups.size != 0 && awayLineupGroups.size != awayFormationCounts.size || awayLineupGroups.size == 0) {
            awayLineupGroups.clear()
            awayLineupAdapter?.notifyDataSetChanged()
            awayLineupAdapter?.setEmptyView(createEmptyView())
        }
        homeSubAdapter?.setOnItemClickListener { _, _, position ->
            openPlayerDetails(homeSubAdapter?.getItem(position))
        }
        awaySubAdapter?.setOnItemClickListener { _, _, position ->
            openPlayerDetails(awaySubAdapter?.getItem(position))
        }

        // Opens the in-app H5 route on the team page for this match, with matchId in the path,
        // both team names in the query and tab=home; the away link differs only in tab=away. Both
        // ask for a title bar and pass isInjectCookie as 1.
        binding?.tvHomeMore?.setDebouncedClick {
            ARouter.getInstance().build("/module_base/H5").withString(
                "url",
                "https://p.lineup.example/match/$matchId/team?home=${body?.matchInfo?.homeName}&away=${body?.matchInfo?.awayName}&tab=home&data=1"
            ).withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1).navigation()
        }
        binding?.tvAwayMore?.setDebouncedClick {
            ARouter.getInstance().build("/module_base/H5").withString(
                "url",
                "https://p.lineup.example/match/$matchId/team?home=${body?.matchInfo?.homeName}&away=${body?.matchInfo?.awayName}&tab=away&data=1"
            ).withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1).navigation()
        }
        // Each tap on either help link creates and shows a new help dialog.
        binding?.tvHelpFirst?.setDebouncedClick {
            LineupHelpDialog(mContext).show()
        }
        binding?.tvHelpSecond?.setDebouncedClick {
            LineupHelpDialog(mContext).show()
        }
    }

    /**
     * Fills the substitute statistics block for the given tab: height and age for both sides, plus
     * price when type is 0 or average rating when type is 1; any other type leaves the value texts
     * as they were. Both home.s and away.s are required, otherwise the block is hidden and nothing
     * is written, and a null static object leaves the block untouched. It runs with 0 at the end
     * of loading and again on each substitute tab change.
     */
    private fun bindStaticInfo(type: Int) {
        body?.static?.let { formatStatic ->
            if (formatStatic.home?.s == null || formatStatic.away?.s == null) {
                binding?.llSubstituteStats?.visibility = View.GONE
                return
            }
            binding?.llSubstituteStats?.visibility = View.VISIBLE
            binding?.layoutSubStats?.let {
                // Written as average height, a slash, then average age.
                it.tvHomeHeightAge.text = "${formatStatic.home?.s?.avgHeight}/${formatStatic.home?.s?.avgAge}"
                it.tvAwayHeightAge.text = "${formatStatic.away?.s?.avgHeight}/${formatStatic.away?.s?.avgAge}"
                when (type) {
                    0 -> {
                        it.tvHomeValue.text = formatStatic.home?.s?.price
                        it.tvAwayValue.text = formatStatic.away?.s?.price
                    }

                    1 -> {
                        it.tvHomeValue.text = formatStatic.home?.s?.avgRating
                        it.tvAwayValue.text = formatStatic.away?.s?.avgRating
                    }
                }

            }
        }

    }

    /**
     * Fills every data list from body before any adapter exists. Only firstRows is cleared first;
     * all other lists are appended to, so each call adds to what is already there. The order is
     * tab titles, the position and flank tables, raw player lists, formation rows and team texts
     * from matchInfo, then substitutes, and finally firstRows and the substitute stats are set to
     * match tab 0.
     */
    private fun loadLineupData() {
        // 清空数据
        firstRows.clear()
        // The number of titles matters: the player tab listener treats positions 0, 1 and 2
        // differently.
        playerTabTitles.add("球员")
        playerTabTitles.add("位置")
        playerTabTitles.add("能力值")
        valueTabTitles.add("身价")
        valueTabTitles.add("能力")
        positionTabTitles.add("位置")
        positionTabTitles.add("分路")
        substituteTabTitles.add("身价")
        substituteTabTitles.add("能力")

        // 填充位置和分路统计
        fillStaticRows()
        // A null body skips all of this and leaves every list empty, which initData turns into the
        // no-data state.
        body?.let {
            it.match_formation_score?.home?.let { home -> homeScores.addAll(home) }
            it.match_formation_score?.away?.let { away -> awayScores.addAll(away) }
            it.first?.home?.let { home -> homeFirstPlayers.addAll(home) }
            it.first?.away?.let { away -> awayFirstPlayers.addAll(away) }
            // Each side of missing is checked separately, so one side can be filled while the
            // other stays empty.
            if (it.missing != null) {
                if (it.missing!!.home != null) {
                    missingHomePlayers.addAll(it.missing!!.home!!)
                }
                if (it.missing!!.away != null) {
                    missingAwayPlayers.addAll(it.missing!!.away!!)
                }
            }
            if (it.matchInfo != null) {
                // 填充教练数据
                if (!it.matchInfo?.homeCoach.isNullOrBlank() || !it.matchInfo?.awayCoach.isNullOrBlank()) {
                    // The coach row stays visible when either name is present, even if the other
                    // one is blank.
                    binding?.apply {
                        tvHomeCoach.text = it.matchInfo?.homeCoach
                        tvAwayCoach.text = it.matchInfo?.awayCoach
                    }
                } else {
                    binding?.llCoach?.visibility = View.GONE
                }
                // 按阵型的"-"分割，找到每一排的首发球员
                // 首先填充阵型数字
                if (!it.matchInfo?.homeFormation.isNullOrBlank()) {
                    // Splitting "4-3-3" on "-" gives ["4", "3", "3"]; each part is trimmed and
                    // then parsed with toInt, so spaces around the numbers are accepted but every
                    // part must be a whole number, or toInt throws.
                    val homeFormationNumbers =
                        it.matchInfo?.homeFormation?.split("-") ?: emptyList()
                    // The leading 1 is the goalkeeper row, so "4-3-3" becomes counts [1, 4, 3, 3].
                    homeFormationCounts.add(1)
                    homeFormationNumbers.forEach {
                        homeFormationCounts.add(it.trim().toInt())
                    }
                    // 根据阵型填充球员数据
                    var totalPlayers = 0
                    // Walks the counts with a running total and cuts first.home into consecutive
                    // slices from the sum of the earlier counts up to that total; for [1,4,3,3]
                    // the slices are [0,1), [1,5), [5,8) and [8,11). A slice is added only while
                    // the list holds at least that many players, so a short list yields no rows
                    // from the first slice it cannot fill onward, and players past the last total
                    // are left out.
                    homeFormationCounts.forEachIndexed { index, count ->
                        totalPlayers += count
                        if (it.first?.home != null) {
                            if (totalPlayers > 0 && it.first?.home?.size ?: 0 >= totalPlayers) {
                                homeLineupGroups.addAll(listOf(it.first?.home!!.subList(
                                    homeFormationCounts.take(index).sum(),
                                    totalPlayers
                                )))
                            }
                        }
                    }
                }
                if (!it.matchInfo?.awayFormation.isNullOrBlank()) {
                    val awayFormationNumbers =
                        it.matchInfo?.awayFormation?.split("-") ?: emptyList()
                    // Same parsing and slicing for the away side, with its own leading 1.
                    awayFormationCounts.add(1)
                    awayFormationNumbers.forEach {
                        awayFormationCounts.add(it.trim().toInt())
                    }
                    // 根据阵型填充球员数据
                    var totalPlayers = 0
                    awayFormationCounts.forEachIndexed { index, count ->
                        totalPlayers += count
                        if (it.first?.away != null) {
                            if (totalPlayers > 0 && it.first?.away?.size ?: 0 >= totalPlayers) {
                                // Each new row is inserted at index 0, so for 4-3-3 the away rows
                                // end up as the 3-row, the other 3-row, the 4-row, then the
                                // goalkeeper row.
                                awayLineupGroups.addAll(
                                    0,
                                    listOf(
                                        it.first?.away!!.subList(
                                            awayFormationCounts.take(index).sum(),
                                            totalPlayers
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                // 填充球队信息
                binding?.apply {
                    // Team texts are written straight from matchInfo; a missing field leaves that
                    // TextView empty.
                    tvHomeName.text = it.matchInfo?.homeName
                    tvAwayName.text = it.matchInfo?.awayName
                    tvHomeDesc.text = it.matchInfo?.homeDesc
                    tvAwayDesc.text = it.matchInfo?.awayDesc
                    tvHomeFormation.text = it.matchInfo?.homeFormation
                    tvAwayFormation.text = it.matchInfo?.awayFormation
                    tvHomePrice.text = it.matchInfo?.homePrice
                    tvAwayPrice.text = it.matchInfo?.awayPrice
                    tvHomeAvgAge.text = it.matchInfo?.homeAvgAge
                    tvAwayAvgAge.text = it.matchInfo?.awayAvgAge
                    tvHomeAvgHeight.text = it.matchInfo?.homeAvgHeight
                    tvAwayAvgHeight.text = it.matchInfo?.awayAvgHeight
                    // The titles embed the raw formation string, so a home formation of 4-3-3
                    // reads 教练 (阵型4-3-3).
                    tvHomeCoachTitle.text = "教练 (阵型${it.matchInfo?.homeFormation})"
                    tvAwayCoachTitle.text = "(阵型${it.matchInfo?.awayFormation}) 教练"
                }
            }
            // 替补数据与评价
            if (it.substitution != null) {
                // Substitute lists are appended per side; the evaluation texts are still set when
                // a side's list is null.
                if (it.substitution?.home != null) {
                    homeSubstitutes.addAll(it.substitution!!.home!!)
                }
                if (it.substitution?.away != null) {
                    awaySubstitutes.addAll(it.substitution!!.away!!)
                }
                binding?.tvHomeEvaluate?.text = it.substitution?.homeEvaluate
                binding?.tvAwayEvaluate?.text = it.substitution?.awayEvaluate
                // Only the exact evaluation 游刃有余 gets matching_text_color; any other value,
                // including null, gets the basic colour.
                if (it.substitution?.homeEvaluate == "游刃有余") {
                    binding?.tvHomeEvaluate?.setTextColor(ColorResources.getColor(R.color.matching_text_color))
                } else {
                    binding?.tvHomeEvaluate?.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                }
                if (it.substitution?.awayEvaluate == "游刃有余") {
                    binding?.tvAwayEvaluate?.setTextColor(ColorResources.getColor(R.color.matching_text_color))
                } else {
                    binding?.tvAwayEvaluate?.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                }
            }
        }
        // Seeds the first-team table with the position rows to match position tab 0.
        firstRows.addAll(positionRows)
        // Draws the substitute statistics in value mode, matching substitute tab 0.
        bindStaticInfo(0)
    }

    /** 整理两队按位置和按分路的统计数据 */
    private fun fillStaticRows() {
        // Builds two tables that share the whole-team row: five rows by position (team, forwards,
        // midfield, defence, goalkeeper) and four by flank (team, left, centre, right). Each
        // MissStatic pairs a label with the home and away value of the same field. A null static
        // leaves both lists empty, so the first-team table stays empty on either tab.
        body?.static?.let { formatStatic ->
            positionRows.add(
                MissStatic(
                    "全队", formatStatic.home?.a, formatStatic.away?.a
                )
            )
            positionRows.add(
                MissStatic(
                    "前锋", formatStatic.home?.q, formatStatic.away?.q
                )
            )
            positionRows.add(
                MissStatic(
                    "中场", formatStatic.home?.z, formatStatic.away?.z
                )
            )
            positionRows.add(
                MissStatic(
                    "后卫", formatStatic.home?.h, formatStatic.away?.h
                )
            )
            positionRows.add(
                MissStatic(
                    "门将", formatStatic.home?.m, formatStatic.away?.m
                )
            )

            // The flank table also starts with the whole-team row, so that row stays on top after
            // switching tabs.
            flankRows.add(
                MissStatic(
                    "全队", formatStatic.home?.a, formatStatic.away?.a
                )
            )
            flankRows.add(
                MissStatic(
                    "左路", formatStatic.home?.lR, formatStatic.away?.lR
                )
            )
            flankRows.add(
                MissStatic(
                    "中路", formatStatic.home?.mR, formatStatic.away?.mR
                )
            )
            flankRows.add(
                MissStatic(
                    "右路", formatStatic.home?.rR, formatStatic.away?.rR
                )
            )
        }
    }
}
