package com.zendevo.commain.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.architecture.entity.CompetitiveMixAdEntity
import com.zendevo.architecture.entity.RecommendSchedule
import com.zendevo.commain.adapter.BasketSelectedMatchAdapter
import com.zendevo.commain.adapter.RecommendScheduleGroupedAdapter
import com.zendevo.commain.databinding.FragmentContestBasketBinding
import com.zendevo.commain.entity.BasketGroupEntity
import com.zendevo.commain.entity.StringWayEntity
import app.evsanix.EvsaNix
import java.io.File
import java.util.TreeSet
import app.util.CacheStore
import com.easykit.utils.FileUtils
import app.util.JsonUtils
import app.util.StatsEvents

class ContestBasketFragment constructor() : BaseFragment<FragmentContestBasketBinding>() {
  private var isLoading: Boolean = false

  private var groupEntities: ArrayList<BasketGroupEntity>? = null

  private var stringWays: ArrayList<StringWayEntity>? = null

  private var moreWayEntities: ArrayList<StringWayEntity>? = null

  private var selectedMatchAdapter: BasketSelectedMatchAdapter? = null

  private var recommendAdapter: RecommendScheduleGroupedAdapter? = null

  private var adInfo: CompetitiveMixAdEntity.AdInfo? = null

  private var adText: CompetitiveMixAdEntity.AdText? = null

  private var adUrl: String? = null

  private var basketPosition: Int = 0

  private var showStopBetMatches: Boolean = true

  private var allMatches: ArrayList<BasketResultEntity.Match>? = null

  private var filteredGroups: ArrayList<BasketGroupEntity>? = null

  private var selectedMatches: ArrayList<BasketResultEntity.Match>? = null

  private var filteredMatches: ArrayList<BasketResultEntity.Match>? = null

  private var selectedMatches2: ArrayList<BasketResultEntity.Match>? = null

  private var selectedKeys: HashSet<String>? = null

  private lateinit var lotteryNo: String

  private var betTimes: Int = 1

  private val recommendItems: ArrayList<RecommendSchedule.ItemInfo> = ArrayList()

  fun onTimesResetClick(v: View) {
    v.visibility = View.GONE
    getBinding()?.passWayLayout?.visibility = View.GONE
    getBinding()?.timesLayout?.visibility = View.GONE
    getBinding()?.secondaryPanelLayout?.visibility = View.GONE
    getBinding()?.betSummaryLayout?.visibility = View.VISIBLE
    getBinding()?.betSummaryImage?.visibility = View.VISIBLE
    getBinding()?.passWayArrow?.rotation = 0F
    // An empty times field falls back to 1 so the amount shown never stays blank.
    if (TextUtils.isEmpty(getBinding()?.timesText?.text.toString())) updateAmount("1")
  }

  fun onPassWayToggleClick(v: View) {
    // Only GONE and VISIBLE are handled; any other visibility leaves the panel state unchanged.
    // Opening this panel hides the times and secondary panels so that only one bottom panel shows
    // at a time.
    if (getBinding()?.passWayLayout?.visibility == View.GONE) {
      getBinding()?.maskView?.visibility = View.VISIBLE
      getBinding()?.timesLayout?.visibility = View.GONE
      getBinding()?.secondaryPanelLayout?.visibility = View.GONE
      getBinding()?.passWayLayout?.visibility = View.VISIBLE
      StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击底部浮层修改过关方式")
      getBinding()?.betSummaryLayout?.visibility = View.GONE
      getBinding()?.betSummaryImage?.visibility = View.GONE
      getBinding()?.passWayArrow?.rotation = 180F
    } else if (getBinding()?.passWayLayout?.visibility == View.VISIBLE) {
      getBinding()?.passWayLayout?.visibility = View.GONE
      getBinding()?.betSummaryLayout?.visibility = View.VISIBLE
      getBinding()?.betSummaryImage?.visibility = View.VISIBLE
      getBinding()?.passWayArrow?.rotation = 0F
      getBinding()?.maskView?.visibility = View.GONE
    }
  }

  fun onMultipleToggleClick(v: View) {
    // Same one-panel-at-a-time rule as the pass-way toggle, but the arrow rotation is left as it
    // is here.
    if (getBinding()?.timesLayout?.visibility == View.GONE) {
      getBinding()?.maskView?.visibility = View.VISIBLE
      getBinding()?.passWayLayout?.visibility = View.GONE
      getBinding()?.secondaryPanelLayout?.visibility = View.GONE
      getBinding()?.timesLayout?.visibility = View.VISIBLE
      StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击底部浮层修改倍数")
      getBinding()?.betSummaryLayout?.visibility = View.GONE
      getBinding()?.betSummaryImage?.visibility = View.GONE
      isLoading = true
    } else if (getBinding()?.timesLayout?.visibility == View.VISIBLE) {
      getBinding()?.timesLayout?.visibility = View.GONE
      getBinding()?.maskView?.visibility = View.GONE
      getBinding()?.betSummaryLayout?.visibility = View.VISIBLE
      getBinding()?.betSummaryImage?.visibility = View.VISIBLE
    }
  }

