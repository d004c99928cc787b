/*
 * Checks that AdapterLoader, given an AdSource with advertiser 15, builds an AdhubVideoAdapter and
 * passes the BeiZis no-fill failure to the callback the app supplied. The Robolectric activity
 * gives the loader a real Context, and the failures list collects every YdError the callback
 * receives.
 */
package com.yd.saas.adhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.beizi.fusion.BeiZis;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.adapter.AdapterLoader;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdhubVideoAdapterTest {

    @Test
    public void theSdkLoadsTheAdhubAdapterAndItsNoFillReachesTheApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSource source = new AdSource();
        source.advertiser = 15;
        source.app_id = "app";
        source.tagid = "slot";
        List<YdError> failures = new ArrayList<>();

        // failures::add is the app's failure callback. Exactly one error is expected, so a second
        // report of the same no-fill would fail the size check.
        AdViewVideoAdapter adapter = AdapterLoader.load(AdViewVideoAdapter.class, activity, source, 0, 0, failures::add);

        assertTrue(adapter instanceof AdhubVideoAdapter);
        assertEquals(1, failures.size());
        assertEquals(BeiZis.NO_FILL, failures.get(0).getCode());
    }
}
