/*
 * Launch screen with no UI of its own. It stores the url and push_redirect_url extras from the
 * starting intent in AppPref, then starts App and finishes.
 */
package com.zendevo.ticai;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.easykit.utils.UiUtils;

public class LaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For translucent or floating themes on Android O and later, the orientation fix must
            // run before super.onCreate.
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);
            }
        }

        super.onCreate(savedInstanceState);
        //推送保存
        SharedPreferences sharedPreferences = getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A missing extra stores null, which removes any earlier value for that key.
        editor.putString("url", getIntent().getStringExtra("url"));
        editor.putString("push_redirect_url", getIntent().getStringExtra("push_redirect_url"));
        editor.apply();

        Intent intent = new Intent();
        // App is named by a class-name string, so moving or renaming App requires changing this
        // string too.
        intent.setComponent(new ComponentName(getPackageName(),
                "com.zendevo.ticai.App"));
        startActivity(intent);
        finish();
    }
}
