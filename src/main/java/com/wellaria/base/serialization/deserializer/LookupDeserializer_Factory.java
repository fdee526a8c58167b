package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import h.c.e_2;

import l.a.a;

/**
 * Provider-backed factory; each get() builds a new deserializer from the current Gson.
 */
public final class LookupDeserializer_Factory implements e_2<LookupDeserializer> {
  private final a<Gson> gsonProvider;

  public LookupDeserializer_Factory(a<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static LookupDeserializer_Factory create(a<Gson> gsonProvider) {
    return new LookupDeserializer_Factory(gsonProvider);
  }

  public static LookupDeserializer newInstance(Gson gson) {
    return new LookupDeserializer(gson);
  }

  @Override
  public LookupDeserializer get() {
    // Not cached, so two calls give two separate instances.
    return newInstance(gsonProvider.get());
  }
}
