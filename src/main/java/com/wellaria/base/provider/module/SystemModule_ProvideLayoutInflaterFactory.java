/*
 * Supplies a LayoutInflater obtained from the Context the provider yields, through
 * SystemModule.provideLayoutInflater. The inflater is tied to that Context, so its theme and
 * resources follow whichever Context the provider hands out.
 */
package com.wellaria.base.provider.module;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final SystemModule module;

  private final Provider<Context> contextProvider;

  public SystemModule_ProvideLayoutInflaterFactory(SystemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    // The Context is fetched on each call, and nothing is cached.
    return provideLayoutInflater(module, contextProvider.get());
  }

  public static SystemModule_ProvideLayoutInflaterFactory create(SystemModule module, Provider<Context> contextProvider) {
    return new SystemModule_ProvideLayoutInflaterFactory(module, contextProvider);
  }

  public static LayoutInflater provideLayoutInflater(SystemModule instance, Context context) {
    // A null inflater raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLayoutInflater(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
