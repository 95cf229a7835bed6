/*
 * Builds Retrofit services that share one OkHttp client, with 15-second connect and read timeouts
 * and Gson conversion. Each call to retrofit() makes a new Retrofit on that client, so callers
 * keep the service they create. The interceptor reads serverUrl on every request, so setting it
 * redirects services that are already built without rebuilding them.
 */
package com.caldano.hcpgtgpcx.data.net

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Makes the Retrofit services (Gson bodies) of every API.
 *
 * [serverUrl] is the one setting that points them all at a server on this machine: when set
 * (e.g. "http://127.0.0.1:8123/"), every request of every base URL, absolute @GET URLs included,
 * goes to that server with its path and query kept; when null the literal base URLs are used.
 * The APIs tell apart by path: /api/weather/ and /weather2/ (ApiService), /api/open-trains/
 * (TianxiapiaoApi), /app-api/ (AppApi), /ticket-api/ (TnBuyTicketApi), /base-api/ (BaseApi).
 */
object RetrofitClient {
    /**
     * Both base URLs end in a slash, which Retrofit requires. Relative paths then resolve under
     * the app-api or ticket-api segment.
     */
    const val APP_URL = "https://app.example.com/app-api/"
    const val TICKET_URL = "https://ticket.example.com/ticket-api/"

    @JvmStatic
    @Volatile
    var serverUrl: String? = null

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request()
            // HttpUrl.port() gives the scheme's default when serverUrl has no port, e.g. 80 for
            // http, so the port is always replaced. Only the scheme, host and port are taken from
            // serverUrl, and its path is never used.
            val server = serverUrl?.let { HttpUrl.get(it) }
            if (server == null) chain.proceed(request)
            else chain.proceed(request.newBuilder().url(
                request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
            ).build())
        }
        .build()

    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @JvmStatic
    fun <T> createService(service: Class<T>, baseUrl: String): T = retrofit(baseUrl).create(service)

    /** The app server's Retrofit, for [AppApi]. */
    @JvmStatic
    fun create(): Retrofit = retrofit(APP_URL)

    /** The ticket server's Retrofit, for [TnBuyTicketApi]. */
    @JvmStatic
    fun createAlternate(): Retrofit = retrofit(TICKET_URL)
}
