package com.zendevo.commain.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.architecture.entity.RecommendSchedule
import com.zendevo.commain.adapter.BasketSelectedMatchAdapter
import com.zendevo.commain.databinding.FragmentContestBasketBinding
import com.zendevo.commain.dialog.ErrorPromptDialogA
import com.zendevo.commain.dialog.SaveProjectHintDialog
import com.zendevo.commain.entity.StringWayEntity
import app.error.ErrorHandler
import app.evsanix.EvsaNix
import app.network.ApiRegistry
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.StringUtils

class ContestBasketFragment : BaseFragment<FragmentContestBasketBinding>() {

    //投注串
    var stringWays: ArrayList<StringWayEntity>? = null

    //更多投注
    var moreWayEntities: ArrayList<StringWayEntity>? = null
    var selectedMatchAdapter: BasketSelectedMatchAdapter? = null
    var amount: Long = 0
    var selectedCount = 0 //设胆数量
    var firstArg: String? = null
    var issueNumber: String? = null
    var adInfo: CompetitiveMixAdEntity.AdInfo? = null
    var adText: CompetitiveMixAdEntity.AdText? = null
    var adTextUrl: String? = null
    var adUrl: String? = null
    var basketPosition = 0
    var allMatches: ArrayList<BasketResultEntity.Match>? = null
    var selectedMatches2: ArrayList<BasketResultEntity.Match>? = null
    lateinit var lotteryNo: String
    var betTimes = 0
    val recommendItems = ArrayList<RecommendSchedule.ItemInfo>()

    fun updateSelectionView() {
        binding?.tvSelectedTitle?.setTextColor(Color.parseColor("#007BED"))
        binding?.ivSelectedArrow?.visibility = View.VISIBLE
        binding?.flSelectedList?.visibility = View.VISIBLE
        // With no selection list, the header is still styled, but count, ways and amounts keep
        // their old values.
        if (selectedMatches2 == null) {
            return
        }
        var danSize = 0
        for (match in selectedMatches2!!) {
            if (match.isSetGuts) {
                ++danSize
            }
        }
        if (danSize == 0) {
            binding?.tvSelectedCount?.text = "已选" + selectedMatches2!!.size + "场(可设胆)"
        } else {
            binding?.tvSelectedCount?.text = "已选" + selectedMatches2!!.size + "场(" + danSize + "胆)"
        }
        binding?.tvSelectedCount?.setTextColor(Color.parseColor("#212121"))
        binding?.ivUnselectedArrow?.visibility = View.GONE
        selectedMatchAdapter?.notifyDataSetChanged()
        binding?.llUnselected?.visibility = View.GONE
        // Ways are rebuilt for the current banker count before amounts are recomputed, so the
        // estimate uses the new way list.
        refreshWayList(danSize)
        // Reuses the last multiplier so the prize estimate follows the new selection.
        updateAmount(betTimes.toString())
    }

