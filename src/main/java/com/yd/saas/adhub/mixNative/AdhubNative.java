/*
 * Adapts the SDK's unified self-render native ad to the base native loader. Load callbacks feed
 * handleAd or onLoadFailed, and createNativeMaterial exposes the response's text, images and video
 * view. bindActionView picks a shake or tips overlay from the AdSource hotspot settings and
 * records the requested Type. render then moves the SDK's container into the view tree around the
 * app's ad view, adds an optional shake tip, and calls registerViewForInteraction only once, on
 * the first time the ad view becomes visible. setAdSource must be called first or no overlay or
 * tip is ever produced.
 */
package com.yd.saas.adhub.mixNative;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beizi.fusion.NativeUnifiedAdListener;
import com.beizi.fusion.NativeUnifiedAdResponse;
import com.yd.saas.adhub.R;
import com.yd.saas.adhub.config.AdhubAdManagerHolder;
import com.yd.saas.api.mixNative.NativeAdAppInfo;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.bidding.C2SBiddingECPM;
import com.yd.saas.base.innterNative.ActionView;
import com.yd.saas.base.innterNative.BaseLoadNativeAd;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.base.widget.ShakeView;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.ViewHelper;
import com.yd.saas.common.util.feature.Size;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

public class AdhubNative extends BaseLoadNativeAd<NativeUnifiedAdResponse> implements NativeUnifiedAdListener, ActionView, C2SBiddingECPM, AdMaterial {
    private static final String TAG = CommConstant.getClassTag("AdHub", AdhubNative.class);
    /**
     * Collected in render, plus the shake tip if one is added, and handed to the SDK on first
     * visibility.
     */
    private List<View> clickViews;
    /**
     * Keeps interaction registration to a single time even if visibility events keep arriving.
     */
    private boolean isReportExposure;
    private AdSource mAdSource;
    /**
     * Null until bindActionView runs; render shows its own shake tip only while it is still null.
     */
    private Type mType;

    public AdhubNative(@NonNull Context context, @NonNull NativeLoadListener loadListener) {
        super(context, loadListener);
    }

    @Override
    public void init(@NonNull NativeUnifiedAdResponse data) {
    }

    @Override
    public boolean isNativeExpress() {
        return false;
    }

    @Override
    public void onAdFailed(int i) {
        LogcatUtil.d(TAG, "onAdFailed");
        // Uses the same 20412 code as the express adapter, with the SDK's code i attached.
        onLoadFailed(YdError.create(20412, i, "AdHub_onAdFailed"));
    }

    @Override
    public void onAdLoaded(NativeUnifiedAdResponse nativeADData) {
        LogcatUtil.d(TAG, "onAdLoaded");
        handleAd(nativeADData);
    }

    @Override
    public void onAdShown() {
        LogcatUtil.d(TAG, "onAdShown");
        onAdImpressedEvent();
    }

    @Override
    public void onAdClick() {
        LogcatUtil.d(TAG, "onAdClick");
        onAdClickedEvent();
    }

    @Override
    public NativeMaterial createNativeMaterial(@NonNull NativeUnifiedAdResponse o) {
        return new NativeMaterial() {
            @Override
            public List<String> getImageUrlList() {
                return o.getImgList();
            }

            @Override
            public String getTitle() {
                return o.getTitle();
            }

            @Override
            public String getDescription() {
                return o.getDescription();
            }

            @Override
            public String getIconUrl() {
                return o.getIconUrl();
            }

            @Override
            public String getCallToAction() {
                return "";
            }

            // Uses the response's image URL and falls back to the first list entry only when that
            // URL is empty. For example, an empty URL with list [a, b] gives a. If the list is
            // also empty, the original empty or null value is returned.
            @Override
            public String getMainImageUrl() {
                if (TextUtils.isEmpty(o.getImageUrl())) {
                    List<String> imageUrlList = getImageUrlList();
                    if (imageUrlList != null && !imageUrlList.isEmpty()) {
                        return imageUrlList.get(0);
                    }
                }
                return o.getImageUrl();
            }

            @Override
            public int getAdType() {
                // Video responses report type 3, all others type 1.
                return o.isVideo() ? 3 : 1;
            }

            @Override
            public double getVideoDuration() {
                return 0;
            }

            @Override
            public NativeAdAppInfo getAdAppInfo() {
                return null;
            }

            @Override
            public String getVideoUrl() {
                return "";
            }

            @Override
            public Size getSize() {
                return new Size(0, 0);
            }

            @Override
            public Bitmap getAdLogo() {
                return null;
            }

            @Override
            public String getAdLogoUrl() {
                return "";
            }

            @Override
            public Bitmap getAdLogoBitmap() {
                return null;
            }

            @Override
            public boolean isNativeAppAd() {
                return false;
            }


            @Override
            public View getAdMediaView() {
                return o.getVideoView();
            }
        };
    }

    public AdhubNative setAdSource(AdSource adSource) {
        this.mAdSource = adSource;
        return this;
    }

