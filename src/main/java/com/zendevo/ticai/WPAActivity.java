/*
 * Launches QQ's chat deep link for the qqNum extra and finishes at once, so this activity never
 * shows a screen of its own.
 */
package com.zendevo.ticai;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Opens a QQ chat with the number the page gives (customer service), or says QQ is missing.
 */
public class WPAActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String qqNum = getIntent().getStringExtra("qqNum");
        // With no app registered for the mqqwpa scheme, startActivity throws
        // ActivityNotFoundException, which ends here as the missing-client toast.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum + "&version=1")));
        } catch (Exception e) {
            Toast.makeText(this, "没有安装QQ客户端哦~", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
