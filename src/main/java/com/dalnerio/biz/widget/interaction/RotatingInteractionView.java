/*
 * A tilt-to-interact widget: it inflates one of two layouts depending on style, loops a swinging
 * animation on an image, and feeds motion readings from a SwayDetector into a progress bar. When
 * the view attaches, the detector is created and its sensor is registered. Angle callbacks update
 * the bar, while motion-sample callbacks vibrate at once and, 100 ms later, report an interaction
 * of type 5 to the listener through a main-looper handler. Focus and visibility changes either
 * call enable() on the detector or reset progress, and destroy() clears pending messages,
 * unregisters the sensor and stops the animation.
 */
package com.dalnerio.biz.widget.interaction;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnerio.core.res.ColorIds;
import com.dalnerio.core.res.DrawableRes;
import com.dalnerio.core.res.LayoutIds;
import com.dalnerio.core.motion.model.MotionSample;
import com.dalnerio.biz.bean.InterstitialStyleBean;
import com.dalnerio.biz.utils.DisplayUtils;
import com.dalnerio.biz.utils.SwayDetector;
import com.dalnerio.biz.widget.sway.SwayProgressBar;

/**
 * 旋转互动视图，有多种形式, 详细可参见 {@link InterstitialStyleBean}
 */
public class RotatingInteractionView extends InteractionBaseView {

    private ObjectAnimator rotateAnimator;
    private ImageView rotateImage;
    private FrameLayout container;
    private SwayProgressBar progressBar;
    private SwayDetector swayHelper;

    /**
     * Normalized value from setConfigRaft; while it stays 0 or below, getMaxAngle falls back to
     * 24.
     */
    private double raftAngle = 0;

