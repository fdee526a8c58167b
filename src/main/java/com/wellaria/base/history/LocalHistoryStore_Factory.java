/*
 * Creates a new LocalHistoryStore on each get call and wraps the HistoryProvider provider in
 * DoubleCheck.lazy, so the provider is resolved only once and only when the store first reads it.
 */
package com.wellaria.base.history;

import dagger.internal.Factory;


import javax.inject.Provider;

public final class LocalHistoryStore_Factory implements Factory<LocalHistoryStore> {
  private final Provider<HistoryProvider> providerProvider;

  public LocalHistoryStore_Factory(Provider<HistoryProvider> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public LocalHistoryStore get() {  
    // wrap the provider as a Lazy
    return new LocalHistoryStore(dagger.internal.DoubleCheck.lazy(providerProvider));
  }

  public static Factory<LocalHistoryStore> create(Provider<HistoryProvider> providerProvider) {  
    return new LocalHistoryStore_Factory(providerProvider);
  }
}
