/*
 * Builds a LocaleStoresStore for injection, wrapping the preferences provider with
 * DoubleCheck.lazy so each new instance resolves preferences at most once, on first use, and then
 * reuses that object.
 */
package com.nornefen.app.arch.store.model;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.nornefen.app.data.preference.AppPreferences;

import javax.inject.Provider;

public final class LocaleStoresStore_Factory implements Factory<LocaleStoresStore> {
  private final Provider<AppPreferences> preferenceProvider;

  public LocaleStoresStore_Factory(Provider<AppPreferences> preferenceProvider) {  
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LocaleStoresStore get() {  
    return new LocaleStoresStore(DoubleCheck.lazy(preferenceProvider));
  }

  public static Factory<LocaleStoresStore> create(Provider<AppPreferences> preferenceProvider) {  
    return new LocaleStoresStore_Factory(preferenceProvider);
  }
}
