/*
 * Runs the prize optimisation for a slip. init reads the slip extras, turns the selected matches
 * into picks through SlipPicks, shows them with the pass ways and the original bets, then calls
 * optimize at once with the slip's amount. optimize checks the entered money, asks
 * BonusOptViewModel for the plans and refills plans, which backs the prize list; selectPlan and
 * openDetails act on rows of that list. An edited plan comes back through onActivityResult and
 * replaces its row, changing planMoney and the entry field. save and push both work on plan() and
 * send its money as 2 yuan per counted bet.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.error.ErrorHandler
import app.util.StatsEvents
import app.util.ToastHelper
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.PrizeBodyEntity
import com.zendevo.architecture.entity.PrizeLineEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.BonusPrizeAdapter
import com.zendevo.commain.adapter.OptimizationPickAdapter
import com.zendevo.commain.databinding.ActivityBonusOptimizationBinding
import com.zendevo.commain.dialog.ErrorPromptDialogA
import com.zendevo.commain.dialog.SaveProjectHintDialog
import com.zendevo.commain.viewmodel.BonusOptViewModel
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * 奖金优化, opened from the 竞足, 北单 and 竞篮 slip pages with their picks. The money to spend
 * (the slip's amount at first, any even sum of at least that) is spread over the slip's lines by
 * the server in three plans (mc.data.prizereview.getprizelist): 平均优化, 博热保本, 博冷保本. The
 * picked plan can be looked at line by line (BonusDeatils, where the counts can be changed), saved
 * as a scheme (its lines as MatchesDetail, LotteryTool 2) or published (PushOrder; 竞篮 first
 * chooses its matches in BasketPushOrder).
 */
@Route(path = "/module_main/BonusOptimization")
class BonusOptimizationActivity : BaseActivity<ActivityBonusOptimizationBinding>() {

    /**
     * The view model is created on first use and scoped to this activity through
     * ViewModelProvider.
     */
    private val viewModel: BonusOptViewModel by lazy { ViewModelProvider(this)[BonusOptViewModel::class.java] }

    private var from = ""
    private var lotteryNo = ""
    private var passWays = ""
    private var multiple = "1"
    private var betAmount = 0L
    /**
     * picks is built once in init from from and selectedMatches, and later calls pass it to
     * SlipPicks for matches, orders and guts.
     */
    private var picks: List<SlipPick> = emptyList()
    private var selectedMatches: Serializable? = null
    private var basketMatches: Serializable? = null

    private val plans = ArrayList<PrizeBodyEntity>()
    private var prizeAdapter: BonusPrizeAdapter? = null
    /**
     * This is the index into plans of the highlighted plan, reset to 0 after each fresh
     * optimisation.
     */
    private var selectedPlan = 0
    /**
     * This is the index of the plan last opened in details, -1 until then, so a returned edit
     * replaces that row rather than the selected one.
     */
    private var detailsPlan = -1

    /** The money the plans were computed for. */
    private var planMoney = 0L

