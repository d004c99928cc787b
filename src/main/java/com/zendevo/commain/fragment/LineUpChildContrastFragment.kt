/*
 * Shows a two-team comparison for one match: the match id, sport id and team names arrive in the
 * argument bundle, init wires up the views and two fixed lists, and loadData fetches one
 * LineUpData response and spreads it over three areas. The scored and conceded season digests are
 * cached in fields, so the two season toggles can switch between current and previous values
 * without another request. The statistic and player blocks each become five rows in a fixed order.
 * These rows are appended to lists that the adapters already hold, the adapters are told to
 * redraw, and the matching empty-state layout is hidden.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiRegistry
import app.util.setThrottledClick
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LineUpData
import com.zendevo.architecture.entity.LineUpStrengthCompareData
import com.zendevo.architecture.entity.LineUpTechCompareData
import app.error.ErrorHandler
import com.zendevo.commain.adapter.LineUpStrengthCompareAdapter
import com.zendevo.commain.adapter.LineUpTechCompareAdapter
import com.zendevo.commain.databinding.FragmentLineUpChildContrastBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every view access goes through getBinding() with safe calls, so each write is skipped whenever
 * it returns null, including inside the network callback.
 */
class LineUpChildContrastFragment : BaseFragment<FragmentLineUpChildContrastBinding>() {

    private var sportId = 0
    /**
     * Current (cur) and previous (pre) digests for the scored and conceded sections stay null when
     * the response lacks them. Toggling to a null digest flips only the label and leaves the
     * numbers from the last digest on screen.
     */
    private var scoredCur: LineUpData.SeasonDigest? = null
    private var scoredPre: LineUpData.SeasonDigest? = null
    private var concededCur: LineUpData.SeasonDigest? = null
    private var concededPre: LineUpData.SeasonDigest? = null

    /**
     * Created in init over techItems and strengthItems. Each adapter keeps the same list instance,
     * so rows added later in the callback appear once notifyDataSetChanged is called.
     */
    private var techAdapter: LineUpTechCompareAdapter? = null
    private var strengthAdapter: LineUpStrengthCompareAdapter? = null
    private var matchId: String = ""
    private var homeName: String = ""
    private var awayName: String = ""
    /**
     * True while the matching section shows the current-season digest. Each click flips it, and a
     * successful response carrying a current digest sets it back to true.
     */
    private var techCurrentSeason: Boolean = true
    private var strengthCurrentSeason: Boolean = true
    /**
     * Filled only by the response callback, with five rows per list.
     */
    private val techItems: ArrayList<LineUpTechCompareData> = arrayListOf()
    private val strengthItems: ArrayList<LineUpStrengthCompareData> = arrayListOf()

    override fun init() {
        // Bundle.getString with a default also returns the default when the stored value is null,
        // so null names from newInstance become empty strings here. A missing sportId reads as 0.
        arguments?.let {
            matchId = it.getString("matchId", "")
            sportId = it.getInt("sportId")
            homeName = it.getString("homeName", "")
            awayName = it.getString("awayName", "")
        }
        // Each team name is shown in two places, one per comparison section.
        getBinding()?.tvHomeName?.text = homeName
        getBinding()?.tvAwayName?.text = awayName
        getBinding()?.tvHomeNameAlt?.text = homeName
        getBinding()?.tvAwayNameAlt?.text = awayName

        // Example: the flag starts true, so the first click sets it false, shows the
        // previous-season label and shows scoredPre if it is set. A second click returns to the
        // current label and scoredCur.
        getBinding()?.layoutScoredSeason?.setThrottledClick {
            techCurrentSeason = !techCurrentSeason
            if (techCurrentSeason) {
                getBinding()?.tvScoredSeason?.text = "本赛季"
                scoredCur?.let { showTechDigest(it) }
            } else {
                getBinding()?.tvScoredSeason?.text = "上赛季"
                scoredPre?.let { showTechDigest(it) }
            }
        }
        // Same toggle as above, for the conceded section, using its own flag and digests.
        getBinding()?.layoutConcededSeason?.setThrottledClick {
            strengthCurrentSeason = !strengthCurrentSeason
            if (strengthCurrentSeason) {
                getBinding()?.tvConcededSeason?.text = "本赛季"
                concededCur?.let { showStrengthDigest(it) }
            } else {
                getBinding()?.tvConcededSeason?.text = "上赛季"
                concededPre?.let { showStrengthDigest(it) }
            }
        }

        // The list does not scroll on its own in either direction. The strength list below is
        // configured the same way.
        val techLayoutManager = object : LinearLayoutManager(getHostActivity()) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        getBinding()?.rvTechCompare?.layoutManager = techLayoutManager
        // The adapter receives techItems itself, which the callback appends to.
        techAdapter = LineUpTechCompareAdapter(getHostActivity(), techItems)
        getBinding()?.rvTechCompare?.adapter = techAdapter
        val strengthLayoutManager = object : LinearLayoutManager(getHostActivity()) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        getBinding()?.rvStrengthCompare?.layoutManager = strengthLayoutManager
        strengthAdapter = LineUpStrengthCompareAdapter(getHostActivity(), strengthItems)
        getBinding()?.rvStrengthCompare?.adapter = strengthAdapter
    }

