/*
 * Exposes AnalyticModule.provideAppboy as a Dagger Factory. get() takes a Context from its
 * provider and hands it to the module, whose result must be non-null. Since the module only
 * forwards to Appboy.getInstance, every call returns the SDK's shared instance.
 */
package com.wellaria.base.provider.module;

import android.content.Context;
import com.appboy.Appboy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticModule_ProvideAppboyFactory implements Factory<Appboy> {
  private final AnalyticModule module;
  private final Provider<Context> contextProvider;

  public AnalyticModule_ProvideAppboyFactory(AnalyticModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Appboy get() {
    return provideAppboy(module, contextProvider.get());
  }

  public static AnalyticModule_ProvideAppboyFactory create(AnalyticModule module, Provider<Context> contextProvider) {
    return new AnalyticModule_ProvideAppboyFactory(module, contextProvider);
  }

  public static Appboy provideAppboy(AnalyticModule instance, Context context) {
    // Throws a NullPointerException with this message if getInstance yields null.
    return Preconditions.checkNotNull(instance.provideAppboy(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
