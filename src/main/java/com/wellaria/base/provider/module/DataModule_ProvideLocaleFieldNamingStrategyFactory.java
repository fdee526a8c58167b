/*
 * Turns a locale String into a FieldNamingStrategy by delegating to
 * DataModule.provideLocaleFieldNamingStrategy. The String is read anew on every get(), so a
 * provider returning a different value yields a strategy for that value.
 */
package com.wellaria.base.provider.module;

import com.google.gson.FieldNamingStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the field naming strategy from DataModule, built from the String that localeProvider yields.
 */
public final class DataModule_ProvideLocaleFieldNamingStrategyFactory implements Factory<FieldNamingStrategy> {
  private final DataModule module;

  private final Provider<String> localeProvider;

  public DataModule_ProvideLocaleFieldNamingStrategyFactory(DataModule module,
      Provider<String> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public FieldNamingStrategy get() {
    // The locale is resolved before the module is called. If the provider returns null, that null
    // is passed on unchanged, as nothing here checks it.
    return provideLocaleFieldNamingStrategy(module, localeProvider.get());
  }

  public static DataModule_ProvideLocaleFieldNamingStrategyFactory create(DataModule module,
      Provider<String> localeProvider) {
    return new DataModule_ProvideLocaleFieldNamingStrategyFactory(module, localeProvider);
  }

  public static FieldNamingStrategy provideLocaleFieldNamingStrategy(DataModule instance,
      String locale) {
    return Preconditions.checkNotNull(instance.provideLocaleFieldNamingStrategy(locale), "Cannot return null from a non-@Nullable @Provides method");
  }
}
