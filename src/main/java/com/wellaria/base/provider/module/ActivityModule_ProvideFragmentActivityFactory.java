/*
 * Adapts ActivityModule's provideFragmentActivity to Dagger's Factory interface. The constructor
 * or create binds one module instance, and each get() goes through the static
 * provideFragmentActivity, which calls the module and rejects a null result.
 */
package com.wellaria.base.provider.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideFragmentActivity(module);
  }

  public static ActivityModule_ProvideFragmentActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentActivityFactory(module);
  }

  public static FragmentActivity provideFragmentActivity(ActivityModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideFragmentActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
