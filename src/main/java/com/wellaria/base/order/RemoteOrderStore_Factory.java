/*
 * Builds RemoteOrderStore instances from providers of OrderApi and Gson.
 */
package com.wellaria.base.order;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.wellaria.base.repository.OrderApi;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class RemoteOrderStore_Factory implements Factory<RemoteOrderStore> {
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<Gson> gsonProvider;

  public RemoteOrderStore_Factory(Provider<OrderApi> orderApiProvider, Provider<Gson> gsonProvider) {
    // These checks run only when Java assertions are enabled.
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteOrderStore get() {
    // A new store is made on every call, and DoubleCheck.lazy makes each Lazy call its provider at
    // most once and reuse that value afterwards.
    return new RemoteOrderStore(DoubleCheck.lazy(orderApiProvider), DoubleCheck.lazy(gsonProvider));
  }

  public static Factory<RemoteOrderStore> create(Provider<OrderApi> orderApiProvider, Provider<Gson> gsonProvider) {
    return new RemoteOrderStore_Factory(orderApiProvider, gsonProvider);
  }
}
