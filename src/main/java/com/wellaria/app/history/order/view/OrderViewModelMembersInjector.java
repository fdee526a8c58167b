/*
 * Fills four fields of OrderRatingView from providers given to the constructor or to create.
 * injectMembers calls every provider's get immediately, with no Lazy. The Cache, RatingListener,
 * ViewModelProvider.Factory and ErrorProvider therefore exist as soon as injection returns, and a
 * failing provider stops injection before the later fields are set.
 */
package com.wellaria.app.history.order.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.app.history.order.view.rating.RatingListener;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.cache.Cache;

import dagger.MembersInjector;

public final class OrderViewModelMembersInjector implements MembersInjector<OrderRatingView> {
  /**
   * Providers are held, not objects, so each injectMembers call fetches from them again.
   */
  private final javax.inject.Provider<Cache> cacheProvider;
  private final javax.inject.Provider<RatingListener> listenerProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final javax.inject.Provider<ErrorProvider> providerProvider;

  public OrderViewModelMembersInjector(javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<RatingListener> listenerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<ErrorProvider> providerProvider) {
    this.cacheProvider = cacheProvider;
    this.listenerProvider = listenerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.providerProvider = providerProvider;
  }

  public static OrderViewModelMembersInjector create(javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<RatingListener> listenerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<ErrorProvider> providerProvider) {
    return new OrderViewModelMembersInjector(cacheProvider, listenerProvider, viewModelFactoryProvider, providerProvider);
  }

  @Override
  public void injectMembers(OrderRatingView instance) {
    // Fields are set in this order: cache, listener, viewModelFactory, errorProvider. An exception
    // in one step leaves the fields after it unset.
    injectCache(instance, cacheProvider.get());
    injectListener(instance, listenerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProvider(instance, providerProvider.get());
  }


    /**
     * Each inject method only assigns its field, replacing any earlier value, and can be used
     * apart from injectMembers.
     */
    public static void injectCache(OrderRatingView instance,
                                   Cache cache) {
        instance.cache = cache;
    }

    public static void injectListener(OrderRatingView instance,
                                      RatingListener listener) {
        instance.listener = listener;
    }

    public static void injectViewModelFactory(OrderRatingView instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The ErrorProvider goes into the field errorProvider.
     */
    public static void injectProvider(OrderRatingView instance,
                                      ErrorProvider provider) {
        instance.errorProvider = provider;
    }
}
