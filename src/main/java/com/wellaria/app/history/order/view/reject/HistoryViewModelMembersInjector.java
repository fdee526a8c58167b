/*
 * Fills the four injectable fields of an OrderDetailItem. injectMembers queries each stored
 * provider once per call and writes the result through the matching static setter. The setters are
 * public and static, so a single field can be set without building an injector. They write
 * straight into package-visible fields of the item.
 */
package com.wellaria.app.history.order.view.reject;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.app.history.order.view.presenter.OrderPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.cache.Cache;

import dagger.MembersInjector;

public final class HistoryViewModelMembersInjector implements MembersInjector<OrderDetailItem> {
  private final javax.inject.Provider<OrderPresenter> presenterProvider;
  private final javax.inject.Provider<Cache> cacheProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Supplies the ErrorProvider that injectMembers stores in the item's orderProvider field.
   */
  private final javax.inject.Provider<ErrorProvider> orderProviderProvider;

  public HistoryViewModelMembersInjector(javax.inject.Provider<OrderPresenter> presenterProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<ErrorProvider> orderProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.cacheProvider = cacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.orderProviderProvider = orderProviderProvider;
  }

  public static HistoryViewModelMembersInjector create(javax.inject.Provider<OrderPresenter> presenterProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<ErrorProvider> orderProviderProvider) {
    return new HistoryViewModelMembersInjector(presenterProvider, cacheProvider, viewModelFactoryProvider, orderProviderProvider);
  }

  @Override
  public void injectMembers(OrderDetailItem instance) {
    // Each call takes a fresh value from every provider, and the four fields are written in this
    // fixed order. Whether a value is a new object or a shared one depends on how that provider is
    // bound.
    setPresenter(instance, presenterProvider.get());
    setCache(instance, cacheProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
    setOrderProvider(instance, orderProviderProvider.get());
  }

  public static void setPresenter(OrderDetailItem _assistInstance, OrderPresenter presenter) {
    _assistInstance.presenter = presenter;
  }

  public static void setCache(OrderDetailItem _assistInstance, Cache cache) {
    _assistInstance.cache = cache;
  }

  public static void setViewModelFactory(OrderDetailItem _assistInstance,
      ViewModelProvider.Factory viewModelFactory) {
    _assistInstance.viewModelFactory = viewModelFactory;
  }

  public static void setOrderProvider(OrderDetailItem _assistInstance,
      ErrorProvider orderProvider) {
    _assistInstance.orderProvider = orderProvider;
  }
}
