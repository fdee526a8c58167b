/*
 * Builds RemoteStoresStore instances for injection from three providers. Each get() call wraps
 * every provider in a fresh DoubleCheck.lazy, so an instance resolves its API, local store and
 * locale only when first used and then keeps them; separate instances do not share those cached
 * values. The null checks are asserts and run only when assertions are enabled.
 */
package com.nornefen.app.arch.store.model;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.nornefen.app.arch.api.RestApi;

import java.util.Locale;

import javax.inject.Provider;

public final class RemoteStoresStore_Factory implements Factory<RemoteStoresStore> {
  private final Provider<RestApi> apiProvider;

  private final Provider<IStoresStore> localeStoresProvider;

  private final Provider<Locale> localeProvider;

  public RemoteStoresStore_Factory(
      Provider<RestApi> apiProvider,
      Provider<IStoresStore> localeStoresProvider,
      Provider<Locale> localeProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert localeStoresProvider != null;
    this.localeStoresProvider = localeStoresProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
  }

  @Override
  public RemoteStoresStore get() {  
    return new RemoteStoresStore(
        DoubleCheck.lazy(apiProvider), 
        DoubleCheck.lazy(localeStoresProvider), 
        DoubleCheck.lazy(localeProvider));
  }

  public static Factory<RemoteStoresStore> create(
      Provider<RestApi> apiProvider,
      Provider<IStoresStore> localeStoresProvider,
      Provider<Locale> localeProvider) {  
    return new RemoteStoresStore_Factory(apiProvider, localeStoresProvider, localeProvider);
  }
}
