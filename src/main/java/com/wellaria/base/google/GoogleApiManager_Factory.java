/*
 * Creates a GoogleApiManager for the dependency graph. Each get() asks both providers for their
 * values, so every call makes a new manager around whatever context and builder the providers
 * return at that moment. newInstance builds one directly from the values it is given, without the
 * providers.
 */
package com.wellaria.base.google;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleApiManager_Factory implements Factory<GoogleApiManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleApiClient.Builder> builderProvider;

  public GoogleApiManager_Factory(Provider<Context> contextProvider,
      Provider<GoogleApiClient.Builder> builderProvider) {
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
  }

  public static GoogleApiManager_Factory create(Provider<Context> contextProvider,
      Provider<GoogleApiClient.Builder> builderProvider) {
    return new GoogleApiManager_Factory(contextProvider, builderProvider);
  }

  public static GoogleApiManager newInstance(Context context, GoogleApiClient.Builder builder) {
    return new GoogleApiManager(context, builder);
  }

  @Override
  public GoogleApiManager get() {
    return newInstance(contextProvider.get(), builderProvider.get());
  }
}
