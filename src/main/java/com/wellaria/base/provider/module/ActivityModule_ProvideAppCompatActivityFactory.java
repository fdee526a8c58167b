/*
 * Dagger factory that supplies the module's activity as an AppCompatActivity. Each get() asks the
 * module again rather than caching the result.
 */
package com.wellaria.base.provider.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideAppCompatActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(module);
  }

  public static ActivityModule_ProvideAppCompatActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAppCompatActivityFactory(module);
  }

  public static AppCompatActivity provideAppCompatActivity(ActivityModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message.
    // Otherwise the exact object the module holds is returned.
    return Preconditions.checkNotNull(instance.provideAppCompatActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
