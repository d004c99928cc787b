/*
 * Drives the company-grouping pages and the group dialog against the server started by NumbersRun,
 * logged in as demo (10001) before every test. One test builds the manage and create pages side by
 * side, so the live manage page has to pick up the group that the create page saves. The other
 * tests cover three things: the dialog's options and their routing, the refusal once six groups
 * already exist, and whether a custom company choice is still there when the page is reopened.
 * Router calls are recorded through the SlipRun.RecordingPostcard shadow, and the tests read them
 * back from NumbersRun.navigated.
 */
package com.zendevo.commain.activity

import android.content.Intent
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import app.network.ApiRegistry
import com.zendevo.commain.dialog.GroupDialog
import com.zendevo.ticai.ZendevoApp
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * 公司分组: a group made on the create page shows on the manage page, and deleting it empties
 * the list again; with six groups made, the group dialog refuses a seventh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class GroupActivitiesTest {

    @Before
    fun startServer() {
        NumbersRun.start()
        // The group calls below act for this account, so the login has to finish before any page
        // is built.
        CircleActivityTest.login("demo", "demo123", 10001)
    }

    @Test
    fun groupMadeShowsAndDeletes() {
        // The key_from value is the same 1 that the dialog tests pass to GroupDialog, so every
        // test works on the same kind of group.
        val intent = Intent(ZendevoApp.getInstance(), ManageGroupActivity::class.java).putExtra("key_from", 1)
        val manage = Robolectric.buildActivity(ManageGroupActivity::class.java, intent).setup().get()
        // The empty-list label shows that the account starts with no groups, which the count of 1
        // further down relies on.
        waitUntil { manage.binding.tvNoGroup.visibility == android.view.View.VISIBLE }

        val create = Robolectric.buildActivity(CreateGroupActivity::class.java,
            Intent(ZendevoApp.getInstance(), CreateGroupActivity::class.java).putExtra("key_from", 1)).setup().get()
        val companies = create.binding.recyclerView
        // The create page lists three companies to choose from, and the test waits until all of
        // them are bound.
        waitUntil { companies.adapter!!.itemCount == 3 }
        companies.tap(0, R.id.vg_root)
        create.binding.groupNameEdit.setText("英国两家")
        SlipRun.tap(create.binding.confirm)
        // Confirming with a company and a name saves the group and closes the create page.
        waitUntil { create.isFinishing }

        val groups = manage.binding.recyclerView
        // The manage page built at the start is never rebuilt, so it has to refresh its own list
        // to show the new group.
        waitUntil { groups.adapter!!.itemCount == 1 }
        groups.tap(0, R.id.iv_delete)
        waitUntil { groups.adapter!!.itemCount == 0 }
    }

    @Test
    fun dialogOptionsAreShownTargets() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val dialog = GroupDialog(host, 1, ArrayList())
        dialog.show()
        // The main looper is drained so the shown dialog is laid out before its heights are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val manage = dialog.requireViewById<android.view.ViewGroup>(R.id.vg_manage_group)
        // the option is a sized target that holds its caption, as a user sees it
        assertEquals(true, manage.isShown && manage.height > 0)
        assertEquals("管理分组", (manage.getChildAt(0) as android.widget.TextView).text.toString())
        val custom = dialog.requireViewById<android.view.ViewGroup>(R.id.vg_custom_group)
        // The caption is a direct child of the custom option's group, so a tap on the caption
        // lands on that group.
        assertEquals(custom, dialog.requireViewById<android.view.View>(R.id.tv_custom_group).parent)
        SlipRun.tap(manage)
        // The router call is recorded rather than performed, so the assertion reads the path of
        // the last recorded call.
        assertEquals("/module_main/ManageGroup", NumbersRun.navigated.last().path)
    }

    @Test
    fun seventhGroupIsRefused() {
        for (i in 1..6) {
            // The calls run one after another, so six groups are on the server before the dialog
            // opens.
            ApiRegistry.asService.addOddsGroup("baijia", "add", "组$i", "", "1:威廉希尔").execute()
        }
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val dialog = GroupDialog(host, 1, ArrayList())
        dialog.show()
        dialog.requireViewById<android.view.View>(R.id.vg_create_group).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "您的新建分组数已达上限" }
        // The refusal happens before any routing, so the create page is never navigated to.
        assertEquals(0, NumbersRun.navigated.count { it.path == "/module_main/CreateGroup" })
    }

    @Test
    fun customSetOpensTicked() {
        // Each call builds a new activity, so the second one has to read back the choice that the
        // first one saved.
        fun open() = Robolectric.buildActivity(CustomGroupActivity::class.java,
            Intent(ZendevoApp.getInstance(), CustomGroupActivity::class.java)
                .putExtra("key_from", 1).putExtra("key_maker_type", "baijia")).setup().get()
        // before any choice the all-company set is every company
        val custom = open()
        // With no choice made yet, the title counts all three companies.
        waitUntil { custom.binding.title.text == "自定义百家欧指（3/120）" }
        // Clearing and then ticking row 1 leaves exactly one company chosen.
        SlipRun.tap(custom.binding.clear)
        custom.binding.recyclerView.tap(1, R.id.vg_root)
        SlipRun.tap(custom.binding.confirm)
        waitUntil { custom.isFinishing }

        val again = open()
        // The reopened page counts one, which shows the confirmed choice was stored.
        waitUntil { again.binding.title.text == "自定义百家欧指（1/120）" }
    }
}
