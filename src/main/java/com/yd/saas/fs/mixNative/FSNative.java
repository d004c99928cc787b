/*
 * Adapts a loaded SDK native ad to BaseNativeAd for layouts the host renders itself, reporting the
 * ad's eCPM for client-side bidding and relaying auction outcomes. createNativeMaterial maps the
 * ad's text, images, icon, logo and app details onto the mediation layer's NativeMaterial, plus a
 * video view for two material types. render registers a dislike listener and an interaction
 * listener on the host's ad view, click views and close view. Those listeners turn SDK callbacks
 * into the base class's click, impression, failure and close events. The material reads the
 * iFissionNative passed to it, while bidding and destroy use getNativeAd().
 */
package com.yd.saas.fs.mixNative;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.yd.saas.api.mixNative.NativeAdAppInfo;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.base.bidding.C2SBiddingECPM;
import com.yd.saas.base.innterNative.BaseNativeAd;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.ImageUtils;
import com.yd.saas.common.util.feature.Size;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.zm.fissionsdk.api.FissionVideoOption;
import com.zm.fissionsdk.api.interfaces.IFissionNative;

import java.util.List;

public class FSNative extends BaseNativeAd<IFissionNative> implements C2SBiddingECPM, BiddingResult {
    private static final String TAG = CommConstant.getClassTag("FS", FSNative.class);

    public FSNative(@NonNull Context context, @NonNull IFissionNative unifiedNativeAd) {
        super(context, unifiedNativeAd);
    }

    /**
     * Same reporting as FSExpress: the winning eCPM is sent as a string on both a win and a loss.
     */
    @Override
    public void biddingResult(boolean isWin, int winECpm, int secondECpm, int reason) {
        if (getNativeAd() != null) {
            if (isWin) {
                getNativeAd().onBidSuccess(winECpm + "");
            } else {
                getNativeAd().onBidFail(winECpm + "", "");
            }
        }
    }

    /**
     * Base cleanup runs before the SDK ad is released.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (getNativeAd() != null) {
            getNativeAd().destroy();
        }
    }

    /**
     * The SDK's own eCPM is the bid price; 0 is returned only when no ad is held.
     */
    @Override
    public int getC2SBiddingECPM() {
        if (getNativeAd() != null) {
            return getNativeAd().getECpm();
        }
        return 0;//FS 填写0
    }

