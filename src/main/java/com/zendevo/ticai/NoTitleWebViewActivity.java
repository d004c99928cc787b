/*
 * Sets the type extra to "1" on its intent before WebViewActivity's onCreate runs, so any read of
 * the intent in the inherited onCreate already gets "1".
 */
package com.zendevo.ticai;

import android.os.Bundle;

/**
 * The titled web view without its title bar: the same page rules and bridge (type "1").
 */
public class NoTitleWebViewActivity extends WebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("type", "1");
        super.onCreate(savedInstanceState);
    }
}