    override fun init() {
        intent.let {
            from = it.getStringExtra(PushOrderActivity.KEY_FROM).orEmpty()
            lotteryNo = it.getStringExtra(PushOrderActivity.KEY_LOTTERY_NO).orEmpty()
            passWays = it.getStringExtra(PushOrderActivity.KEY_PASS_WAYS).orEmpty()
            // A missing or blank multiple becomes "1"; the text is not checked to be a number
            // here.
            multiple = it.getStringExtra(PushOrderActivity.KEY_MULTIPLE)?.takeIf { m -> m.isNotBlank() } ?: "1"
            // A missing or non-numeric amount becomes 0, which also makes the least allowed money
            // 0.
            betAmount = it.getStringExtra(PushOrderActivity.KEY_BET_AMOUNT)?.toLongOrNull() ?: 0L
            selectedMatches = it.getSerializableExtra(PushOrderActivity.KEY_SELECTED_MATCHES)
            basketMatches = it.getSerializableExtra(KEY_BASKET_MATCHES)
        }
        picks = SlipPicks.of(from, selectedMatches)

        getBinding().ivBack.setThrottledClick { finish() }
        getBinding().ivTips.setThrottledClick {
            ARouter.getInstance().build("/module_main/BonusTips").navigation(this)
        }
        getBinding().rvMatches.layoutManager = LinearLayoutManager(this)
        getBinding().rvMatches.adapter = OptimizationPickAdapter(picks)
        getBinding().tvPassWay.text = "过关方式：" + passWays.replace(",", " ")
        // The same count feeds the original-plan text and, later, the least money and the
        // optimisation request.
        val wagerCount = wagerCount()
        getBinding().tvBetInfo.text = "原方案：" + wagerCount + "注 " + multiple + "倍 共" + betAmount + "元"
        getBinding().etPlanMoney.setText(betAmount.toString())
        // Steps of 2 keep an even entry even, and stepMoney refuses a step that falls below the
        // least amount.
        getBinding().ivMinus.setOnClickListener { stepMoney(-2) }
        getBinding().ivPlus.setOnClickListener { stepMoney(2) }
        getBinding().tvOptimize.setThrottledClick { optimize() }

        getBinding().rvPrize.layoutManager = LinearLayoutManager(this)
        prizeAdapter = BonusPrizeAdapter(plans)
        prizeAdapter!!.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_opt_select -> selectPlan(position)
                R.id.ll_opt_jump -> openDetails(position)
            }
        }
        getBinding().rvPrize.adapter = prizeAdapter

        getBinding().tvSave.setThrottledClick { save() }
        getBinding().tvPush.setThrottledClick { push() }
        // The first optimisation runs straight away with the slip's own amount taken from the
        // entry field.
        optimize()
    }

    /** The slip's bets at one multiple: amount / 2 / multiple. */
    private fun wagerCount(): Long {
        val m = multiple.toLongOrNull()?.takeIf { it > 0 } ?: 1L
        // This is integer division: amount 24 at multiple "3" gives 24 / 2 / 3 = 4 bets, and a
        // multiple of 0, below 0 or not a number counts as 1.
        return betAmount / 2 / m
    }

    /**
     * Returns null for a blank or non-numeric entry, which optimize rejects and stepMoney replaces
     * with the slip amount.
     */
    private fun enteredMoney(): Long? = getBinding().etPlanMoney.text.toString().trim().toLongOrNull()

    private fun stepMoney(step: Long) {
        val money = (enteredMoney() ?: betAmount) + step
        // For example, with least 8 and entry 8, minus would give 6 and is ignored, while plus
        // gives 10.
        if (money >= wagerCount() * 2) {
            getBinding().etPlanMoney.setText(money.toString())
        }
    }

    /**
     * Every line needs at least one bet, so the money must be even and at least 2 yuan per line
     * of the slip at one multiple.
     */
    private fun optimize() {
        val money = enteredMoney()
        val least = wagerCount() * 2
        // An empty, zero, negative or odd entry stops here, so 11 is refused and 12 passes on to
        // the least check.
        if (money == null || money <= 0 || money % 2 != 0L) {
            ToastHelper.show("计划购买金额须为2的整数倍")
            return
        }
        if (money < least) {
            ToastHelper.show("计划购买金额不能少于" + least + "元")
            return
        }
        StatsEvents.trackEventSingle("cal_bonus_optimize", SlipPicks.lotteryType(from))
        // The request runs in lifecycleScope, so it stops with the activity, and the list changes
        // only when the answer succeeds with info.
        lifecycleScope.launch {
            val answer = viewModel.fetchPrize(
                SlipPicks.lotteryType(from), lotteryNo, SlipPicks.matches(picks), SlipPicks.passTypes(passWays),
                money.toString(), wagerCount().toString(), multiple
            )
            val info = answer.info
            if (answer.isSuccess && info != null) {
                planMoney = money
                plans.clear()
                // The old plans are dropped and the new ones are added in the order info.plans()
                // gives, with the first one highlighted.
                plans.addAll(info.plans())
                selectedPlan = 0
                prizeAdapter?.selectPrize(0, true)
            } else if (answer.code == -999999999) {
                ErrorHandler.handleError(answer.code_str, answer.url)
            } else if (!answer.code_str.isNullOrEmpty()) {
                ToastHelper.show(answer.code_str!!)
            }
        }
    }

    private fun selectPlan(position: Int) {
        selectedPlan = position
        prizeAdapter?.selectPrize(position, true)
    }

    private fun openDetails(position: Int) {
        // A position outside plans opens nothing and leaves detailsPlan unchanged.
        val plan = plans.getOrNull(position) ?: return
        detailsPlan = position
        ARouter.getInstance().build("/module_main/BonusDeatils")
            .withSerializable(BonusDetailsActivity.KEY_PLAN, plan)
            .withString(BonusDetailsActivity.KEY_NUM, "1")
            .withString(BonusDetailsActivity.KEY_BET_MONEY, planMoney.toString())
            .navigation(this, REQUEST_DETAILS)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DETAILS && resultCode == RESULT_OK) {
            // A missing result or plan leaves everything as it was.
            val edited = data?.getSerializableExtra(BonusDetailsActivity.KEY_PLAN) as PrizeBodyEntity? ?: return
            // The index is checked against the current plans so a stale index never writes outside
            // the list.
            if (detailsPlan in plans.indices) {
                selectedPlan = detailsPlan
                edited.isSelect = true
                plans[selectedPlan] = edited
                // The money now follows the edited counts: lines of 3 and 2 bets give 10, which
                // also goes into the entry field for the next optimisation.
                planMoney = planMoneyOf(edited)
                getBinding().etPlanMoney.setText(planMoney.toString())
                prizeAdapter?.selectPrize(selectedPlan, true)
            }
        }
    }

    /**
     * Returns null when nothing has been optimised, the index is out of range or the plan has no
     * lines; save and push then ask for an optimisation first.
     */
    private fun plan(): PrizeBodyEntity? = plans.getOrNull(selectedPlan)?.takeIf { !it.lineList.isNullOrEmpty() }

    /** "vall|passType#num,..." for the lines with at least one bet. */
    private fun linesDetail(plan: PrizeBodyEntity): String =
        plan.lineList.orEmpty().filter { it.num > 0 }.joinToString(",") { line ->
            listOfNotNull(line.vall).joinToString("") { "$it|" } + listOfNotNull(line.passType).joinToString("") { "$it#" } + line.num
        }

    private fun save() {
        val plan = plan()
        if (plan == null) {
            ToastHelper.show("请先优化")
            return
        }
        // Login is checked only after a plan exists; without it the login page opens and nothing
        // is sent.
        if (!ErrorHandler.checkLogin()) {
            ARouter.getInstance().build("/module_login/Login").navigation(this)
            return
        }
        StatsEvents.trackEventSingle("cal_bonus_save", SlipPicks.lotteryType(from))
        val guts = SlipPicks.gutsOrders(picks)
        // This counts the picks marked as guts; an empty guts list also sends "0" in place of "1"
        // further down.
        val hits = picks.count { it.guts }.toString()
        lifecycleScope.launch {
            val answer = viewModel.createProject(
                SlipPicks.lotteryType(from), lotteryNo, SlipPicks.passTypes(passWays), "Combin", "1",
                SlipPicks.matches(picks), SlipPicks.matchOrders(picks), guts, hits, hits, "1",
                "no", "0", "0", if (guts.isEmpty()) "0" else "1", planMoneyOf(plan).toString(), guts,
                "", "9", linesDetail(plan), LOTTERY_TOOL
            )
            // Code 0 opens the saved scheme's H5 page when a projectId came back; -1004 and -1005
            // each open their own dialog, and every other code goes to ErrorHandler.
            when (answer.code) {
                0 -> {
                    val id = answer.info?.projectId
                    // The navigation is skipped if the page is closing by the time the answer
                    // arrives.
                    if (!id.isNullOrEmpty() && !isFinishing) {
                        ARouter.getInstance().build("/module_base/H5")
                            .withString("url", "https://p.lottery.example/saveproject/detail?id=$id")
                            .withBoolean("isShowTitle", true)
                            .withInt("isInjectCookie", 1)
                            .navigation(this@BonusOptimizationActivity)
                    }
                }
                -1004 -> ErrorPromptDialogA(this@BonusOptimizationActivity).show()
                -1005 -> SaveProjectHintDialog(this@BonusOptimizationActivity).show()
                else -> ErrorHandler.handleError(answer.code, answer.code_str, answer.url, answer.code_str)
            }
        }
    }

    private fun push() {
        val plan = plan()
        if (plan == null) {
            ToastHelper.show("请先优化")
            return
        }
        StatsEvents.trackEventSingle("cal_bonus_push", SlipPicks.lotteryType(from))
        // The 竞篮 route carries only the basket matches and lotteryNo.
        if (from == PushOrderActivity.TYPE_CONTEST_BASKET) {
            // 竞篮 chooses the published matches among those on sale first.
            ARouter.getInstance().build("/module_main/BasketPushOrder")
                .withSerializable(KEY_BASKET_MATCHES, basketMatches)
                .withString("basket_lottery_no", lotteryNo)
                .navigation(this)
            return
        }
        // Other slips go to PushOrder with a multiple of "1" and the plan's own money, plus the
        // plan, LOTTERY_TOOL and an mNum of "1".
        ARouter.getInstance().build("/module_main/PushOrder")
            .withString(PushOrderActivity.KEY_FROM, from)
            .withString(PushOrderActivity.KEY_LOTTERY_NO, lotteryNo)
            .withSerializable(PushOrderActivity.KEY_SELECTED_MATCHES, selectedMatches)
            .withString(PushOrderActivity.KEY_PASS_WAYS, passWays)
            .withString(PushOrderActivity.KEY_MULTIPLE, "1")
            .withString(PushOrderActivity.KEY_BET_AMOUNT, planMoneyOf(plan).toString())
            .withSerializable("PrizeBodyEntity", plan)
            .withString("lotteryTool", LOTTERY_TOOL)
            .withString("mNum", "1")
            .navigation(this)
    }

    companion object {
        const val KEY_BASKET_MATCHES = "basket_selected_matches"
        /**
         * This code ties openDetails to the result handled in onActivityResult.
         */
        const val REQUEST_DETAILS = 1001

        /** Marks a slip whose line counts come from the optimisation. */
        const val LOTTERY_TOOL = "2"

        /** 2 yuan a bet over the plan's lines. */
        @JvmStatic
        fun planMoneyOf(plan: PrizeBodyEntity): Long = plan.lineList.orEmpty().sumOf { it.num.toLong() } * 2
    }
}
