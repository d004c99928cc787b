package com.zendevo.commain.activity

import android.content.Intent
import android.widget.TextView
import com.zendevo.architecture.entity.HandicapData
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J22 赔率详情: a company's correct-score odds and one score's movements; the 15-minute odds of the
 * handicap detail stay locked for a user who has not paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class OddsDetailsActivityTest {

    @Before
    fun startServer() {
        NumbersRun.start()
    }

    @Test
    fun scoreOddsAndTheirMovements() {
        val odds = Robolectric.buildActivity(ScoreOddsDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), ScoreOddsDetailsActivity::class.java)
                .putExtra("key_sport_id", 1).putExtra("key_match_id", "3001").putExtra("key_provider_id", 1)).setup().get()
        val grid = odds.binding.scoreRecyclerView
        waitUntil { grid.adapter!!.itemCount == 10 }
        grid.layout(0, 0, 1080, 4000)
        assertEquals("7.50", grid.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.tv_home).text.toString())

        grid.tap(0, R.id.vg_home_root)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("威廉希尔主胜1:0赔率变化列表",
            dialog.requireViewById<TextView>(com.zendevo.architecture.R.id.tv_title).text.toString())
    }

    @Test
    fun fifteenMinuteOddsStayLockedUnpaid() {
        CircleActivityTest.login("demo", "demo123", 10001)
        val company = HandicapData.ItemInfo().apply {
            provider_id = 1
            companyName = "威廉希尔"
        }
        val details = Robolectric.buildActivity(HandicapOddsDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), HandicapOddsDetailsActivity::class.java)
                .putExtra("key_sport_id", 1).putExtra("key_match_id", "3001").putExtra("key_provider_id", 1)
                .putExtra("key_handicap_value", 0).putExtra("key_company_data", arrayListOf(company))).setup().get()
        val list = details.binding.rvOddsChange
        waitUntil {
            list.layout(0, 0, 1080, 4000)
            list.findViewById<TextView>(R.id.tv_footer)?.text?.toString() == "查看更多"
        }
        SlipRun.tap(list.findViewById(R.id.vg_footer))
        // unpaid: the cashier opens instead of the list
        assertEquals("/module_login/Cashier", NumbersRun.navigated.last().path)
    }
}