  fun onTimesMinusClick(v: View) {
    val amountStr: String = getBinding()?.timesText?.text.toString()
    if (!TextUtils.isEmpty(amountStr)) {
      // The times text is parsed directly, so text that is not an integer throws
      // NumberFormatException.
      var amount: Int = amountStr.toInt()
      // The multiple never goes below 1; at 1 the click does nothing.
      if (amount > 1) {
        amount--
        updateAmount(amount.toString())
      }
    } else {
      updateAmount("1")
    }
  }

  fun onTimesPlusClick(v: View) {
    val amountStr: String = getBinding()?.timesText?.text.toString()
    if (!TextUtils.isEmpty(amountStr)) {
      var amount: Int = amountStr.toInt()
      // The multiple is capped at 50000; at the cap the click does nothing.
      if (amount < 50000) {
        amount++
        updateAmount(amount.toString())
      }
    } else {
      updateAmount("1")
    }
  }

  fun onSelectedToggleClick(v: View) {
    // Turning the toggle off reloads the full list with the current stop-bet setting. Turning it
    // on regroups the matches by date.
    if (getBinding()?.selectedToggle?.isSelected == true) {
      getBinding()?.selectedToggle?.isSelected = false
      reloadData(showStopBetMatches, true)
    } else {
      getBinding()?.selectedToggle?.isSelected = true
      StatsEvents.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击底部浮层看已选")
      groupMatchesByDate()
    }
  }

  // Stores the current matches, times and string ways so the selection can be restored later.
  fun saveBasketState() {
    // A null list is not treated as empty, so it takes the save branch with no stop time to
    // record.
    if (selectedMatches?.isEmpty() == true) {
      EvsaNix.clearBasketCache(getMContext())
    } else {
      // TreeSet removes duplicate BetTime values and orders the rest as strings. Its first entry
      // is therefore the smallest BetTime in string order.
      val stopTimeSet: TreeSet<String> = TreeSet<String>()
      selectedMatches?.forEach(
        { match: BasketResultEntity.Match ->
          stopTimeSet.add(match.BetTime)
        })
      val iterator: Iterator<*> = stopTimeSet.iterator()
      // If no match was collected, the earliest-stop-time key is left untouched.
      if (iterator.hasNext()) {
        val earliestStopTime: String = iterator.next() as String
        CacheStore.store.encode("basket_bet_match_earliest_stop_time", earliestStopTime)
      }

      // The logged success covers only the grouped file. The result of the second write is not
      // checked.
      val success: Boolean =
          FileUtils.writeStringToFile(File(getMContext().cacheDir, "basket_matchGroupedJson.txt"),
          JsonUtils.toJson(filteredGroups), false)
      FileUtils.writeStringToFile(File(getMContext().cacheDir, "basket_matchJson.txt"),
          JsonUtils.toJson(allMatches), false)
      val layoutManager: RecyclerView.LayoutManager? = getBinding()?.matchRecyclerView?.layoutManager
      if (layoutManager != null) {
        // This can store -1 when no item is fully visible. Other layout managers store 0.
        val pos: Int = if (layoutManager is LinearLayoutManager) {
          layoutManager.findFirstCompletelyVisibleItemPosition()
        } else {
          0
        }
        CacheStore.store.encode("basket_position", pos)
      }

      val cacheStore = CacheStore

      cacheStore.store.encode("basket_times", betTimes)
      cacheStore.store.encode("basket_is_show_stop_bet_matches", showStopBetMatches)
      // lotteryNo is lateinit, so saving before it is assigned throws
      // UninitializedPropertyAccessException.
      cacheStore.store.encode("basket_lottery_no", lotteryNo)
      cacheStore.store.encode("basket_string_way", JsonUtils.toJson(stringWays))
      cacheStore.store.encode("basket_string_way_more", JsonUtils.toJson(moreWayEntities))
      Log.d("ContestBasketFragment", "run: success = " + success)
    }
  }

  /**
   * Orders strings by length alone. For example, "ab" against "abcd" gives -2, and strings of
   * equal length compare as 0.
   */
  fun compareByLength(o1: String, o2: String): Int = o1.length - o2.length

  fun onPrizeChanged(count: Long, prize: String) {
    showPrizeAmounts(count.toString(), prize)
  }

  fun onPrizeUpdated(count: Long, prize: String) {
    showPrizeAmounts(count.toString(), prize)
  }

  companion object  {
    @JvmStatic
    fun newInstance(param1: String, param2: String): ContestBasketFragment {
      val fragment = ContestBasketFragment()
      // Both values are stored under the keys "param1" and "param2".
      val b: Bundle = Bundle()
      b.putString("param1", param1)
      b.putString("param2", param2)
      fragment.arguments = b
      return fragment
    }
  }
}
