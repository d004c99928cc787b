/*
 * Drives the gesture-lock screens through Robolectric. The create screen is shown and laid out,
 * and patterns are drawn on it by sending synthetic touch events to the centres of grid cells. The
 * test reads whether a pattern is saved through the application's LockPatternUtils. The unlock
 * screen is then built and must accept only the saved pattern. The pad helper finds the
 * LockPatternView in each activity, and draw turns dot numbers into one down, move, up gesture.
 */
package com.zendevo.ticai.lockpattern;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zendevo.ticai.ZendevoApp;
import com.zendevo.ticai.lockpattern.activity.CreateGesturePasswordActivity;
import com.zendevo.ticai.lockpattern.activity.UnlockGesturePasswordActivity;
import com.zendevo.ticai.lockpattern.view.LockPatternView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GesturePasswordTest {

    /**
     * Assumes the first child under android.R.id.content is a ViewGroup whose second child (index
     * 1) is the pattern pad. If the layout reorders those children, this cast fails.
     */
    private static LockPatternView pad(Activity activity) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (LockPatternView) root.getChildAt(1);
    }

    /** Draws through the dots (numbered 0-8, row by row) with one finger. */
    private static void draw(LockPatternView pad, int... dots) {
        // Each cell is a third of the shorter side, and dot n sits at column n % 3 and row n / 3.
        // For dot 5 on a 300-pixel pad, the cell is 100 and the point is (250, 150). If the pad is
        // not laid out yet, every point lands at (0, 0).
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // The first dot starts the gesture and the rest extend it. All events share one
            // timestamp.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action,
                    (dots[i] % 3 + 0.5f) * cell, (dots[i] / 3 + 0.5f) * cell, 0));
        }
        // ACTION_UP ends the one-finger gesture that the first dot began.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void patternSetTwiceThenUnlocks() {
        LockPatternUtils lock = ZendevoApp.getInstance().getLockPatternUtils();
        CreateGesturePasswordActivity create = Robolectric.buildActivity(CreateGesturePasswordActivity.class).setup().visible().get();
        // visible() gives the pad a real size, and draw needs that size to place its points.
        assertTrue(pad(create).getWidth() > 0);

        // The three-dot drawing is rejected, so the next five-dot drawing is taken as the first
        // entry.
        draw(pad(create), 0, 1, 2);           // too short
        draw(pad(create), 0, 1, 2, 5, 8);
        // Nothing is stored after the first entry. The pattern is saved only when a second drawing
        // matches it, and that also finishes the create screen.
        assertFalse(lock.savedPatternExists());
        draw(pad(create), 0, 1, 2, 5, 8);     // confirmed
        assertTrue(lock.savedPatternExists());
        assertTrue(create.isFinishing());

        UnlockGesturePasswordActivity unlock = Robolectric.buildActivity(UnlockGesturePasswordActivity.class).setup().visible().get();
        // The same dots in reverse order must not unlock, so the order of dots matters as well as
        // which dots are used.
        draw(pad(unlock), 8, 5, 2, 1, 0);     // the same dots, the other way round
        assertFalse(unlock.isFinishing());
        draw(pad(unlock), 0, 1, 2, 5, 8);
        assertTrue(unlock.isFinishing());
    }
}
