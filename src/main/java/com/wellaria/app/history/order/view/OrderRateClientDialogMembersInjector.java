/*
 * Fills the four injectable fields of OrderRateClientDialog from providers handed to the
 * constructor or to create. injectMembers wraps every provider in DoubleCheck.lazy, so none of the
 * Animator, ErrorProvider, OrderRatingPresenter or ICentralTracker objects is built during
 * injection. Each is created on the dialog's first get of that Lazy and reused on later gets. Each
 * static inject method only assigns one field and can be called on its own.
 */
package com.wellaria.app.history.order.view;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.history.detail.OrderRatingPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.core.view.utils.Animator;

import dagger.Lazy;

import dagger.MembersInjector;

public final class OrderRateClientDialogMembersInjector implements MembersInjector<OrderRateClientDialog> {
  /**
   * Providers are kept rather than objects. Each injectMembers call builds fresh Lazy wrappers
   * around them, so every dialog instance gets its own cached values.
   */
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
    // Call order hardly matters here because nothing is resolved yet; a failing provider surfaces
    // later, at the dialog's first get, not during injection.
    injectAnimator(instance, dagger.internal.DoubleCheck.lazy(animatorProvider));
    injectErrorProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
    injectPresenter(instance, dagger.internal.DoubleCheck.lazy(historyDataProviderProvider));
    injectCentralTracker(instance, dagger.internal.DoubleCheck.lazy(trackerProvider));
  }


    public static void injectAnimator(
        final OrderRateClientDialog instance,
        final Lazy<Animator> animator
    ) {
        instance.animator = animator;
    }

    public static void injectErrorProvider(
        final OrderRateClientDialog instance,
        final Lazy<ErrorProvider> errorProvider
    ) {
        instance.errorProvider = errorProvider;
    }

    /**
     * The field named presenter holds a Lazy OrderRatingPresenter.
     */
    public static void injectPresenter(
        final OrderRateClientDialog instance,
        final Lazy<OrderRatingPresenter> presenter
    ) {
        instance.presenter = presenter;
    }

    /**
     * Overwrites any earlier centralTracker. Injecting twice replaces the Lazy and drops whatever
     * the first one had cached.
     */
    public static void injectCentralTracker(final OrderRateClientDialog instance,
                                     final Lazy<ICentralTracker> centralTracker) {
        instance.centralTracker = centralTracker;
    }

}
