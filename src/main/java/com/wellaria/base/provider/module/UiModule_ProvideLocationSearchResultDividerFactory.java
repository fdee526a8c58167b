/*
 * Supplies the location-search result divider by passing the provider's Context to
 * UiModule.provideLocationSearchResultDivider, whose left inset is the
 * divider_location_search_margin_left dimension. Nothing is cached, so each get() yields a new
 * decoration.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiModule_ProvideLocationSearchResultDividerFactory implements Factory<RecyclerView.ItemDecoration> {
  private final UiModule module;

  private final Provider<Context> contextProvider;

  public UiModule_ProvideLocationSearchResultDividerFactory(UiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Reading the Context here rather than storing one means resources resolve against whatever
    // Context the provider gives at each call.
    return provideLocationSearchResultDivider(module, contextProvider.get());
  }

  public static UiModule_ProvideLocationSearchResultDividerFactory create(UiModule module,
      Provider<Context> contextProvider) {
    return new UiModule_ProvideLocationSearchResultDividerFactory(module, contextProvider);
  }

  public static RecyclerView.ItemDecoration provideLocationSearchResultDivider(UiModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocationSearchResultDivider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
