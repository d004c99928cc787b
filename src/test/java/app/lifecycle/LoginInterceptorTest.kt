/*
 * Navigates to the login route through ARouter and reads the next activity the application was
 * asked to start, while the JVerification ready flag is forced by reflection. It covers the flag
 * off, the flag on, and the flag on with isOneKey "1".
 */
package app.lifecycle

import android.content.Intent
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.H5ActivityTest
import com.zendevo.commain.activity.LoginActivity
import com.zendevo.ticai.ZendevoApp
import com.zendevo.ticai.third.OneClickLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login route goes to one-click login only while JVerification is ready and isOneKey is not "1". */
@RunWith(RobolectricTestRunner::class)
class LoginInterceptorTest {

    private fun login(isOneKey: String?): Intent {
        ARouter.getInstance().build("/module_login/Login").withString("isOneKey", isOneKey).navigation()
        return H5ActivityTest.started { shadowOf(ZendevoApp.getInstance()).nextStartedActivity }
    }

    @Test
    fun loginRouteTakesOneClickLoginWhenTheCarrierServiceIsReady() {
        // the SDK stand-in is never initialised: the login page
        assertEquals(LoginActivity::class.java.name, login(null).component!!.className)

        val ready = JVerificationInterface::class.java.getDeclaredField("initSuccess")
        ready.isAccessible = true
        // initSuccess is a static field, so set(null, …) changes it for the whole process.
        ready.set(null, true)
        try {
            val oneClick = login(null)
            assertEquals(OneClickLoginActivity::class.java.name, oneClick.component!!.className)
            assertEquals(LoginActivity::class.java.name, login("1").component!!.className)
        } finally {
            // Reset in finally, so later tests see the SDK as not ready even when an assertion
            // fails.
            ready.set(null, false)
        }
    }
}
