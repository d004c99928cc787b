package com.zendevo.commain.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.commain.adapter.BasketGroupedAdapter
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter
import com.zendevo.commain.databinding.FragmentContestBasketBinding
import com.zendevo.commain.entity.BasketGroupEntity
import com.zendevo.commain.entity.StringWayEntity
import com.zendevo.commain.viewmodel.BasketViewModel
import app.evsanix.EvsaNix
import app.util.JsonUtils
import java.util.TreeSet

class ContestBasketFragment : BaseFragment<FragmentContestBasketBinding>() {


    companion object {
        private const val TAG = "ContestBasketFragment"
    }

    private var recommendAdapter: RecommendScheduleGroupedAdapter? = null
    private var groupedAdapter: BasketGroupedAdapter? = null

    private var betTimes = 0
    private var alreadyBet = false
    private var amount:Long = 0

    private var moreWayEntities: ArrayList<StringWayEntity>? = null
    private var stringWays: ArrayList<StringWayEntity>? = null
    private var groupEntities: ArrayList<BasketGroupEntity>? = null


    private var issueNumber: String? = null
    private var firstArg: String? = null

    private var selectedMatches: ArrayList<BasketResultEntity.Match>? = null
    private var selectedMatches2: ArrayList<BasketResultEntity.Match>? = null


    private var adUrl: String? = null
    private var adText: CompetitiveMixAdEntity.AdText? = null
    private var adInfo: CompetitiveMixAdEntity.AdInfo? = null

    private var basketPosition: Int = 0
    private var isBetSelected: Boolean = false
    private var adTextInjectToken: Int = 0
    private var adTextUrl: String? = null
    private var selectedKeys: HashSet<String>? = HashSet()

    /**
     * Scoped to this fragment and created on first access.
     */
    private val viewModelLazy: Lazy<BasketViewModel> = lazy {
        ViewModelProvider(this)[BasketViewModel::class.java]
    }

    fun isHostDestroyed() = (getHostActivity().isFinishing || getHostActivity().isDestroyed)


    override fun init() {
       // The ad row stays hidden until bindAdInfo receives an accepted response.
       getBinding()?.llAd?.visibility = View.GONE
        getViewModel().loadData()
    }

    fun groupMatchesByDate() {
        val matches = selectedMatches ?: return
        val selectedList = matches.filter {
            it.isSelected == true
        }

        val uniqueBetDates = selectedList
            .map { it.BetDate }
            .toSortedSet()
        // When groupEntities is null, nothing is collected and the adapter is not updated.
        groupEntities?.clear();
        for (betDate in uniqueBetDates) {
            val group = BasketGroupEntity()
            for (m in selectedList) {
                if (betDate == m.BetDate) {
                    group.children.add(m)
                }
            }
            group.isExpand = true
            if (group.children.isNotEmpty() && group.children[0]!= null){
                val MatchOrderCn = group.children[0].MatchOrderCn
                if (!TextUtils.isEmpty(MatchOrderCn) && MatchOrderCn.length > 2){
                    // The first two characters of MatchOrderCn, taken only when it is longer than
                    // two.
                    val week = MatchOrderCn.substring(0, 2)
                    group.week = week
                }
            }

            if (!TextUtils.isEmpty(betDate) && betDate.length > 5) {
                // The first five characters of BetDate are dropped. Shorter values leave date
                // unset.
                val date = betDate.substring(5)
                group.date = date
            }
            groupEntities?.add(group)
        }
        groupEntities?.let {
            groupedAdapter?.setGroupEntities(it)
        }
    }


