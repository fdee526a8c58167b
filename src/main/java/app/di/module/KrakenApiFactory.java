package app.di.module;

import com.wellaria.base.api.JsonApiInterceptor;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.remote.kraken.campaign.CampaignApi;
import com.wellaria.remote.serialization.LocaleNamingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.d_2;
import okhttp3.x;

/**
 * The only network factory here that holds a RemoteLayerNetworkModule instance. It calls that
 * instance, not a static method, and takes a seventh dependency, the locale naming adapter.
 */
public final class KrakenApiFactory implements Factory<CampaignApi> {
  private final RemoteLayerNetworkModule networkModule;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<d_2> callFactoryProvider;

  private final Provider<x> okHttpClientProvider;

  private final Provider<JsonApiInterceptor> jsonApiInterceptorProvider;

  private final Provider<LocaleNamingAdapter> localeNamingAdapterProvider;

  public KrakenApiFactory(RemoteLayerNetworkModule networkModule,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<d_2> callFactoryProvider, Provider<x> okHttpClientProvider,
      Provider<JsonApiInterceptor> jsonApiInterceptorProvider,
      Provider<LocaleNamingAdapter> localeNamingAdapterProvider) {
    this.networkModule = networkModule;
    this.appConfigurationProvider = appConfigurationProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonApiInterceptorProvider = jsonApiInterceptorProvider;
    this.localeNamingAdapterProvider = localeNamingAdapterProvider;
  }

  @Override
  public CampaignApi get() {
    // The module goes in first and the six resolved dependencies follow in constructor order. A
    // new CampaignApi is built on each call.
    return provideKrakenApi(networkModule, appConfigurationProvider.get(), apiConfigurationProvider.get(), callFactoryProvider.get(), okHttpClientProvider.get(), jsonApiInterceptorProvider.get(), localeNamingAdapterProvider.get());
  }

  public static KrakenApiFactory create(RemoteLayerNetworkModule networkModule,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<d_2> callFactoryProvider, Provider<x> okHttpClientProvider,
      Provider<JsonApiInterceptor> jsonApiInterceptorProvider,
      Provider<LocaleNamingAdapter> localeNamingAdapterProvider) {
    return new KrakenApiFactory(networkModule, appConfigurationProvider, apiConfigurationProvider, callFactoryProvider, okHttpClientProvider, jsonApiInterceptorProvider, localeNamingAdapterProvider);
  }

  /**
   * The method is named provideKrakenApi but delegates to provideCampaignApi. cache receives the
   * d_2 value.
   */
  public static CampaignApi provideKrakenApi(RemoteLayerNetworkModule instance,
      AppConfiguration appConfiguration, ApiConfiguration apiConfiguration, d_2 cache,
      x okHttpClient, JsonApiInterceptor jsonApiInterceptor,
      LocaleNamingAdapter localeNamingAdapter) {
    // A null CampaignApi throws here with the message below.
    return Preconditions.checkNotNull(instance.provideCampaignApi(appConfiguration, apiConfiguration, cache, okHttpClient, jsonApiInterceptor, localeNamingAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
