/*
 * Wraps the cat ad SDK for the native screens and keeps the purchased ad-free end time in
 * CacheStore. Each show method builds a fresh SDK ad object and calls loadAD, which loads and
 * shows in one step, and forwards only the callbacks the app's listener needs. After a reward is
 * granted, claimReward signs the unlock and reports it to the server. isAdFree compares the stored
 * seconds with the current clock.
 */
package app.manager

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.callback.ActionListener
import app.callback.AdListener
import app.callback.AdShowListener
import app.callback.ResultCallback
import app.core.CacheKeys
import app.network.ApiRegistry
import app.util.CacheStore
import app.util.StatsEvents
import com.blankj.utilcode.util.EncryptUtils
import com.cat.sdk.ad.ADInteractionAd
import com.cat.sdk.ad.ADMParams
import com.cat.sdk.ad.ADNativeExpressAd
import com.cat.sdk.ad.ADRewardVideoAd
import com.cat.sdk.model.CatAd
import com.zendevo.architecture.entity.VideoCheckResultEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Ads of the native screens through the cat ad SDK: the interstitial on return from the background,
 * the reward video that unlocks paid data, native ads in list rows, and the ad-free time a purchase
 * buys.
 */
object AdManager {

    /**
     * Slot ids given to the SDK for the two full-screen ads. Native ads receive their slot id from
     * the caller of loadAd instead.
     */
    private const val INTERSTITIAL_SLOT_ID = "YOUR_INTERSTITIAL_SLOT_ID"
    private const val REWARD_VIDEO_SLOT_ID = "YOUR_REWARD_VIDEO_SLOT_ID"
    /**
     * APP_KEY is sent as app_key and is also the prefix of the string that claimReward signs.
     */
    private const val APP_KEY = "YOUR_APP_KEY"

    /**
     * 初始化广告: readies the SDK's slot config.
     */
    fun init(context: Context) {
        // The returned instance is discarded. The call is made only for its effect, with the
        // application context rather than the caller's context.
        CatAd.getInstance(context.applicationContext)
    }

    /**
     * End of the ad-free time in seconds, as the server sends it in free_ad_timestamp; 0 when none
     * was bought.
     */
    fun getAdFreeExpireTime(): Long = CacheStore.store.decodeLong(CacheKeys.TAG_AD_FREE_TIME, 0L)

    /**
     * Takes the same seconds value that getAdFreeExpireTime returns and that isAdFree multiplies
     * by 1000.
     */
    fun setFreeAdTimestamp(timestamp: Long) {
        CacheStore.store.encode(CacheKeys.TAG_AD_FREE_TIME, timestamp)
    }

    /**
     * Seconds are scaled to milliseconds before the compare. A stored 1700000000 becomes
     * 1700000000000 ms, and ads stay off until the clock passes it. The default 0 always gives
     * false.
     */
    fun isAdFree(): Boolean = getAdFreeExpireTime() * 1000 > System.currentTimeMillis()

    /**
     * Interstitials shown per day on return from the background.
     */
    fun maxShowCount(): Int = 3

    /**
     * Time the app must have been in the background before its return shows an interstitial.
     */
    fun showIntervalMillis(): Long = 30_000L

    /**
     * The SDK loads and shows an interstitial in one step, so what can be readied before the return
     * is its slot config.
     */
    fun preloadInterstitial(activity: Activity) {
        init(activity)
    }

    fun showInterstitial(activity: Activity, listener: AdShowListener) {
        // Load failure, click and close are all ignored. A failed load therefore leaves the
        // listener silent, and the caller learns of nothing but a show.
        ADInteractionAd(activity, INTERSTITIAL_SLOT_ID, object : ADInteractionAd.ADInteractionAdListener {
            override fun onADLoadStart() {}
            override fun onADLoadSuccess() {}
            override fun onADShow() = listener.onAdShow()
            override fun onADLoadedFail(code: Int, msg: String?) {}
            override fun onADClick() {}
            override fun onADClose() {}
        }).loadAD()
    }

    /**
     * Plays a reward video. The listener is told only when the video grants its reward; a video
     * that does not come or is left early tells it nothing.
     */
    fun showRewardVideo(activity: Activity, listener: ActionListener) {
        // A new ad object is created on every call and nothing is cached, so each call starts its
        // own load.
        ADRewardVideoAd(activity, REWARD_VIDEO_SLOT_ID, object : ADRewardVideoAd.ADRewardListener {
            override fun onADLoadStart() {}
            override fun onADLoadSuccess(adCode: String?) {}
            override fun onADShow() {}
            override fun onADLoadedFail(code: Int, msg: String?) {}
            override fun onADClick() {}
            override fun onADReward() = listener.onAction()
            override fun onADClose() {}
            override fun onADVideoPlayComplete() {}
        }).loadAD()
    }

    /**
     * Reports a watched reward video for the unlock of productType (the key the video check used).
     * The callback gets the server's code, or -1 when the request fails.
     */
    fun claimReward(productType: String, chanceType: String, serialNo: String, callback: ResultCallback) {
        // stime is Unix seconds as text. The same string goes into both the signature and the
        // query, so both must come from this one value.
        val stime = (System.currentTimeMillis() / 1000).toString()
        // The signature is the lowercase hex MD5 of APP_KEY, productType and stime joined with no
        // separator. chanceType and serialNo are sent but are not part of it.
        val signature = EncryptUtils.encryptMD5ToString(APP_KEY + productType + stime).lowercase()
        ApiRegistry.msService.rewardVideoSuccessCallback(APP_KEY, productType, chanceType, serialNo, stime, signature)
            .enqueue(object : Callback<VideoCheckResultEntity> {
                override fun onResponse(call: Call<VideoCheckResultEntity>, response: Response<VideoCheckResultEntity>) {
                    // Retrofit gives a null body for a non-2xx reply, so an HTTP error also
                    // reports -1, just as a transport failure does.
                    callback.onResult(response.body()?.code ?: -1)
                }

                override fun onFailure(call: Call<VideoCheckResultEntity>, t: Throwable) {
                    callback.onResult(-1)
                }
            })
    }

    /**
     * Loads a native ad of the given size (dp) into a list row's container. eventId and label name
     * the page's statistic event, which counts the ad's shows and clicks.
     */
    fun loadAd(
        activity: Activity, slotId: String, container: ViewGroup, width: Int, height: Int,
        eventId: String, label: String, listener: AdListener
    ) {
        // width and height go to the SDK exactly as given; no unit conversion happens here.
        val params = ADMParams.Builder().slotId(slotId).width(width).height(height).build()
        ADNativeExpressAd(activity, params, object : ADNativeExpressAd.NativeExpressAdListener {
            override fun onADLoadStart() {}
            override fun onADLoadSuccess() = listener.onAdLoaded()
            override fun onGetAdView(view: View) {
                // Clearing first keeps a reused row from holding an old ad view beside the new
                // one.
                container.removeAllViews()
                container.addView(view)
            }

            override fun onADShow() {
                // Shows and clicks use the same eventId and label and differ only in the value
                // string.
                StatsEvents.trackEventKeyValue(eventId, label, "展示原生广告")
                listener.onAdShow()
            }

            override fun onADClick() {
                StatsEvents.trackEventKeyValue(eventId, label, "点击原生广告")
            }

            override fun onADClose() = listener.onAdClose()
            // A failed load is reported to the listener as onAdDismiss, the same callback a
            // dismissed ad would use.
            override fun onADLoadedFail(code: Int, msg: String?) = listener.onAdDismiss()
        }).loadAD()
    }
}