    override fun loadData() {
        super.loadData()
        // sportId is sent as its decimal string. On Android, Retrofit delivers enqueue callbacks
        // on the main thread, which is what lets the callback set view text directly.
        ApiRegistry.asService.getNewLineUp(sportId.toString(), matchId).enqueue(object : Callback<LineUpData> {
            // Failure is only logged under TAG. The lists, digests and empty-state layouts stay as
            // they were.
            override fun onFailure(call: Call<LineUpData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取阵容对比数据失败：${t.message}")
            }

            override fun onResponse( call: Call<LineUpData>, response: Response<LineUpData> ) {
                response.body()?.let {
                    // Only code 0 fills the views. A null body, and any nonzero code other than
                    // the one checked below, leaves the screen untouched.
                    if (it.code == 0) {
                        it.info?.let { info ->
                            info.score?.let { score ->
                                score.scored?.let { scored ->
                                    scored.cur?.let {
                                        // Resetting the flag keeps it, the label and the shown
                                        // current-season digest in agreement, even if the user had
                                        // toggled before the response came.
                                        techCurrentSeason = true
                                        scoredCur = it
                                        getBinding()?.tvScoredSeason?.text = "本赛季"
                                        showTechDigest(it)
                                    }
                                    // Previous-season digests are only cached here and are shown
                                    // when the toggle is clicked.
                                    scored.pre?.let { scoredPre = it }
                                }
                                score.conceded?.let { scored ->
                                    scored.cur?.let {
                                        strengthCurrentSeason = true
                                        concededCur = it
                                        getBinding()?.tvConcededSeason?.text = "本赛季"
                                        showStrengthDigest(it)
                                    }
                                    scored.pre?.let { concededPre = it }
                                }
                            }
                            info.statistic?.let {
                                // A block with both sides null adds no rows and leaves the empty
                                // layout visible. If only one side is present, the rows are still
                                // built, and the missing side's fields keep whatever the row class
                                // starts them with.
                                if (it.home != null || it.away != null) {
                                    val remoteAttack = LineUpTechCompareData()
                                    remoteAttack.title = "场均射门"
                                    val score = LineUpTechCompareData()
                                    score.title = "场均进球"
                                    val remoteDefense = LineUpTechCompareData()
                                    remoteDefense.title ="对手场均射门"
                                    val concede = LineUpTechCompareData()
                                    concede.title = "场均失球"
                                    val control = LineUpTechCompareData()
                                    control.title = "场均控球率"

                                    // For each row, homeAll takes the team's overall average and
                                    // home takes its home-match average. For example, the first
                                    // row gets avgShotsGoal and avgHomeShotsGoal. The away block
                                    // below mirrors this with awayAll and away.
                                    it.home?.let { homeData ->
                                        remoteAttack.homeAll = homeData.avgShotsGoal
                                        remoteAttack.home = homeData.avgHomeShotsGoal
                                        score.homeAll = homeData.avgWinGoals
                                        score.home = homeData.avgHomeWinGoals
                                        remoteDefense.homeAll = homeData.avgSaveGoal
                                        remoteDefense.home = homeData.avgHomeSaveGoal
                                        concede.homeAll = homeData.avgLoseGoals
                                        concede.home = homeData.avgHomeLoseGoals
                                        control.homeAll = homeData.avgBallpossession
                                        control.home = homeData.avgHomeBallpossession
                                    }

                                    it.away?.let { awayData ->
                                        remoteAttack.away = awayData.avgAwayShotsGoal
                                        remoteAttack.awayAll = awayData.avgShotsGoal
                                        score.away = awayData.avgAwayWinGoals
                                        score.awayAll = awayData.avgWinGoals
                                        remoteDefense.away = awayData.avgAwaySaveGoal
                                        remoteDefense.awayAll = awayData.avgSaveGoal
                                        concede.away = awayData.avgAwayLoseGoals
                                        concede.awayAll = awayData.avgLoseGoals
                                        control.away = awayData.avgAwayBallpossession
                                        control.awayAll = awayData.avgBallpossession
                                    }

                                    // The order of these adds sets the order of the rows on
                                    // screen.
                                    techItems.add(remoteAttack)
                                    techItems.add(score)
                                    techItems.add(remoteDefense)
                                    techItems.add(concede)
                                    techItems.add(control)
                                    // The whole list is redrawn, because five rows were appended
                                    // at once.
                                    techAdapter?.notifyDataSetChanged()

                                    // The empty-state layout is hidden only after rows were
                                    // actually added.
                                    getBinding()?.layoutTechEmpty?.visibility = View.GONE
                                }
                            }
                            info.player?.let {
                                // Same rule as the statistic block: both sides must not be null
                                // before any rows are built.
                                if (it.home != null || it.away != null) {
                                    val home = LineUpStrengthCompareData()
                                    home.position = "首发"
                                    val forward = LineUpStrengthCompareData()
                                    forward.position = "前锋"
                                    val middle = LineUpStrengthCompareData()
                                    middle.position = "中场"
                                    val backguard = LineUpStrengthCompareData()
                                    backguard.position = "后卫"
                                    val gateman = LineUpStrengthCompareData()
                                    gateman.position = "门将"

                                    // The first row takes the starter fields firstPrice,
                                    // firstHeigt and firstAge. The other four rows take the f, m,
                                    // d and g fields of avgHeight, avgAge and price, and each of
                                    // these groups is skipped when null.
                                    it.home?.let {
                                        home.homeValue = it.firstPrice
                                        home.homeHeight = it.firstHeigt
                                        home.homeAge = it.firstAge
                                        it.avgHeight?.let {
                                            forward.homeHeight = it.f
                                            middle.homeHeight = it.m
                                            backguard.homeHeight = it.d
                                            gateman.homeHeight = it.g
                                        }
                                        it.avgAge?.let {
                                            forward.homeAge = it.f
                                            middle.homeAge = it.m
                                            backguard.homeAge = it.d
                                            gateman.homeAge = it.g
                                        }
                                        it.price?.let {
                                            forward.homeValue = it.f
                                            middle.homeValue = it.m
                                            backguard.homeValue = it.d
                                            gateman.homeValue = it.g
                                        }
                                    }

                                    // Mirrors the home block into the away fields of the same five
                                    // rows.
                                    it.away?.let {
                                        home.awayValue = it.firstPrice
                                        home.awayHeight = it.firstHeigt
                                        home.awayAge = it.firstAge
                                        it.avgHeight?.let {
                                            forward.awayHeight = it.f
                                            middle.awayHeight = it.m
                                            backguard.awayHeight = it.d
                                            gateman.awayHeight = it.g
                                        }
                                        it.avgAge?.let {
                                            forward.awayAge = it.f
                                            middle.awayAge = it.m
                                            backguard.awayAge = it.d
                                            gateman.awayAge = it.g
                                        }
                                        it.price?.let {
                                            forward.awayValue = it.f
                                            middle.awayValue = it.m
                                            backguard.awayValue = it.d
                                            gateman.awayValue = it.g
                                        }
                                    }

                                    // The rows are added in the same order they were created,
                                    // which is the display order.
                                    strengthItems.add(home)
                                    strengthItems.add(forward)
                                    strengthItems.add(middle)
                                    strengthItems.add(backguard)
                                    strengthItems.add(gateman)
                                    strengthAdapter?.notifyDataSetChanged()

                                    getBinding()?.layoutStrengthEmpty?.visibility = View.GONE
                                }
                            }
                        }
                    } else if (it.code == -999999999) {
                        // Only this one nonzero code is passed on, together with code_str and url.
                        // Other nonzero codes are dropped without a log entry.
                        ErrorHandler.handleError(it.code_str, it.url)
                    }
                }
            }
        })
    }

