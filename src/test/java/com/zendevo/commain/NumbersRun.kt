package com.zendevo.commain

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.zendevo.ticai.ZendevoApp
import backend.StandInServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The number lotteries' tests' host part: a stand-in server of their own with the data file, and
 * ARouter's navigation recorded (a test checks where a tap leads and opens that page with
 * [opened]); a navigation with a callback arrives.
 */
object NumbersRun {

    @Implements(Postcard::class)
    class RecordingPostcard {
        @RealObject
        lateinit var postcard: Postcard

        @Implementation
        fun navigation(): Any? {
            navigated.add(postcard)
            return null
        }

        @Implementation
        fun navigation(context: Context?, callback: NavigationCallback?): Any? {
            navigated.add(postcard)
            callback?.onArrival(postcard)
            return null
        }
    }

    val navigated = mutableListOf<Postcard>()

    fun start(): StandInServer = startStandIn().also { navigated.clear() }

    /** Runs the main looper until the condition holds (answers come from the server's threads). */
    fun await(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** The intent the recorded navigation to path starts. */
    fun opened(path: String, target: Class<*>): Intent {
        val postcard = navigated.last { it.path == path }
        return Intent(ZendevoApp.getInstance(), target).putExtras(postcard.extras)
    }

    inline fun <reified T : Fragment> FragmentActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** A row of the list as shown, the list laid out tall enough to show every row. */
    fun RecyclerView.row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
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
