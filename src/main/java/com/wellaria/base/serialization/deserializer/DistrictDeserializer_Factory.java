/*
 * Dagger factory: create() stores the Gson provider, and every get() asks it for a Gson and builds
 * a new DistrictDeserializer around it.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistrictDeserializer_Factory implements Factory<DistrictDeserializer> {
  private final Provider<Gson> gsonProvider;

  public DistrictDeserializer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static DistrictDeserializer_Factory create(Provider<Gson> gsonProvider) {
    return new DistrictDeserializer_Factory(gsonProvider);
  }

  /**
   * newInstance builds a deserializer from a Gson already at hand, bypassing the provider.
   */
  public static DistrictDeserializer newInstance(Gson gson) {
    return new DistrictDeserializer(gson);
  }

  @Override
  public DistrictDeserializer get() {
    return newInstance(gsonProvider.get());
  }
}
