/*
 * Wraps one custom paster ad with its ad info, ecpm and an event reporter, and drives it from
 * rendering to teardown. renderView picks the view to show by renderType: type 2 uses the ad's own
 * media view, and any other type hands the caller's root view to the ad. renderViewToWindow then
 * puts that view in the ad's custom container if there is one, routes ad events to the reporter
 * and passes the result to the paster view. register reports the bid price and visibility once,
 * then registers click and close views unless rendering failed, so renderView must run first. Once
 * destory has run, the lifecycle and video calls that check mIsDestroyed do nothing.
 */
package com.zaltelio.adtype.paster.api;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zaltelio.adtype.paster.common.PasterAdInfo;
import com.zaltelio.adtype.paster.common.PasterEventReporter;
import com.zaltelio.adtype.paster.custom.UMNCustomPasterAd;
import com.zaltelio.core.bean.UMNNativeExtraInfo;
import com.zaltelio.core.common.UMNNativeAd;
import com.zaltelio.utils.log.UMNLog;

import java.util.ArrayList;
import java.util.HashMap;

public class UMNPasterAdBean {
    public UMNPasterAdView mNativeView;
    /**
     * Set only by destory, and never cleared again; guarded methods return early (or -1 for the
     * video position) once it is true.
     */
    private boolean mIsDestroyed;
    private PasterAdInfo mInnerNativeInfo;
    /**
     * Set by renderView when there is no view to render; register then skips click registration,
     * and nothing resets it.
     */
    private boolean mWrong;
    /**
     * Keeps the bid-price and visibility reports to at most one per bean, even if register is
     * called again.
     */
    private boolean isRegister;
    public int renderType;//渲染方法 模板/自渲染
    private UMNNativeAd mAd;
    /**
     * The ecpm passed in at construction, kept apart from the bidding ecpm that register reads
     * from the ad.
     */
    private int ecpm;

    /**
     * renderType is read from innerNativeInfo here, so innerNativeInfo must not be null.
     */
    public UMNPasterAdBean(UMNNativeAd unNativeAd, PasterAdInfo innerNativeInfo, UMNCustomPasterAd baseNativeAd, int ecpm) {
        this.mBaseNativeAd = baseNativeAd;
        this.renderType = innerNativeInfo.renderType;
        this.mAd = unNativeAd;
        this.mInnerNativeInfo = innerNativeInfo;
        this.ecpm = ecpm;
    }

    private void bindListener(UMNNativeExtraInfo nativeExtraInfo) {
        //如果已经注册过就不注册了
        if (mBaseNativeAd.checkHasCloseViewListener()) {
            return;
        }
        if (nativeExtraInfo != null) {
            View closeView = nativeExtraInfo.getCloseView();
            if (closeView != null) {
                closeView.setOnClickListener(mDefaultCloseViewListener);
            }
        }
    }

    private void renderViewToWindow(View adView) {
        //将广告view加入到自定义容器中
        ViewGroup customAdContainer = mBaseNativeAd.getCustomAdContainer();
        if (customAdContainer != null) {
            customAdContainer.addView(adView);
        }
        //注册监听
        mBaseNativeAd.setNativeEventListener(new UMNPasterEventListener() {
            @Override
            public void onAdClicked() {
                exportEventCallBack.onClick(mAd, mInnerNativeInfo);
            }

            @Override
            public void onAdClose() {
                exportEventCallBack.onClose(mAd, mInnerNativeInfo);
            }

            @Override
            public void onAdExposure() {
                exportEventCallBack.onExposure(mAd, mInnerNativeInfo, mBaseNativeAd);
            }

            @Override
            public void onVideoCompleted() {
                exportEventCallBack.onVideoCompleted(mAd, mInnerNativeInfo);
            }

            @Override
            public void onVideoError() {
                exportEventCallBack.onVideoError(mAd, mInnerNativeInfo);
            }

            @Override
            public void onVideoPause() {
                exportEventCallBack.onVideoPause(mAd, mInnerNativeInfo);
            }

            @Override
            public void onVideoProgressUpdate(int current, int duration) {
                exportEventCallBack.onVideoProgress(mAd, mInnerNativeInfo, current, duration);
            }

            @Override
            public void onVideoResume() {
                exportEventCallBack.onVideoResume(mAd, mInnerNativeInfo);
            }

            @Override
            public void onVideoStart() {
                exportEventCallBack.onVideoStart(mAd, mInnerNativeInfo);
            }

        });

        // With a container, the native view gets the container, which now holds adView, instead of
        // adView itself.
        if (customAdContainer != null) {
            adView = customAdContainer;
        }

        if (mNativeView != null) {
            mNativeView.renderView(adView, mInnerNativeInfo);
        }
    }

    public HashMap<String, String> extraMap = new HashMap<>();
    /**
     * Receives every forwarded ad event; setNativeEventListener sets the listener it calls.
     */
    public PasterEventReporter exportEventCallBack = new PasterEventReporter();
    public UMNCustomPasterAd mBaseNativeAd;

    /**
     * Drops the paster view reference and lets the custom ad clear its state for adView; does
     * nothing after destory.
     */
    public synchronized void clear(UMNPasterAdView adView) {
        if (mIsDestroyed) {
            return;
        }
        if (mNativeView != null) {
            mNativeView = null;
        }
        mBaseNativeAd.clear(adView);
    }

