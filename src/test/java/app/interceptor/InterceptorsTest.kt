/*
 * Runs real requests through the app's interceptor chain and records, instead of sending, what
 * would go out. The last interceptor stores the request in sent and answers 200. Before each test,
 * setUp initialises MMKV, stores a host setting and saves a session token, so the checks see both
 * the host rewrite and the token.
 */
package app.interceptor

import android.content.Context
import app.core.ApiConfig
import app.core.CacheKeys
import app.network.ApiRegistry
import app.util.CacheStore
import app.util.SessionHolder
import com.tencent.mmkv.MMKV
import com.zendevo.ticai.ZendevoApp
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the app's client applies to every request, in ApiClient's order: common parameters,
 * the session token for isNeedToken endpoints, and the host setting.
 */
@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {

    private var sent: Request? = null

    /**
     * Order matters: common parameters, then the token, then whatever ApiRegistry adds, then the
     * recorder. So sent holds the request as the last rule left it.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(CommonInterceptor())
        .addInterceptor(TokenInterceptor())
        .also { ApiRegistry.configureClient(it) }
        .addInterceptor(Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body("{}".toResponseBody()).build()
        })
        .build()

    @Before
    fun setUp() {
        MMKV.initialize(ZendevoApp.getInstance())
        // commit() writes synchronously, so the value is stored before the test starts.
        ZendevoApp.getInstance().getSharedPreferences("AppPref", Context.MODE_PRIVATE).edit()
            .putString(ApiConfig.hostSettingKey, "http://127.0.0.1:8123").commit()
        CacheStore.store.encode(CacheKeys.ACCESS_TOKEN, "t0k3n")
    }

    @Test
    fun tokenOnlyWhereTheHeaderAsksForItAndTheHostIsTheSetting() {
        client.newCall(Request.Builder().url("https://account.appsite.example/api/?method=api.account.safe.get")
            .header("isNeedToken", "true").build()).execute()
        // The isNeedToken marker is removed before sending; it only selects the token, which goes
        // out as the token cookie.
        assertNull(sent!!.header("isNeedToken"))
        assertEquals("token=t0k3n", sent!!.header("Cookie"))
        // With the query stripped, the URL shows the scheme, host and port taken from the setting,
        // while the path /api/ is kept.
        assertEquals("http://127.0.0.1:8123/api/", sent!!.url.newBuilder().query(null).build().toString())
        assertEquals("api.account.safe.get", sent!!.url.queryParameter("method"))
        assertEquals(SessionHolder.getDeviceId(), sent!!.url.queryParameter("device_id"))

        client.newCall(Request.Builder().url("https://as.appsite.example/I/?method=mc.user.oauth2.smslogin")
            .post(FormBody.Builder().add("device_id", "d1").build()).build()).execute()
        // A request without the marker gets no Cookie, and this POST, which carries device_id in
        // its form body, gets none added to its URL.
        assertNull(sent!!.header("Cookie"))
        assertNull(sent!!.url.queryParameter("device_id"))
    }
}