    /**
     * Returns an overlay only when an AdSource is set and reports a hotspot; otherwise it returns
     * null. Type 2 needs an accelerometer and picks a shake view by Type. Type 1 gives a tips view
     * for Spread only. Type 6 needs Spread and an accelerometer and gives a full-width area shake
     * view.
     */
    @Override
    public View bindActionView(Type type) {
        this.mType = type;
        View view = null;
        if (mAdSource != null && mAdSource.isHotSpot()) {
            if (mAdSource.hotspot_type == 2 && DeviceUtil.deviceHasAccelerometerSensor) {
                if (type == Type.Spread) {
                    view = getSpreadShakesView();
                    if (view != null) {
                        // The Spread shake view is 280 by 80 dp, centred at the bottom.
                        int width = DeviceUtil.dip2px(280);
                        int height = DeviceUtil.dip2px(80);

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        // The bottom margin is three times 10 dp, so 30 dp.
                        params.setMargins(0, 0, 0, DeviceUtil.dip2px(10) * 3);
                        view.setLayoutParams(params);
                    }
                } else if (type == Type.Interstitial) {
                    view = getInterstitalShakesView();
                } else if (type == Type.Template || type == Type.Banner) {
                    view = getTemplateShakesView();
                }

                if (view != null) {
                    // The shake callback is turned on only if the chosen layout contains the
                    // yd_shake_view widget.
                    ShakeView shakeView = view.findViewById(R.id.yd_shake_view);
                    if (shakeView != null)
                        shakeView.setCallback(true);
                }
            } else if (mAdSource.hotspot_type == 1 && type == Type.Spread) {
                view = getTipsView(mAdSource.scale_type);
            } else if (mAdSource.hotspot_type == 6 && type == Type.Spread && DeviceUtil.deviceHasAccelerometerSensor) {
                view = getAreaShakesView();
                // Height follows scale_type: 1 gives 300 dp, 2 gives 450 dp, any other value keeps
                // 150 dp.
                int height = DeviceUtil.dip2px(150);

                if (mAdSource.scale_type == 1)
                    height = DeviceUtil.dip2px(300);
                else if (mAdSource.scale_type == 2)
                    height = DeviceUtil.dip2px(450);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                params.gravity = Gravity.BOTTOM;
                params.setMargins(0, 0, 0, 0);
                view.setLayoutParams(params);

                ShakeView shakeView = view.findViewById(R.id.yd_shake_view);
                if (shakeView != null)
                    shakeView.setCallback(true);
            }
        }
        return view;
    }

    @Override
    public void render(NativeUnifiedAdResponse data, NativePrepareInfo info) {
        // The click views reported by the app form the base list the SDK registers later.
        clickViews = info.getAllClickViews();
        View tips = null;
        // The extra tip appears only when the source asks for it and bindActionView was never
        // called, so a bound overlay is not shown twice.
        boolean needTips = mAdSource != null && mAdSource.needShowShakeTips() && mType == null;
        if (needTips && DeviceUtil.deviceHasAccelerometerSensor) {
            tips = getShakeTipsView();
            if (clickViews == null)
                clickViews = new ArrayList<>();
            // Adding the tip to the click views makes taps on it count as ad clicks once they are
            // registered.
            clickViews.add(tips);

            ShakeView shakeView = tips.findViewById(R.id.yd_shake_view);
            shakeView.setCallback(true);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);

            params.gravity = Gravity.CENTER;
            getNativeAdView().addView(tips, params);
        }

        View closeView = info.getCloseView();
        if (closeView != null) {
            // The app's close view reports the close event directly; the SDK does not see this
            // click.
            closeView.setOnClickListener(v -> {
                LogcatUtil.e(TAG, "onAdClose");
                onAdCloseEvent();
            });
        }

        ViewGroup container = data.getViewContainer();
        // The SDK's container is reset to full width and content height and emptied, then detached
        // from any parent so it can be inserted below.
        if (container instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) container;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            frameLayout.setLayoutParams(layoutParams);
            frameLayout.removeAllViews();
        }
        ViewHelper.removeParent(container);

        try {
            FrameLayout mNativeAdContainer = getNativeAdView();
            ViewParent mParent = mNativeAdContainer.getParent();
            // If the ad view has no ViewGroup parent, it becomes the root and holds the container,
            // which holds the self-render view. removeAllViews also drops the tip added above, so
            // the tip is added again. Otherwise the container takes the ad view's place: the ad
            // view moves inside it and the container joins the former parent.
            if (!(mParent instanceof ViewGroup)) {
                mNativeAdContainer.removeAllViews();
                mNativeAdContainer.addView(container);
                container.addView(getSelfRenderView());
                if (tips != null)
                    mNativeAdContainer.addView(tips);
            } else {
                ((ViewGroup) mParent).removeView(mNativeAdContainer);
                container.addView(mNativeAdContainer);
                ((ViewGroup) mParent).addView(container);
            }
        } catch (Exception e) {
            // Errors while rearranging views are only printed, and the visibility hook below is
            // still installed.
            e.printStackTrace();
        }

        NativeUnifiedAdResponse nativeAd = getNativeAd();
        if (nativeAd != null && getNativeAdView() != null) {
            // On the first visible event the listener is removed, the flag is set and the click
            // views are registered. Later events do nothing.
            getNativeAdView().setOnVisibilityChanged(visible -> {
                if (!isReportExposure && visible) {
                    getNativeAdView().unOnVisibilityChanged();
                    isReportExposure = true;
                    data.registerViewForInteraction(clickViews);
                }
            });
        }
    }

    @Nullable
    @Override
    public AdMaterial.AdMaterialData getAdMaterialData() {
        // Reflects material out of the loaded response through the unified ad's field path; data
        // is empty when nothing has loaded.
        return AdhubAdManagerHolder.parseAdMaterialData(getNativeAd(), "a", "aj", "a", "v", "a", "c");
    }

    @Override
    public int getC2SBiddingECPM() {
        // Reports 0 until an ad has loaded.
        return getNativeAd() != null ? getNativeAd().getECPM() : 0;
    }
}
