/*
 * Supplies PushDeserializer instances for dependency injection: get() takes a Gson from the
 * provider and constructs a new deserializer on every call, while newInstance builds one directly
 * from a Gson the caller already holds.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushDeserializer_Factory implements Factory<PushDeserializer> {
  private final Provider<Gson> gsonProvider;

  public PushDeserializer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static PushDeserializer_Factory create(Provider<Gson> gsonProvider) {
    return new PushDeserializer_Factory(gsonProvider);
  }

  public static PushDeserializer newInstance(Gson gson) {
    return new PushDeserializer(gson);
  }

  @Override
  public PushDeserializer get() {
    return newInstance(gsonProvider.get());
  }
}
