// Stand-in for the Umeng share SDK (not served): sends a link or image to the platform's app, fails without it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.DeviceConfig;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        if (!DeviceConfig.isAppInstalled(platform.getPackageName(), activity)) {
            if (listener != null) {
                listener.onError(platform, new IllegalStateException(platform + " is not installed"));
            }
            return;
        }
        // Unlike Umeng, which shares through each platform's own SDK, this stub sends a plain
        // ACTION_SEND to the platform's app, and the image's URL or bytes are never attached.
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(platform.getPackageName());
        if (web != null) {
            intent.setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                    .putExtra(Intent.EXTRA_TEXT, web.getDescription() + " " + web.url);
        } else if (image != null) {
            intent.setType("image/*")
                    .putExtra(Intent.EXTRA_SUBJECT, image.getTitle())
                    .putExtra(Intent.EXTRA_TEXT, image.getDescription());
        }
        activity.startActivity(intent);
        // Reported as soon as the app opens, unlike Umeng, which waits for the platform's answer.
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
