package com.zendevo.commain.activity

import android.view.View
import com.zendevo.architecture.base.H5ActivityTest
import com.zendevo.commain.startStandIn
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen whose request meets the maintenance code opens the maintenance page by its route. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceActivityTest {

    @Test
    fun maintenanceAnswerOpensTheMaintenancePage() {
        val server = startStandIn()
        // Every request now meets the maintenance answer carrying this message.
        server.maintenance("系统维护中，请稍后再试", null)
        Robolectric.buildActivity(WalletActivity::class.java).setup()
        val opened = H5ActivityTest.started { shadowOf(ZendevoApp.getInstance()).nextStartedActivity }
        assertEquals(MaintenanceActivity::class.java.name, opened.component!!.className)

        // Built from the intent the app started, so the page receives the same extras as a real
        // launch.
        val page = Robolectric.buildActivity(MaintenanceActivity::class.java, opened).setup().get()
        assertEquals("系统维护中，请稍后再试", page.getBinding().tvTips.text.toString())
        assertEquals(View.VISIBLE, page.getBinding().llMaintenance.visibility)
        assertEquals(View.GONE, page.getBinding().flContainer.visibility)
    }
}
