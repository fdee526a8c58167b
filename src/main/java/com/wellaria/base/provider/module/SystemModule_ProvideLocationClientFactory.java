/*
 * Supplies a FusedLocationProviderClient by passing the provider's Context to
 * SystemModule.provideLocationClient, which asks LocationServices for the client.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideLocationClientFactory implements Factory<FusedLocationProviderClient> {
  private final SystemModule module;

  private final Provider<Context> contextProvider;

  public SystemModule_ProvideLocationClientFactory(SystemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Each get() reads the Context again and asks for a client again; this factory holds no client
    // between calls.
    return provideLocationClient(module, contextProvider.get());
  }

  public static SystemModule_ProvideLocationClientFactory create(SystemModule module, Provider<Context> contextProvider) {
    return new SystemModule_ProvideLocationClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideLocationClient(SystemModule instance,
      Context context) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of handing null on.
    return Preconditions.checkNotNull(instance.provideLocationClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
