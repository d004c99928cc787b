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
 * instead of passing the lock. After five wrong patterns the pad waits 30 seconds.
 */
public class UnlockGesturePasswordActivity extends Activity implements LockPatternView.OnPatternListener {
    private static final int MAX_TRIES = 5;
    private static final long LOCKOUT_MILLIS = 30000;

    private LockPatternView lockPatternView;
    private TextView headerText;
    private int failedCount = 0;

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
            finish();
            return;
        }
        failedCount++;
        lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        if (failedCount < MAX_TRIES) {
            headerText.setText("密码错误，还可以再输入" + (MAX_TRIES - failedCount) + "次");
            return;
        }
        lockPatternView.setEnabled(false);
        headerText.setText("输入错误次数过多，请30秒后再试");
        lockPatternView.postDelayed(new Runnable() {
            @Override
            public void run() {
                failedCount = 0;
                lockPatternView.clearPattern();
                lockPatternView.setEnabled(true);
                headerText.setText("请绘制解锁图案");
            }
        }, LOCKOUT_MILLIS);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
