/*
 * Supplies RequestSerializer instances for Dagger, each built with the Gson that the provider
 * returns at that moment.
 */
package com.wellaria.base.serialization.serializer;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSerializer_Factory implements Factory<RequestSerializer> {
  private final Provider<Gson> gsonProvider;

  public RequestSerializer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static RequestSerializer_Factory create(Provider<Gson> gsonProvider) {
    return new RequestSerializer_Factory(gsonProvider);
  }

  public static RequestSerializer newInstance(Gson gson) {
    return new RequestSerializer(gson);
  }

  @Override
  public RequestSerializer get() {
    // A new serializer is made on every get call, and nothing is cached here.
    return newInstance(gsonProvider.get());
  }
}
