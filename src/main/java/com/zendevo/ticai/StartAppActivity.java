package com.zendevo.ticai;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.easykit.utils.UiUtils;

public class StartAppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (com.easykit.utils.UiUtils.isTranslucentOrFloating(this)) {
                com.easykit.utils.UiUtils.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);

        String pkg = getIntent().getStringExtra("packageName");
        String tips = getIntent().getStringExtra("tips");
        Intent intent = getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 500);
    }
}
