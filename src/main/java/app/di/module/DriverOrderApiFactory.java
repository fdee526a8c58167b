/*
 * Produces a DriverOrderApi from five dependencies: app configuration, API configuration, an
 * okhttp3 Cache, an okhttp3 Interceptor and a JsonApiInterceptor. get() reads them from their
 * providers and passes them to the static RemoteDataLayerModule.provideDriverOrderGetAttrApi. The
 * constructor and create() only store providers, and nothing is resolved until get() runs. Each
 * later get() resolves all five again, and a null result is rejected with a NullPointerException.
 */
package app.di.module;

import com.wellaria.base.api.JsonApiInterceptor;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.remote.kraken.driverorder.DriverOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * Takes the same five dependencies as NetworkClientFactory and in the same order, but returns a
 * DriverOrderApi from a different static module method.
 */
public final class DriverOrderApiFactory implements Factory<DriverOrderApi> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Typed as the general okhttp3 Interceptor, so any Interceptor binding fills this slot. Only the
   * field name says which one is meant.
   */
  private final Provider<Interceptor> stethoInterceptorProvider;

  private final Provider<JsonApiInterceptor> jsonApiInterceptorProvider;

  public DriverOrderApiFactory(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<JsonApiInterceptor> jsonApiInterceptorProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.cacheProvider = cacheProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.jsonApiInterceptorProvider = jsonApiInterceptorProvider;
  }

  @Override
  public DriverOrderApi get() {
    // Argument order must match provideDriverOrderApi exactly. Both the config types and the Cache/OkHttpClient
    // types would be easy to swap in a call.
    return provideDriverOrderApi(appConfigurationProvider.get(), apiConfigurationProvider.get(), cacheProvider.get(), stethoInterceptorProvider.get(), jsonApiInterceptorProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor and only forwards them.
   */
  public static DriverOrderApiFactory create(Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<Cache> cacheProvider, Provider<Interceptor> stethoInterceptorProvider,
      Provider<JsonApiInterceptor> jsonApiInterceptorProvider) {
    return new DriverOrderApiFactory(appConfigurationProvider, apiConfigurationProvider, cacheProvider, stethoInterceptorProvider, jsonApiInterceptorProvider);
  }

  /**
   * cache receives the Cache instance supplied by cacheProvider.
   */
  public static DriverOrderApi provideDriverOrderApi(AppConfiguration appConfiguration,
      ApiConfiguration apiConfiguration, Cache cache, Interceptor stethoInterceptor,
      JsonApiInterceptor jsonApiInterceptor) {
    // The module method called is provideDriverOrderGetAttrApi, not a method named after this
    // factory. Its result is checked for null before it is returned.
    return Preconditions.checkNotNull(RemoteDataLayerModule.provideDriverOrderGetAttrApi(appConfiguration, apiConfiguration, cache, stethoInterceptor, jsonApiInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
