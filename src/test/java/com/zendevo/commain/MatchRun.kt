package com.zendevo.commain

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The match pages' tests' part: ARouter's navigation recorded (a test checks where a tap leads),
 * also the one that waits for a result. The server, the waiting and the taps are those of
 * NumbersRun.
 */
object MatchRun {

    val navigated = mutableListOf<Postcard>()

    /** A fresh stand-in server with the data file, the host setting pointed at it. */
    fun start(): backend.StandInServer = NumbersRun.start().also { navigated.clear() }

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

        @Implementation
        fun navigation(activity: Activity?, requestCode: Int) {
            navigated.add(postcard)
        }
    }
}
