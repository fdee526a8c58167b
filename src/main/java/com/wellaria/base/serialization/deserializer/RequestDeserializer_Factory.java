/*
 * Supplies RequestDeserializer instances for injection. create keeps the three providers, and each
 * get() asks them for the Gson and city id at that moment and builds a fresh deserializer. The
 * cache map is wrapped by DoubleCheck.lazy, so it is not requested until the deserializer first
 * looks up a district, and then only once per deserializer.
 */
package com.wellaria.base.serialization.deserializer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import com.google.gson.Gson;
import java.util.Map;
import com.wellaria.base.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDeserializer_Factory implements Factory<RequestDeserializer> {
  private final Provider<Gson> gsonProvider;

  private final Provider<String> cityIdProvider;

  private final Provider<Map<String, Cache>> cacheMapProvider;

  public RequestDeserializer_Factory(Provider<Gson> gsonProvider, Provider<String> cityIdProvider, Provider<Map<String, Cache>> cacheMapProvider) {
    this.gsonProvider = gsonProvider;
    this.cityIdProvider = cityIdProvider;
    this.cacheMapProvider = cacheMapProvider;
  }

  public static RequestDeserializer_Factory create(Provider<Gson> gsonProvider, Provider<String> cityIdProvider, Provider<Map<String, Cache>> cacheMapProvider) {
    return new RequestDeserializer_Factory(gsonProvider, cityIdProvider, cacheMapProvider);
  }

  public static RequestDeserializer newInstance(Gson gson, String cityId, Lazy<Map<String, Cache>> cacheMap) {
    return new RequestDeserializer(gson, cityId, cacheMap);
  }

  @Override
  public RequestDeserializer get() {
    return newInstance(gsonProvider.get(), cityIdProvider.get(), DoubleCheck.lazy(cacheMapProvider));
  }
}
