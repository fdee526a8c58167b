/*
 * Supplies MagazineDeserializer instances for dependency injection: get() pulls a Gson from the
 * provider and builds a new deserializer on every call, while newInstance builds one directly from
 * a given Gson.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagazineDeserializer_Factory implements Factory<MagazineDeserializer> {
  private final Provider<Gson> gsonProvider;

  public MagazineDeserializer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MagazineDeserializer_Factory create(Provider<Gson> gsonProvider) {
    return new MagazineDeserializer_Factory(gsonProvider);
  }

  public static MagazineDeserializer newInstance(Gson gson) {
    return new MagazineDeserializer(gson);
  }

  @Override
  public MagazineDeserializer get() {
    return newInstance(gsonProvider.get());
  }
}
