package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the e_2 value from DataModule, built from the String that localeProvider yields.
 */
public final class DataModule_ProvideLocaleFieldNamingStrategyFactory implements Factory<com.google.gson.e_2> {
  private final DataModule module;

  private final Provider<String> localeProvider;

  public DataModule_ProvideLocaleFieldNamingStrategyFactory(DataModule module,
      Provider<String> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public com.google.gson.e_2 get() {
    // localeProvider.get() is called on every get(), so each result uses whatever locale string
    // the provider returns at that moment.
    return provideLocaleFieldNamingStrategy(module, localeProvider.get());
  }

  public static DataModule_ProvideLocaleFieldNamingStrategyFactory create(DataModule module,
      Provider<String> localeProvider) {
    return new DataModule_ProvideLocaleFieldNamingStrategyFactory(module, localeProvider);
  }

  public static com.google.gson.e_2 provideLocaleFieldNamingStrategy(DataModule instance,
      String locale) {
    return Preconditions.checkNotNull(instance.provideLocaleFieldNamingStrategy(locale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
