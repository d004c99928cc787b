/*
 * Kotlin-side wrappers over SlipRun. start resets the server and the recorded navigations. opened
 * rebuilds a launch Intent from the last recorded Postcard for a path, and page finds a fragment
 * by type. row and tap lay a RecyclerView out tall enough that a row has a view holder before it
 * is clicked.
 */
package com.zendevo.commain

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.ticai.ZendevoApp
import backend.StandInServer
import org.robolectric.Shadows.shadowOf

/**
 * The Kotlin tests' host part: the stand-in server, ARouter's navigation as SlipRun records it (a
 * test checks where a tap leads and opens that page with [opened]) and the taps on list rows.
 */
object NumbersRun {

    val navigated get() = SlipRun.NAVIGATED

    fun start(): StandInServer = SlipRun.start()

    /** The intent the recorded navigation to path starts. */
    fun opened(path: String, target: Class<*>): Intent {
        // last throws when no navigation to path was recorded, and the newest match wins. The
        // extras are passed on as they are, not through a Parcel as in SlipRun.opened.
        val postcard = navigated.last { it.path == path }
        return Intent(ZendevoApp.getInstance(), target).putExtras(postcard.extras)
    }

    inline fun <reified T : Fragment> FragmentActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** A row of the list as shown, the list laid out tall enough to show every row. */
    fun RecyclerView.row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        // An exact height of 20000 px lets every row of an ordinary list bind, so
        // findViewHolderForAdapterPosition finds even rows past the first screen. A longer list
        // still fails the !! below.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a child view of a list row (0: the row), as a finger on the shown row does. */
    fun RecyclerView.tap(position: Int, viewId: Int = 0) {
        val row = row(position)
        (if (viewId == 0) row else row.findViewById<View>(viewId)!!).performClick()
    }
}
