/*
 * onCreate only calls the superclass, so this activity shows an empty screen and never closes
 * itself.
 */
package com.zendevo.ticai;

import android.app.Activity;
import android.os.Bundle;

/**
 * 阿里云推送辅助通道Activity
 */

public class AliPushAuxChannelActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
