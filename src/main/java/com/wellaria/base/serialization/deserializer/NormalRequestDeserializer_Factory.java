/*
 * Supplies NormalRequestDeserializer instances for dependency injection. Each get() draws a Gson
 * and a locale string from their providers at that moment and passes both to a new deserializer. A
 * later change in what the locale provider returns therefore reaches only deserializers built
 * afterwards. newInstance takes both values directly.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalRequestDeserializer_Factory implements Factory<NormalRequestDeserializer> {
  private final Provider<Gson> gsonProvider;

  private final Provider<String> localeProvider;

  public NormalRequestDeserializer_Factory(Provider<Gson> gsonProvider,
      Provider<String> localeProvider) {
    this.gsonProvider = gsonProvider;
    this.localeProvider = localeProvider;
  }

  public static NormalRequestDeserializer_Factory create(Provider<Gson> gsonProvider,
      Provider<String> localeProvider) {
    return new NormalRequestDeserializer_Factory(gsonProvider, localeProvider);
  }

  public static NormalRequestDeserializer newInstance(Gson gson, String locale) {
    return new NormalRequestDeserializer(gson, locale);
  }

  @Override
  public NormalRequestDeserializer get() {
    return newInstance(gsonProvider.get(), localeProvider.get());
  }
}