    @Override
    public NativeMaterial createNativeMaterial(@NonNull IFissionNative iFissionNative) {
        // Getters read the SDK ad on every call, except the ad logo, which is converted once and
        // cached.
        return new NativeMaterial() {
            // Cache shared by getAdLogo and getAdLogoBitmap. It stays null while the SDK reports
            // logo id 0, so each call tries the lookup again.
            public Bitmap adLogo;

            @Override
            public String getDescription() {
                return iFissionNative.getDesc();
            }

            @Override
            public String getTitle() {
                return iFissionNative.getTitle();
            }

            // Returns the first URL in the image list that is neither null nor empty; for example,
            // [null, "b.jpg"] gives "b.jpg". A null or empty list gives an empty string, while a
            // list of only empty entries gives null.
            @Override
            public String getMainImageUrl() {
                List<String> list = getImageUrlList();
                if (list == null || list.isEmpty()) {
                    return "";
                }
                for (String url : list) {
                    if (!TextUtils.isEmpty(url)) {
                        return url;
                    }
                }
                return null;
            }

            @Override
            public List<String> getImageUrlList() {
                return iFissionNative.getImageList();
            }

            @Override
            public Size getSize() {
                return new Size(0, 0);
            }

            @Override
            public String getCallToAction() {
                return iFissionNative.getBtnText();
            }

            // App ads are recognized by SDK interaction type 4 alone.
            @Override
            public boolean isNativeAppAd() {
                return iFissionNative.getInteractionType() == 4;
            }

            @Override
            public String getAdLogoUrl() {
                return null;
            }

            // The first time a non-zero id is seen, converts the SDK's logo resource id to a
            // Bitmap using the context from DeviceUtil. Later calls return the cached bitmap.
            @Override
            public Bitmap getAdLogo() {
                if (adLogo == null) {
                    int iconId = iFissionNative.getAdLogo();
                    if (iconId != 0) {
                        this.adLogo = ImageUtils.convertMipmapToBitmap(DeviceUtil.getContext(), iconId);
                    }
                }
                return adLogo;
            }

            @Override
            public String getIconUrl() {
                return iFissionNative.getAppIcon();
            }

            // Only material types 4 and 7 produce a media view, and a new video view with the
            // options below is built on each call. Every other type returns null, leaving the host
            // with the image URLs.
            @Override
            public View getAdMediaView() {
                if (iFissionNative.getMaterialType() == 4 || iFissionNative.getMaterialType() == 7) {
                    FissionVideoOption build = new FissionVideoOption.Builder()
                            .setVideoMute(false)//视频是否开启声音
                            .setAutoPlayPolicy(3)//自动播放策略
                            .setShowEndCard(true)//是否展示结束页
                            .setVideoReplay(false)//是否重播播放
                            .setTheme(1)//设置插屏和结束页面主题
                            .setScaleType(1)//设置视频填充方式
                            .build();
                    return iFissionNative.getVideoView(getContext(), build);
                }
                return null;
            }

            // Makes a new wrapper on each call. It forwards the SDK's app name, developer, version
            // and URLs, and offers no click handlers for the function, privacy or permission
            // links.
            @Override
            public NativeAdAppInfo getAdAppInfo() {
                return new NativeAdAppInfo() {
                    @Override
                    public String getAppPrivacyUrl() {
                        return iFissionNative.getPrivacyUrl();
                    }

                    @Override
                    public String getAppPermissionUrl() {
                        return iFissionNative.getPermissionUrl();
                    }

                    @Override
                    public String getAppName() {
                        return iFissionNative.getAppName();
                    }

                    @Override
                    public String getPublisher() {
                        return iFissionNative.getDeveloperName();
                    }

                    @Override
                    public String getAppVersion() {
                        return iFissionNative.getAppVersion();
                    }

                    @Override
                    public String getFunctionUrl() {
                        return iFissionNative.getFunctionDescUrl();
                    }

                    @Override
                    public ClickEvent getFunctionClick() {
                        return null;
                    }

                    @Override
                    public ClickEvent getPrivacyClick() {
                        return null;
                    }

                    @Override
                    public ClickEvent getPermissonClick() {
                        return null;
                    }
                };
            }

            // Shares the adLogo cache with getAdLogo, so whichever method runs first does the
            // conversion.
            @Override
            public Bitmap getAdLogoBitmap() {
                if (adLogo == null) {
                    int iconId = iFissionNative.getAdLogo();
                    if (iconId != 0) {
                        this.adLogo = ImageUtils.convertMipmapToBitmap(DeviceUtil.getContext(), iconId);
                    }
                }
                return adLogo;
            }

            // Duration and video URL are not supplied; playback goes through the media view
            // instead.
            @Override
            public double getVideoDuration() {
                return 0;
            }

            @Override
            public String getVideoUrl() {
                return null;
            }

            // Material types 4 and 7, the same types that get a video view, map to ad type 3; all
            // other types map to 1.
            @Override
            public int getAdType() {
                return iFissionNative.getMaterialType() == 4 || iFissionNative.getMaterialType() == 7 ? 3 : 1;
            }
        };
    }

    /**
     * Does nothing for a null ad. nativePrepareInfo must be non-null because its click views and
     * close view are read without a guard.
     */
    @Override
    public void render(IFissionNative iFissionNative, NativePrepareInfo nativePrepareInfo) {
        if (iFissionNative == null) return;
        // A dislike from the SDK closes the ad through the same event as onClose.
        iFissionNative.setDislikeListener(new IFissionNative.DislikeListener() {
            @Override
            public void onDislike(int position, String reason) {
                LogcatUtil.d(TAG, "onDislike");
                onAdCloseEvent();
            }
        });
        // The host's click view list fills two argument slots, with null in the slot between them,
        // followed by the close view. The listener maps both kinds of click to one click event.
        iFissionNative.setNativeInteractionListener(getNativeAdView(), nativePrepareInfo.getClickViewList(), null, nativePrepareInfo.getClickViewList(), nativePrepareInfo.getCloseView(), new IFissionNative.NativeExpressInteractionListener() {
            @Override
            public void onClick(View view) {
                LogcatUtil.d(TAG, "onClick");
                onAdClickedEvent();
            }

            @Override
            public void onClose() {
                LogcatUtil.d(TAG, "onClose");
                onAdCloseEvent();
            }

            @Override
            public void onCreativeClick(View view) {
                LogcatUtil.d(TAG, "onCreativeClick");
                onAdClickedEvent();
            }

            @Override
            public void onShow() {
                LogcatUtil.d(TAG, "onShow");
                onAdImpressedEvent();
            }

            @Override
            public void onShowFailed(int errorType, String msg) {
                LogcatUtil.d(TAG, "onShowFailed");
                // Show failures carry code 20412 with the SDK's error type and message, as in
                // FSExpress.
                onAdFailedEvent(YdError.create(20412, errorType, msg));
            }
        });
    }

    /**
     * Empty: listeners are attached in render instead.
     */
    @Override
    public void init(@NonNull IFissionNative iFissionNative) {
    }

    /**
     * False marks this as the non-express counterpart of FSExpress.
     */
    @Override
    public boolean isNativeExpress() {
        return false;
    }
}
