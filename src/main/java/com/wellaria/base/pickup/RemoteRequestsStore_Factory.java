/*
 * Builds RemoteRequestsStore instances for the Dagger graph. It wraps the RequestApi provider in
 * DoubleCheck.lazy, so each store resolves the API once, on first use, and reuses it afterwards.
 * create returns a new factory, and get makes a new store on every call.
 */
package com.wellaria.base.pickup;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.wellaria.base.repository.RequestApi;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link RemoteRequestsStore} type.
 */
public final class RemoteRequestsStore_Factory implements Factory<RemoteRequestsStore> {

  private final Provider<RequestApi> apiProvider;

  public RemoteRequestsStore_Factory(Provider<RequestApi> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteRequestsStore get() {
    RemoteRequestsStore instance = new RemoteRequestsStore(DoubleCheck.lazy(apiProvider));
    return instance;
  }

  public static Factory<RemoteRequestsStore> create(Provider<RequestApi> apiProvider) {
    return new RemoteRequestsStore_Factory(apiProvider);
  }
}
