/*
 * Loads a banner ad through the GDT SDK (com.qq.e) and shows it in a popup window for a limited
 * time. Callers set the static posId, mContext, bannerTime and gravity before calling fetchAd,
 * which inflates a container, wraps it in a non-focusable popup, attaches a UnifiedBannerView and
 * starts loading. When the SDK reports a received ad, the popup is shown two seconds later and
 * closed bannerTime milliseconds after that. An SDK close callback closes it early, and
 * doCloseBanner clears both the popup and the view, so the next fetchAd builds them again.
 */
package com.zendevo.ticai.ad.gdt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.zendevo.ticai.App;
import com.zendevo.ticai.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class GDTUnifiedBanner implements UnifiedBannerADListener {

    private static final String TAG = GDTUnifiedBanner.class.getSimpleName();
    /**
     * Static settings shared by every instance; they must be set before fetchAd runs.
     */
    public static String posId;
    public static Context mContext;
    /**
     * Milliseconds the popup stays visible before the automatic close.
     */
    public static long bannerTime;
    /**
     * Gravity flags passed to showAtLocation to place the popup.
     */
    public static int gravity;
    private ViewGroup bannerContainer;

    private UnifiedBannerView bv;
    private PopupWindow mPopupWindow;

    public void fetchAd(){
        getBanner().loadAD();
    }

    private UnifiedBannerView getBanner() {
        // Inflated with no parent because the container becomes the popup's root content.
        bannerContainer = (ViewGroup) LayoutInflater.from(mContext)
                .inflate(R.layout.banner_layout, null);
        // The popup spans the full width and wraps the banner's height.
        mPopupWindow = new PopupWindow(bannerContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setContentView(bannerContainer);

        if(bv!= null && posId.equals(posId)) return bv;

        if (null != bv) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }

        // The view is built against App.instance rather than mContext and fills the container with
        // the computed size.
        bv = new UnifiedBannerView(App.instance, posId, this);
        bannerContainer.addView(bv,getUnifiedBannerLayoutParams());
        return bv;
    }

    // Full screen width, height at a 6.4:1 banner ratio.
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        App.instance.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // For example, a 1080-pixel-wide screen gives a height of round(1080 / 6.4) =
        // round(168.75) = 169 pixels.
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }


    private void doCloseBanner() {
        // The popup is dismissed only if it is showing, and then cleared.
        if(null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        if (null != bv) {
            bv.destroy();
            bv = null;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Failures are only logged, and no popup is shown.
        Log.i(TAG, String.format("AdErrorCode:%s,AdErrorMsg:%s", adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onADReceive() {
        Log.i(TAG, "onADReceive");
        // The no-argument Handler posts to the looper of the thread that delivers this callback.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // If doCloseBanner has already cleared the popup, the delayed show does nothing.
                if (null != mPopupWindow) {
                    // mContext must be an Activity or the cast throws, and a finishing activity
                    // gets no popup.
                    if (!((Activity)mContext).isFinishing()) {
                        mPopupWindow.showAtLocation(bannerContainer, gravity, 0, 0);
                        // Schedules the automatic close bannerTime milliseconds after the popup
                        // appears.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doCloseBanner();
                            }
                        }, bannerTime);
                    }
                }
            }
        }, 2000);
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
        // A close from the SDK tears down the popup and view at once.
        doCloseBanner();
    }

    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }
}
