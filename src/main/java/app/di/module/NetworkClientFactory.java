/*
 * Produces a ChatApi. get() reads app configuration, API configuration, an okhttp3 Cache, an
 * Interceptor and a JsonApiInterceptor from its providers and passes them to the static
 * RemoteDataLayerModule.provideKrakenApi. The inputs and their order match DriverOrderApiFactory.
 * No module instance is kept, because the delegated method is static. Each get() resolves all five
 * providers anew, and a null result becomes a NullPointerException.
 */
package app.di.module;

import com.wellaria.base.api.JsonApiInterceptor;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import com.wellaria.remote.service.api.ChatApi;

public final class NetworkClientFactory implements Factory<ChatApi> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Any okhttp3 Interceptor binding satisfies this type, so only the field name says which one is
   * wanted.
   */
  private final Provider<Interceptor> stethoInterceptorProvider;

  private final Provider<JsonApiInterceptor> jsonApiInterceptorProvider;

  public NetworkClientFactory(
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
  public ChatApi get() {
    // Values are resolved in parameter order, with the configuration first and the JSON
    // interceptor last.
    return provideNetworkClient(appConfigurationProvider.get(), apiConfigurationProvider.get(), cacheProvider.get(), stethoInterceptorProvider.get(), jsonApiInterceptorProvider.get());
  }

  public static NetworkClientFactory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<JsonApiInterceptor> jsonApiInterceptorProvider) {
    return new NetworkClientFactory(appConfigurationProvider, apiConfigurationProvider, cacheProvider, stethoInterceptorProvider, jsonApiInterceptorProvider);
  }

  /**
   * The parameter named cache takes the Cache value from cacheProvider; the name and the
   * provider field describe the same argument.
   */
  public static ChatApi provideNetworkClient(AppConfiguration appConfiguration,
      ApiConfiguration apiConfiguration, Cache cache, Interceptor stethoInterceptor,
      JsonApiInterceptor jsonApiInterceptor) {
    // RemoteDataLayerModule.provideKrakenApi shares its name with
    // KrakenApiFactory.provideKrakenApi. The two differ in owning class, in parameter count (five
    // here against seven there) and in return type (ChatApi against CampaignApi).
    return Preconditions.checkNotNull(RemoteDataLayerModule.provideKrakenApi(appConfiguration, apiConfiguration, cache, stethoInterceptor, jsonApiInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