    /**
     * Sets six texts in the scored section, a sum and two parts per team. It is called both from
     * the response and from the season toggle.
     */
    private fun showTechDigest(digest: LineUpData.SeasonDigest) {
        getBinding()?.tvScoredHomeSum?.text = digest.home_sum
        getBinding()?.tvScoredHomePart1?.text = digest.home_part1
        getBinding()?.tvScoredHomePart2?.text = digest.home_part2

        getBinding()?.tvScoredAwaySum?.text = digest.away_sum
        getBinding()?.tvScoredAwayPart1?.text = digest.away_part1
        getBinding()?.tvScoredAwayPart2?.text = digest.away_part2
    }

    /**
     * Same as showTechDigest, but writes to the conceded section's views.
     */
    private fun showStrengthDigest(digest: LineUpData.SeasonDigest) {
        getBinding()?.tvConcededHomeSum?.text = digest.home_sum
        getBinding()?.tvConcededHomePart1?.text = digest.home_part1
        getBinding()?.tvConcededHomePart2?.text = digest.home_part2

        getBinding()?.tvConcededAwaySum?.text = digest.away_sum
        getBinding()?.tvConcededAwayPart1?.text = digest.away_part1
        getBinding()?.tvConcededAwayPart2?.text = digest.away_part2
    }

    companion object {
        /**
         * Used as the log tag for the failure message in loadData.
         */
        const val TAG = "LineUpContrastFragment"
        /**
         * Stores the four values under the same keys init reads, so a key renamed here must also
         * be renamed there.
         */
        fun newInstance(matchId: String?, sportId: Int, homeName: String?, awayName: String?): LineUpChildContrastFragment {
            val fragment = LineUpChildContrastFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putInt("sportId", sportId)
            bundle.putString("homeName", homeName)
            bundle.putString("awayName", awayName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
