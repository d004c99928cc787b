/*
 * Robolectric test that shows the ad dialog with a callback that starts a reward video, and checks
 * that the unlock action never runs. After five seconds of looper time the dialog must be closed,
 * the reward-video tag must have logged something, and unlocked must still be false.
 */
package app.dialog;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.zendevo.commain.activity.AdTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.manager.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {

    @Test
    public void theUnlockDialogsRewardVideoEndsWithoutAReward() {
        Activity activity = Robolectric.buildActivity(AdTestActivity.class).setup().get();
        boolean[] unlocked = {false};
        AdDialog dialog = AdDialog.Factory.create(activity)
                .setCallback(() -> AdManager.INSTANCE.showRewardVideo(activity, () -> unlocked[0] = true));
        dialog.show();

        // Advances the main looper five seconds, running every task posted within that time.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertFalse(dialog.isShowing());
        assertFalse(ShadowLog.getLogsForTag("ADRewardVideoAd").isEmpty());
        assertFalse(unlocked[0]);
    }
}
