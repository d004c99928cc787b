/*
 * Two-step setup driven by LockPatternView callbacks. firstPattern is null while the first drawing
 * is awaited and holds that drawing while the confirmation is awaited. It is reset to null when
 * the two drawings differ. A matching second drawing is saved through the application's shared
 * LockPatternUtils, and the screen closes.
 */
package com.zendevo.ticai.lockpattern.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendevo.ticai.R;
import com.zendevo.ticai.ZendevoApp;
import com.zendevo.ticai.lockpattern.LockPatternUtils;
import com.zendevo.ticai.lockpattern.view.LockPatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the gesture password: the pattern is drawn, then drawn again to confirm, then saved.
 */
public class CreateGesturePasswordActivity extends Activity implements LockPatternView.OnPatternListener {
    private LockPatternView lockPatternView;
    private TextView headerText;
    private List<LockPatternView.Cell> firstPattern;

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
        headerText.setText("绘制解锁图案");
        lockPatternView = new LockPatternView(this);
        lockPatternView.setOnPatternListener(this);
        root.addView(headerText);
        root.addView(lockPatternView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        if (firstPattern == null) {
            // Only the first drawing is checked for length; a second drawing can only pass by
            // equalling it.
            if (pattern.size() < LockPatternUtils.MIN_LOCK_PATTERN_SIZE) {
                lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                headerText.setText("至少连接" + LockPatternUtils.MIN_LOCK_PATTERN_SIZE + "个点，请重新绘制");
                return;
            }
            // Copied so the kept pattern cannot change with later drawings.
            firstPattern = new ArrayList<>(pattern);
            // Clears the dots for the confirmation; the view would otherwise clear itself only on
            // the next touch.
            lockPatternView.clearPattern();
            headerText.setText("再次绘制解锁图案");
        } else if (same(firstPattern, pattern)) {
            // Either list would do here, as both hold the same indexes in the same order.
            ZendevoApp.getInstance().getLockPatternUtils().saveLockPattern(pattern);
            Toast.makeText(this, "手势密码设置成功", Toast.LENGTH_SHORT).show();
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else {
            // Back to the first step, so both drawings have to be made again.
            firstPattern = null;
            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            headerText.setText("与上次绘制不一致，请重新绘制");
        }
    }

    private static boolean same(List<LockPatternView.Cell> a, List<LockPatternView.Cell> b) {
        // Order matters: the same dots joined in another order count as a different pattern.
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).index() != b.get(i).index()) {
                return false;
            }
        }
        return true;
    }
}
