/*
 * Checks that StartAppActivity, given a package name and a tips text as extras, either launches
 * that package's launcher activity or shows only the tips as a toast and finishes. It shows the
 * toast when the package manager knows no launcher for the package. Both tests build the activity
 * from the same intent, made by startWeChat. The second test first registers a MAIN/LAUNCHER
 * activity with the shadow package manager.
 */
package com.zendevo.ticai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAppActivityTest {

    /**
     * Targets StartAppActivity explicitly with the extras packageName and tips, so the toast text
     * asserted below must equal the tips extra exactly.
     */
    private static Intent startWeChat() {
        return new Intent(RuntimeEnvironment.getApplication(), StartAppActivity.class)
                .putExtra("packageName", "com.tencent.mm").putExtra("tips", "没有安装微信客户端哦~");
    }

    @Test
    public void missingAppOnlyTellsTheUser() {
        StartAppActivity activity = Robolectric.buildActivity(StartAppActivity.class, startWeChat()).setup().get();

        assertEquals("没有安装微信客户端哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // A null next started activity means no launch was tried for the absent package.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void installedAppIsLaunched() {
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // Both the activity and its MAIN/LAUNCHER filter are registered, so that a launcher lookup
        // for the package can resolve to this component.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, main);

        StartAppActivity activity = Robolectric.buildActivity(StartAppActivity.class, startWeChat()).setup().get();

        assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
