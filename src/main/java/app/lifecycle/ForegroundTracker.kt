/*
 * Counts started activities to tell when the whole app enters or leaves the foreground, and acts
 * on each change. Going to the background stores a time string and a millisecond timestamp in
 * CacheStore, sets adCheckPending and preloads an interstitial. The next return reads those values
 * back to post foreground events and to decide whether to show that interstitial. The instance
 * only receives these calls once registered as the application's lifecycle callbacks.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.callback.AdShowListener
import app.manager.AdManager
import app.manager.GlobalPrefs
import app.util.CacheStore
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class ForegroundTracker:Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities between onActivityStarted and onActivityStopped; moving from 0 to 1 and
     * back to 0 marks the foreground changes.
     */
    var startedCount = 0
    var isForeground = false
    /**
     * Set when the app goes to the background and cleared on the next return, so the ad check runs
     * once per return.
     */
    var adCheckPending = false



    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity)= Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) {
            isForeground = true
            //通知APP显示
            GlobalPrefs.instance.setAppForeground(true)

            val lastForegroundTime = CacheStore.store.decodeString("isForeground")
            // With unit 1000, getTimeSpanByNow gives seconds, so the events are posted only when
            // the saved time is more than 5 seconds from now; no saved value posts nothing.
            if (lastForegroundTime != null && Math.abs(TimeUtils.getTimeSpanByNow(lastForegroundTime, 1000)) > 5) {
                LiveEventBus.get<String>("tag_foreground").post("")
                if(activity::class.java.simpleName=="MatchItemDetailsActivity"){
                    LiveEventBus.get<String>("tag_foreground_item").post("")
                }
            }

            if(adCheckPending)
            {
                adCheckPending=false
                if(AdManager.isAdFree())
                {
                    return
                }
                // 0L means no background time was recorded, so no ad is considered.
                val lastTime = CacheStore.store.decodeLong("tag_app_enter_background_time", 0L)
                if(lastTime!=0L)
                {
                    if (TimeUtils.isToday(lastTime)) {
                        // Daily cap, e.g. maxShowCount 3 and times 2: the ad may show and onAdShow
                        // saves 3, after which the check fails until a later day.
                        var times = CacheStore.store.decodeInt("tag_interstitial_ad_showed_num", 0)
                        if (times < AdManager.maxShowCount() && System.currentTimeMillis() - lastTime > AdManager.showIntervalMillis()) {
                            AdManager.showInterstitial(activity,object : AdShowListener{
                                override fun onAdShow() {
                                    times++
                                    CacheStore.store.encode("tag_interstitial_ad_showed_num", times)
                                }
                            })
                        }
                    }
                    else
                    {
                        // The background time was on an earlier day, so the counter restarts at 0;
                        // a shown ad then sets it to 1.
                        CacheStore.store.encode("tag_interstitial_ad_showed_num", 0)
                        if (System.currentTimeMillis() - lastTime > AdManager.showIntervalMillis()) {
                            AdManager.showInterstitial(activity,object : AdShowListener{
                                override fun onAdShow() {
                                    CacheStore.store.encode("tag_interstitial_ad_showed_num", 1)
                                }

                            })
                        }
                    }
                }

            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) {
            isForeground = false
            //通知APP隐藏
            GlobalPrefs.instance.setAppForeground(false)
            CacheStore.store.encode("isForeground", TimeUtils.getNowString())
            // 记录当前进入后台的时间
            CacheStore.store.encode("tag_app_enter_background_time", System.currentTimeMillis())
            adCheckPending=true
            if(AdManager.isAdFree())
                return
            AdManager.preloadInterstitial(activity)
        }
    }
}
