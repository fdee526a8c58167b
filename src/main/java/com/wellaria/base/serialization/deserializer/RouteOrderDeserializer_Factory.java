/*
 * Supplies RouteOrderDeserializer instances. create stores the four providers, and get() resolves
 * the city id, GsonBuilder and StopDeserializer at that moment and passes them to newInstance. The
 * cache map is handed over as DoubleCheck.lazy over its provider, so the map is requested only
 * when the Lazy is first read, and then kept. Each get() builds a new deserializer, which builds
 * its own Gson on first use.
 */
package com.wellaria.base.serialization.deserializer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import com.google.gson.GsonBuilder;
import java.util.Map;
import com.wellaria.base.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteOrderDeserializer_Factory implements Factory<RouteOrderDeserializer> {
  private final Provider<String> cityIdProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<StopDeserializer> stopDeserializerProvider;

  private final Provider<Map<String, Cache>> cacheMapProvider;

  public RouteOrderDeserializer_Factory(Provider<String> cityIdProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<StopDeserializer> stopDeserializerProvider, Provider<Map<String, Cache>> cacheMapProvider) {
    this.cityIdProvider = cityIdProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.stopDeserializerProvider = stopDeserializerProvider;
    this.cacheMapProvider = cacheMapProvider;
  }

  public static RouteOrderDeserializer_Factory create(Provider<String> cityIdProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<StopDeserializer> stopDeserializerProvider, Provider<Map<String, Cache>> cacheMapProvider) {
    return new RouteOrderDeserializer_Factory(cityIdProvider, gsonBuilderProvider, stopDeserializerProvider, cacheMapProvider);
  }

  public static RouteOrderDeserializer newInstance(String cityId, GsonBuilder gsonBuilder, StopDeserializer stopDeserializer, Lazy<Map<String, Cache>> cacheMap) {
    return new RouteOrderDeserializer(cityId, gsonBuilder, stopDeserializer, cacheMap);
  }

  @Override
  public RouteOrderDeserializer get() {
    // A new DoubleCheck on each get() means every deserializer fetches the cache map on its own.
    return newInstance(cityIdProvider.get(), gsonBuilderProvider.get(), stopDeserializerProvider.get(), DoubleCheck.lazy(cacheMapProvider));
  }
}