    /**
     * Bound to the main looper so the listener is called on the UI thread; it is nulled in
     * destroy, which turns postAd into a no-op afterwards.
     */
    private Handler uiHandler = new android.os.Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // The instanceof check skips messages that carry no sample.
                    if (RotatingInteractionView.this.listener != null && msg.obj instanceof MotionSample) {
                        RotatingInteractionView.this.listener.onInteraction(RotatingInteractionView.this, 5, (MotionSample) msg.obj);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public RotatingInteractionView(Context context, boolean showActionBarUi, String tips, int style) {
        super(context, showActionBarUi);
        this.viewHeight = 150;
        this.tipText = tips;
        this.style = style;
        // initViews reads style, so style must be assigned before this call.
        initViews();
    }

    public void initViews() {
        String tips = "跳转详情页或第三方应用";
        LayoutInflater rootLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The second-jump style adds a fixed tip and icon on top of its own layout.
        if (style == InterstitialStyleBean.INTERACTION_VIEW_STYLE_SECOND_JUMP) {
            rootView = rootLayoutInflater.inflate(LayoutIds.rotateSecondJumpLayout, this, true);
            addTip(tips, 0, 12, "#CFCFCF");
            addImage(DrawableRes.secondJumpIcon, 16, 5, 16, 5);
        } else {
            rootView = rootLayoutInflater.inflate(LayoutIds.rotateLayout, this, true);
        }
        rotateImage = rootView.findViewById(LayoutIds.rotateImage);
        progressBar = rootView.findViewById(LayoutIds.swayProgressBar);
        // raftAngle is still 0 during construction, so the bar starts with a maximum of 24 until
        // setConfigRaft supplies a threshold.
        progressBar.setMaxProgress(getMaxAngle());

        setInteractionTips(buildTips(5, 0, this.tipText, ColorIds.tipsText));
        container = rootView.findViewById(LayoutIds.rotateContainer);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The detector is created only once, but each attach registers the sensor again and builds
        // a new rotation animator.
        startLoading();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (swayHelper == null) {
            return;
        }
        // Losing focus calls enable(); regaining it zeroes the bar and resets the detector.
        if (!hasWindowFocus) {
            swayHelper.enable();
        } else {
            resetProgress();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (swayHelper == null) {
            return;
        }
        // Only GONE calls enable(); VISIBLE and INVISIBLE both reset progress.
        if (visibility == View.GONE) {
            swayHelper.enable();
        } else {
            resetProgress();
        }
    }

    @Override
    public void setConfigRaft(double raft) {
        raftAngle = SwayDetector.normalizeRadius(raft);
        // When this runs after initViews, the bar's maximum follows the new threshold, for example
        // 30 instead of the default 24.
        if (progressBar != null) {
            progressBar.setMaxProgress(getMaxAngle());
        }
    }

    @Override
    public void setShowActionBarUi(boolean showActionBarUi) {
        if (showActionBarUi) {
            this.viewHeight = 150;// 展示actionBar
        } else {
            this.viewHeight = 61;
        }
    }

    /**
     * Static entry point used by the detector's angle callback.
     */
    public static void forwardAngle(RotatingInteractionView view, float angle) {
        view.updateProgress(angle);
    }

    private void updateProgress(float angle) {
        // Readings within ±0.5 leave the bar unchanged, so 0.4 does nothing while -12 sets
        // progress to 12 with orientation 0.
        if (Math.abs(angle) <= 0.5) {
            return;
        }

        progressBar.setCurrentProgress(Math.abs(angle));
        progressBar.setOrientation(angle > 0 ? 1 : 0);
        // postInvalidate is used because it works from any thread.
        progressBar.postInvalidate();
    }

    public static void forwardAd(RotatingInteractionView view, MotionSample sample) {
        view.postAd(sample);
    }

    private void postAd(MotionSample sample) {
        if (uiHandler != null) {
            Message message = Message.obtain();
            message.what = 2;
            message.obj = sample;
            // The listener is reached 100 ms after this post, while the vibration below fires
            // immediately.
            uiHandler.sendMessageDelayed(message, 100);
            if (null != swayHelper) {
                swayHelper.vibrate();
            }
        }
    }

    private void startLoading() {
        if (swayHelper == null) {
            // Both callbacks route through the static forwarders into this view's private methods.
            swayHelper = new SwayDetector(getContext(), raftAngle, new SwayDetector.SwayListener() {
                @Override
                public void onMotionSample(MotionSample sample) {
                    RotatingInteractionView.forwardAd(RotatingInteractionView.this, sample);
                }

                @Override
                public void onAngleChanged(float angle) {
                    RotatingInteractionView.forwardAngle(RotatingInteractionView.this, angle);
                }
            });
        }

        swayHelper.registerSensor();
        startRotation();
    }

    /*
     * 重置progressBar
     */
    private void resetProgress() {
        if (swayHelper != null) {
            swayHelper.reset();
        }
        if (progressBar != null) {
            progressBar.setCurrentProgress(0f);
            progressBar.postInvalidate();
        }
    }

    private float getMaxAngle() {
        // A raft of 30 gives a maximum of 30, while 0 or below gives 24.
        return raftAngle > 0 ? (float) raftAngle : 24.0f;
    }

    @Override
    public void adjustLayout() {
        // The casts expect LinearLayout parents for the container and tips and a FrameLayout
        // parent for the image; any exception is caught, and the remaining adjustments are
        // skipped.
        try {
            this.viewHeight = 95;
            if (container != null) {
                LinearLayout.LayoutParams container_layout = (LinearLayout.LayoutParams) container.getLayoutParams();
                container_layout.width = DisplayUtils.dp(92);
                container_layout.height = DisplayUtils.dp(92);
                container.setLayoutParams(container_layout);
                container.setBackground(null);
            }

            if (rotateImage != null) {
                FrameLayout.LayoutParams rotateImage_layout = (FrameLayout.LayoutParams) rotateImage.getLayoutParams();
                rotateImage_layout.bottomMargin = DisplayUtils.dp(10);
                rotateImage.setLayoutParams(rotateImage_layout);
            }

            if (tipsView != null) {
                LinearLayout.LayoutParams tipsView_layout = (LinearLayout.LayoutParams) tipsView.getLayoutParams();
                tipsView_layout.topMargin = 0;
                tipsView.setLayoutParams(tipsView_layout);
                tipsView.setPadding(DisplayUtils.dp(4), 0, DisplayUtils.dp(4), DisplayUtils.dp(4));
                tipsView.setTextSize(14);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (uiHandler != null) {
            // Pending messages are removed first so that no delayed interaction report reaches the
            // listener after destroy.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (swayHelper != null) {
            swayHelper.unregisterSensor();
            swayHelper = null;
        }
        stopRotation();
    }

    @Override
    public void stopRotation() {
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.end();
        }
        rotateImage.clearAnimation();
        rotateAnimator = null;
    }

    private void startRotation() {
        // Keyframes in degrees swing to -30, settle through a damped wobble to 0, then mirror to
        // +30 and back. The 27 values span 26 intervals of about 115 ms each over the 3000 ms
        // cycle.
        float[] values = {-15, -25, -30, -30, 0, 3, -3, 2, -2, 1, -1, 0, 0, 5, 15, 25, 30, 30, 0, -3, 3, -2, 2, -1, 1, 0, 0};
        rotateAnimator = ObjectAnimator.ofFloat(rotateImage, View.ROTATION, values);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        // The animation repeats until stopRotation ends it.
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setDuration(3000);
        rotateAnimator.start();
    }
}
