/*
 * Holds one OkHttpClient for each subclass instance, built lazily, and creates Retrofit services
 * on it with Gson conversion. A subclass adds to the builder through configureClient, which runs
 * after the common interceptors and the timeout are set.
 */
package app.network

import app.interceptor.CommonInterceptor
import app.interceptor.TokenInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

abstract class ApiClient {
    companion object {
        /**
         * Only the connect timeout uses this; read and write timeouts keep OkHttp's defaults.
         */
        const val TIMEOUT_SECONDS = 15
    }

    /**
     * The client is built on first access rather than in the constructor, so configureClient runs
     * on a fully constructed subclass.
     */
    val client: OkHttpClient by lazy {
        // Interceptors run in the order added, so anything configureClient adds runs after
        // logging, and logging sees the request before that change.
        OkHttpClient.Builder()
            .addInterceptor(CommonInterceptor())
            .addInterceptor(TokenInterceptor())
            .addInterceptor(createLoggingInterceptor())
            .connectTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .also { configureClient(it) }
            .build()
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        // BASIC logs only the request line and the response status line with size and time, no
        // headers or bodies.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    }

    open fun <Service> createService(
        serviceClass: Class<Service>,
        baseUrl: String
    ): Service {
        // Each call builds a fresh Retrofit around the shared client, so ApiRegistry keeps each
        // result in a lazy.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }

    // Lets subclasses adjust the client before it is built.
    abstract fun configureClient(builder: OkHttpClient.Builder)
}
