/*
 * Builds a GeofencingClient for whatever Context the provider yields, via
 * SystemModule.provideGeofencingClient. Nothing is cached: every get() asks the provider for a
 * Context again and asks LocationServices for a client.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideGeofencingClientFactory implements Factory<GeofencingClient> {
  private final SystemModule module;

  private final Provider<Context> contextProvider;

  public SystemModule_ProvideGeofencingClientFactory(SystemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofencingClient get() {
    // The Context is read here at get() time, not in the constructor, so a provider that changes
    // its Context affects later clients.
    return provideGeofencingClient(module, contextProvider.get());
  }

  public static SystemModule_ProvideGeofencingClientFactory create(SystemModule module, Provider<Context> contextProvider) {
    return new SystemModule_ProvideGeofencingClientFactory(module, contextProvider);
  }

  public static GeofencingClient provideGeofencingClient(SystemModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideGeofencingClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
