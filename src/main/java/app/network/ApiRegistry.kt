package app.network

import app.core.ApiConfig
import okhttp3.OkHttpClient

/**
 * Each service is created lazily on first access, and all of them share one client.
 */
object ApiRegistry : ApiClient() {
    val asService: SportsApi by lazy {
        createService(SportsApi::class.java, "https://as.appsite.example/")
    }

    val msService: MsApi by lazy {
        createService(MsApi::class.java, "https://ms.appsite.example/")
    }

    val userProfileService: UserProfileApi by lazy {
        createService(UserProfileApi::class.java, "https://userprofile.appsite.example/")
    }

    val uploadService: UploadApi by lazy {
        createService(UploadApi::class.java, "https://upload.appsite.example/")
    }

    val mpService: ApiService by lazy {
        createService(ApiService::class.java, "https://mp.appsite.example/")
    }

    val accountService: AccountApi by lazy {
        // This base ends in /api/ so that AccountApi's query-only paths resolve beneath it.
        createService(AccountApi::class.java, "https://account.appsite.example/api/")
    }

    /**
     * Every request goes to the server of the host setting (ApiConfig.hostSetting) when it is set;
     * the path is kept, so accountService's /api/ prefix stays.
     */
    override fun configureClient(builder: OkHttpClient.Builder) {
        builder.addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(request.newBuilder().url(ApiConfig.hosted(request.url)).build())
        }
    }
}
