/*
 * Draws the Happy 8 trend chart and a pick row for numbers 01 to 80, and turns the picks into a
 * bet count and amount for the current play. initView builds the 80 number texts, wires six lists,
 * and keeps the name column, number strip and select row in step with the chart's scrolling.
 * initData loads the chart rows. Every change to the picks, whether a tap, machine pick, clear,
 * import or play change, goes through pick or refreshPicks, which rebuild pickedList from the
 * isSelect flags on selectList. The play position and the pool live in LotteryHelper, so onResume
 * reads them again.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.evsanix.LotteryConfig
import app.evsanix.LotteryHelper
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ChartTitle
import com.zendevo.architecture.entity.Num
import com.zendevo.architecture.entity.SSQBodyEntity
import com.zendevo.commain.adapter.ChartPopAdapter
import com.zendevo.commain.adapter.ChartTitleAdapter
import com.zendevo.commain.adapter.SSQChartBodyAdapter
import com.zendevo.commain.adapter.SSQChartChildAdapter
import com.zendevo.commain.adapter.SSQChartNameAdapter
import com.zendevo.commain.adapter.SSQNumAdapter
import com.zendevo.commain.adapter.SSQSelectAdapter
import com.zendevo.commain.databinding.FragmentHappyeightBinding
import com.zendevo.commain.databinding.PopChartLayoutBinding
import com.zendevo.commain.dialog.ClearHistoryDialog
import com.zendevo.commain.viewmodel.SSQViewModel
import java.util.TreeSet

/**
 * 快乐8走势: the draws of the 80 numbers (period column, one row per draw, then the statistics) with
 * a row of numbers to pick under it. The picks are priced by the chosen play (选一…选十, picked on
 * the title row or from a pop-up, and shared with the number selection page), machine-picked, cleared, or put into the
 * number pool (/module_main/KL8NumPoolPage). Numbers led in from the selection page land here.
 */
