package com.wellaria.app.history.order.view.reject;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.app.history.order.view.presenter.OrderPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.cache.Cache;

import dagger.MembersInjector;

/**
 * Static field setters for OrderDetailItem; each one only assigns the given value to the matching
 * field, so callers must pass non-null instances if the item dereferences them later.
 */
public final class HistoryViewModelMembersInjector implements MembersInjector<OrderDetailItem> {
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
