/*
 * Injects a ReturnOptionDialog for any builder type T through two static setters. The cache map is
 * fetched from its provider right away and stored in cachesByCity. The LayoutInflater is stored as
 * a DoubleCheck Lazy and is only created on its first get().
 */
package com.wellaria.app.history.delivery.view;

import android.view.LayoutInflater;

import com.wellaria.base.cache.Cache;

import dagger.Lazy;
import dagger.MembersInjector;

import java.util.Map;

public final class CachedFragmentInjector<T extends ReturnOptionDialog.ReturnOptionDialogBuilder> implements MembersInjector<com.wellaria.app.history.delivery.view.ReturnOptionDialog<T>> {
  private final javax.inject.Provider<Map<String, Cache>> cachesProvider;
  private final javax.inject.Provider<LayoutInflater> layoutInflaterProvider;

  public CachedFragmentInjector(javax.inject.Provider<Map<String, Cache>> cachesProvider, javax.inject.Provider<LayoutInflater> layoutInflaterProvider) {
    this.cachesProvider = cachesProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  public static <T extends ReturnOptionDialog.ReturnOptionDialogBuilder> CachedFragmentInjector<T> create(javax.inject.Provider<Map<String, Cache>> cachesProvider, javax.inject.Provider<LayoutInflater> layoutInflaterProvider) {
    return new CachedFragmentInjector<>(cachesProvider, layoutInflaterProvider);
  }

  @Override
  public void injectMembers(com.wellaria.app.history.delivery.view.ReturnOptionDialog<T> instance) {
    // Because the map is read here, the dialog keeps the map the provider returned at injection
    // time. If that provider throws, the inflater setter below is never reached.
    injectCaches(instance, cachesProvider.get());
    injectLayoutInflater(instance, dagger.internal.DoubleCheck.lazy(layoutInflaterProvider));
  }

  public static <T extends ReturnOptionDialog.ReturnOptionDialogBuilder> void injectCaches(ReturnOptionDialog<T> instance,
      Map<String, Cache> caches) {
    instance.cachesByCity = caches;
  }

  public static <T extends ReturnOptionDialog.ReturnOptionDialogBuilder> void injectLayoutInflater(ReturnOptionDialog<T> instance,
      Lazy<LayoutInflater> layoutInflater) {
    instance.inflater = layoutInflater;
  }
}
