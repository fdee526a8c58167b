package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import h.c.e_2;

import l.a.a;

/**
 * Provider-backed factory; each get() builds a new deserializer.
 */
public final class PushDeserializer_Factory implements e_2<PushDeserializer> {
  private final a<Gson> gsonProvider;

  public PushDeserializer_Factory(a<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static PushDeserializer_Factory create(a<Gson> gsonProvider) {
    return new PushDeserializer_Factory(gsonProvider);
  }

  public static PushDeserializer newInstance(Gson gson) {
    return new PushDeserializer(gson);
  }

  @Override
  public PushDeserializer get() {
    // A new instance per call, using the Gson the provider currently gives.
    return newInstance(gsonProvider.get());
  }
}
