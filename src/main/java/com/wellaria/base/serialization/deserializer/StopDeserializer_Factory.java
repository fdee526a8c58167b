/*
 * Supplies StopDeserializer instances. create keeps the Gson, cache and locale providers, and
 * every get() resolves all three at that moment and builds a new deserializer. So a deserializer
 * keeps whatever Cache was current when it was built.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.wellaria.base.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopDeserializer_Factory implements Factory<StopDeserializer> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<String> localeProvider;

  public StopDeserializer_Factory(Provider<Gson> gsonProvider, Provider<Cache> cacheProvider, Provider<String> localeProvider) {
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
    this.localeProvider = localeProvider;
  }

  public static StopDeserializer_Factory create(Provider<Gson> gsonProvider, Provider<Cache> cacheProvider, Provider<String> localeProvider) {
    return new StopDeserializer_Factory(gsonProvider, cacheProvider, localeProvider);
  }

  public static StopDeserializer newInstance(Gson gson, Cache cache, String locale) {
    return new StopDeserializer(gson, cache, locale);
  }

  @Override
  public StopDeserializer get() {
    return newInstance(gsonProvider.get(), cacheProvider.get(), localeProvider.get());
  }
}