    fun refreshPassWaySummary(isReset: Boolean) {
        // Copied to a local so the null check holds. A null set skips the summary, but the reset
        // branch below still runs.
        val selectedKeys = this.selectedKeys
        if (selectedKeys != null) {
            selectedKeys.clear()
            stringWays?.forEach {
                if (it.isSelected) {
                    selectedKeys.add(it.stringWay)
                }
            }
            val selectedTitleDesBuilder = StringBuilder()
            moreWayEntities?.forEach {
                if (it.isSelected) {
                    selectedTitleDesBuilder.append(" ").append(it.stringWay)
                    selectedKeys.add(it.stringWay)
                }
            }
            if (!TextUtils.isEmpty(selectedTitleDesBuilder.toString())) {
                getBinding()?.tvWaySummaryTips?.text = selectedTitleDesBuilder.toString()
            } else {
                getBinding()?.tvWaySummaryTips?.text = ""
            }
            if (selectedKeys.size == 0) {
                getBinding()?.tvWaySummaryTitle?.text = "选过关"
                getBinding()?.tvWaySummaryTitle?.setTextColor(Color.parseColor("#E35656"))
                getBinding()?.tvWaySummaryInfo?.setText("至少选择一个过关方式")
            } else if (selectedKeys.size == 1) {
                for (key in selectedKeys) {
                    getBinding()?.tvWaySummaryTitle?.text = key
                    if (key.contains("单")) {
                        getBinding()?.tvWaySummaryInfo?.setText("———中1场就中奖———")
                    } else {
                        // Only the first character is taken as the match count, so "3串1" shows
                        // 中3场.
                        getBinding()?.tvWaySummaryInfo?.setText(
                            "———中" + key.substring(
                                0,
                                1
                            ) + "场就中奖———"
                        )
                    }
                }
                getBinding()?.tvWaySummaryTitle?.setTextColor(Color.parseColor("#4C4C4C"))
            } else {
                //选中的key中有含"单"的key时，直接按它显示
                var hasSingleKey = false
                // HashSet order decides which "单" key is shown when several are selected. The
                // first one found wins.
                for (key in selectedKeys) {
                    if (key.contains("单")) {
                        getBinding()?.tvWaySummaryInfo?.setText("———中1场就中奖———")
                        getBinding()?.tvWaySummaryTitle?.setText(key + "...")
                        getBinding()?.tvWaySummaryTitle?.setTextColor(Color.parseColor("#4C4C4C"))
                        hasSingleKey = true
                        break
                    }
                }
                if (!hasSingleKey) {
                    //先找到选中的key中对应"串"最小的key
                    var min = 0
                    for (key in selectedKeys) {
                        // The count is the digits before "串". For {"3串1", "2串1"} the loop leaves
                        // min = 2. Zero marks the state where nothing has been read yet.
                        val stringTemp = key.substring(0, key.indexOf("串"))
                        val toInt = stringTemp.toInt()
                        if (min == 0 || toInt < min) {
                            min = toInt
                        }
                    }
                    Log.d(TAG, "onPassWayItemClick: min = $min")
                    getBinding()?.tvWaySummaryInfo?.setText("———中" + min + "场就中奖———")
                    //过滤card,将min相关的key，过滤出来
                    val stringWayList: MutableSet<String> =
                        TreeSet(Comparator { s1: String, s2: String -> compareByLength(s1, s2) })
                    for (key in selectedKeys) {
                        // This is a plain substring match on the digits of min, not a match on the
                        // leading count.
                        if (key.contains("" + min)) {
                            stringWayList.add(key)
                        }
                    }
                    // Only the first key in the set's comparator order is shown, followed by "..."
                    // to mark that more are selected.
                    for (card in stringWayList) {
                        //选取第一个，设置card
                        getBinding()?.tvWaySummaryTitle?.setText("" + card + "...")
                        break
                    }
                    getBinding()?.tvWaySummaryTitle?.setTextColor(Color.parseColor("#4C4C4C"))
                }
            }
        }
        // The prize is recomputed only on reset. Otherwise only the summary text changes.
        if (isReset == true) {
            EvsaNix.getBasketBetInfo(
                selectedMatches2,
                stringWays,
                moreWayEntities,
                betTimes
            ) { prizeAmount, maxPrizeAmount ->
                onPrizeChanged(
                    prizeAmount.toString(),
                    maxPrizeAmount
                )
            }
        }
    }


