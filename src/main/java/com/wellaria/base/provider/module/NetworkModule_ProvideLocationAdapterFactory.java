/*
 * Builds a Retrofit instance for the location adapter by resolving a Retrofit.Builder, an
 * ApiConfiguration and an OkHttpClient on each get and passing them to
 * NetworkModule.provideLocationAdapter. A null result is rejected with NullPointerException.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.config.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideLocationAdapterFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<Retrofit.Builder> builderProvider;
  private final Provider<ApiConfiguration> apiConfigurationProvider;
  /**
   * The order here is builder, configuration, client, which differs from
   * NetworkModule_ProvidesAPIAdapterFactory. The three types are distinct, so a mixed-up order
   * fails to compile instead of misrouting a value.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideLocationAdapterFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider, Provider<ApiConfiguration> apiConfigurationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved on every call, and no Retrofit is kept between calls.
    return provideLocationAdapter(module, builderProvider.get(), apiConfigurationProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideLocationAdapterFactory create(NetworkModule module, Provider<Retrofit.Builder> builderProvider, Provider<ApiConfiguration> apiConfigurationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideLocationAdapterFactory(module, builderProvider, apiConfigurationProvider, okHttpClientProvider);
  }

  public static Retrofit provideLocationAdapter(NetworkModule instance, Retrofit.Builder builder, ApiConfiguration apiConfiguration, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideLocationAdapter(builder, apiConfiguration, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
