/*
 * Shares a base64-encoded image to QQ, WeChat or WeChat Moments through the Umeng share API and
 * closes once the share ends. The image comes from the static imgBase64Str, which must be set
 * before this activity starts; platform, title and content come from intent extras. The listener
 * shows a toast for the outcome and finishes on result, error or cancel. onActivityResult forwards
 * results to UMShareAPI, and onDestroy releases it.
 */
package com.zendevo.ticai.third;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import com.easykit.utils.UiUtils;
import com.zendevo.ticai.App;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class SharePicActivity extends Activity {

    private String platformStr = "";
    private String title = "";
    private String content = "";
    /**
     * Static input set by the caller before launch and read once in onCreate. It may hold a full
     * data URI or the bare base64 text.
     */
    public static String imgBase64Str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            platformStr = intent.getStringExtra("platform");
            title = intent.getStringExtra("title");
            content = intent.getStringExtra("content");
        }
        SHARE_MEDIA platform = null;
        Tencent.setIsPermissionGranted(true);
        // Only "qq", "weixin" and "wxcircle" map to a platform. Any other or missing value leaves
        // it null, so no share starts and no listener callback calls finish(). The two WeChat
        // targets also set App.isWXShare.
        if ("qq".equals(platformStr)) {
            platform = SHARE_MEDIA.QQ;
        } else if ("weixin".equals(platformStr)) {
            platform = SHARE_MEDIA.WEIXIN;
            App.isWXShare = true;
        } else if ("wxcircle".equals(platformStr)) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            App.isWXShare = true;
        }

        if (platform != null) {
            // 去掉 data URI 前缀，只保留 base64 数据
            String imgStr=imgBase64Str.substring(imgBase64Str.indexOf(",")+1);
            byte[] bytes=Base64.decode(imgStr,Base64.DEFAULT);
            UMImage image = new UMImage(this, bytes);
            image.setTitle(title);
            image.setDescription(content);
            // The image is used as its own thumbnail.
            image.setThumb(image);
            new ShareAction(this).setPlatform(platform).withMedia(image)
                    .setCallback(umShareListener).share();
        }
    }

    /**
     * Every callback except onStart shows a toast and closes the activity.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(SharePicActivity.this, "分享成功！", Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(SharePicActivity.this, "分享失败！", Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(SharePicActivity.this, "取消分享！", Toast.LENGTH_SHORT).show();
            finish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK receives the results returned by the platform apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what UMShareAPI holds for this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }
}
