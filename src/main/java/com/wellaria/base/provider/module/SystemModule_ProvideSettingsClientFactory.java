/*
 * Supplies a location SettingsClient by handing the provider's Context to
 * SystemModule.provideSettingsClient, which delegates to LocationServices.getSettingsClient.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideSettingsClientFactory implements Factory<SettingsClient> {
  private final SystemModule module;

  private final Provider<Context> contextProvider;

  public SystemModule_ProvideSettingsClientFactory(SystemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    // Reads the Context on every call and keeps nothing from earlier calls, so the result depends
    // on the Context current at that time.
    return provideSettingsClient(module, contextProvider.get());
  }

  public static SystemModule_ProvideSettingsClientFactory create(SystemModule module, Provider<Context> contextProvider) {
    return new SystemModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  public static SettingsClient provideSettingsClient(SystemModule instance, Context context) {
    // A null client raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSettingsClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
