/*
 * Dagger MembersInjector for PickupFailureFragment that sets its single presenter field. The
 * provider is wrapped in DoubleCheck.lazy, so the PickupFailurePresenter is created on the first
 * get() and reused by that Lazy afterwards.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.presenter.PickupFailurePresenter;

import dagger.Lazy;
import dagger.MembersInjector;

public final class PickupFailureFragmentMembersInjector implements MembersInjector<PickupFailureFragment> {
  private final javax.inject.Provider<PickupFailurePresenter> providerProvider;

  public PickupFailureFragmentMembersInjector(javax.inject.Provider<PickupFailurePresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static PickupFailureFragmentMembersInjector create(javax.inject.Provider<PickupFailurePresenter> providerProvider) {
    return new PickupFailureFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(PickupFailureFragment instance) {
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
  }


    /**
     * Assigns the fragment's presenter field directly, so that field must be visible within this
     * package.
     */
    public static void injectProvider(PickupFailureFragment instance, Lazy<PickupFailurePresenter> provider) {
        instance.presenter = provider;
    }
}
