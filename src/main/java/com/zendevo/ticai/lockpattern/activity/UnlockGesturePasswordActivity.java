/*
 * Lock screen that closes itself once a drawn pattern matches the saved one through
 * LockPatternUtils.checkPattern. A wrong pattern turns the dots red and changes the prompt. The
 * back key sends the whole task to the background, so returning shows this screen again.
 */
package com.zendevo.ticai.lockpattern.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendevo.ticai.ZendevoApp;
import com.zendevo.ticai.lockpattern.view.LockPatternView;

import java.util.List;

/**
 * Asks for the gesture password before the signed-in user goes on; the back key leaves the app
 * instead of passing the lock.
 */
public class UnlockGesturePasswordActivity extends Activity implements LockPatternView.OnPatternListener {
    private LockPatternView lockPatternView;
    private TextView headerText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        headerText = new TextView(this);
        headerText.setGravity(Gravity.CENTER);
        headerText.setPadding(0, 80, 0, 80);
        headerText.setText("请绘制解锁图案");
        lockPatternView = new LockPatternView(this);
        lockPatternView.setOnPatternListener(this);
        root.addView(headerText);
        root.addView(lockPatternView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        if (ZendevoApp.getInstance().getLockPatternUtils().checkPattern(pattern)) {
            // Finishing uncovers whatever screen was beneath; no result is handed back.
            finish();
            return;
        }
        // The red state lasts until the next touch, which clears both the pattern and the mode.
        lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        headerText.setText("密码错误，请重新绘制");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The true argument moves the task back even when this activity is not its root, so
            // this screen stays on top.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
