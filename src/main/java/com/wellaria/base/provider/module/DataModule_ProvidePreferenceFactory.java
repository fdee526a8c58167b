/*
 * Builds the AppPreference by resolving a Context and an AppConfiguration from their providers and
 * passing both to DataModule.providePreference. This happens once per get(), with no caching.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePreferenceFactory implements Factory<AppPreference> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public DataModule_ProvidePreferenceFactory(DataModule module,
      Provider<Context> contextProvider, Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public AppPreference get() {
    // Context is fetched before AppConfiguration because arguments are evaluated left to right. If
    // the context provider throws, the configuration provider is never asked.
    return providePreference(module, contextProvider.get(), appConfigurationProvider.get());
  }

  public static DataModule_ProvidePreferenceFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new DataModule_ProvidePreferenceFactory(module, contextProvider, appConfigurationProvider);
  }

  /**
   * Usable without a factory when both inputs are already at hand. A null AppPreference from the
   * module throws NullPointerException.
   */
  public static AppPreference providePreference(DataModule instance, Context context,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNull(instance.providePreference(context, appConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
