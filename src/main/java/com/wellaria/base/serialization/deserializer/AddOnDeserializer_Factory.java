/*
 * Dagger factory that resolves both the Gson and the locale string at each get(). Every
 * deserializer it hands out is new and holds the values current at that moment, and create() only
 * stores the providers.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOnDeserializer_Factory implements Factory<AddOnDeserializer> {
  private final Provider<Gson> gsonProvider;

  private final Provider<String> localeProvider;

  public AddOnDeserializer_Factory(Provider<Gson> gsonProvider, Provider<String> localeProvider) {
    this.gsonProvider = gsonProvider;
    this.localeProvider = localeProvider;
  }

  public static AddOnDeserializer_Factory create(Provider<Gson> gsonProvider, Provider<String> localeProvider) {
    return new AddOnDeserializer_Factory(gsonProvider, localeProvider);
  }

  public static AddOnDeserializer newInstance(Gson gson, String locale) {
    return new AddOnDeserializer(gson, locale);
  }

  @Override
  public AddOnDeserializer get() {
    return newInstance(gsonProvider.get(), localeProvider.get());
  }
}
