// Stand-in for the Umeng share SDK (not served): sign-in goes to the platform's app, whose answer comes back by activity result.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int REQUEST_CODE = 10103;
    private static UMShareAPI instance;

    private final Context context;
    private SHARE_MEDIA pendingPlatform;
    private UMAuthListener pendingAuth;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return DeviceConfig.isAppInstalled(platform.getPackageName(), activity);
    }

    /**
     * Ignored in this stub; Umeng applies these settings to later sign-ins.
     */
    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (!isInstall(activity, platform)) {
            listener.onError(platform, 0, new IllegalStateException(platform + " is not installed"));
            return;
        }
        pendingPlatform = platform;
        pendingAuth = listener;
        // Umeng signs in through the platform's own SDK; this stub only opens the platform's app,
        // and without a launch intent the listener stays pending.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(platform.getPackageName());
        if (intent != null) {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pendingAuth == null) {
            return;
        }
        UMAuthListener listener = pendingAuth;
        SHARE_MEDIA platform = pendingPlatform;
        pendingAuth = null;
        pendingPlatform = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Map<String, String> info = new HashMap<>();
            Bundle extras = data.getExtras();
            for (String key : extras.keySet()) {
                info.put(key, String.valueOf(extras.get(key)));
            }
            listener.onComplete(platform, 2, info);
        } else {
            listener.onCancel(platform, 2);
        }
    }

    public void release() {
        pendingAuth = null;
        pendingPlatform = null;
    }
}
