/*
 * Drives UserRepository.getIdentity through four server states: anonymous, logged in without a
 * real-name record, after a refused and then an accepted record, and under maintenance. Each
 * answer is checked for its response type. dispatch with an empty block lets ResponseListener's
 * default run, and the route it opens is read from SlipRun.NAVIGATED, which the RecordingPostcard
 * shadow fills. runBlocking lets the suspend calls run in a plain test.
 */
package app.network

import app.core.CacheKeys
import app.repository.UserRepository
import app.util.CacheStore
import com.zendevo.commain.smsLogin
import backend.StandInServer
import com.zendevo.architecture.entity.ApiEmptyResponse
import com.zendevo.architecture.entity.ApiFailedResponse
import com.zendevo.architecture.entity.ApiLoginResponse
import com.zendevo.architecture.entity.ApiMaintenanceResponse
import com.zendevo.architecture.entity.ApiSuccessResponse
import kotlinx.coroutines.runBlocking
import listener.dispatch
import com.zendevo.commain.SlipRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import util.SecureEncoder

/**
 * A real repository call against the stand-in server, through BaseRepository's code mapping
 * and ResponseListener's defaults (login route, failure toast, maintenance route).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class],
    instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class BaseRepositoryTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Started before each test; the server is kept for the SMS login and the maintenance
        // switch.
        server = SlipRun.start()
    }

    @Test
    fun answersMapToResponsesAndListenerDefaults() = runBlocking {
        val repository = UserRepository()

        val anonymous = repository.getIdentity()
        assertTrue(anonymous is ApiLoginResponse)
        // Without a token the server answers as not logged in, and the default handling opens the
        // login route.
        anonymous.dispatch { }
        assertEquals("/module_login/Login", SlipRun.NAVIGATED.last().path)

        // log in with an SMS code, keeping the session token as the login does
        val phone = "13912345678"
        val login = smsLogin(server, phone)
        assertEquals(0, login.code)
        // Requests take their token from this cache entry, so it is stored here by hand, as the
        // login does.
        CacheStore.store.encode(CacheKeys.ACCESS_TOKEN, login.token)

        // Logged in, but with no real-name record yet, so the answer is empty.
        assertTrue(repository.getIdentity() is ApiEmptyResponse)

        val refused = repository.registerReal(SecureEncoder.encode("张三"), SecureEncoder.encode("123"))
        assertTrue(refused is ApiFailedResponse)
        refused.dispatch { }
        // For a failed answer, the default shows the server's message as a toast.
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast())

        // This result is not checked; the next getIdentity shows that the record was stored.
        repository.registerReal(SecureEncoder.encode("张三"), SecureEncoder.encode("11010119900307123X"))
        val identity = repository.getIdentity() as ApiSuccessResponse
        assertEquals("张三", identity.response.realName)

        server.maintenance("系统维护中", "https://m.sportsapp.example/maintain")
        val maintenance = repository.getIdentity()
        assertTrue(maintenance is ApiMaintenanceResponse)
        // The maintenance default passes the server's tips and url as extras of the maintenance
        // route.
        maintenance.dispatch { }
        val route = SlipRun.NAVIGATED.last()
        assertEquals("/module_main/Maintenance", route.path)
        assertEquals("系统维护中", route.extras.getString("tips"))
        assertEquals("https://m.sportsapp.example/maintain", route.extras.getString("url"))
    }
}
