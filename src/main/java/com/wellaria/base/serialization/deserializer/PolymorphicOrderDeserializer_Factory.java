/*
 * Supplies PolymorphicOrderDeserializer instances for dependency injection: get() takes a Gson
 * from the provider and constructs a new deserializer on every call, while newInstance builds one
 * directly from a Gson the caller passes in.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolymorphicOrderDeserializer_Factory implements Factory<PolymorphicOrderDeserializer> {
  private final Provider<Gson> gsonProvider;

  public PolymorphicOrderDeserializer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static PolymorphicOrderDeserializer_Factory create(Provider<Gson> gsonProvider) {
    return new PolymorphicOrderDeserializer_Factory(gsonProvider);
  }

  public static PolymorphicOrderDeserializer newInstance(Gson gson) {
    return new PolymorphicOrderDeserializer(gson);
  }

  @Override
  public PolymorphicOrderDeserializer get() {
    return newInstance(gsonProvider.get());
  }
}
