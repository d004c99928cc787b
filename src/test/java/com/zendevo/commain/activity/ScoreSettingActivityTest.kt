/*
 * Toggles the score reminder on ScoreSettingActivity as the demo user and checks both the flag it
 * stores and the state that a newly built page shows.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.view.View
import app.util.CacheStore
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Score reminders (the score page's settings button, type live_score_type): switching the
 * reminder on subscribes this device's push token, so the page opened again shows it on; switching
 * it off unsubscribes.
 */
@RunWith(RobolectricTestRunner::class)
class ScoreSettingActivityTest {

    @Before
    fun startServer() {
        NumbersRun.start()
        CircleActivityTest.login("demo", "demo123", 10001)
    }

    /** The page, once its token and reminders have come in. */
    private fun open(): ScoreSettingActivity {
        val page = Robolectric.buildActivity(ScoreSettingActivity::class.java,
            Intent().putExtra("type", "live_score_type")).setup().get()
        var waited = 0
        // The predicate turns true only on its 22nd evaluation, so open waits a fixed number of
        // polls rather than on anything the page shows.
        waitUntil { waited++ > 20 }
        return page
    }

    @Test
    fun liveScoreReminderIsKeptForThePushToken() {
        val setting = open()
        assertEquals("比分直播提醒", setting.binding.tvScoreSettingTitle.text.toString())
        assertEquals(View.VISIBLE, setting.binding.llScore.visibility)
        setting.binding.imgScoreCloseIcon.performClick()
        // The default passed to decodeBool is the opposite of the value expected, so the check
        // fails if the key was never written; the same holds for the check after switching off.
        assertTrue(CacheStore.store.decodeBool("tag_scoresetting_close", false))

        val again = open()
        assertTrue(again.binding.imgScoreCloseIcon.isSelected)
        again.binding.imgScoreCloseIcon.performClick()
        assertFalse(CacheStore.store.decodeBool("tag_scoresetting_close", true))

        // A third page, built after the reminder was switched off, must show the switch
        // unselected.
        assertFalse(open().binding.imgScoreCloseIcon.isSelected)
    }
}
