/*
 * Builds Retrofit services that share one client setup and differ in their Moshi adapters.
 * Campaign gets the locale naming adapter, chat gets none of its own, and driver order services
 * get the single-to-array factory. Each call builds a new OkHttp client and Retrofit, sharing only
 * the cache passed in.
 */
package app.di.remote.kraken

import com.squareup.moshi.Moshi
import com.wellaria.base.api.JsonApiInterceptor
import com.wellaria.remote.kraken.campaign.CampaignApi
import com.wellaria.remote.kraken.driverorder.DriverOrderApi
import com.wellaria.remote.serialization.LocaleNamingAdapter
import com.wellaria.remote.serialization.SingleToArrayAdapterFactory
import com.wellaria.remote.service.api.ChatApi
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the kraken (JSON:API) services on one base URL: an OkHttp client with the response cache,
 * the JSON:API error interceptor and the outside interceptor (logging bodies in debuggable builds),
 * Moshi for the documents, RxJava 2 for the calls.
 */
object CampaignApiFactory {

    /**
     * The campaign service; its texts are read in the given locale through the naming adapter.
     */
    fun create(
        baseUrl: String,
        isDebuggable: Boolean,
        cache: Cache,
        stethoInterceptor: Interceptor,
        jsonApiInterceptor: JsonApiInterceptor,
        adapter: LocaleNamingAdapter
    ): CampaignApi =
        retrofit(baseUrl, isDebuggable, cache, stethoInterceptor, jsonApiInterceptor,
            Moshi.Builder().add(adapter).build())
            .create(CampaignApi::class.java)

    /**
     * The chat service (the driver's Firebase sign-in token).
     */
    fun createApiClient(
        baseUrl: String,
        isDebuggable: Boolean,
        cache: Cache,
        stethoInterceptor: Interceptor,
        jsonApiInterceptor: JsonApiInterceptor
    ): ChatApi =
        retrofit(baseUrl, isDebuggable, cache, stethoInterceptor, jsonApiInterceptor, Moshi.Builder().build())
            .create(ChatApi::class.java)

    /**
     * Shorthand for the generic overload below with DriverOrderApi as the service class; the extra
     * parameter picks that overload.
     */
    fun createDriverOrderService(
        baseUrl: String,
        isDebuggable: Boolean,
        cache: Cache,
        stethoInterceptor: Interceptor,
        jsonApiInterceptor: JsonApiInterceptor
    ): DriverOrderApi =
        createDriverOrderService(baseUrl, isDebuggable, cache, stethoInterceptor, jsonApiInterceptor,
            DriverOrderApi::class.java)

    /**
     * Another service on the driver orders (their rating, their rejection), read the same way.
     */
    fun <T> createDriverOrderService(
        baseUrl: String,
        isDebuggable: Boolean,
        cache: Cache,
        stethoInterceptor: Interceptor,
        jsonApiInterceptor: JsonApiInterceptor,
        service: Class<T>
    ): T =
        retrofit(baseUrl, isDebuggable, cache, stethoInterceptor, jsonApiInterceptor,
            Moshi.Builder().add(SingleToArrayAdapterFactory).build())
            .create(service)

    /**
     * A new client per service means services from separate calls share the cache but not a
     * connection pool or dispatcher.
     */
    private fun retrofit(
        baseUrl: String,
        isDebuggable: Boolean,
        cache: Cache,
        stethoInterceptor: Interceptor,
        jsonApiInterceptor: JsonApiInterceptor,
        moshi: Moshi
    ): Retrofit {
        // Application interceptors run in the order added, so the JSON:API interceptor wraps the
        // logger and handles each response after it is logged. The network interceptor runs only
        // on calls that reach the network, not on cache hits.
        val client = OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(jsonApiInterceptor)
            .addNetworkInterceptor(stethoInterceptor)
            .addInterceptor(HttpLoggingInterceptor().setLevel(
                if (isDebuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
            .build()
        // baseUrl throws on a malformed URL, or on one whose path does not end with a slash.
        // newBuilder copies the Moshi passed in with its adapters kept, and the single-to-array
        // factory is added to the copy.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            // JSON:API relationships may hold one resource where a list is declared (@SingleToArray).
            .addConverterFactory(MoshiConverterFactory.create(moshi.newBuilder().add(SingleToArrayAdapterFactory).build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
