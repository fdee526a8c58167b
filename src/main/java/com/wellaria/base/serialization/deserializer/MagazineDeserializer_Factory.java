package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import h.c.e_2;

import l.a.a;

public final class MagazineDeserializer_Factory implements e_2<MagazineDeserializer> {
  private final a<Gson> gsonProvider;

  public MagazineDeserializer_Factory(a<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MagazineDeserializer_Factory create(a<Gson> gsonProvider) {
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
