/*
 * Kotlin helpers for tests that talk to HostApp.server. waitUntil drives the main looper in
 * bounded steps, and click and tapRow move the clock before tapping. passPictureCheck and smsLogin
 * both get past the picture check, one through the dialog's views and one straight through the API
 * services. Both read the places to tap from the server's Captcha area.
 */
package com.zendevo.commain

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.network.ApiRegistry
import backend.Accounts
import backend.Captcha
import com.zendevo.architecture.entity.LoginResult
import backend.StandInServer
import com.zendevo.architecture.view.PicTagsLayout
import com.zendevo.ticai.HostApp
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The stand-in server that the host setting points at, fresh from the data file for each test (HostApp). */
fun startStandIn(): StandInServer = HostApp.server

/**
 * Runs the main looper until the condition holds (answers of the server arrive on it), a bounded
 * number of tasks at a time: a running animation (the loading spinner) never lets it go idle.
 */
fun waitUntil(condition: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    // Runs up to 400 rounds of at most 200 tasks each, with 25 ms of sleep between rounds, about
    // ten seconds in all. The final assertTrue checks once more before failing.
    repeat(400) {
        var tasks = 0
        while (!looper.isIdle && tasks++ < 200) {
            looper.runOneTask()
        }
        if (condition()) return
        Thread.sleep(25)
    }
    assertTrue("condition not reached", condition())
}

fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun tap(view: View, x: Float, y: Float) {
    // Only an ACTION_UP is sent, with both times 0, so the view must act on the lifted finger
    // alone.
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
}

/** The user's part of the picture check shown last: taps its four characters in order and confirms. */
fun passPictureCheck(server: StandInServer) {
    val dialog = ShadowDialog.getLatestDialog()
    val tags = dialog.findViewById<PicTagsLayout>(R.id.vg_verify_container)!!
    // the picture has arrived once its loading cover is gone
    waitUntil { dialog.findViewById<View>(R.id.vg_loading)!!.visibility == View.GONE && tags.width > 0 }
    // latestPlaces holds x,y pairs for the four characters, and each value is scaled by the screen
    // density before the tap. For example, x 50 at density 2 becomes a tap at 100 px.
    val places = server.area(Captcha::class.java).latestPlaces()
    val density = dialog.context.resources.displayMetrics.density
    for (i in 0 until 4) {
        tap(tags, places[2 * i] * density, places[2 * i + 1] * density)
        // Idling after each tap lets the view handle it before the next tap arrives.
        shadowOf(Looper.getMainLooper()).idle()
    }
    click(dialog.findViewById<View>(R.id.tv_confirm)!!)
    waitUntil { dialog.findViewById<TextView>(R.id.tv_verify_result)!!.text == "验证成功" }
    // Moves the clock one second past the success message.
    advance(1000)
}

/**
 * An SMS login outside the login screen, as a user makes it: the picture check answered (the
 * server sends a code only for a passed check), the code sent to the phone and typed in.
 */
fun smsLogin(server: StandInServer, phone: String): LoginResult {
    // The same session_id ties the check, the SMS and the login together. The check is answered
    // with the server's own places joined by commas, and the login code is read back from the
    // server's Accounts area.
    val picture = ApiRegistry.accountService.getPicVerifyInfo("android", "login").execute().body()!!.data!!
    val places = server.area(Captcha::class.java).latestPlaces()
    ApiRegistry.accountService.checkTextCaptcha(places.joinToString(","), "290", "186", "android", "login",
        picture.session_id!!).execute()
    ApiRegistry.asService.sendSmsVerifyCode(phone, picture.session_id!!).execute()
    return ApiRegistry.asService.smsLogin(phone, server.area(Accounts::class.java).smsCode(phone)).execute().body()!!
}

/** A user's tap: some time after the last one, as the app's throttled clicks expect. */
fun click(view: View) {
    // Waiting 300 ms since the last tap clears the click throttle. assertTrue fails the test when
    // the view has no click listener.
    advance(300)
    assertTrue(view.performClick())
}

/** Scrolls a list to the row at position and taps it. */
fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
    list.scrollToPosition(position)
    advance(100)
    // The 100 ms advance after scrolling lets the row be laid out, so its view holder exists
    // before the click.
    click(list.findViewHolderForAdapterPosition(position)!!.itemView)
}
