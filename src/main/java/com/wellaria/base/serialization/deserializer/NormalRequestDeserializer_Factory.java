package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import h.c.e_2;

import l.a.a;

/**
 * Needs a Gson and a locale string, both read from their providers on each get().
 */
public final class NormalRequestDeserializer_Factory implements e_2<NormalRequestDeserializer> {
  private final a<Gson> gsonProvider;

  private final a<String> localeProvider;

  public NormalRequestDeserializer_Factory(a<Gson> gsonProvider,
      a<String> localeProvider) {
    this.gsonProvider = gsonProvider;
    this.localeProvider = localeProvider;
  }

  public static NormalRequestDeserializer_Factory create(a<Gson> gsonProvider,
      a<String> localeProvider) {
    return new NormalRequestDeserializer_Factory(gsonProvider, localeProvider);
  }

  public static NormalRequestDeserializer newInstance(Gson gson, String locale) {
    return new NormalRequestDeserializer(gson, locale);
  }

  @Override
  public NormalRequestDeserializer get() {
    // Gson comes before locale, matching the constructor's parameter order.
    return newInstance(gsonProvider.get(), localeProvider.get());
  }
}
