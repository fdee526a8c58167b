/*
 * Produces an Animator by pulling a Context from the injected provider and handing it to
 * SystemModule.provideAnimator. It caches nothing, so each get() builds a new Animator from
 * whatever Context the provider returns at that moment.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.wellaria.core.view.utils.Animator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideAnimatorFactory implements Factory<Animator> {
  private final SystemModule module;

  private final Provider<Context> contextProvider;

  public SystemModule_ProvideAnimatorFactory(SystemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Animator get() {
    return provideAnimator(module, contextProvider.get());
  }

  public static SystemModule_ProvideAnimatorFactory create(SystemModule module, Provider<Context> contextProvider) {
    return new SystemModule_ProvideAnimatorFactory(module, contextProvider);
  }

  public static Animator provideAnimator(SystemModule instance, Context context) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideAnimator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
