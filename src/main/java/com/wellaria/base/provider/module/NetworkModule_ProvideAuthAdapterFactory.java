/*
 * Provides a Retrofit instance through NetworkModule.provideAuthAdapter. get() resolves the
 * Retrofit builder, the ApiConfiguration and an OkHttpClient, and the module sets that client and
 * the API base URL before building. Which OkHttpClient arrives, plain or with interceptors, is
 * decided by the provider passed to create, not by this class, so the headers of the resulting
 * calls follow from that provider.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.config.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthAdapterFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<Retrofit.Builder> builderProvider;
  private final Provider<ApiConfiguration> apiConfigurationProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthAdapterFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider, Provider<ApiConfiguration> apiConfigurationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved left to right, builder, configuration, then client, and all three
    // anew on each call.
    return provideAuthAdapter(module, builderProvider.get(), apiConfigurationProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthAdapterFactory create(NetworkModule module, Provider<Retrofit.Builder> builderProvider, Provider<ApiConfiguration> apiConfigurationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthAdapterFactory(module, builderProvider, apiConfigurationProvider, okHttpClientProvider);
  }

  public static Retrofit provideAuthAdapter(NetworkModule instance, Retrofit.Builder builder, ApiConfiguration apiConfiguration, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideAuthAdapter(builder, apiConfiguration, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
