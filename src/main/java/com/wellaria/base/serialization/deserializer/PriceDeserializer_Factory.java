/*
 * Supplies PriceDeserializer instances for dependency injection: get() takes a Gson from the
 * provider and constructs a new deserializer on every call, while newInstance builds one directly
 * from a given Gson.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceDeserializer_Factory implements Factory<PriceDeserializer> {
  private final Provider<Gson> gsonProvider;

  public PriceDeserializer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static PriceDeserializer_Factory create(Provider<Gson> gsonProvider) {
    return new PriceDeserializer_Factory(gsonProvider);
  }

  public static PriceDeserializer newInstance(Gson gson) {
    return new PriceDeserializer(gson);
  }

  @Override
  public PriceDeserializer get() {
    return newInstance(gsonProvider.get());
  }
}
