package com.zendevo.commain.fragment

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import app.evsanix.CacheManager
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.architecture.entity.BonusGutsBean
import com.zendevo.architecture.entity.BonusNoGutsBean
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.architecture.entity.RecommendSchedule
import com.zendevo.commain.adapter.BasketGroupedAdapter
import com.zendevo.commain.adapter.BonusGutsAdapter
import com.zendevo.commain.adapter.BonusNoGutsAdapter
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter
import com.zendevo.commain.databinding.FragmentContestBasketBinding
import app.util.JsonUtils
import org.json.JSONObject
import app.error.ErrorHandler

class ContestBasketFragment : BaseFragment<FragmentContestBasketBinding>() {

    /**
     * Chooses between the guts and no-guts bonus lists when a bonus response arrives.
     */
    private var gutsCount = 0
    // When set, the next digit typed on the keypad replaces the current stake
    private var clearOnNextInput = false
    private var bonusNoGutsItems: ArrayList<BonusNoGutsBean.BonusItemInfo>? = null
    private var bonusNoGutsAdapter: BonusNoGutsAdapter? = null
    private var bonusGutsItems: ArrayList<BonusGutsBean.BonusItemInfo>? = null
    private var bonusGutsAdapter: BonusGutsAdapter? = null
    private var groupedAdapter: BasketGroupedAdapter? = null
    private var updateTime: Long = 0
    private var firstArg: String? = null
    private var adInfo: CompetitiveMixAdEntity.AdInfo? = null
    private var adTextUrl: String? = null
    private var isClick: Boolean = false
    private var adUrl: String? = null
    private var basketPosition = 0
    private var allMatches: ArrayList<BasketResultEntity.Match>? = null
    private var selectedMatches: ArrayList<BasketResultEntity.Match>? = null
    private var lotteryNo = ""
    private var betTimes: Int = 0
    private val recommendItems = ArrayList<RecommendSchedule.ItemInfo>()

    companion object {
        const val MATCH_GROUPED_FILE_NAME = "basket_matchGroupedJson.txt"
        const val MATCH_FILE_NAME = "basket_matchJson.txt"
    }

    /**
     * Each preset stake closes the keypad and its mask and shows the bet bar with its shadow.
     */
    fun onStake20Click(view: View) {
        updateAmount("20")
        binding?.keyboardLayout?.visibility = View.GONE
        binding?.keyboardMask?.visibility = View.GONE
        binding?.betBarLayout?.visibility = View.VISIBLE
        binding?.betBarShadow?.visibility = View.VISIBLE
    }

    fun onStake50Click(view: View) {
        updateAmount("50")
        binding?.keyboardLayout?.visibility = View.GONE
        binding?.keyboardMask?.visibility = View.GONE
        binding?.betBarLayout?.visibility = View.VISIBLE
        binding?.betBarShadow?.visibility = View.VISIBLE
    }

    fun onStake100Click(view: View) {
        updateAmount("100")
        binding?.keyboardLayout?.visibility = View.GONE
        binding?.keyboardMask?.visibility = View.GONE
        binding?.betBarLayout?.visibility = View.VISIBLE
        binding?.betBarShadow?.visibility = View.VISIBLE
    }

    // Keypad: 9 confirms, 11 deletes, anything else is a digit
    fun onKeyboardClick(type: Int, num: String) {
        if (type != 9) {
            if (type != 11) {
                // After a preset or cleared stake, a "0" empties the field and keeps the flag set.
                // Any other digit replaces the stake and clears the flag.
                if (clearOnNextInput) {
                    if ("0" == num) {
                        binding?.stakeTimesText?.text = ""
                        betTimes = 0
                        showPrizeAmounts("0", "0.00")
                    } else {
                        updateAmount(num)
                        clearOnNextInput = false
                    }
                } else {
                    val tempStr = binding?.stakeTimesText?.text.toString() + num
                    // The stake multiple is clamped to 50000. Because of that clamp the text is at
                    // most five digits, so the appended six-digit string always fits an Int.
                    if (tempStr.toInt() > 50000) {
                        updateAmount("50000")
                    } else if ("0" != tempStr) {
                        updateAmount(tempStr)
                    }
                }
            } else if (clearOnNextInput) {
                binding?.stakeTimesText?.text = ""
                betTimes = 0
                showPrizeAmounts("0", "0.00")
            } else {
                val amount = binding?.stakeTimesText?.text.toString()
                if (!TextUtils.isEmpty(amount)) {
                    updateAmount(amount.substring(0, amount.length - 1))
                }
            }
        } else {
            // An empty stake cannot be confirmed; the keypad stays open and a toast asks for 1 to
            // 50000.
            if (TextUtils.isEmpty(binding?.stakeTimesText?.text.toString())) {
                Toast.makeText(mContext, "投注倍数必须为1-5万的整数", Toast.LENGTH_SHORT).show()
            } else {
                binding?.keyboardLayout?.visibility = View.GONE
                binding?.keyboardMask?.visibility = View.GONE
                binding?.betBarLayout?.visibility = View.VISIBLE
                binding?.betBarShadow?.visibility = View.VISIBLE
            }
        }
    }