    var betCodeBuilder: StringBuilder = StringBuilder()
    var matchOrderBuilder: StringBuilder = StringBuilder()
    var danOrderBuilder: StringBuilder = StringBuilder()
    fun submitOrder() {
        // The three builders and the banker count are fields, so they are reset on every submit;
        // otherwise a second submit would append to the previous order.
        selectedCount = 0
        //投注代码(比赛场序:投注代码,投注代码;比赛场序:投注代码)
        betCodeBuilder.setLength(0)
        //投注胆拖
        matchOrderBuilder.setLength(0)
        //胆拖
        danOrderBuilder.setLength(0)
        selectedMatches2?.let { selectedMatches ->
            for (i in selectedMatches.indices) {
                val match = selectedMatches[i]
                betCodeBuilder.append(match.MatchOrder).append(":") //比赛order

                //存胆拖的字段
                matchOrderBuilder.append(match.MatchOrder).append(",")
                if (match.isSetGuts) {
                    selectedCount++
                    danOrderBuilder.append(match.MatchOrder).append(",")
                }
                if (match.isAwayWinSelected) {
                    betCodeBuilder.append(20).append(",")
                }
                if (match.isHomeWinSelected) {
                    betCodeBuilder.append(23).append(",")
                }
                if (match.isHAwayWinSelected) {
                    betCodeBuilder.append(30).append(",")
                }
                if (match.isHHomeWinSelected) {
                    betCodeBuilder.append(33).append(",")
                }
                if (match.isBSelected) {
                    betCodeBuilder.append(43).append(",")
                }
                if (match.isSSelected) {
                    betCodeBuilder.append(40).append(",")
                }
                if (match.wsSelectedMap.isNotEmpty()) {
                    for (status in match.wsSelectedMap.keys) {
                        if (status in 0..5 && match.wsSelectedMap[status] == true) {
                            // Keys 0..5 are sent as codes 11..16, so key 2 becomes 11 + 2 = 13.
                            betCodeBuilder.append(status + 11).append(",")
                        }
                        if (status in 6..11 && match.wsSelectedMap[status] == true) {
                            // Keys 6..11 are sent as two-digit codes "01".."06", so key 8 becomes
                            // "0" + (8 - 5) = "03".
                            betCodeBuilder.append("0" + (status - 5)).append(",")
                        }
                    }
                }
                // Swaps this match's trailing comma for ";" to separate matches. For example, two
                // matches give "1:20,23;2:30;", and the last ";" is cut before sending.
                if (betCodeBuilder.toString().isNotEmpty()) {
                    betCodeBuilder.replace(
                        betCodeBuilder.length - 1, betCodeBuilder.length, ";"
                    )
                }
            }
        }
        val stringWaySb = StringBuilder()
        stringWays?.forEach {
            if (it.isSelected) {
                // Any way starting with "单" is sent as "1_1". Others have "串" replaced, so "3串4"
                // becomes "3_4". Entries are comma-joined and the trailing comma is dropped.
                if (it.stringWay.startsWith("单", false)) {
                    stringWaySb.append("1_1").append(",")
                } else {
                    stringWaySb.append(
                        it.stringWay.replace(
                            '串', '_', ignoreCase = false
                        )
                    ).append(",")
                }
            }
        }
        moreWayEntities?.forEach {
            if (it.isSelected) {
                stringWaySb.append(
                    it.stringWay.replace(
                        "串", "_", ignoreCase = false
                    )
                ).append(",")
            }
        }
        val moneySb = binding?.tvBetTimes?.text?.toString()
        // A blank multiplier field is sent as "" rather than as a number.
        val money = if (moneySb.isNullOrEmpty() || moneySb.isBlank()) {
            ""
        } else {
            moneySb
        }
        //接口调用
        ApiRegistry.asService.sportteryBasketMix(
            "SportteryBasketMix",
            lotteryNo,
            if (stringWaySb.isEmpty()) "" else stringWaySb.substring(0, stringWaySb.length - 1),
            "Combin",
            money,
            if (betCodeBuilder.isEmpty()) "" else betCodeBuilder.substring(
                0, betCodeBuilder.length - 1
            ),
            if (matchOrderBuilder.isEmpty()) "" else matchOrderBuilder.substring(
                0, matchOrderBuilder.length - 1
            ),
            if (danOrderBuilder.isEmpty()) "" else danOrderBuilder.substring(
                0, danOrderBuilder.length - 1
            ),
            selectedCount.toString(),
            selectedCount.toString(),
            money,
            "no",
            "0",
            "0",
            if (selectedCount > 0) "1" else "0",
            if (amount.toString().isEmpty()) "" else amount.toString(),
            if (danOrderBuilder.isEmpty()) "" else danOrderBuilder.substring(
                0, danOrderBuilder.length - 1
            ),
            "",
            "9"
        ).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>, response: Response<ResponseBody?>
            ) {
                if (response.body() != null) {
                    try {
                        // bytes() consumes the body, so it is read only once here.
                        var responseStr = response.body()!!.bytes()
                        val responseResult = String(responseStr)
                        if (responseResult.isNotEmpty()) {
                            val obj = JSONObject(responseResult)
                            // A missing "code" reads as -1, which falls into the else branch and
                            // goes to ErrorHandler.
                            val code = obj.optInt("code", -1)
                            when (code) {
                                -1005 -> {
                                    activity?.let {
                                        val saveProjectHintDialog = SaveProjectHintDialog(
                                            it
                                        )
                                        saveProjectHintDialog.show()
                                    }
                                    return
                                }
                                -1004 -> {
                                    activity?.let {
                                        val errorPromptDialog = ErrorPromptDialogA(it)
                                        errorPromptDialog.show()
                                    }
                                    return
                                }
                                0 -> {
                                    // If code 0 comes without an "info" object, nothing else
                                    // happens.
                                    val infoObj: JSONObject? = obj.optJSONObject("info")
                                    if (infoObj != null) {
                                        val projectId = infoObj.optString("projectId")
                                        // Navigation to the project page needs a non-empty
                                        // projectId and a live activity.
                                        if (projectId.isNotEmpty() && !activity!!.isFinishing) {
                                            ARouter.getInstance().build("/module_base/H5")
                                                .withString(
                                                    "url",
                                                    "https://p.sports.example/saveproject/detail?id=$projectId"
                                                )
                                                .withBoolean("isShowTitle", true)
                                                .withInt("isInjectCookie", 1).navigation()
                                        }
                                        return
                                    }
                                }
                                else -> {
                                    val codeStr = obj.optString("code_str")
                                    val url = obj.optString("url")
                                    val message = obj.optString("code_str")
                                    ErrorHandler.handleError(
                                        code, codeStr, url, message
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {}
        })
    }

    /**
     * Updates the field and the prize estimate together. A non-empty value must parse as Int; an
     * empty one resets the display to "0" and "0.00".
     */
    fun updateAmount(amount: String) {
        binding?.tvBetTimes?.text = amount
        if (amount.isNotEmpty()) {
            betTimes = amount.toInt()
            EvsaNix.getBasketBetInfo(
                selectedMatches2,
                stringWays,
                moreWayEntities,
                betTimes
            ) { betInfo: Long, prizeInfo: String? ->
                this.showPrizeAmounts(
                    betInfo.toString(),
                    prizeInfo.toString()
                )
            }
        } else {
            // An empty multiplier shows zero bets and zero prize without calling EvsaNix.
            this.showPrizeAmounts("0", "0.00")
        }
    }

    /**
     * The bonus label is hidden when any rule below matches. It is shown only for 2 to 15 matches
     * with no banker and no extra ways, or for one single-selected match with at least two
     * options.
     */
    fun updateBonusVisibility() {
        val amount = binding?.tvBetTimes?.text?.toString()
        var haveDan = false
        if (selectedMatches2 != null) {
            for (match in selectedMatches2!!) {
                if (match.isSetGuts) {
                    haveDan = true
                }
            }
        }
        var more = false
        stringWays?.run {
            for (stringWay in this) {
                if (stringWay.isSelected) {
                    val way = stringWay.stringWay.substring(0, 1)
                    if (way.isEmpty()) {
                        if (way.toInt() > 8) {
                            more = true
                            break
                        }
                    }
                }
            }
        }
        // Selecting any entry from the extra ways counts as "more" and hides the bonus.
        if (moreWayEntities.orEmpty().any { it.isSelected }) {
            more = true
        }
        if (haveDan) {
            binding?.tvBonus?.visibility = View.GONE
            return
        }
        if (more) {
            binding?.tvBonus?.visibility = View.GONE
            return
        }
        // This reads the field amount, not the local text read above.
        if (this.amount > 100000) {
            binding?.tvBonus?.visibility = View.GONE
            return
        }
        if (StringUtils.isNumeric(amount) && amount != null) {
            if (amount.toInt() > 0) {
                // Integer division is used. For example, amount 1000 with multiplier 1 gives 1000
                // / 2 / 1 = 500, which is over 300, so the bonus is hidden.
                if (this.amount / 2 / amount.toInt() > 300) {
                    binding?.tvBonus?.visibility = View.GONE
                    return
                }
            }
        }
        // More than 15 selected matches hides the bonus.
        if (selectedMatches2!!.size > 15) {
            binding?.tvBonus?.visibility = View.GONE
            return
        }
        if (selectedMatches2?.size == 0) {
            binding?.tvBonus?.visibility = View.GONE
            return
        } else if (selectedMatches2?.size == 1) {
            // For a single match, every chosen option is counted, including each true entry in
            // wsSelectedMap. Options count only when isSingleSelected is set.
            var singleCount = 0
            for (match in selectedMatches2.orEmpty()) {
                if (match.isSingleSelected) {
                    if (match.isBSelected) {
                        singleCount++
                    }
                    if (match.isSSelected) {
                        singleCount++
                    }
                    if (match.isHHomeWinSelected) {
                        singleCount++
                    }
                    if (match.isHAwayWinSelected) {
                        singleCount++
                    }
                    if (match.isHomeWinSelected) {
                        singleCount++
                    }
                    if (match.isAwayWinSelected) {
                        singleCount++
                    }
                    for ((key, value) in match.wsSelectedMap.entries) {
                        if (value) {
                            singleCount++
                        }
                    }
                }
            }
            // One option alone is not enough to show the bonus.
            if (singleCount >= 2) {
                binding?.tvBonus?.visibility = View.VISIBLE
            } else {
                binding?.tvBonus?.visibility = View.GONE
            }
        } else {
            // Two or more matches that passed the earlier checks always show the bonus.
            binding?.tvBonus?.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): ContestBasketFragment {
            // Arguments are stored under "param1" and "param2" only; nothing here reads them back.
            val fragment = ContestBasketFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }
}
