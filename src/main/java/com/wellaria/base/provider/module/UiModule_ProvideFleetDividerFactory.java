/*
 * Supplies the fleet divider by passing the provider's Context to UiModule.provideFleetDivider.
 * Each get() builds a new decoration, resolving the drawable and margin resources against the
 * Context read at that call.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModule_ProvideFleetDividerFactory implements Factory<RecyclerView.ItemDecoration> {
  private final UiModule module;

  private final Provider<Context> contextProvider;

  public UiModule_ProvideFleetDividerFactory(UiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The Context is read per call, and no decoration is cached.
    return provideFleetDivider(module, contextProvider.get());
  }

  public static UiModule_ProvideFleetDividerFactory create(UiModule module,
      Provider<Context> contextProvider) {
    return new UiModule_ProvideFleetDividerFactory(module, contextProvider);
  }

  public static RecyclerView.ItemDecoration provideFleetDivider(UiModule instance, Context context) {
    // A null decoration raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFleetDivider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
