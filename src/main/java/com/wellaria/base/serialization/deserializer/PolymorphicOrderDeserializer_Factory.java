package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import h.c.e_2;

import l.a.a;

/**
 * Provider-backed factory; each get() builds a new deserializer.
 */
public final class PolymorphicOrderDeserializer_Factory implements e_2<PolymorphicOrderDeserializer> {
  private final a<Gson> gsonProvider;

  public PolymorphicOrderDeserializer_Factory(a<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static PolymorphicOrderDeserializer_Factory create(a<Gson> gsonProvider) {
    return new PolymorphicOrderDeserializer_Factory(gsonProvider);
  }

  public static PolymorphicOrderDeserializer newInstance(Gson gson) {
    return new PolymorphicOrderDeserializer(gson);
  }

  @Override
  public PolymorphicOrderDeserializer get() {
    // A new instance per call, using the Gson the provider gives at that moment.
    return newInstance(gsonProvider.get());
  }
}
