/*
 * Builds a CampaignApi from a RemoteLayerNetworkModule instance and six providers. Five of them
 * are the network inputs also used by NetworkClientFactory and DriverOrderApiFactory, and the
 * sixth is a LocaleNamingAdapter. Unlike those two factories, this one calls an instance method,
 * so the module object must be handed to the constructor or create(). get() resolves all six
 * providers on every call and hands them to provideKrakenApi, which rejects a null result. The
 * LocaleNamingAdapter input is the type that LocaleNamingAdapterFactory returns.
 */
package app.di.module;

import com.wellaria.base.api.JsonApiInterceptor;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.remote.kraken.campaign.CampaignApi;
import com.wellaria.remote.serialization.LocaleNamingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;

public final class KrakenApiFactory implements Factory<CampaignApi> {
  /**
   * Kept because provideCampaignApi is an instance method. A null module here fails with a
   * NullPointerException on the first get().
   */
  private final RemoteLayerNetworkModule networkModule;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> stethoInterceptorProvider;

  private final Provider<JsonApiInterceptor> jsonApiInterceptorProvider;

  /**
   * The seventh constructor argument, and the only input the five-argument network factories do
   * not take.
   */
  private final Provider<LocaleNamingAdapter> localeNamingAdapterProvider;

  public KrakenApiFactory(RemoteLayerNetworkModule networkModule,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<Cache> cacheProvider, Provider<Interceptor> stethoInterceptorProvider,
      Provider<JsonApiInterceptor> jsonApiInterceptorProvider,
      Provider<LocaleNamingAdapter> localeNamingAdapterProvider) {
    this.networkModule = networkModule;
    this.appConfigurationProvider = appConfigurationProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.cacheProvider = cacheProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.jsonApiInterceptorProvider = jsonApiInterceptorProvider;
    this.localeNamingAdapterProvider = localeNamingAdapterProvider;
  }

  @Override
  public CampaignApi get() {
    // Providers are resolved left to right, so the locale adapter comes last, after all five
    // network inputs.
    return provideKrakenApi(networkModule, appConfigurationProvider.get(), apiConfigurationProvider.get(), cacheProvider.get(), stethoInterceptorProvider.get(), jsonApiInterceptorProvider.get(), localeNamingAdapterProvider.get());
  }

  public static KrakenApiFactory create(RemoteLayerNetworkModule networkModule,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<Cache> cacheProvider, Provider<Interceptor> stethoInterceptorProvider,
      Provider<JsonApiInterceptor> jsonApiInterceptorProvider,
      Provider<LocaleNamingAdapter> localeNamingAdapterProvider) {
    // Takes the same seven arguments as the constructor, in the same order, and adds nothing else.
    return new KrakenApiFactory(networkModule, appConfigurationProvider, apiConfigurationProvider, cacheProvider, stethoInterceptorProvider, jsonApiInterceptorProvider, localeNamingAdapterProvider);
  }

  /**
   * The method is named provideKrakenApi but delegates to provideCampaignApi. cache receives the
   * Cache value.
   */
  public static CampaignApi provideKrakenApi(RemoteLayerNetworkModule instance,
      AppConfiguration appConfiguration, ApiConfiguration apiConfiguration, Cache cache,
      Interceptor stethoInterceptor, JsonApiInterceptor jsonApiInterceptor,
      LocaleNamingAdapter localeNamingAdapter) {
    return Preconditions.checkNotNull(instance.provideCampaignApi(appConfiguration, apiConfiguration, cache, stethoInterceptor, jsonApiInterceptor, localeNamingAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
