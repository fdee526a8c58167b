/*
 * Wraps AppModule.provideComponentProvider as a Factory, reading the stored provider on each
 * get(); a null from the module throws a NullPointerException with the message shown instead of
 * returning null.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.provider.ComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideComponentProviderFactory implements Factory<ComponentProvider> {
  private final AppModule module;

  public AppModule_ProvideComponentProviderFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideComponentProviderFactory create(AppModule module) {
    return new AppModule_ProvideComponentProviderFactory(module);
  }

  public static ComponentProvider provideComponentProvider(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideComponentProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ComponentProvider get() {
    return provideComponentProvider(module);
  }
}
