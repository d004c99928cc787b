/*
 * Loads a GDT unified interstitial ad and shows it as soon as it renders, then closes it when it
 * is closed, its video completes, its video page closes or the user leaves the app. fetchAd reuses
 * the existing ad object while the static posId still matches the id the object was built with.
 * Otherwise it closes and destroys the old object and builds a new one, registered as both ad
 * listener and media listener. No ad, a render failure or a video error notifies the optional
 * onAdvListener through onFailed.
 */
package com.zendevo.ticai.ad.gdt;

import android.content.Context;
import android.util.Log;

import com.zendevo.ticai.App;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class GDTUnifiedInterstitialAD implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

    private static final String TAG = GDTUnifiedInterstitialAD.class.getSimpleName();

    public static String posId;
    public static Context mContext;

    private UnifiedInterstitialAD iad;
    /**
     * Holds the posId the current ad was built with, so changing the static posId forces a new ad
     * on the next fetch.
     */
    private String iadPosId;
    private onAdvListener listener;

    public void fetchAd() {
        getInterstitialAD().loadAD();
    }

    private UnifiedInterstitialAD getInterstitialAD() {
        // Reuse requires both an existing ad and an unchanged id; a different posId falls through
        // to rebuild.
        if(iad!=null &&  posId.equals(iadPosId)) return iad;

        if(iad !=null){
            iad.close();
            iad.destroy();
            iad = null;
        }
        if(iad == null){
            iad = new UnifiedInterstitialAD(App.instance, posId, this);
            iadPosId = posId;
            iad.setMediaListener(this);
        }

        VideoOption.Builder builder = new VideoOption.Builder();
        builder.build();
        VideoOption option = builder.setAutoPlayPolicy(0)
                .build();
        // The video option is applied on every fetch, including when the ad object is reused.
        iad.setVideoOption(option);
        return iad;
    }

    /**
     * Only closes the ad; the object is kept, so a later fetch with the same posId can reuse it.
     */
    private void closeAd(){
        if(iad!=null){
            iad.close();
        }else{
            Log.i(TAG, "广告尚未加载!");
        }
    }

    private void showAd(){
        if(iad!=null){
            iad.show();
        }else{
            Log.i(TAG,"请先加载广告...");
        }

    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i(TAG, String.format("AdErrorCode:%s,AdErrorMsg:%s", adError.getErrorCode(), adError.getErrorMsg()));
        // On no ad, the ad is closed first and then the listener is told.
        closeAd();
        if(listener!=null){
            listener.onFailed();
        }
    }

    @Override
    public void onADReceive() {
        Log.i(TAG, "onADReceive");
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
        closeAd();
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onRenderSuccess() {
        // This is the only place the ad is shown, so display waits for a successful render.
        showAd();
    }

    @Override
    public void onRenderFail() {
        // Here the listener is notified before the ad is closed.
        if(listener!=null){
            listener.onFailed();
        }
        closeAd();
    }

    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
        closeAd();
    }

    /**
     * Reports failures only; success has no callback.
     */
    public interface onAdvListener{
        void onFailed();
    }

    /**
     * Replaces any earlier listener; passing null stops failure notifications because every call
     * is null-checked.
     */
    public void setOnAdvListener(onAdvListener listenter){
        this.listener = listenter;
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long duration) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {
        closeAd();
    }

    @Override
    public void onVideoError(AdError adError) {
        if(listener!=null){
            listener.onFailed();
        }
        closeAd();
    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {
        // Closing the video page also closes the interstitial.
        closeAd();
    }
}
