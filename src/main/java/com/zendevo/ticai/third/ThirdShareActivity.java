/*
 * Activity that shares a web link to the platform named by the "platform" extra. The link is built
 * from the url, title and content extras, plus a thumbnail when an image URL is given. The extra
 * value maps to a UMShareAPI platform, and the share runs at once with umShareListener as its
 * callback. That listener shows a toast for success, failure or cancel and then closes the
 * activity. onActivityResult hands platform results back to UMShareAPI, and onDestroy releases it.
 */
package com.zendevo.ticai.third;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.easykit.utils.UiUtils;
import com.zendevo.ticai.App;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ThirdShareActivity extends Activity {
    /**
     * Each outcome shows its own toast and then finishes, so the activity closes once the share
     * ends.
     */
    private final UMShareListener umShareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(ThirdShareActivity.this, "分享成功！", Toast.LENGTH_SHORT).show();
            finish();
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(ThirdShareActivity.this, "分享失败！", Toast.LENGTH_SHORT).show();
            finish();
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(ThirdShareActivity.this,"取消分享！",Toast.LENGTH_SHORT).show();
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This workaround must run before super.onCreate, as in ThirdLoginActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);//修复透明主题bug
            }
        }
        super.onCreate(savedInstanceState);

        //取出分享参数
        Intent intent=getIntent();
        String name= intent.getStringExtra("platform");
        String title=intent.getStringExtra("title");
        String content=intent.getStringExtra("content");
        String url=intent.getStringExtra("url");
        String imgUrl=intent.getStringExtra("imgUrl");
        // Stays null for an unknown or missing platform; then nothing is shared and the activity
        // stays open.
        SHARE_MEDIA share_media=null;

        Tencent.setIsPermissionGranted(true);

        if ("qq".equals(name)){
            //分享到qq
            share_media=SHARE_MEDIA.QQ;
        }else if ("qqzone".equals(name)){
            // The extra "qqzone" maps to QZONE here, whereas ThirdLoginActivity uses the same
            // value for QQ login.
            share_media=SHARE_MEDIA.QZONE;
        }else if ("weixin".equals(name)){
            //分享到微信
            share_media=SHARE_MEDIA.WEIXIN;
            // Both WeChat targets set App.isWXShare to true, and WeChat login sets it to false.
            App.isWXShare = true;
        }else if ("wxcircle".equals(name)){
            //分享到微信朋友圈
            share_media=SHARE_MEDIA.WEIXIN_CIRCLE;
            App.isWXShare = true;
        }else if ("sina".equals(name)){
            //分享到微博
            share_media=SHARE_MEDIA.SINA;
        }

        if(share_media!=null){
            UMWeb umWeb = new UMWeb(url);
            umWeb.setTitle(title);
            // A thumbnail is added only when imgUrl is neither null nor empty; an empty string
            // means no thumbnail.
            if(imgUrl!=null&&imgUrl.isEmpty()!=true){
                umWeb.setThumb(new UMImage(ThirdShareActivity.this, imgUrl));
            }
            umWeb.setDescription(content);
            // Setting umShareListener as the callback is what finishes the activity after the
            // share.
            new ShareAction(ThirdShareActivity.this).setPlatform(share_media).withMedia(umWeb).setCallback(umShareListener).share();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI so the share callback can fire.
        UMShareAPI.get(ThirdShareActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI once the activity is gone.
        UMShareAPI.get(ThirdShareActivity.this).release();
    }
}
