/*
 * Provides the campaign API client and the locale naming adapter it serializes with, building the
 * client's root URL from the configured kraken host with a v3 segment added.
 */
package app.di.module

import app.di.remote.kraken.CampaignApiFactory
import com.wellaria.base.api.JsonApiInterceptor
import com.wellaria.base.config.ApiConfiguration
import com.wellaria.base.config.AppConfiguration
import com.wellaria.remote.kraken.campaign.CampaignApi
import com.wellaria.remote.serialization.LocaleNamingAdapter
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * Its providers are unscoped, so Dagger calls them again on each injection.
 */
@Module
class RemoteLayerNetworkModule {

    /**
     * Lowercases the injected locale string, so "EN" becomes "en".
     */
    @Provides
    fun provideLocaleFieldNamingAdapter(locale: String): LocaleNamingAdapter = LocaleNamingAdapter(locale.toLowerCase())

    // region for remote layer API services
    @Provides
    fun provideCampaignApi(
        appConfiguration: AppConfiguration,
        apiConfiguration: ApiConfiguration,
        cache: Cache,
        stethoInterceptor: Interceptor,
        jsonApiInterceptor: JsonApiInterceptor,
        adapter: LocaleNamingAdapter
    ): CampaignApi {

        // kraken root url with the "v3" segment appended, empty if the FQDN can't be parsed
        val krakenRootUrl = apiConfiguration.krakenApiFQDN.toString().toHttpUrlOrNull()
            ?.newBuilder()
            ?.apply { addPathSegment("v3") }
            ?.build()
            ?.toString()
            .orEmpty()

        // The trailing slash lets relative endpoint paths resolve under v3; a configured path /api
        // becomes /api/v3/, and a host that can't be parsed leaves just "/".
        return CampaignApiFactory.create(
            if (!krakenRootUrl.endsWith("/")) krakenRootUrl + "/" else krakenRootUrl,
            appConfiguration.isDebuggable(),
            cache,
            stethoInterceptor,
            jsonApiInterceptor,
            adapter
        )
    }
    // endregion

    companion object
}
