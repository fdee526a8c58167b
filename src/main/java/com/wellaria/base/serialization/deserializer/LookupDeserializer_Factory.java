/*
 * Supplies LookupDeserializer instances for dependency injection: get() takes a Gson from the
 * provider and constructs a new deserializer on every call, while newInstance builds one directly
 * from a Gson the caller already holds.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookupDeserializer_Factory implements Factory<LookupDeserializer> {
  private final Provider<Gson> gsonProvider;

  public LookupDeserializer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static LookupDeserializer_Factory create(Provider<Gson> gsonProvider) {
    return new LookupDeserializer_Factory(gsonProvider);
  }

  public static LookupDeserializer newInstance(Gson gson) {
    return new LookupDeserializer(gson);
  }

  @Override
  public LookupDeserializer get() {
    return newInstance(gsonProvider.get());
  }
}