    public synchronized void destory() {
        if (mIsDestroyed) {
            return;
        }
        // clear runs before the flag is set, because clear returns at once when mIsDestroyed is
        // already true.
        clear(mNativeView);
        mIsDestroyed = true;
        mDefaultCloseViewListener = null;
        mNativeView = null;
        if (mBaseNativeAd != null) {
            mBaseNativeAd.destroy();
        }
    }

    /**
     * 返回自定义广告。
     */
    public UMNCustomPasterAd getCustomizeVideo() {
        return mBaseNativeAd;
    }

    public int getEcpm() {
        return ecpm;
    }

    /**
     * 返回素材.
     */
    public UMNPasterMaterial getMaterial() {
        return mBaseNativeAd.getMaterial();
    }

    /**
     * 获取当前播放的位置（视频）.
     */
    public int getVideoCurrentPosition() {
        if (mIsDestroyed) {
            return -1;
        }
        if (mBaseNativeAd != null) {
            return mBaseNativeAd.getVideoCurrentPosition();
        }
        return -1;
    }

    public boolean isNativeExpress() {
        // renderType 2 is template rendering; any other value, such as 1, counts as self-rendered
        // and returns false.
        if (renderType == 2) {
            return true;
        }
        return false;
    }

    /**
     * 广告有效性
     */
    public boolean isValid() {
        if (mBaseNativeAd != null) {
            return mBaseNativeAd.isValid();
        }
        return false;
    }

    /**
     * 暂停广告.
     */
    public void onPause() {
        if (mIsDestroyed) {
            return;
        }
        if (mBaseNativeAd != null) {
            mBaseNativeAd.onPause();
        }
    }

    /**
     * 恢复广告.
     */
    public void onResume() {
        if (mIsDestroyed) {
            return;
        }
        if (mBaseNativeAd != null) {
            mBaseNativeAd.onResume();
        }
    }

    /**
     * 暂停视频.
     */
    public void pauseVideo() {
        if (mIsDestroyed) {
            return;
        }
        if (mBaseNativeAd != null) {
            mBaseNativeAd.pauseVideo();
        }
    }

    /**
     * 注册.
     */
    public void register(UMNPasterAdView parentView, UMNNativeExtraInfo info) {
        if (exportEventCallBack != null && !isRegister) {
            isRegister = true;
            try {
                // The bid price is stored on the info before reporting, so the report carries the
                // current bidding ecpm.
                int bidEcpm = mBaseNativeAd.getAdsBidPrice();
                mInnerNativeInfo.setBiddingEcpm(bidEcpm);
                exportEventCallBack.reportBidPrice(mAd.slotId, mInnerNativeInfo);

                boolean isCurrentView = false;
                // Only View.VISIBLE counts as visible; INVISIBLE and GONE both report false.
                if (parentView.getVisibility() == View.VISIBLE) {
                    isCurrentView = true;
                }
                exportEventCallBack.reportVisible(mAd.slotId, mInnerNativeInfo, isCurrentView);

            } catch (Exception e) {
            }
        }

        //渲染失败时不注册
        if (mWrong) {
            return;
        }

        // parentView is the default and only click view when the caller gives none.
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(parentView);

        if (parentView != null) {
            // With no extra info a new one is made holding the default click list; a given info
            // keeps its own list and gets the default only if its list is null.
            if (info == null) {
                info = new UMNNativeExtraInfo();
                info.setClickViewList(clickViews);
            } else {
                if (info.getClickViewList() == null) {
                    info.setClickViewList(clickViews);
                }
            }
            mBaseNativeAd.regist(parentView, info);
            bindListener(info);
        }
    }

    /**
     * Default close handler: it reports a dislike click to the custom ad, and destory sets it to
     * null.
     */
    public View.OnClickListener mDefaultCloseViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the field once into a local, so the null check and the call use the same
            // reference.
            UMNCustomPasterAd baseNativeAd = mBaseNativeAd;
            if (baseNativeAd != null) {
                baseNativeAd.notifyAdDislikeClick();
            }
        }
    };

    /**
     * 渲染View.
     */
    public synchronized void renderView(final UMNPasterAdView nativeView, View rootView) {
        // The view is stored and emptied before the null check below, so even a failed render
        // leaves nativeView cleared and referenced.
        mNativeView = nativeView;
        nativeView.removeAllViews();
        View adView = rootView;
        if (renderType == 2) {//模板渲染
            adView = mBaseNativeAd.getAdMediaView();
        } else {//自渲染自己实现
            mBaseNativeAd.setRootView((ViewGroup) rootView);
        }

        // For example, renderType 2 with getAdMediaView returning null sets mWrong, and register
        // will later skip click registration.
        if (adView == null) {
            mWrong = true;
            Log.e(UMNLog.TAG, "请确定渲染方式后，检验是否设置了View");
            return;
        }
        // rootView may be null in template mode, so its class is only logged when present.
        Log.e(UMNLog.TAG, "----renderView，" + mNativeView.getClass() + (rootView != null ? rootView.getClass() : null));
        renderViewToWindow(adView);
    }

    /**
     * 继续视频.
     */
    public void resumeVideo() {
        if (mIsDestroyed) {
            return;
        }
        if (mBaseNativeAd != null) {
            mBaseNativeAd.resumeVideo();
        }
    }

    public void setNativeEventListener(final UMNPasterEventListener informationEventListener) {
        // Replaces the reporter's listener, so only the last one set gets events.
        exportEventCallBack.eventListener = informationEventListener;
    }

    /**
     * 设置视频静音.
     */
    public void setVideoMute(boolean enable) {
        if (mBaseNativeAd != null) {
            mBaseNativeAd.setVideoMute(enable);
        }
    }
}
