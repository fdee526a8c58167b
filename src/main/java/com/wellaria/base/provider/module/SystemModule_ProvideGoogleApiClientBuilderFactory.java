/*
 * Supplies a GoogleApiClient.Builder by reading a Context and an AppConfiguration from their
 * providers and passing both to SystemModule.provideGoogleApiClientBuilder. Each get() reads both
 * providers afresh, and the module creates a new builder each time. Callers therefore get an
 * unshared builder whose API set follows the flavor reported at that call.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.wellaria.base.config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideGoogleApiClientBuilderFactory implements Factory<GoogleApiClient.Builder> {
  private final SystemModule module;

  private final Provider<Context> contextProvider;

  /**
   * Source of the flavor that decides whether the sign-in API is added to the builder.
   */
  private final Provider<AppConfiguration> configurationProvider;

  public SystemModule_ProvideGoogleApiClientBuilderFactory(SystemModule module,
      Provider<Context> contextProvider, Provider<AppConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GoogleApiClient.Builder get() {
    return provideGoogleApiClientBuilder(module, contextProvider.get(), configurationProvider.get());
  }

  public static SystemModule_ProvideGoogleApiClientBuilderFactory create(SystemModule module,
      Provider<Context> contextProvider, Provider<AppConfiguration> configurationProvider) {
    return new SystemModule_ProvideGoogleApiClientBuilderFactory(module, contextProvider, configurationProvider);
  }

  public static GoogleApiClient.Builder provideGoogleApiClientBuilder(SystemModule instance,
      Context context, AppConfiguration configuration) {
    // The checkNotNull wrapper turns a null builder into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGoogleApiClientBuilder(context, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
