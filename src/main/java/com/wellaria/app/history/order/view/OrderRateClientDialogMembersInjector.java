package com.wellaria.app.history.order.view;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.history.detail.OrderRatingPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.core.view.utils.Animator;

import dagger.Lazy;

import dagger.MembersInjector;

/**
 * Static setters filling the dialog's fields; every dependency is Lazy, so none is created until
 * first used.
 */
public final class OrderRateClientDialogMembersInjector implements MembersInjector<OrderRateClientDialog> {
  private final javax.inject.Provider<Animator> animatorProvider;
  private final javax.inject.Provider<ErrorProvider> providerProvider;
  private final javax.inject.Provider<OrderRatingPresenter> historyDataProviderProvider;
  private final javax.inject.Provider<ICentralTracker> trackerProvider;

  public OrderRateClientDialogMembersInjector(javax.inject.Provider<Animator> animatorProvider, javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<OrderRatingPresenter> historyDataProviderProvider, javax.inject.Provider<ICentralTracker> trackerProvider) {
    this.animatorProvider = animatorProvider;
    this.providerProvider = providerProvider;
    this.historyDataProviderProvider = historyDataProviderProvider;
    this.trackerProvider = trackerProvider;
  }

  public static OrderRateClientDialogMembersInjector create(javax.inject.Provider<Animator> animatorProvider, javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<OrderRatingPresenter> historyDataProviderProvider, javax.inject.Provider<ICentralTracker> trackerProvider) {
    return new OrderRateClientDialogMembersInjector(animatorProvider, providerProvider, historyDataProviderProvider, trackerProvider);
  }

  @Override
  public void injectMembers(OrderRateClientDialog instance) {
    injectAnimator(instance, dagger.internal.DoubleCheck.lazy(animatorProvider));
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
    injectHistoryDataProvider(instance, dagger.internal.DoubleCheck.lazy(historyDataProviderProvider));
    injectTracker(instance, dagger.internal.DoubleCheck.lazy(trackerProvider));
  }


    public static void injectAnimator(
        final OrderRateClientDialog instance,
        final Lazy<Animator> animator
    ) {
        instance.animator = animator;
    }

    public static void injectProvider(
        final OrderRateClientDialog instance,
        final Lazy<ErrorProvider> provider
    ) {
        instance.provider = provider;
    }

    /**
     * The field named historyDataProvider holds a Lazy OrderRatingPresenter.
     */
    public static void injectHistoryDataProvider(
        final OrderRateClientDialog instance,
        final Lazy<OrderRatingPresenter> historyDataProvider
    ) {
        instance.historyDataProvider = historyDataProvider;
    }

    public static void injectTracker(final OrderRateClientDialog instance,
                                     final Lazy<ICentralTracker> tracker) {
        instance.tracker = tracker;
    }

}
