/*
 * Supplies a BadgeDrawerArrowDrawable by handing the provider's Context to
 * UiModule.provideBadgeDrawerArrowDrawable, which constructs a new drawable. No instance is kept,
 * so each get() returns a separate drawable built from the Context current at that call.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.wellaria.core.view.utils.BadgeDrawerArrowDrawable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModule_ProvideBadgeDrawerArrowDrawableFactory implements Factory<BadgeDrawerArrowDrawable> {
  private final UiModule module;

  private final Provider<Context> contextProvider;

  public UiModule_ProvideBadgeDrawerArrowDrawableFactory(UiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BadgeDrawerArrowDrawable get() {
    return provideBadgeDrawerArrowDrawable(module, contextProvider.get());
  }

  public static UiModule_ProvideBadgeDrawerArrowDrawableFactory create(UiModule module,
      Provider<Context> contextProvider) {
    return new UiModule_ProvideBadgeDrawerArrowDrawableFactory(module, contextProvider);
  }

  public static BadgeDrawerArrowDrawable provideBadgeDrawerArrowDrawable(UiModule instance,
      Context context) {
    // checkNotNull turns a null result into a NullPointerException with this message, so get()
    // never passes null on.
    return Preconditions.checkNotNull(instance.provideBadgeDrawerArrowDrawable(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
