/*
 * Dagger module that builds the kraken v3 remote clients. Both builders turn the configured kraken
 * host into a base URL ending in "v3/". They then pass it to CampaignApiFactory together with the
 * debug flag, the HTTP cache and the two interceptors. The DriverOrderApi provider simply calls
 * the generic driver order builder with its interface class.
 */
package app.di.module

import app.di.remote.kraken.CampaignApiFactory
import com.wellaria.remote.service.api.ChatApi as ApiClient
import com.wellaria.base.api.JsonApiInterceptor
import com.wellaria.base.config.ApiConfiguration
import com.wellaria.base.config.AppConfiguration
import com.wellaria.remote.kraken.driverorder.DriverOrderApi
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

@Module
abstract class RemoteDataLayerModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideKrakenApi(
            appConfiguration: AppConfiguration,
            apiConfiguration: ApiConfiguration,
            cache: Cache,
            stethoInterceptor: Interceptor,
            jsonApiInterceptor: JsonApiInterceptor
        ): ApiClient {
            // If the host string is not a valid HTTP URL, toHttpUrlOrNull yields null. The base
            // URL then falls back to an empty string, and the factory receives just "/".
            val httpUrl = apiConfiguration.getKrakenApiFQDN().toString().toHttpUrlOrNull();

            // Kraken base URL with the "v3" path segment, always ending in a slash
            val baseUrl = httpUrl?.newBuilder()?.let {
                val urlBuilder = it
                urlBuilder.addPathSegment("v3")
                urlBuilder.build().toString()
            } ?: ""
            // Example: a bare host with path "/" gets its empty last segment replaced by "v3",
            // giving host/v3. That has no trailing slash, so host/v3/ is passed on.
            val endsWithSlash = baseUrl.endsWith("/")
            return CampaignApiFactory.createApiClient(
                if (endsWithSlash) baseUrl else "$baseUrl/",
                appConfiguration.isDebuggable,
                cache,
                stethoInterceptor,
                jsonApiInterceptor
            )
        }

        /**
         * Unscoped, so every injection builds a new DriverOrderApi client through
         * provideDriverOrderService.
         */
        @JvmStatic
        @Provides
        fun provideDriverOrderGetAttrApi(
            appConfiguration: AppConfiguration,
            apiConfiguration: ApiConfiguration,
            cache: Cache,
            stethoInterceptor: Interceptor,
            jsonApiInterceptor: JsonApiInterceptor
        ): DriverOrderApi = provideDriverOrderService(appConfiguration, apiConfiguration, cache,
            stethoInterceptor, jsonApiInterceptor, DriverOrderApi::class.java)

        /**
         * A service on the driver orders (the driver order, its rating, its rejection), on the
         * kraken v3 root with Moshi.
         */
        @JvmStatic
        fun <T> provideDriverOrderService(
            appConfiguration: AppConfiguration,
            apiConfiguration: ApiConfiguration,
            cache: Cache,
            stethoInterceptor: Interceptor,
            jsonApiInterceptor: JsonApiInterceptor,
            service: Class<T>
        ): T {
            // This repeats the URL derivation in provideKrakenApi step for step. A change to one
            // must be mirrored in the other to keep both clients on the same root.
            val httpUrl = apiConfiguration.getKrakenApiFQDN().toString().toHttpUrlOrNull();

            // Kraken base URL with the "v3" path segment, always ending in a slash
            val baseUrl = httpUrl?.newBuilder()?.let {
                val urlBuilder = it
                urlBuilder.addPathSegment("v3")
                urlBuilder.build().toString()
            } ?: ""
            val endsWithSlash = baseUrl.endsWith("/")
            // The service class decides which interface the factory builds. This function has no
            // @Provides, so Dagger reaches it only through provideDriverOrderGetAttrApi.
            return CampaignApiFactory.createDriverOrderService(
                if (endsWithSlash) baseUrl else "$baseUrl/",
                appConfiguration.isDebuggable,
                cache,
                stethoInterceptor,
                jsonApiInterceptor,
                service
            )
        }
    }
}