    fun bindAdInfo(response: String) {
        // Any parse or binding error is printed and swallowed. Views changed before the failure
        // keep their new state.
        try {
            val tempEntity = JsonUtils.fromJson(response, CompetitiveMixAdEntity::class.java)
            // Only a response with code 0 and a non-null info is shown. Otherwise the ad row keeps
            // its current visibility.
            if (tempEntity != null && (tempEntity.code == 0)) {
                val info: CompetitiveMixAdEntity.AdInfo? = tempEntity.info
                if (info != null) {
                    adInfo = info
                    getBinding()?.llAd?.visibility = View.VISIBLE

                    //默认隐藏到全部底部相关view
                    getBinding()?.tvAdTipsTitle?.visibility = View.GONE
                    getBinding()?.clAdTipsImg?.visibility = View.GONE
                    getBinding()?.ivAdTips?.visibility = View.GONE
                    getBinding()?.ivAdTipsClose?.visibility = View.GONE
                    getBinding()?.tvAdTipsText?.visibility = View.GONE

                    //先找出图片， 然后找出text行
                    val text = info.text
                    isBetSelected = info.third_browser
                    adUrl = info.url
                    basketPosition = info.is_inject_token
                    val imgUrl = info.img
                    val save_close = info.save_close

                    //显示图片(包含了关闭按钮)
                    var hasImageData = false
                    // The image load is skipped while the host is finishing or destroyed, since
                    // Glide.with rejects a destroyed activity.
                    if (!TextUtils.isEmpty(imgUrl) && !isHostDestroyed()) {
                        getBinding()?.ivAdTips?.let {
                            Glide.with(getHostActivity()).load(imgUrl).into(it)
                        }

                        getBinding()?.ivAdTips?.visibility = View.VISIBLE
                        if (save_close) {
                            getBinding()?.ivAdTipsClose?.visibility = View.VISIBLE
                        }
                        hasImageData = true
                    }

                    //显示文字
                    if (text != null) {
                        val adTextEntity = text
                        adText = adTextEntity
                        val adText = adTextEntity.title
                        adTextUrl = adTextEntity.url
                        adTextInjectToken = adTextEntity.is_inject_token
                        if (!TextUtils.isEmpty(adText)) {
                            val position = adTextEntity.position
                            if (!TextUtils.isEmpty(position)) {
                                // Position "1" always puts the text in the title row. Other
                                // positions put it beside the image when one was loaded, and in
                                // the title row otherwise.
                                if ("1" == position) {
                                    getBinding()?.tvAdTipsTitle?.visibility = View.VISIBLE
                                    getBinding()?.tvAdTipsTitle?.text = adText
                                    // The image already carries its own close button, so the
                                    // title's close container is needed only without an image.
                                    if (!hasImageData && save_close) {
                                        getBinding()?.clAdTipsImg?.visibility = View.VISIBLE
                                    }
                                } else if (hasImageData) {
                                    getBinding()?.tvAdTipsText?.visibility = View.VISIBLE
                                    if (getBinding()?.tvAdTipsText != null) {
                                        getBinding()?.tvAdTipsText?.text = adText
                                    }
                                } else {
                                    getBinding()?.tvAdTipsTitle?.visibility = View.VISIBLE
                                    getBinding()?.tvAdTipsTitle?.text = adText
                                    if (save_close) {
                                        getBinding()?.clAdTipsImg?.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun onPrizeChanged(prizeAmount: String, maxPrizeAmount: String) {
        getBinding()?.tvRealTimeBonus?.text = "金额：" + prizeAmount + "元"
        // prizeAmount must be an integer string, because toLong throws on anything else, including
        // a decimal.
        amount = prizeAmount.toLong()
        updateBonusVisibility()
        val spannableString = SpannableString("最高奖：" + maxPrizeAmount + "元")
        //下划线
        spannableString.setSpan(UnderlineSpan(), 4, spannableString.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //字体颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#E35656")),
            4,
            spannableString.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        getBinding()?.tvMaxPrize?.setText(spannableString)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read before any view exists, so firstArg and issueNumber are ready for
        // init.
        arguments?.let {
            firstArg = it.getString("param1")
            issueNumber = it.getString("param2")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // saveBasketState runs on a separate thread so onDestroyView does not wait for it. It can
        // still be running after the view is gone.
        val thread: Thread = (object : Thread() {
            override fun run() {
                saveBasketState()
            }
        })
        thread.start()
    }
}