class HappyEightFragment : BaseFragment<FragmentHappyeightBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = HappyEightFragment()
    }

    private val viewModel: SSQViewModel by activityViewModels()

    /**
     * Column headers "01".."80", the same texts as selectList.
     */
    private val topNumbers = ArrayList<String>()
    /**
     * Draw rows followed by statistics rows, shared by the name column and the body.
     */
    private val bodyEntities = ArrayList<SSQBodyEntity>()
    /** The select row, "01".."80" in order, so number n is at index n - 1. */
    private val selectList = ArrayList<Num>()
    /**
     * Rebuilt from selectList on every refresh, so it is always in number order and never holds a
     * duplicate.
     */
    private val pickedList = ArrayList<Num>()
    /** The plays, as the title row and the pop-up list show them. */
    private val plays = LotteryHelper.getPlayNames().map { ChartTitle(it) }.toMutableList()

    private var nameAdapter: SSQChartNameAdapter? = null
    private var bodyAdapter: SSQChartBodyAdapter? = null
    private var selectAdapter: SSQSelectAdapter? = null
    private var pickedAdapter: SSQNumAdapter? = null
    private var titleAdapter: ChartTitleAdapter? = null

    override fun initView() {
        // Two-digit text: 5 becomes "05" and 12 stays "12"; the same text goes to the header strip
        // and to the select row.
        for (i in 1..80) {
            val text = if (i < 10) "0$i" else "$i"
            topNumbers.add(text)
            selectList.add(Num().apply { num = text })
        }
        val binding = getBinding()
        binding.recyclerKl8Top.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.recyclerKl8Top.adapter = SSQChartChildAdapter(topNumbers, LotteryConfig.redChildType(), "")
        binding.recyclerKl8Name.layoutManager = LinearLayoutManager(mActivity)
        nameAdapter = SSQChartNameAdapter(bodyEntities)
        binding.recyclerKl8Name.adapter = nameAdapter
        binding.recyclerKl8Body.layoutManager = LinearLayoutManager(mActivity)
        bodyAdapter = SSQChartBodyAdapter(bodyEntities, LotteryConfig.redChildType())
        binding.recyclerKl8Body.adapter = bodyAdapter
        binding.recyclerKl8Select.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        selectAdapter = SSQSelectAdapter(selectList)
        binding.recyclerKl8Select.adapter = selectAdapter
        // Picked numbers wrap ten to a row.
        binding.recyclerKl8.layoutManager = GridLayoutManager(mActivity, 10)
        pickedAdapter = SSQNumAdapter(pickedList)
        binding.recyclerKl8.adapter = pickedAdapter
        binding.recyclerKl8Title.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        titleAdapter = ChartTitleAdapter(plays)
        titleAdapter?.setOnItemClickListener { _, _, position -> choosePlay(position) }
        binding.recyclerKl8Title.adapter = titleAdapter

        // The name column follows the body vertically; the number strip and the select row follow
        // the chart's horizontal scroll.
        binding.recyclerKl8Body.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The body's vertical delta is replayed on the name column so each period stays
                // beside its row; scrolling the name column itself does not move the body.
                binding.recyclerKl8Name.scrollBy(0, dy)
            }
        })
        binding.kl8HorScroll.viewTreeObserver.addOnScrollChangedListener {
            val scrollX = binding.kl8HorScroll.scrollX
            // scrollBy takes a delta, so each strip moves by the gap between the scroll view's x
            // and its own offset: scroll view at 300 and strip at 120 moves the strip by 180.
            binding.recyclerKl8Top.scrollBy(scrollX - binding.recyclerKl8Top.computeHorizontalScrollOffset(), 0)
            binding.recyclerKl8Select.scrollBy(scrollX - binding.recyclerKl8Select.computeHorizontalScrollOffset(), 0)
        }

        selectAdapter?.setOnItemClickListener { _, _, position ->
            selectList[position].isSelect = !selectList[position].isSelect
            refreshPicks()
        }
        binding.tvKl8Play.setOnClickListener { showPlays(it) }
        // Clearing is a pick of no numbers.
        binding.imgKl8Del.setOnClickListener { pick(emptyList()) }
        binding.frameSsqJx.setOnClickListener {
            // The TreeSet keeps the indices unique and sorted; each index is used directly as a
            // selectList position, so 0 stands for "01".
            val indices = TreeSet<Int>()
            LotteryHelper.pickRedNums("type_kl8", indices)
            pick(indices.map { selectList[it] })
        }
        binding.frameSsqHml.setOnClickListener { ARouter.getInstance().build("/module_main/KL8NumPoolPage").navigation() }
        binding.tvSsqNext.setOnClickListener { onNextClick() }

        // 选号页“导入”的号码
        viewModel.selectedNums().observe(viewLifecycleOwner) { nums ->
            pick(nums.map { selectList[it.num.toInt() - 1] })
        }
    }

    override fun initData() {
        // Only a success handler is given to launchAndCollect here.
        launchAndCollect({ viewModel.fetchKl8Chart(LotteryConfig.kl8Type()) }) {
            setOnSuccess { data ->
                bodyEntities.clear()
                // Trend rows come first and summary rows after, so the statistics sit at the
                // bottom; a null list adds nothing.
                data?.trend?.forEach { bodyEntities.add(SSQBodyEntity(it)) }
                data?.summary?.forEach { bodyEntities.add(SSQBodyEntity(it)) }
                nameAdapter?.notifyDataSetChanged()
                bodyAdapter?.notifyDataSetChanged()
                // Both columns jump to the same last row so they start out aligned.
                getBinding().recyclerKl8Body.scrollToPosition(bodyEntities.size - 1)
                getBinding().recyclerKl8Name.scrollToPosition(bodyEntities.size - 1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The play may have changed on the selection page, and the pool on its own page.
        showPlay()
        // The badge shows the pool's count and is hidden while the pool is empty.
        val count = LotteryHelper.getNumPoolCount("type_kl8")
        getBinding().tvNumPoolHint.visibility = if (count > 0) View.VISIBLE else View.GONE
        getBinding().tvNumPoolHint.text = count.toString()
    }

    /** The play is shared with the selection page, which takes it up when shown again. */
    private fun choosePlay(position: Int) {
        // Stored before showPlay, which reads the position back from LotteryHelper, so the title
        // row, label and hint all use the same value.
        LotteryHelper.setPlayPosition(position)
        showPlay()
    }

    private fun showPlay() {
        val position = LotteryHelper.getPlayPosition()
        titleAdapter?.selectPosition(position)
        // The position indexes plays, so it must lie within the names from
        // LotteryHelper.getPlayNames.
        getBinding().tvKl8Play.text = plays[position].title
        refreshPicks()
    }

    private fun showPlays(anchor: View) {
        val pop = PopChartLayoutBinding.inflate(layoutInflater)
        // Created focusable, so a tap outside closes the pop-up.
        val window = PopupWindow(pop.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val adapter = ChartPopAdapter(plays)
        adapter.setOnItemClickListener { _, _, position ->
            choosePlay(position)
            window.dismiss()
        }
        // Five plays per row in the pop-up.
        pop.recyclerChartPop.layoutManager = GridLayoutManager(mActivity, 5)
        pop.recyclerChartPop.adapter = adapter
        window.showAsDropDown(anchor)
    }

    /** Makes exactly these numbers of the select row the picks. */
    private fun pick(nums: List<Num>) {
        // Every flag is cleared first, so the given numbers replace the picks instead of adding to
        // them; nums must be elements of selectList to show up.
        selectList.forEach { it.isSelect = false }
        nums.forEach { it.isSelect = true }
        refreshPicks()
    }

    /** The picks in number order, and the hint: bets and amount once the play's count is reached. */
    private fun refreshPicks() {
        pickedList.clear()
        selectList.filterTo(pickedList) { it.isSelect }
        selectAdapter?.notifyDataSetChanged()
        pickedAdapter?.notifyDataSetChanged()
        val binding = getBinding()
        binding.imgKl8Del.visibility = if (pickedList.isEmpty()) View.GONE else View.VISIBLE
        // Play position p asks for p + 1 numbers: position 0 needs one, position 9 needs ten.
        val k = LotteryHelper.getPlayPosition() + 1
        val hint: SpannableString
        if (pickedList.size >= k) {
            // Each bet is priced at 2, so 3 bets give an amount of 6.
            val bets = LotteryHelper.calcBetCount(pickedList.size, k)
            val amount = bets.multiply(2.toBigInteger())
            hint = SpannableString("已选${pickedList.size}球，${bets}注${amount}元")
            // "已选" and "球，" take four characters around the count, so with 12 picks the bets
            // figure starts at 4 + 2 = 6.
            val betsStart = 4 + "${pickedList.size}".length
            hint.setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), betsStart, betsStart + "$bets".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The amount starts one character past the bets to skip 注: with 12 picks and 495 bets,
            // bets cover 6 to 9 and the amount starts at 10.
            val amountStart = betsStart + "$bets".length + 1
            hint.setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), amountStart, amountStart + "$amount".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            // Below the count, the hint colours k, which starts right after the four characters of
            // 至少选择.
            hint = SpannableString("至少选择${k}个号码")
            hint.setSpan(ForegroundColorSpan(Color.parseColor("#E35656")), 4, 4 + "$k".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.tvHint.text = hint
        // onNextClick reads this flag back instead of recounting the picks.
        binding.tvSsqNext.isSelected = pickedList.size >= k
    }

    /** Puts the picks into the pool as one ticket; the pool holds one play only. */
    private fun onNextClick() {
        // Does nothing until the play's count is reached.
        if (!getBinding().tvSsqNext.isSelected) return
        val poolPlay = LotteryHelper.getPoolPlayPosition()
        // If the pool already belongs to a different play, adding goes on only through onConfirm,
        // which first empties the pool.
        if (poolPlay != -1 && poolPlay != LotteryHelper.getPlayPosition()) {
            ClearHistoryDialog(mActivity, object : ClearHistoryDialog.Listener {
                override fun onConfirm() {
                    LotteryHelper.saveNumPool("type_kl8", emptyList())
                    toNumPool()
                }
            }).show()
        } else {
            toNumPool()
        }
    }

    private fun toNumPool() {
        // The pool is tagged with the current play before the ticket is sent to it.
        LotteryHelper.setPoolPlayPosition(LotteryHelper.getPlayPosition())
        ARouter.getInstance().build("/module_main/KL8NumPoolPage")
            .withSerializable("key_num_data", arrayListOf(ArrayList(pickedList)))
            .navigation()
        // The ticket holds a copy of pickedList, so clearing the picks here leaves its elements in
        // place.
        pick(emptyList())
    }
}