    fun onAdInfoLoaded(content: String) {
        bindAdInfo(content)
    }

    fun onRefreshFinished(finished: Boolean) {
        // The refresh layout is only told to finish when loading has finished.
        if (finished) {
            binding?.refreshLayout?.finishRefresh()
        }
    }

    fun onRecommendGroupHeaderClick(
        adapter: GroupedRecyclerViewAdapter?,
        holder: BaseViewHolder?,
        groupPosition: Int
    ) {
        // Only valid for a RecommendScheduleGroupedAdapter; another adapter, or null, makes the
        // cast throw.
        val scheduleAdapter = adapter as RecommendScheduleGroupedAdapter
        // A header click toggles its group between expanded and collapsed.
        if (scheduleAdapter.isExpand(groupPosition)) {
            scheduleAdapter.collapseGroup(groupPosition)
        } else {
            scheduleAdapter.expandGroup(groupPosition)
        }
    }

    fun onMatchListResponse(s: String) {
        val jsonObject = JSONObject(s)
        val code = jsonObject.optInt("code")
        // Only -999999999 goes to ErrorHandler. -10001 shows the empty state with recommendations,
        // 0 loads the matches, and any other code is ignored.
        if (code != -999999999) {
            if (code != -10001) {
                if (code == 0) {
                    binding?.emptyLayout?.visibility = View.GONE
                    binding?.stickyLayout?.visibility = View.VISIBLE
                    val info = JsonUtils.fromJson(s, BasketResultEntity::class.java).info
                    if (info != null) {
                        val schedule = info.schedule
                        if (schedule != null) {
                            lotteryNo = schedule.LotteryNo
                            // The list is cleared before adding, so matches from an earlier
                            // response never remain.
                            allMatches?.clear()
                            val matches = schedule.Matches
                            if (matches != null) {
                                allMatches?.addAll(matches)
                            }
                            // With caching on, the fresh list and cache time are stored, and a
                            // time of zero or less keeps the old time. Otherwise each match's
                            // Users is copied from the cached match with the same MatchID.
                            if (CacheManager.getCacheState("竞篮选号") == "Y") {
                                val time = info.userCacheTime
                                if (time > 0) CacheManager.setCacheTime("竞篮选号", time)
                                allMatches?.let { CacheManager.saveList("竞篮选号", it) }
                            } else {
                                // Restore the users of matches kept from the last selection
                                val lastList: ArrayList<BasketResultEntity.Match>? =
                                    CacheManager.loadList("竞篮选号")
                                if (lastList != null) {
                                    for (last in lastList) {
                                        val currentMatches = allMatches ?: continue
                                        for (match in currentMatches) {
                                            if (last.MatchID == match.MatchID) {
                                                match.Users = last.Users
                                            }
                                        }
                                    }
                                }
                            }
                            // Odds are read from the raw JSON because they sit in info.odds apart
                            // from the parsed schedule.
                            if (!allMatches.isNullOrEmpty()) {
                                val infoObject = jsonObject.optJSONObject("info")
                                if (infoObject != null) {
                                    val odds = infoObject.optJSONObject("odds")
                                    if (odds != null) {
                                        val handicapOdds = odds.optJSONObject("SportteryHWL")
                                        val bigSmallOdds = odds.optJSONObject("SportteryBS")
                                        val winLoseOdds = odds.optJSONObject("SportteryWL")
                                        val winScoreOdds = odds.optJSONObject("SportteryWS")
                                        for (match in schedule.Matches) {
                                            if (handicapOdds != null) {
                                                // Odds are keyed by the match's MatchOrder as a
                                                // string. A missing key or a too-short array leaves
                                                // the match's earlier odds fields untouched.
                                                val array = handicapOdds.optJSONArray(match.MatchOrder.toString())
                                                if (array != null && array.length() >= 3) {
                                                    match.hHomeWinOdds = array.optString(0)
                                                    match.hAwayWinOdds = array.optString(1)
                                                    match.HandicapNumber = array.optString(2)
                                                }
                                            }
                                            if (bigSmallOdds != null) {
                                                val array = bigSmallOdds.optJSONArray(match.MatchOrder.toString())
                                                if (array != null && array.length() >= 3) {
                                                    match.bScoreOdds = array.optString(0)
                                                    match.sScoreOdds = array.optString(1)
                                                    match.bsLimitScore = array.optString(2)
                                                }
                                            }
                                            if (winLoseOdds != null) {
                                                val array = winLoseOdds.optJSONArray(match.MatchOrder.toString())
                                                if (array != null && array.length() >= 2) {
                                                    match.homeWinOdds = array.optString(0)
                                                    match.awayWinOdds = array.optString(1)
                                                }
                                            }
                                            if (winScoreOdds != null) {
                                                val array = winScoreOdds.optJSONArray(match.MatchOrder.toString())
                                                // Twelve entries are required; with fewer, wsOdds
                                                // and wsSelectedMap keep their previous contents.
                                                if (array != null && array.length() >= 12) {
                                                    // The second half of the odds comes first
                                                    match.wsOdds = ArrayList()
                                                    // The source array carries the second half of the
                                                    // win-score odds first, so indices 6..11 go in
                                                    // before 0..5. For example [a0..a11] becomes
                                                    // [a6..a11, a0..a5].
                                                    for (i in 6 until 12) {
                                                        match.wsOdds.add(array.optString(i))
                                                    }
                                                    for (i in 0 until 6) {
                                                        match.wsOdds.add(array.optString(i))
                                                    }
                                                    val size = match.wsOdds.size
                                                    // Every win-score option starts unselected, one map
                                                    // entry per odds entry, keys 0..11.
                                                    for (i in 0 until size) {
                                                        val wsSelectedMap = match.wsSelectedMap
                                                        wsSelectedMap[i] = false
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // This runs even when the match list is empty.
                            reloadData(false, true)
                        }
                    }
                }
            } else {
                binding?.stickyLayout?.visibility = View.GONE
                binding?.emptyLayout?.visibility = View.VISIBLE
                loadRecommendSchedule()
            }
        } else {
            ErrorHandler.handleError(jsonObject)
        }
    }

    fun onBonusResponse(s: String?) {
        // A null or empty response leaves the bonus lists unchanged.
        if (!TextUtils.isEmpty(s)) {
            Log.d("ContestBasketFragment", "onResponse: getLotteryBonus = $s")
            try {
                // gutsCount decides which bean the bonus response is parsed as. A count of zero or
                // less uses the no-guts shape.
                if (gutsCount > 0) {
                    val bean = JsonUtils.fromJson(s, BonusGutsBean::class.java)
                    if (bean != null) {
                        // The list is replaced before the code check, so items are shown even when
                        // ErrorHandler is also called.
                        bonusGutsItems?.clear()
                        bonusGutsItems?.addAll(bean.info)
                        bonusGutsAdapter?.notifyDataSetChanged()
                        if (bean.code == -999999999) {
                            ErrorHandler.handleError(bean.code_str, bean.url)
                        }
                    }
                } else {
                    val bean = JsonUtils.fromJson(s, BonusNoGutsBean::class.java)
                    if (bean != null) {
                        bonusNoGutsItems?.clear()
                        bonusNoGutsItems?.addAll(bean.info)
                        bonusNoGutsAdapter!!.notifyDataSetChanged()
                        if (bean.code == -999999999) {
                            ErrorHandler.handleError(bean.code_str, bean.url)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d("ContestBasketFragment", "onResponse: getLotteryBonus parse error, e = " + e.message)
            }
        }
    }

    fun onScheduleChanged(s: String?) {
        groupedAdapter?.notifyDataSetChanged()
    }
}
