/*
 * Supplies TranslationDeserializer instances. create keeps the Gson and locale providers, and each
 * get() reads both at that moment. A deserializer therefore keeps the locale current when it was
 * built, and a later locale change needs a new one.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationDeserializer_Factory implements Factory<TranslationDeserializer> {
  private final Provider<Gson> gsonProvider;

  private final Provider<String> localeProvider;

  public TranslationDeserializer_Factory(Provider<Gson> gsonProvider,
      Provider<String> localeProvider) {
    this.gsonProvider = gsonProvider;
    this.localeProvider = localeProvider;
  }

  public static TranslationDeserializer_Factory create(Provider<Gson> gsonProvider,
      Provider<String> localeProvider) {
    return new TranslationDeserializer_Factory(gsonProvider, localeProvider);
  }

  public static TranslationDeserializer newInstance(Gson gson, String locale) {
    return new TranslationDeserializer(gson, locale);
  }

  @Override
  public TranslationDeserializer get() {
    return newInstance(gsonProvider.get(), localeProvider.get());
  }
}
