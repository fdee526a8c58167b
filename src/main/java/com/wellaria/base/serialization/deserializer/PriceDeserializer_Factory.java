package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import h.c.e_2;

import l.a.a;

/**
 * Provider-backed factory; each get() builds a new deserializer.
 */
public final class PriceDeserializer_Factory implements e_2<PriceDeserializer> {
  private final a<Gson> gsonProvider;

  public PriceDeserializer_Factory(a<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static PriceDeserializer_Factory create(a<Gson> gsonProvider) {
    return new PriceDeserializer_Factory(gsonProvider);
  }

  public static PriceDeserializer newInstance(Gson gson) {
    return new PriceDeserializer(gson);
  }

  @Override
  public PriceDeserializer get() {
    // Not cached; every call gives a separate instance.
    return newInstance(gsonProvider.get());
  }
}
